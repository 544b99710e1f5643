/*
 * Runs a screen that walks the user through creating a paid promotional ad by swapping fragments
 * into one container. Start-up decodes identifiers and status strings from the intent extras, or
 * uses zeros and empty strings when there are none, and stores them in fields. It then passes them
 * through a chain of gates: a role check, an internet check and a phone identifier check, with
 * phone verification offered when the last gate fails. A checking fragment reports either ready
 * data or an error code. Ready data is sorted into business, proxy or neither, and a start
 * fragment receives a string map describing that choice. That fragment's result either hands the
 * finished ad on or closes the screen, and every retry path restarts from the stored fields.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckSharedIntent;
import net.telvivik.pharmadirectory.check.phone_identifier.CheckPhoneIdentifier;
import net.telvivik.pharmadirectory.check.phone_identifier.InsertPhoneIdentifierFrag;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelUserProxyBranch;
import net.telvivik.pharmadirectory.pressed.CheckHandleBackPressed;

//الترويج
public class InsertNewFundedAds extends AppCompatActivity {

    /**
     * Container that is hidden on start when extras exist and shown only after the first role
     * check in checkDataInsertNewAdsPaidMain passes.
     */
    private LinearLayout linearInsertNewFundedAd;
    /**
     * The first view gets a fixed title in onCreate and is later given status text by
     * setStatusBusinessProxyNonFrag; the second is handed to CheckAdsPaid, which sets its
     * visibility from the account id and real-ad status.
     */
    private TextView textNoteFundedInsertAds, textNoteGrantedInsertAds;

    /**
     * These fields are kept so that retries restart with the same input: after phone verification,
     * after a check failure, or when the ad is not ready. All of them are zero when the intent has
     * no extras.
     */
    private int businessId, proxyId, branchId, accountId;
    /**
     * Stays an empty string, not null, when the intent carries no extras.
     */
    private String statusRealAd, statusBusinessProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insert_new_funded_ads);

        linearInsertNewFundedAd = findViewById(R.id.linearInsertNewFundedAdsId);

        textNoteFundedInsertAds = findViewById(R.id.textNoteFundedInsertAdsId);
        textNoteGrantedInsertAds = findViewById(R.id.textNoteGrantedInsertAdsId);

        if (getIntent().getExtras() != null) {

            businessId = CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("businessId"));
            proxyId = CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("proxyId"));

            branchId = CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("branchId"));

            accountId = CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("accountId"));

            statusRealAd = CheckCrypto.getDeCrypto(getIntent().getExtras().getString("statusRealAd"));
            statusBusinessProxy = CheckCrypto.getDeCrypto(getIntent().getExtras().getString("statusBusinessProxy"));

            linearInsertNewFundedAd.setVisibility(View.GONE);

            // Each argument decodes the same extra key as the matching field set above.
            checkDataInsertNewAdsPaidMain(CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("businessId")),
                    CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("proxyId")),
                    CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("branchId")),
                    CheckCrypto.getDeCryptoInt(getIntent().getExtras().getString("accountId")),
                    CheckCrypto.getDeCrypto(getIntent().getExtras().getString("statusRealAd")),
                    CheckCrypto.getDeCrypto(getIntent().getExtras().getString("statusBusinessProxy")));

        } else {
            businessId = 0;
            proxyId = 0;
            branchId = 0;
            accountId = 0;
            statusRealAd = "";
            statusBusinessProxy = "";

            // Without extras the chain still runs, with zero ids and empty statuses.
            checkDataInsertNewAdsPaidMain(0, 0, 0, 0,
                    "", "");
        }

        new CheckHandleBackPressed(this, 2).appBackPressed();

        // The title is set here; setStatusBusinessProxyNonFrag later replaces this view's text
        // through CheckAdsPaid.setTextStatusRealAd.
        textNoteFundedInsertAds.setText(getString(R.string.add_funded_ads));
    }

    /**
     * This chain can end in several ways. A failed role check (flag false) leaves the container
     * hidden and does nothing more. A failed internet check shows a dialog. An identifier value of
     * zero or less opens phone verification, whose callback reruns this whole method from the
     * fields.
     */
    private void checkDataInsertNewAdsPaidMain(int businessId, int proxyId, int branchId, int accountId, String statusRealAd, String statusBusinessProxy) {

        if (CheckAdsPaid.checkUserRoleReasonActionServicePaid(this, false)) {

            linearInsertNewFundedAd.setVisibility(View.VISIBLE);

            if (CheckAllApp.checkInternetToast(this)) {

                if (CheckPhoneIdentifier.setCheckIdentifierId(this) > 0) {

                    // Visibility of the granted note is decided only once every gate has passed,
                    // from the account id and the real-ad status.
                    CheckAdsPaid.setVisibilityTextStatusRealDemoBonusAccountIdAd(textNoteGrantedInsertAds, accountId, statusRealAd);

                    checkStartDataInsertNewAdsPaidMain(businessId, proxyId, branchId, statusRealAd, statusBusinessProxy);
                } else {
                    setInsertPhoneIdentifierFrag();
                }

            } else {
                CheckAllApp.setShowDialog(this, getString(R.string.not_internet));
            }
        }
    }

    //التحقق من رقم الهاتف
    private void setInsertPhoneIdentifierFrag() {
        // The fragment reports through setPhoneIdentifier whether verification succeeded.
        getByFragment(new InsertPhoneIdentifierFrag(this::setPhoneIdentifier));
    }

    /**
     * On success the full chain runs again from the stored fields, so the role and internet checks
     * are repeated. On failure the user sees a toast and the screen closes.
     */
    private void setPhoneIdentifier(boolean identifierIn) {
        if (identifierIn) {
            checkDataInsertNewAdsPaidMain(businessId, proxyId, branchId, accountId, statusRealAd, statusBusinessProxy);
        } else {
            CheckAllApp.setMesToastLong(this, getString(R.string.error_not_set_data));
            finish();
        }
    }

    /**
     * The role check runs again here with the flag true. If it fails, no checking fragment is
     * placed and the frame keeps whatever it showed before.
     */
    private void checkStartDataInsertNewAdsPaidMain(int businessId, int proxyId, int branchId, String statusRealAd, String statusBusinessProxy) {

        if (CheckAdsPaid.checkUserRoleReasonActionServicePaid(this, true)) {

            //فحص بيانات الإضافة
            getByFragment(new CheckDataAllInsertAdsFrag(new InterfaceCheckInsertAds() {

                //جاهز للإضافة
                @Override
                public void setOnInterfaceCheckInsertAds(int businessIdIn, int proxyIdIn,
                                                         int branchIdIn, int accountIdIn, String statusRealAdIn,
                                                         String businessKey, String businessData, String proxyData) {

                    // The ids returned by the checking fragment are used from here on instead of
                    // the fields.
                    startInsertCheckInsertAds(businessIdIn, proxyIdIn, branchIdIn, accountIdIn, statusRealAdIn,
                            businessKey, businessData, proxyData);
                }

                //خطأ : قد تكون حساب وهمي أو عند حدوث خطأ
                @Override
                public void setOnInterfaceCheckInsertError(String checkError) {
                    setInsertCheckError(checkError);
                }

            }, businessId, proxyId, branchId, statusRealAd, statusBusinessProxy));
        }
    }

    /**
     * Only two codes are acted on. An empty code or any other value is ignored, which leaves the
     * checking fragment in the frame. The retry case reuses the stored fields, not any value from
     * the callback.
     */
    private void setInsertCheckError(String checkError) {
        if (CheckAllApp.checkBooStr(checkError)) {

            switch (checkError) {
                case "faceCheckInsertAdErrorUserId" -> {//خطأ: user
                    //إغلاق النافذة
                    finish();
                }
                case "faceCheckInsertAdFailure" -> {//عند حدوث خطأ
                    //إعادة بدء تنفيذ الفحص
                    checkDataInsertNewAdsPaidMain(businessId, proxyId, branchId, accountId, statusRealAd, statusBusinessProxy);
                }
            }
        }
    }

    /**
     * If the active-service check fails for the returned business and proxy ids, the flow restarts
     * from the stored fields. If it passes, the result of CheckAdsPaid.setStatusBusinessProxy
     * chooses the path.
     */
    private void startInsertCheckInsertAds(int businessIdIn, int proxyIdIn,
                                           int branchIdIn, int accountIdIn, String statusRealAdIn, String businessKey,
                                           String businessData, String proxyData) {

        if (CheckAdsPaid.checkUserActiveServicePaid(this, businessIdIn, proxyIdIn)) {//جاهز للإضافة

            //إضافة حالة النشاط
            String businessProxyResult = CheckAdsPaid.setStatusBusinessProxy(businessKey,
                    branchIdIn, accountIdIn,
                    CheckAdsPaid.checkAllBusinessModel(this, branchIdIn, businessKey, businessData),
                    CheckAdsPaid.checkAllProxyModel(this, accountIdIn, businessKey, proxyData));

            //فحص نوع النشاط
            if (CheckAllApp.checkBooStr(businessProxyResult)) {

                // A non-empty result other than the three listed values matches no case, so
                // nothing further is shown.
                switch (businessProxyResult) {
                    case "business" -> {//النشاط:مكتب
                        //البدء بالبيانات:أعمال
                        setStatusBusinessFrag(branchIdIn, statusRealAdIn, businessKey, businessData);
                    }
                    case "proxy" -> {//النشاط:فرع
                        //البدء بالبيانات:فرع
                        setStatusProxyFrag(accountIdIn, statusRealAdIn, businessKey, proxyData);
                    }
                    // The neither case does not close the screen. It opens the start fragment with
                    // zero ids, the marker "nonBusinessProxy" and an empty name.
                    case "nonBusinessProxy" -> {//خطأ
                        //إعادة بدءء الإضافة
                        setStatusBusinessProxyNonFrag(0, 0,
                                0, statusRealAdIn, "nonBusinessProxy", "");
                    }
                }
            } else {
                // An empty result takes the same path as the neither case.
                setStatusBusinessProxyNonFrag(0, 0,
                        0, statusRealAdIn, "nonBusinessProxy", "");
            }
        } else {//عند حدوث خطأ:غير جاهز للإضافة

            //إعادة بدء إضافة إعلان ترويجي
            checkDataInsertNewAdsPaidMain(businessId, proxyId, branchId, accountId, statusRealAd, statusBusinessProxy);
        }
    }

    //النشاط:مكتب , ونجاح الخطوات السابقة
    private void setStatusBusinessFrag(int businessIdIn, String statusRealAdIn, String businessKey, String businessData) {

        // The id must be positive and must pass the model check again before a model is built from
        // businessData.
        if (businessIdIn > 0 && CheckAdsPaid.checkAllBusinessModel(this, businessIdIn, businessKey, businessData)) {

            //إضافة نموذج المكتب
            ModelBusiness modelBusinessAds = CheckModelAdsPaid.setResultModelBusinessAds(businessIdIn, businessData);

            // The model's business id must be positive and must equal the requested id. For
            // example, a request for 12 continues only when the model holds 12; a model id of 0 or
            // 13 falls back to the neither path.
            if (modelBusinessAds != null && modelBusinessAds.getBusinessId() > 0 && modelBusinessAds.getBusinessId() == businessIdIn) {

                String businessProxyName = CheckAllApp.setStrForeSecond(modelBusinessAds.getFirstBusinessName(),
                        modelBusinessAds.getSecondBusinessName());

                //بيانات معلومات العمل
                setStatusBusinessProxyNonFrag(modelBusinessAds.getBusinessId(), 0,
                        modelBusinessAds.getBranchId(), statusRealAdIn, "business",
                        businessProxyName);
            } else {//خطأ في النموذج
                setStatusBusinessProxyNonFrag(0, 0,
                        0, statusRealAdIn, "nonBusinessProxy", "");
            }
        } else {//عند حدوث خطأ

            setStatusBusinessProxyNonFrag(0, 0,
                    0, statusRealAdIn, "nonBusinessProxy", "");
        }
    }

    //الحالة:فرع تابع لمكتب تجاري, ونجاح الخطوات السابقة
    private void setStatusProxyFrag(int accountIdIn, String statusRealAdIn, String businessKey, String proxyData) {

        // This mirrors the business path, but it is keyed on the account id and validates
        // proxyData.
        if (accountIdIn > 0 && CheckAdsPaid.checkAllProxyModel(this, accountIdIn, businessKey, proxyData)) {

            //إضافة نموذج الفرع
            ModelUserProxyBranch modelUserProxyAds = CheckModelAdsPaid.setResultModelBranchProxyAds(accountIdIn, proxyData);

            // The model's proxy id must be positive and must equal accountIdIn; any other value
            // falls back to the neither path.
            if (modelUserProxyAds != null && modelUserProxyAds.getProxyId() > 0 && modelUserProxyAds.getProxyId() == accountIdIn) {

                String businessProxyName = CheckAllApp.setStrForeSecond(modelUserProxyAds.getProxyNameAr(),
                        modelUserProxyAds.getProxyNameEn());

                //متابعة معلومات
                setStatusBusinessProxyNonFrag(0, modelUserProxyAds.getProxyId(),
                        CheckAdsPaid.setProxyBranchId(modelUserProxyAds.getProxyId(), modelUserProxyAds), statusRealAdIn, "proxy",
                        businessProxyName);
            } else {//خطأ في النموذج
                setStatusBusinessProxyNonFrag(0, 0,
                        0, statusRealAdIn, "nonBusinessProxy", "");
            }
        } else {//عند حدوث خطأ

            setStatusBusinessProxyNonFrag(0, 0,
                    0, statusRealAdIn, "nonBusinessProxy", "");
        }
    }

    //متابعة بيانات الإضافة, والإلغاء
    private void setStatusBusinessProxyNonFrag(int businessIdIn, int proxyIdIn,
                                               int branchIdIn, String statusRealAdIn, String businessProxy,
                                               String businessProxyName) {

        //تحديث نص الحالة الحقيقية
        CheckAdsPaid.setTextStatusRealAd(this, textNoteFundedInsertAds, statusRealAdIn);

        // All values are strings, so a zero id is sent as "0". statusRealAd is converted through
        // setStrStatusRealAd, while the path label and the name are passed as given.
        HashMap<String, String> hashMapPutIn = new HashMap<>();

        hashMapPutIn.put("businessId", String.valueOf(businessIdIn));
        hashMapPutIn.put("proxyId", String.valueOf(proxyIdIn));
        hashMapPutIn.put("branchId", String.valueOf(branchIdIn));
        hashMapPutIn.put("statusRealAd", CheckAdsPaid.setStrStatusRealAd(statusRealAdIn));
        hashMapPutIn.put("statusBusinessProxy", businessProxy);
        hashMapPutIn.put("businessProxyName", businessProxyName);

        // Replaces the fragment currently in the frame; its outcome comes back through
        // setOnDataAdsMain.
        getByFragment(new InsertNewFundedAdsStartFrag(this::setOnDataAdsMain, hashMapPutIn));
    }

    //الإلغاء
    private void setOnDataAdsMain(String dataStatus, ModelAdMain modelAdMain) {

        // An empty status is ignored, so the start fragment stays in the frame.
        if (CheckAllApp.checkBooStr(dataStatus))
            setOnDataAdsMainAll(dataStatus, modelAdMain);
    }

    private void setOnDataAdsMainAll(String dataStatus, ModelAdMain modelAdMainStart) {
        if (CheckAllApp.checkBooStr(dataStatus)) {

            // Any other code matches no case and leaves the screen as it is.
            switch (dataStatus) {
                //متابعة بيانات الإعلان الترويجي الجديد
                case "faceAdOkInsert" -> checkStartModelAdMain(modelAdMainStart);
                //إلغاء البيانات, أيضاً عند حدوث خطأ
                case "faceAdCancel", "faceAdFailure" -> finish();
            }
        }
    }

    //عند النجاح في استقبال البيانات
    private void checkStartModelAdMain(ModelAdMain modelAdMainLast) {

        // When the ad passes the admin/user check, the shared intent id is set to 1 and the ad id
        // is handed on with the flag true. This method does not close the screen on this branch.
        if (CheckAdsPaid.checkModelAdMainAdminUser(this, modelAdMainLast)) {// يمكن الإضافة أدمن: مُفعل

            //[لإشعار الصفحة السابقة أن هناك إعلان تحت الإنشاء حتى قبوله]
            CheckSharedIntent.updateAdMainUserOnStartIntentId(this, 1);

            //[إرسال بيانات التحقق من الإضافة]
            CheckAdsPaid.intentAddUpdateAdUnderConstructionByUser(this, modelAdMainLast.getAdsId(), true);

        } else {//طلب إظهار رسالة خطأ, مع إغلاق النافذة الحالية
            //إظهار رسالة خطأ البيانات
            CheckAllApp.setMesToastLong(InsertNewFundedAds.this, getString(R.string.error_not_set_data_now));

            //إغلاق النافذة
            finish();
        }
    }

    /**
     * A null fragment is ignored. The replacement is not added to the back stack, so Back does not
     * step through earlier fragments. commit() throws IllegalStateException if it is called after
     * the activity has saved its state.
     */
    private void getByFragment(Fragment fragment) {
        if (fragment != null)
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.frameFundedInsertAdsId, fragment).
                    commit();
    }

}
