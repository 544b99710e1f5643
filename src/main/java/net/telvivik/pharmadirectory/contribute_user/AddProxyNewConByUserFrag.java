/*
 * A form where the signed-in user picks a proxy, either from their own saved proxies or from the
 * directory, or types a new Arabic/English proxy name. It saves the name to local SQLite and
 * reports the outcome through InterFaceConUser. The launch key typeKey sets the starting state:
 * the add keys open the selection panel, and the update key also loads the existing row into the
 * edit panel. Picks come back through onSetStartData from a search fragment hosted in this
 * fragment's own frame. Typed names are trimmed, length-checked and duplicate-checked before an
 * insert or update. Each successful path calls the callback and then removes this fragment.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.model_general.SearchGeneralRunFrag;

public class AddProxyNewConByUserFrag extends Fragment {
    /**
     * The selection panel (choose an existing proxy) and the add panel (type a new name) are shown
     * one at a time; linearIconSelectYourProxy is visible only when the user has saved proxies.
     */
    private LinearLayout linearSelectedProxyConByUser, linearAddNewProxyConByUser,
            linearIconSelectYourProxy;
    private View viewIconSelectYourProxy;
    private TextView textErrorConAddProxy;
    private EditText nameProxyAr, nameProxyEn;
    /**
     * Receives the chosen or saved proxy id; it is set only through the package-private
     * constructor and is null when the no-argument constructor is used.
     */
    private final InterFaceConUser interFaceConUser;
    /**
     * Launch key: "setAddNewProxyByEdit", "setAddNewProxyByExcel" or "setUpdateNewProxy". It
     * chooses both the starting state and the save path, and any other value makes the fragment
     * close itself.
     */
    private final String typeKey;
    /**
     * Id of the proxy row being edited; it is read only with the update key and ignored unless it
     * is above zero.
     */
    private final int proxyId;

    // used by the system on re-creation; with no key the fragment shows the error toast and removes itself
    public AddProxyNewConByUserFrag() {
        this(null, null, 0);
    }

    /**
     * Callers in this package use this constructor to pass the callback and the launch mode; the
     * values are held in final fields rather than in the arguments bundle.
     */
    AddProxyNewConByUserFrag(InterFaceConUser interFaceConUser, String typeKey, int proxyId) {
        this.interFaceConUser = interFaceConUser;
        this.typeKey = typeKey;
        this.proxyId = proxyId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself.
        return inflater.inflate(R.layout.add_proxy_new_con_by_user_frag, container,
                false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All views are looked up before the listeners and checkStartAddNewProxy, because both use
        // them.
        linearSelectedProxyConByUser = view.findViewById(R.id.linearSelectedProxyConByUserFragId);
        linearAddNewProxyConByUser = view.findViewById(R.id.linearAddNewProxyConByUserFragId);
        textErrorConAddProxy = view.findViewById(R.id.textErrorConAddProxyId);
        nameProxyAr = view.findViewById(R.id.editNameArAddUpProxyConByUserOnlyId);
        nameProxyEn = view.findViewById(R.id.editNameEnAddUpProxyConByUserOnlyId);
        linearIconSelectYourProxy = view.findViewById(R.id.linearIconSelectYourProxyId);
        viewIconSelectYourProxy = view.findViewById(R.id.viewIconSelectYourProxyId);
        LinearLayout linearImageViewAddNameProxyUser = view.findViewById(R.id.linearImageViewBuAddProxyConByUserOnlyId);
        LinearLayout linearButStartAddNameProxy = view.findViewById(R.id.linearButStartProxyAddUpConByUserOnlyId);
        LinearLayout linearIconSelectProxy = view.findViewById(R.id.linearIconSelectProxyId);
        LinearLayout linearIconAddNewProxy = view.findViewById(R.id.linearIconAddNewProxyId);

        // Closes the fragment without calling interFaceConUser, so the caller receives nothing.
        linearImageViewAddNameProxyUser.setOnClickListener(view1 -> setRemoveFrag());

        linearButStartAddNameProxy.setOnClickListener(view1 -> setAddNameProxy());

        linearIconSelectProxy.setOnClickListener(view1 -> setLinearIconSelectProxy());

        linearIconSelectYourProxy.setOnClickListener(view1 -> setLinearIconSelectYourProxy());

        linearIconAddNewProxy.setOnClickListener(view1 -> setLinearIconAddNewProxy());

        // Runs last because it writes to the views found above and may remove the fragment
        // straight away.
        checkStartAddNewProxy(typeKey, proxyId);
    }

    /**
     * Resets the form to the selection panel. The "your proxy" option appears only when
     * setRowSendUserConProxy returns a count above zero for the current user id; a user with 0
     * saved proxies sees only the directory and add-new options.
     */
    private void setEmptyStartData() {
        textErrorConAddProxy.setText("");
        textErrorConAddProxy.setVisibility(View.GONE);
        nameProxyAr.setText("");
        nameProxyEn.setText("");
        if (CheckSQLiteUser.setRowSendUserConProxy(getActivity(),
                new CheckUser(getActivity()).userId()) > 0) {
            viewIconSelectYourProxy.setVisibility(View.VISIBLE);
            linearIconSelectYourProxy.setVisibility(View.VISIBLE);
        } else {
            viewIconSelectYourProxy.setVisibility(View.GONE);
            linearIconSelectYourProxy.setVisibility(View.GONE);
        }
        linearAddNewProxyConByUser.setVisibility(View.GONE);
        linearSelectedProxyConByUser.setVisibility(View.VISIBLE);
    }

    /**
     * Each branch first resets to the selection panel. A blank or unknown key then shows
     * not_data_error and removes the fragment. For "setUpdateNewProxy" with proxyId 7, the reset
     * is followed by loading row 7, which may switch to the add panel.
     */
    private void checkStartAddNewProxy(String keyStart, int proxyId) {
        if (CheckAllApp.checkBooStr(keyStart)) {
            switch (keyStart) {
                case "setAddNewProxyByEdit":
                case "setAddNewProxyByExcel":
                    setEmptyStartData();
                    break;

                case "setUpdateNewProxy":
                    setEmptyStartData();
                    if (proxyId > 0) {
                        checkUpdateAddNewProxy(proxyId);
                    }
                    break;

                default:
                    setEmptyStartData();
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data_error));
                    setRemoveFrag();
                    break;
            }
        } else {
            setEmptyStartData();
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data_error));
            setRemoveFrag();
        }
    }

    /**
     * Loads the row by id and goes on only when it exists and its id3 equals the current user id.
     * If id6 equals ConfigCon.syncWietAddDrug, the row opens for editing with its two names;
     * otherwise not_tab_up is shown and the fragment closes. If the row is missing or belongs to
     * another user, the selection panel stays as it is.
     */
    private void checkUpdateAddNewProxy(int proxyId) {
        if (proxyId > 0) {
            ModelConAll modelConAll = CheckSQLiteUser.setProxyFree(getActivity(), proxyId);
            if (modelConAll != null && (modelConAll.getModConInt().getId1() == modelConAll.getModConInt().getId1()) &&
                    modelConAll.getModConInt().getId3() == new CheckUser(getActivity()).userId()) {
                if (modelConAll.getModConInt().getId6() == ConfigCon.syncWietAddDrug) {
                    linearSelectedProxyConByUser.setVisibility(View.GONE);
                    textErrorConAddProxy.setText("");
                    textErrorConAddProxy.setVisibility(View.GONE);
                    linearAddNewProxyConByUser.setVisibility(View.VISIBLE);
                    nameProxyAr.setText(CheckAllApp.checkStrTrim(modelConAll.getModConStr().getName2()));
                    nameProxyEn.setText(CheckAllApp.checkStrTrim(modelConAll.getModConStr().getName3()));
                } else {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_tab_up));
                    setRemoveFrag();
                }
            }
        }
    }




    /**
     * With saved proxies, SearchGeneralFrag is given the user's own list up front. Without any, it
     * falls back to the same directory search as setLinearIconSelectProxy. Both answer through
     * onSetStartData, and the ModelData key tells which list the result came from.
     */
    private void setLinearIconSelectYourProxy() {
        if (CheckSQLiteUser.setRowSendUserConProxy(getActivity(),
                new CheckUser(getActivity()).userId()) > 0) {
            getByFragment(new SearchGeneralFrag(this::onSetStartData,
                    new ModelData("setSelectedProxyByYour", 2,
                            2, true, true, true),
                    CheckSQLiteConAll.showAllProxyNameArEnUserOnly(getActivity(),
                            new CheckUser(getActivity()).userId())
            ));
        } else {
            getByFragment(new SearchGeneralRunFrag(this::onSetStartData,
                    new ModelData("setSelectedProxyByDirectory", 2,
                            2, true, true, true),
                    "setListProxyAllOtherTen", 0
            ));
        }
    }
    /**
     * SearchGeneralRunFrag is given the query key "setListProxyAllOtherTen" and 0 instead of a
     * preloaded list.
     */
    private void setLinearIconSelectProxy() {
        getByFragment(new SearchGeneralRunFrag(this::onSetStartData,
                new ModelData("setSelectedProxyByDirectory", 2,
                        2, true, true, true),
                "setListProxyAllOtherTen", 0
        ));
    }

    /**
     * Opens an empty add panel and leaves the visibility of the "your proxy" option unchanged.
     */
    private void setLinearIconAddNewProxy() {
        linearSelectedProxyConByUser.setVisibility(View.GONE);
        textErrorConAddProxy.setText("");
        textErrorConAddProxy.setVisibility(View.GONE);
        nameProxyAr.setText("");
        nameProxyEn.setText("");
        linearAddNewProxyConByUser.setVisibility(View.VISIBLE);
    }

    /**
     * Each check writes its own message to textErrorConAddProxy and stops the chain when it fails.
     * First, the Arabic name is required and checked against bounds 5 and 250. Next, the English
     * name is checked with the same bounds but without an empty-text message. Last, the pair must
     * have no match in the drug directory.
     */
    private void setAddNameProxy() {
        textErrorConAddProxy.setText("");
        textErrorConAddProxy.setVisibility(View.GONE);

        // Trimming comes first so that the checks and the saved values both see the collapsed
        // text, since every later step reads it back from the EditText.
        trimNameArAddProxy();
        trimNameEnAddProxy();

        if (CheckAllApp.checkBooStr(typeKey)) {
            if (CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(),
                    textErrorConAddProxy, nameProxyAr.getText().toString().trim(),
                    R.string.text_proxy_empty_ar, 5, 250, R.string.text_proxy_short_ar, R.string.text_proxy_long_ar)) {
                if (CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(),
                        textErrorConAddProxy, nameProxyEn.getText().toString().trim(), 5,
                        250, R.string.text_proxy_short_en, R.string.text_proxy_long_en)) {
                    if (CheckAllApp.setCheckBool(textErrorConAddProxy, getString(R.string.name_proxy_exi_dir),
                            checkNameProxyDir(nameProxyAr.getText().toString().trim(),
                                    nameProxyEn.getText().toString().trim()
                            ))) {
                        checkTypeAddNameProxy(typeKey, proxyId);
                    }
                }
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data_error));
            setRemoveFrag();
        }
    }

    /**
     * Sends the validated names down the path that matches the launch key; the update path does
     * nothing when proxyId is not above zero.
     */
    private void checkTypeAddNameProxy(String typeKey, int proxyId) {
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "setAddNewProxyByEdit":
                case "setAddNewProxyByExcel":
                    setAddNewProxyByEditOrExcel(typeKey);
                    break;
                case "setUpdateNewProxy":
                    if (proxyId > 0) {
                        setUpdateAddNewProxy(typeKey, proxyId);
                    }
                    break;
                default:
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data_error));
                    setRemoveFrag();
                    break;
            }

        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data_error));
            setRemoveFrag();
        }
    }

    /**
     * The name pair must also be unused among the user's own proxies. After the insert, the newest
     * row is read back and accepted only if all of these hold: it belongs to this user, id5 is 0,
     * id6 equals syncWietAddDrug, both marker fields hold "addNewProxyUser", and both names match.
     * Only then is its id1 sent back and the fragment closed; otherwise the form stays open with
     * no message.
     */
    private void setAddNewProxyByEditOrExcel(String typeKey) {
        if (CheckAllApp.setCheckBool(textErrorConAddProxy, getString(R.string.name_proxy_exi_your),
                checkNameProxyYour(nameProxyAr.getText().toString().trim(),
                        nameProxyEn.getText().toString().trim()
                ))) {
            // Row count before and after the insert tells whether the insert succeeded
            int countBefore = CheckSQLiteUser.setRowAddNewProxyData(getActivity());
            CheckSQLiteUser.insertAddProxyConUser(getActivity(),
                    new CheckUser(getActivity()).userId(),
                    nameProxyAr.getText().toString().trim(), nameProxyEn.getText().toString().trim());
            int countAfter = CheckSQLiteUser.setRowAddNewProxyData(getActivity());
            if (countAfter > countBefore) {
                ModelConAll modelConAll = CheckSQLiteUser.setRowLastProxyUserDesc(getActivity());
                if (modelConAll != null && (modelConAll.getModConInt().getId3() == new CheckUser(getActivity()).userId()) &&
                        modelConAll.getModConInt().getId5() == 0 && modelConAll.getModConInt().getId6() == ConfigCon.syncWietAddDrug &&
                        (modelConAll.getModConStr().getName1().equals("addNewProxyUser")) &&
                        (modelConAll.getModConStr().getName2().equals(nameProxyAr.getText().toString().trim())) &&
                        (modelConAll.getModConStr().getName3().equals(nameProxyEn.getText().toString().trim())) &&
                        (modelConAll.getModConStr().getName5().equals("addNewProxyUser"))) {
                    interFaceConUser.onConData(new ModelConAll(typeKey,
                            new ModConInt(modelConAll.getModConInt().getId1()), new ModConStr("addNewProxyUser")));
                    setRemoveFrag();
                }
            }
        }
    }

    /**
     * checkProxyNameArEnAndProxyId receives the edited id along with both names and must count
     * zero. Unlike the insert path, the updated row is not read back: proxyId is sent to the
     * caller directly.
     */
    private void setUpdateAddNewProxy(String typeKey, int proxyId) {
        if (proxyId > 0 && CheckAllApp.setCheckBool(textErrorConAddProxy, getString(R.string.name_proxy_exi_your),
                checkUpdateNameProxyYour(proxyId, nameProxyAr.getText().toString().trim(),
                        nameProxyEn.getText().toString().trim()))) {
            CheckSQLiteUser.updateAddNewConProxyUser(getActivity(), proxyId,
                    nameProxyAr.getText().toString().trim(), nameProxyEn.getText().toString().trim());
            interFaceConUser.onConData(new ModelConAll(typeKey, new ModConInt(proxyId)));
            setRemoveFrag();
        }
    }

    /**
     * Collapses runs of spaces in passes of 5, 4, 3 and 2 spaces, each replaced by one space and
     * followed by a trim. For example, 9 spaces between two words become 5 after the first pass, 2
     * after the second, none change in the third, and 1 remains after the last.
     */
    private void trimNameArAddProxy() {
        nameProxyAr.setText(nameProxyAr.getText().toString().trim());
        nameProxyAr.setText(nameProxyAr.getText().toString().replaceAll(" {5}", " ").trim());
        nameProxyAr.setText(nameProxyAr.getText().toString().replaceAll(" {4}", " ").trim());
        nameProxyAr.setText(nameProxyAr.getText().toString().replaceAll(" {3}", " ").trim());
        nameProxyAr.setText(nameProxyAr.getText().toString().replaceAll(" {2}", " ").trim());
    }
    /**
     * Applies the same space-collapsing passes to the English field.
     */
    private void trimNameEnAddProxy() {
        nameProxyEn.setText(nameProxyEn.getText().toString().trim());
        nameProxyEn.setText(nameProxyEn.getText().toString().replaceAll(" {5}", " ").trim());
        nameProxyEn.setText(nameProxyEn.getText().toString().replaceAll(" {4}", " ").trim());
        nameProxyEn.setText(nameProxyEn.getText().toString().replaceAll(" {3}", " ").trim());
        nameProxyEn.setText(nameProxyEn.getText().toString().replaceAll(" {2}", " ").trim());
    }

    /**
     * True only when setRowNameProxyArEn counts zero directory rows for this Arabic/English pair.
     */
    private boolean checkNameProxyDir(String nProAr, String nProEn) {
        return SetDrugSQLite.setRowNameProxyArEn(getActivity(), CheckAllApp.checkStrTrim(nProAr),
                CheckAllApp.checkStrTrim(nProEn)) == 0;
    }

    /**
     * True only when checkProxyNameArEn counts zero of the user's own proxies with this
     * Arabic/English pair.
     */
    private boolean checkNameProxyYour(String nProAr, String nProEn) {
        return CheckSQLiteUser.checkProxyNameArEn(getActivity(), CheckAllApp.checkStrTrim(nProAr),
                CheckAllApp.checkStrTrim(nProEn)) == 0;
    }

    /**
     * True only when the count for this id and name pair is zero.
     */
    private boolean checkUpdateNameProxyYour(int proxyId, String nProAr, String nProEn) {
        return CheckSQLiteUser.checkProxyNameArEnAndProxyId(getActivity(), proxyId,
                CheckAllApp.checkStrTrim(nProAr), CheckAllApp.checkStrTrim(nProEn)) == 0;
    }

    /**
     * Callback from the child search fragment. A real pick sends the chosen id1 with a result key
     * mapped from typeKey and then closes; a pick from the user's own list is sent only when id1
     * is above zero. A "setNotData" answer from the own list moves on to the directory search, and
     * one from the directory opens the empty add panel. Null results and unknown keys are ignored.
     */
    private void onSetStartData(ModelGeneral modelGeneral) {
        if (modelGeneral != null) {
            if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                switch (modelGeneral.getKeyModel()) {
                    case "setSelectedProxyByYour":
                        if (modelGeneral.getModelInt().getId1() > 0) {
                            interFaceConUser.onConData(new ModelConAll(setCheckSelectedYourProxy(),
                                    new ModConInt(modelGeneral.getModelInt().getId1())));
                            setRemoveFrag();
                        }
                        break;
                    case "setSelectedProxyByDirectory":
                        interFaceConUser.onConData(new ModelConAll(setCheckSelectedDirectoryProxy(),
                                new ModConInt(modelGeneral.getModelInt().getId1())));
                        setRemoveFrag();
                        break;
                }
            } else {
                switch (modelGeneral.getKeyModel()) {
                    case "setSelectedProxyByYour":
                        setLinearIconSelectProxy();
                        break;
                    case "setSelectedProxyByDirectory":
                        linearAddNewProxyConByUser.setVisibility(View.VISIBLE);
                        linearSelectedProxyConByUser.setVisibility(View.GONE);
                        textErrorConAddProxy.setText("");
                        textErrorConAddProxy.setVisibility(View.GONE);
                        nameProxyAr.setText("");
                        nameProxyEn.setText("");
                        break;
                }
            }
        }
    }

    /**
     * Maps the launch key to the result key for a directory pick: "setAddNewProxyByExcel" gives
     * "setSelectedProxyByDirectoryByExcel", while the update key and any other value give
     * "setNotSelectedProxy".
     */
    private String setCheckSelectedDirectoryProxy() {
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "setAddNewProxyByEdit":
                    return "setSelectedProxyByDirectoryByEdit";
                case "setAddNewProxyByExcel":
                    return "setSelectedProxyByDirectoryByExcel";
                default:
                    return "setNotSelectedProxy";
            }
        } else {
            return "setNotSelectedProxy";
        }
    }

    /**
     * Applies the same mapping for a pick from the user's own proxies, for example
     * "setAddNewProxyByEdit" to "setSelectedProxyByYourByEdit".
     */
    private String setCheckSelectedYourProxy() {
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (typeKey) {
                case "setAddNewProxyByEdit":
                    return "setSelectedProxyByYourByEdit";
                case "setAddNewProxyByExcel":
                    return "setSelectedProxyByYourByExcel";
                default:
                    return "setNotSelectedProxy";
            }
        } else {
            return "setNotSelectedProxy";
        }
    }

    /**
     * Removes this fragment through the manager it belongs to; commit() schedules the removal, so
     * code after the call still runs.
     */
    private void setRemoveFrag() {
        FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.beginTransaction().remove(this).commit();
    }

    /**
     * Search screens go into this fragment's child frame, so each replace swaps out the previous
     * search, and the children go away together with this fragment.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frameAddProxyNewConByUserFragId, fragment).commit();
        }
    }
}
