/*
 * Binds rows with the same layout and the same text rules as the all-careers adapter, but its
 * details button opens a user's own post instead of reporting a position. A tap checks the
 * network, then CheckUserActivity.checkUserRoleReasonAction, then compares the entry's user id
 * with CheckUser's id. Only when all three pass does it send a "getUserComplete" ModelCareer with
 * the career id to the host through InterCareerFace. This adapter sends no end-of-list event.
 */
package net.telvivik.pharmadirectory.career;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckUserActivity;

public class RecyclerUserCareer extends RecyclerView.Adapter<RecyclerUserCareer.MyViewHolder> {

    private final Activity activity;
    /**
     * Kept by reference. The click handler reads it again at tap time, so the tapped index must
     * still hold the intended entry when the user taps.
     */
    private final ArrayList<ContactCareer> arrayListCareer;

    public RecyclerUserCareer(Activity activity, ArrayList<ContactCareer> arrayListCareer) {
        this.activity = activity;
        this.arrayListCareer = arrayListCareer;
    }

    /**
     * These three fields are replaced each time onCreateViewHolder runs. Click handlers read them
     * only when tapped, so every row uses the most recent instances.
     */
    CheckUser checkUser;
    CheckVersionApp checkApp;
    InterCareerFace interCareerFace;

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView careerPost;
        private final TextView namePersonalBusiness;
        private final TextView recyclerPersonalCompanyType;
        private final TextView recyclerNameBusinessAr;
        private final TextView recyclerRenderingOrDemandType;
        private final TextView recyclerCountryCareer;
        private final TextView recyclerVarDateTime;
        private final Button butDetailsCall;

        MyViewHolder(View view) {
            super(view);

            careerPost=view.findViewById(R.id.recyclerCareerPostId);
            namePersonalBusiness=view.findViewById(R.id.recyclerNamePersonalBusinessId);
            recyclerPersonalCompanyType= view.findViewById(R.id.recyclerPersonalCompanyTypeId);
            recyclerNameBusinessAr=view.findViewById(R.id.recyclerNameBusinessArId);
            recyclerRenderingOrDemandType=view.findViewById(R.id.recyclerRenderingOrDemandTypeId);
            recyclerCountryCareer=view.findViewById(R.id.recyclerCountryArCareerId);
            recyclerVarDateTime =view.findViewById(R.id.recyclerVarDateTimeCareerId);
            butDetailsCall=view.findViewById(R.id.butRecyclerCareerDetailsCallId);
        }
    }

    @NonNull
    @Override
    public RecyclerUserCareer.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_show_all_career, parent, false);

        checkUser=new CheckUser(activity);
        checkApp=new CheckVersionApp(activity);

        //  the host activity receives the item events.
        interCareerFace = ((InterCareerFace) activity);
        return new RecyclerUserCareer.MyViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Names are cut at 61 characters and posts at 150, each followed by the dot string. A
        // 200-character post shows 150 characters plus the dot, and a post of exactly 150 still
        // gets the dot because the test is strictly less than.
        if(arrayListCareer.get(position).getNamePersonalOrCompany().length()<61){
            holder.namePersonalBusiness.setText(arrayListCareer.get(position).getNamePersonalOrCompany());
        }else{
            String shortName=arrayListCareer.get(position).getNamePersonalOrCompany().substring(0,61)+activity.getString(R.string.dot);
            holder.namePersonalBusiness.setText(shortName);
        }

        if(arrayListCareer.get(position).getCareerPost().length()<150){
            holder.careerPost.setText(arrayListCareer.get(position).getCareerPost());
        }else{
            String shortPost=arrayListCareer.get(position).getCareerPost().substring(0,150)+activity.getString(R.string.dot);
            holder.careerPost.setText(shortPost);
        }

        // The two helpers below turn type codes into labels and reset every view they touch, so
        // reused rows show no leftovers.
        checkPersonalCompanyType(holder,arrayListCareer.get(position).getCareerPersonalCompanyType(), arrayListCareer.get(position).getNameBusiness());

        checkRenderingOrDemandType(holder,arrayListCareer.get(position).getRenderingOrDemandType());

        // MessageFormat places the date in {0} and the time in {1}, separated by two spaces.
        String varDateTime = MessageFormat.format("{0}  {1}", arrayListCareer.get(position).getVarDate(), arrayListCareer.get(position).getVarTime());
        holder.recyclerVarDateTime.setText(varDateTime);

        holder.recyclerCountryCareer.setText(arrayListCareer.get(position).getArabicName());

        // The entry is fetched inside onClick, not at bind time, so the checks run against
        // whatever sits at this index when the button is tapped.
        holder.butDetailsCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no connection, a long toast shows the not_internet string and no further
                // checks run.
                if (CheckAllApp.checkInternet(activity)){
                    // only the owner of the post may open it for completion
                    if (CheckUserActivity.checkUserRoleReasonAction(activity, true)){
                        // When the ids differ the tap does nothing and shows no message. The event
                        // carries getCareerId() rather than the row position, so the host
                        // identifies the post by its id.
                        if (arrayListCareer.get(position).getUserId()==checkUser.userId()){
                            interCareerFace.getModelAll(new ModelCareer("getUserComplete", arrayListCareer.get(position).getCareerId()));
                        }
                    }

                }else{
                    CheckAllApp.setMesToastLong(activity, R.string.not_internet);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayListCareer.size();
    }

    /**
     * "personal" shows its label and hides the business name, "business" shows its label and the
     * name, and any other code blanks both and hides the name. Visibility is set in each branch
     * because a reused row could otherwise keep a previous business name visible. A null code
     * throws at equals.
     */
    private void checkPersonalCompanyType(MyViewHolder holder, String typePersonalCompany, String nameBusiness) {

        if (typePersonalCompany.equals("personal")) {
            holder.recyclerPersonalCompanyType.setText(activity.getString(R.string.type_career_personal));
            holder.recyclerNameBusinessAr.setText("");
            holder.recyclerNameBusinessAr.setVisibility(View.GONE);

        } else if (typePersonalCompany.equals("business")) {

            holder.recyclerPersonalCompanyType.setText(activity.getString(R.string.type_business));
            holder.recyclerNameBusinessAr.setText(nameBusiness);
            holder.recyclerNameBusinessAr.setVisibility(View.VISIBLE);
        } else {

            holder.recyclerNameBusinessAr.setText("");
            holder.recyclerPersonalCompanyType.setText("");
            holder.recyclerNameBusinessAr.setVisibility(View.GONE);
        }
    }

    /**
     * Five known codes map to string resources. Any other code clears the text so a reused row
     * does not show a stale label. A null code throws NullPointerException in the string switch.
     */
    private void checkRenderingOrDemandType(MyViewHolder holder, String typeRenderingDemand){

        switch (typeRenderingDemand) {
            case "rendering":
                holder.recyclerRenderingOrDemandType.setText(activity.getString(R.string.start_rendering));
                break;
            case "demand":
                holder.recyclerRenderingOrDemandType.setText(activity.getString(R.string.start_demand));
                break;
            case "renderingRole":
                holder.recyclerRenderingOrDemandType.setText(activity.getString(R.string.rendering_role));
                break;
            case "demandRole":
                holder.recyclerRenderingOrDemandType.setText(activity.getString(R.string.demand_role));
                break;
            case "general":
                holder.recyclerRenderingOrDemandType.setText(activity.getString(R.string.general));
                break;
            default:
                holder.recyclerRenderingOrDemandType.setText("");
                break;

        }
    }


}
