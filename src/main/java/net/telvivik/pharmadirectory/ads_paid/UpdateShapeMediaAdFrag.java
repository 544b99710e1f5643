/*
 * Lets the user choose which of three media shapes an ad uses and sends that choice to the server.
 * Shapes 1, 2 and 3 are the banner, native-image and native-video check boxes. onViewCreated
 * stores the views in fields, and setCheckAdUnderConstruction shows only the shapes that are
 * active in the ad's admin list, pre-checking those the ad already has. The action click goes
 * through setSendDataCheckAction, setDataCheckActionType and setHashMapUpdate, which posts the
 * request. The reply comes back through setDataAsync and resultSetDataAds, which hand the outcome
 * to interFaceAdsMain and close the fragment; every handler relies on the view fields that
 * onViewCreated set.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceByHashMap;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateShapeMediaAdFrag extends Fragment {
    /**
     * Callback that receives the update result; it is final, so an instance built by the
     * no-argument constructor keeps it null for its whole life.
     */
    private final InterFaceAdsMain interFaceAdsMain;
    /**
     * The ad being edited, read for its id and its two shape lists; null under the same
     * no-argument construction as the callback.
     */
    private final ModelAdMain modelAdMain;

    // widget
    private LinearLayout linearActivity,linearProgress;
    private TextView textErrorAction;
    private LinearLayout linearCheckBoxTypeShapeMediaAd,linearCheckBoxBannerShapeMediaAd,
            linearCheckBoxNativeImageShapeMediaAd,linearCheckBoxNativeVideoShapeMediaAd;
    private CheckBox checkBoxBannerShapeMediaAd,checkBoxNativeImageShapeMediaAd,checkBoxNativeVideoShapeMediaAd;
    private ImageView imgInfoCheckBoxBannerShapeMediaAd,imgInfoCheckBoxNativeImageShapeMediaAd,imgInfoCheckBoxNativeVideoShapeMediaAd;
    private TextView textInfoCheckBoxBannerShapeMediaAd,textInfoCheckBoxNativeImageShapeMediaAd,
            textInfoCheckBoxNativeVideoShapeMediaAd,textWarningCheckBoxVertical;
    // constructor
    public UpdateShapeMediaAdFrag(){
        // The fragment manager re-creates fragments through a public no-argument constructor, so
        // this path leaves both references null and onViewCreated then removes the fragment.
        this(null,null);
    }
    UpdateShapeMediaAdFrag(InterFaceAdsMain interFaceAdsMain, ModelAdMain modelAdMain){
        // Neither argument is checked here; a null in either is caught only when the view is
        // created.
        this.interFaceAdsMain=interFaceAdsMain;
        this.modelAdMain=modelAdMain;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.update_shape_media_ad_frag,container,false);
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its ad or callback
        if(modelAdMain==null||interFaceAdsMain==null){
            setRemoveFrag();
            return;
        }
        // init
        linearActivity=view.findViewById(R.id.linearUpdateShapeAdFragId);
        linearProgress=view.findViewById(R.id.linearProgressWaitId);
        LinearLayout linearAction=view.findViewById(R.id.linearActionUpdateShapeAdFragId);
        LinearLayout linearClose=view.findViewById(R.id.linearCloseUpdateShapeAdFragId);
        textErrorAction=view.findViewById(R.id.textErrorUpdateShapeAdFragId);
        // linear vertical for 1
        linearCheckBoxTypeShapeMediaAd=view.findViewById(R.id.linearCheckBoxVerticalForeId);
        linearCheckBoxBannerShapeMediaAd=view.findViewById(R.id.linearCheckBoxVerticalForeForeId);
        checkBoxBannerShapeMediaAd=view.findViewById(R.id.checkBoxVerticalForeForeId);
        textInfoCheckBoxBannerShapeMediaAd=view.findViewById(R.id.textInfoCheckBoxVerticalForeForeId);
        imgInfoCheckBoxBannerShapeMediaAd=view.findViewById(R.id.imageInfoCheckBoxVerticalForeForeId);
        // linear vertical for 2
        linearCheckBoxNativeImageShapeMediaAd=view.findViewById(R.id.linearCheckBoxVerticalSecondForeId);
        checkBoxNativeImageShapeMediaAd=view.findViewById(R.id.checkBoxVerticalSecondForeId);
        textInfoCheckBoxNativeImageShapeMediaAd=view.findViewById(R.id.textInfoCheckBoxVerticalSecondForeId);
        imgInfoCheckBoxNativeImageShapeMediaAd=view.findViewById(R.id.imageInfoCheckBoxVerticalSecondForeId);
        // linear vertical for 3
        linearCheckBoxNativeVideoShapeMediaAd=view.findViewById(R.id.linearCheckBoxVerticalThirdForeId);
        checkBoxNativeVideoShapeMediaAd=view.findViewById(R.id.checkBoxVerticalThirdForeId);
        textInfoCheckBoxNativeVideoShapeMediaAd=view.findViewById(R.id.textInfoCheckBoxVerticalThirdForeId);
        imgInfoCheckBoxNativeVideoShapeMediaAd=view.findViewById(R.id.imageInfoCheckBoxVerticalThirdForeId);

        textWarningCheckBoxVertical=view.findViewById(R.id.textWarningCheckBoxVerticalForeId);
        // activity
        setCheckAdUnderConstruction(modelAdMain);

        // onClick
        linearClose.setOnClickListener(view1 -> setRemoveFrag());
        // The click uses the model captured when the view was created; after a successful update
        // the fragment closes rather than refreshing this model.
        linearAction.setOnClickListener(view1 -> setSendDataCheckAction(modelAdMain));
        imgInfoCheckBoxBannerShapeMediaAd.setOnClickListener(view1 -> setInfoCheckBoxBannerShapeMediaAd());
        imgInfoCheckBoxNativeImageShapeMediaAd.setOnClickListener(view1 -> setInfoCheckBoxNativeImageShapeMediaAd());
        imgInfoCheckBoxNativeVideoShapeMediaAd.setOnClickListener(view1 -> setInfoCheckBoxNativeVideoShapeMediaAd());

    }

    // 1) getCheckData
    private void checkEmptyData(){
        // Puts every shape row back to its default visible state with its label, help text and
        // info icon, and clears old errors, so setCheckAdUnderConstruction starts from a known
        // layout before hiding rows.
        linearActivity.setVisibility(View.VISIBLE);
        textErrorAction.setVisibility(View.GONE);textErrorAction.setText("");
        linearProgress.setVisibility(View.GONE);
        linearCheckBoxTypeShapeMediaAd.setVisibility(View.VISIBLE);
        linearCheckBoxBannerShapeMediaAd.setVisibility(View.VISIBLE);
        checkBoxBannerShapeMediaAd.setText(getString(R.string.banner_shape_ads));
        textInfoCheckBoxBannerShapeMediaAd.setVisibility(View.VISIBLE);
        textInfoCheckBoxBannerShapeMediaAd.setText(getString(R.string.inter_info_banner_shape_medias_ads));
        imgInfoCheckBoxBannerShapeMediaAd.setImageResource(R.drawable.ic_error_outline);
        imgInfoCheckBoxBannerShapeMediaAd.setVisibility(View.VISIBLE);
        linearCheckBoxNativeImageShapeMediaAd.setVisibility(View.VISIBLE);
        checkBoxNativeImageShapeMediaAd.setText(getString(R.string.native_image_shape_media_ad));
        textInfoCheckBoxNativeImageShapeMediaAd.setVisibility(View.VISIBLE);
        textInfoCheckBoxNativeImageShapeMediaAd.setText(getString(R.string.inter_info_native_image_shape_medias_ad));
        imgInfoCheckBoxNativeImageShapeMediaAd.setImageResource(R.drawable.ic_error_outline);
        imgInfoCheckBoxNativeImageShapeMediaAd.setVisibility(View.VISIBLE);
        linearCheckBoxNativeVideoShapeMediaAd.setVisibility(View.VISIBLE);
        checkBoxNativeVideoShapeMediaAd.setText(getString(R.string.native_video_shape_media_ad));
        textInfoCheckBoxNativeVideoShapeMediaAd.setVisibility(View.VISIBLE);
        textInfoCheckBoxNativeVideoShapeMediaAd.setText(getString(R.string.inter_info_native_video_shape_medias_ad));
        imgInfoCheckBoxNativeVideoShapeMediaAd.setImageResource(R.drawable.ic_error_outline);
        imgInfoCheckBoxNativeVideoShapeMediaAd.setVisibility(View.VISIBLE);
        // error
        textWarningCheckBoxVertical.setVisibility(View.GONE);textWarningCheckBoxVertical.setText("");
    }
    private void setCheckAdUnderConstruction(ModelAdMain modelAdMain){
        checkEmptyData();
        // Both checks must pass or the user sees a toast and the fragment closes. The second also
        // depends on the user, because getActivity is passed in.
        if(CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(),modelAdMain)&&
                CheckAdsPaid.checkRowShapeMediaAdminStatusActive(modelAdMain)){
            linearActivity.setVisibility(View.VISIBLE);
            linearCheckBoxTypeShapeMediaAd.setVisibility(View.VISIBLE);
            // Each shape id is looked up in the admin list. For example, if only ids 1 and 3 are
            // active, the native-image row is hidden and unchecked, so the request later sends "0"
            // for it.
            if(CheckModelAdsPaid.checkShapeMediaAdminStatusActive(1,modelAdMain.getResultAdAdminShapeMediaList())){
                linearCheckBoxBannerShapeMediaAd.setVisibility(View.VISIBLE);
                checkBoxBannerShapeMediaAd.setChecked(CheckModelAdsPaid.checkExistsResultShapeMedia(modelAdMain.getAdsId(),1,modelAdMain.getResultAdShapeMediaList()));
            }else{
                linearCheckBoxBannerShapeMediaAd.setVisibility(View.GONE);
                // Hidden rows are unchecked on purpose, because the send step reads isChecked on
                // all three boxes, hidden or not.
                checkBoxBannerShapeMediaAd.setChecked(false);
            }
            if(CheckModelAdsPaid.checkShapeMediaAdminStatusActive(2,modelAdMain.getResultAdAdminShapeMediaList())){
                linearCheckBoxNativeImageShapeMediaAd.setVisibility(View.VISIBLE);
                checkBoxNativeImageShapeMediaAd.setChecked(CheckModelAdsPaid.checkExistsResultShapeMedia(modelAdMain.getAdsId(),2,
                        modelAdMain.getResultAdShapeMediaList()));
            }else{
                linearCheckBoxNativeImageShapeMediaAd.setVisibility(View.GONE);
                checkBoxNativeImageShapeMediaAd.setChecked(false);
            }
            if(CheckModelAdsPaid.checkShapeMediaAdminStatusActive(3,modelAdMain.getResultAdAdminShapeMediaList())){
                linearCheckBoxNativeVideoShapeMediaAd.setVisibility(View.VISIBLE);
                checkBoxNativeVideoShapeMediaAd.setChecked(CheckModelAdsPaid.checkExistsResultShapeMedia(modelAdMain.getAdsId(),3,
                        modelAdMain.getResultAdShapeMediaList()));
            }else{
                linearCheckBoxNativeVideoShapeMediaAd.setVisibility(View.GONE);
                checkBoxNativeVideoShapeMediaAd.setChecked(false);
            }
        }else{
            CheckAllApp.setMesToastLong(getActivity(),getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }

    // 2) setDataCheckActionType
    private void setSendDataCheckAction(ModelAdMain modelAdMain){
        // Code 0 clears any previous error before this attempt; code 3 with a message is how this
        // class shows a failure.
        setCheckLinearSend(0,"");
        if(CheckAllApp.checkInternet(getActivity())){
            setDataCheckActionType(modelAdMain);
        }else{
            setCheckLinearSend(3,getString(R.string.not_internet));
        }
    }
    private void setDataCheckActionType(ModelAdMain modelAdMain){
        setCheckLinearSend(0,"");
        // Repeats the setup checks at send time; a model that no longer passes shows the toast and
        // closes the fragment instead of sending.
        if(CheckAdsPaid.checkModelAdMainUnderConstructionByUser(getActivity(),modelAdMain)&&
                CheckAdsPaid.checkRowShapeMediaAdminStatusActive(modelAdMain)){
            // setCheckBool gets the error view, the message and the condition, and the request is
            // built only when it returns true. With all boxes unchecked the sum is 0+0+0, nothing
            // passes, and no map is built.
            if(CheckAllApp.setCheckBool(textErrorAction,getString(R.string.select_one_shape_medias_ad),
                    intCheckBoxBannerAd()>0 || intCheckBoxNativeImageAd()>0
                            || intCheckBoxNativeVideoAd()>0)){
                setHashMapUpdate(modelAdMain.getAdsId(),intCheckBoxBannerAd(),intCheckBoxNativeImageAd(),
                        intCheckBoxNativeVideoAd());
            }
        }else{
            CheckAllApp.setMesToastLong(getActivity(),getString(R.string.error_not_set_data_now));
            setRemoveFrag();
        }
    }
    private int intCheckBoxBannerAd(){
        // Yields 1 or 0; this flag is what setHashMapUpdate receives as bannerAdId, not an id of
        // any kind.
        return checkBoxBannerShapeMediaAd.isChecked()?1:0;
    }
    private int intCheckBoxNativeImageAd(){
        return checkBoxNativeImageShapeMediaAd.isChecked()?1:0;
    }
    private int intCheckBoxNativeVideoAd(){
        return checkBoxNativeVideoShapeMediaAd.isChecked()?1:0;
    }
    // 3) hashMapUpdateAds
    private void setHashMapUpdate(int adsId,int bannerAdId,int nativeImageAdId,int nativeVideoAdId){
        setCheckLinearSend(0,"");
        // Every value is sent as a string, so ints such as 0 and 1 become "0" and "1".
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("adsId",String.valueOf(adsId));
        // The user id and paid id are read from the activity at send time, not from the ad model.
        hashMap.put("userId", String.valueOf(CheckUserActivity.userId(getActivity())));
        hashMap.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(getActivity())));
        hashMap.put("bannerAdId", String.valueOf(bannerAdId));
        hashMap.put("nativeImageAdId", String.valueOf(nativeImageAdId));
        hashMap.put("nativeVideoAdId", String.valueOf(nativeVideoAdId));

        // Internet is checked again just before sending; without it the no-internet error is shown
        // and no request starts.
        if(CheckAllApp.checkInternet(getActivity())){
            SetAsyncDataServiceByHashMap setAsyncDataServiceByHashMap=new SetAsyncDataServiceByHashMap(
                    getActivity(),this::setDataAsync,
                    new ModelAsyncData(877754,new CheckVersionApp(getActivity()).setSitUrl()+
                            "adsPaid/ads/updateShapeMediaAdByUser.php",hashMap));
            // Runs asynchronously; the outcome arrives in setDataAsync through the method
            // reference passed above.
            setAsyncDataServiceByHashMap.execute();
        }else{setCheckLinearSend(3,getString(R.string.not_internet));}
    }
    private void setDataAsync(ModelAsyncData modelAsyncData){
        // Drops the reply when it is null, when the fragment is no longer added (its views may be
        // gone), or when the key differs.
        if(modelAsyncData!=null&&isAdded()&&modelAsyncData.getKeyId()==877754){
            if(modelAsyncData.getAsyncId()>0){
                // Id 1 passes code 1 to the shared view helper, id 2 carries a body to validate
                // and parse, and id 3 is an error. A positive id other than these changes nothing,
                // while zero or below shows the contact error.
                switch(modelAsyncData.getAsyncId()){
                    case 1:setCheckLinearSend(1,"");break;
                    case 2: if(CheckAllApp.checkResultRequest(modelAsyncData.getStrJSON())){
                        resultSetDataAds(modelAsyncData.getStrJSON());
                    }else{setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));}break;
                    case 3:setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));break;}
            }else{setCheckLinearSend(3,getString(R.string.unable_to_contact_try_again));}}
    }
    private void resultSetDataAds(String strJSON){
        // The body is parsed before the result check, so text that is not a JSON object goes
        // straight to the catch and its generic error.
        try { JSONObject jsonObject=new JSONObject(strJSON);
            // checkJSONObject's return picks how "result" is read. With 1 it is read as an object,
            // with 2 as an array, and with 3 as a string compared with known words; any other
            // value is an error.
            if(CheckJson.checkJSONObject(strJSON,"result")==1){
                // 1) set object
                ModelAdMain modelAdMain=CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONObject("result"));
                // 2) check Val
                if (modelAdMain!=null&&modelAdMain.getAdsId()>0){
                    // 3) done
                    interFaceAdsMain.setDataAdsMain("faceAdUpdateDone",modelAdMain);
                    // The caller receives the updated model before the fragment removes itself.
                    setRemoveFrag(); // close frag
                }else{setCheckLinearSend(3,getString(R.string.not_connect_option));}
            }else if(CheckJson.checkJSONObject(strJSON,"result")==2){
                // Only an array of exactly one element is accepted. An empty array or one with two
                // or more elements shows the error.
                if(jsonObject.getJSONArray("result").length()==1){
                    // 1) set object
                    ModelAdMain modelAdMain=CheckModelAdsPaid.setResultModelAdMain(jsonObject.getJSONArray("result"));
                    // 2) check Val
                    if (modelAdMain!=null&&modelAdMain.getAdsId()>0){
                        // 3) done
                        interFaceAdsMain.setDataAdsMain("faceAdUpdateDone",modelAdMain);
                        setRemoveFrag(); // close frag
                    }else{setCheckLinearSend(3,getString(R.string.not_connect_option));}
                }else{setCheckLinearSend(3,getString(R.string.not_connect_option));}
            }else if(CheckJson.checkJSONObject(strJSON,"result")==3){
                if(jsonObject.getString("result").equals("failure")){
                    CheckAllApp.setMesToastLong(getActivity(),getString(R.string.error_not_set_data_now));
                    // On "failure" the caller is told with a null model and the fragment closes;
                    // the caller must accept null for this key.
                    interFaceAdsMain.setDataAdsMain("faceAdFailure",null);
                    setRemoveFrag(); // close frag
                }else if(jsonObject.getString("result").equals("NOT_DATA")){
                    // "NOT_DATA" keeps the fragment open with the error, so the user can try
                    // again.
                    setCheckLinearSend(3,getString(R.string.not_connect_option));
                }else{ // show error from json
                    // Any other string result is turned into a message by CheckJsonAdsPaid and
                    // shown in the error view.
                    setCheckLinearSend(3,new CheckJsonAdsPaid()
                            .setCheckResultJSONObjectAdsPaid(getActivity(),strJSON));
                }
            }else{setCheckLinearSend(3,getString(R.string.not_connect_option));}
        } catch (JSONException e) {e.printStackTrace();setCheckLinearSend(3,getString(R.string.not_connect_option));}
    }
    private void setCheckLinearSend(int code,String error){
        // Every state change goes through this one helper, which gets the content, progress and
        // error views together with the code and message.
        CheckViewAction.checkLinearActionTextSend(code,linearActivity,linearProgress,textErrorAction,error);
    }
    private void setRemoveFrag(){
        // commitAllowingStateLoss lets removal happen even after state was saved, as when a
        // re-created instance or a late async reply closes the fragment.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
    // 4) setInfo
    private void setInfoCheckBoxBannerShapeMediaAd(){
        // Shape id 1 and the result of checkStatusBusinessProxyInfo for this ad are passed to the
        // info fragment; the other two info handlers differ only in the id.
        getByFragment(new ShowInfoShapeMediaAdsFrag(1,
                CheckAdsPaid.checkStatusBusinessProxyInfo(modelAdMain)));
    }
    private void setInfoCheckBoxNativeImageShapeMediaAd(){
        getByFragment(new ShowInfoShapeMediaAdsFrag(2,
                CheckAdsPaid.checkStatusBusinessProxyInfo(modelAdMain)));
    }
    private void setInfoCheckBoxNativeVideoShapeMediaAd(){
        getByFragment(new ShowInfoShapeMediaAdsFrag(3,
                CheckAdsPaid.checkStatusBusinessProxyInfo(modelAdMain)));
    }
    private void getByFragment(Fragment fragment){
        if (fragment!=null){
            // replace keeps at most one info fragment in the frame, and the child fragment manager
            // ties it to this fragment, so it goes away when this fragment is removed.
            getChildFragmentManager().beginTransaction().replace(R.id.frameUpdateShapeMediaAdFragId,fragment).commit();
        }
    }

}
