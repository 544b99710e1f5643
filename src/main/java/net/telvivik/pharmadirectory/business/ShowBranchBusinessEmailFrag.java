/*
 * Shows the email addresses of one business branch in a list and turns a user's choice on an item
 * into an action. The caller passes the branch's emails as a JSON array string, and onViewCreated
 * parses it into listEmail, which backs a RecyclerBusinessEmail adapter. Item actions come back
 * through setBusinessEmail. Copy, share and send are handled here. Update, delete and the add-new
 * card are handed to the FaceBusinessBranchPhoneEmail callback, and then the fragment removes
 * itself. Each admin path re-checks the ids and
 * CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll before acting.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.list_phone_email.RecyclerBusinessEmail;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelBusinessEmail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowBranchBusinessEmailFrag extends Fragment {
    /**
     * The list is final and only appended to, so the adapter made in onViewCreated and the one
     * rebuilt after parsing share this same instance.
     */
    private final ArrayList<ModelBusinessEmail> listEmail = new ArrayList<>();
    /**
     * When false, the add-new card stays hidden whatever the admin check would say, and the same
     * flag is passed to the adapter.
     */
    private final boolean isRole;
    /**
     * Receives the update, delete and add-new requests with an action string; it is null after the
     * no-argument constructor.
     */
    private final FaceBusinessBranchPhoneEmail faceBusinessBranchPhoneEmail;
    private final ModelBusiness modelBusiness;
    private final int businessId;
    private final int branchId;
    /**
     * resultEmailBranch holds either a JSON array of email objects or the literal "NOT_DATA". The
     * two names only feed the shared text.
     */
    private final String resultEmailBranch, firstBusinessName, secondBusinessName;

    private CardView cardAddNewEmail;

    private RecyclerView recyclerView;
    private RecyclerBusinessEmail adapter;

    public ShowBranchBusinessEmailFrag() {
        // used by the system when it re-creates the fragment; with no data the fragment closes itself
        this(false, null, null, 0, 0, null, null, null);
    }

    ShowBranchBusinessEmailFrag(boolean isRole, FaceBusinessBranchPhoneEmail faceBusinessBranchPhoneEmail,
                                ModelBusiness modelBusiness, int businessId, int branchId, String resultEmailBranch,
                                String firstBusinessName, String secondBusinessName) {
        this.isRole = isRole;
        this.faceBusinessBranchPhoneEmail = faceBusinessBranchPhoneEmail;
        this.modelBusiness = modelBusiness;
        this.businessId = businessId;
        this.branchId = branchId;
        this.resultEmailBranch = resultEmailBranch;
        this.firstBusinessName = firstBusinessName;
        this.secondBusinessName = secondBusinessName;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_branch_business_email_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout linearButClose = view.findViewById(R.id.linearButCloseShowBranchBusinessEmailFragId);
        cardAddNewEmail = view.findViewById(R.id.cardViewAddNewBranchBusinessEmailByAdminFragId);
        recyclerView = view.findViewById(R.id.recyclerShowBranchBusinessEmailFragId);

        // The card starts hidden so it never flashes visible before the role check decides.
        cardAddNewEmail.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter over the still-empty list is attached first, so the RecyclerView has an
        // adapter even if parsing later fails or closes the fragment.
        adapter = new RecyclerBusinessEmail(getActivity(), isRole, this::setBusinessEmail, listEmail);
        recyclerView.setAdapter(adapter);

        // The role check runs before the data load. setResultSetDataEmail may close the fragment,
        // but commit() only schedules that removal, so the listeners below are still set.
        checkRoleUserBusinessBranchFrag(isRole, modelBusiness, businessId, branchId);
        setResultSetDataEmail(resultEmailBranch);

        linearButClose.setOnClickListener(v -> setRemoveFrag());
        cardAddNewEmail.setOnClickListener(v -> setCardAddNewEmail());
    }

    private void checkRoleUserBusinessBranchFrag(boolean boo, ModelBusiness modelBusiness, int businessId,
                                                 int branchId) {
        cardAddNewEmail.setVisibility(View.GONE);
        // Every condition must hold. For example, with isRole true, model id 5, businessId 5 and
        // branchId 0, the card stays hidden before the admin check is even made.
        if (boo && modelBusiness != null && modelBusiness.getBusinessId() > 0 &&
                businessId > 0 && branchId > 0 && businessId == modelBusiness.getBusinessId()) {

            if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), modelBusiness)) {
                // user is admin over the business and all its branches
                cardAddNewEmail.setVisibility(View.VISIBLE);
            } else {
                // user is not admin over all branches
                cardAddNewEmail.setVisibility(View.GONE);
            }

        } else {
            cardAddNewEmail.setVisibility(View.GONE);
        }
    }

    private void setResultSetDataEmail(String resultEmailBranch) {
        // fills the email list from the JSON result, or closes the fragment if there is none
        try {
            // A string rejected by CheckAllApp.checkBooStr takes the same toast-and-close path as
            // "NOT_DATA" and as an empty array.
            if (CheckAllApp.checkBooStr(resultEmailBranch)) {
                if (resultEmailBranch.equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                } else {
                    // This can throw JSONException if the text is not a JSON array, which jumps to
                    // the catch without a toast or close.
                    JSONArray jsonArray = new JSONArray(resultEmailBranch);
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Each object must carry the ints emailId, businessId and branchId and
                            // the strings emailAddress, emailFrom and emailNameCompany. A missing
                            // key throws and leaves the items added so far in listEmail.
                            ModelBusinessEmail item = new ModelBusinessEmail(jsonObject.getInt("emailId"), jsonObject.getInt("businessId"),
                                    jsonObject.getInt("branchId"), jsonObject.getString("emailAddress"),
                                    jsonObject.getString("emailFrom"), jsonObject.getString("emailNameCompany"));
                            listEmail.add(item);
                        }
                        // A fresh adapter is built over the filled list instead of notifying the
                        // first one.
                        adapter = new RecyclerBusinessEmail(getActivity(), isRole, this::setBusinessEmail, listEmail);
                        recyclerView.setAdapter(adapter);
                    } else {
                        // An array such as "[]" parses but has nothing to show, so the user is
                        // told and the fragment closes.
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        } catch (JSONException e) {
            // Parse errors are only printed, and the fragment stays open with the adapter from
            // onViewCreated.
            e.printStackTrace();
        }
    }

    private void setCardAddNewEmail() {
        // This repeats the id and admin checks from checkRoleUserBusinessBranchFrag but not
        // isRole, so a click is acted on only when those checks still pass.
        if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            if (businessId > 0 && branchId > 0 && businessId == modelBusiness.getBusinessId()) {

                // check user role
                if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll
                        (getActivity(), modelBusiness)) {
                    // user is admin over the business and all its branches
                    faceBusinessBranchPhoneEmail.onDataBusinessBranchPhoneEmail("setItemAddNewEmail",
                            businessId, branchId, modelBusiness, null);
                    // The fragment closes only after the callback has received the add-new request
                    // with a null branch model.
                    setRemoveFrag();
                }
            }
        }
    }

    /**
     * This receives each item action from the adapter and does nothing unless the action passes
     * checkBooStr and the item's address passes CheckAllApp.checkEmail.
     */
    private void setBusinessEmail(String action, ModelBusinessEmail modelBusinessEmail) {
        // handles actions chosen on an email item
        if (modelBusinessEmail != null && CheckAllApp.checkBooStr(action) &&
                CheckAllApp.checkEmail(modelBusinessEmail.getEmailAddress())) {

            // An action string with no case is ignored.
            switch (action) {
                case "setItemUpdateEmailByAdmin":
                case "setItemDeleteEmailByAdmin":
                    if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
                        // Beyond matching the business, the item must belong to this branch. With
                        // branchId 7, an item whose branch is 8 is silently ignored.
                        if (businessId > 0 && branchId > 0 && businessId == modelBusiness.getBusinessId()
                                && branchId == modelBusinessEmail.getBranchId()) {
                            // check user role
                            if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll
                                    (getActivity(), modelBusiness)) {
                                // The item is wrapped in a new ModelBranch for the current branch
                                // and business ids, and the callback decides between update and
                                // delete from the action string.
                                faceBusinessBranchPhoneEmail.onDataBusinessBranchPhoneEmail(action, businessId, branchId, modelBusiness,
                                        new ModelBranch(branchId, businessId, modelBusinessEmail));
                                setRemoveFrag();
                            }
                        }
                    }
                    break;
                case "setItemCopyEmail":
                    CheckActionIntent.copyAppText(getActivity(), modelBusinessEmail.getEmailAddress());
                    break;
                case "setItemSharingEmail":
                    setCheckItemSharingEmail(modelBusinessEmail);
                    break;
                case "setItemSendEmail":
                    CheckActionIntent.setCheckSendEmail(getActivity(), modelBusinessEmail.getEmailAddress());
                    break;
            }
        }
    }

    private void setCheckItemSharingEmail(ModelBusinessEmail modelBusinessEmail) {
        if (modelBusinessEmail != null && CheckAllApp.checkBooStr(modelBusinessEmail.getEmailAddress())) {
            StringBuilder stringBuilder = new StringBuilder();
            if (CheckAllApp.checkBooStr(firstBusinessName)) {
                stringBuilder.append(CheckAllApp.checkStrTrim(firstBusinessName)).append("\n");
            }
            if (CheckAllApp.checkBooStr(secondBusinessName)) {
                stringBuilder.append(CheckAllApp.checkStrTrim(secondBusinessName)).append("\n");
            }
            stringBuilder.append(getString(R.string.email)).append("\n");
            stringBuilder.append(CheckAllApp.checkStrTrim(modelBusinessEmail.getEmailAddress())).append("\n");
            // The value "general" is left out of the shared text, as is any value checkBooStr
            // rejects.
            if (CheckAllApp.checkBooStr(modelBusinessEmail.getEmailFrom()) && !modelBusinessEmail.getEmailFrom().equals("general")) {
                stringBuilder.append(CheckAllApp.checkStrTrim(modelBusinessEmail.getEmailFrom())).append("\n");
            }
            if (CheckAllApp.checkBooStr(modelBusinessEmail.getEmailNameCompany())) {
                stringBuilder.append(CheckAllApp.checkStrTrim(modelBusinessEmail.getEmailNameCompany())).append("\n");
            }
            // The assembled text is passed to CheckActionIntent.shareShortCheckAndPackageName.
            CheckActionIntent.shareShortCheckAndPackageName(getActivity(), stringBuilder.toString());
        }
    }

    private void setRemoveFrag() {
        // commit() is asynchronous, so code after a call to this method keeps running in the same
        // pass.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
