/*
 * Static helpers for the drug-price screens. They validate a ModelPriceShow record and the roles
 * of its user and proxy, pick the old-riyal or new-riyal price from a flag stored through
 * CheckSharedPrice, build localized note strings, and colour a role label. They also post an admin
 * notice to the server and route to the price-update screens. Riyal types must equal
 * ConfigPrice.riyalOld or riyalNew exactly; any other value yields an empty string or a plain
 * fallback text.
 */
package net.telvivik.pharmadirectory.price_drug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckShared;
import net.telvivik.pharmadirectory.check.CheckUserActivity;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceDoInBackOnlyByHashMap;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;
import net.telvivik.pharmadirectory.models.ModelPriceShow;

public class CheckPrice {

    // region check financial bonus price proxy user role

    static boolean checkDataPrice(Activity mActivity, ModelPriceShow modelPriceShow) {
        // Every condition must hold: a usable activity, a non-null record, positive priceId and
        // proxyId, a user role among the three accepted roles, a user name, and at least one proxy
        // name. Short-circuiting keeps a null record from being read.
        return CheckAllApp.checkActivity(mActivity) && modelPriceShow != null && modelPriceShow.getPriceId() > 0
                && modelPriceShow.getProxyId() > 0 && checkDataRoleUser(modelPriceShow.getUserId()
                , CheckAllApp.checkStr(modelPriceShow.getRole()))
                && checkDataNameUserNameProxy(modelPriceShow.getUserName(), modelPriceShow.getProxyNameAr()
                , modelPriceShow.getProxyNameEn());
    }

    private static boolean checkDataRoleUser(int userId, String roleUser) {
        // Accepts exactly three roles (enabled, over, admin top). The string must pass checkBooStr
        // before equals is reached.
        return userId > 0 && CheckAllApp.checkBooStr(roleUser) &&
                (roleUser.equals(CheckData.getUserEnabled()) || roleUser.equals(CheckData.getUserOver())
                        || roleUser.equals(CheckData.getAdminTop()));
    }

    /**
     * This is narrower than checkDataRoleUser: a plain enabled user is rejected and only admin top
     * or over passes.
     */
    private static boolean checkRoleUserAdminOver(int userId, String roleUser) {
        return userId > 0 && CheckAllApp.checkBooStr(roleUser) &&
                (roleUser.equals(CheckData.getAdminTop()) || roleUser.equals(CheckData.getUserOver()));
    }

    private static boolean checkDataRoleProxyAdminOver(int proxyId, String roleProxy) {
        // A proxyId of 10 is rejected even when the proxy role is admin or over, as is any id of 0
        // or below.
        return proxyId > 0 && proxyId != 10 && CheckAllApp.checkBooStr(roleProxy)
                && (roleProxy.equals(CheckData.getProxyAdmin()) || roleProxy.equals(CheckData.getProxyOver()));
    }

    private static boolean checkDataRoleAdminOverAll(int userId, int proxyId, String roleUser, String roleProxy) {
        // Either a user-level or a proxy-level admin/over role is enough, and the user check runs
        // first.
        return checkRoleUserAdminOver(userId, roleUser) || checkDataRoleProxyAdminOver(proxyId, roleProxy);
    }

    private static boolean checkDataNameUserNameProxy(String userName, String proxyNameAr, String proxyNameEn) {
        // The user name is required, but either one of the two proxy name fields is enough.
        return CheckAllApp.checkBooStr(userName) &&
                (CheckAllApp.checkBooStr(proxyNameAr)
                        || CheckAllApp.checkBooStr(proxyNameEn));
    }

    // endregion

    // region current user role app admin or proxyId admin

    static boolean checkRoleOrRoleProxyApp(Activity mActivity, boolean
            checkDataPr, ModelPriceShow modelPriceShow) {

        // Adds positive ids to the caller's prior result in checkDataPr. It then requires the
        // current user, as read by CheckUserActivity, to be admin/over for the whole app or
        // admin/over for this record's proxyId.
        return checkDataPr && modelPriceShow != null && modelPriceShow.getPriceId() > 0
                && modelPriceShow.getUserId() > 0 && modelPriceShow.getProxyId() > 0 &&
                (CheckUserActivity.roleAdminOver(mActivity)
                        || CheckUserActivity.roleUserOrProxyAdminOver(mActivity, modelPriceShow.getProxyId()));
    }

