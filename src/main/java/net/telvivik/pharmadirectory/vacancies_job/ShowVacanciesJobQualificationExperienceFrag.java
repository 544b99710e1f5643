/*
 * Shows a job vacancy's list of qualifications or experiences, parsed from a JSON string, and lets
 * a permitted user ask to add, update or delete an entry. onViewCreated binds a
 * RecyclerShowQualificationExperience adapter over the shared arrayList, decides whether the add
 * card is shown, then fills arrayList from resultData and binds a fresh adapter. Each user action
 * is handed to faceQualificationExperience.onDataQualificationExperience with a key string and a
 * new ModelVacanciesJob, and the fragment then removes itself. The type must be "qualification" or
 * "experience"; any other value hides the add card and makes the data step show an error toast and
 * remove the fragment.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.models.ModelQualificationExperienceUser;
import net.telvivik.pharmadirectory.models.ModelVacanciesJob;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowVacanciesJobQualificationExperienceFrag extends Fragment {
    /**
     * Single list instance handed to every adapter this fragment builds and filled only by
     * setResultSetData.
     */
    private final ArrayList<ModelQualificationExperienceUser> arrayList = new ArrayList<>();
    private final boolean isRole;
    private final String typeQualificationExperience;
    private final FaceQualificationExperience faceQualificationExperience;
    private final ModelVacanciesJob modelVacanciesJob;
    private final int vacanciesJobId;
    /**
     * Either JSON array text or the marker "NOT_DATA", which setResultSetData treats as an error.
     */
    private final String resultData;
    private CardView cardAddNew;
    private TextView textCardView;
    private RecyclerView recyclerView;
    private RecyclerShowQualificationExperience adapter;

    public ShowVacanciesJobQualificationExperienceFrag() {
        this(false, null, null, null, 0, null);
    }

    /**
     * All state arrives through constructor arguments rather than a Bundle, so a copy rebuilt by the
     * framework's no-argument instantiation has no callback and removes itself.
     */
    ShowVacanciesJobQualificationExperienceFrag(boolean isRole, String typeQualificationExperience,
                                                FaceQualificationExperience faceQualificationExperience,
                                                ModelVacanciesJob modelVacanciesJob, int vacanciesJobId,
                                                String resultData) {
        this.isRole = isRole;
        this.typeQualificationExperience = typeQualificationExperience;
        this.faceQualificationExperience = faceQualificationExperience;
        this.modelVacanciesJob = modelVacanciesJob;
        this.vacanciesJobId = vacanciesJobId;
        this.resultData = resultData;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_vacancies_job_qualification_experience_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (faceQualificationExperience == null) {
            setRemoveFrag();
            return;
        }

        LinearLayout buttonClose = view.findViewById(R.id.linearButCloseShowVacanciesJobQualificationExperienceFragId);
        cardAddNew = view.findViewById(R.id.cardViewAddNewShowVacanciesJobQualificationExperienceFragId);
        textCardView = view.findViewById(R.id.textCardViewShowVacanciesJobQualificationExperienceFragId);
        recyclerView = view.findViewById(R.id.recyclerShowVacanciesJobQualificationExperienceFragId);
        // Hidden until checkRoleUserAddNewFrag has checked role, ownership and type.
        cardAddNew.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Bound to the still-empty list first so the RecyclerView has an adapter even when parsing
        // later fails; row actions come back through onSetQualificationExperience.
        adapter = new RecyclerShowQualificationExperience(getActivity(), isRole, typeQualificationExperience,
                new CheckUser(getActivity()).userId(), this::onSetQualificationExperience, arrayList);
        recyclerView.setAdapter(adapter);

        // The add card is settled before the data step, because setResultSetData may remove the
        // fragment.
        checkRoleUserAddNewFrag(isRole, typeQualificationExperience, modelVacanciesJob, vacanciesJobId);
        setResultSetData(resultData, typeQualificationExperience);

        buttonClose.setOnClickListener(v -> setRemoveFrag());
        cardAddNew.setOnClickListener(v -> setCardAddNew());
    }

    private void checkRoleUserAddNewFrag(boolean isRole, String typeQualificationExperience,
                                         ModelVacanciesJob modelVacanciesJob, int vacanciesJobId) {
        cardAddNew.setVisibility(View.GONE);

        // Needs isRole, the ownership check by CheckVacanciesJob for the current user id, and a
        // type of "qualification" or "experience"; checkBooStr is tested before equals is called
        // on the type.
        if (isRole && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, vacanciesJobId,
                new CheckUser(getActivity()).userId()) && CheckAllApp.checkBooStr(typeQualificationExperience) &&
                (typeQualificationExperience.equals("qualification") ||
                        typeQualificationExperience.equals("experience"))) {
            // The type picks the label text, add_qualification or add_experience, for the now
            // visible card.
            switch (typeQualificationExperience) {
                case "qualification":
                    cardAddNew.setVisibility(View.VISIBLE);
                    textCardView.setText(getString(R.string.add_qualification));
                    break;
                case "experience":
                    cardAddNew.setVisibility(View.VISIBLE);
                    textCardView.setText(getString(R.string.add_experience));
                    break;
                default:
                    cardAddNew.setVisibility(View.GONE);
                    textCardView.setText("");
                    break;
            }
        } else {
            cardAddNew.setVisibility(View.GONE);
        }
    }

    private void setResultSetData(String resultData, String typeQualificationExperience) {
        try {
            if (CheckAllApp.checkBooStr(resultData) && CheckAllApp.checkBooStr(typeQualificationExperience) &&
                    (typeQualificationExperience.equals("qualification") ||
                            typeQualificationExperience.equals("experience"))) {
                // The "NOT_DATA" marker is handled as a failure: an error toast, then removal.
                if (resultData.equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                } else {
                    // Text that is not a JSON array, or an element missing a key, throws
                    // JSONException, which is only printed below, with no toast and no removal.
                    JSONArray jsonArray = new JSONArray(resultData);
                    if (jsonArray.length() > 0) {
                        switch (typeQualificationExperience) {
                            case "qualification":
                                // Each element needs qualificationId, vacanciesJobId and
                                // qualification; for example
                                // {"qualificationId":3,"vacanciesJobId":7,"qualification":"B.Pharm"}
                                // becomes a model holding 3, 7 and "B.Pharm".
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    arrayList.add(new ModelQualificationExperienceUser(
                                            jsonObject.getInt("qualificationId"),
                                            jsonObject.getInt("vacanciesJobId"),
                                            jsonObject.getString("qualification")
                                    ));
                                }
                                break;

                            case "experience":
                                // Same shape as the qualification branch, read from the
                                // experienceId and experience keys instead.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    arrayList.add(new ModelQualificationExperienceUser(
                                            jsonObject.getInt("experienceId"),
                                            jsonObject.getInt("vacanciesJobId"),
                                            jsonObject.getString("experience")
                                    ));
                                }
                                break;
                        }

                        // A new adapter over the filled list replaces the first one, so the rows
                        // appear without a change notification.
                        adapter = new RecyclerShowQualificationExperience(getActivity(), isRole,
                                typeQualificationExperience, new CheckUser(getActivity()).userId(),
                                this::onSetQualificationExperience, arrayList);
                        recyclerView.setAdapter(adapter);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                }
            } else {
                // Reached when resultData or the type fails checkBooStr or the type is neither
                // accepted value.
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the visibility check when the card is clicked; if it fails, the click does nothing
     * and the fragment stays.
     */
    private void setCardAddNew() {
        if (isRole && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob,
                vacanciesJobId, new CheckUser(getActivity()).userId()) &&
                CheckAllApp.checkBooStr(typeQualificationExperience) && (typeQualificationExperience.equals(
                "qualification") || typeQualificationExperience.equals("experience"))) {
            // Sends the add key with a model built from vacanciesJobId, the current user id and
            // the vacancy's status, then closes.
            faceQualificationExperience.onDataQualificationExperience(
                    "setItemAddNewQualificationExperience", typeQualificationExperience,
                    new ModelVacanciesJob(vacanciesJobId, new CheckUser(getActivity()).userId(),
                            modelVacanciesJob.getStatus()));
            setRemoveFrag();
        }
    }

    /**
     * Row callback from the adapter; any failed check returns silently and leaves the fragment
     * open.
     */
    private void onSetQualificationExperience(String keyAccess, String typeQualificationExperience,
                                              ModelQualificationExperienceUser qualificationExperienceUser) {
        // Accepts only the update or delete key, a positive entry id, isRole, the three-argument
        // ownership check and a valid type.
        if (!isRole || qualificationExperienceUser == null || !CheckAllApp.checkBooStr(keyAccess) ||
                !(keyAccess.equals("setItemUpdateQualificationExperience") ||
                        keyAccess.equals("setItemDeleteQualificationExperience")) ||
                qualificationExperienceUser.getQualificationExperienceId() <= 0 ||
                !CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, vacanciesJobId) ||
                !CheckAllApp.checkBooStr(typeQualificationExperience) ||
                !(typeQualificationExperience.equals("qualification") ||
                        typeQualificationExperience.equals("experience"))) {
            return;
        }

        // The chosen row model travels inside the new ModelVacanciesJob, next to the vacancy id,
        // the user id and the status.
        faceQualificationExperience.onDataQualificationExperience(keyAccess, typeQualificationExperience,
                new ModelVacanciesJob(vacanciesJobId, new CheckUser(getActivity()).userId(),
                        modelVacanciesJob.getStatus(), qualificationExperienceUser));
        setRemoveFrag();
    }

    private void setRemoveFrag() {
        // Used for the close button, for data errors and after every hand-off to the callback, so
        // each action shows this list only once.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
