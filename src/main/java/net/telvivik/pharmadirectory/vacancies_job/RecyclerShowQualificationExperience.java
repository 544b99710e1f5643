/*
 * Shows a list of qualification or experience entries for a vacancy in a RecyclerView, displaying
 * each valid entry's text and, only to its owner, update and delete controls. onBindViewHolder
 * validates the entry and fills the row, then checkRoleUser decides whether the controls appear. A
 * tap on a control goes through a second permission and type check before the entry is passed to
 * the FaceItemQualificationExperience callback together with an action string. The activity, role
 * flag, owner id, type and list all come from the constructor and are never reassigned.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelQualificationExperienceUser;

public class RecyclerShowQualificationExperience extends RecyclerView.Adapter<RecyclerShowQualificationExperience.MyViewHolder> {

    private final ArrayList<ModelQualificationExperienceUser> listQualificationExperience;
    private final Activity activity;
    /**
     * Caller-supplied permission flag; every edit path also requires it to be true.
     */
    private final boolean isRole;
    /**
     * Id of the user who owns these entries; only the logged-in user with this same id, when it is
     * positive, can see or use the edit controls.
     */
    private final int setUserId;
    /**
     * Must be exactly "qualification" or "experience" for the edit controls to appear or for the
     * callback to fire.
     */
    private final String typeQualificationExperience;
    private final FaceItemQualificationExperience faceItemQualificationExperience;

    /**
     * Keeps a reference to the given list, not a copy, so changes the caller makes to it show up
     * after the caller notifies the adapter.
     */
    RecyclerShowQualificationExperience(Activity activity, boolean isRole, String typeQualificationExperience,
                                        int setUserId, FaceItemQualificationExperience faceItemQualificationExperience,
                                        ArrayList<ModelQualificationExperienceUser> listQualificationExperience) {
        this.activity = activity;
        this.isRole = isRole;
        this.typeQualificationExperience = typeQualificationExperience;
        this.setUserId = setUserId;
        this.faceItemQualificationExperience = faceItemQualificationExperience;
        this.listQualificationExperience = listQualificationExperience;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_show_qualification_experience, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Fills the row first, which also resets the edit controls to hidden, before the click
        // listeners are attached.
        checkDataItemQualificationExperience(activity, isRole, typeQualificationExperience, setUserId,
                holder, listQualificationExperience.get(position));
        // The lambda captures the position from this bind, so it reads the entry that was at that
        // index when the row was last bound.
        holder.linearUpdateDataQualificationExperience.setOnClickListener(v ->
                checkRoleUpdateDeleteDataOnClickQualificationExperience(activity, isRole,
                        "setItemUpdateQualificationExperience", typeQualificationExperience, setUserId,
                        listQualificationExperience.get(position)));
        // Delete follows the same path as update; only the action string given to the callback
        // differs.
        holder.linearDeleteDataQualificationExperience.setOnClickListener(v ->
                checkRoleUpdateDeleteDataOnClickQualificationExperience(activity, isRole,
                        "setItemDeleteQualificationExperience", typeQualificationExperience, setUserId,
                        listQualificationExperience.get(position)));
    }

    @Override
    public int getItemCount() {
        return listQualificationExperience.size();
    }

    private void checkDataItemQualificationExperience(Activity activity, boolean isRole, String typeQualificationExperience,
                                                      int setUserId, MyViewHolder holder, ModelQualificationExperienceUser model) {
        // Hidden by default so a recycled holder that last showed an owner's row does not keep its
        // controls visible for an invalid or foreign entry.
        holder.linearUpdateDeleteDataQualificationExperience.setVisibility(View.GONE);
        // A row is shown only when the model exists, both ids are positive and the text passes
        // checkBooStr; otherwise the whole row is collapsed with GONE.
        if (model != null && model.getQualificationExperienceId() > 0 && model.getVacanciesJobId() > 0 &&
                CheckAllApp.checkBooStr(model.getQualificationExperience())) {
            holder.linearRecyclerQualificationExperience.setVisibility(View.VISIBLE);
            // The text goes through strLenNotDotEmp with a limit of 250 before display.
            holder.textNameQualificationExperience.setText(CheckAllApp.strLenNotDotEmp(
                    model.getQualificationExperience(), 250));
            checkRoleUser(activity, isRole, typeQualificationExperience, setUserId, holder, model);
        } else {
            holder.linearRecyclerQualificationExperience.setVisibility(View.GONE);
        }
    }

    private void checkRoleUser(Activity activity, boolean isRole, String typeQualificationExperience,
                               int setUserId, MyViewHolder holder, ModelQualificationExperienceUser model) {
        // All conditions must hold. For example, with isRole true, setUserId 7, an active user
        // whose id is 7 and type "experience", the controls show; with type "education" or a user
        // id of 8 they stay hidden. A new CheckUser is created for each check.
        if (isRole && model != null && model.getQualificationExperienceId() > 0 && model.getVacanciesJobId() > 0 &&
                setUserId > 0 && new CheckUser(activity).checkUserActive() && new CheckUser(activity).userId() > 0 &&
                new CheckUser(activity).userId() == setUserId && CheckAllApp.checkBooStr(typeQualificationExperience)
                && (typeQualificationExperience.equals("qualification") ||
                typeQualificationExperience.equals("experience"))) {
            holder.linearUpdateDeleteDataQualificationExperience.setVisibility(View.VISIBLE);
        } else {
            holder.linearUpdateDeleteDataQualificationExperience.setVisibility(View.GONE);
        }
    }

    private void checkRoleUpdateDeleteDataOnClickQualificationExperience(Activity activity, boolean isRole,
                                                                         String method, String typeQualificationExperience,
                                                                         int setUserId, ModelQualificationExperienceUser model) {
        // Rechecks ownership at tap time rather than relying on the visibility decided at bind, so
        // a tap that arrives after the user state has changed does nothing.
        if (isRole && model != null && model.getQualificationExperienceId() > 0 && model.getVacanciesJobId() > 0 &&
                setUserId > 0 && new CheckUser(activity).checkUserActive() && new CheckUser(activity).userId() > 0 &&
                new CheckUser(activity).userId() == setUserId) {
            if (CheckAllApp.checkBooStr(typeQualificationExperience) && (typeQualificationExperience.equals("qualification") ||
                    typeQualificationExperience.equals("experience"))) {
                // Method is "setItemUpdateQualificationExperience" or
                // "setItemDeleteQualificationExperience"; the listener decides what to do with the
                // entry.
                faceItemQualificationExperience.onDataItemQualificationExperience(method, typeQualificationExperience, model);
            }
        }
    }


    /**
     * Looks up every view once at creation so binding does not repeat findViewById; the update and
     * delete views sit inside the container whose visibility controls both.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout linearRecyclerQualificationExperience;
        private final TextView textNameQualificationExperience;
        private final LinearLayout linearUpdateDeleteDataQualificationExperience;
        private final LinearLayout linearUpdateDataQualificationExperience;
        private final LinearLayout linearDeleteDataQualificationExperience;

        MyViewHolder(View view) {
            super(view);

            linearRecyclerQualificationExperience = view.findViewById(R.id.linearRecyclerItemQualificationExperienceId);
            textNameQualificationExperience = view.findViewById(R.id.textItemNameQualificationExperienceId);
            linearUpdateDeleteDataQualificationExperience = view.findViewById(R.id.linearItemUpdateDeleteDataQualificationExperienceId);
            linearUpdateDataQualificationExperience = view.findViewById(R.id.linearUpdateDataItemQualificationExperienceId);
            linearDeleteDataQualificationExperience = view.findViewById(R.id.linearDeleteDataItemQualificationExperienceId);
        }
    }
}
