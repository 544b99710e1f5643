/*
 * Loads one business branch from the server and shows its names, icon, address, contact rows and
 * the actions the current user's role allows. onViewCreated binds the views and calls
 * setConnectionData, which posts a request tagged 150. The result comes back through setDataAsync
 * and resultSetDataBusinessBranch into setCheckDataModel, which stores the parsed model and then
 * fills the screen and checks roles. Click handlers and child fragments all read the shared
 * modelBusiness field, so they act only once a load has succeeded. Child dialogs report back
 * through the callback methods near the end; some of these trigger a reload and others hand a key
 * to faceBusiness and remove this fragment.
 */
package net.telvivik.pharmadirectory.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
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
 * Fragment showing one branch of a business: fetches it from the server, fills the address and
 * contact rows, and shows branch actions according to the user's role. Its state is passed in the
 * constructor and lives only in these final fields, not in a Bundle; a copy recreated by the
 * system has no callback and removes itself.
 */
public class ShowControlFaceBusinessBranchFrag extends Fragment {
    /**
     * Host callback. It receives the keys "setItemInsertAdBusinessUser",
     * "setTypeRemoveUserBranchByUser", "setEndDeleteDataBusinessBranch" and
     * "setEndUpdateDataBusinessBranch", and each send is followed by removing this fragment. A
     * null value marks an instance that cannot report back.
     */
    private final FaceBusiness faceBusiness;
    /**
     * Used only as an argument to the request builder, including on retries and reloads.
     */
    private final int userId;
    /**
     * Expected business id. The server row, the parsed ModelBranch and every role-gated action are
     * checked against this value and the branch id below.
     */
    private final int businessId;
    private final int branchId;
    /**
     * Passed unchanged to the request builder on every load.
     */
    private final String keyShowBusiness;
    private LinearLayout linearAll,linearInsertShowAd,linearConnection,linearProgress
            ,linearErrorConnection,linearActionBranchByBusiness,linearPhone,linearEmail,linearWebSite
            ,linearMaps,linearRowUserBranch;
    private CardView cardViewInsertAd,cardViewShowAd;
    private ImageView imageIconBusiness,imgRowUserBranch,imagePhone,imageEmail,imageWebSite,imageMaps;
    private TextView textFirstBusinessName,textSecondBusinessName,textBranchOfficeType,
            textCountryName,textProvinceName,textCityName,textStreetName
            ,textExtraAddress,textNoteBranch,textPhone,textEmail,textWebSite,textMaps
            ,textRowUserBranch;
    /**
     * Null until the first response that passes the id checks. It is replaced on each reload, and
     * every click handler reads it at the moment of the click.
     */
    private ModelBusiness modelBusiness;
    //**********************************************************************************************
    public ShowControlFaceBusinessBranchFrag(){
        // All ids are zero and the key is null, so any request built from this instance would not
        // name a real branch. That is why onViewCreated tests faceBusiness before starting a load.
        this(null,0,0,0,null);
    }
    /**
     * Package-private, so only code in this package can supply real state. All five values are
     * read again on every retry and reload.
     */
    ShowControlFaceBusinessBranchFrag(FaceBusiness faceBusiness,int userId, int businessId, int branchId, String keyShowBusiness) {
        this.faceBusiness=faceBusiness;
        this.userId = userId;
        this.businessId = businessId;
        this.branchId = branchId;
        this.keyShowBusiness = keyShowBusiness;
    }
    //**********************************************************************************************
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.show_control_face_business_branch_frag,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The null check below must run after the super call and before any view lookup. Without
        // it, onViewCreated would send a request with zero ids and later call into a null
        // callback.
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (faceBusiness==null){
            // Removal is committed allowing state loss, so it does not throw even though it runs
            // during view creation of a restored instance.
            setRemoveFrag();
            return;
        }
        // The root container that CheckViewAction toggles against the connection, progress and
        // error containers looked up below.
        linearAll=view.findViewById(R.id.linearControlBusinessBranchFragId);
        linearInsertShowAd=view.findViewById(R.id.linearInsertShowAdsBusinessId);
        cardViewInsertAd=view.findViewById(R.id.cardViewInsertAdsControlBusinessId);
        cardViewShowAd=view.findViewById(R.id.cardViewShowAdsControlBusinessId);
        linearConnection=view.findViewById(R.id.linearConnectionId);
        linearProgress =view.findViewById(R.id.linearProgressConnectionId);
        linearErrorConnection=view.findViewById(R.id.linearErrorConnectionId);
        linearActionBranchByBusiness=view.findViewById(R.id.linearButActionBranchByControlBusinessBranchFragId);
        textFirstBusinessName=view.findViewById(R.id.textForeNameItemTextImageId);
        textSecondBusinessName=view.findViewById(R.id.textSecondNameItemTextImageId);
        imageIconBusiness=view.findViewById(R.id.imageItemTextImageId);
        textBranchOfficeType=view.findViewById(R.id.textBranchOfficeTypeControlBusinessBranchFragId);
        textCountryName=view.findViewById(R.id.textCountryNameControlBusinessBranchFragId);
        textProvinceName=view.findViewById(R.id.textProvinceNameControlBusinessBranchFragId);
        textCityName=view.findViewById(R.id.textCityNameControlBusinessBranchFragId);
        textStreetName=view.findViewById(R.id.textStreetNameControlBusinessBranchFragId);
        textExtraAddress=view.findViewById(R.id.textExtraAddressBranchControlBusinessBranchFragId);
        textNoteBranch=view.findViewById(R.id.textNoteBranchControlBusinessBranchFragId);
        linearPhone=view.findViewById(R.id.linearPhoneButActionBranchId);
        imagePhone=view.findViewById(R.id.imagePhoneButActionBranchId);
        textPhone=view.findViewById(R.id.textPhoneButActionBranchId);
        linearEmail=view.findViewById(R.id.linearEmailButActionBranchId);
        imageEmail=view.findViewById(R.id.imageEmailButActionBranchId);
        textEmail=view.findViewById(R.id.textEmailButActionBranchId);
        linearWebSite=view.findViewById(R.id.linearWebSiteButActionBranchId);
        imageWebSite=view.findViewById(R.id.imageWebSiteButActionBranchId);
        textWebSite=view.findViewById(R.id.textWebSiteButActionBranchId);
        linearMaps=view.findViewById(R.id.linearMapsButActionBranchId);
        imageMaps=view.findViewById(R.id.imageMapsButActionBranchId);
        textMaps=view.findViewById(R.id.textMapsButActionBranchId);
        linearRowUserBranch=view.findViewById(R.id.linearRowUserBranchControlBusinessBranchFragId);
        textRowUserBranch=view.findViewById(R.id.textRowUserBranchControlBusinessBranchFragId);
        imgRowUserBranch=view.findViewById(R.id.imageRowUserBranchControlBusinessBranchFragId);
        //******************************************************************************************
        CheckLayoutParams.setTextDataColor(getActivity(),textFirstBusinessName,R.color.myColor5);
        CheckLayoutParams.setTextDataColor(getActivity(),textSecondBusinessName,R.color.myColor5);
        //******************************************************************************************
        setConnectionData(userId, businessId, branchId, keyShowBusiness);
        // Tapping the error area retries with the same four values. Nothing else clears an error
        // state.
        linearErrorConnection.setOnClickListener(v-> setConnectionData(userId, businessId, branchId, keyShowBusiness));
        // Each lambda reads the modelBusiness field when tapped, not when registered. Taps before
        // a successful load therefore pass null, and the handlers' own checks must reject it.
        cardViewInsertAd.setOnClickListener(v->setCardViewInsertAd(modelBusiness));
        cardViewShowAd.setOnClickListener(v->setCardViewShowAd());
        linearActionBranchByBusiness.setOnClickListener(v->setLinearActionBranchByBusiness());
        linearRowUserBranch.setOnClickListener(v->setLinearRowUserBranch(modelBusiness));
        linearPhone.setOnClickListener(v->setResultSetDataPhone(modelBusiness));
        linearEmail.setOnClickListener(v->setResultSetDataEmail(modelBusiness));
        linearWebSite.setOnClickListener(v->setLinearWebSite(modelBusiness));
        linearMaps.setOnClickListener(v->setLinearMaps(modelBusiness));
    }
    //***************************************************************************************************
    private void setConnectionData(int userId,int businessId,int branchId,String keyShowBusiness) {
        // State 0 is set before anything else, so a retry or reload first resets the screen from
        // whatever state it was in.
        setCheckLinearSend(0);
        // The ad row and both ad cards are hidden on every load. Only setCheckRoleUser shows them
        // again, after a successful response and a manager role check.
        linearInsertShowAd.setVisibility(View.GONE);
        cardViewInsertAd.setVisibility(View.GONE);
        cardViewShowAd.setVisibility(View.GONE);
        // Without a connection no request is sent. The screen stays in state 0 and no result
        // callback will arrive.
        if (CheckAllApp.checkInternetToast(getActivity())){
            // The builder returns the relative URL and the POST parameters. The trailing 0 is
            // passed as given.
            ModelWebSiteHashMap modelWebSiteHashMap=CheckDataBusiness.setSiteModelHashMapBusinessBranch(getActivity(),userId
                    ,businessId,branchId,0,keyShowBusiness);
            // The request is sent only if the model exists, the URL is non-empty and the map
            // passes CheckDataHashMap. Otherwise the fragment gives up after a long toast.
            if (modelWebSiteHashMap!=null && CheckAllApp.checkBooStr(modelWebSiteHashMap.getWebSiteUrl())
                    && CheckDataHashMap.checkHashMap(modelWebSiteHashMap.getHashMap())){
                // 150 tags this request, and setDataAsync ignores any result with another key. The
                // full URL is the versioned site base followed by the relative path; for example,
                // a base ending in "/" plus "api/branch" gives ".../api/branch".
                SetAsyncDataServiceByHashMap async = new SetAsyncDataServiceByHashMap(getActivity(), this::setDataAsync
                        , new ModelAsyncData(150,new CheckVersionApp(getActivity()).setSitUrl()+CheckAllApp.checkStr(modelWebSiteHashMap.getWebSiteUrl())
                        ,modelWebSiteHashMap.getHashMap()));
                async.execute();
            }else {
                //failed
                CheckAllApp.setMesToastLong(getActivity(),getString(R.string.error_not_set_data_now));
                // A request that cannot be built removes the whole fragment instead of showing the
                // retry area.
                setRemoveFrag();
            }
        }else {
            setCheckLinearSend(0);
        }
    }

    /**
     * Async callback for the request above. asyncId 1 means the request is in progress, 2 means a
     * body arrived and 3 means an error. Any asyncId of zero or below is also treated as an error.
     */
    private void setDataAsync(ModelAsyncData modelAsyncData) {
        // The isAdded check drops results that arrive after this fragment is detached. Without it,
        // getString and the view updates below could fail on a detached fragment.
        if (modelAsyncData!=null && isAdded()){
            // Results for keys other than 150 are ignored without changing the screen.
            if (modelAsyncData.getKeyId() == 150){
                if (modelAsyncData.getAsyncId()>0){
                    switch (modelAsyncData.getAsyncId()){
                        case 1:
                            //Connection
                            setCheckLinearSend(1);
                            break;
                        case 2:
                            //OnPost
                            if (CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())){
                                resultSetDataBusinessBranch(modelAsyncData.getStrJSON());
                            }else {
                                //Error Connection
                                setCheckLinearSend(3);
                            }
                            break;
                        case 3:
                            //error
                            setCheckLinearSend(3);
                            break;
                    }
                }else {
                    //error
                    setCheckLinearSend(3);
                }
            }
        }
    }

    /**
     * Parses the response envelope. The "result" key holds either the string "NOT_DATA" or an
     * array of rows.
     */
    private void resultSetDataBusinessBranch(String strJSON) {
        try {
            JSONObject jsonObjectAsync = new JSONObject(strJSON);
            // getString also returns a value when "result" is an array, so this test is safe to
            // run before the array branch. Only the exact sentinel takes the error path here.
            if (jsonObjectAsync.getString("result").equals("NOT_DATA")){
                setCheckLinearSend(3);
            }else {
                // Exactly one row is accepted. An empty array or several rows leave the screen in
                // whatever state it was in.
                if (jsonObjectAsync.getJSONArray("result").length()==1){
                    JSONObject jsonObjectResult=jsonObjectAsync.getJSONArray("result").getJSONObject(0);
                    // The row must carry positive ids equal to the requested ones. A row for
                    // another business or branch, for example businessId 7 when 5 was asked, shows
                    // the error state.
                    if (jsonObjectResult.getInt("businessId")>0 && jsonObjectResult.getInt("branchId")>0
                            && jsonObjectResult.getInt("businessId")==businessId
                            && jsonObjectResult.getInt("branchId")==branchId){
                        // The success state is shown before the model is built. If a field read
                        // below throws, the catch block switches to the error state.
                        setCheckLinearSend(2);
                        // Each getInt and getString throws JSONException when its key is missing,
                        // so a row missing any of these sixteen keys ends in the error state.
                        setCheckDataModel(new ModelBusiness(jsonObjectResult.getInt("businessId")
                                ,jsonObjectResult.getInt("branchId")
                                ,jsonObjectResult.getInt("businessTypeId")
                                ,jsonObjectResult.getInt("rowBranchAll")
                                ,jsonObjectResult.getInt("rowBranchNotHeadOffice")
                                ,jsonObjectResult.getInt("rowUserBusinessAll")
                                ,jsonObjectResult.getString("businessAccountType")
                                ,jsonObjectResult.getString("firstBusinessName")
                                ,jsonObjectResult.getString("secondBusinessName")
                                ,jsonObjectResult.getString("firstSummaryBusinessName")
                                ,jsonObjectResult.getString("secondSummaryBusinessName")
                                ,jsonObjectResult.getString("iconBusiness")
                                ,jsonObjectResult.getString("statusBusiness")
                                ,jsonObjectResult.getString("resultBusinessType")
                                ,jsonObjectResult.getString("resultUserBusiness")
                                ,jsonObjectResult.getString("resultBranch")));
                    }else {
                        //err
                        setCheckLinearSend(3);
                    }
                }
            }
        } catch (JSONException e) {
            // The parse error is printed and then turned into the visible error state.
            e.printStackTrace();
            //err
            setCheckLinearSend(3);
        }
    }

    /**
     * Runs after every successful parse and refreshes the whole screen from the new model.
     */
    private void setCheckDataModel(ModelBusiness modelBusiness) {
        // The action button is hidden first, so on a reload an earlier role result never stays
        // visible for a model that fails the checks.
        linearActionBranchByBusiness.setVisibility(View.INVISIBLE);
        // The field is assigned before the id check, so a mismatching model still replaces the
        // previous one for the click handlers.
        this.modelBusiness=modelBusiness;
        if (modelBusiness!=null && modelBusiness.getBusinessId()>0 && modelBusiness.getBusinessId()==businessId){
            if (this.modelBusiness!=null && this.modelBusiness.getBusinessId()>0 && this.modelBusiness.getBusinessId()==businessId){
                // Order matters: the screen is filled first and the role check runs last, because
                // the role check sets the final visibility of the action button and the ad cards.
                setCheckLinearSend(2);
                setCheckShowData(modelBusiness);
                setCheckRoleUser(modelBusiness);
            }
        }
    }

    /**
     * Fills the screen only when the business model passes checkModelBusinessBranch and carries a
     * non-empty branch string. Otherwise every view keeps its previous content.
     */
    private void setCheckShowData(ModelBusiness modelBusiness) {
        if (CheckDataBusiness.checkModelBusinessBranch(businessId,branchId,modelBusiness)
                && CheckAllApp.checkBooStr(modelBusiness.getResultBranch())){
            // The branch details are a nested string inside the business model and are parsed
            // again here. The click handlers parse the same string again on each tap.
            ModelBranch modelBranch=CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
            // The parsed branch must belong to the same business and match both requested ids, or
            // none of the views below are touched.
            if (modelBranch!=null && modelBranch.getBranchId()>0 && modelBranch.getBusinessId()==modelBusiness.getBusinessId()
                    && modelBranch.getBusinessId()==businessId && modelBranch.getBranchId()==branchId){
                //First Business Name
                CheckAllApp.strLenEmpTextView(textFirstBusinessName,modelBusiness.getFirstBusinessName(),255);
                //Second Business Name
                CheckAllApp.strLenEmpTextView(textSecondBusinessName,modelBusiness.getSecondBusinessName(),255);
                //Icon Business
                CheckDataFile.setPicassoImageCircular(getActivity(),imageIconBusiness,70,70,new CheckVersionApp(getActivity()).setSitUrl()+CheckDataBusiness.checkUrlIconBusiness(modelBusiness.getIconBusiness()));
                //Branch Type
                if (CheckAllApp.checkBooStr(modelBranch.getBranchType())){
                    // The comparison is exact and case-sensitive. Any other non-empty type,
                    // including "HeadOffice", shows the generic branch label.
                    if (modelBranch.getBranchType().equals("headOffice")){
                        textBranchOfficeType.setText(getString(R.string.head_office));
                        CheckLayoutParams.setTextDataColor(getActivity(),textBranchOfficeType,R.color.myColor7);
                    }else {
                        textBranchOfficeType.setText(getString(R.string.branch));
                        CheckLayoutParams.setTextDataColor(getActivity(),textBranchOfficeType,R.color.myColor7);
                    }
                }else {
                    // A missing or empty type shows the placeholder in red, while both known types
                    // use myColor7.
                    textBranchOfficeType.setText(getString(R.string.non));
                    CheckLayoutParams.setTextDataColor(getActivity(),textBranchOfficeType,R.color.myColorRed);
                }
                //Country
                CheckAllApp.strCheckTextSetInfoError(getActivity(),textCountryName, CheckModelCountry.setCountryNameArOrEn(modelBranch.getCountryId(),modelBranch.getResultCountry()),getString(R.string.non_pr),255,R.color.black,R.color.myColorRed);
                //Province
                CheckAllApp.strCheckTextSetInfoError(textProvinceName, CheckModelCountry.setProvinceNameArOrEn(modelBranch.getCountryId(),modelBranch.getProvinceId(),modelBranch.getResultProvince()),getString(R.string.non_pr),255);
                //City
                CheckAllApp.strCheckTextSetInfoError(textCityName, CheckModelCountry.setDirectorateNameArOrEn(modelBranch.getCountryId(),modelBranch.getProvinceId(),modelBranch.getDirectorateId(),modelBranch.getResultDirectorate()),getString(R.string.non_pr),255);
                //Street
                CheckAllApp.strCheckTextSetInfoError(textStreetName,modelBranch.getStreetName(),getString(R.string.non),255);
                //Extra Address
                CheckAllApp.strCheckTextSetInfoError(textExtraAddress,modelBranch.getExtraAddress(),getString(R.string.non),255);
                //Note
                CheckAllApp.strCheckTextSetInfoError(textNoteBranch,modelBranch.getNote(),getString(R.string.non_pr),1000);
                // The phone row is enabled only when the branch reports at least one phone. A
                // disabled row does not pass taps to its click listener, so setResultSetDataPhone
                // is not reached.
                if (modelBranch.getRowPhoneBranch()>0){
                    linearPhone.setEnabled(true);
                    imagePhone.setImageResource(R.drawable.ic_call_green);
                    CheckLayoutParams.setTextDataColor(getActivity(),textPhone,R.color.black);
                }else {
                    linearPhone.setEnabled(false);
                    imagePhone.setImageResource(R.drawable.ic_call_non);
                    CheckLayoutParams.setTextDataColor(getActivity(),textPhone,R.color.myColor59);
                }
                // Same rule for email, driven by the email count instead of the parsed email
                // string.
                if (modelBranch.getRowEmailBranch()>0){
                    linearEmail.setEnabled(true);
                    imageEmail.setImageResource(R.drawable.ic_email_yellow);
                    CheckLayoutParams.setTextDataColor(getActivity(),textEmail,R.color.black);
                }else {
                    linearEmail.setEnabled(false);
                    imageEmail.setImageResource(R.drawable.ic_email_non);
                    CheckLayoutParams.setTextDataColor(getActivity(),textEmail,R.color.myColor59);
                }
                // With a count of, say, 3, the label combines the user_branch_all text with "3".
                // With 0 the row is disabled and shows the bare label.
                if (modelBranch.getRowUserBranchAll()>0){
                    linearRowUserBranch.setEnabled(true);
                    imgRowUserBranch.setImageResource(R.drawable.ic_action_user);
                    CheckLayoutParams.setTextDataColor(getActivity(),textRowUserBranch,R.color.black);
                    textRowUserBranch.setText(CheckAllApp.strCheckInfoStr(getString(R.string.user_branch_all),String.valueOf(modelBranch.getRowUserBranchAll())));
                }else {
                    linearRowUserBranch.setEnabled(false);
                    imgRowUserBranch.setImageResource(R.drawable.ic_action_user_non);
                    CheckLayoutParams.setTextDataColor(getActivity(),textRowUserBranch,R.color.myColor59);
                    textRowUserBranch.setText(getString(R.string.user_branch_all));
                }
                // The website row needs only a non-empty website string. The address is not
                // checked here.
                if (CheckAllApp.checkBooStr(modelBranch.getWebSite())){
                    linearWebSite.setEnabled(true);
                    imageWebSite.setImageResource(R.drawable.ic_web_site_blue);
                    CheckLayoutParams.setTextDataColor(getActivity(),textWebSite,R.color.black);
                }else {
                    linearWebSite.setEnabled(false);
                    imageWebSite.setImageResource(R.drawable.ic_web_site_non);
                    CheckLayoutParams.setTextDataColor(getActivity(),textWebSite,R.color.myColor59);
                }
                // Both latitude and longitude must be non-empty. A branch with only one of them
                // gets a disabled maps row.
                if (CheckAllApp.checkBooStr(modelBranch.getMapLat()) && CheckAllApp.checkBooStr(modelBranch.getMapLong())){
                    linearMaps.setEnabled(true);
                    imageMaps.setImageResource(R.drawable.ic_maps_place_red);
                    CheckLayoutParams.setTextDataColor(getActivity(),textMaps,R.color.black);
                }else {
                    linearMaps.setEnabled(false);
                    imageMaps.setImageResource(R.drawable.ic_maps_place_non);
                    CheckLayoutParams.setTextDataColor(getActivity(),textMaps,R.color.myColor59);
                }
            }
        }
    }

    /**
     * Decides who sees the branch action button and the ad cards. Admins over the whole business
     * and admins over all branches both need a non-empty branch string; every other user gets
     * INVISIBLE.
     */
    private void setCheckRoleUser(ModelBusiness modelBusiness) {
        if (CheckDataBusiness.checkModelBusinessBranch(businessId,branchId,modelBusiness)) {
            if (CheckUserBusiness.roleUserAdminOverBusinessAll(getActivity(),modelBusiness)){
                if (CheckAllApp.checkBooStr(modelBusiness.getResultBranch())){
                    linearActionBranchByBusiness.setVisibility(View.VISIBLE);
                }else {
                    linearActionBranchByBusiness.setVisibility(View.INVISIBLE);
                }
            }else if (CheckUserBusiness.roleUserAdminOverBranchAll(getActivity(),modelBusiness)){
                // Same rule as the business-wide admin case. The two cases differ only in which
                // role check passed.
                if (CheckAllApp.checkBooStr(modelBusiness.getResultBranch())){
                    linearActionBranchByBusiness.setVisibility(View.VISIBLE);
                }else {
                    linearActionBranchByBusiness.setVisibility(View.INVISIBLE);
                }
            }else {
                linearActionBranchByBusiness.setVisibility(View.INVISIBLE);
            }
        } else {
            linearActionBranchByBusiness.setVisibility(View.INVISIBLE);
        }
        // This runs even when checkModelBusinessBranch failed above. It only ever shows the ad
        // views; hiding them again is left to the next setConnectionData.
        if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(),modelBusiness)){
            linearInsertShowAd.setVisibility(View.VISIBLE);
            cardViewInsertAd.setVisibility(View.VISIBLE);
            cardViewShowAd.setVisibility(View.VISIBLE);
        }
    }
    //*******************************************************************************************
    private void setLinearRowUserBranch(ModelBusiness modelBusiness) {
        // Delegates with the possibly null current model and the constant 2 as given.
        CheckDataBusiness.setCheckRowUserBranchAll(getActivity(),modelBusiness, 2);
    }

    /**
     * Runs on a phone row tap. The branch string is parsed again from the model at tap time, and
     * the parsed branch must belong to the same business.
     */
    private void setResultSetDataPhone(ModelBusiness modelBusiness) {
        try {
            if (modelBusiness!=null && modelBusiness.getBusinessId()>0){
                ModelBranch modelBranch=CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
                if (modelBranch!=null && modelBranch.getBusinessId()>0
                        && modelBranch.getBusinessId()==modelBusiness.getBusinessId()
                        && modelBranch.getBranchId()>0
                        && CheckAllApp.checkBooStr(modelBranch.getResultPhoneBranch())){
                    // "NOT_DATA" is the server's marker for no phones. It gives a toast instead of
                    // being parsed as JSON.
                    if (modelBranch.getResultPhoneBranch().equals("NOT_DATA")){
                        CheckAllApp.setMesToastLong(getActivity(),getString(R.string.not_data));
                    }else {
                        // The phone list must parse as a JSON array. An empty array opens nothing,
                        // and a string that is not an array throws and is caught below.
                        if(new JSONArray(modelBranch.getResultPhoneBranch()).length()>0){
                            // The child list opens in this fragment's frame. Its edit and delete
                            // choices come back through setDataBusinessBranchPhoneEmailAll.
                            getByFragment(new ShowBranchBusinessPhoneFrag(true,this::setDataBusinessBranchPhoneEmailAll,modelBusiness,modelBranch.getBusinessId(),modelBranch.getBranchId(),modelBranch.getResultPhoneBranch()
                                    ,CheckAllApp.checkStrTrim(modelBusiness.getFirstBusinessName()),CheckAllApp.checkStrTrim(modelBusiness.getSecondBusinessName())));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed phone list is only printed. The user sees no toast or state change.
            e.printStackTrace();
        }
    }

    /**
     * Mirror of the phone handler for the branch's email list, with the same NOT_DATA, empty-array
     * and parse-error behaviour.
     */
    private void setResultSetDataEmail(ModelBusiness modelBusiness) {
        try {
            if (modelBusiness!=null && modelBusiness.getBusinessId()>0){
                ModelBranch modelBranch=CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
                if (modelBranch!=null && modelBranch.getBusinessId()>0
                        && modelBranch.getBusinessId()==modelBusiness.getBusinessId()
                        && modelBranch.getBranchId()>0
                        && CheckAllApp.checkBooStr(modelBranch.getResultEmailBranch())){
                    if (modelBranch.getResultEmailBranch().equals("NOT_DATA")){
                        CheckAllApp.setMesToastLong(getActivity(),getString(R.string.not_data));
                    }else {
                        if(new JSONArray(modelBranch.getResultEmailBranch()).length()>0){
                            // Opens the email list child with the same callback used for phones.
                            // The two lists report different keys through it.
                            getByFragment(new ShowBranchBusinessEmailFrag(true,this::setDataBusinessBranchPhoneEmailAll,modelBusiness,modelBranch.getBusinessId(),modelBranch.getBranchId(),modelBranch.getResultEmailBranch()
                                    ,CheckAllApp.checkStrTrim(modelBusiness.getFirstBusinessName()),CheckAllApp.checkStrTrim(modelBusiness.getSecondBusinessName())));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // As with phones, a malformed email list fails without any visible message.
            e.printStackTrace();
        }
    }

    private void setLinearMaps(ModelBusiness modelBusiness) {
        // Delegates with the current model, which is null if no load has succeeded yet.
        CheckDataBusiness.setCheckShowMaps(getActivity(),modelBusiness);
    }

    private void setLinearWebSite(ModelBusiness modelBusiness) {
        CheckDataBusiness.setCheckShowWebSite(getActivity(),modelBusiness);
    }

    /**
     * The manager role is checked again at tap time, using the model as it is then.
     */
    private void setCardViewInsertAd(ModelBusiness modelBusiness) {
        if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(),modelBusiness)){
            // The host is told first and this fragment is removed after. Reversing the order would
            // leave a removed fragment calling its host.
            faceBusiness.onDataBusiness("setItemInsertAdBusinessUser",modelBusiness);
            setRemoveFrag();
        }
    }

    private void setCardViewShowAd() {
        // Opens the paid-ads screen with the empty string and false exactly as given. It does not
        // depend on modelBusiness.
        CheckAdsPaid.intentShowAdsMainAllByUserPaid(getActivity(),"",false);
    }
    //*********************************************************************************************
    private void setLinearActionBranchByBusiness() {
        ArrayList<ModelListAction> arrayList=new ArrayList<>();
        // Phone, email and update entries share the same role check. Inviting a manager uses a
        // different check, leaving the branch uses membership, and deleting requires the business
        // manager role.
        if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(),modelBusiness)){
            arrayList.add(new ModelListAction(1, R.drawable.ic_add_circle_black
                    , R.color.white,0,getString(R.string.add_new_phone)));
        }
        if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(),modelBusiness)){
            arrayList.add(new ModelListAction(2, R.drawable.ic_add_circle_black
                    , R.color.white,0,getString(R.string.add_new_email)));
        }
        if (CheckUserBusiness.roleUserAdminBusinessAllBranchAll(getActivity(),modelBusiness)){
            arrayList.add(new ModelListAction(3
                    , R.drawable.ic_person_add
                    , R.color.white,0,getString(R.string.add_manager_supervisor)));
        }
        if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(),modelBusiness)){
            arrayList.add(new ModelListAction(4
                    , R.drawable.ic_edit_update
                    , R.color.white,0,getString(R.string.update_data_branch)));
        }
        if (CheckUserBusiness.checkUserBranchAll(getActivity(),modelBusiness)){
            arrayList.add(new ModelListAction(5
                    , R.drawable.ic_delete
                    , R.color.white,0,getString(R.string.your_remove_branch)));
        }
        if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(),modelBusiness)){
            arrayList.add(new ModelListAction(6
                    , R.drawable.ic_delete
                    , R.color.white,0,getString(R.string.delete_branch)));
        }
        // A user who passes none of the checks gets no menu at all rather than an empty one.
        if (arrayList.size()>0){
            getByFragment(new ListButtonDataActionFrag(this::setOnListAction,arrayList
                    ,R.color.myColor1, R.drawable.shape_white_radius_5
                    ,R.color.myColor5,getString(R.string.control_face_branch),true,false));
        }
    }

    /**
     * Menu callback. Each case repeats its role check, so the model as it is when the menu is
     * clicked decides, not the model from when the menu was built.
     */
    private void setOnListAction(ModelListAction modelListAction) {
        if (modelListAction!=null && modelListAction.getActionId()>0
                && CheckDataBusiness.checkModelBusinessBranch(businessId,branchId,modelBusiness)){
            switch (modelListAction.getActionId()) {
                case 1:
                    if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(),modelBusiness)) {
                        // The "add" mode uses phone id 0 and empty phone fields. Its result comes
                        // back through setDataBusinessBranchPhoneEmailAll, where
                        // "setEndAddOrUpdateData" reloads this screen.
                        getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll, "add", modelBusiness, businessId,branchId,0,"","","","",2));
                    }
                    break;
                case 2:
                    if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(),modelBusiness)) {
                        getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll, "add", modelBusiness, businessId,branchId,0,"","","",2));
                    }
                    break;
                case 3:
                    if (CheckUserBusiness.roleUserAdminBusinessAllBranchAll(getActivity(),modelBusiness)) {
                        // No child fragment is opened here. The invitation helper gets the ids,
                        // the constant 1 and the "branch" scope as given.
                        CheckDataBusiness.setCheckAddNewInvitationByShowUser(getActivity(), businessId, branchId, 1, "branch");
                    }
                    break;
                case 4:
                    if (CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(),modelBusiness)) {
                        // Update and delete of the branch report back to setDataBusiness, which
                        // hands the outcome to the host and removes this fragment.
                        getByFragment(new AddUpdateDeleteBranchBusinessFrag(this::setDataBusiness, "update", modelBusiness,2));
                    }
                    break;
                case 5:
                    if (CheckUserBusiness.checkUserBranchAll(getActivity(),modelBusiness)) {
                        // The key passed here is the same one setActionUserBusinessBranch waits
                        // for. Any other returned string is ignored.
                        getByFragment(new SetActionUserBusinessBranchFrag(this::setActionUserBusinessBranch
                                ,"setTypeRemoveUserBranchByUser",businessId,branchId,2
                                ,"",null,null,null));
                    }
                    break;
                case 6:
                    if (CheckUserBusiness.roleUserAdminBusinessManager(getActivity(),modelBusiness)) {
                        getByFragment(new AddUpdateDeleteBranchBusinessFrag(this::setDataBusiness, "delete", modelBusiness,2));
                    }
                    break;
            }
        }
    }

    /**
     * Reacts only to the exact removal key. The host then gets a null model, because the user is
     * no longer part of this branch.
     */
    private void setActionUserBusinessBranch(String result) {
        if (CheckAllApp.checkBooStr(result) && result.equals("setTypeRemoveUserBranchByUser")){
            faceBusiness.onDataBusiness("setTypeRemoveUserBranchByUser",null);
            setRemoveFrag();
        }
    }

    /**
     * Only the two end keys are handled, and both end this screen. Any other key leaves the
     * fragment as it is.
     */
    private void setDataBusiness(String keyData,ModelBusiness modelBusiness) {
        if (CheckAllApp.checkBooStr(keyData)){
            switch (keyData){
                case "setEndDeleteDataBusinessBranch":
                    faceBusiness.onDataBusiness("setEndDeleteDataBusinessBranch",null);
                    setRemoveFrag();
                    break;
                case "setEndUpdateDataBusinessBranch":
                    faceBusiness.onDataBusiness("setEndUpdateDataBusinessBranch",null);
                    setRemoveFrag();
                    break;
            }
        }
    }

    /**
     * Entry point that the phone and email children use as their callback. Empty keys stop here
     * and are not passed on.
     */
    private void setDataBusinessBranchPhoneEmailAll(String keyData, int businessId,int branchId,ModelBusiness modelBusiness,ModelBranch modelBranch){
        if (CheckAllApp.checkBooStr(keyData)){
            setDataBusinessBranchPhoneEmail(keyData, businessId,branchId,modelBusiness,modelBranch);
        }
    }

    /**
     * The parameters shadow the fields of the same names. Each case uses the values the child
     * reported, except the final reload, which uses the fields.
     */
    private void setDataBusinessBranchPhoneEmail(String keyData, int businessId,int branchId,ModelBusiness modelBusiness,ModelBranch modelBranch) {
        if (CheckAllApp.checkBooStr(keyData)){
            switch (keyData){
                case "setItemDeletePhoneByAdmin":
                    // Delete and update need the phone embedded in the reported branch, plus the
                    // admin role checked against the reported business model.
                    if (modelBusiness!=null && CheckDataBusiness.checkModelBusinessBranch(modelBranch) && modelBranch.getModelBusinessPhone()!=null
                            && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(),modelBusiness)){
                        // Every stored field of the chosen phone is passed on, so the child form
                        // opens prefilled.
                        getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll, "delete", modelBusiness,modelBranch.getBusinessId(),modelBranch.getBranchId()
                                , modelBranch.getModelBusinessPhone().getPhoneId()
                                , modelBranch.getModelBusinessPhone().getPhoneNumber()
                                , modelBranch.getModelBusinessPhone().getPhoneType()
                                , modelBranch.getModelBusinessPhone().getPhoneFrom()
                                , modelBranch.getModelBusinessPhone().getPhoneNameCompany(),2));
                    }
                    break;
                case "setItemUpdatePhoneByAdmin":
                    if (modelBusiness!=null && CheckDataBusiness.checkModelBusinessBranch(modelBranch) && modelBranch.getModelBusinessPhone()!=null
                            && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(),modelBusiness)){
                        getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll, "update", modelBusiness,modelBranch.getBusinessId(),modelBranch.getBranchId()
                                , modelBranch.getModelBusinessPhone().getPhoneId()
                                , modelBranch.getModelBusinessPhone().getPhoneNumber()
                                , modelBranch.getModelBusinessPhone().getPhoneType()
                                , modelBranch.getModelBusinessPhone().getPhoneFrom()
                                , modelBranch.getModelBusinessPhone().getPhoneNameCompany(),2));
                    }
                    break;
                case "setItemDeleteEmailByAdmin":
                    // Email delete and update mirror the phone cases, using the branch's embedded
                    // email record.
                    if (modelBusiness!=null && CheckDataBusiness.checkModelBusinessBranch(modelBranch) && modelBranch.getModelBusinessEmail()!=null
                            && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(),modelBusiness)){
                        getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll, "delete", modelBusiness,modelBranch.getBusinessId(),modelBranch.getBranchId()
                                , modelBranch.getModelBusinessEmail().getEmailId()
                                , modelBranch.getModelBusinessEmail().getEmailAddress()
                                , modelBranch.getModelBusinessEmail().getEmailFrom()
                                , modelBranch.getModelBusinessEmail().getEmailNameCompany(),2));
                    }
                    break;
                case "setItemUpdateEmailByAdmin":
                    if (modelBusiness!=null && CheckDataBusiness.checkModelBusinessBranch(modelBranch) && modelBranch.getModelBusinessEmail()!=null
                            && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(),modelBusiness)){
                        getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll, "update", modelBusiness,modelBranch.getBusinessId(),modelBranch.getBranchId()
                                , modelBranch.getModelBusinessEmail().getEmailId()
                                , modelBranch.getModelBusinessEmail().getEmailAddress()
                                , modelBranch.getModelBusinessEmail().getEmailFrom()
                                , modelBranch.getModelBusinessEmail().getEmailNameCompany(),2));
                    }
                    break;
                case "setItemAddNewEmail":
                    // Add requests from a child list are checked against the ids the child
                    // reported, not against the fields.
                    if (CheckDataBusiness.checkModelBusinessBranch(businessId,branchId,modelBusiness) && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(),modelBusiness)){
                        getByFragment(new AddUpdateDeleteEmailBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll, "add", modelBusiness,businessId,branchId,0,""
                                ,"","",2));
                    }
                    break;
                case "setItemAddNewPhone":
                    if (CheckDataBusiness.checkModelBusinessBranch(businessId,branchId,modelBusiness) && CheckUserBusiness.roleUserAdminOverBusinessAllBranchAll(getActivity(),modelBusiness)){
                        getByFragment(new AddUpdateDeletePhoneBusinessBranchFrag(this::setDataBusinessBranchPhoneEmailAll, "add", modelBusiness,businessId,branchId,0,""
                                ,"","","",2));
                    }
                    break;
                case "setEndAddOrUpdateData":
                    // After a child saves, the whole branch is fetched again with the original
                    // fields, so the counts and enabled rows are rebuilt from the server.
                    setConnectionData(userId,businessId,branchId,keyShowBusiness);
                    break;
            }
        }
    }
    //*******************************************************************************************
    private void setCheckLinearSend(int checkSend){
        CheckViewAction.checkLinearConnectionSend(checkSend,linearAll,linearConnection,linearProgress,linearErrorConnection);
    }
    /**
     * Called from async callbacks and child callbacks that may arrive after state is saved.
     * Allowing state loss keeps the commit from throwing in that case.
     */
    private void setRemoveFrag(){
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
    /**
     * Children go into this fragment's own frame through the child manager. replace keeps at most
     * one child there, and a null fragment is ignored.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment!=null){
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameShowControlFaceBusinessBranchFragId,fragment).commit();
        }
    }
}
