/*
 * Fetches one business record from the server, shows its names, icon, account type, nature,
 * status, branch address and contact rows, and offers actions filtered by the current user's role.
 * onViewCreated binds the views and calls setConnectionData, which sends the request; setDataAsync
 * takes the reply, and resultSetDataBusiness parses it into the shared modelBusiness field, which
 * setCheckDataModel renders through setCheckShowData and setCheckRoleUser. Click handlers read
 * that field and open child screens through getByFragment. Those screens report back through
 * setDataBusiness, setKeyBusinessBranch or setDataBusinessBranchPhoneEmailAll, which either reload
 * or pass the outcome to the FaceBusiness callback and then remove this fragment.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.CheckAdsPaid;
import net.telvivik.pharmadirectory.check.CheckDataHashMap;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.ListButtonDataActionFrag;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.country.CheckModelCountry;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelListAction;
import net.telvivik.pharmadirectory.models.ModelWebSiteHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The four constructor values live only in final fields, not in fragment arguments, so an instance
 * the system builds through the no-arg constructor has a null callback and zero ids.
 */
public class ShowControlFaceBusinessFrag extends Fragment {
    /**
     * Receives every outcome passed upward as an action string, with the loaded model or null; it
     * is null only on the no-arg constructor path.
     */
    private final FaceBusiness faceBusiness;
    /**
     * businessId is the requested id that every parsed model and branch is compared against;
     * userBusinessId is sent with the request and later passed to the branch-list and send-user
     * helpers.
     */
    private final int userBusinessId, businessId;
    /**
     * Sent with the request and also read by setLinearRowBranch, which recognises only
     * "showBusinessByUser" and "showBusinessByAdmin".
     */
    private final String keyShowBusiness;
    /**
     * linearAll, linearConnection, linearProgress and linearErrorConnection are always passed
     * together to CheckViewAction; the action and ad containers are toggled separately by role
     * checks.
     */
    private LinearLayout linearAll, linearInsertShowAd, linearConnection, linearProgress, linearErrorConnection
            , linearActionBusiness, linearActionBranchByBusiness, linearBusinessStatus
            , linearPhone, linearEmail, linearWebSite, linearMaps
            , linearRowBranch, linearRowUserBusiness, linearRowUserBranch;
    private TextView textFirstBusinessName, textSecondBusinessName, textBusinessNature, textBusinessTypeAccount, textBusinessStatus, textBranchOfficeType
            , textCountryName, textProvinceName, textCityName, textStreetName, textExtraAddress, textNoteBranch, textPhone, textEmail, textWebSite, textMaps
            , textRowBranch, textRowUserBusiness, textRowUserBranch;
    private ImageView imageIconBusiness, imagePhone, imageEmail, imageWebSite, imageMaps
            , imgRowBranch, imgRowUserBusiness, imgRowUserBranch;

    /**
     * Both cards start hidden on every load and are shown only when setCheckRoleUser grants the
     * manager role.
     */
    private CardView cardViewInsertAd, cardViewShowAd;
    /**
     * The record currently on screen: null from the start of each load until a reply parses, so a
     * tap during loading passes null to the handlers.
     */
    private ModelBusiness modelBusiness;

    /**
     * Needed by the framework to recreate the fragment; zero ids and a null callback are what
     * onViewCreated detects to remove this instance.
     */
    public ShowControlFaceBusinessFrag() {
        this(null, 0, 0, null);
    }

