/*
 * Shows the phone numbers attached to one vacancy job in a list. A permitted user can request an
 * add, update or delete through FaceVacanciesJob, after which the fragment removes itself. typeKey
 * picks the data source in setResultModelSetDataPhone: either a JSON string parsed into
 * ModelBusinessPhone items, or one ready model. Row taps arrive from RecyclerBusinessPhone in
 * setBusinessPhone, which checks the number and its type before passing it to CheckActionIntent or
 * the share text. Bad input shows a toast and removes the fragment, while a JSON parse error is
 * only printed.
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
import net.telvivik.pharmadirectory.check.list_phone_email.ConfigPhoneEmail;
import net.telvivik.pharmadirectory.check.list_phone_email.RecyclerBusinessPhone;
import net.telvivik.pharmadirectory.models.ModelBusinessPhone;
import net.telvivik.pharmadirectory.models.ModelVacanciesJob;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowVacanciesJobPhoneFrag extends Fragment {

    private CardView cardAddNewPhone;
    private RecyclerView recyclerView;
    /**
     * Filled by one of the two data paths and handed to each adapter built here.
     */
    private final ArrayList<ModelBusinessPhone> arrayList = new ArrayList<>();
    private RecyclerBusinessPhone adapter;

    /**
     * "setDataPhoneByStrResult" reads resultData and "setDataPhoneByModel" reads
     * modelBusinessPhone. The other input is ignored.
     */
    private final String typeKey;
    /**
     * Not enough on its own: each edit path also needs
     * CheckVacanciesJob.checkModelVacanciesJobUser to pass for this job.
     */
    private final boolean isRole;
    private final FaceVacanciesJob faceVacanciesJob;
    private final ModelVacanciesJob modelVacanciesJob;
    private final int vacanciesJobId;
    private final String resultData;
    private final ModelBusinessPhone modelBusinessPhone;

    public ShowVacanciesJobPhoneFrag() {
        this(null, false, null, null, 0, null, null);
    }

    /**
     * Inputs come through the constructor so the fields can be final. The no-argument constructor
     * leaves faceVacanciesJob null, which makes onViewCreated remove the fragment.
     */
    ShowVacanciesJobPhoneFrag(String typeKey, boolean isRole, FaceVacanciesJob faceVacanciesJob,
                              ModelVacanciesJob modelVacanciesJob, int vacanciesJobId,
                              String resultData, ModelBusinessPhone modelBusinessPhone) {
        this.typeKey = typeKey;
        this.isRole = isRole;
        this.faceVacanciesJob = faceVacanciesJob;
        this.modelVacanciesJob = modelVacanciesJob;
        this.vacanciesJobId = vacanciesJobId;
        this.resultData = resultData;
        this.modelBusinessPhone = modelBusinessPhone;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_vacancies_job_phone_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (faceVacanciesJob == null) {
            setRemoveFrag();
            return;
        }

        final LinearLayout linearButClose = view.findViewById(R.id.linearButCloseShowVacanciesJobPhoneFragId);
        cardAddNewPhone = view.findViewById(R.id.cardViewAddNewShowVacanciesJobPhoneFragId);
        recyclerView = view.findViewById(R.id.recyclerShowVacanciesJobPhoneFragId);

        cardAddNewPhone.setVisibility(View.GONE);
        // The adapter is attached over the empty list before any data arrives, so the recycler has
        // one even if loading fails.
        setStartRecycler();

        checkRoleUserBusinessFrag(isRole, modelVacanciesJob, vacanciesJobId);
        setResultModelSetDataPhone(typeKey, resultData, modelBusinessPhone);

        linearButClose.setOnClickListener(v -> setRemoveFrag());
        cardAddNewPhone.setOnClickListener(v -> setCardAddNewPhone());
    }

    /**
     * The card shows only when checkRole is true and the current user passes the job check; with
     * checkRole false the user check is skipped.
     */
    private void checkRoleUserBusinessFrag(boolean checkRole, ModelVacanciesJob modelVacanciesJob, int vacanciesJobId) {
        cardAddNewPhone.setVisibility(View.GONE);
        if (checkRole && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, vacanciesJobId)) {
            cardAddNewPhone.setVisibility(View.VISIBLE);
        } else {
            cardAddNewPhone.setVisibility(View.GONE);
        }
    }

    private void setStartRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerBusinessPhone(getActivity(), isRole, this::setBusinessPhone, arrayList);
        recyclerView.setAdapter(adapter);
    }

    // Get Show Items Phone Business
    private void setResultModelSetDataPhone(String typeKey, String resultSetData, ModelBusinessPhone modelBusinessPhone) {
        // Null, empty or unknown keys are rejected here, so the switch below only ever sees one of
        // its two cases.
        if (CheckAllApp.checkBooStr(typeKey) &&
                (typeKey.equals("setDataPhoneByStrResult") ||
                        typeKey.equals("setDataPhoneByModel"))) {
            switch (typeKey) {
                case "setDataPhoneByStrResult":
                    setResultSetDataPhone(resultSetData);
                    break;
                case "setDataPhoneByModel":
                    // A null model adds nothing and shows no toast, so the fragment stays open
                    // with an empty list.
                    if (modelBusinessPhone != null) {
                        arrayList.add(modelBusinessPhone);

                        // Rebuilding the adapter over the list shows the added row without a
                        // notify call.
                        adapter = new RecyclerBusinessPhone(getActivity(), isRole, this::setBusinessPhone, arrayList);
                        recyclerView.setAdapter(adapter);
                    }
                    break;
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    private void setResultSetDataPhone(String resultSetData) {
        try {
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
                            // Each object needs phoneId, vacanciesJobId, phoneNumber and
                            // phoneType. A missing key or wrong type throws JSONException, which
                            // stops the loop and skips the adapter rebuild. The two trailing
                            // arguments are always empty.
                            arrayList.add(new ModelBusinessPhone(
                                    jsonObject.getInt("phoneId"),
                                    jsonObject.getInt("vacanciesJobId"),
                                    jsonObject.getString("phoneNumber"),
                                    jsonObject.getString("phoneType"),
                                    "",
                                    ""
                            ));
                        }

                        adapter = new RecyclerBusinessPhone(getActivity(), isRole, this::setBusinessPhone, arrayList);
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

    private void setCardAddNewPhone() {
        // Permission is checked again at click time. Only the job id, the current user's id and
        // the job status are sent before the fragment closes.
        if (isRole && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, vacanciesJobId)) {
            faceVacanciesJob.onDataVacanciesJob("setItemAddNewPhone",
                    new ModelVacanciesJob(vacanciesJobId, new CheckUser(getActivity()).userId(), modelVacanciesJob.getStatus()));
            setRemoveFrag();
        }
    }

    private void setBusinessPhone(String checkTypeKey, ModelBusinessPhone modelBusinessPhone) {
        // A row is acted on only when its number passes CheckAllApp.checkBooStr and its type
        // passes ConfigPhoneEmail.checkTypePhone. Keys that match no case below do nothing.
        if (modelBusinessPhone != null && CheckAllApp.checkBooStr(modelBusinessPhone.getPhoneNumber()) &&
                ConfigPhoneEmail.checkTypePhone(modelBusinessPhone.getPhoneType())) {
            switch (checkTypeKey) {
                // Delete and update share one path: the same permission check, the chosen phone
                // sent inside the ModelVacanciesJob under its own key, then the fragment closes.
                case "setItemDeletePhoneByAdmin":
                case "setItemUpdatePhoneByAdmin":
                    if (isRole && CheckVacanciesJob.checkModelVacanciesJobUser(getActivity(), modelVacanciesJob, vacanciesJobId)) {
                        faceVacanciesJob.onDataVacanciesJob(checkTypeKey,
                                new ModelVacanciesJob(vacanciesJobId, new CheckUser(getActivity()).userId(), modelVacanciesJob.getStatus(), modelBusinessPhone));
                        setRemoveFrag();
                    }
                    break;
                // The remaining actions hand the stored number to CheckActionIntent or the share
                // builder and leave the fragment open.
                case "setItemCallPhone":
                    CheckActionIntent.setCheckCallPhone(getActivity(), modelBusinessPhone.getPhoneNumber());
                    break;
                case "setItemWhatsAppPhone":
                    CheckActionIntent.setCheckPhoneWhatsApp(getActivity(), modelBusinessPhone.getPhoneNumber());
                    break;
                case "setItemBusinessWhatsAppPhone":
                    CheckActionIntent.setCheckPhoneWhatsAppBusiness(getActivity(), modelBusinessPhone.getPhoneNumber());
                    break;
                case "setItemCopyPhone":
                    CheckActionIntent.copyAppText(getActivity(), modelBusinessPhone.getPhoneNumber());
                    break;
                case "setItemSharingPhone":
                    setCheckItemSharingPhone(modelBusinessPhone);
                    break;
            }
        }
    }

    private void setCheckItemSharingPhone(ModelBusinessPhone modelBusinessPhone) {
        if (modelBusinessPhone != null && CheckAllApp.checkBooStr(modelBusinessPhone.getPhoneNumber()) &&
                ConfigPhoneEmail.checkTypePhone(modelBusinessPhone.getPhoneType())) {
            StringBuilder shareBuilder = new StringBuilder();
            // The job name line is added only when the job model exists and its name passes
            // checkBooStr.
            if (modelVacanciesJob != null && CheckAllApp.checkBooStr(modelVacanciesJob.getNameVacanciesJob())) {
                shareBuilder.append(CheckAllApp.checkStrTrim(modelVacanciesJob.getNameVacanciesJob())).append("\n");
            }
            // Example: job "Nurse", type "fax" and number "555" give "Nurse\n", the R.string.fax
            // label with "\n", then "555\n". A type other than phone, mobile or fax adds no label
            // line.
            switch (modelBusinessPhone.getPhoneType()) {
                case "phone":
                    shareBuilder.append(getString(R.string.phone_name)).append("\n");
                    break;
                case "mobile":
                    shareBuilder.append(getString(R.string.mobile)).append("\n");
                    break;
                case "fax":
                    shareBuilder.append(getString(R.string.fax)).append("\n");
                    break;
            }
            shareBuilder.append(CheckAllApp.checkStrTrim(modelBusinessPhone.getPhoneNumber())).append("\n");
            CheckActionIntent.shareShortCheckAndPackageName(getActivity(), shareBuilder.toString());
        }
    }

    private void setRemoveFrag() {
        // Used both from clicks and from the load paths when there is no callback or no usable
        // data.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
