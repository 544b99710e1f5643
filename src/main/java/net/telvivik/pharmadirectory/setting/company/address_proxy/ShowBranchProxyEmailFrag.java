/*
 * Shows a branch's email addresses in a RecyclerView, parsed from a JSON string handed in through
 * the constructor, and routes each row action chosen in the adapter back through setBusinessEmail.
 * Sending, copying and sharing run here. Adding, updating and deleting are passed to the
 * FaceAddressProxy callback as a ModelBranchProxy after a CheckUser permission check, and the
 * fragment then removes itself. All data lives in constructor fields, so the view must exist
 * before parsing fills the list and swaps the adapter. Missing data or an unusable result also
 * ends in removal.
 */
package net.telvivik.pharmadirectory.setting.company.address_proxy;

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
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.list_phone_email.RecyclerBusinessEmail;
import net.telvivik.pharmadirectory.models.ModelBranchProxy;
import net.telvivik.pharmadirectory.models.ModelBusinessEmail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowBranchProxyEmailFrag extends Fragment {

    /**
     * Add card, kept GONE unless checkRoleUserProxyFrag confirms the user's rights over proxyId.
     */
    private CardView cardAddNewEmail;
    private final boolean isRole;
    private final FaceAddressProxy faceAddressProxy;
    private final int proxyId;
    private final int branchId;
    /**
     * Raw JSON array of email rows, or the "NOT_DATA" marker; it is parsed once, in onViewCreated.
     */
    private final String strResultEmail;
    private final String companyNameAr;
    private final String companyNameEn;
    /**
     * Backing list shared by both adapters this fragment creates; rows are only ever appended.
     */
    private final ArrayList<ModelBusinessEmail> listEmail = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecyclerBusinessEmail adapter;

    /**
     * Framework-facing constructor: it passes a null callback and null data, which onViewCreated
     * answers by removing the fragment instead of showing it.
     */
    public ShowBranchProxyEmailFrag() {
        this(false, null, 0, 0, null, null, null);
    }

    /**
     * Constructor for a caller that already holds the JSON result, the ids and the company names;
     * nothing goes into a Bundle, so these values live only in this instance.
     */
    ShowBranchProxyEmailFrag(boolean isRole, FaceAddressProxy faceAddressProxy, int proxyId, int branchId, String strResultEmail, String companyNameAr, String companyNameEn) {
        this.isRole = isRole;
        this.faceAddressProxy = faceAddressProxy;
        this.proxyId = proxyId;
        this.branchId = branchId;
        this.strResultEmail = strResultEmail;
        this.companyNameAr = companyNameAr;
        this.companyNameEn = companyNameEn;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_branch_proxy_email_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or emails
        if (faceAddressProxy == null || strResultEmail == null) {
            setRemoveFrag();
            return;
        }

        LinearLayout linearClose = view.findViewById(R.id.linearButCloseShowBranchProxyEmailFragId);
        cardAddNewEmail = view.findViewById(R.id.cardViewAddNewBranchProxyEmailByAdminFragId);

        recyclerView = view.findViewById(R.id.recyclerShowBranchProxyEmailFragId);

        // Hidden up front so the card cannot be tapped before the permission check below decides.
        cardAddNewEmail.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter over the still-empty list is attached first; setResultSetDataEmail attaches a
        // fresh one once rows are parsed.
        adapter = new RecyclerBusinessEmail(getActivity(), isRole, this::setBusinessEmail, listEmail);
        recyclerView.setAdapter(adapter);

        checkRoleUserProxyFrag(isRole, proxyId);

        setResultSetDataEmail(strResultEmail);

        linearClose.setOnClickListener(v -> setRemoveFrag());
        cardAddNewEmail.setOnClickListener(v -> setCardAddNewEmail());
    }

    /**
     * Shows the add card only when the role flag is set, the id is positive and CheckUser confirms
     * rights over that id; for example, isRole true with proxyId 0 keeps it hidden without calling
     * CheckUser.
     */
    private void checkRoleUserProxyFrag(boolean isRoleUser, int id) {
        cardAddNewEmail.setVisibility(View.GONE);
        if (isRoleUser && id > 0) {
            if (new CheckUser(getActivity()).roleUserOrProxyAdminOver(id)) {
                cardAddNewEmail.setVisibility(View.VISIBLE);
            } else {
                cardAddNewEmail.setVisibility(View.GONE);
            }
        } else {
            cardAddNewEmail.setVisibility(View.GONE);
        }
    }

    /**
     * "NOT_DATA", a string failing checkBooStr, or an empty array such as "[]" each show an error
     * toast and remove the fragment. Otherwise each object must carry emailId and branchId as ints
     * and branchEmailAddress, emailFrom and nameEmailCompany as strings, passed to
     * ModelBusinessEmail in that order.
     */
    private void setResultSetDataEmail(String strResult) {
        try {
            if (CheckAllApp.checkBooStr(strResult)) {
                if (strResult.equals("NOT_DATA")) {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                } else {
                    JSONArray jsonArray = new JSONArray(strResult);
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            listEmail.add(new ModelBusinessEmail(jsonObject.getInt("emailId"), jsonObject.getInt("branchId"), jsonObject.getString("branchEmailAddress"), jsonObject.getString("emailFrom"), jsonObject.getString("nameEmailCompany")));
                        }
                        adapter = new RecyclerBusinessEmail(getActivity(), isRole, this::setBusinessEmail, listEmail);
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
            e.printStackTrace();
        }
    }

    /**
     * Permission is checked again at tap time, not taken from the card's visibility. Both ids must
     * be positive before the callback receives "setItemAddNewEmail" with a ModelBranchProxy that
     * carries no email.
     */
    private void setCardAddNewEmail() {
        if (proxyId > 0 && branchId > 0) {
            if (new CheckUser(getActivity()).roleUserOrProxyAdminOver(proxyId)) {
                ModelBranchProxy branchProxy = new ModelBranchProxy(proxyId, branchId);
                faceAddressProxy.onAddressProxy("setItemAddNewEmail", branchProxy);
                setRemoveFrag();
            }
        }
    }

    /**
     * Handles row actions from RecyclerBusinessEmail. Nothing happens unless the email is
     * non-null, the action string passes checkBooStr and the address passes checkEmail; unknown
     * action strings fall through the switch with no effect.
     */
    private void setBusinessEmail(String str, ModelBusinessEmail businessEmail) {
        if (businessEmail != null && CheckAllApp.checkBooStr(str) && CheckAllApp.checkEmail(businessEmail.getEmailAddress())) {
            switch (str) {
                case "setItemDeleteEmailByAdmin":
                case "setItemUpdateEmailByAdmin":
                    // Edits go out only for rows of this fragment's own branch: with branchId 7, a
                    // row whose branch is 9 is ignored.
                    if (proxyId > 0 && branchId > 0 && branchId == businessEmail.getBranchId()) {
                        if (new CheckUser(getActivity()).roleUserOrProxyAdminOver(proxyId)) {
                            ModelBranchProxy branchProxy = new ModelBranchProxy(proxyId, branchId, businessEmail);
                            faceAddressProxy.onAddressProxy(str, branchProxy);
                            setRemoveFrag();
                        }
                    }
                    break;
                // Send, copy and share leave the fragment open, unlike the admin actions above.
                case "setItemSendEmail":
                    CheckActionIntent.setCheckSendEmail(getActivity(), businessEmail.getEmailAddress());
                    break;
                case "setItemCopyEmail":
                    CheckActionIntent.copyAppText(getActivity(), businessEmail.getEmailAddress());
                    break;
                case "setItemSharingEmail":
                    setCheckItemSharingEmail(businessEmail);
                    break;
            }
        }
    }

    private void setCheckItemSharingEmail(ModelBusinessEmail businessEmail) {
        if (businessEmail != null && CheckAllApp.checkBooStr(businessEmail.getEmailAddress())) {
            StringBuilder dataStr = new StringBuilder();

            if (CheckAllApp.checkBooStr(companyNameAr)) {
                dataStr.append(CheckAllApp.checkStrTrim(companyNameAr)).append("\n");
            }
            if (CheckAllApp.checkBooStr(companyNameEn)) {
                dataStr.append(CheckAllApp.checkStrTrim(companyNameEn)).append("\n");
            }

            dataStr.append(getString(R.string.email)).append("\n").append(CheckAllApp.checkStrTrim(businessEmail.getEmailAddress())).append("\n");

            if (CheckAllApp.checkBooStr(businessEmail.getEmailFrom()) && !businessEmail.getEmailFrom().equals("general")) {
                dataStr.append(CheckAllApp.checkStrTrim(businessEmail.getEmailFrom())).append("\n");
            }
            if (CheckAllApp.checkBooStr(businessEmail.getEmailNameCompany())) {
                dataStr.append(CheckAllApp.checkStrTrim(businessEmail.getEmailNameCompany())).append("\n");
            }
            CheckActionIntent.shareShortCheckAndPackageName(getActivity(), dataStr.toString());
        }
    }

    /**
     * commit() only schedules the removal, so code after this call still runs against the live
     * view; onViewCreated returns right after it to skip the view setup.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
