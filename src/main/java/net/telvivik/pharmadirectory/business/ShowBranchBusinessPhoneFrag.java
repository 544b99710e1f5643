/*
 * Shows the phone numbers of one business branch in a list and turns a user's choice on an item
 * into an action. The caller passes the branch's phones as a JSON array string, and onViewCreated
 * parses it into arrayList, which backs a RecyclerBusinessPhone adapter. Item actions come back
 * through setBusinessBranchPhone. Call, WhatsApp, WhatsApp Business, copy and share are handled
 * here. Update, delete and the add-new card go to the FaceBusinessBranchPhoneEmail callback, after
 * which the fragment removes itself. Admin paths re-check the ids and
 * CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll each time.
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
import net.telvivik.pharmadirectory.check.list_phone_email.ConfigPhoneEmail;
import net.telvivik.pharmadirectory.check.list_phone_email.RecyclerBusinessPhone;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelBusinessPhone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowBranchBusinessPhoneFrag extends Fragment {
    /**
     * The list is final and only appended to, so both adapters built in this class wrap the same
     * instance.
     */
    private final ArrayList<ModelBusinessPhone> arrayList = new ArrayList<>();
    /**
     * This gates the add-new card together with the admin check and is also handed to the adapter.
     */
    private final boolean isRole;
    /**
     * Receives the update, delete and add-new requests. It is null after the no-argument
     * constructor.
     */
    private final FaceBusinessBranchPhoneEmail faceBusinessBranchPhoneEmail;
    private final ModelBusiness modelBusiness;
    private final int businessId;
    private final int branchId;
    /**
     * resultPhoneBranch is either a JSON array of phone objects or the literal "NOT_DATA". The two
     * business names are used only when building shared text.
     */
    private final String resultPhoneBranch, firstBusinessName, secondBusinessName;

    private CardView cardAddNewPhone;

    private RecyclerView recyclerView;
    private RecyclerBusinessPhone adapter;

    public ShowBranchBusinessPhoneFrag() {
        // All fields get defaults here: role false, null callback and model, zero ids, and null
        // strings.
        this(false, null, null, 0, 0, null, null, null);
    }

    ShowBranchBusinessPhoneFrag(boolean isRole, FaceBusinessBranchPhoneEmail faceBusinessBranchPhoneEmail,
                                ModelBusiness modelBusiness, int businessId, int branchId, String resultPhoneBranch,
                                String firstBusinessName, String secondBusinessName) {
        this.isRole = isRole;
        this.faceBusinessBranchPhoneEmail = faceBusinessBranchPhoneEmail;
        this.modelBusiness = modelBusiness;
        this.businessId = businessId;
        this.branchId = branchId;
        this.resultPhoneBranch = resultPhoneBranch;
        this.firstBusinessName = firstBusinessName;
        this.secondBusinessName = secondBusinessName;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.show_branch_business_phone_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout linearButClose = view.findViewById(R.id.linearButCloseShowBranchBusinessPhoneFragId);
        cardAddNewPhone = view.findViewById(R.id.cardViewAddNewBranchBusinessPhoneByAdminFragId);
        recyclerView = view.findViewById(R.id.recyclerShowBranchBusinessPhoneFragId);

        // The card is hidden up front so it is never shown before the role check has run.
        cardAddNewPhone.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty-list adapter gives the RecyclerView an adapter even when the data load fails
        // or closes the fragment.
        adapter = new RecyclerBusinessPhone(getActivity(), isRole, this::setBusinessBranchPhone, arrayList);
        recyclerView.setAdapter(adapter);

        // The role check runs before loading. A close requested by setResultSetDataPhone is only
        // scheduled, so the click listeners below are still attached.
        checkRoleUserBusinessBranchFrag(isRole, modelBusiness, businessId, branchId);
        setResultSetDataPhone(resultPhoneBranch);

        linearButClose.setOnClickListener(v -> setRemoveFrag());
        cardAddNewPhone.setOnClickListener(v -> setCardAddNewPhone());
    }

    private void checkRoleUserBusinessBranchFrag(boolean boo, ModelBusiness modelBusiness, int businessId,
                                                 int branchId) {
        cardAddNewPhone.setVisibility(View.GONE);
        // The card becomes visible only if isRole is true, the model is present with a positive
        // id, both ids are positive, businessId equals the model's id, and the admin check passes.
        // For example, businessId 4 against model id 5 keeps it hidden.
        if (boo && modelBusiness != null && modelBusiness.getBusinessId() > 0 &&
                businessId > 0 && branchId > 0 && businessId == modelBusiness.getBusinessId()) {

            if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), modelBusiness)) {
                // user is admin over the business and all its branches
                cardAddNewPhone.setVisibility(View.VISIBLE);
            } else {
                // user is not admin over all branches
                cardAddNewPhone.setVisibility(View.GONE);
            }

        } else {
            cardAddNewPhone.setVisibility(View.GONE);
        }
    }

    private void setResultSetDataPhone(String resultPhoneBranch) {
        // fills the phone list from the JSON result, or closes the fragment if there is none
        try {
            // A string rejected by CheckAllApp.checkBooStr, the "NOT_DATA" marker, and an empty
            // array all end the same way: an error toast, then removal.
            if (CheckAllApp.checkBooStr(resultPhoneBranch)) {
                if (resultPhoneBranch.equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                } else {
                    // Text that is not a JSON array throws here and skips straight to the catch,
                    // so there is no toast and the fragment stays open.
                    JSONArray jsonArray = new JSONArray(resultPhoneBranch);
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Each object needs the ints phoneId, businessId and branchId and the
                            // strings phoneNumber, phoneType, phoneFrom and phoneNameCompany. A
                            // missing key throws after earlier items were already added.
                            ModelBusinessPhone item = new ModelBusinessPhone(jsonObject.getInt("phoneId"), jsonObject.getInt("businessId"),
                                    jsonObject.getInt("branchId"), jsonObject.getString("phoneNumber"),
                                    jsonObject.getString("phoneType"), jsonObject.getString("phoneFrom"),
                                    jsonObject.getString("phoneNameCompany"));
                            arrayList.add(item);
                        }
                        // The adapter is rebuilt over the filled list rather than notified of the
                        // change.
                        adapter = new RecyclerBusinessPhone(getActivity(), isRole, this::setBusinessBranchPhone, arrayList);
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
            // JSON failures are only printed; the list shown is the one from the adapter made in
            // onViewCreated.
            e.printStackTrace();
        }
    }

    private void setCardAddNewPhone() {
        // This repeats the id and admin checks but not isRole, so a click does nothing unless
        // those checks pass at click time.
        if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            if (businessId > 0 && branchId > 0 && businessId == modelBusiness.getBusinessId()) {

                // check user role
                if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll
                        (getActivity(), modelBusiness)) {
                    // user is admin over the business and all its branches
                    faceBusinessBranchPhoneEmail.onDataBusinessBranchPhoneEmail("setItemAddNewPhone",
                            businessId, branchId, modelBusiness, null);
                    // The fragment is removed only after the callback has received the add-new
                    // request, which carries a null branch model.
                    setRemoveFrag();
                }
            }
        }
    }

    /**
     * Every action is ignored unless the item has a phone number accepted by checkBooStr and a
     * type accepted by ConfigPhoneEmail.checkTypePhone.
     */
    private void setBusinessBranchPhone(String action, ModelBusinessPhone modelBusinessPhone) {
        // handles actions chosen on a phone item
        if (modelBusinessPhone != null && CheckAllApp.checkBooStr(modelBusinessPhone.getPhoneNumber()) &&
                ConfigPhoneEmail.checkTypePhone(modelBusinessPhone.getPhoneType())) {

            // An action string with no matching case does nothing.
            switch (action) {
                case "setItemCallPhone":
                    CheckActionIntent.setCheckCallPhone(getActivity(), modelBusinessPhone.getPhoneNumber());
                    break;
                case "setItemWhatsAppPhone":
                    CheckActionIntent.setCheckPhoneWhatsApp(getActivity(), modelBusinessPhone.getPhoneNumber());
                    break;
                case "setItemBusinessWhatsAppPhone":
                    CheckActionIntent.setCheckPhoneWhatsAppBusiness(getActivity(), modelBusinessPhone.getPhoneNumber());
                    break;
                case "setItemUpdatePhoneByAdmin":
                case "setItemDeletePhoneByAdmin":
                    if (modelBusiness != null && modelBusiness.getBusinessId() > 0) {
                        // The item must also belong to this branch. With branchId 7, an item from
                        // branch 8 is ignored even for an admin.
                        if (businessId > 0 && branchId > 0 && businessId == modelBusiness.getBusinessId()
                                && branchId == modelBusinessPhone.getBranchId()) {
                            // check user role
                            if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll
                                    (getActivity(), modelBusiness)) {
                                // The item goes to the callback wrapped in a new ModelBranch built
                                // from the current ids, and the action string tells the callback
                                // whether to update or delete.
                                faceBusinessBranchPhoneEmail.onDataBusinessBranchPhoneEmail(action, businessId, branchId, modelBusiness,
                                        new ModelBranch(branchId, businessId, modelBusinessPhone));
                                setRemoveFrag();
                            }
                        }
                    }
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

    /**
     * This re-applies the number and type checks and then builds one "\n"-ended line per part: the
     * names, a type label, the number, phoneFrom and the company name.
     */
    private void setCheckItemSharingPhone(ModelBusinessPhone modelBusinessPhone) {
        if (modelBusinessPhone != null && CheckAllApp.checkBooStr(modelBusinessPhone.getPhoneNumber()) &&
                ConfigPhoneEmail.checkTypePhone(modelBusinessPhone.getPhoneType())) {

            StringBuilder stringBuilder = new StringBuilder();
            if (CheckAllApp.checkBooStr(firstBusinessName)) {
                stringBuilder.append(CheckAllApp.checkStrTrim(firstBusinessName)).append("\n");
            }
            if (CheckAllApp.checkBooStr(secondBusinessName)) {
                stringBuilder.append(CheckAllApp.checkStrTrim(secondBusinessName)).append("\n");
            }
            // label for the phone type
            switch (modelBusinessPhone.getPhoneType()) {
                // Only "phone", "mobile" and "fax" get a label line; any other type that passed
                // checkTypePhone is shared without one. For example, a "mobile" number "555" with
                // no names and phoneFrom "general" gives the mobile label, "\n", then "555\n" and
                // the company line if present.
                case "phone":
                    stringBuilder.append(getString(R.string.phone_name)).append("\n");
                    break;
                case "mobile":
                    stringBuilder.append(getString(R.string.mobile)).append("\n");
                    break;
                case "fax":
                    stringBuilder.append(getString(R.string.fax)).append("\n");
                    break;
            }
            stringBuilder.append(CheckAllApp.checkStrTrim(modelBusinessPhone.getPhoneNumber())).append("\n");
            // The value "general" is dropped from the shared text, as is any value checkBooStr
            // rejects.
            if (CheckAllApp.checkBooStr(modelBusinessPhone.getPhoneFrom()) && !modelBusinessPhone.getPhoneFrom().equals("general")) {
                stringBuilder.append(CheckAllApp.checkStrTrim(modelBusinessPhone.getPhoneFrom())).append("\n");
            }
            if (CheckAllApp.checkBooStr(modelBusinessPhone.getPhoneNameCompany())) {
                stringBuilder.append(CheckAllApp.checkStrTrim(modelBusinessPhone.getPhoneNameCompany())).append("\n");
            }
            // The finished text is handed to CheckActionIntent.shareShortCheckAndPackageName.
            CheckActionIntent.shareShortCheckAndPackageName(getActivity(), stringBuilder.toString());
        }
    }

    private void setRemoveFrag() {
        // The removal is committed asynchronously, so the caller's remaining statements still run
        // before the fragment is detached.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
