/*
 * Shows the email addresses attached to one vacancy job in a list and lets a permitted user ask
 * for an add, update or delete. Those requests go back through FaceVacanciesJob, after which the
 * fragment removes itself. onViewCreated wires the views, builds an adapter over the shared
 * arrayList, shows the add card only for a permitted user and then fills the list from the JSON
 * string passed in. Row taps come back from RecyclerBusinessEmail into setBusinessEmail: send,
 * copy and share run here and leave the fragment open. Bad or empty input shows a toast and
 * removes the fragment, while a JSON parse error is only printed and leaves it open.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.list_phone_email.RecyclerBusinessEmail;
import net.telvivik.pharmadirectory.models.ModelBusinessEmail;
import net.telvivik.pharmadirectory.models.ModelVacanciesJob;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowVacanciesJobEmailFrag extends Fragment {

    private CardView cardAddNewEmail;
    private RecyclerView recyclerView;
    /**
     * Filled once from resultData and handed to every adapter this fragment builds.
     */
    private final ArrayList<ModelBusinessEmail> arrayList = new ArrayList<>();
    private RecyclerBusinessEmail adapter;

    /**
     * Not enough on its own: each edit path also needs
     * CheckVacanciesJob.checkModelVacanciesJobUser to pass for modelVacanciesJob and
     * vacanciesJobId.
     */
    private final boolean isRole;
    private final FaceVacanciesJob faceVacanciesJob;
    private final ModelVacanciesJob modelVacanciesJob;
    private final int vacanciesJobId;
    /**
     * Either the text NOT_DATA or a JSON array of objects with emailId, vacanciesJobId and
     * emailAddress.
     */
    private final String resultData;

    public ShowVacanciesJobEmailFrag() {
        this(false, null, null, 0, null);
    }

    /**
     * Takes its inputs through the constructor, not arguments, so the fields are final. A fragment
     * rebuilt by the framework after process death goes through the no-argument constructor, has
     * no callback and removes itself.
     */
    ShowVacanciesJobEmailFrag(boolean isRole, FaceVacanciesJob faceVacanciesJob, ModelVacanciesJob modelVacanciesJob,
                              int vacanciesJobId, String resultData) {
        this.isRole = isRole;
        this.faceVacanciesJob = faceVacanciesJob;
        this.modelVacanciesJob = modelVacanciesJob;
        this.vacanciesJobId = vacanciesJobId;
        this.resultData = resultData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.show_vacancies_job_email_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (faceVacanciesJob == null) {
            setRemoveFrag();
            return;
        }

        final LinearLayout linearButClose = view.findViewById(R.id.linearButCloseShowVacanciesJobEmailFragId);
        cardAddNewEmail = view.findViewById(R.id.cardViewAddNewShowVacanciesJobEmailFragId);
        recyclerView = view.findViewById(R.id.recyclerShowVacanciesJobEmailFragId);

        cardAddNewEmail.setVisibility(View.GONE);
        // The adapter is attached over the still empty list before parsing, so the recycler has an
        // adapter even when parsing fails.
        setStartRecycler();

        checkRoleUserBusinessFrag(isRole, modelVacanciesJob, vacanciesJobId);
        setResultSetDataEmail(resultData);

        linearButClose.setOnClickListener(v -> setRemoveFrag());
        cardAddNewEmail.setOnClickListener(v -> setCardAddNewEmail());
    }

    /**
     * The card shows only when checkRole is true and the current user passes the job check; with
     * checkRole false the user check is not run at all.
     */
    private void checkRoleUserBusinessFrag(boolean checkRole, ModelVacanciesJob modelVacanciesJob, int vacanciesJobId) {
        cardAddNewEmail.setVisibility(View.GONE);
        if (checkRole && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, vacanciesJobId)) {
            cardAddNewEmail.setVisibility(View.VISIBLE);
        } else {
            cardAddNewEmail.setVisibility(View.GONE);
        }
    }

    private void setStartRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerBusinessEmail(getActivity(), isRole, this::setBusinessEmail, arrayList);
        recyclerView.setAdapter(adapter);
    }

    // Get Show Items Email Business
    private void setResultSetDataEmail(String resultSetData) {
        try {
            // When checkBooStr rejects the string, the user gets a toast and the fragment closes.
            if (CheckAllApp.checkBooStr(resultSetData)) {
                // NOT_DATA is tested before parsing because new JSONArray would throw on it.
                if (resultSetData.equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                } else {
                    JSONArray jsonArray = new JSONArray(resultSetData);
                    // An empty array such as "[]" ends the same way as NOT_DATA.
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Each object needs all three keys. A missing key or wrong type throws
                            // JSONException, which skips the rest of the array and the adapter
                            // rebuild below. The two trailing arguments are always empty here.
                            arrayList.add(new ModelBusinessEmail(
                                    jsonObject.getInt("emailId"),
                                    jsonObject.getInt("vacanciesJobId"),
                                    jsonObject.getString("emailAddress"),
                                    "",
                                    ""
                            ));
                        }

                        // A fresh adapter over the filled list replaces the one from
                        // setStartRecycler, so the rows appear without a notify call.
                        adapter = new RecyclerBusinessEmail(getActivity(), isRole, this::setBusinessEmail, arrayList);
                        recyclerView.setAdapter(adapter);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        } catch (JSONException e) {
            // A parse error shows no toast and leaves the fragment open.
            e.printStackTrace();
        }
    }

    private void setCardAddNewEmail() {
        // Permission is checked again at click time, not only when the card was made visible.
        if (isRole && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, vacanciesJobId)) {
            // Only the job id, the current user's id and the job's status are sent. The listener
            // decides what the add does, then this fragment closes.
            faceVacanciesJob.onDataVacanciesJob("setItemAddNewEmail",
                    new ModelVacanciesJob(vacanciesJobId, new CheckUser(getActivity()).userId(), modelVacanciesJob.getStatus()));
            setRemoveFrag();
        }
    }

    private void setBusinessEmail(String checkTypeKey, ModelBusinessEmail modelBusinessEmail) {
        // A row is acted on only when its address passes CheckAllApp.checkEmail. Keys that match
        // no case below do nothing.
        if (modelBusinessEmail != null && CheckAllApp.checkBooStr(checkTypeKey) && CheckAllApp.checkEmail(modelBusinessEmail.getEmailAddress())) {
            switch (checkTypeKey) {
                // Update and delete share one path: the same permission check, the chosen email
                // sent inside the ModelVacanciesJob under its own key, then the fragment closes.
                case "setItemUpdateEmailByAdmin":
                case "setItemDeleteEmailByAdmin":
                    if (isRole && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, vacanciesJobId)) {
                        faceVacanciesJob.onDataVacanciesJob(checkTypeKey,
                                new ModelVacanciesJob(vacanciesJobId, new CheckUser(getActivity()).userId(), modelVacanciesJob.getStatus(), modelBusinessEmail));
                        setRemoveFrag();
                    }
                    break;
                // Send, copy and share use the address directly and keep the fragment open.
                case "setItemSendEmail":
                    CheckActionIntent.setCheckSendEmail(getActivity(), modelBusinessEmail.getEmailAddress());
                    break;
                case "setItemCopyEmail":
                    CheckActionIntent.copyAppText(getActivity(), modelBusinessEmail.getEmailAddress());
                    break;
                case "setItemSharingEmail":
                    setCheckItemSharingEmail(modelBusinessEmail);
                    break;
            }
        }
    }

    private void setCheckItemSharingEmail(ModelBusinessEmail modelBusinessEmail) {
        if (modelBusinessEmail != null && CheckAllApp.checkBooStr(modelBusinessEmail.getEmailAddress())) {
            StringBuilder shareBuilder = new StringBuilder();
            if (modelVacanciesJob != null && CheckAllApp.checkBooStr(modelVacanciesJob.getNameVacanciesJob())) {
                shareBuilder.append(CheckAllApp.checkStrTrim(modelVacanciesJob.getNameVacanciesJob())).append("\n");
            }
            shareBuilder
                    .append(getString(R.string.email))
                    .append("\n")
                    .append(CheckAllApp.checkStrTrim(modelBusinessEmail.getEmailAddress()))
                    .append("\n");
            CheckActionIntent.shareShortCheckAndPackageName(getActivity(), shareBuilder.toString());
        }
    }

    private void setRemoveFrag() {
        // Used both from clicks and from onViewCreated when there is no callback or no usable
        // data.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
