/*
 * Fills each RecyclerView row from a list of ContactCareer entries. onCreateViewHolder inflates
 * the row layout and casts the host activity to InterCareerFace. onBindViewHolder writes the
 * shortened name and post, the type labels, the date-time and the country name into the holder's
 * views. Through that callback it sends two ModelCareer events: "endList" when the last row binds,
 * and "showAllFrag" with the row position when a details button is tapped. The host activity must
 * implement InterCareerFace.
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

import net.telvivik.pharmadirectory.R;

public class RecyclerShowAllCareer extends RecyclerView.Adapter<RecyclerShowAllCareer.MyViewHolder> {

    /**
     * Stored as passed, not copied, so rows and getItemCount follow any change the caller makes to
     * this list. The caller still has to call the adapter's notify methods for the view to
     * refresh.
     */
    private final ArrayList<ContactCareer> arrayListCareer;
    private final Activity activity;

    public RecyclerShowAllCareer(Activity activity, ArrayList<ContactCareer> arrayListCareer) {
        this.activity = activity;
        this.arrayListCareer = arrayListCareer;
    }

    /**
     * Set in onCreateViewHolder, so it is null until the first row is created; binding always
     * follows creation, so onBindViewHolder can rely on it. A host that is not an InterCareerFace
     * makes the cast throw ClassCastException.
     */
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
    public RecyclerShowAllCareer.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_show_all_career, parent, false);

        //  the host activity receives the item events.
        interCareerFace = ((InterCareerFace) activity);
        return new RecyclerShowAllCareer.MyViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // last item reached: notify the host
        if (position > 0 && position == arrayListCareer.size() - 1) {
            interCareerFace.getModelAll(new ModelCareer("endList"));
        }

        // A name of 61 characters or more keeps its first 61 characters plus the dot string, so a
        // 70-character name shows 61 characters and the dot. The name must not be null, since
        // length() is called on it.
        if (arrayListCareer.get(position).getNamePersonalOrCompany().length() < 61) {
            holder.namePersonalBusiness.setText(arrayListCareer.get(position).getNamePersonalOrCompany());
        } else {
            String shortName = arrayListCareer.get(position).getNamePersonalOrCompany().substring(0, 61) + activity.getString(R.string.dot);
            holder.namePersonalBusiness.setText(shortName);
        }

        // The post follows the same rule with a limit of 150. At exactly 150 characters the else
        // branch runs, so all 150 characters are kept and the dot string is still appended.
        if (arrayListCareer.get(position).getCareerPost().length() < 150) {
            holder.careerPost.setText(arrayListCareer.get(position).getCareerPost());
        } else {
            String shortPost = arrayListCareer.get(position).getCareerPost().substring(0, 150) + activity.getString(R.string.dot);
            holder.careerPost.setText(shortPost);
        }

        checkPersonalCompanyType(holder, arrayListCareer.get(position).getCareerPersonalCompanyType(), arrayListCareer.get(position).getNameBusiness());

        checkRenderingOrDemandType(holder, arrayListCareer.get(position).getRenderingOrDemandType());

        String varDateTime = MessageFormat.format("{0}  {1}", arrayListCareer.get(position).getVarDate(), arrayListCareer.get(position).getVarTime());
        holder.recyclerVarDateTime.setText(varDateTime);

        holder.recyclerCountryCareer.setText(arrayListCareer.get(position).getArabicName());

        // A new listener is set on every bind, so a reused holder never keeps the previous item's
        // listener; it reports the position captured at this bind.
        holder.butDetailsCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interCareerFace.getModelAll(new ModelCareer("showAllFrag", position));
            }
        });

    }

    @Override
    public int getItemCount() {

        return arrayListCareer.size();
    }

    /**
     * "personal" shows the personal label and hides the business name, "business" shows the
     * business label and the name, and any other code blanks both and hides the name. Every branch
     * sets visibility because holders are reused, and a row that last showed a business would
     * otherwise keep its name visible. A null code throws at equals.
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
     * An unknown code sets empty text so a reused row drops the previous item's label. A null code
     * makes the string switch throw NullPointerException.
     */
    private void checkRenderingOrDemandType(MyViewHolder holder, String typeRenderingDemand) {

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