    // endregion

    // region check name riyal

    static boolean checkPriceRiyalType(String priceRiyalType) {
        // Comparison is exact and case-sensitive against the two ConfigPrice constants.
        return CheckAllApp.checkBooStr(priceRiyalType) && (priceRiyalType.equals(ConfigPrice.riyalOld)
                || priceRiyalType.equals(ConfigPrice.riyalNew));
    }

    static String strInfoPrice(String priceRiyalType, String strNameRiyalOld, String strNameRiyalNew) {

        // check price riyal type

        if (checkPriceRiyalType(priceRiyalType)) {

            // Once the type is valid, one of these two branches always returns, so the empty
            // string is returned only for an invalid type.
            if (priceRiyalType.equals(ConfigPrice.riyalOld)) {
                return CheckAllApp.checkStr(strNameRiyalOld);
            } else if (priceRiyalType.equals(ConfigPrice.riyalNew)) {
                return CheckAllApp.checkStr(strNameRiyalNew);
            }
        }
        return "";
    }

    /**
     * Example: with nothing stored the flag reads 0, so priceOld is returned. After the flag is
     * set to 1, priceNew is returned.
     */
    public static String setPriceRiyal(Context mContext, String priceOld, String priceNew) {

        // عرض السعر الجديد
        // عرض السعر القديم

        return checkShowPriceRiyal(mContext) ? CheckAllApp.checkStr(priceNew) : CheckAllApp.checkStr(priceOld);
    }

    public static boolean checkShowPriceRiyal(Context mContext) {
        // Only a stored value of exactly 1 selects the new riyal. The default 0, a null context,
        // or any other number means old.
        return CheckSharedPrice.sizeRowSharedPriceRiyalType(mContext) == 1;
    }

    // endregion

    public static String strDataRowPriceRiyal(Context mContext) {

        // There are four outcomes: the label for the chosen riyal, with that table's row count
        // appended when checkRowPriceRiyalRoleUser passes, or the bare label otherwise.
        if (CheckPrice.checkShowPriceRiyal(mContext)) {
            if (checkRowPriceRiyalRoleUser(mContext)) {
                return CheckAllApp.strCheckInfoStr(mContext.getString(R.string.only_price_riyal_new)
                        , String.valueOf(SetDrugSQLite.rowPriceRiyalNew(mContext)));
            } else {
                return CheckAllApp.checkStr(mContext.getString(R.string.only_price_riyal_new));
            }
        } else {
            if (checkRowPriceRiyalRoleUser(mContext)) {
                return CheckAllApp.strCheckInfoStr(mContext.getString(R.string.only_price_riyal_old)
                        , String.valueOf(SetDrugSQLite.rowPriceRiyalOld(mContext)));
            } else {
                return CheckAllApp.checkStr(mContext.getString(R.string.only_price_riyal_old));
            }
        }
    }

    /**
     * && binds tighter than ||, so this is role || (new > 1500 && old > 1500), and the row counts
     * are not queried for a qualifying role. Example: a plain user with 2000 new rows and 1000 old
     * rows gets false.
     */
    public static boolean checkRowPriceRiyalRoleUser(Context mContext) {
        // true for admin/over roles, or when both price tables hold more than 1500 rows

        return CheckUserContext.roleUserOrProxyAdminOver(mContext)
                || SetDrugSQLite.rowPriceRiyalNew(mContext) > 1500
                && SetDrugSQLite.rowPriceRiyalOld(mContext) > 1500;
    }

    static void setUpdateNoticeAdmin(Activity mActivity) {

        // Runs only with internet access and an admin/over app role; otherwise it silently does
        // nothing.
        if (CheckAllApp.checkActivity(mActivity) && CheckAllApp.checkInternet(mActivity)
                && CheckUserActivity.roleAdminOver(mActivity)) {

            // create array & add data item
            HashMap<String, String> arrayMap = new HashMap<>();

            // The request carries the current userId and typeNotice = rowPriceNoticeByAdminId. It
            // is posted in the background to the site URL plus updateNotificationsByAdmin, and no
            // result is read here.
            arrayMap.put(ConfigPrice.userId, String.valueOf(CheckUserActivity.userId(mActivity)));
            arrayMap.put(ConfigPrice.typeNotice, ConfigPrice.rowPriceNoticeByAdminId);

            // create object model Async Data
            new SetAsyncDataServiceDoInBackOnlyByHashMap(new ModelAsyncData(new CheckVersionApp(
                    mActivity).setSitUrl() + ConfigPrice.updateNotificationsByAdmin, arrayMap)).execute();
        }
    }

