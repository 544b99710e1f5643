/*
 * A list adapter that shows ModelCareer entries as phone numbers or email addresses, each with
 * copy, call or email actions. The typeTablet value chosen at construction decides which action
 * rows appear: "startPhone", "startEmail", or anything else, which hides them. For phones, each
 * entry's dataName2 picks the label and whether calling is offered. Row views are recycled through
 * a ViewHolder kept in the view tag, so every visibility and listener is set again on each getView
 * call.
 */
package net.telvivik.pharmadirectory.career;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;

public class AdapterAllQuaExpPhoneEmail extends BaseAdapter {

    final LayoutInflater inflater;
    final  String typeTablet;
    CheckVersionApp checkApp;
    final Context context;
    ArrayList<ModelCareer> datalist;

    AdapterAllQuaExpPhoneEmail(Context context, String typeStartTwo, ArrayList<ModelCareer> datalist) {
        this.context = context;
        this.typeTablet = typeStartTwo;
        this.inflater = LayoutInflater.from(context);
        this.datalist = new ArrayList<>();
        // The adapter keeps the caller's list itself rather than a copy. A null list makes
        // getCount throw a NullPointerException.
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

    /**
     * The position doubles as the id, so ids are not stable if the list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Inflates only when the list gives no recycled view. Passing the parent with attachToRoot
        // false applies its layout params without adding the row twice.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.list_show_all_phone_career, viewGroup, false);

            checkApp = new CheckVersionApp(context);

            holder.textPhoneNumber = view.findViewById(R.id.listCareerAllPhoneNumberId);
            holder.textTypePhone = view.findViewById(R.id.listCareerAllPhoneTypeId);

            // layout
            holder.linearPhoneAndEmailAdapterAll = view.findViewById(R.id.linearAllPhoneAndEmailAdapterAllId);
            holder.linearCallPhone = view.findViewById(R.id.linearAllCallCareerPhoneId);
            holder.linearSendCareerEmail = view.findViewById(R.id.linearAllSendCareerEmailId);
            holder.linearCopePhoneEmail = view.findViewById(R.id.linearAllCopeCareerPhoneId);

            // Storing the holder lets later calls skip the findViewById lookups.
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        // dataName1 is the displayed value, either a number or an address, and is what every
        // action below uses.
        holder.textPhoneNumber.setText(datalist.get(position).getDataName1());
        
        if (typeTablet.equals("startPhone")){
            checkPhoneEmail(holder,datalist.get(position).getDataName2(),typeTablet);
        }else{
            checkPhoneEmail(holder,"",typeTablet);
        }

        // checkPhone
        checkPhoneEmail(holder,datalist.get(position).getDataName2(),typeTablet);


        // Listeners are reassigned on every call so a recycled row acts on its current position,
        // not the one it was first built for.
        holder.linearCopePhoneEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckActionIntent.copyAppText(context, datalist.get(position).getDataName1());
            }
        });

        holder.linearCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + datalist.get(position).getDataName1()));
                context.startActivity(intent);
            }
        });

        holder.linearCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckActionIntent.setCheckCallPhone(context, datalist.get(position).getDataName1());
            }
        });

        // Passes dataName1 as the address to CheckActionIntent.setCheckSendEmail.
        holder.linearSendCareerEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckActionIntent.setCheckSendEmail(context, datalist.get(position).getDataName1());
            }
        });

        holder.linearCopePhoneEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckActionIntent.copyAppText(context, datalist.get(position).getDataName1());
            }
        });

        return view;
    }

    /**
     * Caches a row's child views between recycles.
     */
    static class ViewHolder {
        TextView textPhoneNumber,textTypePhone;

        LinearLayout linearPhoneAndEmailAdapterAll,linearCallPhone,
                linearSendCareerEmail,linearCopePhoneEmail;

    }

    /**
     * Example: "startEmail" shows the container and the email row and hides the call row.
     * "startPhone" hides the email row and lets checkPhone set the call row and label. Any other
     * value hides the whole container and the type label.
     */
    private void checkPhoneEmail(ViewHolder holder,String type,String startTwo ){
        if (startTwo.equals("startPhone") || startTwo.equals("startEmail")){
            holder.linearPhoneAndEmailAdapterAll.setVisibility(View.VISIBLE);
            if (startTwo.equals("startPhone")){
                holder.linearSendCareerEmail.setVisibility(View.GONE);
                checkPhone(holder,type);
            }else if (startTwo.equals("startEmail")){
                holder.linearSendCareerEmail.setVisibility(View.VISIBLE);
                holder.linearCallPhone.setVisibility(View.GONE);
            }

        }else{
            holder.linearPhoneAndEmailAdapterAll.setVisibility(View.GONE);
            holder.textTypePhone.setVisibility(View.GONE);
        }
    }

    private void checkPhone(ViewHolder holder,String type){
        // A switch on a null String throws a NullPointerException, so dataName2 must be non-null
        // for phone rows.
        switch (type){
            // is call
            case "mobile":
                holder.linearCallPhone.setVisibility(View.VISIBLE);
                holder.textTypePhone.setVisibility(View.VISIBLE);
                holder.textTypePhone.setText(R.string.mobile);
                break;
            case "phone":
                holder.linearCallPhone.setVisibility(View.VISIBLE);
                holder.textTypePhone.setVisibility(View.VISIBLE);
                holder.textTypePhone.setText(R.string.phone_name);
                break;
            // A fax number keeps its label but gets no call action.
            case "fax":
                holder.linearCallPhone.setVisibility(View.GONE);
                holder.textTypePhone.setVisibility(View.VISIBLE);
                holder.textTypePhone.setText(R.string.fax);
                break;
            // Any unknown type hides both the call row and the label, and clears the text so a
            // recycled row shows no stale label.
            default:
                holder.linearCallPhone.setVisibility(View.GONE);
                holder.textTypePhone.setVisibility(View.GONE);
                holder.textTypePhone.setText("");
                break;
        }
    }
}
