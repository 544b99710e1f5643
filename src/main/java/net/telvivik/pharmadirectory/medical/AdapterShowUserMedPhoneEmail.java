/*
 * Fills a ListView with contact rows for a medical entry. Each ModelMedArray's arrayName1 holds
 * the number or email address shown, and in phone mode its arrayName2 holds the kind of number.
 * The typeTablet string chosen at construction sets the mode: "startPhone" hides the email action
 * and shows a call action and type label that depend on that kind, while "startEmail" shows the
 * email action and hides the call action. getView reuses rows through a ViewHolder cached in the
 * view tag, then sets text, visibility and click listeners on every call. Copy, call and email
 * taps pass arrayName1 and the Activity to CheckActionIntent helpers.
 */
package net.telvivik.pharmadirectory.medical;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;

public class AdapterShowUserMedPhoneEmail extends BaseAdapter {




        final Activity activity;
        CheckVersionApp checkApp;
        /**
         * Compared with equals in getView and checkPhoneEmail, so a null value would throw there.
         */
        final String typeTablet;

        ArrayList<ModelMedArray> datalist;

        final LayoutInflater inflater;


        /**
         * The list reference is kept rather than copied, so getCount follows later changes the
         * caller makes to it.
         */
        AdapterShowUserMedPhoneEmail(Activity activity, String typeTablet, ArrayList<ModelMedArray> datalist) {
            this.activity = activity;
            this.typeTablet =typeTablet;
            inflater = LayoutInflater.from(activity);
            this.datalist = new ArrayList<>();
            this.datalist = datalist;
        }



        @Override
        public int getCount() {
            return datalist.size();
        }

        @Override
        public Object getItem(int position) {
            return datalist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, so ids shift when items are inserted or removed.
            return position;
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Make sure we have a view to work with (may have been given null)
            AdapterShowUserMedPhoneEmail.ViewHolder holder;
            View rowView = convertView;

            // Only a fresh row pays for inflating and findViewById; a recycled row reuses the
            // holder stored in its tag.
            if (convertView == null) {
                holder = new AdapterShowUserMedPhoneEmail.ViewHolder();

                rowView = inflater.inflate(R.layout.list_show_user_phone_medical, parent, false);

                checkApp = new CheckVersionApp(activity);
                // Lookup view for data population
                holder.textPhoneNumber = rowView.findViewById(R.id.listMedicalShowUserPhoneNumberId);
                holder.textTypePhone = rowView.findViewById(R.id.listMedicalShowUserPhoneTypeId);
                holder.linearCallPhone = rowView.findViewById(R.id.linearCallMedicalShowUserPhoneId);
                holder.linearSendMedicalEmail = rowView.findViewById(R.id.linearSendMedicalShowUserEmailId);
                holder.linearCopePhoneEmail = rowView.findViewById(R.id.linearCopeMedicalShowUserPhoneId);

                // Cache the viewHolder object inside the fresh view
                rowView.setTag(holder);
            } else {
                // View is being recycled, retrieve the viewHolder object from tag
                holder = (AdapterShowUserMedPhoneEmail.ViewHolder) rowView.getTag();
            }

            // Populate the data into the template view using the data object
            holder.textPhoneNumber.setText(datalist.get(position).getArrayName1());


            // Outside phone mode an empty type is passed, and checkPhoneEmail does not read it in
            // that case.
            if(typeTablet.equals("startPhone")) {
                checkPhoneEmail(holder, datalist.get(position).getArrayName2(), typeTablet);
            }else checkPhoneEmail(holder,"", typeTablet);


            // Listeners are set again on every getView because a recycled row may now stand for a
            // different position.
            holder.linearCopePhoneEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckActionIntent.copyAppText(activity, datalist.get(position).getArrayName1());
                }
            });

            holder.linearCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + datalist.get(position).getArrayName1())));
                }
            });

            // Setting another listener on the same view replaces the ACTION_VIEW one above, so a
            // tap on the call row goes to CheckActionIntent.setCheckCallPhone.
            holder.linearCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckActionIntent.setCheckCallPhone(activity, datalist.get(position).getArrayName1());
                }
            });

            holder.linearSendMedicalEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In email mode arrayName1 holds the address, so the same field feeds the
                    // email action.
                    CheckActionIntent.setCheckSendEmail(activity, datalist.get(position).getArrayName1());
                }
            });

            // Replaces the identical copy listener set earlier in this method, so the copy
            // behaviour is the same.
            holder.linearCopePhoneEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckActionIntent.copyAppText(activity, datalist.get(position).getArrayName1());
                }
            });

            return rowView;
        }


       static class ViewHolder {

            private  TextView textPhoneNumber;
            private  TextView textTypePhone;
            private LinearLayout linearCallPhone;
            private LinearLayout linearSendMedicalEmail;
            private LinearLayout linearCopePhoneEmail;
        }



        /**
         * For example, "startPhone" with type "fax" hides the email and call actions and shows the
         * Fax label. A mode string other than the two handled leaves every visibility as the
         * layout or a recycled row last had it.
         */
        private void checkPhoneEmail(ViewHolder holder, String typePhone, String typeTablet){
            if(typeTablet.equals("startPhone")) {
                holder.linearSendMedicalEmail.setVisibility(View.GONE);
                checkPhone(holder,typePhone);
            }
            else if(typeTablet.equals("startEmail")){
                holder.linearSendMedicalEmail.setVisibility(View.VISIBLE);
                holder.linearCallPhone.setVisibility(View.GONE);
            }
        }

        /**
         * Matching is exact and case-sensitive, so "Mobile" falls to the default branch; a null
         * type throws NullPointerException in a switch on a String.
         */
        private  void checkPhone(ViewHolder holder, String typePhone){
            switch (typePhone) {

                case "phone":
                    holder.linearCallPhone.setVisibility(View.VISIBLE);
                    holder.textTypePhone.setVisibility(View.VISIBLE);
                    holder.textTypePhone.setText(R.string.phone_name);
                    break;
                case "mobile":
                    holder.linearCallPhone.setVisibility(View.VISIBLE);
                    holder.textTypePhone.setVisibility(View.VISIBLE);
                    holder.textTypePhone.setText(R.string.mobile);
                    break;
                case "fax":
                    holder.linearCallPhone.setVisibility(View.GONE);
                    holder.textTypePhone.setVisibility(View.VISIBLE);
                    holder.textTypePhone.setText(R.string.fax);
                    break;
                // An unknown type hides both the call action and the label and clears the text, so
                // a recycled row shows no stale type.
                default:
                    holder.linearCallPhone.setVisibility(View.GONE);
                    holder.textTypePhone.setVisibility(View.GONE);
                    holder.textTypePhone.setText("");
                    break;
            }

        }



    }
