/*
 * Sends the user from business and branch screens to the next screen or server request. Static
 * helpers build Intents for the branch-list, invitation, notice, user-list, map and web-site
 * screens. Other helpers build ModelWebSiteHashMap objects that pair a relative PHP script path
 * with string parameters. One keyShowBusiness string steers most paths: the check* predicates at
 * the end sort it into business keys (showBusinessByUser, showBusinessByAdmin), branch-user keys
 * and branch-admin keys, and their Activity overloads also ask CheckUser for an active account or
 * an admin role. Keys handed to other screens first pass through CheckCrypto.getEnCrypto, and no
 * state is kept between calls: each check builds a new CheckUser(activity).
 */
package net.telvivik.pharmadirectory.business;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelWebSiteHashMap;

/**
 * Holds only static helpers and no fields, so each call works from its arguments and the CheckUser
 * state read during that call.
 */
@SuppressWarnings("ALL")
public class CheckDataBusiness {

    /**
     * Check show data business admin
     */
    public static void setCheckRowAllBusinessAdmin(Activity activity, int userId,
                                                   int businessId, String keyShowBusiness) {

        // Nothing happens unless CheckAllApp.checkActivity accepts the activity. The user id is
        // turned into a string and passed through CheckCrypto.getEnCrypto, while businessId
        // travels as a plain int.
        if (CheckAllApp.checkActivity(activity)) {

            Intent intent = new Intent(activity, ShowSearchBusinessUserAdmin.class);
            intent.putExtra("userBusinessId", CheckCrypto.getEnCrypto
                    (String.valueOf(userId)));
            intent.putExtra("businessId", businessId);

            // A key that fails checkBooStr is replaced by showBusinessByNormal, so the target
            // screen always gets a keyShowBusiness extra. A key that passes is forwarded without
            // checking which group it belongs to.
            if (CheckAllApp.checkBooStr(keyShowBusiness)) {
                intent.putExtra("keyShowBusiness",
                        CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                keyShowBusiness)));
            } else {
                intent.putExtra("keyShowBusiness", CheckCrypto.getEnCrypto(
                        CheckAllApp.checkStr("showBusinessByNormal")));
            }

