/*
 * Shows a branch's phone, mobile and fax numbers in a RecyclerView, parsed from a JSON string
 * given to the constructor, and routes each row action from the adapter through
 * setProxyBranchPhone. Calling, WhatsApp, WhatsApp Business, copying and sharing run here. Adding,
 * updating and deleting go to the FaceAddressProxy callback as a ModelBranchProxy once CheckUser
 * grants rights over proxyId, after which the fragment removes itself. The view is set up first,
 * then the permission check and the parse fill it. A null callback or null data, a "NOT_DATA"
 * marker or an empty array closes the fragment.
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
import net.telvivik.pharmadirectory.check.list_phone_email.ConfigPhoneEmail;
import net.telvivik.pharmadirectory.check.list_phone_email.RecyclerBusinessPhone;
import net.telvivik.pharmadirectory.models.ModelBranchProxy;
import net.telvivik.pharmadirectory.models.ModelBusinessPhone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowBranchProxyPhoneFrag extends Fragment {

    /**
     * Add card, visible only after checkRoleUserProxyFrag grants the current user rights over
     * proxyId.
     */
    private CardView cardAddNewPhone;
    private final boolean isRole;
    private final FaceAddressProxy faceAddressProxy;
    private final int proxyId;
    private final int branchId;
    /**
     * Raw JSON array of phone rows, or the "NOT_DATA" marker; it is parsed once, in onViewCreated.
     */
    private final String strResultPhone;
    /**
     * Names placed at the top of shared text; each is skipped when checkBooStr rejects it.
     */
    private final String proxyNameAr;
    private final String proxyNameEn;
    /**
     * List shared by both adapters created here; parsing only appends to it.
     */
    private final ArrayList<ModelBusinessPhone> arrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private RecyclerBusinessPhone adapter;

    /**
     * No-argument constructor for framework re-creation; its null callback and data make
     * onViewCreated remove the fragment at once.
     */
    public ShowBranchProxyPhoneFrag() {
        this(false, null, 0, 0, null, null, null);
    }

    /**
     * Constructor for a caller that already has the JSON result and ids; the values are kept only
     * in fields, not in arguments.
     */
    ShowBranchProxyPhoneFrag(boolean isRole, FaceAddressProxy faceAddressProxy, int proxyId, int branchId, String strResultPhone, String proxyNameAr, String proxyNameEn) {
        this.isRole = isRole;
        this.faceAddressProxy = faceAddressProxy;
        this.proxyId = proxyId;
        this.branchId = branchId;
        this.strResultPhone = strResultPhone;
        this.proxyNameAr = proxyNameAr;
        this.proxyNameEn = proxyNameEn;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_branch_proxy_phone_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or phones
        if (faceAddressProxy == null || strResultPhone == null) {
            setRemoveFrag();
            return;
        }

        LinearLayout linearClose = view.findViewById(R.id.linearButCloseShowBranchProxyPhoneFragId);
        cardAddNewPhone = view.findViewById(R.id.cardViewAddNewBranchProxyPhoneByAdminFragId);

        recyclerView = view.findViewById(R.id.recyclerShowBranchProxyPhoneFragId);

        // Hidden before the permission check so it is never briefly tappable.
        cardAddNewPhone.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An adapter over the empty list is attached at once; it is replaced after parsing.
        adapter = new RecyclerBusinessPhone(getActivity(), isRole, this::setProxyBranchPhone, arrayList);
        recyclerView.setAdapter(adapter);

        checkRoleUserProxyFrag(isRole, proxyId);

        setResultSetDataPhone(strResultPhone);

        linearClose.setOnClickListener(v -> setRemoveFrag());
        cardAddNewPhone.setOnClickListener(v -> setCardAddNewPhone());
    }

    /**
     * Visible only if isRoleUser is true, id is above zero and CheckUser approves that id; for
     * example, isRole false hides it without asking CheckUser.
     */
    private void checkRoleUserProxyFrag(boolean isRoleUser, int id) {
        cardAddNewPhone.setVisibility(View.GONE);
        if (isRoleUser && id > 0) {
            if (new CheckUser(getActivity()).roleUserOrProxyAdminOver(id)) {
                cardAddNewPhone.setVisibility(View.VISIBLE);
            } else {
                cardAddNewPhone.setVisibility(View.GONE);
            }
        } else {
            cardAddNewPhone.setVisibility(View.GONE);
        }
    }

    /**
     * An error toast plus removal follows for "NOT_DATA", for a string failing checkBooStr and for
     * an empty array. Each object needs int phoneId and branchId and string branchPhoneNumber,
     * branchPhoneType, phoneFrom and namePhoneCompany, given to ModelBusinessPhone in that order.
     */
    private void setResultSetDataPhone(String strResult) {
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
                            arrayList.add(new ModelBusinessPhone(jsonObject.getInt("phoneId"), jsonObject.getInt("branchId"), jsonObject.getString("branchPhoneNumber"), jsonObject.getString("branchPhoneType"), jsonObject.getString("phoneFrom"), jsonObject.getString("namePhoneCompany")));
                        }
                        adapter = new RecyclerBusinessPhone(getActivity(), isRole, this::setProxyBranchPhone, arrayList);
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
     * Both ids must be positive and CheckUser is asked again at tap time; the callback then
     * receives "setItemAddNewPhone" with a ModelBranchProxy holding no phone.
     */
    private void setCardAddNewPhone() {
        if (proxyId > 0 && branchId > 0) {
            if (new CheckUser(getActivity()).roleUserOrProxyAdminOver(proxyId)) {
                ModelBranchProxy branchProxy = new ModelBranchProxy(proxyId, branchId);
                faceAddressProxy.onAddressProxy("setItemAddNewPhone", branchProxy);
                setRemoveFrag();
            }
        }
    }

    /**
     * Row actions from RecyclerBusinessPhone. A row is acted on only if it is non-null, its number
     * passes checkBooStr and its type passes ConfigPhoneEmail.checkTypePhone; action strings not
     * listed below do nothing.
     */
    private void setProxyBranchPhone(String str, ModelBusinessPhone businessPhone) {
        if (businessPhone != null && CheckAllApp.checkBooStr(businessPhone.getPhoneNumber()) && ConfigPhoneEmail.checkTypePhone(businessPhone.getPhoneType())) {
            switch (str) {

                case "setItemDeletePhoneByAdmin":
                case "setItemUpdatePhoneByAdmin":
                    // Only rows of this fragment's branch are forwarded: with branchId 4, a row
                    // with branch 5 is dropped silently.
                    if (proxyId > 0 && branchId > 0 && branchId == businessPhone.getBranchId()) {
                        if (new CheckUser(getActivity()).roleUserOrProxyAdminOver(proxyId)) {
                            ModelBranchProxy branchProxy = new ModelBranchProxy(proxyId, branchId, businessPhone);
                            faceAddressProxy.onAddressProxy(str, branchProxy);
                            setRemoveFrag();
                        }
                    }
                    break;
                // The remaining actions hand the number to CheckActionIntent or to sharing and
                // keep the fragment open.
                case "setItemCallPhone":
                    CheckActionIntent.setCheckCallPhone(getActivity(), businessPhone.getPhoneNumber());
                    break;
                case "setItemWhatsAppPhone":
                    CheckActionIntent.setCheckPhoneWhatsApp(getActivity(), businessPhone.getPhoneNumber());
                    break;
                case "setItemBusinessWhatsAppPhone":
                    CheckActionIntent.setCheckPhoneWhatsAppBusiness(getActivity(), businessPhone.getPhoneNumber());
                    break;
                case "setItemCopyPhone":
                    CheckActionIntent.copyAppText(getActivity(), businessPhone.getPhoneNumber());
                    break;
                case "setItemSharingPhone":
                    setCheckItemSharingPhone(businessPhone);
                    break;

            }
        }
    }

    /**
     * Lines are appended in order: Arabic name, English name, a localized label for the phone
     * type, the number, phoneFrom unless it is "general", then the company name. For example, type
     * "fax", number "123" and no names or extras that pass checkBooStr give the fax label, then
     * "\n123\n".
     */
    private void setCheckItemSharingPhone(ModelBusinessPhone businessPhone) {
        if (businessPhone != null && CheckAllApp.checkBooStr(businessPhone.getPhoneNumber()) && ConfigPhoneEmail.checkTypePhone(businessPhone.getPhoneType())) {
            StringBuilder dataStr = new StringBuilder();

            if (CheckAllApp.checkBooStr(proxyNameAr)) {
                dataStr.append(CheckAllApp.checkStrTrim(proxyNameAr)).append("\n");
            }
            if (CheckAllApp.checkBooStr(proxyNameEn)) {
                dataStr.append(CheckAllApp.checkStrTrim(proxyNameEn)).append("\n");
            }

            // Only "phone", "mobile" and "fax" add a label line; any other type that
            // checkTypePhone accepts goes straight to the number.
            switch (businessPhone.getPhoneType()) {
                case "phone":
                    dataStr.append(getString(R.string.phone_name)).append("\n");
                    break;
                case "mobile":
                    dataStr.append(getString(R.string.mobile)).append("\n");
                    break;
                case "fax":
                    dataStr.append(getString(R.string.fax)).append("\n");
                    break;
            }

            dataStr.append(CheckAllApp.checkStrTrim(businessPhone.getPhoneNumber())).append("\n");

            if (CheckAllApp.checkBooStr(businessPhone.getPhoneFrom()) && !businessPhone.getPhoneFrom().equals("general")) {
                dataStr.append(CheckAllApp.checkStrTrim(businessPhone.getPhoneFrom())).append("\n");
            }
            if (CheckAllApp.checkBooStr(businessPhone.getPhoneNameCompany())) {
                dataStr.append(CheckAllApp.checkStrTrim(businessPhone.getPhoneNameCompany())).append("\n");
            }
            CheckActionIntent.shareShortCheckAndPackageName(getActivity(), dataStr.toString());
        }
    }

    /**
     * The removal is only scheduled by commit(), so callers keep running afterwards; onViewCreated
     * returns explicitly after it.
     */
    private void setRemoveFrag() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