    /**
     * Stores the callback, the requested business id, the user id sent with the request and the
     * show key; none of them can change later.
     */
    ShowControlFaceBusinessFrag(FaceBusiness faceBusiness, int businessId, int userBusinessId, String keyShowBusiness) {
        this.faceBusiness = faceBusiness;
        this.businessId = businessId;
        this.userBusinessId = userBusinessId;
        this.keyShowBusiness = keyShowBusiness;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.show_control_face_business_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (faceBusiness == null) {
            setRemoveFrag();
            return;
        }

        // All lookups must finish before setConnectionData, which changes the visibility of
        // several of these views at once.
        linearAll = view.findViewById(R.id.linearControlBusinessFragId);
        linearInsertShowAd = view.findViewById(R.id.linearInsertShowAdsBusinessId);
        cardViewInsertAd = view.findViewById(R.id.cardViewInsertAdsControlBusinessId);
        cardViewShowAd = view.findViewById(R.id.cardViewShowAdsControlBusinessId);
        linearConnection = view.findViewById(R.id.linearConnectionId);
        linearProgress = view.findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection = view.findViewById(R.id.linearErrorConnectionId);
        linearActionBusiness = view.findViewById(R.id.linearButActionControlBusinessFragId);
        linearActionBranchByBusiness = view.findViewById(R.id.linearButActionBranchByControlBusinessFragId);

        textFirstBusinessName = view.findViewById(R.id.textForeNameItemTextImageId);
        textSecondBusinessName = view.findViewById(R.id.textSecondNameItemTextImageId);
        imageIconBusiness = view.findViewById(R.id.imageItemTextImageId);
        textBusinessNature = view.findViewById(R.id.textBusinessNatureControlBusinessFragId);
        textBusinessTypeAccount = view.findViewById(R.id.textBusinessTypeAccountControlBusinessFragId);
        linearBusinessStatus = view.findViewById(R.id.linearBusinessStatusControlBusinessFragId);
        textBusinessStatus = view.findViewById(R.id.textBusinessStatusControlBusinessFragId);
        textBranchOfficeType = view.findViewById(R.id.textBranchOfficeTypeControlBusinessFragId);
        textCountryName = view.findViewById(R.id.textCountryNameControlBusinessFragId);
        textProvinceName = view.findViewById(R.id.textProvinceNameControlBusinessFragId);
        textCityName = view.findViewById(R.id.textCityNameControlBusinessFragId);
        textStreetName = view.findViewById(R.id.textStreetNameControlBusinessFragId);
        textExtraAddress = view.findViewById(R.id.textExtraAddressBranchControlBusinessFragId);
        textNoteBranch = view.findViewById(R.id.textNoteBranchControlBusinessFragId);
        linearPhone = view.findViewById(R.id.linearPhoneButActionBranchId);
        imagePhone = view.findViewById(R.id.imagePhoneButActionBranchId);
        textPhone = view.findViewById(R.id.textPhoneButActionBranchId);
        linearEmail = view.findViewById(R.id.linearEmailButActionBranchId);
        imageEmail = view.findViewById(R.id.imageEmailButActionBranchId);
        textEmail = view.findViewById(R.id.textEmailButActionBranchId);
        linearWebSite = view.findViewById(R.id.linearWebSiteButActionBranchId);
        imageWebSite = view.findViewById(R.id.imageWebSiteButActionBranchId);
        textWebSite = view.findViewById(R.id.textWebSiteButActionBranchId);
        linearMaps = view.findViewById(R.id.linearMapsButActionBranchId);
        imageMaps = view.findViewById(R.id.imageMapsButActionBranchId);
        textMaps = view.findViewById(R.id.textMapsButActionBranchId);
        linearRowBranch = view.findViewById(R.id.linearRowBranchControlBusinessFragId);
        textRowBranch = view.findViewById(R.id.textRowBranchControlBusinessFragId);
        imgRowBranch = view.findViewById(R.id.imgRowBranchControlBusinessFragId);
        linearRowUserBusiness = view.findViewById(R.id.linearRowUserControlBusinessFragId);
        textRowUserBusiness = view.findViewById(R.id.textRowUserControlBusinessFragId);
        imgRowUserBusiness = view.findViewById(R.id.imageRowUserControlBusinessFragId);
        linearRowUserBranch = view.findViewById(R.id.linearRowUserBranchControlBusinessFragId);
        textRowUserBranch = view.findViewById(R.id.textRowUserBranchControlBusinessFragId);
        imgRowUserBranch = view.findViewById(R.id.imageRowUserBranchControlBusinessFragId);


        // Starts the first load; its result comes back through setDataAsync, and the listeners
        // below do not depend on it being finished.
        this.setConnectionData(userBusinessId, businessId, keyShowBusiness);

        // Each lambda reads the modelBusiness field when tapped, not when registered, so a tap
        // after a reload sees the new record, and a tap before any load succeeds sees null.
        this.cardViewInsertAd.setOnClickListener(v -> this.setCardViewInsertAd(modelBusiness));

        this.cardViewShowAd.setOnClickListener(v -> this.setCardViewShowAd());

        // Tapping the error area repeats the same request with the constructor values, which also
        // resets the ad cards and action rows.
        this.linearErrorConnection.setOnClickListener(v -> this.setConnectionData(userBusinessId, businessId, keyShowBusiness));

        // The two action rows stay INVISIBLE until setCheckRoleUser shows them, which keeps their
        // space in the layout.
        this.linearActionBusiness.setOnClickListener(v -> setLinearActionBusiness());

        this.linearActionBranchByBusiness.setOnClickListener(v -> this.setLinearActionBranchByBusiness());

        // Each count row is enabled only when its count is positive, so a disabled row does not
        // deliver these clicks.
        this.linearRowUserBusiness.setOnClickListener(v -> this.setLinearRowUserBusiness(modelBusiness));

        this.linearRowBranch.setOnClickListener(v -> this.setLinearRowBranch(modelBusiness));

        this.linearRowUserBranch.setOnClickListener(v -> this.setLinearRowUserBranch(modelBusiness));

        // Phone and email rows open a list screen only when the branch JSON holds at least one
        // entry; see setResultSetDataPhone.
        this.linearPhone.setOnClickListener(v -> this.setResultSetDataPhone(modelBusiness));

        this.linearEmail.setOnClickListener(v -> this.setResultSetDataEmail(modelBusiness));

        // Website and map rows are enabled in setCheckShowData only when the branch has a website,
        // or both coordinates.
        this.linearWebSite.setOnClickListener(v -> this.setLinearWebSite(modelBusiness));

        this.linearMaps.setOnClickListener(v -> this.setLinearMaps(modelBusiness));


    }