    /**
     * The user role takes precedence over the proxy role. Admin roles are shown in blue "0000FF"
     * and over roles in green "0AFD16". In every other case the label is hidden, its text is
     * cleared and its colour reset to black. checkRole must be non-null because every branch
     * touches it.
     */
    static void checkRoleUserProxy(Activity mActivity, TextView checkRole, int userId, int proxyId
            , String roleUser, String roleProxy) {

        if (CheckAllApp.checkActivity(mActivity) &&
                checkDataRoleAdminOverAll(userId, proxyId, roleUser, roleProxy)) {

            // Because the user role is checked first, a user who is over and also proxy admin sees
            // the user label.
            if (checkRoleUserAdminOver(userId, roleUser)) {

                if (roleUser.equals(CheckData.getAdminTop())) {

                    // The full note text and the role name are passed separately, together with
                    // the hex colour, for CheckHtmlColor to render.
                    CheckHtmlColor.checkTextViewStrColorGone(checkRole, CheckAllApp.strCheckInfoStr(mActivity.getString(R.string.ad_role_type_note)
                                    , mActivity.getString(R.string.admin_general))
                            , mActivity.getString(R.string.admin_general), "0000FF");

                } else if (roleUser.equals(CheckData.getUserOver())) {
                    CheckHtmlColor.checkTextViewStrColorGone(checkRole, CheckAllApp.strCheckInfoStr(mActivity.getString(R.string.ad_role_type_note)
                                    , mActivity.getString(R.string.over_general))
                            , mActivity.getString(R.string.over_general), "0AFD16");

                } else {

                    checkRole.setVisibility(View.GONE);
                    checkRole.setText("");
                    CheckLayoutParams.setTextDataColor(mActivity, checkRole, R.color.black);
                }
            } else if (checkDataRoleProxyAdminOver(proxyId, roleProxy)) {

                if (roleProxy.equals(CheckData.getProxyAdmin())) {

                    CheckHtmlColor.checkTextViewStrColorGone(checkRole, CheckAllApp.strCheckInfoStr(mActivity.getString(R.string.ad_role_type_note)
                                    , mActivity.getString(R.string.admin_prod))
                            , mActivity.getString(R.string.admin_prod), "0000FF");

                } else if (roleProxy.equals(CheckData.getProxyOver())) {
                    CheckHtmlColor.checkTextViewStrColorGone(checkRole, CheckAllApp.strCheckInfoStr(mActivity.getString(R.string.ad_role_type_note)
                                    , mActivity.getString(R.string.over_prod))
                            , mActivity.getString(R.string.over_prod), "0AFD16");
                } else {

                    checkRole.setVisibility(View.GONE);
                    checkRole.setText("");
                    CheckLayoutParams.setTextDataColor(mActivity, checkRole, R.color.black);
                }
            } else {

                checkRole.setVisibility(View.GONE);
                checkRole.setText("");
                CheckLayoutParams.setTextDataColor(mActivity, checkRole, R.color.black);
            }
        } else {

            // Reached when the activity check fails or neither the user role nor the proxy role
            // qualifies.
            checkRole.setVisibility(View.GONE);
            checkRole.setText("");
            CheckLayoutParams.setTextDataColor(mActivity, checkRole, R.color.black);
        }
    }

    public static void setCheckIntentUpdatePriceDrug(Activity mActivity, int proxyId
            , String priceRiyalType, boolean finishActivity) {

        if (CheckAllApp.checkActivity(mActivity) && proxyId > 0 && checkPriceRiyalType(priceRiyalType)) {

            // A positive count from CheckShared diverts to the new-price dialog. On that path
            // proxyId, priceRiyalType and finishActivity are not used.
            if (CheckShared.setSharedTriRowDrugPrice(mActivity) > 0) {
                getCheckRowNewPrice(mActivity);
            } else {
                Intent mIntent = new Intent(mActivity, UpdatePriceBonsDrug.class);
                // proxyId travels as an encrypted string, so the receiving screen must decrypt it
                // with the matching CheckCrypto routine.
                mIntent.putExtra(ConfigPrice.proxyId, CheckCrypto.getEnCrypto(String.valueOf(proxyId)));
                mIntent.putExtra(ConfigPrice.priceRiyalType, priceRiyalType);
                mActivity.startActivity(mIntent);

                if (finishActivity) {
                    mActivity.finish();
                }
            }
        }
    }

