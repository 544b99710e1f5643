/*
 * Shows one career's list of entries (phone, email, qualification or experience) in a ListView,
 * where typeTablet picks the kind for every row. Each row shows getDataName1 as its text; only
 * phone rows also read getDataName2 as a phone-kind tag, which sets the label and whether calling
 * is offered. Delete and update buttons appear only when the signed-in user is the adapter's
 * userId. Delete sends a request through RequestAll.UpdateAddDeleteQuaExpPhoneEmail, and update
 * hands a ModelCareer to the host activity. The host Activity must implement InterCareerFace,
 * because getView casts it.
 */
package net.telvivik.pharmadirectory.career;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class AdapterUserQuaExpPhoneEmail extends BaseAdapter {

    /**
     * careerId must match each item's getId2 and userId must match the signed-in user before a
     * delete or update goes ahead.
     */
    final int careerId;
    final int userId;
    final Activity activity;
    final LayoutInflater inflater;
    ArrayList<ModelCareer> datalist;
    final String typeTablet;
    /**
     * These three are assigned only when getView inflates a new row, so the click handlers rely on
     * at least one row having been created first.
     */
    InterCareerFace interCareerFace;
    CheckVersionApp checkApp;
    CheckUser checkUser;

    /**
     * The caller's list reference is kept, so rows reflect whatever that list holds when the
     * adapter next redraws.
     */
    AdapterUserQuaExpPhoneEmail(Activity activity, int careerId, int userId, String ty, ArrayList<ModelCareer> datalist) {
        this.activity = activity;
        this.careerId = careerId;
        this.userId = userId;
        this.typeTablet = ty;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.list_show_user_phone_career, parent, false);

            interCareerFace = (InterCareerFace) activity;
            checkApp = new CheckVersionApp(activity);
            checkUser = new CheckUser(activity);
            viewHolder.textPhoneNumber = view.findViewById(R.id.listCareerPhoneNumberId);
            viewHolder.textTypePhone = view.findViewById(R.id.listCareerPhoneTypeId);
            viewHolder.linearPhoneAndEmailAdapterAll = view.findViewById(R.id.linearPhoneAndEmailAdapterAllId);
            viewHolder.linearCallPhone = view.findViewById(R.id.linearCallCareerPhoneId);
            viewHolder.linearSendCareerEmail = view.findViewById(R.id.linearSendCareerEmailId);
            viewHolder.linearCopePhoneEmail = view.findViewById(R.id.linearCopeCareerPhoneId);
            viewHolder.butDelListCar = view.findViewById(R.id.butDelListCarPhoneId);
            viewHolder.butUpListCar = view.findViewById(R.id.butUpListCarPhoneId);
            view.setTag(viewHolder);

        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every branch below sets visibility explicitly, because a recycled row may still carry
        // the state of a row of another phone kind.
        viewHolder.textPhoneNumber.setText(datalist.get(position).getDataName1());
        // Only phone rows have a kind tag in getDataName2; for other types an empty tag is passed,
        // and checkPhoneEmail does not read it there.
        if (typeTablet.equals("startPhone")) {
            checkPhoneEmail(viewHolder, datalist.get(position).getDataName2(), typeTablet);
        } else {
            checkPhoneEmail(viewHolder, "", typeTablet);
        }
        viewHolder.linearCopePhoneEmail.setOnClickListener(click -> {
            CheckActionIntent.copyAppText(activity, datalist.get(position).getDataName1());
        });
        // When Click On Call Linear
        viewHolder.linearCallPhone.setOnClickListener(view1 -> {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + datalist.get(position).getDataName1())));
        });

        checkButUser(viewHolder, userId);// check tablet for user
        // when click on delete list item
        viewHolder.butDelListCar.setOnClickListener(get -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.delete_exp);
            builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                // All three checks must pass: the role check, the signed-in user equal to the list
                // owner, and the row belonging to this career; otherwise "yes" does nothing.
                if (CheckUserActivity.checkUserRoleReasonAction(activity, true) && userId == checkUser.userId() &&
                        careerId == datalist.get(position).getId2()) {
                    checkTypeDeleteTab(typeTablet, position);
                }
            });
            builder.setNegativeButton(R.string.retreat_delet, (dialog, which) -> {

            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });
        viewHolder.butUpListCar.setOnClickListener(get -> {
            // Same three checks as delete, but update runs at once without a confirmation dialog.
            if (CheckUserActivity.checkUserRoleReasonAction(activity, true) && userId == checkUser.userId() &&
                    careerId == datalist.get(position).getId2()) {
                checkTypeUpdateTab(typeTablet, position);
            }
        });
        // When click on phone button
        viewHolder.linearCallPhone.setOnClickListener(click -> {
            CheckActionIntent.setCheckCallPhone(activity, datalist.get(position).getDataName1());
        });

        viewHolder.linearSendCareerEmail.setOnClickListener(click -> {
            CheckActionIntent.setCheckSendEmail(activity, datalist.get(position).getDataName1());
        });
        viewHolder.linearCopePhoneEmail.setOnClickListener(click -> {
            CheckActionIntent.copyAppText(activity, datalist.get(position).getDataName1());
        });
        return view;
    }

    /**
     * startPhone shows the action bar without the email link and lets checkPhone decide on
     * calling; startEmail shows the email link and hides calling. Any other type, such as
     * startQualification, hides the whole action bar and the type label.
     */
    private void checkPhoneEmail(ViewHolder viewHolder, String timPhone, String startPh) {

        if (startPh.equals("startPhone") || startPh.equals("startEmail")) {
            viewHolder.linearPhoneAndEmailAdapterAll.setVisibility(View.VISIBLE);
            if (startPh.equals("startPhone")) {
                viewHolder.linearSendCareerEmail.setVisibility(View.GONE);
                checkPhone(viewHolder, timPhone);
            } else if (startPh.equals("startEmail")) {
                viewHolder.linearSendCareerEmail.setVisibility(View.VISIBLE);
                viewHolder.linearCallPhone.setVisibility(View.GONE);
            }

        } else {
            viewHolder.linearPhoneAndEmailAdapterAll.setVisibility(View.GONE);
            viewHolder.textTypePhone.setVisibility(View.GONE);
        }
    }

    /**
     * The tag decides the label and the call link: "phone" and "mobile" show both, "fax" shows its
     * label but no call link, and any other tag hides both and clears the text. This stops a
     * recycled row from keeping a stale label.
     */
    private void checkPhone(ViewHolder viewHolder, String tagPhone) {
        switch (tagPhone) {
            case "phone":
                //phone
                viewHolder.linearCallPhone.setVisibility(View.VISIBLE);
                viewHolder.textTypePhone.setVisibility(View.VISIBLE);
                viewHolder.textTypePhone.setText(R.string.phone_name);
                break;
            case "mobile":
                //mobile
                viewHolder.linearCallPhone.setVisibility(View.VISIBLE);
                viewHolder.textTypePhone.setVisibility(View.VISIBLE);
                viewHolder.textTypePhone.setText(R.string.mobile);
                break;
            case "fax":
                //fax
                viewHolder.linearCallPhone.setVisibility(View.GONE);
                viewHolder.textTypePhone.setVisibility(View.VISIBLE);
                viewHolder.textTypePhone.setText(R.string.fax);
                break;
            default:
                viewHolder.linearCallPhone.setVisibility(View.GONE);
                viewHolder.textTypePhone.setVisibility(View.GONE);
                viewHolder.textTypePhone.setText("");
                break;
        }
    }

    /**
     * The signed-in id must be positive as well as equal to idUser, so an id of 0 hides both
     * buttons even when idUser is also 0.
     */
    private void checkButUser(ViewHolder viewHolder, int idUser) {
        if (checkUser.userId() > 0 && idUser == checkUser.userId()) {
            viewHolder.butDelListCar.setVisibility(View.VISIBLE);
            viewHolder.butUpListCar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.butDelListCar.setVisibility(View.GONE);
            viewHolder.butUpListCar.setVisibility(View.GONE);
        }
    }

    /**
     * Each type maps to a request tag and a script path appended to checkApp.setSitUrl(); for
     * example startPhone gives "deleteStartPhone" and ".../career/deletePhone.php". Unknown types
     * send nothing.
     */
    private void checkTypeDeleteTab(String timTag, int position) {
        switch (timTag) {
            case "startQualification":
                deleteRowTablet("deleteStartQualification",
                        checkApp.setSitUrl() + "career/deleteQualification.php",
                        position);
                break;
            case "startExperience":
                deleteRowTablet("deleteStartExperience",
                        checkApp.setSitUrl() + "career/deleteExperience.php",
                        position);
                break;
            case "startPhone":
                deleteRowTablet("deleteStartPhone",
                        checkApp.setSitUrl() + "career/deletePhone.php",
                        position);
                break;
            case "startEmail":
                deleteRowTablet("deleteStartEmail",
                        checkApp.setSitUrl() + "career/deleteEmail.php",
                        position);
                break;
            default:
                break;
        }
    }

    private void checkTypeUpdateTab(String timTag, int position) {
        switch (timTag) {
            case "startQualification":
                updateRowTabletAll("updateDiaQualification", position);
                break;
            case "startExperience":
                updateRowTabletAll("updateDiaExperience", position);
                break;
            case "startPhone":
                // Phone rows pass their kind tag (getDataName2) so the edit dialog can keep it,
                // while the other types pass "NOT" through updateRowTabletAll.
                interCareerFace.getModelAll(new ModelCareer("updateDiaPhone",
                        datalist.get(position).getId2(), checkUser.userId(),
                        datalist.get(position).getId1(), position,
                        datalist.get(position).getDataName1(),
                        datalist.get(position).getDataName2()));
                break;
            case "startEmail":
                updateRowTabletAll("updateDiaEmail", position);
                break;
            default:
                break;
        }
    }

    /**
     * The request parameters are careerId, the signed-in user id (not the list owner's) and
     * dataId, taken from the row's getId1. The tag, careerId, position and url go with them in one
     * ModelCareer.
     */
    private void deleteRowTablet(String nameF, String url, int position) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("careerId", String.valueOf(careerId));
        hashMap.put("userId", String.valueOf(checkUser.userId()));
        hashMap.put("dataId", String.valueOf(datalist.get(position).getId1()));
        RequestAll.UpdateAddDeleteQuaExpPhoneEmail updateAddDeleteQuaExpPhoneEmail =
                new RequestAll.UpdateAddDeleteQuaExpPhoneEmail(activity, new ModelCareer(
                        nameF, careerId, position, url, hashMap));
        updateAddDeleteQuaExpPhoneEmail.execute();
    }

    private void updateRowTabletAll(String name, int position) {
        // Arguments in order are the tag, career id (getId2), signed-in user id, row id (getId1),
        // position, text, and "NOT" in place of a phone kind.
        interCareerFace.getModelAll(new ModelCareer(name,
                datalist.get(position).getId2(), checkUser.userId(),
                datalist.get(position).getId1(), position,
                datalist.get(position).getDataName1(), "NOT"));
    }

    /**
     * Holds the row's views in the row's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView textPhoneNumber, textTypePhone;
        LinearLayout linearCallPhone, linearSendCareerEmail, linearCopePhoneEmail, linearPhoneAndEmailAdapterAll;
        Button butDelListCar, butUpListCar;
    }
}