    /**
     * Resets the screen, then sends a "showBusinessById" request for the given ids; it is used for
     * the first load, for retry and after a child screen reports "setEndAddOrUpdateData".
     */
    private void setConnectionData(int userId, int businessId, String keyShow) {
        // State 0 is set before anything else so that the content, progress and error containers
        // start from the same state on every call.
        this.setCheckLinearSend(0);

        this.linearInsertShowAd.setVisibility(View.GONE);
        this.cardViewInsertAd.setVisibility(View.GONE);
        this.cardViewShowAd.setVisibility(View.GONE);

        // Clearing the model makes taps during the load see null instead of acting on the previous
        // record.
        this.modelBusiness = null;
        this.linearActionBusiness.setVisibility(View.INVISIBLE);
        this.linearActionBranchByBusiness.setVisibility(View.INVISIBLE);

        // Without a connection no request is sent and the screen stays in state 0;
        // checkInternetToast handles any message.
        if (CheckAllApp.checkInternetToast(getActivity())) {
            // Builds the relative URL and parameter map for the request; the two zeros and the
            // empty string fill parameters this request does not set.
            ModelWebSiteHashMap modelWebSiteHashMap = CheckDataBusiness.setSiteModelHashMapBusiness(getActivity(), userId, businessId
                    , 0, 0, keyShow, "showBusinessById", "");

            // A missing map, an empty URL or a map that fails its check cannot be sent, so the
            // fragment shows a toast and removes itself instead of showing the error row.
            if (modelWebSiteHashMap != null && CheckAllApp.checkBooStr(modelWebSiteHashMap.getWebSiteUrl())
                    && CheckDataHashMap.checkHashMap(modelWebSiteHashMap.getHashMap())) {
                // Key 150 tags this request and setDataAsync drops replies with any other key; the
                // full URL is the site base from CheckVersionApp plus the relative path.
                new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync, new ModelAsyncData(150
                        , new CheckVersionApp(getActivity()).setSitUrl() + CheckAllApp.checkStr(modelWebSiteHashMap.getWebSiteUrl())
                        , modelWebSiteHashMap.getHashMap())).execute();

            } else {
                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_not_set_data_now));
                this.setRemoveFrag();
            }

        } else setCheckLinearSend(0);

    }

    /**
     * Maps the async status to a screen state: 1 sets state 1, 2 parses the body, 3 or any id of
     * zero or less sets state 3, and other positive ids change nothing.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // isAdded stops a reply that arrives after the fragment is detached from touching views or
        // calling getString, which needs an attached context.
        if (modelAsyncData != null && isAdded() && modelAsyncData.getKeyId() == 150) {
            if (modelAsyncData.getAsyncId() > 0) {
                switch (modelAsyncData.getAsyncId()) {
                    case 1:
                        this.setCheckLinearSend(1);
                        break;
                    case 2:
                        // A body that fails checkResultRequest is treated like a connection error
                        // and shows state 3.
                        if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON()))
                            this.resultSetDataBusiness(modelAsyncData.getStrJSON());
                        else setCheckLinearSend(3);
                        break;
                    case 3:
                        this.setCheckLinearSend(3);
                        break;
                }

            } else setCheckLinearSend(3);
        }
    }

    /**
     * Parses the reply: "result" is either the text NOT_DATA or an array that must hold exactly
     * one business matching the requested id.
     */
    private void resultSetDataBusiness(String strJson) {
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            // The text comparison runs first; any other value falls through to the array read, and
            // a "result" that is not an array throws JSONException, which the catch turns into
            // state 3.
            if (jsonObject.getString("result").equals("NOT_DATA")) {
                setCheckLinearSend(3);
            } else if (jsonObject.getJSONArray("result").length() == 1) {
                JSONObject jsonModelSale = jsonObject.getJSONArray("result").getJSONObject(0);
                // Example: a request for business 42 renders only a reply with businessId 42; a
                // reply with 0 or 17 sets state 3.
                if (jsonModelSale.getInt("businessId") > 0 && jsonModelSale.getInt("businessId") == businessId) {
                    setCheckLinearSend(2);
                    // Every key is read with getInt or getString, which throw JSONException when a
                    // key is missing, so one absent field sends control to the catch and no model
                    // is stored.
                    this.setCheckDataModel(new ModelBusiness(jsonModelSale.getInt("businessId")
                            , jsonModelSale.getInt("branchId")
                            , jsonModelSale.getInt("businessTypeId")
                            , jsonModelSale.getInt("rowBranchAll")
                            , jsonModelSale.getInt("rowBranchNotHeadOffice")
                            , jsonModelSale.getInt("rowUserBusinessAll")
                            , jsonModelSale.getString("businessAccountType")
                            , jsonModelSale.getString("firstBusinessName")
                            , jsonModelSale.getString("secondBusinessName")
                            , jsonModelSale.getString("firstSummaryBusinessName")
                            , jsonModelSale.getString("secondSummaryBusinessName")
                            , jsonModelSale.getString("iconBusiness")
                            , jsonModelSale.getString("statusBusiness")
                            , jsonModelSale.getString("resultBusinessType")
                            , jsonModelSale.getString("resultUserBusiness")
                            , jsonModelSale.getString("resultBranch")
                    ));

                } else setCheckLinearSend(3);
            }
        } catch (JSONException e) {
            // Any parse failure ends in state 3, which makes the error area visible for retry.
            e.printStackTrace();
            this.setCheckLinearSend(3);
        }
    }

    /**
     * Stores the parsed record and, only if it belongs to the requested business, renders it and
     * applies the role rules.
     */
    private void setCheckDataModel(ModelBusiness business) {
        // Rows are hidden before the role decision so that a reload never leaves actions from an
        // earlier role visible.
        this.linearActionBusiness.setVisibility(View.INVISIBLE);
        this.linearActionBranchByBusiness.setVisibility(View.INVISIBLE);

        // The field is assigned before the checks, so the handlers get exactly what was passed
        // even when rendering is skipped.
        this.modelBusiness = business;
        if (business == null || business.getBusinessId() <= 0 || business.getBusinessId() != businessId) {
            return;
        }
        if (this.modelBusiness == null || this.modelBusiness.getBusinessId() <= 0 || this.modelBusiness.getBusinessId() != businessId) {
            return;
        }

        // Order matters: state 2 makes the content visible, then the data is filled in, then
        // setCheckRoleUser shows the rows and cards the user may use.
        setCheckLinearSend(2);
        this.setCheckShowData(business);
        this.setCheckRoleUser(business);
    }

    /**
     * Fills every detail view from the business and its parsed branch; if the branch is missing or
     * belongs to another business, nothing is filled and the layout keeps its defaults.
     */
    private void setCheckShowData(ModelBusiness business) {
        if (business == null || business.getBusinessId() <= 0 || business.getBusinessId() != businessId) {
            return;
        }
        // An empty branch string stops here, before any view is touched, so names and icon are not
        // shown either.
        if (!CheckAllApp.checkBooStr(business.getResultBranch())) {
            return;
        }
        // The branch must have a positive id and the same business id as its parent record.
        ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(business.getResultBranch());
        if (modelBranch == null || modelBranch.getBranchId() <= 0 || modelBranch.getBusinessId() != business.getBusinessId()) {
            return;
        }

        // strCheckTextSetInfoError gets the value, a fallback text, a number and two colours; the
        // fallback string applies when the name is empty.
        CheckAllApp.strCheckTextSetInfoError(getActivity(), textFirstBusinessName, business.getFirstBusinessName()
                , getString(R.string.name_ar_non), 255, R.color.myColor5, R.color.myColorRed);

        CheckAllApp.strCheckTextSetInfoError(getActivity(), textSecondBusinessName, business.getSecondBusinessName()
                , getString(R.string.name_en_non), 255, R.color.myColor5, R.color.myColorRed);

        // The icon is drawn as a 70 by 70 circle from the site base URL plus the path built by
        // checkUrlIconBusiness.
        CheckDataFile.setPicassoImageCircular(getActivity(), imageIconBusiness, 70, 70
                , new CheckVersionApp(getActivity()).setSitUrl() + CheckDataBusiness.checkUrlIconBusiness(business.getIconBusiness()));

        // Only "institution" and "personal" get a label in colour myColor7; any other value, or an
        // empty one, shows the "non" text in red.
        if (CheckAllApp.checkBooStr(business.getBusinessAccountType())) {
            if (business.getBusinessAccountType().equals("institution")) {
                this.textBusinessTypeAccount.setText(getString(R.string.institution));
                CheckLayoutParams.setTextDataColor(getActivity(), textBusinessTypeAccount, R.color.myColor7);
            } else if (business.getBusinessAccountType().equals("personal")) {
                this.textBusinessTypeAccount.setText(getString(R.string.personal));
                CheckLayoutParams.setTextDataColor(getActivity(), textBusinessTypeAccount, R.color.myColor7);

            } else {
                this.textBusinessTypeAccount.setText(getString(R.string.non));
                CheckLayoutParams.setTextDataColor(getActivity(), textBusinessTypeAccount, R.color.myColorRed);
            }
        } else {
            this.textBusinessTypeAccount.setText(getString(R.string.non));
            CheckLayoutParams.setTextDataColor(getActivity(), textBusinessTypeAccount, R.color.myColorRed);
        }

        // The nature text comes from the business type id together with the type JSON returned by
        // the server.
        CheckAllApp.strCheckTextSetInfoError(getActivity(), textBusinessNature, CheckModelBusiness.setBusinessTypeNameArOrEn(
                business.getBusinessTypeId(), business.getResultBusinessType())
                , getString(R.string.non), 255, R.color.myColor5, R.color.myColorRed);


        // The status row is shown only to users passing roleAdminOver: "active" and "inactive" get
        // their own labels, and any other or empty value shows the "non" text in red; other users
        // get the row removed with GONE.
        if (new CheckUser(getActivity()).roleAdminOver()) {
            linearBusinessStatus.setVisibility(View.VISIBLE);
            if (CheckAllApp.checkBooStr(business.getStatusBusiness())) {
                if (business.getStatusBusiness().equals("active")) {
                    this.textBusinessStatus.setText(getString(R.string.ad_active));
                    CheckLayoutParams.setTextDataColor(getActivity(), textBusinessStatus, R.color.myColor5);

                } else if (business.getStatusBusiness().equals("inactive")) {
                    this.textBusinessStatus.setText(getString(R.string.role_disabled));
                    CheckLayoutParams.setTextDataColor(getActivity(), textBusinessStatus, R.color.myColorRed);
                } else {
                    this.textBusinessStatus.setText(getString(R.string.non));
                    CheckLayoutParams.setTextDataColor(getActivity(), textBusinessStatus, R.color.myColorRed);
                }
            } else {
                this.textBusinessStatus.setText(getString(R.string.non));
                CheckLayoutParams.setTextDataColor(getActivity(), textBusinessStatus, R.color.myColorRed);
            }
        } else linearBusinessStatus.setVisibility(View.GONE);


        // Any non-empty type other than "headOffice" is labelled as a branch; an empty type shows
        // the "non" text in red.
        if (CheckAllApp.checkBooStr(modelBranch.getBranchType())) {
            if (modelBranch.getBranchType().equals("headOffice")) {
                this.textBranchOfficeType.setText(getString(R.string.head_office));
                CheckLayoutParams.setTextDataColor(getActivity(), textBranchOfficeType, R.color.myColor7);

            } else {
                this.textBranchOfficeType.setText(getString(R.string.branch));
                CheckLayoutParams.setTextDataColor(getActivity(), textBranchOfficeType, R.color.myColor7);
            }
        } else {
            this.textBranchOfficeType.setText(getString(R.string.non));
            CheckLayoutParams.setTextDataColor(getActivity(), textBranchOfficeType, R.color.myColorRed);
        }

        // Country, province and city names are each resolved from the branch's ids and the
        // matching result JSON; only the country line passes the activity and colours, and the
        // other lines use the shorter form.
        CheckAllApp.strCheckTextSetInfoError(getActivity(), this.textCountryName, CheckModelCountry.setCountryNameArOrEn(
                modelBranch.getCountryId(), modelBranch.getResultCountry()), getString(R.string.non_pr), 255, R.color.black, R.color.myColorRed);

        CheckAllApp.strCheckTextSetInfoError(this.textProvinceName, CheckModelCountry.setProvinceNameArOrEn(
                modelBranch.getCountryId(), modelBranch.getProvinceId(), modelBranch.getResultProvince()), getString(R.string.non_pr), 255);

        CheckAllApp.strCheckTextSetInfoError(this.textCityName, CheckModelCountry.setDirectorateNameArOrEn(
                modelBranch.getCountryId(), modelBranch.getProvinceId(), modelBranch.getDirectorateId(), modelBranch.getResultDirectorate())
                , getString(R.string.non_pr), 255);

        CheckAllApp.strCheckTextSetInfoError(this.textStreetName, modelBranch.getStreetName(), getString(R.string.non), 255);

        CheckAllApp.strCheckTextSetInfoError(this.textExtraAddress, modelBranch.getExtraAddress(), getString(R.string.non), 255);

        // The note is passed 1000 where the address lines pass 255.
        CheckAllApp.strCheckTextSetInfoError(this.textNoteBranch, modelBranch.getNote(), getString(R.string.non_pr), 1000);

        // Phone and email rows depend on the branch's stored counts: a positive count enables the
        // row with a coloured icon, and zero disables it with the grey "non" icon.
        if (modelBranch.getRowPhoneBranch() > 0) {
            this.linearPhone.setEnabled(true);
            this.imagePhone.setImageResource(R.drawable.ic_call_green);
            CheckLayoutParams.setTextDataColor(getActivity(), textPhone, R.color.black);

        } else {
            this.linearPhone.setEnabled(false);
            this.imagePhone.setImageResource(R.drawable.ic_call_non);
            CheckLayoutParams.setTextDataColor(getActivity(), textPhone, R.color.myColor59);

        }

        if (modelBranch.getRowEmailBranch() > 0) {
            this.linearEmail.setEnabled(true);
            this.imageEmail.setImageResource(R.drawable.ic_email_yellow);
            CheckLayoutParams.setTextDataColor(getActivity(), textEmail, R.color.black);

        } else {
            this.linearEmail.setEnabled(false);
            this.imageEmail.setImageResource(R.drawable.ic_email_non);
            CheckLayoutParams.setTextDataColor(getActivity(), textEmail, R.color.myColor59);

        }

        // Example: rowUserBusinessAll 5 gives an enabled row whose label is joined with "5" by
        // strCheckInfoStr; 0 gives a disabled row with the bare label.
        if (business.getRowUserBusinessAll() > 0) {
            this.linearRowUserBusiness.setEnabled(true);
            this.imgRowUserBusiness.setImageResource(R.drawable.ic_action_user);
            CheckLayoutParams.setTextDataColor(getActivity(), textRowUserBusiness, R.color.black);
            this.textRowUserBusiness.setText(CheckAllApp.strCheckInfoStr(getString(R.string.user_business_all)
                    , String.valueOf(business.getRowUserBusinessAll())));
        } else {
            this.linearRowUserBusiness.setEnabled(false);
            this.imgRowUserBusiness.setImageResource(R.drawable.ic_action_user_non);
            CheckLayoutParams.setTextDataColor(getActivity(), textRowUserBusiness, R.color.myColor59);
            this.textRowUserBusiness.setText(getString(R.string.user_business_all));
        }

        // The branch user count comes from the branch model, while the business user count above
        // comes from the business model.
        if (modelBranch.getRowUserBranchAll() > 0) {
            this.linearRowUserBranch.setEnabled(true);
            this.imgRowUserBranch.setImageResource(R.drawable.ic_action_user);
            CheckLayoutParams.setTextDataColor(getActivity(), textRowUserBranch, R.color.black);
            this.textRowUserBranch.setText(CheckAllApp.strCheckInfoStr(getString(R.string.user_branch_all)
                    , String.valueOf(modelBranch.getRowUserBranchAll())));
        } else {
            this.linearRowUserBranch.setEnabled(false);
            this.imgRowUserBranch.setImageResource(R.drawable.ic_action_user_non);
            CheckLayoutParams.setTextDataColor(getActivity(), textRowUserBranch, R.color.myColor59);
            this.textRowUserBranch.setText(getString(R.string.user_branch_all));
        }


        // The label shows the total minus one: rowBranchAll 4 gives an enabled row labelled with
        // 3, while 1 or 0 disables the row.
        if (business.getRowBranchAll() > 1) {
            this.linearRowBranch.setEnabled(true);
            this.imgRowBranch.setImageResource(R.drawable.ic_branch_black);
            CheckLayoutParams.setTextDataColor(getActivity(), textRowBranch, R.color.black);
            this.textRowBranch.setText(CheckAllApp.strCheckInfoStr(getString(R.string.branch_all)
                    , String.valueOf(business.getRowBranchAll() - 1)));
        } else {
            this.linearRowBranch.setEnabled(false);
            this.imgRowBranch.setImageResource(R.drawable.ic_branch_non);
            CheckLayoutParams.setTextDataColor(getActivity(), textRowBranch, R.color.myColor59);
            this.textRowBranch.setText(getString(R.string.branch_all));
        }

        // Any non-empty website string enables the row.
        if (CheckAllApp.checkBooStr(modelBranch.getWebSite())) {
            this.linearWebSite.setEnabled(true);
            this.imageWebSite.setImageResource(R.drawable.ic_web_site_blue);
            CheckLayoutParams.setTextDataColor(getActivity(), textWebSite, R.color.black);

        } else {
            this.linearWebSite.setEnabled(false);
            this.imageWebSite.setImageResource(R.drawable.ic_web_site_non);
            CheckLayoutParams.setTextDataColor(getActivity(), textWebSite, R.color.myColor59);
        }

        // Both latitude and longitude must be non-empty; one coordinate alone leaves the map row
        // disabled.
        if (CheckAllApp.checkBooStr(modelBranch.getMapLat()) && CheckAllApp.checkBooStr(modelBranch.getMapLong())) {
            this.linearMaps.setEnabled(true);
            this.imageMaps.setImageResource(R.drawable.ic_maps_place_red);
            CheckLayoutParams.setTextDataColor(getActivity(), textMaps, R.color.black);

        } else {
            this.linearMaps.setEnabled(false);
            this.imageMaps.setImageResource(R.drawable.ic_maps_place_non);
            CheckLayoutParams.setTextDataColor(getActivity(), textMaps, R.color.myColor59);
        }

    }

    /**
     * Decides which action rows and ad cards the user sees, using the CheckUserBusiness role
     * checks on the loaded business.
     */
    private void setCheckRoleUser(ModelBusiness business) {
        if (business == null || business.getBusinessId() <= 0 || business.getBusinessId() != this.businessId) {
            this.linearActionBusiness.setVisibility(View.INVISIBLE);
            this.linearActionBranchByBusiness.setVisibility(View.INVISIBLE);
        } else {
            // A business-wide admin gets the business row, and the branch row too when branch JSON
            // is present.
            if (CheckUserBusiness.roleUserAdminOverBusinessAll(getActivity(), business)) {
                this.linearActionBusiness.setVisibility(View.VISIBLE);
                if (CheckAllApp.checkBooStr(business.getResultBranch())) {
                    this.linearActionBranchByBusiness.setVisibility(View.VISIBLE);
                } else {
                    this.linearActionBranchByBusiness.setVisibility(View.INVISIBLE);
                }

            } else if (CheckUserBusiness.roleUserAdminOverBranchAll(getActivity(), business)) {
                // A user who passes only the branch-level check gets just the branch row, again
                // only with branch JSON.
                this.linearActionBusiness.setVisibility(View.INVISIBLE);
                if (CheckAllApp.checkBooStr(business.getResultBranch())) {
                    this.linearActionBranchByBusiness.setVisibility(View.VISIBLE);
                } else {
                    this.linearActionBranchByBusiness.setVisibility(View.INVISIBLE);
                }

            } else {
                this.linearActionBusiness.setVisibility(View.INVISIBLE);
                this.linearActionBranchByBusiness.setVisibility(View.INVISIBLE);
            }
        }

        // This check runs apart from the row logic and only ever shows the ad section;
        // setConnectionData hides it again at the start of each load.
        if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), business)) {
            this.linearInsertShowAd.setVisibility(View.VISIBLE);
            this.cardViewInsertAd.setVisibility(View.VISIBLE);
            this.cardViewShowAd.setVisibility(View.VISIBLE);


        }
    }

    /**
     * Delegates with the current record, which is null if tapped before a load succeeds.
     */
    private void setLinearRowUserBusiness(ModelBusiness business) {
        CheckDataBusiness.setCheckRowUserBusinessAll(getActivity(), business);
    }

    /**
     * Chooses the branch-list query from the show key: the user key maps to
     * "showBranchAllUserByBusinessId" and the admin key to "showBranchAllAdminByBusinessId"; any
     * other key, or one that fails the check, shows a "not data" toast.
     */
    private void setLinearRowBranch(ModelBusiness business) {
        if (CheckDataBusiness.checkStrKeyShowBusiness(this.keyShowBusiness)) {
            if (keyShowBusiness.equals("showBusinessByUser")) {
                CheckDataBusiness.setCheckRowBranchAllBusinessAdmin(getActivity(), business
                        , this.userBusinessId, "showBranchAllUserByBusinessId");

            } else if (this.keyShowBusiness.equals("showBusinessByAdmin")) {
                CheckDataBusiness.setCheckRowBranchAllBusinessAdmin(getActivity(), business
                        , this.userBusinessId, "showBranchAllAdminByBusinessId");

            } else CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data));

        } else CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data));

    }

    /**
     * Delegates with the constant 1 as the last argument.
     */
    private void setLinearRowUserBranch(ModelBusiness business) {
        CheckDataBusiness.setCheckRowUserBranchAll(getActivity(), business, 1);
    }

    /**
     * The role is checked again at tap time; the parent is told "setItemInsertAdBusinessUser" with
     * the record before this fragment removes itself.
     */
    private void setCardViewInsertAd(ModelBusiness business) {
        if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), business)) {
            this.faceBusiness.onDataBusiness("setItemInsertAdBusinessUser", business);
            this.setRemoveFrag();
        }

    }

    /**
     * Opens the paid-ads screen with an empty string and false, without using the loaded record.
     */
    private void setCardViewShowAd() {
        CheckAdsPaid.intentShowAdsMainAllByUserPaid(getActivity(), "", false);
    }

    /**
     * Opens the branch phone list only when the record and its branch match and the branch phone
     * JSON holds at least one entry.
     */
    private void setResultSetDataPhone(ModelBusiness business) {
        try {
            if (business != null && business.getBusinessId() > 0) {
                ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(business.getResultBranch());
                if (modelBranch != null && modelBranch.getBusinessId() > 0 && modelBranch.getBusinessId() == business.getBusinessId()) {
                    if (modelBranch.getBranchId() > 0) {
                        if (CheckAllApp.checkBooStr(modelBranch.getResultPhoneBranch())) {
                            // NOT_DATA shows a toast; an empty string shows nothing at all.
                            if (modelBranch.getResultPhoneBranch().equals("NOT_DATA")) {
                                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data));
                            } else {
                                // The text is parsed as a JSON array; malformed text throws
                                // JSONException, caught below, and an empty array opens nothing.
                                if (new JSONArray(modelBranch.getResultPhoneBranch()).length() > 0) {
                                    // The list screen reports back through
                                    // setDataBusinessBranchPhoneEmailAll, which handles its add,
                                    // update, delete and reload actions.
                                    this.getByFragment(new ShowBranchBusinessPhoneFrag(true, this::setDataBusinessBranchPhoneEmailAll
                                            , business, modelBranch.getBusinessId(), modelBranch.getBranchId()
                                            , modelBranch.getResultPhoneBranch()
                                            , CheckAllApp.checkStrTrim(business.getFirstBusinessName())
                                            , CheckAllApp.checkStrTrim(business.getSecondBusinessName())));
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same chain as the phone handler, applied to the branch email JSON and the email list screen.
     */
    private void setResultSetDataEmail(ModelBusiness business) {
        try {
            if (business != null && business.getBusinessId() > 0) {
                ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(business.getResultBranch());
                if (modelBranch != null && modelBranch.getBusinessId() > 0 && modelBranch.getBusinessId() == business.getBusinessId()) {
                    if (modelBranch.getBranchId() > 0) {
                        if (CheckAllApp.checkBooStr(modelBranch.getResultEmailBranch())) {
                            // NOT_DATA shows a toast; any other non-empty text must parse as a
                            // non-empty JSON array before the list opens.
                            if (modelBranch.getResultEmailBranch().equals("NOT_DATA")) {
                                CheckAllApp.setMesToastLong(getActivity(), getString(R.string.not_data));
                            } else {
                                if (new JSONArray(modelBranch.getResultEmailBranch()).length() > 0) {
                                    this.getByFragment(new ShowBranchBusinessEmailFrag(true, this::setDataBusinessBranchPhoneEmailAll
                                            , business, modelBranch.getBusinessId(), modelBranch.getBranchId()
                                            , modelBranch.getResultEmailBranch()
                                            , CheckAllApp.checkStrTrim(business.getFirstBusinessName())
                                            , CheckAllApp.checkStrTrim(business.getSecondBusinessName())));
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates with the current record; the row is enabled only when both coordinates exist.
     */
    private void setLinearMaps(ModelBusiness business) {
        CheckDataBusiness.setCheckShowMaps(getActivity(), business);
    }

    private void setLinearWebSite(ModelBusiness business) {
        CheckDataBusiness.setCheckShowWebSite(getActivity(), business);
    }

    /**
     * Builds the business action menu from the role checks; each entry's id is the case that
     * setOnListAction runs when it is chosen.
     */
    private void setLinearActionBusiness() {
        // No menu opens until a loaded record matches the requested business.
        if (this.modelBusiness != null && modelBusiness.getBusinessId() > 0 && modelBusiness.getBusinessId() == businessId) {
            ArrayList<ModelListAction> modelListAction = new ArrayList<>();
            if (CheckUserBusiness.roleUserAdminOverBusinessManager(getActivity(), this.modelBusiness)) {
                // Ids 1 to 7 are the business actions; the branch menu uses 8 to 13, so both menus
                // share one dispatcher.
                modelListAction.add(new ModelListAction(1, R.drawable.ic_add_circle_black
                        , R.color.white, 0, getString(R.string.add_new_branch)));
            }

            if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), this.modelBusiness)) {
                modelListAction.add(new ModelListAction(2
                        , R.drawable.ic_person_add, R.color.white, 0, getString(R.string.add_manager_supervisor)));
            }

            if (CheckUserBusiness.roleUserAdminOverBusinessAll(getActivity(), this.modelBusiness)) {
                modelListAction.add(new ModelListAction(3, R.drawable.ic_edit_update
                        , R.color.white, 0, getString(R.string.update_data_business)));
            }

            // Actions 3 and 4 use the same role check, so they always appear together.
            if (CheckUserBusiness.roleUserAdminOverBusinessAll(getActivity(), this.modelBusiness)) {
                modelListAction.add(new ModelListAction(4, R.drawable.ic_edit_update
                        , R.color.white, 0, getString(R.string.update_icon_business)));
            }

            // Status change is offered by the app-wide admin check, not by a business role.
            if (new CheckUser(getActivity()).roleAdminOver()) {
                modelListAction.add(new ModelListAction(5, R.drawable.ic_edit_update
                        , R.color.white, 0, getString(R.string.update_status_business)));
            }

            if (CheckUserBusiness.checkUserBusinessAll(getActivity(), this.modelBusiness)) {
                modelListAction.add(new ModelListAction(6, R.drawable.ic_delete
                        , R.color.white, 0, getString(R.string.your_remove_business)));
            }

            if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), this.modelBusiness)) {
                modelListAction.add(new ModelListAction(7, R.drawable.ic_delete
                        , R.color.white, 0, getString(R.string.delete_business)));
            }
            // An empty list opens nothing, so a user with no rights sees no menu.
            if (modelListAction.size() > 0) {
                this.getByFragment(new ListButtonDataActionFrag(this::setOnListAction, modelListAction
                        , R.color.myColor1, R.drawable.shape_white_radius_5, R.color.myColor5
                        , getString(R.string.control_face_business), true, false));
            }
        }
    }

    /**
     * Builds the branch action menu with ids 8 to 13, using the branch-aware role checks.
     */
    private void setLinearActionBranchByBusiness() {
        ArrayList<ModelListAction> modelListActionTow = new ArrayList<>();
        if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), modelBusiness)) {
            modelListActionTow.add(new ModelListAction(8, R.drawable.ic_add_circle_black
                    , R.color.white, 0, getString(R.string.add_new_phone)));
        }

        if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), modelBusiness)) {
            modelListActionTow.add(new ModelListAction(9, R.drawable.ic_add_circle_black
                    , R.color.white, 0, getString(R.string.add_new_email)));
        }

        if (CheckUserBusiness.roleUserAdminBusinessAllBranchAll(getActivity(), modelBusiness)) {
            modelListActionTow.add(new ModelListAction(10, R.drawable.ic_person_add
                    , R.color.white, 0, getString(R.string.add_manager_supervisor)));
        }

        if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), modelBusiness)) {
            modelListActionTow.add(new ModelListAction(11, R.drawable.ic_edit_update
                    , R.color.white, 0, getString(R.string.update_data_branch)));
        }

        if (CheckUserBusiness.checkUserBranchAll(getActivity(), modelBusiness)) {
            modelListActionTow.add(new ModelListAction(12, R.drawable.ic_delete
                    , R.color.white, 0, getString(R.string.your_remove_branch)));
        }

        // Branch deletion uses the business manager check rather than a branch role.
        if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), modelBusiness)) {
            modelListActionTow.add(new ModelListAction(13, R.drawable.ic_delete
                    , R.color.white, 0, getString(R.string.delete_branch)));
        }

        // The menu opens in the child frame only when at least one entry was added.
        if (modelListActionTow.size() > 0) {
            this.getByFragment(new ListButtonDataActionFrag(this::setOnListAction, modelListActionTow
                    , R.color.myColor1, R.drawable.shape_white_radius_5, R.color.myColor5
                    , getString(R.string.control_face_branch), true, false));
        }
    }

    /**
     * Runs the chosen menu action; each case checks the same role that added its entry, so an id
     * that arrives without that role does nothing.
     */
    private void setOnListAction(ModelListAction modelListAction) {
        if (modelListAction == null || modelListAction.getActionId() <= 0) {
            return;
        }
        // Every case reads the record, so a null or unloaded model stops dispatch here.
        if (this.modelBusiness == null || this.modelBusiness.getBusinessId() <= 0) {
            return;
        }

        switch (modelListAction.getActionId()) {
            case 1:
                if (CheckUserBusiness.roleUserAdminOverBusinessManager(getActivity(), this.modelBusiness)) {
                    this.getByFragment(new AddUpdateDeleteBranchBusinessFrag(this::setDataBusiness, "add"
                            , this.modelBusiness, 1));
                }
                break;
            case 2:
                if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), this.modelBusiness)) {
                    // Business invitations pass 0 as the branch id, while case 10 passes the
                    // branch id with the "branch" scope.
                    CheckDataBusiness.setCheckAddNewInvitationByShowUser(getActivity(), this.modelBusiness.getBusinessId()
                            , 0, 2, "business");
                }
                break;

            case 3:
                if (CheckUserBusiness.roleUserAdminOverBusinessAll(getActivity(), this.modelBusiness)) {
                    // Update and delete of the business both use UpdateDeleteBusinessFrag with a
                    // mode string and the user from setSendUser; its results come back through
                    // setDataBusiness.
                    this.getByFragment(new UpdateDeleteBusinessFrag(this::setDataBusiness, "update"
                            , CheckUserBusiness.setSendUser(getActivity(), this.userBusinessId), this.modelBusiness));
                }
                break;
            case 4:
                if (CheckUserBusiness.roleUserAdminOverBusinessAll(getActivity(), this.modelBusiness)) {

                    // The icon update is handled by the parent, so this fragment passes the record
                    // up and closes.
                    this.faceBusiness.onDataBusiness("setControlUpdateIconBusiness", this.modelBusiness);
                    this.setRemoveFrag();
                }
                break;
            case 5:
                if (new CheckUser(getActivity()).roleAdminOver() && this.modelBusiness.getBusinessId() > 0) {
                    // Status change needs the admin check and a positive id, and its result comes
                    // back as an action string through setKeyBusinessBranch.
                    this.getByFragment(new UpdateStatusBusinessByAdminFrag(this::setKeyBusinessBranch
                            , this.modelBusiness.getBusinessId()
                            , this.modelBusiness.getStatusBusiness()));
                }
                break;

            case 6:
                if (CheckUserBusiness.checkUserBusinessAll(getActivity(), this.modelBusiness)) {
                    // Uses the requested businessId field, which equals the record's id after a
                    // successful parse because resultSetDataBusiness checks that match.
                    this.getByFragment(new SetActionUserBusinessBranchFrag(this::setKeyBusinessBranch
                            , "setTypeRemoveUserBusinessByUser", businessId, 0, 1, "", null, null, null));
                }

                break;

            case 7:
                if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), this.modelBusiness)) {
                    this.getByFragment(new UpdateDeleteBusinessFrag(this::setDataBusiness, "delete"
                            , CheckUserBusiness.setSendUser(getActivity(), this.userBusinessId), this.modelBusiness));
                }

                break;
            case 8:
                if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), this.modelBusiness)) {
                    // Phone and email additions target the branch id returned by setBranchId for
                    // this user and record; the zeros and empty strings are the fields a new entry
                    // does not have yet.
                    this.getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll
                            , "add", this.modelBusiness, this.modelBusiness.getBusinessId()
                            , CheckUserBusiness.setBranchId(getActivity(), this.modelBusiness)
                            , 0, "", "", "", "", 1));
                }
                break;
            case 9:
                if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), this.modelBusiness)) {
                    this.getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll
                            , "add", this.modelBusiness, this.modelBusiness.getBusinessId()
                            , CheckUserBusiness.setBranchId(getActivity(), this.modelBusiness)
                            , 0, "", "", "", 1));
                }
                break;

            case 10:
                if (CheckUserBusiness.roleUserAdminBusinessAllBranchAll(getActivity(), this.modelBusiness)) {
                    CheckDataBusiness.setCheckAddNewInvitationByShowUser(getActivity(), this.modelBusiness.getBusinessId()
                            , CheckUserBusiness.setBranchId(getActivity(), this.modelBusiness), 2, "branch");
                }
                break;

            case 11:
                if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), this.modelBusiness)) {
                    // Branch update and delete reuse AddUpdateDeleteBranchBusinessFrag with mode
                    // strings "update" and "delete"; case 1 uses it with "add".
                    this.getByFragment(new AddUpdateDeleteBranchBusinessFrag(this::setDataBusiness, "update"
                            , this.modelBusiness, 1));
                }
                break;

            case 12:
                if (CheckUserBusiness.checkUserBranchAll(getActivity(), this.modelBusiness)) {
                    this.getByFragment(new SetActionUserBusinessBranchFrag(this::setKeyBusinessBranch
                            , "setTypeRemoveUserBranchByUser", businessId
                            , CheckUserBusiness.setBranchId(getActivity(), this.modelBusiness), 1, "", null, null, null));
                }
                break;

            case 13:
                if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(), this.modelBusiness)) {
                    this.getByFragment(new AddUpdateDeleteBranchBusinessFrag(this::setDataBusiness, "delete"
                            , this.modelBusiness, 1));
                }
                break;

        }
    }

    /**
     * Handles results from the status and leave screens: each of the three known actions is passed
     * to the parent with a null model, and the fragment then removes itself; other strings are
     * ignored.
     */
    private void setKeyBusinessBranch(String action) {
        if (CheckAllApp.checkBooStr(action))
            switch (action) {
                case "setTypeRemoveUserBusinessByUser":
                    this.faceBusiness.onDataBusiness("setTypeRemoveUserBusinessByUser", null);
                    this.setRemoveFrag();
                    break;
                case "setTypeRemoveUserBranchByUser":
                    this.faceBusiness.onDataBusiness("setTypeRemoveUserBranchByUser", null);
                    this.setRemoveFrag();
                    break;
                case "setEndAddOrUpdateData":
                    this.faceBusiness.onDataBusiness("setEndAddOrUpdateData", null);
                    this.setRemoveFrag();
                    break;

            }
    }

    /**
     * Handles results from the business and branch edit screens: each of the five known end
     * actions is passed up with a null model before removal, so the parent decides what to
     * refresh.
     */
    private void setDataBusiness(String action, ModelBusiness business) {
        if (CheckAllApp.checkBooStr(action))
            switch (action) {
                case "setEndUpdateDataBusiness":
                    this.faceBusiness.onDataBusiness("setEndUpdateDataBusiness", null);
                    this.setRemoveFrag();
                    break;

                case "setEndUpdateDataBusinessBranch":
                    this.faceBusiness.onDataBusiness("setEndUpdateDataBusinessBranch", null);
                    this.setRemoveFrag();
                    break;

                case "setEndDeleteDataBusiness":
                    this.faceBusiness.onDataBusiness("setEndDeleteDataBusiness", null);
                    this.setRemoveFrag();
                    break;

                case "setEndDeleteDataBusinessBranch":
                    this.faceBusiness.onDataBusiness("setEndDeleteDataBusinessBranch", null);
                    this.setRemoveFrag();
                    break;

                case "setEndAddDataBusinessBranch":
                    this.faceBusiness.onDataBusiness("setEndAddDataBusinessBranch", null);
                    this.setRemoveFrag();
                    break;
            }
    }


    /**
     * Single entry point for the phone and email screens; it drops empty action strings before
     * passing on.
     */
    private void setDataBusinessBranchPhoneEmailAll(String action, int businessId, int branchId
            , ModelBusiness business, ModelBranch branch) {
        if (CheckAllApp.checkBooStr(action)) {
            this.setDataBusinessBranchPhoneEmail(action, businessId, branchId, business, branch);
        }
    }

    /**
     * Add actions use the ids passed in, update and delete actions use the phone or email object
     * inside the given branch, and every case checks the branch role before opening a screen.
     */
    private void setDataBusinessBranchPhoneEmail(String action, int businessId, int branchId
            , ModelBusiness business, ModelBranch branch) {
        if (CheckAllApp.checkBooStr(action))
            switch (action) {
                case "setItemAddNewPhone":
                    // The ids must match the record, as checked by checkModelBusinessBranch,
                    // before a blank add screen opens for that branch.
                    if (CheckDataBusiness.checkModelBusinessBranch(businessId
                            , branchId, business) && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(
                            getActivity(), business))
                        this.getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll
                                , "add", business, businessId
                                , branchId, 0, "", "", "", "", 1));
                    break;

                case "setItemAddNewEmail":
                    if (CheckDataBusiness.checkModelBusinessBranch(businessId
                            , branchId, business) && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(
                            getActivity(), business))
                        this.getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll
                                , "add", business, businessId
                                , branchId, 0, "", "", "", 1));
                    break;

                case "setItemUpdatePhoneByAdmin":
                    // The branch must pass its check and carry a phone object; otherwise reading
                    // getModelBusinessPhone would fail, so the screen is not opened.
                    if (business != null && CheckDataBusiness.checkModelBusinessBranch(branch)
                            && branch.getModelBusinessPhone() != null
                            && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), business))

                        this.getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll
                                , "update", business, branch.getBusinessId()
                                , branch.getBranchId(), branch.getModelBusinessPhone().getPhoneId(), branch.getModelBusinessPhone().getPhoneNumber()
                                , branch.getModelBusinessPhone().getPhoneType()
                                , branch.getModelBusinessPhone().getPhoneFrom()
                                , branch.getModelBusinessPhone().getPhoneNameCompany(), 1));
                    break;

                case "setItemDeletePhoneByAdmin":
                    if (business != null && CheckDataBusiness.checkModelBusinessBranch(branch)
                            && branch.getModelBusinessPhone() != null
                            && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), business))
                        this.getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll
                                , "delete", business, branch.getBusinessId(), branch.getBranchId()
                                , branch.getModelBusinessPhone().getPhoneId(), branch.getModelBusinessPhone().getPhoneNumber()
                                , branch.getModelBusinessPhone().getPhoneType(), branch.getModelBusinessPhone().getPhoneFrom(), branch.getModelBusinessPhone().getPhoneNameCompany(), 1));
                    break;

                case "setItemUpdateEmailByAdmin":

                    // Email update and delete follow the phone rules and take the email id,
                    // address, source and company name from the branch's email object.
                    if (business != null && CheckDataBusiness.checkModelBusinessBranch(branch)
                            && branch.getModelBusinessEmail() != null
                            && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), business)) {
                        this.getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll
                                , "update", business, branch.getBusinessId(), branch.getBranchId()
                                , branch.getModelBusinessEmail().getEmailId(), branch.getModelBusinessEmail().getEmailAddress()
                                , branch.getModelBusinessEmail().getEmailFrom(), branch.getModelBusinessEmail().getEmailNameCompany(), 1));
                    }
                    break;

                case "setItemDeleteEmailByAdmin":
                    if (business != null && CheckDataBusiness.checkModelBusinessBranch(branch)
                            && branch.getModelBusinessEmail() != null
                            && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(), business)) {
                        this.getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll
                                , "delete", business, branch.getBusinessId(), branch.getBranchId()
                                , branch.getModelBusinessEmail().getEmailId(), branch.getModelBusinessEmail().getEmailAddress()
                                , branch.getModelBusinessEmail().getEmailFrom(), branch.getModelBusinessEmail().getEmailNameCompany(), 1));
                    }
                    break;

                // Unlike setKeyBusinessBranch, which passes this action to the parent, here it
                // reloads in place with the constructor values.
                case "setEndAddOrUpdateData":
                    this.setConnectionData(this.userBusinessId, this.businessId, this.keyShowBusiness);
                    break;

            }
    }

    /**
     * Passes the state number with the four containers in a fixed order; this code uses the values
     * 0 to 3.
     */
    private void setCheckLinearSend(int number) {
        CheckViewAction.checkLinearConnectionSend(number, this.linearAll, this.linearConnection, this.linearProgress
                , this.linearErrorConnection);
    }

    private void setRemoveFrag() {
        // commitAllowingStateLoss lets removal run even after the activity has saved its state,
        // such as from a late reply.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /**
     * replace keeps one child screen at a time in the frame; this uses a plain commit, unlike the
     * removal above, and a null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null)
            getChildFragmentManager().beginTransaction().replace(R.id.frameShowControlFaceBusinessFragId, fragment).commit();
    }


}