    private static void getCheckRowNewPrice(Activity mActivity) {

        // Only a true result from the dialog callback starts the download; false leaves the
        // current screen as it is.
        CheckAllApp.setShowDialog(mActivity, chickedPost -> {

            if (chickedPost) {
                goDownloadNewPrice(mActivity);
            }
        }, mActivity.getString(R.string.chcek_new_pro_price)
                , mActivity.getString(R.string.download), mActivity.getString(R.string.not_now));
    }

    private static void goDownloadNewPrice(Activity mActivity) {

        // Without internet nothing is launched. With internet, ShowUpdatePriceAll opens and the
        // current activity is finished.
        if (CheckAllApp.checkInternetToast(mActivity)) {

            Intent mIntent = new Intent(mActivity, ShowUpdatePriceAll.class);
            mActivity.startActivity(mIntent);
            mActivity.finish();
        }
    }

    static String setNoteItemDatePrice(Activity mActivity, String priceRiyalType, String varDate) {

        // An empty date or an invalid type yields an empty string.
        if (CheckAllApp.checkActivity(mActivity) && CheckAllApp.checkBooStr(varDate) &&
                checkPriceRiyalType(priceRiyalType)) {

            if (priceRiyalType.equals(ConfigPrice.riyalOld)) {

                return CheckAllApp.strCheckInfoStr(mActivity.getString(R.string.lest_data_price_old), varDate);

            } else if (priceRiyalType.equals(ConfigPrice.riyalNew)) {

                return CheckAllApp.strCheckInfoStr(mActivity.getString(R.string.lest_data_price_new), varDate);
            }
        }
        return "";
    }

    static String setNoteItemPriceRiyalType(Activity mActivity, String priceRiyalType) {

        if (CheckAllApp.checkActivity(mActivity) && checkPriceRiyalType(priceRiyalType)) {

            if (priceRiyalType.equals(ConfigPrice.riyalOld)) {

                return mActivity.getString(R.string.price_riyal_old);

            } else if (priceRiyalType.equals(ConfigPrice.riyalNew)) {

                return mActivity.getString(R.string.price_riyal_new);
            }
        }
        return "";
    }

    /**
     * The note pairs the price with the other riyal's counterpart price: riyalOld shows the
     * new-riyal note, and riyalNew shows the old-riyal note. Example: type riyalOld with an empty
     * orderPrice gives the price note, a space, and the new-riyal note with "0". An invalid type
     * shows only the price note.
     */
    static String setNoteItemPrice(Activity mActivity, String price, String orderPrice, String priceRiyalType) {

        if (CheckAllApp.checkActivity(mActivity)) {

            if (checkPriceRiyalType(priceRiyalType)) {

                if (priceRiyalType.equals(ConfigPrice.riyalOld)) {

                    return CheckAllApp.strCheckInfoStr(mActivity.getString(R.string.price_note), price) + " " +
                            CheckAllApp.strCheckInfoStr(mActivity.getString(R.string.price_riyal_new_note), setOrderPrice(orderPrice));

                } else if (priceRiyalType.equals(ConfigPrice.riyalNew)) {

                    return CheckAllApp.strCheckInfoStr(mActivity.getString(R.string.price_note), price) + " " +
                            CheckAllApp.strCheckInfoStr(mActivity.getString(R.string.price_riyal_old_note), setOrderPrice(orderPrice));
                } else {

                    return CheckAllApp.strCheckInfoStr(mActivity.getString(R.string.price_note), price);
                }
            } else {

                return CheckAllApp.strCheckInfoStr(mActivity.getString(R.string.price_note), price);
            }
        }
        return "";
    }

    private static String setOrderPrice(String orderPrice) {
        // An empty orderPrice is shown as "0".
        return CheckAllApp.checkBooStr(orderPrice) ? orderPrice : "0";
    }
}
