/*
 * Turns the server's user JSON replies into either a stored local user record or a
 * ModelUserProfile, judges profiles by userId and role, builds coloured HTML and plain-text labels
 * for role, gender, location and proxy details, and opens the user screens. The JSON entry points
 * share one shape: the string is checked, its "result" member is read either as an object or as an
 * array, and the array case unwraps to the object overload when it has exactly one element. A
 * record counts only when its userId is above zero. Parse failures are printed and end in false,
 * null or no action. The proxy checks feed the labels that checkModelRoleProxyInfo puts on screen.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckActivityUser;
import net.telvivik.pharmadirectory.check.CheckData;
import net.telvivik.pharmadirectory.check.CheckHtmlColor;
import net.telvivik.pharmadirectory.check.CheckJson;
import net.telvivik.pharmadirectory.models.ModelProxyUser;
import net.telvivik.pharmadirectory.models.ModelUserProfile;
import net.telvivik.pharmadirectory.setting.data_user.SetSQLiteUser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so each helper works only from its arguments, the resource strings and what
 * CheckActivityUser reports.
 */
public class CheckProfileUser {
    /**
     * Gives true only when result is one object, or an array of exactly one object, whose userId
     * is above zero. An array of two or more, an empty array or any other shape gives false. A
     * missing userId makes getInt throw, which also ends in false. Example:
     * {"result":[{"userId":7}]} gives true, and {"result":[]} gives false.
     */
    static boolean checkResultDataUser(String strJ) {
        try {
            if (CheckAllApp.checkBooStr(strJ)) {
                if (CheckJson.checkJSONObject(strJ, "result") == 1) {
                    JSONObject object = new JSONObject(strJ).getJSONObject("result");
                    // getInt throws when the key is absent, so that case reaches the catch and the
                    // final false rather than this comparison.
                    return object.getInt(ConfigUser.userId) > 0;
                }
                if (CheckJson.checkJSONObject(strJ, "result") == 2) {
                    JSONArray array = new JSONObject(strJ).getJSONArray("result");
                    // The length test runs first, so getJSONObject(0) is never reached on an empty
                    // array.
                    return array.length() == 1 && array.getJSONObject(0).getInt(ConfigUser.userId) > 0;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the same unwrapping as checkResultDataUser but stores the user instead of answering.
     * Any other shape does nothing, and the method returns no result, so a caller cannot tell
     * whether anything was stored.
     */
    static void setResultDataUser(Activity activity, String strJ, boolean saveUser, String Token) {
        try {
            if (CheckAllApp.checkBooStr(strJ)) {
                if (CheckJson.checkJSONObject(strJ, "result") == 1) {
                    JSONObject object = new JSONObject(strJ).getJSONObject("result");
                    setResultDataUser(activity, object, saveUser, Token);
                } else if (CheckJson.checkJSONObject(strJ, "result") == 2) {
                    JSONArray array = new JSONObject(strJ).getJSONArray("result");
                    setResultDataUser(activity, array, saveUser, Token);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an array of length one is forwarded. Any other length is ignored without a message.
     */
    private static void setResultDataUser(Activity activity, JSONArray arrayResult, boolean saveUser, String Token) {
        try {
            if (arrayResult.length() == 1) {
                setResultDataUser(activity, arrayResult.getJSONObject(0), saveUser, Token);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every argument is read before startInsertAndUpdateUserByUserId runs, so one absent key
     * throws first and nothing is passed on. After the record is handed over, and only when
     * saveUser is set and Token passes checkBooStr, the auth id, email, phone and the checkStrTrim
     * form of the token go to addUserInsertUpdateDataSave.
     */
    private static void setResultDataUser(Activity activity, JSONObject object, boolean saveUser, String Token) {
        try {
            if (object.getInt(ConfigUser.userId) > 0) {
                CheckActivityUser checkActivityUser = new CheckActivityUser(activity);
                // The argument order must match the parameter order of
                // startInsertAndUpdateUserByUserId. Most arguments are strings, so swapping two
                // keys would still compile but would pass values into the wrong fields.
                checkActivityUser.startInsertAndUpdateUserByUserId(object.getInt(ConfigUser.userId),
                        object.getString(ConfigUser.userAuthId), object.getString(ConfigUser.firesUserName),
                        object.getString(ConfigUser.lastUserName), object.getString(ConfigUser.userEmail),
                        object.getString(ConfigUser.userPhone), object.getString(ConfigUser.password),
                        object.getString(ConfigUser.dateBirth), object.getString(ConfigUser.qualification),
                        object.getString(ConfigUser.residence), object.getString(ConfigUser.country),
                        object.getString(ConfigUser.province), object.getString(ConfigUser.function),
                        object.getString(ConfigUser.gender), object.getInt(ConfigUser.proxyUserId),
                        object.getString(ConfigUser.imageUser), object.getString(ConfigUser.aboutUser),
                        object.getString(ConfigUser.dateUser), object.getString(ConfigUser.timeUser),
                        object.getString(ConfigUser.role),
                        object.getString(ConfigUser.emailPhonEnabled),
                        object.getString(ConfigUser.roleProxy),
                        object.getString(ConfigUser.branchProxyId),
                        object.getString(ConfigUser.branchProxyName),
                        object.getString(ConfigUser.functionProxyId),
                        object.getString(ConfigUser.functionProxyName)
                );
                if (saveUser && CheckAllApp.checkBooStr(Token)) {
                    checkActivityUser.addUserInsertUpdateDataSave(object.getString(ConfigUser.userAuthId), object.getString(ConfigUser.userEmail),
                            object.getString(ConfigUser.userPhone), CheckAllApp.checkStrTrim(Token));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a profile from the same result shapes. It returns null when the string fails
     * checkBooStr, the shape is not recognised, the array length is not one, userId is at or below
     * zero, or any read throws. Callers must check for null, for example with
     * checkModelUserProfile.
     */
    static ModelUserProfile resultModelUserProfile(String strJ) {
        try {
            if (CheckAllApp.checkBooStr(strJ)) {
                if (CheckJson.checkJSONObject(strJ, "result") == 1) {
                    JSONObject object = new JSONObject(strJ).getJSONObject("result");
                    return resultModelUserProfile(object);
                } else if (CheckJson.checkJSONObject(strJ, "result") == 2) {
                    JSONArray array = new JSONObject(strJ).getJSONArray("result");
                    return resultModelUserProfile(array);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static ModelUserProfile resultModelUserProfile(JSONArray arrayResult) {
        try {
            if (arrayResult.length() == 1) {
                return resultModelUserProfile(arrayResult.getJSONObject(0));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This path also needs proxyId, contributeUser, contributeAll, proxyNameAr and proxyNameEn,
     * and it does not read userAuthId, password or emailPhonEnabled. A reply that works for the
     * storing path can therefore give null here, and the reverse.
     */
    private static ModelUserProfile resultModelUserProfile(JSONObject object) {
        ModelUserProfile modelUserProfile = null;
        try {
            if (object.getInt(ConfigUser.userId) > 0) {
                // The assignment happens only after all the reads succeed, so a throw leaves
                // modelUserProfile null rather than partly filled.
                modelUserProfile = new ModelUserProfile(object.getInt(ConfigUser.userId),
                        object.getInt(ConfigUser.proxyUserId),
                        object.getInt(ConfigUser.proxyId),
                        object.getInt(ConfigUser.contributeUser),
                        object.getInt(ConfigUser.contributeAll),
                        object.getString(ConfigUser.firesUserName),
                        object.getString(ConfigUser.lastUserName),
                        object.getString(ConfigUser.userEmail),
                        object.getString(ConfigUser.userPhone),
                        object.getString(ConfigUser.dateBirth),
                        object.getString(ConfigUser.residence),
                        object.getString(ConfigUser.country),
                        object.getString(ConfigUser.province),
                        object.getString(ConfigUser.qualification),
                        object.getString(ConfigUser.function),
                        object.getString(ConfigUser.gender),
                        object.getString(ConfigUser.imageUser),
                        object.getString(ConfigUser.aboutUser),
                        object.getString(ConfigUser.role),
                        object.getString(ConfigUser.roleProxy),
                        object.getString(ConfigUser.branchProxyId),
                        object.getString(ConfigUser.branchProxyName),
                        object.getString(ConfigUser.functionProxyId),
                        object.getString(ConfigUser.functionProxyName),
                        object.getString(ConfigUser.proxyNameAr),
                        object.getString(ConfigUser.proxyNameEn),
                        object.getString(ConfigUser.dateUser),
                        object.getString(ConfigUser.timeUser)
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return modelUserProfile;
    }

    /**
     * A profile is usable when its userId is positive and at least one of the first or last name
     * passes checkBooStr. The role plays no part here.
     */
    static boolean checkModelUserProfile(ModelUserProfile user) {
        return user != null && user.getUserId() > 0 &&
                (CheckAllApp.checkBooStr(user.getFiresUserName()) ||
                        CheckAllApp.checkBooStr(user.getLastUserName()));
    }

    /**
     * Active means the role equals one of three CheckData values: getUserEnabled, getUserOver or
     * getAdminTop. The checkBooStr test runs before the equals calls on the role.
     */
    static boolean checkModelProfileUserActive(ModelUserProfile user) {
        return user != null && user.getUserId() > 0 &&
                CheckAllApp.checkBooStr(user.getRole()) &&
                (user.getRole().equals(CheckData.getUserEnabled()) ||
                        user.getRole().equals(CheckData.getUserOver()) ||
                        user.getRole().equals(CheckData.getAdminTop()));
    }

    /**
     * Matches only the single role returned by getUserChilled.
     */
    static boolean checkModelProfileUserChilled(ModelUserProfile user) {
        return user != null && user.getUserId() > 0 &&
                CheckAllApp.checkBooStr(user.getRole()) &&
                user.getRole().equals(CheckData.getUserChilled());
    }

    /**
     * Matches only the single role returned by getUserNotEnabled.
     */
    static boolean checkModelProfileUserNotEnabled(ModelUserProfile user) {
        return user != null && user.getUserId() > 0 &&
                CheckAllApp.checkBooStr(user.getRole()) &&
                user.getRole().equals(CheckData.getUserNotEnabled());
    }

    /**
     * Adds proxy conditions on top of the active check: proxyUserId above zero and not 10, and
     * roleProxy equal to getProxyAdmin or getProxyOver. Both checkModelRoleProxyInfo and
     * setRoleProxyInfo depend on it, so proxy details appear only for active users.
     */
    private static boolean checkModelProfileUserProxyAdminOver(ModelUserProfile user) {
        return checkModelProfileUserActive(user) && user.getProxyUserId() > 0 && user.getProxyUserId() != 10 &&
                CheckAllApp.checkBooStr(user.getRoleProxy()) &&
                (user.getRoleProxy().equals(CheckData.getProxyAdmin()) || user.getRoleProxy().equals(CheckData.getProxyOver()));
    }

    /**
     * True only when userLog is set, the profile is active, and its userId equals the positive
     * userId that CheckActivityUser reports for an active local user. A profile that belongs to
     * any other user gives false.
     */
    static boolean checkUserProfileUserId(Activity activity, ModelUserProfile modelUser, boolean userLog) {
        CheckActivityUser checkActivityUser = new CheckActivityUser(activity);
        return userLog && checkModelProfileUserActive(modelUser) && modelUser.getUserId() > 0 &&
                checkActivityUser.userId() > 0 && checkActivityUser.checkUserActive() && (checkActivityUser.userId() == modelUser.getUserId());
    }

    /**
     * After checkStrTrim, accepts either the localized male or female text or the raw ConfigUser
     * values, and always returns the localized text. Example: "male" matches ConfigUser.male and
     * returns the R.string.male string. Anything else gives an empty string.
     */
    static String strGenderUser(Activity activity, String getGender) {
        if (CheckAllApp.checkBooStr(getGender)) {
            if (CheckAllApp.checkStrTrim(getGender).equals(activity.getString(R.string.male)) ||
                    CheckAllApp.checkStrTrim(getGender).equals(ConfigUser.male)) {
                return activity.getString(R.string.male);
            } else if (CheckAllApp.checkStrTrim(getGender).equals(activity.getString(R.string.female)) ||
                    CheckAllApp.checkStrTrim(getGender).equals(ConfigUser.female)) {
                return activity.getString(R.string.female);
            }
        }
        return "";
    }

    /**
     * Maps the role to one coloured HTML label, and an unknown or failing role gives an empty
     * string. For an enabled user, the proxy label from setRoleProxyColor wins when it passes
     * checkBooStr. Otherwise the plain user label is used.
     */
    static String setRoleUserProxy(Activity activity, String role, String roleProxy, int proxyId) {
        if (CheckAllApp.checkBooStr(role)) {
            if (role.equals(CheckData.getUserEnabled())) {
                return setUserEnabledRoleRoleProxySpace(CheckHtmlColor.setParaColorHtml(activity.getString(R.string.user), "000000"),
                        setRoleProxyColor(activity, roleProxy, proxyId));
            } else if (role.equals(CheckData.getAdminTop())) {
                return CheckHtmlColor.setParaColorHtml(activity.getString(R.string.admin_general), "0000FF");
            } else if (role.equals(CheckData.getUserOver())) {
                return CheckHtmlColor.setParaColorHtml(activity.getString(R.string.over_general), "AA00FF");
            } else if (role.equals(CheckData.getUserNotEnabled())) {
                return CheckHtmlColor.setParaColorHtml(activity.getString(R.string.inactive), "FF6D00");
            } else if (role.equals(CheckData.getUserChilled())) {
                return CheckHtmlColor.setParaColorHtml(activity.getString(R.string.attended), "FF0000");
            }
        }
        return "";
    }

    /**
     * Gives a label only for a proxyId above zero and not 10 with roleProxy equal to getProxyAdmin
     * or getProxyOver. Every other input gives an empty string, which the enabled-user branch
     * treats as having no proxy label.
     */
    public static String setRoleProxyColor(Activity activity, String roleProxy, int proxyId) {
        if (CheckAllApp.checkBooStr(roleProxy) && proxyId > 0 && proxyId != 10) {
            if (roleProxy.equals(CheckData.getProxyAdmin())) {
                return CheckHtmlColor.setParaColorHtml(activity.getString(R.string.admin_prod), "06D6F6");
            } else if (roleProxy.equals(CheckData.getProxyOver())) {
                return CheckHtmlColor.setParaColorHtml(activity.getString(R.string.over_prod), "66FA08");
            }
        }
        return "";
    }

    /**
     * The user label is only a fallback, used when roleProxy fails checkBooStr.
     */
    private static String setUserEnabledRoleRoleProxySpace(String roleUser, String roleProxy) {
        if (CheckAllApp.checkBooStr(roleProxy)) {
            return roleProxy;
        } else {
            return roleUser;
        }
    }


    /**
     * Country is cut by strLenEmp with 50 and residence with 35, and the two are joined by " > ".
     * Without a country, the residence is dropped as well and the result is an empty string.
     */
    static String setCountrySpace(Activity activity, String country, String residence) {
        if (CheckAllApp.checkBooStr(country)) {
            if (CheckAllApp.checkBooStr(residence)) {
                return activity.getString(R.string.from) + " " + CheckAllApp.strLenEmp(country, 50) + " > " + CheckAllApp.strLenEmp(residence, 35);
            } else {
                return activity.getString(R.string.from) + " " + CheckAllApp.strLenEmp(country, 50);
            }
        }
        return "";
    }

    static void checkModelRoleProxyInfo(Activity activity, LinearLayout linearUserRoleProxy, TextView textUserRoleProxy, TextView textUserRoleProxyInfo,
                                        ModelUserProfile userProfile) {
        if (checkModelProfileUserProxyAdminOver(userProfile)) {
            // Visibility of both views is left to these helpers, which receive the label and the
            // detail text.
            CheckHtmlColor.checkTextFromHtmlColorGone(textUserRoleProxy, setRoleProxyColor(activity, userProfile.getRoleProxy(), userProfile.getProxyUserId()));
            CheckAllApp.checkStrText(linearUserRoleProxy, textUserRoleProxyInfo, setRoleProxyInfo(activity, userProfile));
        } else {
            // The detail text is cleared as well as hidden, so no earlier text stays in the view.
            linearUserRoleProxy.setVisibility(View.GONE);
            textUserRoleProxyInfo.setText("");
            textUserRoleProxyInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Builds up to three lines, each ending in a newline: the function name, the for_me text with
     * proxyNameAr, and the branch text with branchProxyName. Each is cut to 100 by strLenEmp and
     * skipped when it fails checkBooStr. The result keeps its final newline.
     */
    private static String setRoleProxyInfo(Activity activity, ModelUserProfile user) {
        StringBuilder stringBuilder = new StringBuilder();
        if (checkModelProfileUserProxyAdminOver(user)) {
            if (CheckAllApp.checkBooStr(user.getFunctionProxyName())) {
                stringBuilder.append(CheckAllApp.strLenEmp(user.getFunctionProxyName(), 100)).append("\n");
            }
            if (CheckAllApp.checkBooStr(user.getProxyNameAr())) {
                stringBuilder.append(activity.getString(R.string.for_me)).append(" ").append(CheckAllApp.strLenEmp(user.getProxyNameAr(), 100)).append("\n");
            }
            if (CheckAllApp.checkBooStr(user.getBranchProxyName())) {
                stringBuilder.append(activity.getString(R.string.branch)).append(" ").append(CheckAllApp.strLenEmp(user.getBranchProxyName(), 100)).append("\n");
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * List-item version of setRoleProxyInfo for ModelProxyUser. Instead of the active-role check,
     * it requires a positive userId, a proxyId above zero and not 10, proxyUserId equal to
     * proxyId, and roleProxy equal to getProxyAdmin or getProxyOver. The lines are built the same
     * way.
     */
    public static String setRoleProxyInfoListItem(Activity activity,ModelProxyUser userProfile) {
        StringBuilder stringBuilder = new StringBuilder();
        if (userProfile != null && userProfile.getUserId() > 0 && userProfile.getProxyId() > 0 &&
                userProfile.getProxyId() != 10 && userProfile.getProxyUserId() == userProfile.getProxyId() &&
                CheckAllApp.checkBooStr(userProfile.getRoleProxy()) &&
                (userProfile.getRoleProxy().equals(CheckData.getProxyAdmin()) || userProfile.getRoleProxy().equals(CheckData.getProxyOver()))) {
            if (CheckAllApp.checkBooStr(userProfile.getFunctionProxyName())) {
                stringBuilder.append(CheckAllApp.strLenEmp(userProfile.getFunctionProxyName(), 100)).append("\n");
            }
            if (CheckAllApp.checkBooStr(userProfile.getProxyNameAr())) {
                stringBuilder.append(activity.getString(R.string.for_me)).append(" ").append(CheckAllApp.strLenEmp(userProfile.getProxyNameAr(), 100)).append("\n");
            }
            if (CheckAllApp.checkBooStr(userProfile.getBranchProxyName())) {
                stringBuilder.append(activity.getString(R.string.branch)).append(" ").append(CheckAllApp.strLenEmp(userProfile.getBranchProxyName(), 100)).append("\n");
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Opens another person's profile only when the activity passes checkActivity,
     * checkUserRoleReasonAction(true) allows it, the id is positive and checkInternetToast
     * succeeds. Unlike the helpers below, it never finishes the current activity.
     */
    public static void setIntentShowProfileUserByPerson(Activity activity, int contributePersonId) {
        if (CheckAllApp.checkActivity(activity)) {
            CheckActivityUser checkActivityUser = new CheckActivityUser(activity);
            if (checkActivityUser.checkUserRoleReasonAction(true)) {
                if (contributePersonId > 0) {
                    if (CheckAllApp.checkInternetToast(activity)) {
                        Intent intent = new Intent(activity, ShowProfileUserByPerson.class);
                        // The person id travels under the userId key, so the receiving screen must
                        // read that extra name.
                        intent.putExtra(ConfigUser.userId, contributePersonId);
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }


    static void setIntentEnabledCodeByEmailOrPhane(Activity activity) {
        Intent intent = new Intent(activity, EnabledCodeByEmailOrPhane.class);
        activity.startActivity(intent);
        // finish removes the current screen, so pressing back does not return to it.
        activity.finish();
    }

    static void setIntentUserChilled(Activity activity) {
        Intent intent = new Intent(activity, UserChilled.class);
        activity.startActivity(intent);
        activity.finish();
    }

    static void setIntentShowProfileUser(Activity activity) {
        Intent intent = new Intent(activity, ShowProfileUser.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Finishing is left to the caller here, so the calling screen can stay on the back stack.
     */
    public static void setIntentStartLogInSignUpUser(Activity activity, boolean finish) {
        Intent intent = new Intent(activity, StartLogInSignUpUser.class);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    public static void setIntentSendNewPasswordUser(Activity activity) {
        Intent intent = new Intent(activity, SendNewPasswordUser.class);
        activity.startActivity(intent);
        activity.finish();
    }

    static void setIntentRegisterUser(Activity activity) {
        // Stored local user data is deleted before the register screen is launched.
        SetSQLiteUser.deleteTableSQLiteAndSharedUser(activity);
        Intent intent = new Intent(activity, StartRegisterUser.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Only the active local user may change their own image, so userId must be positive and equal
     * to CheckActivityUser's id. A mismatch shows a long error toast and closes the screen. When
     * the ids match but checkInternetToast fails, the screen stays open.
     */
    static void setIntentAddUpdateImageUser(Activity activity, int userId) {
        CheckActivityUser checkActivityUser = new CheckActivityUser(activity);
        if (userId > 0 && checkActivityUser.checkUserActive() && checkActivityUser.userId() > 0 &&
                checkActivityUser.userId() == userId) {
            if (CheckAllApp.checkInternetToast(activity)) {
                Intent intent = new Intent(activity, AddUpdateImageUser.class);
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            CheckAllApp.setMesToastLong(activity, activity.getString(R.string.error_not_set_data));
            activity.finish();
        }
    }

}
