/*
 * A form screen that adds, edits or deletes one branch address of a proxy, chosen by the "add",
 * "update" or "delete" key it is built with. onViewCreated binds the views, then
 * setCheckDataBranch checks the key, the proxy id and the user's role, and shows the edit panel or
 * the delete panel. Province and map point are picked in child fragments that report back through
 * onStartDataFrag and onSetUpMaps. The action button checks the inputs and posts a HashMap to a
 * PHP path through SetAsyncDataServiceByHashMap. setDataAsync and resultSetDataAddUpdateBranch
 * read the reply; on "OK" they notify faceAddressProxy and the fragment removes itself.
 */
package net.telvivik.pharmadirectory.setting.company.address_proxy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Objects;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.maps.MapsUpdateFrag;
import net.telvivik.pharmadirectory.model_general.ModelData;
import net.telvivik.pharmadirectory.model_general.ModelGeneral;
import net.telvivik.pharmadirectory.model_general.SearchGeneralFrag;
import net.telvivik.pharmadirectory.models.ModelBranchProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class AddUpdateDeleteDataBranchProxyFrag extends Fragment {
    /**
     * Callback that gets "setEndAddOrUpdateData" with a null payload once, after the server
     * answers "OK". When it is null, onViewCreated removes the fragment before any view is bound.
     */
    private final FaceAddressProxy faceAddressProxy;

    /**
     * Form container passed with linearProgress and textErrorAction to
     * CheckViewAction.checkLinearActionTextSend. This class sends that method the state codes 0
     * (reset), 1 (request under way) and 3 (error with message).
     */
    private LinearLayout linearActivity;
    private ImageView imageButAction, imageButClose;
    private LinearLayout linearButAction;
    private TextView textButAction;
    private LinearLayout linearButClose;
    private TextView textErrorAction;
    private View viewAction;
    private LinearLayout linearProgress;
    private LinearLayout linearAddUpdateBranchProxy, linearDeleteBranchProxy;
    private TextView textConPhoneEmailAddUpBranch;
    private RadioButton radioTypeHeadOfficeAddUpBranch, radioTypeBranchAddUpBranch;
    private TextView textErrorSelectFirst;
    private LinearLayout linearButSelectFirst;
    private TextView textButSelectFirst;
    private ImageView imgButSelectFirst;
    private TextView textProvinceAddUpBranch;
    private EditText editCityAddUpBranch;
    private EditText editStreetAddUpBranch;
    private EditText editOrderAddressAddUpBranch;
    private TextView textErrorSelectSecond;
    private LinearLayout linearButSelectSecond;
    private TextView textButSelectSecond;
    private ImageView imgButSelectSecond;
    private TextView textMapsLatitudeLongitudeAddUpBranch;
    private TextView textLatitudeAddUpBranch;
    private TextView textLongitudeAddUpBranch;
    private LinearLayout linearDeleteMapsAddUpBranch;
    private EditText editWebSiteAddUpBranch;

    /**
     * Mode key. Only "add", "update" and "delete" open a form; any other value shows the error
     * toast and removes the fragment.
     */
    private final String typeKey;
    /**
     * Must be above 0 and must pass CheckUser.roleUserOrProxyAdminOver. This is checked both when
     * the form opens and again when the action button is tapped.
     */
    private final int proxyId;
    /**
     * Used only as a label argument for MapsUpdateFrag.
     */
    private final String proxyName;
    /**
     * The existing branch. Update and delete need it with getBranchId() > 0, and delete also needs
     * getProxyId() > 0. Add never reads it, so it may be null there.
     */
    private final ModelBranchProxy modelBranchProxy;

    /**
     * Public no-argument constructor the fragment framework needs. It leaves every field null or
     * 0, which the guard in onViewCreated catches.
     */
    public AddUpdateDeleteDataBranchProxyFrag() {
        this(null, null, 0, null, null);
    }

    /**
     * The arguments are kept only in final fields and not in an arguments Bundle, so they are gone
     * if the system re-creates the fragment.
     */
    AddUpdateDeleteDataBranchProxyFrag(FaceAddressProxy faceAddressProxy, String typeKey, int proxyId, String proxyName, ModelBranchProxy modelBranchProxy) {
        this.faceAddressProxy = faceAddressProxy;
        this.typeKey = typeKey;
        this.proxyId = proxyId;
        this.proxyName = proxyName;
        this.modelBranchProxy = modelBranchProxy;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.add_update_delete_data_branch_proxy_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback or type
        if (faceAddressProxy == null || typeKey == null) {
            setRemoveFrag();
            return;
        }
        // Every lookup must finish before setCheckDataBranch runs, because it and emptyData write
        // to all of these fields.
        linearActivity = view.findViewById(R.id.linearActivityAddUpBranchProxyFragId);
        linearProgress = view.findViewById(R.id.linearProgressWaitId);

        linearButAction = view.findViewById(R.id.linearButActionId);
        textButAction = view.findViewById(R.id.textButActionId);
        imageButAction = view.findViewById(R.id.imageButActionId);
        linearButClose = view.findViewById(R.id.linearButCloseId);
        imageButClose = view.findViewById(R.id.imageButCloseId);
        textErrorAction = view.findViewById(R.id.textErrorActionId);
        viewAction = view.findViewById(R.id.viewActionId);

        linearAddUpdateBranchProxy = view.findViewById(R.id.linearAddUpdateBranchProxyFragId);
        linearDeleteBranchProxy = view.findViewById(R.id.linearDeleteBranchProxyFragId);
        textConPhoneEmailAddUpBranch = view.findViewById(R.id.textConPhoneEmailAddUpBranchProxyFragId);
        radioTypeHeadOfficeAddUpBranch = view.findViewById(R.id.radioTypeHeadOfficeAddUpBranchProxyFragId);
        radioTypeBranchAddUpBranch = view.findViewById(R.id.radioTypeBranchAddUpBranchProxyFragId);
        textErrorSelectFirst = view.findViewById(R.id.textErrorSelectFirstId);
        linearButSelectFirst = view.findViewById(R.id.linearButSelectFirstId);
        textButSelectFirst = view.findViewById(R.id.textButSelectFirstId);
        imgButSelectFirst = view.findViewById(R.id.imgButSelectFirstId);
        textProvinceAddUpBranch = view.findViewById(R.id.textProvinceAddUpBranchProxyFragId);
        editCityAddUpBranch = view.findViewById(R.id.editCityAddUpBranchUpProxyFragId);
        editStreetAddUpBranch = view.findViewById(R.id.editStreetAddUpBranchProxyFragId);
        editOrderAddressAddUpBranch = view.findViewById(R.id.editOrderAddressAddUpBranchProxyFragId);
        textErrorSelectSecond = view.findViewById(R.id.textErrorSelectSecondId);
        linearButSelectSecond = view.findViewById(R.id.linearButSelectSecondId);
        textButSelectSecond = view.findViewById(R.id.textButSelectSecondId);
        imgButSelectSecond = view.findViewById(R.id.imgButSelectSecondId);
        textMapsLatitudeLongitudeAddUpBranch = view.findViewById(R.id.textMapsLatitudeLongitudeAddUpBranchProxyFragId);
        textLatitudeAddUpBranch = view.findViewById(R.id.textLatitudeAddUpBranchProxyFragId);
        textLongitudeAddUpBranch = view.findViewById(R.id.textLongitudeAddUpBranchProxyFragId);
        linearDeleteMapsAddUpBranch = view.findViewById(R.id.linearDeleteMapsAddUpBranchProxyFragId);
        editWebSiteAddUpBranch = view.findViewById(R.id.editWebSiteAddUpBranchProxyFragId);

        // This may remove the fragment through setRemoveFrag. The listeners below are still set on
        // the views, but the removal commit runs after this method returns.
        setCheckDataBranch(typeKey, proxyId, modelBranchProxy);

        // Each listener only routes to a method: close removes the fragment, the two select
        // buttons open child pickers, the delete-map link clears the point, and the action button
        // starts the send checks.
        linearButClose.setOnClickListener(v -> setRemoveFrag());
        linearButSelectFirst.setOnClickListener(v -> setLinearProvinceAddBranch());
        linearButSelectSecond.setOnClickListener(v -> setLinearAddMapsAddBranch());
        linearDeleteMapsAddUpBranch.setOnClickListener(v -> setLinearDeleteMapsAddBranch());
        linearButAction.setOnClickListener(v -> setSendDataCheckAddBranch());
    }

    //CheckLayoutButAction
    private void setCheckLayoutButAction(String messageAction, int imgIdAction) {
        // Sets the caption and icon of the main action button for the current mode. It also resets
        // the province and map select buttons to their default prompt text and icons, so they are
        // set here once per opening.
        CheckViewAction.checkLayoutButAction(getActivity(), linearButAction, linearButClose, textButAction, textErrorAction,
                imageButAction, imageButClose, viewAction, messageAction, true, true,
                true, 0, 0, imgIdAction, 0);
        //CheckSelect
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectFirst, linearButSelectFirst, textButSelectFirst,
                imgButSelectFirst, getString(R.string.inter_select_province), R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_arrow_drop_down);
        CheckViewAction.checkLinearSelect(getActivity(), textErrorSelectSecond, linearButSelectSecond, textButSelectSecond,
                imgButSelectSecond, getString(R.string.inter_maps_here), R.color.myColorRed, R.drawable.shape_white_radius_5_stroke_2,
                R.color.myColor5, R.drawable.ic_maps_place_red);
    }

    //EmptyData
    private void emptyData() {
        // Puts the screen in a blank state: state code 0, both panels hidden, every optional text
        // hidden and every input cleared. Each mode then makes visible only what it needs.
        setCheckLinearSend(0, "");
        linearAddUpdateBranchProxy.setVisibility(View.GONE);
        linearDeleteBranchProxy.setVisibility(View.GONE);
        textProvinceAddUpBranch.setText("");
        textLatitudeAddUpBranch.setText("");
        textLongitudeAddUpBranch.setText("");

        textConPhoneEmailAddUpBranch.setVisibility(View.GONE);
        textProvinceAddUpBranch.setVisibility(View.GONE);
        textMapsLatitudeLongitudeAddUpBranch.setVisibility(View.GONE);
        textLatitudeAddUpBranch.setVisibility(View.GONE);
        textLongitudeAddUpBranch.setVisibility(View.GONE);
        linearDeleteMapsAddUpBranch.setVisibility(View.GONE);

        editCityAddUpBranch.setText("");
        editStreetAddUpBranch.setText("");
        editOrderAddressAddUpBranch.setText("");
        editWebSiteAddUpBranch.setText("");
    }

    //setSelectDataBranchProxy
    private void setCheckDataBranch(String typeStr, int proxyId, ModelBranchProxy modelBranchProxy) {
        // Starts from blank so the modes below never inherit views from one another.
        emptyData();
        // The key must pass checkBooStr, the proxy id must be positive and the user must hold the
        // proxy role. If any of these fails, the fragment shows the error toast and closes.
        if (CheckAllApp.checkBooStr(typeStr) && proxyId > 0 && new CheckUser(getActivity()).roleUserOrProxyAdminOver(proxyId)) {
            // requireNonNull cannot throw here, because checkBooStr has already accepted typeStr.
            switch (Objects.requireNonNull(typeStr)) {
                case "add" -> {//Add
                    setCheckLayoutButAction(getString(R.string.action_add), R.drawable.ic_add_circle_black);
                    linearAddUpdateBranchProxy.setVisibility(View.VISIBLE);
                    linearDeleteBranchProxy.setVisibility(View.GONE);
                    // The contact note is shown only when adding; setCheckUpdateBranch hides it
                    // again for updates.
                    textConPhoneEmailAddUpBranch.setVisibility(View.VISIBLE);
                }
                case "update" -> {//Update
                    setCheckLayoutButAction(getString(R.string.update_user), R.drawable.ic_edit_update);
                    linearAddUpdateBranchProxy.setVisibility(View.VISIBLE);
                    linearDeleteBranchProxy.setVisibility(View.GONE);

                    // Fills the form from the model. If the model is unusable, this also closes
                    // the fragment.
                    setCheckUpdateBranch(modelBranchProxy);
                }
                case "delete" -> {//Delete
                    // Delete shows only the confirmation panel. Its request takes every value from
                    // the model, not from the form.
                    if (modelBranchProxy != null && modelBranchProxy.getBranchId() > 0) {
                        setCheckLayoutButAction(getString(R.string.remove), R.drawable.ic_delete);
                        linearAddUpdateBranchProxy.setVisibility(View.GONE);
                        linearDeleteBranchProxy.setVisibility(View.VISIBLE);
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                }
                default -> {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                }
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    //setCheckUpdateBranch
    private void setCheckUpdateBranch(ModelBranchProxy modelBranchProxy) {
        // Prefills only when an existing branch id is present; otherwise it shows the toast and
        // closes, the same as the other invalid paths.
        if (modelBranchProxy != null && modelBranchProxy.getBranchId() > 0) {
            textConPhoneEmailAddUpBranch.setVisibility(View.GONE);

            // "headOffice" checks the head-office radio, and any other non-empty type checks the
            // branch radio. An empty type leaves both unchecked, so setCheckTypeBranch fails until
            // the user picks one.
            if (CheckAllApp.checkBooStr(modelBranchProxy.getBranchType())) {
                if (modelBranchProxy.getBranchType().equals("headOffice")) {
                    radioTypeHeadOfficeAddUpBranch.setChecked(true);
                } else {
                    radioTypeBranchAddUpBranch.setChecked(true);
                }
            }

            editCityAddUpBranch.setText(CheckAllApp.checkStrTrim(modelBranchProxy.getBranchCityName()));
            editOrderAddressAddUpBranch.setText(CheckAllApp.checkStrTrim(modelBranchProxy.getAdditionalBranchAddress()));
            editStreetAddUpBranch.setText(CheckAllApp.checkStrTrim(modelBranchProxy.getBranchStreetName()));
            editWebSiteAddUpBranch.setText(CheckAllApp.checkStrTrim(modelBranchProxy.getBranchWebSite()));

            // The province name is handed to CheckAllApp.checkStrText together with the province
            // TextView. onStartDataFrag uses the same path for a picked province.
            CheckAllApp.checkStrText(textProvinceAddUpBranch, modelBranchProxy.getBranchProvinceName());
            // Shows the stored map point, or hides the coordinate rows when either value is
            // missing.
            setCheckUpMaps(modelBranchProxy.getBranchLatitude(), modelBranchProxy.getBranchLongitude());
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    //setCheckUpMaps
    private void setCheckUpMaps(String latitudeStr, String longitudeStr) {
        // Both strings must pass checkBooStr. With only one present, both texts are cleared and
        // hidden, so a half coordinate pair is never shown or later sent.
        if (CheckAllApp.checkBooStr(latitudeStr) && CheckAllApp.checkBooStr(longitudeStr)) {
            textMapsLatitudeLongitudeAddUpBranch.setVisibility(View.VISIBLE);

            textLatitudeAddUpBranch.setText(CheckAllApp.checkStrTrim(latitudeStr));
            textLongitudeAddUpBranch.setText(CheckAllApp.checkStrTrim(longitudeStr));

            textLatitudeAddUpBranch.setVisibility(View.VISIBLE);
            textLongitudeAddUpBranch.setVisibility(View.VISIBLE);
            linearDeleteMapsAddUpBranch.setVisibility(View.VISIBLE);
        } else {
            textLatitudeAddUpBranch.setText("");
            textLongitudeAddUpBranch.setText("");

            textMapsLatitudeLongitudeAddUpBranch.setVisibility(View.GONE);
            textLatitudeAddUpBranch.setVisibility(View.GONE);
            textLongitudeAddUpBranch.setVisibility(View.GONE);
            linearDeleteMapsAddUpBranch.setVisibility(View.GONE);
        }
    }

    //setLinearProvinceAddBranch
    private void setLinearProvinceAddBranch() {
        // Opens the province picker in the child container with the key
        // "setSelectedBranchProvince" and the list from SetReadRowJsonFile.listProvince. The
        // chosen row comes back to onStartDataFrag.
        getByFragment(new SearchGeneralFrag(
                this::onStartDataFrag, new ModelData("setSelectedBranchProvince", 1,
                1, true, false, false)
                , SetReadRowJsonFile.listProvince(getActivity())));
    }

    /**
     * Handles the picker result. A name1 of "setNotData" clears and hides the province. Otherwise
     * the name is applied only for the key "setSelectedBranchProvince" with getId1() > 0, so a row
     * with id 0 leaves the current province unchanged.
     */
    private void onStartDataFrag(ModelGeneral modelGeneral) {
        if (modelGeneral != null && CheckAllApp.checkBooStr(modelGeneral.getKeyModel())) {
            if (!modelGeneral.getModelStr().getName1().equals("setNotData")) {
                if (modelGeneral.getKeyModel().equals("setSelectedBranchProvince") && modelGeneral.getModelInt().getId1() > 0) {
                    CheckAllApp.checkStrText(textProvinceAddUpBranch, modelGeneral.getModelStr().getName1());
                }
            } else {
                if (modelGeneral.getKeyModel().equals("setSelectedBranchProvince")) {
                    textProvinceAddUpBranch.setText("");
                    textProvinceAddUpBranch.setVisibility(View.GONE);
                }
            }
        }
    }

    //setLinearAddMapsAddBranch
    private void setLinearAddMapsAddBranch() {
        // Passes the shown coordinates, parsed with CheckAllApp.setDoubleStr, so the map reopens
        // at the current point. Empty texts go through the same parse. The proxy name and the
        // additional address are passed as labels. The picked point comes back to onSetUpMaps.
        getByFragment(new MapsUpdateFrag(
                this::onSetUpMaps,
                CheckAllApp.setDoubleStr(textLatitudeAddUpBranch.getText().toString().trim()),
                CheckAllApp.setDoubleStr(textLongitudeAddUpBranch.getText().toString().trim()),
                CheckAllApp.checkStrTrim(proxyName),
                CheckAllApp.checkStrTrim(editOrderAddressAddUpBranch.getText().toString().trim())));
    }

    //onSetUpMaps
    private void onSetUpMaps(double latitudeInt, double longitudeInt) {
        // Both values must be greater than 0 to be kept. For example, 36.2 and 59.6 are shown as
        // "36.2" and "59.6", while a longitude of -0.5 clears and hides both. The shown texts are
        // what the add and update requests send.
        if (latitudeInt > 0 && longitudeInt > 0) {
            textMapsLatitudeLongitudeAddUpBranch.setVisibility(View.VISIBLE);

            textLatitudeAddUpBranch.setText(String.valueOf(latitudeInt));
            textLongitudeAddUpBranch.setText(String.valueOf(longitudeInt));

            textLatitudeAddUpBranch.setVisibility(View.VISIBLE);
            textLongitudeAddUpBranch.setVisibility(View.VISIBLE);
            linearDeleteMapsAddUpBranch.setVisibility(View.VISIBLE);
        } else {
            textLatitudeAddUpBranch.setText("");
            textLongitudeAddUpBranch.setText("");

            textMapsLatitudeLongitudeAddUpBranch.setVisibility(View.GONE);
            textLatitudeAddUpBranch.setVisibility(View.GONE);
            textLongitudeAddUpBranch.setVisibility(View.GONE);
            linearDeleteMapsAddUpBranch.setVisibility(View.GONE);
        }
    }

    //setLinearDeleteMapsAddBranch
    private void setLinearDeleteMapsAddBranch() {
        // Clears the point. The add and update requests then send empty latitude and longitude
        // strings.
        textLatitudeAddUpBranch.setText("");
        textLongitudeAddUpBranch.setText("");

        textMapsLatitudeLongitudeAddUpBranch.setVisibility(View.GONE);
        textLatitudeAddUpBranch.setVisibility(View.GONE);
        textLongitudeAddUpBranch.setVisibility(View.GONE);
        linearDeleteMapsAddUpBranch.setVisibility(View.GONE);
    }

    //setSendDataCheckAddBranch
    private void setSendDataCheckAddBranch() {
        // Repeats the mode and role checks of setCheckDataBranch when the button is tapped. Any
        // failure closes the fragment with the error toast.
        setCheckLinearSend(0, "");
        if (proxyId > 0 && new CheckUser(getActivity()).roleUserOrProxyAdminOver(proxyId)) {
            if (CheckAllApp.checkBooStr(typeKey)) {
                switch (Objects.requireNonNull(typeKey)) {
                    case "add", "update" -> //Add Or Update
                            setSendAddUpdateDataCheckAddBranch();
                    case "delete" -> {//Delete
                        // Delete skips the form checks entirely. It needs both the model's proxy
                        // id and its branch id to be positive.
                        if (modelBranchProxy != null && modelBranchProxy.getProxyId() > 0 && modelBranchProxy.getBranchId() > 0) {
                            sendDataDeleteBranch();
                        } else {
                            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                            setRemoveFrag();
                        }
                    }
                    default -> {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                }
            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    //setSendAddUpdateDataCheckAddBranch
    private void setSendAddUpdateDataCheckAddBranch() {
        // The checks are joined with && and run in order, so the first failed check stops the
        // chain and later checks do not run. Each check is given textErrorAction for its message.
        // In order: a type radio must be checked; the province goes through
        // checkBoolTextGoneNotEmpty with bounds 1 and 251; city (1, 251), street (5, 251) and
        // additional address (5, 251) go through checkBoolTextGoneOkEmpty; the web site goes
        // through checkWebSiteUrl.
        setCheckLinearSend(0, "");

        if (CheckAllApp.setCheckBool(textErrorAction, getString(R.string.select_type_business_branch), setCheckTypeBranch())
                && CheckAllApp.checkBoolTextGoneNotEmpty(getActivity(), textErrorAction, textProvinceAddUpBranch.getText().toString().trim(),
                R.string.note_select_province, 1, 251,
                R.string.province_text_short, R.string.province_text_long)
                && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction, editCityAddUpBranch.getText().toString().trim(),
                1, 251, R.string.text_province_city_short, R.string.text_province_city_long)
                && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction, editStreetAddUpBranch.getText().toString().trim(),
                5, 251, R.string.street_text_short, R.string.street_text_long)
                && CheckAllApp.checkBoolTextGoneOkEmpty(getActivity(), textErrorAction, editOrderAddressAddUpBranch.getText().toString().trim(),
                5, 251, R.string.additional_address_text_short, R.string.additional_address_text_long)
                && CheckAllApp.checkWebSiteUrl(getActivity(), textErrorAction, editWebSiteAddUpBranch.getText().toString().trim())) {
            setCheckSandDataBranch();
        }
    }

    //checkSandDataBranch
    private void setCheckSandDataBranch() {
        // Only "add" and "update" are sent from here. Update also needs a model with a positive
        // branch id, because its request carries that id.
        if (CheckAllApp.checkBooStr(typeKey)) {
            switch (Objects.requireNonNull(typeKey)) {
                case "add" -> sendDataAddBranch();//Add
                case "update" -> {//Update
                    if (modelBranchProxy != null && modelBranchProxy.getBranchId() > 0) {
                        sendDataUpdateBranch();
                    } else {
                        CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                        setRemoveFrag();
                    }
                }
                default -> {
                    CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                    setRemoveFrag();
                }
            }
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
            setRemoveFrag();
        }
    }

    //CheckTypeAddUpBranch
    private boolean setCheckTypeBranch() {
        // The form counts as typed once either radio is checked.
        return radioTypeHeadOfficeAddUpBranch.isChecked() || radioTypeBranchAddUpBranch.isChecked();
    }

    //setTypeAddBranch
    private String setTypeBranch() {
        // Any state without the head-office radio checked is sent as "branch". setCheckTypeBranch
        // has already made sure one radio is checked.
        String typeBranch = "branch";
        if (radioTypeHeadOfficeAddUpBranch.isChecked()) {
            typeBranch = "headOffice";
        }
        return typeBranch;
    }

    //sendDataAddBranch
    private void sendDataAddBranch() {
        // The add request carries no branchId. The coordinates are read from the shown TextViews,
        // so they are empty strings when no point was picked or the point was cleared.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("proxyId", String.valueOf(proxyId));
        hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("branchType", setTypeBranch());
        hashMap.put("branchProvinceName", CheckAllApp.checkStrTrim(textProvinceAddUpBranch.getText().toString().trim()));
        hashMap.put("branchCityName", CheckAllApp.checkStrTrim(editCityAddUpBranch.getText().toString().trim()));
        hashMap.put("branchStreetName", CheckAllApp.checkStrTrim(editStreetAddUpBranch.getText().toString().trim()));
        hashMap.put("additionalBranchAddress", CheckAllApp.checkStrTrim(editOrderAddressAddUpBranch.getText().toString().trim()));
        hashMap.put("branchWebSite", CheckAllApp.checkStrTrim(editWebSiteAddUpBranch.getText().toString().trim()));
        hashMap.put("branchLatitude", CheckAllApp.checkStrTrim(textLatitudeAddUpBranch.getText().toString().trim()));
        hashMap.put("branchLongitude", CheckAllApp.checkStrTrim(textLongitudeAddUpBranch.getText().toString().trim()));
        hashMap.put("varDate", CheckAllApp.setDateFore());
        hashMap.put("varTime", CheckAllApp.setTimeMap());
        setAsyncSetDataAddUpdateBranch(hashMap, "addressProxy/setAddNewBranch.php");
    }

    //sendDataUpdateBranch
    private void sendDataUpdateBranch() {
        // Same fields as the add request plus the existing branchId, posted to the update path.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("proxyId", String.valueOf(proxyId));
        hashMap.put("branchId", String.valueOf(modelBranchProxy.getBranchId()));
        hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("branchType", setTypeBranch());
        hashMap.put("branchProvinceName", CheckAllApp.checkStrTrim(textProvinceAddUpBranch.getText().toString().trim()));
        hashMap.put("branchCityName", CheckAllApp.checkStrTrim(editCityAddUpBranch.getText().toString().trim()));
        hashMap.put("branchStreetName", CheckAllApp.checkStrTrim(editStreetAddUpBranch.getText().toString().trim()));
        hashMap.put("additionalBranchAddress", CheckAllApp.checkStrTrim(editOrderAddressAddUpBranch.getText().toString().trim()));
        hashMap.put("branchWebSite", CheckAllApp.checkStrTrim(editWebSiteAddUpBranch.getText().toString().trim()));
        hashMap.put("branchLatitude", CheckAllApp.checkStrTrim(textLatitudeAddUpBranch.getText().toString().trim()));
        hashMap.put("branchLongitude", CheckAllApp.checkStrTrim(textLongitudeAddUpBranch.getText().toString().trim()));
        hashMap.put("varDate", CheckAllApp.setDateFore());
        hashMap.put("varTime", CheckAllApp.setTimeMap());
        setAsyncSetDataAddUpdateBranch(hashMap, "addressProxy/setUpdateBranch.php");
    }

    //sendDataDeleteBranch
    private void sendDataDeleteBranch() {
        // Only ids, the province taken from the model rather than the form, and the date and time
        // are sent. The form fields are not read for a delete.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("proxyId", String.valueOf(proxyId));
        hashMap.put("branchId", String.valueOf(modelBranchProxy.getBranchId()));
        hashMap.put("userId", String.valueOf(new CheckUser(getActivity()).userId()));
        hashMap.put("branchProvinceName", CheckAllApp.checkStrTrim(modelBranchProxy.getBranchProvinceName()));
        hashMap.put("varDate", CheckAllApp.setDateFore());
        hashMap.put("varTime", CheckAllApp.setTimeMap());
        setAsyncSetDataAddUpdateBranch(hashMap, "addressProxy/setDeleteBranch.php");
    }

    /**
     * Tags the request with key 150 and joins the base URL from CheckVersionApp.setSitUrl with the
     * relative PHP path. With no connection, nothing is sent and state 3 shows the not-internet
     * message.
     */
    private void setAsyncSetDataAddUpdateBranch(HashMap<String, String> stringStringHashMap, String urlFilePHP) {
        setCheckLinearSend(0, "");
        if (CheckAllApp.checkInternet(getActivity())) {
            new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(150,
                    new CheckVersionApp(getActivity()).setSitUrl() + urlFilePHP, stringStringHashMap)).execute();
        } else {
            setCheckLinearSend(3, getString(R.string.not_internet));
        }
    }

    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // Replies are ignored once the fragment is detached or when the key is not 150. isAdded
        // keeps view and resource calls away from a removed fragment.
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 150) {
            if (modelAsyncData.getAsyncId() > 0) {
                // asyncId 1 shows state 1. asyncId 2 passes the body to checkResultRequest before
                // parsing it. asyncId 3 shows the contact error. A non-positive id also shows that
                // error, and any other positive id changes nothing.
                switch (modelAsyncData.getAsyncId()) {
                    case 1 -> setCheckLinearSend(1, "");
                    case 2 -> {
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())) {
                            resultSetDataAddUpdateBranch(modelAsyncData.getStrJSON());
                        } else {
                            setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                        }
                    }
                    case 3 -> setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
                }
            } else {
                setCheckLinearSend(3, getString(R.string.unable_to_contact_try_again));
            }
        }
    }

    //resultSetDataAddUpdateBranch
    private void resultSetDataAddUpdateBranch(String jsonStr) {
        try {
            JSONObject dataJSONObject = new JSONObject(jsonStr);

            // "FAILE" closes the fragment with the error toast. "OK" notifies the callback and
            // closes it. The other known results keep the form open with a specific message. A
            // JSONException, including one from a missing "result" key, is only printed.
            if (dataJSONObject.getString("result").equals("FAILE")) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_app_exception));
                setRemoveFrag();
            } else if (dataJSONObject.getString("result").equals("notDeleteBranchNotRowMorBranch")) {
                setCheckLinearSend(3, getString(R.string.not_delete_branch_not_row_mor_branch));
            } else if (dataJSONObject.getString("result").equals("NOT_ACTION")) {
                setCheckLinearSend(3, getString(R.string.not_connect_option));
            } else if (dataJSONObject.getString("result").equals("EXISTING")) {
                setCheckLinearSend(3, getString(R.string.existing_data));
            } else if (dataJSONObject.getString("result").equals("NOT_EXISTING")) {
                setCheckLinearSend(3, getString(R.string.not_existing_data));
            } else if (dataJSONObject.getString("result").equals("OK")) {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.ok_option_action));

                //EndAddOrUpdateOrDelete
                faceAddressProxy.onAddressProxy("setEndAddOrUpdateData", null);
                setRemoveFrag();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //setCheckLinearAction
    private void setCheckLinearSend(int setViewSelect, String messageError) {
        CheckViewAction.checkLinearActionTextSend(setViewSelect, linearActivity, linearProgress, textErrorAction, messageError);
    }

    private void setRemoveFrag() {
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, for example when a network reply arrives late, instead of throwing
        // IllegalStateException.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    //getByFragment
    private void getByFragment(Fragment fragment) {
        // replace keeps at most one picker in the child frame, so opening the map picker drops the
        // province picker and the other way round.
        if (fragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameAddUpdateDataBranchProxyFragId, fragment)
                    .commit();
        }
    }
}
