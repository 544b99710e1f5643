/*
 * Answers questions about the signed-in user held in local SQLite storage: whether the user is
 * active, which role or proxy role applies, and which id, name, phone, gender or image to show.
 * Most no-argument methods fetch the model again through setDataModelCheckUser, and their
 * overloads accept an already-loaded ModelCheckUser so that one fetch can serve several checks.
 * The usual rule is a positive user id, a role that passes checkBooStr, and a role equal to one of
 * the three active roles: enabled, over or admin-top. Proxy checks also require roleProxy to be
 * proxy-admin or proxy-over. When a check fails, accessors return 0, "" or a default avatar name
 * instead of throwing.
 */
package net.telvivik.pharmadirectory;

import android.content.Context;

import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.setting.data_user.ModelCheckUser;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckUser {

    private final Context context;

    public CheckUser(Context context) {
        this.context = context;
    }

    /**
     * Calls SetSQLiteUser.getModelCheckUser on every use, and this class keeps no copy. The result
     * can be null, so callers guard against that before reading any field.
     */
    private ModelCheckUser setDataModelCheckUser(){
        return SetSQLiteUser.getModelCheckUser(context);
    }

    //================================== Check role ================================
    public boolean checkUserRoleEmptyAction(ModelCheckUser list){
        // Applies the same active-user test as checkUserActive(ModelCheckUser) but with no null
        // guard, so it expects a non-null model. checkBooStr runs before any equals call, so a
        // role that fails it never reaches the comparisons.
        return list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop()));
    }
    public boolean checkUserActive(){
        ModelCheckUser list = setDataModelCheckUser();
        // Returns true only for a stored row with a positive id whose role is enabled, over or
        // admin-top. A null model, an id of 0 or a role that fails checkBooStr all give false.
        return list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop()));
    }
    public boolean checkUserActive(int userId){
        // Starts false, so a non-positive argument or an empty store returns false without further
        // tests.
        boolean checkData = false;
        if (userId > 0) {
            ModelCheckUser list = setDataModelCheckUser();
            if (list != null && list.getUserId() > 0) {
                // The stored id must equal the argument as well. For example, a stored id of 7
                // with role enabled gives true for userId 7 and false for 8.
                checkData = list.getUserId() == userId && CheckAllApp.checkBooStr(list.getRole()) && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop()));
            }
        }
        return checkData;
    }
    public boolean checkUserActive(ModelCheckUser list){
        return list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop()));
    }
    public int userId(){
        ModelCheckUser list = setDataModelCheckUser();
        // Unlike checkUserActive, this test does not require a positive id. Math.max turns a
        // stored negative id into 0, so a stored id of -3 with an admin-top role returns 0.
        if (list != null && CheckAllApp.checkBooStr(list.getRole()) && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop()))) {
            return Math.max(list.getUserId(), 0);
        }
        return 0;
    }
    public int userId(ModelCheckUser list){
        // Repeats the rule of userId() on a model the caller has already loaded, and a null model
        // returns 0.
        if (list != null && CheckAllApp.checkBooStr(list.getRole()) && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop()))) {
            return Math.max(list.getUserId(), 0);
        }
        return 0;
    }
    public int proxyUserId(){
        ModelCheckUser list = setDataModelCheckUser();
        // Needs an active user role and also a proxy role of proxy-admin or proxy-over. A stored
        // proxy id of 0 or below still comes back as 0 through Math.max, so 0 means either no
        // proxy or a proxy that failed the check.
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getRoleProxy()) && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop())) && (list.getRoleProxy().equals(CheckData.getProxyAdmin()) || list.getRoleProxy().equals(CheckData.getProxyOver()))) {
            return Math.max(list.getProxyUserId(), 0);
        }
        return 0;
    }
    public int proxyUserId(ModelCheckUser list){
        // Repeats the rule of proxyUserId() for a caller-supplied model, and a null model returns
        // 0.
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getRoleProxy()) && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop())) && (list.getRoleProxy().equals(CheckData.getProxyAdmin()) || list.getRoleProxy().equals(CheckData.getProxyOver()))) {
            return Math.max(list.getProxyUserId(), 0);
        }
        return 0;
    }
    //================================= Check Role Over ===========================
    public boolean roleAdminOver(){
        ModelCheckUser list = setDataModelCheckUser();
        // Narrower than checkUserActive, because the enabled role is excluded and only over or
        // admin-top pass.
        return list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && (list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop()));
    }
    public boolean roleAdminOver(ModelCheckUser list){
        // Expects a non-null model. roleUserOrProxyAdminOver calls this only after its own null
        // check.
        return list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && (list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop()));
    }
    //================================ Check Role Admin ===========================
    public boolean roleAdmin(){
        ModelCheckUser list = setDataModelCheckUser();
        // Matches only the admin-top role, so over and enabled users get false.
        return list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && list.getRole().equals(CheckData.getAdminTop());
    }
    public boolean roleOver(){
        ModelCheckUser list = setDataModelCheckUser();
        // Matches only the over role, so admin-top gets false here even though it passes
        // roleAdminOver.
        return list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && list.getRole().equals(CheckData.getUserOver());
    }
    //================================ Check Role Not Enabled ===========================
    public boolean roleUserNotEnabled(){
        ModelCheckUser list = setDataModelCheckUser();
        // Tests for the not-enabled role, which is outside the active set. A user for whom this
        // returns true fails checkUserActive.
        return list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && list.getRole().equals(CheckData.getUserNotEnabled());
    }
    //================================ Check Role Chilled ===========================
    public boolean roleUserChilled(){
        ModelCheckUser list = setDataModelCheckUser();
        // Tests for the chilled role, which is also outside the active set used elsewhere.
        return list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && list.getRole().equals(CheckData.getUserChilled());
    }
    //================================ Check Role Proxy ===========================
    public boolean roleProxyAdmin(){
        ModelCheckUser list = setDataModelCheckUser();
        // Before looking at roleProxy, this needs an active user role and a positive proxy id.
        // Once the outer test passes, the result is whether roleProxy equals the proxy-admin
        // value.
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getRoleProxy()) && list.getProxyUserId() > 0 && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop()))) {
            return list.getRoleProxy().equals(CheckData.getProxyAdmin());
        }
        return false;
    }
    public boolean roleProxyOver(){
        ModelCheckUser list = setDataModelCheckUser();
        // Applies the same precondition as roleProxyAdmin, with proxy-over as the required value,
        // so no stored row makes both methods true at once.
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getRoleProxy()) && list.getProxyUserId() > 0 && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop()))) {
            return list.getRoleProxy().equals(CheckData.getProxyOver());
        }
        return false;
    }
    public boolean notRoleProxy(){
        ModelCheckUser list = setDataModelCheckUser();
        // No positive proxy id is required here, unlike roleProxyAdmin and roleProxyOver. An
        // active user with any id stored and roleProxy equal to the no-proxy value returns true.
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getRoleProxy()) && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop()))) {
            return list.getRoleProxy().equals(CheckData.getNotRoleProxy());
        }
        return false;
    }
    public boolean notRoleProxy(ModelCheckUser list){
        // Gives the same result as notRoleProxy() for a caller-supplied model, which must be
        // non-null.
        if (list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getRoleProxy()) && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop()))) {
            return list.getRoleProxy().equals(CheckData.getNotRoleProxy());
        }
        return false;
    }
    //================================ Check Role Proxy ===========================
    public boolean roleProxyAdminOver(){
        ModelCheckUser list = setDataModelCheckUser();
        // This is the union of roleProxyAdmin and roleProxyOver: true when either proxy role holds
        // and the proxy id is positive.
        return list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getRoleProxy()) && list.getProxyUserId() > 0 && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop())) && (list.getRoleProxy().equals(CheckData.getProxyAdmin()) || list.getRoleProxy().equals(CheckData.getProxyOver()));
    }
    public boolean roleProxyAdminOver(int proxyUser){
        ModelCheckUser list = setDataModelCheckUser();
        // Additionally, the stored proxy id must equal the argument. For example, a stored proxy
        // id of 12 passes for proxyUser 12 and fails for 0 or 13.
        return proxyUser > 0 && list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getRoleProxy()) && list.getProxyUserId() > 0 && list.getProxyUserId() == proxyUser && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop())) && (list.getRoleProxy().equals(CheckData.getProxyAdmin()) || list.getRoleProxy().equals(CheckData.getProxyOver()));
    }
    private boolean roleProxyAdminOver(int proxyUser, ModelCheckUser list){
        // This is a private copy of the check above that works on a model already fetched, so
        // roleUserOrProxyAdminOver(int) reads storage only once.
        return proxyUser > 0 && list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getRoleProxy()) && list.getProxyUserId() > 0 && list.getProxyUserId() == proxyUser && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop())) && (list.getRoleProxy().equals(CheckData.getProxyAdmin()) || list.getRoleProxy().equals(CheckData.getProxyOver()));
    }
    public boolean roleProxyAdminOver(ModelCheckUser list){
        // Expects a non-null model, because it has no null guard.
        return list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getRoleProxy()) && list.getProxyUserId() > 0 && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop())) && (list.getRoleProxy().equals(CheckData.getProxyAdmin()) || list.getRoleProxy().equals(CheckData.getProxyOver()));
    }
    //================================== Admin or proxy over ======================
    public boolean roleUserOrProxyAdminOver(int proxyUser){
        ModelCheckUser list = setDataModelCheckUser();
        if (list != null) {
            // The over and admin-top roles pass at once, whatever the proxy argument. Otherwise
            // the result depends on the proxy id matching proxyUser and on a proxy-admin or
            // proxy-over role.
            if (roleAdminOver(list)) {
                return true;
            }
            return roleProxyAdminOver(proxyUser, list);
        }
        return false;
    }
    public boolean roleUserOrProxyAdminOver(){
        ModelCheckUser list = setDataModelCheckUser();
        if (list != null) {
            // Follows the same order as the overload above but without a proxy id to match, so any
            // positive proxy id with a proxy-admin or proxy-over role passes.
            if (roleAdminOver(list)) {
                return true;
            }
            return roleProxyAdminOver(list);
        }
        return false;
    }
    //============================= Check Image ==================================
    public String checkImageUser(String imgName){
        if (CheckAllApp.checkBooStr(imgName)) {
            // Joins the remote site URL, "image/" and the file name. A name that fails checkBooStr
            // falls back to non_avatar.jpg in the same folder.
            return new CheckVersionApp(context).setSitUrl() + "image/" + imgName;
        }else {
            return new CheckVersionApp(context).setSitUrl() + "image/non_avatar.jpg";
        }
    }
    public String branchProxyName(){
        ModelCheckUser list = setDataModelCheckUser();
        // Returns the branch name only for an active user who holds a proxy-admin or proxy-over
        // role. Every other case, including a blank stored name, gives "".
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getRoleProxy()) && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop())) && (list.getRoleProxy().equals(CheckData.getProxyAdmin()) || list.getRoleProxy().equals(CheckData.getProxyOver()))) {
            if (CheckAllApp.checkBooStr(list.getBranchProxyName())) {
                return list.getBranchProxyName();
            }
        }
        return "";
    }
    public String functionProxyName(){
        ModelCheckUser list = setDataModelCheckUser();
        // Uses the same gate as branchProxyName, but reads the function name instead.
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getRoleProxy()) && (list.getRole().equals(CheckData.getUserEnabled()) || list.getRole().equals(CheckData.getUserOver()) || list.getRole().equals(CheckData.getAdminTop())) && (list.getRoleProxy().equals(CheckData.getProxyAdmin()) || list.getRoleProxy().equals(CheckData.getProxyOver()))) {
            if (CheckAllApp.checkBooStr(list.getFunctionProxyName())) {
                return list.getFunctionProxyName();
            }
        }
        return "";
    }
    public boolean checkFreeUser(){
        ModelCheckUser list = setDataModelCheckUser();
        // True for any stored row, whatever its id or role. This is the same result as
        // checkEmptyUser.
        return list != null;
    }
    public int freeUserId(){
        ModelCheckUser list = setDataModelCheckUser();
        // The only requirement is a role that passes checkBooStr; its value is not compared. A
        // non-positive stored id comes back as 0.
        if (list != null && CheckAllApp.checkBooStr(list.getRole())) {
            return Math.max(list.getUserId(), 0);
        }
        return 0;
    }
    public String getUserAuthId(){
        ModelCheckUser list = setDataModelCheckUser();
        // There is no role test, so a row with a positive id and a non-blank auth id returns that
        // auth id even when the user is not active.
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getUserAuthId())) {
            return list.getUserAuthId();
        }else {
            return "";
        }
    }
    public String firesUserName(){
        ModelCheckUser list = setDataModelCheckUser();
        // Like the other name and phone accessors that follow, this needs a positive id and a
        // non-blank role of any value, and returns "" otherwise.
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getFiresUserName())) {
            return list.getFiresUserName();
        }else {
            return "";
        }
    }
    public String lastUserName(){
        ModelCheckUser list = setDataModelCheckUser();
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getLastUserName())) {
            return list.getLastUserName();
        }else {
            return "";
        }
    }
    public String setUserPhone(){
        ModelCheckUser list = setDataModelCheckUser();
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getUserPhone())) {
            return list.getUserPhone();
        }else {
            return "";
        }
    }
    public String setUserName(){
        ModelCheckUser list = setDataModelCheckUser();
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getFiresUserName()) && CheckAllApp.checkBooStr(list.getLastUserName())) {
            // Returns a value only when both parts pass checkBooStr. For example, first "X" and
            // last "Y" give "X Y", while a blank last name gives "" rather than "X ".
            return list.getFiresUserName() + " " + list.getLastUserName();
        }else {
            return "";
        }
    }
    public String setUserImage(){
        ModelCheckUser list = setDataModelCheckUser();
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getImgUser())) {
            // The image name is trimmed here, and the default name is returned both when the image
            // is blank and when the user check fails.
            return CheckAllApp.checkStrTrim(list.getImgUser());
        }else {
            return "non_avatar.jpg";
        }
    }
    public String setUrlImageUserList(){
        ModelCheckUser list = setDataModelCheckUser();
        // Unlike setUserImage, this returns "" when the user check fails and keeps the default
        // avatar name only for a known user with no image. The stored name is returned untrimmed.
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole())) {
            if (CheckAllApp.checkBooStr(list.getImgUser())) {
                return list.getImgUser();
            }else {
                return "non_avatar.jpg";
            }
        }else {
            return "";
        }
    }
    public String setUrlImageUser(){
        ModelCheckUser list = setDataModelCheckUser();
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole())) {
            if (CheckAllApp.checkBooStr(list.getImgUser())) {
                // Builds the same URL shape as checkImageUser, but it returns "" instead of a
                // default URL when there is no qualifying user.
                return new CheckVersionApp(context).setSitUrl() + "image/" + list.getImgUser();
            }else {
                return new CheckVersionApp(context).setSitUrl() + "image/non_avatar.jpg";
            }
        }else {
            return "";
        }
    }
    public String setUserGender(){
        ModelCheckUser list = setDataModelCheckUser();
        // Returns the stored gender as it is, or "" when the user check fails or the gender is
        // blank.
        if (list != null && list.getUserId() > 0 && CheckAllApp.checkBooStr(list.getRole()) && CheckAllApp.checkBooStr(list.getGender())) {
            return list.getGender();
        }else {
            return "";
        }
    }
    public void startInsertAndUpdateUserByUserId(int userId, String userAuthId, String userName, String userLast, String email, String phone, String imgUser, String role, String roleProxy, String userUrl, String userGender, String userBirthDay, String userFun, String userWork, int proxyId, String coordinatorId, String groupId, String proxyName, String coordinatorName, String keyCodeProxy, String keyActiveCode, String dateTimeReg, String dateTimeReport, String timeStamp, String timeLine, String dateTimeUpdate){
        // Passes every argument straight to SetSQLiteUser in the same order. Because many
        // neighbouring parameters are strings, swapping two of them at a call site compiles and
        // stores the values in the wrong columns.
        SetSQLiteUser.checkInsertAndUpdateUserByUserId(context, userId, userAuthId, userName, userLast, email, phone, imgUser, role, roleProxy, userUrl, userGender, userBirthDay, userFun, userWork, proxyId, coordinatorId, groupId, proxyName, coordinatorName, keyCodeProxy, keyActiveCode, dateTimeReg, dateTimeReport, timeStamp, timeLine, dateTimeUpdate);
    }
    public String setResultUserJSONArray(int getUserId){
        ModelCheckUser list = setDataModelCheckUser();
        // Starts as "", so a non-positive getUserId, or a stored id that differs from it, returns
        // "" rather than null.
        String resultArrayItem = "";
        try{
            if (getUserId > 0) {
                if (list != null && list.getUserId() == getUserId) {
                    JSONArray jsonArray =  new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("userId", list.getUserId());
                    jsonObject.put("proxyUserId", list.getProxyUserId());
                    jsonObject.put("userAuthId", CheckAllApp.checkStrTrim(list.getUserAuthId()));
                    jsonObject.put("firesUserName", CheckAllApp.checkStrTrim(list.getFiresUserName()));
                    jsonObject.put("lastUserName", CheckAllApp.checkStrTrim(list.getLastUserName()));
                    // Builds userName from the two trimmed parts and always inserts a space, so
                    // two blank parts give " ".
                    jsonObject.put("userName", CheckAllApp.checkStrTrim(list.getFiresUserName()) + " " + CheckAllApp.checkStrTrim(list.getLastUserName()));
                    jsonObject.put("userEmail", CheckAllApp.checkStrTrim(list.getUserEmail()));
                    jsonObject.put("userPhone", CheckAllApp.checkStrTrim(list.getUserPhone()));
                    jsonObject.put("imgUser", CheckAllApp.checkStrTrim(list.getImgUser()));
                    jsonObject.put("role", CheckAllApp.checkStrTrim(list.getRole()));
                    jsonObject.put("roleProxy", CheckAllApp.checkStrTrim(list.getRoleProxy()));
                    jsonArray.put(jsonObject);
                    // The result is a JSON array holding a single object, for example
                    // [{"userId":5,...}] when 5 is both the argument and the stored id.
                    resultArrayItem = CheckAllApp.checkStrTrim(jsonArray.toString());
                }else {
                    resultArrayItem = "";
                }
            }
        }catch (JSONException e){
            // If any put call throws JSONException, the result is reset to "" so that a partly
            // built object is never returned.
            resultArrayItem = "";
            e.printStackTrace();
        }
        return resultArrayItem;
    }
    //------------------------------------------- Set SQLite User ------------------------------
    public void addUserInsertUpdateDataSave(Context context, String userName, String userLast, String email, String phone){
        // Uses the context passed in the arguments rather than the stored field, and always sends
        // the fixed tag "okSaveDataUser".
        SetSQLiteUser.addUserInsertUpdateSaveEmail(context, userName, userLast, email, phone, "okSaveDataUser");
    }

    /**
     * True when a user row is stored, whatever its role; callers check the id and role next.
     */
    public boolean checkEmptyUser(){
        return setDataModelCheckUser() != null;
    }
}