            activity.startActivity(intent);
        }
    }

    /**
     * Check show data branch all business admin
     */
    static void setCheckRowBranchAllBusinessAdmin(Activity activity, ModelBusiness model, int userId,
                                                 String keyShowBusiness) {
        // This package-private overload takes the names and icon from the model. A null model, or
        // a businessId of zero or less, makes it return without any message.
        if (CheckAllApp.checkActivity(activity) && model != null && model.getBusinessId() > 0) {
            // The branch list only opens when there is more than one branch. For example,
            // getRowBranchAll() of 2 opens the screen, while 1 or 0 shows the not_more_branch
            // toast instead.
            if (model.getRowBranchAll() > 1) {
                Intent intent = new Intent(activity, ShowSearchBusinessBranchUserAdmin.class);

                intent.putExtra("userBusinessBranchId", CheckCrypto.getEnCrypto
                                (String.valueOf(userId)));

                if (CheckAllApp.checkBooStr(keyShowBusiness)) {
                    intent.putExtra("keyShowBusiness",
                            CheckCrypto.getEnCrypto(CheckAllApp.checkStr(keyShowBusiness)));
                } else {
                    intent.putExtra("keyShowBusiness", CheckCrypto.getEnCrypto(
                            CheckAllApp.checkStr("showBusinessByNormal")));
                }

                intent.putExtra("businessId", model.getBusinessId());
                // branchId is fixed at 0, so the screen is not pointed at a single branch; the
                // public overload below lets the caller choose it.
                intent.putExtra("branchId", 0);
                // Names and icon go through checkStrTrim before they are put into the Intent,
                // unlike the public overload, which sends them empty.
                intent.putExtra("firstBusinessName",
                        CheckAllApp.checkStrTrim(model.getFirstBusinessName()));
                intent.putExtra("secondBusinessName",
                        CheckAllApp.checkStrTrim(model.getSecondBusinessName()));
                intent.putExtra("iconBusiness",
                        CheckAllApp.checkStrTrim(model.getIconBusiness()));

                activity.startActivity(intent);
            } else {
                CheckAllApp.setMesToastLong(activity,
                        activity.getString(R.string.not_more_branch));
            }
        }
    }

    /**
     * Check show data branch all business admin
     */
    public static void setCheckRowBranchAllBusinessAdmin(Activity activity, int userId,
                                                         int businessId, int branchId,
                                                         String keyShowBusiness, boolean isFinish) {
        // Unlike the model overload, there is no branch-count or id check here, so zero or
        // negative ids are forwarded as given.
        if (CheckAllApp.checkActivity(activity)) {

            Intent intent = new Intent(activity, ShowSearchBusinessBranchUserAdmin.class);
            intent.putExtra("userBusinessBranchId", CheckCrypto.getEnCrypto(
                    String.valueOf(userId)));
            intent.putExtra("businessId", businessId);
            intent.putExtra("branchId", branchId);

            if (CheckAllApp.checkBooStr(keyShowBusiness)) {
                intent.putExtra("keyShowBusiness",
                        CheckCrypto.getEnCrypto(CheckAllApp.checkStr(keyShowBusiness)));
            } else {
                intent.putExtra("keyShowBusiness", CheckCrypto.getEnCrypto(
                        CheckAllApp.checkStr("showBusinessByNormal")));
            }

            // The name and icon extras are sent as empty strings rather than left out, so the keys
            // are present for the receiving screen.
            intent.putExtra("firstBusinessName", "");
            intent.putExtra("secondBusinessName", "");
            intent.putExtra("iconBusiness", "");

            activity.startActivity(intent);

            // finish runs only after startActivity, so the current screen closes once the new one
            // has been requested. With isFinish false the caller stays on the back stack.
            if (isFinish) {
                activity.finish();
            }
        }
    }

    /**
     * Check show data branch all business
     */
    static void setCheckRowBranchAllBusiness(Activity activity, ModelBusiness model) {
        // Uses a plain null check on activity instead of checkActivity, and sends only business
        // fields, with no user id or key.
        if (activity != null && model != null && model.getBusinessId() > 0) {
            // Same threshold as the admin overload: at least two branches are needed, otherwise
            // the user sees the not_more_branch toast.
            if (model.getRowBranchAll() > 1) {

                Intent intent = new Intent(activity, ShowSearchBusinessBranch.class);
                intent.putExtra("businessId", model.getBusinessId());
                intent.putExtra("firstBusinessName",
                        CheckAllApp.checkStrTrim(model.getFirstBusinessName()));
                intent.putExtra("secondBusinessName",
                        CheckAllApp.checkStrTrim(model.getSecondBusinessName()));
                intent.putExtra("iconBusiness",
                        CheckAllApp.checkStrTrim(model.getIconBusiness()));

                activity.startActivity(intent);
            } else {
                CheckAllApp.setMesToastLong(activity,
                        activity.getString(R.string.not_more_branch));
            }
        }
    }

    /**
     * Check show invitation business branch all
     */
    public static void setCheckShowInvitationBusinessBranchAll(Activity activity,
                                                        String nameInvitation, int intentId,
                                                        String keyShowBusiness) {

        // Three gates must pass: the activity check, a key that checkKeyShowBusinessAll places in
        // one of the three key groups, and an active user according to CheckUser.checkUserActive.
        // If any gate fails the method returns silently.
        if (CheckAllApp.checkActivity(activity)
                && checkKeyShowBusinessAll(activity, keyShowBusiness)
                && new CheckUser(activity).checkUserActive()) {

            Intent intent = new Intent(activity, ShowInvitationBusinessBranchAll.class);
            intent.putExtra("intentId", intentId);

            // The chain below maps the incoming key to the key given to the invitation screen.
            // User keys become showBusinessByUser, admin keys become showBusinessByAdmin only when
            // roleAdmin holds, and anything else becomes showBusinessByNormal. invitationType is
            // empty in the admin case and carries nameInvitation in every other case.
            if (checkStrKeyShowBusiness(activity, keyShowBusiness)) {
                if (keyShowBusiness.equals("showBusinessByUser")) {
                    intent.putExtra("invitationType", nameInvitation);
                    intent.putExtra("keyShowBusiness",
                            CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                    "showBusinessByUser")));
                } else if (keyShowBusiness.equals("showBusinessByAdmin")) {

                    // To reach this point the key already passed roleAdminOver inside
                    // checkStrKeyShowBusiness. roleAdmin is checked again here, and a user who
                    // passes roleAdminOver but fails roleAdmin is given showBusinessByNormal with
                    // nameInvitation.
                    if (new CheckUser(activity).roleAdmin()) {
                        intent.putExtra("invitationType", "");
                        intent.putExtra("keyShowBusiness",
                                CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                        "showBusinessByAdmin")));
                    } else {
                        intent.putExtra("invitationType", nameInvitation);
                        intent.putExtra("keyShowBusiness",
                                CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                        "showBusinessByNormal")));
                    }

                } else {
                    intent.putExtra("invitationType", nameInvitation);
                    intent.putExtra("keyShowBusiness",
                            CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                    "showBusinessByNormal")));
                }
            } else if (checkKeyShowBusinessBranchUser(activity, keyShowBusiness)) {

                // Each of the three branch-user keys becomes showBusinessByUser, so the invitation
                // screen does not learn which branch-user key was passed.
                intent.putExtra("invitationType", nameInvitation);
                intent.putExtra("keyShowBusiness",
                        CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                "showBusinessByUser")));

            } else if (checkKeyShowBusinessBranchAdmin(activity, keyShowBusiness)) {

                // Branch-admin keys get the same roleAdmin test as the business admin key above,
                // with the same fallback to showBusinessByNormal.
                if (new CheckUser(activity).roleAdmin()) {
                    intent.putExtra("invitationType", "");
                    intent.putExtra("keyShowBusiness",
                            CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                    "showBusinessByAdmin")));
                } else {
                    intent.putExtra("invitationType", nameInvitation);
                    intent.putExtra("keyShowBusiness",
                            CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                    "showBusinessByNormal")));
                }

            } else {
                intent.putExtra("invitationType", nameInvitation);
                intent.putExtra("keyShowBusiness",
                        CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                "showBusinessByNormal")));
            }

            activity.startActivity(intent);
        }
    }

    /**
     * Check show notice business branch all
     */
    public static void setCheckShowNoticeBusinessBranchAll(Activity activity,
                                                           String nameNotice,
                                                           String keyShowBusiness) {

        // Uses the same key gate as the invitation helper but makes no direct checkUserActive
        // call. The predicates it relies on still require an active user for business and
        // branch-user keys, but not for branch-admin keys.
        if (CheckAllApp.checkActivity(activity) && checkKeyShowBusinessAll(activity, keyShowBusiness)) {
            Intent intent = new Intent(activity, ShowNoticeBusinessBranchAll.class);

            if (checkStrKeyShowBusiness(activity, keyShowBusiness)) {
                if (keyShowBusiness.equals("showBusinessByUser")) {
                    intent.putExtra("noticeType", nameNotice);
                    intent.putExtra("keyShowBusiness",
                            CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                    "showBusinessByUser")));
                } else if (keyShowBusiness.equals("showBusinessByAdmin")) {
                    // Unlike the invitation helper, an admin key is forwarded as
                    // showBusinessByAdmin without a roleAdmin test; it relies on the roleAdminOver
                    // check in the predicates. noticeType is sent empty.
                    intent.putExtra("noticeType", "");
                    intent.putExtra("keyShowBusiness",
                            CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                    "showBusinessByAdmin")));
                } else {
                    intent.putExtra("noticeType", nameNotice);
                    intent.putExtra("keyShowBusiness",
                            CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                    "showBusinessByNormal")));
                }
            } else if (checkKeyShowBusinessBranchUser(activity, keyShowBusiness)) {
                intent.putExtra("noticeType", nameNotice);
                intent.putExtra("keyShowBusiness",
                        CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                "showBusinessByUser")));
            } else if (checkKeyShowBusinessBranchAdmin(activity, keyShowBusiness)) {
                intent.putExtra("noticeType", "");
                intent.putExtra("keyShowBusiness",
                        CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                "showBusinessByAdmin")));
            } else {
                intent.putExtra("noticeType", nameNotice);
                intent.putExtra("keyShowBusiness",
                        CheckCrypto.getEnCrypto(CheckAllApp.checkStr(
                                "showBusinessByNormal")));
            }

            activity.startActivity(intent);
        }
    }


    /**
     * Get url Site show business
     */
    static ModelWebSiteHashMap setSiteModelHashMapBusiness(Activity activity, int userId,
                                                          int businessId, int businessModeId,
                                                          int rowId, String keyShowBusiness,
                                                          String typeSearch, String strName) {

        // Returns null unless the activity passes and the key passes checkBooStr. Branch keys and
        // showBusinessByNormal also end in null, because only the two business keys are matched
        // below.
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkBooStr(keyShowBusiness)) {

            if (keyShowBusiness.equals("showBusinessByUser")) {

                // User mode only serves the signed-in user: the passed userId must be positive and
                // equal CheckUser.userId(). For example, userId 7 with current user 7 builds the
                // request, while 7 against a current user of 9 returns null.
                if (userId > 0 && (new CheckUser(activity).userId() == userId)) {
                    return setModelWebHashMapBusinessUser(userId, businessId, businessModeId,
                            rowId, typeSearch, strName);
                }

            } else if (keyShowBusiness.equals("showBusinessByAdmin")) {

                // Admin mode needs roleAdminOver and a positive current user id. The current user
                // becomes the request's userId, and the passed userId is sent as the viewed owner
                // under userBusinessId.
                if (new CheckUser(activity).roleAdminOver() &&
                        new CheckUser(activity).userId() > 0) {
                    return setModelWebHashMapBusinessAdmin(new CheckUser(activity).userId(),
                            userId, businessId, businessModeId, rowId, typeSearch, strName);
                }

            }
        }

        return null;
    }

    /**
     * Get url Site for show business User
     */
    private static ModelWebSiteHashMap setModelWebHashMapBusinessUser(int userId, int businessId,
                                                                    int businessModeId, int rowId,
                                                                    String typeSearch, String strName) {
        // Every value is sent as a string, so the ints go through String.valueOf. Note that
        // businessModeId is sent under the key businessTypeId.
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("userId", String.valueOf(userId));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("businessTypeId", String.valueOf(businessModeId));
        hashMap.put("rowId", String.valueOf(rowId));

        // A positive businessId overrides the caller's typeSearch with showBusinessById. Only when
        // businessId is zero or less is the caller's value used, through checkStr. For example,
        // businessId 12 sends showBusinessById whatever typeSearch was passed.
        if (businessId > 0) {
            hashMap.put("typeSearch", "showBusinessById");
        } else {
            hashMap.put("typeSearch", CheckAllApp.checkStr(typeSearch));
        }

        hashMap.put("strName", CheckAllApp.checkStr(strName));

        // Pairs the parameters with the user-side script path. The admin variant differs only in
        // its path and in the extra userBusinessId entry.
        return new ModelWebSiteHashMap("businesses/business/showBusinessUser.php", hashMap);

    }

    /**
     * Get url Site for show business Admin
     */
    private static ModelWebSiteHashMap setModelWebHashMapBusinessAdmin(int adminId, int userId,
                                                                      int businessId, int businessModeId,
                                                                      int rowId, String typeSearch,
                                                                      String strName) {
        HashMap<String, String> hashMap = new HashMap<>();

        // The acting admin's id fills userId, and the id of the user being viewed goes to
        // userBusinessId.
        hashMap.put("userId", String.valueOf(adminId));
        hashMap.put("userBusinessId", String.valueOf(userId));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("businessTypeId", String.valueOf(businessModeId));
        hashMap.put("rowId", String.valueOf(rowId));

        if (businessId > 0) {
            hashMap.put("typeSearch", "showBusinessById");
        } else {
            hashMap.put("typeSearch", CheckAllApp.checkStr(typeSearch));
        }

        hashMap.put("strName", CheckAllApp.checkStr(strName));

        return new ModelWebSiteHashMap("businesses/business/showBusinessAdmin.php", hashMap);

    }

    /****************************** Branch ***********************************/
    /**
     * Get url Site show business branch
     */
    static ModelWebSiteHashMap setSiteModelHashMapBusinessBranch(Activity activity, int userId,
                                                                int businessId, int branchId,
                                                                int rowId, String keyShowBusiness) {
        // Same structure as the business version, but it dispatches on the branch key groups. It
        // uses the key-only predicates, which do not consult CheckUser, so the user and role
        // checks are done inline below.
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkBooStr(keyShowBusiness)) {

            if (checkKeyShowBusinessBranchUser(keyShowBusiness)) {

                if (userId > 0 && (new CheckUser(activity).userId() == userId)) {
                    // The raw branch key is passed on so it can be mapped to a server search type
                    // together with the ids.
                    return setModelWebHashMapBusinessBranchUser(userId, businessId, branchId,
                            rowId, keyShowBusiness);
                }

            } else if (checkKeyShowBusinessBranchAdmin(keyShowBusiness)) {

                if (new CheckUser(activity).roleAdminOver()
                        && new CheckUser(activity).userId() > 0) {
                    // As in the business admin path, the current user's id is taken as the admin
                    // id and the passed userId is kept as the viewed user.
                    return setModelWebHashMapBusinessBranchAdmin(new CheckUser(activity).userId(),
                            userId, businessId, branchId, rowId, keyShowBusiness);
                }

            }
        }

        return null;
    }

    /**
     * Get url Site for show business branch User
     */
    private static ModelWebSiteHashMap setModelWebHashMapBusinessBranchUser(int userId, int businessId,
                                                                           int branchId, int rowId,
                                                                           String keyShowBusiness) {

        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("userId", String.valueOf(userId));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("branchId", String.valueOf(branchId));
        hashMap.put("rowId", String.valueOf(rowId));

        // typeSearch comes from mapping the branch-user key and the ids. When no mapping applies,
        // an empty string is sent.
        hashMap.put("typeSearch", CheckAllApp.checkStr(setKeyShowBusinessBranchUser(branchId,
                businessId, userId, keyShowBusiness)));

        return new ModelWebSiteHashMap("businesses/branch/showBranchUser.php", hashMap);
    }

    /**
     * Get url Site for show business branch Admin
     */
    private static ModelWebSiteHashMap setModelWebHashMapBusinessBranchAdmin(int adminId, int userId,
                                                                            int businessId, int branchId,
                                                                            int rowId, String keyShowBusiness) {

        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put("userId", String.valueOf(adminId));
        // userBusinessBranchId carries the viewed user's id, while userId carries the acting
        // admin's id.
        hashMap.put("userBusinessBranchId", String.valueOf(userId));
        hashMap.put("businessId", String.valueOf(businessId));
        hashMap.put("branchId", String.valueOf(branchId));
        hashMap.put("rowId", String.valueOf(rowId));

        hashMap.put("typeSearch", CheckAllApp.checkStr(setKeyShowBusinessBranchAdmin(branchId,
                businessId, userId, keyShowBusiness)));

        return new ModelWebSiteHashMap("businesses/branch/showBranchAdmin.php", hashMap);
    }


    /******************* String invitation business and branch for all ********************/
    /**
     * String for invitation business and branch for all
     */
    static String setUrlInvitationBusinessBranchAll(Activity activity, String keyShowBusiness) {

        // Returns a relative script path for the invitation list. An empty string means a gate
        // failed or no case matched.
        if (CheckAllApp.checkActivity(activity) &&
                checkKeyShowBusinessAll(activity, keyShowBusiness) && new CheckUser(activity).checkUserActive()) {
            if (checkStrKeyShowBusiness(activity, keyShowBusiness)) {
                if (keyShowBusiness.equals("showBusinessByUser")) {
                    return "businesses/invitation/showInvitationAll.php";
                } else if (keyShowBusiness.equals("showBusinessByAdmin")
                        && new CheckUser(activity).roleAdmin()) {
                    // Reached only when the admin key comes with roleAdmin. An admin key without
                    // roleAdmin ends at the final empty return, whereas the invitation screen
                    // helper falls back to showBusinessByNormal in that case.
                    return "businesses/invitation/showInvitationByAdminAll.php";
                }
            } else if (checkKeyShowBusinessBranchUser(activity, keyShowBusiness)) {
                return "businesses/invitation/showInvitationAll.php";
            } else if (checkKeyShowBusinessBranchAdmin(activity, keyShowBusiness)
                    && new CheckUser(activity).roleAdmin()) {
                return "businesses/invitation/showInvitationByAdminAll.php";
            }
        }
        return "";
    }

    /**
     * String for Notice business and branch for all
     */
    static String setUrlNoticeBusinessBranchAll(Activity activity, String keyShowBusiness) {

        // Mirrors the invitation path helper, but admin keys need no roleAdmin test here. The
        // admin script is showNoticeByAdmin.php rather than an All-named variant.
        if (CheckAllApp.checkActivity(activity) &&
                checkKeyShowBusinessAll(activity, keyShowBusiness)
                && new CheckUser(activity).checkUserActive()) {

            if (checkStrKeyShowBusiness(activity, keyShowBusiness)) {
                if (keyShowBusiness.equals("showBusinessByUser")) {
                    return "businesses/businessNotice/showNoticeAll.php";
                } else if (keyShowBusiness.equals("showBusinessByAdmin")) {
                    return "businesses/businessNotice/showNoticeByAdmin.php";
                }
            } else if (checkKeyShowBusinessBranchUser(activity, keyShowBusiness)) {
                return "businesses/businessNotice/showNoticeAll.php";
            } else if (checkKeyShowBusinessBranchAdmin(activity, keyShowBusiness)) {
                return "businesses/businessNotice/showNoticeByAdmin.php";
            }
        }

        return "";
    }

    /**
     * Get search type for show business branch User
     */
    private static String setKeyShowBusinessBranchUser(int branchId, int businessId, int userId,
                                                      String keyShowBusiness) {
        // Starts empty and stays empty when the key is not a branch-user key or when all three ids
        // are zero or less.
        String str = "";

        if (checkKeyShowBusinessBranchUser(keyShowBusiness)) {

            // Each key decides which id is tried first, then falls back to the others in a fixed
            // order and uses the first positive one. For example, showBranchAllUserByUserId with
            // userId 0, businessId 3 and branchId 5 gives showBranchAllByBusinessId, because
            // userId fails and businessId is checked before branchId.
            switch (keyShowBusiness) {
                // Priority: branch id, then business id, then user id.
                case "showBranchUserByBranchId":
                    if (branchId > 0) {
                        str = "showBranchById";
                    } else if (businessId > 0) {
                        str = "showBranchAllByBusinessId";
                    } else if (userId > 0) {
                        str = "showBranchAllByUserId";
                    }
                    break;

                // Priority: user id, then business id, then branch id.
                case "showBranchAllUserByUserId":
                    if (userId > 0) {
                        str = "showBranchAllByUserId";
                    } else if (businessId > 0) {
                        str = "showBranchAllByBusinessId";
                    } else if (branchId > 0) {
                        str = "showBranchById";
                    }
                    break;

                // Priority: business id, then user id, then branch id.
                case "showBranchAllUserByBusinessId":
                    if (businessId > 0) {
                        str = "showBranchAllByBusinessId";
                    } else if (userId > 0) {
                        str = "showBranchAllByUserId";
                    } else if (branchId > 0) {
                        str = "showBranchById";
                    }
                    break;
            }
        }

        return str;
    }

    /**
     * Get search type for show business branch Admin
     */
    private static String setKeyShowBusinessBranchAdmin(int branchId, int businessId, int userId,
                                                       String keyShowBusiness) {

        String str = "";

        // Same priorities as the user mapping, keyed on the three admin names. The resulting
        // search types are the same strings the user side produces.
        if (checkKeyShowBusinessBranchAdmin(keyShowBusiness)) {

            switch (keyShowBusiness) {
                case "showBranchAdminByBranchId":
                    if (branchId > 0) {
                        str = "showBranchById";
                    } else if (businessId > 0) {
                        str = "showBranchAllByBusinessId";
                    } else if (userId > 0) {
                        str = "showBranchAllByUserId";
                    }
                    break;

                case "showBranchAllAdminByUserId":
                    if (userId > 0) {
                        str = "showBranchAllByUserId";
                    } else if (businessId > 0) {
                        str = "showBranchAllByBusinessId";
                    } else if (branchId > 0) {
                        str = "showBranchById";
                    }
                    break;

                case "showBranchAllAdminByBusinessId":
                    if (businessId > 0) {
                        str = "showBranchAllByBusinessId";
                    } else if (userId > 0) {
                        str = "showBranchAllByUserId";
                    } else if (branchId > 0) {
                        str = "showBranchById";
                    }
                    break;
            }
        }

        return str;
    }

    /**
     * @return Boolean
     * Check keyShowBusiness for business
     */

    static boolean checkStrKeyShowBusiness(String keyShowBusiness) {
        // Key-only test with no user or role check. checkBooStr is evaluated first, so equals is
        // only called on a key that checkBooStr accepts.
        return CheckAllApp.checkBooStr(keyShowBusiness) && (keyShowBusiness.equals("showBusinessByUser")
                || keyShowBusiness.equals("showBusinessByAdmin"));
    }

    /**
     * @return Boolean
     * Check keyShowBusiness for branch user
     */
    static boolean checkKeyShowBusinessBranchUser(String keyShowBusiness) {
        // Key-only membership test for the three branch-user names; it needs no activity.
        return CheckAllApp.checkBooStr(keyShowBusiness) && (keyShowBusiness.equals("showBranchUserByBranchId")
                || keyShowBusiness.equals("showBranchAllUserByUserId")
                || keyShowBusiness.equals("showBranchAllUserByBusinessId"));
    }

    /**
     * @return Boolean
     * Check keyShowBusiness for branch admin
     */
    static boolean checkKeyShowBusinessBranchAdmin(String keyShowBusiness) {
        // Key-only membership test for the three branch-admin names; it needs no activity.
        return CheckAllApp.checkBooStr(keyShowBusiness) && (keyShowBusiness.equals("showBranchAdminByBranchId")
                || keyShowBusiness.equals("showBranchAllAdminByUserId")
                || keyShowBusiness.equals("showBranchAllAdminByBusinessId"));
    }

    /**
     * @return Boolean
     * Check keyShowBusiness for business
     */
    static boolean checkStrKeyShowBusiness(Activity activity, String keyShowBusiness) {
        // This Activity overload requires an active user for both keys, and showBusinessByAdmin
        // also needs roleAdminOver. A user without that role who passes the admin key gets false.
        return CheckAllApp.checkActivity(activity) && CheckAllApp.checkBooStr(keyShowBusiness) &&
                new CheckUser(activity).checkUserActive() &&
                (keyShowBusiness.equals("showBusinessByUser") || (keyShowBusiness.equals("showBusinessByAdmin")
                        && new CheckUser(activity).roleAdminOver()));
    }

    /**
     * @return Boolean
     * Check keyShowBusiness for branch user
     */
    private static boolean checkKeyShowBusinessBranchUser(Activity activity, String keyShowBusiness) {
        // Branch-user keys need an active user but no role.
        return CheckAllApp.checkActivity(activity) && CheckAllApp.checkBooStr(keyShowBusiness) &&
                new CheckUser(activity).checkUserActive() &&
                ((keyShowBusiness.equals("showBranchUserByBranchId")
                        || keyShowBusiness.equals("showBranchAllUserByUserId")
                        || keyShowBusiness.equals("showBranchAllUserByBusinessId")));
    }

    /**
     * @return Boolean
     * Check keyShowBusiness for branch admin
     */
    private static boolean checkKeyShowBusinessBranchAdmin(Activity activity, String keyShowBusiness) {
        // Branch-admin keys need roleAdminOver only; checkUserActive is not consulted here.
        return CheckAllApp.checkActivity(activity) && CheckAllApp.checkBooStr(keyShowBusiness) &&
                new CheckUser(activity).roleAdminOver() && (keyShowBusiness.equals("showBranchAdminByBranchId")
                || keyShowBusiness.equals("showBranchAllAdminByUserId")
                || keyShowBusiness.equals("showBranchAllAdminByBusinessId"));
    }

    /**
     * @return Boolean
     * Check keyShowBusiness for business and branch
     */
    private static boolean checkKeyShowBusinessAll(Activity activity, String keyShowBusiness) {
        // True when the key belongs to any of the three groups and passes that group's user
        // checks; this is the entry gate for the invitation and notice helpers. Each nested
        // predicate builds its own CheckUser instances.
        return CheckAllApp.checkActivity(activity) && CheckAllApp.checkBooStr(keyShowBusiness) &&
                (checkStrKeyShowBusiness(activity, keyShowBusiness)
                        || checkKeyShowBusinessBranchUser(activity, keyShowBusiness)
                        || checkKeyShowBusinessBranchAdmin(activity, keyShowBusiness));
    }

    /**
     * Check data for userBusinessAll for model ModelBusiness
     */
    static void setCheckRowUserBusinessAll(Activity activity, ModelBusiness modelBusiness) {
        // The user list opens only when getRowUserBusinessAll() is positive; a count of zero shows
        // not_data. A null model or a non-positive businessId does nothing.
        if (activity != null && modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            if (modelBusiness.getRowUserBusinessAll() > 0) {
                Intent intent = new Intent(activity, ShowUserBusinessAll.class);
                intent.putExtra("businessId", modelBusiness.getBusinessId());

                activity.startActivity(intent);
            } else {
                CheckAllApp.setMesToastLong(activity, activity.getString(R.string.not_data));
            }
        }
    }

    /**
     * Check data for userBranchAll for model ModelBusiness
     */
    static void setCheckRowUserBranchAll(Activity activity, ModelBusiness modelBusiness, int intentId) {
        if (activity != null && modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            // The branch is taken from the business's getResultBranch() through
            // CheckModelBusiness.setResultModelBranch. It must have positive ids and the same
            // businessId as the business; on a mismatch the method returns without a toast.
            ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
            if (modelBranch != null && modelBranch.getBranchId() > 0 && modelBranch.getBusinessId() > 0 &&
                    modelBranch.getBusinessId() == modelBusiness.getBusinessId()) {
                if (modelBranch.getRowUserBranchAll() > 0) {
                    Intent intent = new Intent(activity, ShowUserBranchAll.class);
                    intent.putExtra("businessId", modelBusiness.getBusinessId());
                    intent.putExtra("branchId", modelBranch.getBranchId());
                    // intentId is forwarded unchanged for the opened screen.
                    intent.putExtra("intentId", intentId);

                    activity.startActivity(intent);
                } else {
                    CheckAllApp.setMesToastLong(activity, activity.getString(R.string.not_data));
                }
            }
        }
    }

    /**
     * Check data for Maps for model ModelBusiness
     */
    static void setCheckShowMaps(Activity activity, ModelBusiness modelBusiness) {
        if (activity != null && modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
            if (modelBranch != null && modelBranch.getBranchId() > 0 && modelBranch.getBusinessId() > 0 &&
                    modelBranch.getBusinessId() == modelBusiness.getBusinessId()) {
                // Both latitude and longitude must pass checkBooStr. If either is missing,
                // not_data is shown instead of opening the map.
                if (CheckAllApp.checkBooStr(modelBranch.getMapLat())
                        && CheckAllApp.checkBooStr(modelBranch.getMapLong())) {

                    // The display names come from the business model, while the coordinates and
                    // address come from the branch.
                    CheckMaps.setCheckDataShowMaps(activity, modelBranch.getMapLat(),
                            modelBranch.getMapLong(), modelBusiness.getFirstBusinessName(),
                            modelBusiness.getSecondBusinessName(), modelBranch.getExtraAddress());
                } else {
                    CheckAllApp.setMesToastLong(activity, activity.getString(R.string.not_data));
                }

            }
        }
    }

    /**
     * Check data for Maps for model ModelBranch
     */
    static void setCheckShowMaps(Activity activity, int businessId, int branchId, ModelBranch modelBranch,
                                 String firstBusinessName, String secondBusinessName) {
        // This overload receives the branch directly and requires it to match both the passed
        // businessId and branchId. Any failure here is silent, while missing coordinates still
        // show a toast.
        if (activity != null && businessId > 0 && branchId > 0 && modelBranch != null &&
                modelBranch.getBranchId() > 0 && modelBranch.getBusinessId() > 0 &&
                modelBranch.getBusinessId() == businessId && modelBranch.getBranchId() == branchId) {
                if (CheckAllApp.checkBooStr(modelBranch.getMapLat())
                        && CheckAllApp.checkBooStr(modelBranch.getMapLong())) {

                    // Names are the ones passed by the caller, not read from a ModelBusiness.
                    CheckMaps.setCheckDataShowMaps(activity, modelBranch.getMapLat(),
                            modelBranch.getMapLong(), firstBusinessName,
                            secondBusinessName, modelBranch.getExtraAddress());
                } else {
                    CheckAllApp.setMesToastLong(activity, activity.getString(R.string.not_data));
                }
        }
    }

    /**
     * Check data for Site WebSite for model ModelBusiness
     */
    static void setCheckShowWebSite(Activity activity, ModelBusiness modelBusiness) {
        if (activity != null && modelBusiness != null && modelBusiness.getBusinessId() > 0) {
            // The branch is extracted and matched exactly as in the map helper; a mismatch returns
            // silently.
            ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
            if (modelBranch != null && modelBranch.getBranchId() > 0 && modelBranch.getBusinessId() > 0 &&
                    modelBranch.getBusinessId() == modelBusiness.getBusinessId()) {
                if (CheckAllApp.checkBooStr(modelBranch.getWebSite())) {
                    CheckActionIntent.setDataAppUrl(activity, modelBranch.getWebSite());
                } else {
                    CheckAllApp.setMesToastLong(activity, activity.getString(R.string.not_data));
                }
            }
        }
    }

    /**
     * Check data for Site WebSite for model ModelBranch
     */
    static void setCheckShowWebSite(Activity activity, int businessId, ModelBranch modelBranch) {
        // Unlike the ModelBusiness overload, a null or mismatched branch shows not_data here
        // instead of returning silently. Only a null activity stays silent.
        if (activity != null) {
            if (businessId > 0 && modelBranch != null && modelBranch.getBranchId() > 0 && modelBranch.getBusinessId() > 0 &&
                    modelBranch.getBusinessId() == businessId) {
                if (CheckAllApp.checkBooStr(modelBranch.getWebSite())) {
                    CheckActionIntent.setDataAppUrl(activity, modelBranch.getWebSite());
                } else {
                    CheckAllApp.setMesToastLong(activity, activity.getString(R.string.not_data));
                }
            } else {
                CheckAllApp.setMesToastLong(activity, activity.getString(R.string.not_data));
            }
        }
    }

    /**
     * Check data for intent AddNewInvitationByShowUser
     */
    static void setCheckAddNewInvitationByShowUser(Activity activity, int businessId, int branchId,
                                                   int intentId, String invitationType) {
        if (activity != null) {
            // The add-invitation screen opens only for a valid combination according to
            // checkInvitationType. Invalid input returns without a message.
            if (checkInvitationType(businessId, branchId, invitationType)) {
                Intent intent = new Intent(activity, AddNewInvitationByShowUser.class);
                intent.putExtra("businessId", businessId);
                intent.putExtra("branchId", branchId);
                intent.putExtra("intentId", intentId);
                intent.putExtra("invitationType", invitationType);

                activity.startActivity(intent);
            }
        }
    }

    /**
     * @return Boolean, Check ModelBusiness and ModelBranch
     */
    static boolean checkModelBusinessBranch(int businessId, int branchId, ModelBusiness modelBusiness) {

        // True only when the passed ids, the business model and the branch extracted from it all
        // agree. For example, businessId 4 and branchId 9 need a model with business 4 and an
        // extracted branch with business 4 and branch 9.
        if (businessId > 0 && branchId > 0 && modelBusiness != null && modelBusiness.getBusinessId() > 0 &&
                modelBusiness.getBusinessId() == businessId) {

            ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());

            if (modelBranch != null && modelBranch.getBranchId() > 0 && modelBranch.getBusinessId() > 0 &&
                    modelBranch.getBusinessId() == modelBusiness.getBusinessId() &&
                    modelBranch.getBranchId() == branchId) {
                return true;
            }

        }
        return false;
    }

    /**
     * @return Boolean, Check ModelBranch
     */
    static boolean checkModelBusinessBranch(ModelBranch modelBranch) {
        // A lighter check: it only needs positive ids and compares them against no expected value.
        return modelBranch != null && modelBranch.getBusinessId() > 0 && modelBranch.getBranchId() > 0;
    }

    /**
     * Check data for invitation type
     */
    static boolean checkInvitationType(int businessId, int branchId, String invitationType) {
        // The business type needs only a positive businessId, while branch also needs a positive
        // branchId. For example, businessId 3 with branchId 0 gives false for branch and true for
        // business.
        if (businessId > 0 && CheckAllApp.checkBooStr(invitationType)) {
            if (invitationType.equals("business")) {
                return true;
            } else if (branchId > 0 && invitationType.equals("branch")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Number of invitation type
     */
    static int numInvitationType(int businessId, int branchId, String invitationType) {
        // Numeric form of checkInvitationType with the same rules: 1 for business, 2 for branch
        // and 0 for anything rejected. A non-zero result here goes with true there.
        if (businessId > 0 && CheckAllApp.checkBooStr(invitationType)) {
            if (invitationType.equals("business")) {
                return 1;
            } else if (branchId > 0 && invitationType.equals("branch")) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * True only for the exact value underApproval; because equals is used, the match is
     * case-sensitive.
     */
    static boolean checkStatusInvitationUnder(String statusInvitation) {
        return CheckAllApp.checkBooStr(statusInvitation) && statusInvitation.equals("underApproval");
    }

    /**
     * Accepts exactly four status values. Any other text, or a value that fails checkBooStr, gives
     * false.
     */
    static boolean checkStatusInvitation(String statusInvitation) {
        return CheckAllApp.checkBooStr(statusInvitation) && (statusInvitation.equals("underApproval")
                || statusInvitation.equals("accepted") || statusInvitation.equals("cancel")
                || statusInvitation.equals("reject"));
    }

    /**
     * Builds a relative icon path under businesses/iconFileBusiness. A name that fails checkBooStr
     * falls back to non_icon_business.png in the same folder, and a valid name is appended as
     * given, without trimming.
     */
    public static String checkUrlIconBusiness(String iconBusiness) {
        if (CheckAllApp.checkBooStr(iconBusiness)) {
            return "businesses/iconFileBusiness/" + iconBusiness;
        } else {
            return "businesses/iconFileBusiness/non_icon_business.png";
        }
    }
}
