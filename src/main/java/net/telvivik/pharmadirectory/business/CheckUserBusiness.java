/*
 * Decides whether the signed-in user may act on a business, a branch or an invitation, and keeps
 * some shown row counts in step. Each check unpacks a result string held on a model
 * (ModelBusiness, ModelBusinessBranchInvitation, ModelUserBusiness or ModelUserBranch) through
 * CheckModelBusiness into a user-link record. That record must match the business or branch id,
 * belong to the active user from CheckUser and carry an accepted status. The role... methods first
 * try CheckUser's admin roles and then fall back to these link checks, stopping at the first that
 * passes. Every check returns false, and setBranchId returns 0, when any input is null, any id is
 * not positive or any string fails checkBooStr.
 */
package net.telvivik.pharmadirectory.business;

import android.app.Activity;
import android.content.Context;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.models.ModelBranch;
import net.telvivik.pharmadirectory.models.ModelBusiness;
import net.telvivik.pharmadirectory.models.ModelBusinessBranchInvitation;
import net.telvivik.pharmadirectory.models.ModelUserBranch;
import net.telvivik.pharmadirectory.models.ModelUserBusiness;

class CheckUserBusiness {
    /**
     * Returns the branch id only when the branch parsed from the business's result string belongs
     * to that same business. For example, business 7 with a parsed branch of businessId 7 and
     * branchId 3 yields 3, while a parsed businessId of 8 yields 0.
     */
    public static int setBranchId(Context context, ModelBusiness modelBusiness) {
        int branchId = 0;
        if (context != null && modelBusiness != null) {
            if (modelBusiness.getBusinessId() > 0) {
                if (CheckAllApp.checkBooStr(modelBusiness.getResultBranch())) {
                    // The branch comes from the result string stored on the business, so the match
                    // with getBusinessId below is the only link between the two.
                    ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
                    if (modelBranch != null && modelBranch.getBusinessId() > 0 && modelBranch.getBusinessId() == modelBusiness.getBusinessId() && modelBranch.getBranchId() > 0) {
                        branchId = modelBranch.getBranchId();
                    }
                }
            }
        }
        return branchId;
    }

    /**
     * Package-level entry point for business membership at manager or supervisor level. It only
     * screens the business model, then hands the id and the raw user-business string to the
     * private overload.
     */
    static boolean checkUserBusinessAll(Context context, ModelBusiness modelBusiness) {
        boolean check = false;
        if (context != null && modelBusiness != null) {
            if (modelBusiness.getBusinessId() > 0) {
                if (CheckAllApp.checkBooStr(modelBusiness.getResultUserBusiness())) {
                    check = checkUserBusinessAll(context, modelBusiness.getBusinessId(), modelBusiness.getResultUserBusiness());
                }
            }
        }
        return check;
    }

    /**
     * The string is parsed before the context is checked, so a null context still costs one parse
     * and then yields false.
     */
    private static boolean checkUserBusinessAll(Context context, int businessId, String resultUserBusiness) {
        boolean check = false;
        ModelUserBusiness modelUserBusiness = CheckModelBusiness.setResultModelUserBusiness(resultUserBusiness);
        if (context != null && modelUserBusiness != null && businessId > 0) {
            // The link record must point at the requested business and carry a positive user id. A
            // record for business 5 checked against business 6 fails here before any user lookup.
            if (modelUserBusiness.getUserBusinessId() > 0 && modelUserBusiness.getBusinessId() > 0 && modelUserBusiness.getBusinessId() == businessId && modelUserBusiness.getUserId() > 0) {
                if (new CheckUser(context).checkUserActive()) {
                    // A fresh CheckUser is built for each call, and userId() is read twice: once
                    // to require a positive id and once to match the link's owner.
                    if (new CheckUser(context).userId() > 0 && new CheckUser(context).userId() == modelUserBusiness.getUserId()) {
                        if (checkStatusUserAll(modelUserBusiness.getStatusUser())) {
                            check = true;
                        }
                    }
                }
            }
        }
        return check;
    }

    /**
     * Same screening as checkUserBusinessAll, but the overload it reaches accepts only the
     * "manager" status.
     */
    private static boolean checkUserBusinessManager(Context context, ModelBusiness modelBusiness) {
        boolean check = false;
        if (context != null && modelBusiness != null) {
            if (modelBusiness.getBusinessId() > 0) {
                if (CheckAllApp.checkBooStr(modelBusiness.getResultUserBusiness())) {
                    check = checkUserBusinessManager(context, modelBusiness.getBusinessId(), modelBusiness.getResultUserBusiness());
                }
            }
        }
        return check;
    }

    /**
     * Mirrors the private checkUserBusinessAll step by step. Only the final status test differs,
     * so "supervisor" passes there and fails here.
     */
    private static boolean checkUserBusinessManager(Context context, int businessId, String resultUserBusiness) {
        boolean check = false;
        ModelUserBusiness modelUserBusiness = CheckModelBusiness.setResultModelUserBusiness(resultUserBusiness);
        if (context != null && modelUserBusiness != null && businessId > 0) {
            if (modelUserBusiness.getUserBusinessId() > 0 && modelUserBusiness.getBusinessId() > 0 && modelUserBusiness.getBusinessId() == businessId && modelUserBusiness.getUserId() > 0) {
                if (new CheckUser(context).checkUserActive()) {
                    if (new CheckUser(context).userId() > 0 && new CheckUser(context).userId() == modelUserBusiness.getUserId()) {
                        if (checkStatusUserManager(modelUserBusiness.getStatusUser())) {
                            check = true;
                        }
                    }
                }
            }
        }
        return check;
    }

    /**
     * The branch is parsed from the business here, and its own user-branch string is unpacked one
     * level further down. Membership therefore needs a valid branch record and a valid user-branch
     * record inside it.
     */
    static boolean checkUserBranchAll(Context context, ModelBusiness modelBusiness) {
        boolean check = false;
        if (context != null && modelBusiness != null) {
            if (modelBusiness.getBusinessId() > 0) {
                if (CheckAllApp.checkBooStr(modelBusiness.getResultBranch())) {
                    ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
                    check = checkUserBranchAll(context, modelBusiness.getBusinessId(), modelBranch);
                }
            }
        }
        return check;
    }

    /**
     * Requires the parsed branch to belong to the given business and to carry its own user-branch
     * result string. Only then is its branch id passed on as the id the user-branch record must
     * match.
     */
    private static boolean checkUserBranchAll(Context context, int businessId, ModelBranch modelBranch) {
        boolean check = false;
        if (context != null && modelBranch != null && businessId > 0) {
            if (modelBranch.getBranchId() > 0 && modelBranch.getBusinessId() == businessId) {
                if (CheckAllApp.checkBooStr(modelBranch.getResultUserBranch())) {
                    check = checkUserBranchAll(context, modelBranch.getBranchId(), modelBranch.getResultUserBranch());
                }
            }
        }
        return check;
    }

    /**
     * Final step of the branch chain. The user-branch record must name the same branch and the
     * active user, and its status must be "manager" or "supervisor".
     */
    private static boolean checkUserBranchAll(Context context, int branchId, String resultUserBranch) {
        boolean check = false;
        ModelUserBranch modelUserBranch = CheckModelBusiness.setResultModelUserBranch(resultUserBranch);
        if (context != null && modelUserBranch != null && branchId > 0) {
            if (modelUserBranch.getUserBranchId() > 0 && modelUserBranch.getBranchId() > 0 && modelUserBranch.getBranchId() == branchId && modelUserBranch.getUserId() > 0) {
                if (new CheckUser(context).checkUserActive()) {
                    if (new CheckUser(context).userId() > 0 && new CheckUser(context).userId() == modelUserBranch.getUserId()) {
                        if (checkStatusUserAll(modelUserBranch.getStatusUser())) {
                            check = true;
                        }
                    }
                }
            }
        }
        return check;
    }

    /**
     * Branch-level counterpart of checkUserBusinessManager. It walks the same business, branch and
     * user-branch chain as checkUserBranchAll.
     */
    private static boolean checkUserBranchManager(Context context, ModelBusiness modelBusiness) {
        boolean check = false;
        if (context != null && modelBusiness != null) {
            if (modelBusiness.getBusinessId() > 0) {
                if (CheckAllApp.checkBooStr(modelBusiness.getResultBranch())) {
                    ModelBranch modelBranch = CheckModelBusiness.setResultModelBranch(modelBusiness.getResultBranch());
                    check = checkUserBranchManager(context, modelBusiness.getBusinessId(), modelBranch);
                }
            }
        }
        return check;
    }

    /**
     * Only the overload it calls differs from checkUserBranchAll's middle step, so the parsed
     * branch must again match the business id.
     */
    private static boolean checkUserBranchManager(Context context, int businessId, ModelBranch modelBranch) {
        boolean check = false;
        if (context != null && modelBranch != null && businessId > 0) {
            if (modelBranch.getBranchId() > 0 && modelBranch.getBusinessId() == businessId) {
                if (CheckAllApp.checkBooStr(modelBranch.getResultUserBranch())) {
                    check = checkUserBranchManager(context, modelBranch.getBranchId(), modelBranch.getResultUserBranch());
                }
            }
        }
        return check;
    }

    /**
     * Same matching as the branch "all" check, but only the exact status "manager" is accepted.
     */
    private static boolean checkUserBranchManager(Context context, int branchId, String resultUserBranch) {
        boolean check = false;
        ModelUserBranch modelUserBranch = CheckModelBusiness.setResultModelUserBranch(resultUserBranch);
        if (context != null && modelUserBranch != null && branchId > 0) {
            if (modelUserBranch.getUserBranchId() > 0 && modelUserBranch.getBranchId() > 0 && modelUserBranch.getBranchId() == branchId && modelUserBranch.getUserId() > 0) {
                if (new CheckUser(context).checkUserActive()) {
                    if (new CheckUser(context).userId() > 0 && new CheckUser(context).userId() == modelUserBranch.getUserId()) {
                        if (checkStatusUserManager(modelUserBranch.getStatusUser())) {
                            check = true;
                        }
                    }
                }
            }
        }
        return check;
    }

    // Access

    public static boolean checkStatusUserAll(String statusUser) {
        // Accepts exactly "manager" or "supervisor". The comparison is case-sensitive, so
        // "Manager" fails, and a string that fails checkBooStr is never compared.
        boolean check = false;
        if (CheckAllApp.checkBooStr(statusUser)) {
            if (statusUser.equals("manager") || statusUser.equals("supervisor")) {
                check = true;
            }
        }
        return check;
    }

    /**
     * Narrower sibling of checkStatusUserAll, used wherever only managers may pass.
     */
    private static boolean checkStatusUserManager(String statusUser) {
        boolean check = false;
        if (CheckAllApp.checkBooStr(statusUser)) {
            if (statusUser.equals("manager")) {
                check = true;
            }
        }
        return check;
    }

    /**
     * Grants access to an invitation to admins, to managers of its business, or to managers of its
     * branch, tried in that order. An admin never reaches the invitation parsing, which also means
     * a null invitation still passes for an admin.
     */
    static boolean roleUserAdminBusinessManagerBranchManager(Context context, ModelBusinessBranchInvitation modelInvitation) {
        boolean check = false;
        if (new CheckUser(context).roleAdmin()) {
            check = true;
        } else if (checkUserBusinessManager(context, modelInvitation)) {
            check = true;
        } else if (checkUserBranchManager(context, modelInvitation)) {
            check = true;
        }
        return check;
    }

    /**
     * Reads the business id and user-business string straight from the invitation and reuses the
     * manager check written for ModelBusiness data.
     */
    private static boolean checkUserBusinessManager(Context context, ModelBusinessBranchInvitation modelInvitation) {
        boolean check = false;
        if (context != null && modelInvitation != null) {
            if (modelInvitation.getBusinessId() > 0) {
                if (CheckAllApp.checkBooStr(modelInvitation.getResultUserBusiness())) {
                    check = checkUserBusinessManager(context, modelInvitation.getBusinessId(), modelInvitation.getResultUserBusiness());
                }
            }
        }
        return check;
    }

    /**
     * Only branch-type invitations count, and they need a positive branch id. The branch id comes
     * from the invitation itself, and the user-branch record is matched against it rather than
     * against a parsed branch.
     */
    private static boolean checkUserBranchManager(Context context, ModelBusinessBranchInvitation modelInvitation) {
        boolean check = false;
        if (context != null && modelInvitation != null) {
            if (modelInvitation.getBusinessId() > 0 && modelInvitation.getBranchId() > 0) {
                if (CheckAllApp.checkBooStr(modelInvitation.getInvitationType()) && modelInvitation.getInvitationType().equals("branch")) {
                    if (CheckAllApp.checkBooStr(modelInvitation.getResultUserBranch())) {
                        check = checkUserBranchManager(context, modelInvitation.getBranchId(), modelInvitation.getResultUserBranch());
                    }
                }
            }
        }
        return check;
    }

    /**
     * Broadest check: admin-over role, then business membership at manager or supervisor level,
     * then branch membership at the same level. A user who only manages or supervises one branch
     * of the business passes through the last branch.
     */
    public static boolean roleUserAdminOverBusinessAllBranchAll(Context context, ModelBusiness modelBusiness) {
        boolean check = false;
        if (new CheckUser(context).roleAdminOver()) {
            check = true;
        } else if (checkUserBusinessAll(context, modelBusiness)) {
            check = true;
        } else if (checkUserBranchAll(context, modelBusiness)) {
            check = true;
        }
        return check;
    }

    /**
     * Starts from roleAdmin instead of roleAdminOver. The business side accepts manager or
     * supervisor, while the branch side reaches the manager-only chain, so a branch supervisor is
     * refused here.
     */
    static boolean roleUserAdminBusinessAllBranchAll(Context context, ModelBusiness modelBusiness) {
        boolean check = false;
        if (new CheckUser(context).roleAdmin()) {
            check = true;
        } else if (checkUserBusinessAll(context, modelBusiness)) {
            check = true;
        } else if (checkUserBranchManager(context, modelBusiness)) {
            check = true;
        }
        return check;
    }

    /**
     * Leaves branch links out, so only business-level manager or supervisor records, or the
     * admin-over role, grant access.
     */
    static boolean roleUserAdminOverBusinessAll(Context context, ModelBusiness modelBusiness) {
        boolean check = false;
        if (new CheckUser(context).roleAdminOver()) {
            check = true;
        } else if (checkUserBusinessAll(context, modelBusiness)) {
            check = true;
        }
        return check;
    }

    /**
     * Business managers only, plus roleAdminOver. A business supervisor fails.
     */
    static boolean roleUserAdminOverBusinessManager(Context context, ModelBusiness modelBusiness) {
        boolean check = false;
        if (new CheckUser(context).roleAdminOver()) {
            check = true;
        } else if (checkUserBusinessManager(context, modelBusiness)) {
            check = true;
        }
        return check;
    }

    /**
     * Same as roleUserAdminOverBusinessManager but gated on roleAdmin.
     */
    static boolean roleUserAdminBusinessManager(Context context, ModelBusiness modelBusiness) {
        boolean check = false;
        if (new CheckUser(context).roleAdmin()) {
            check = true;
        } else if (checkUserBusinessManager(context, modelBusiness)) {
            check = true;
        }
        return check;
    }

    /**
     * Ignores business-level links and grants access through admin-over or a branch manager or
     * supervisor record.
     */
    static boolean roleUserAdminOverBranchAll(Context context, ModelBusiness modelBusiness) {
        boolean check = false;
        if (new CheckUser(context).roleAdminOver()) {
            check = true;
        } else if (checkUserBranchAll(context, modelBusiness)) {
            check = true;
        }
        return check;
    }

    /**
     * Yields "admin" only when the business id is positive and the user has the admin-over role.
     * For example, business 4 with an admin-over user gives "admin", while business 0 gives "user"
     * whatever the role.
     */
    static String setSendUser(Context context, int businessId) {
        String type;
        if (businessId > 0) {
            if (new CheckUser(context).roleAdminOver()) {
                type = "admin";
            } else {
                type = "user";
            }
        } else {
            type = "user";
        }
        return type;
    }

    // Shared

    static void sharedShowNoticeBusinessUserAdmin(Activity activity, String strKeyShow, String typeBusinessBranch) {
        // Nothing happens unless CheckDataBusiness accepts the key. After that, only the keys
        // "showBusinessByUser" and "showBusinessByAdmin" do anything.
        if (CheckDataBusiness.checkStrKeyShowBusiness(activity, strKeyShow)) {
            // For user views the count is taken per business or per branch. The type string picks
            // which one, and any other type value leaves both untouched.
            if (strKeyShow.equals("showBusinessByUser")) {
                if (CheckAllApp.checkBooStr(typeBusinessBranch)) {
                    if (typeBusinessBranch.equals("business")) {
                        int rowNoticeBusinessByUser = CheckSharedBusiness.sizeRowNoticeBusinessByUser(activity);
                        // Each branch reads a row count from CheckSharedBusiness and hands it
                        // straight back to the matching updateRowMain... call, so the count must
                        // be read before that call is made.
                        CheckSharedBusiness.updateRowMainNoticeBusinessByUser(activity, rowNoticeBusinessByUser);

                    } else if (typeBusinessBranch.equals("branch")) {
                        int rowNoticeBranchByUser = CheckSharedBusiness.sizeRowNoticeBranchByUser(activity);
                        CheckSharedBusiness.updateRowMainNoticeBranchByUser(activity, rowNoticeBranchByUser);
                    }
                }
            } else if (strKeyShow.equals("showBusinessByAdmin")) {
                // The admin notice count is refreshed without any role check, unlike the admin
                // invitation count below.
                int rowNoticeByAdmin = CheckSharedBusiness.sizeRowNoticeByAdmin(activity);
                CheckSharedBusiness.updateRowMainNoticeByAdmin(activity, rowNoticeByAdmin);
            }
        }

    }

    /**
     * Follows the same key and type routing as sharedShowNoticeBusinessUserAdmin, but works on the
     * invitation counts.
     */
    static void sharedShowInvitationBusinessUserAdmin(Activity activity, String strKeyShow, String typeBusinessBranch) {
        if (CheckDataBusiness.checkStrKeyShowBusiness(activity, strKeyShow)) {
            if (strKeyShow.equals("showBusinessByUser")) {
                if (CheckAllApp.checkBooStr(typeBusinessBranch)) {
                    if (typeBusinessBranch.equals("business")) {
                        int rowInvitationByUserBusiness = CheckSharedBusiness.sizeRowInvitationByBusinessUser(activity);
                        CheckSharedBusiness.updateRowMainInvitationByBusinessUser(activity, rowInvitationByUserBusiness);
                    } else if (typeBusinessBranch.equals("branch")) {
                        int rowInvitationByUserBranch = CheckSharedBusiness.sizeRowInvitationByBranchUser(activity);
                        CheckSharedBusiness.updateRowMainInvitationByBranchUser(activity, rowInvitationByUserBranch);
                    }
                }
            } else if (strKeyShow.equals("showBusinessByAdmin")) {
                // The admin invitation count is refreshed only when the current user has
                // roleAdmin. For other users it keeps its previous value.
                if (new CheckUser(activity).roleAdmin()) {
                    int rowInvitationByAdmin = CheckSharedBusiness.sizeRowInvitationByAdmin(activity);
                    CheckSharedBusiness.updateRowMainInvitationByAdmin(activity, rowInvitationByAdmin);
                }
            }
        }
    }

    /**
     * Unpacks a second, "show" user-business record carried inside the given user-business model.
     * It passes when that record is for the same business, belongs to the active user and has the
     * status "manager".
     */
    private static boolean checkResultUserShowBusinessManager(Context context, ModelUserBusiness modelUserBusiness) {
        boolean check = false;
        if (context != null && modelUserBusiness != null) {
            if (modelUserBusiness.getBusinessId() > 0) {
                if (CheckAllApp.checkBooStr(modelUserBusiness.getResultUserShowBusiness())) {
                    ModelUserBusiness modelUserShowBusiness = CheckModelBusiness.setResultShowModelUserBusiness(modelUserBusiness.getResultUserShowBusiness());
                    if (modelUserShowBusiness != null) {
                        if (modelUserShowBusiness.getUserBusinessId() > 0 && modelUserShowBusiness.getBusinessId() > 0 && modelUserShowBusiness.getUserId() > 0) {
                            if (modelUserShowBusiness.getBusinessId() == modelUserBusiness.getBusinessId()) {
                                if (new CheckUser(context).checkUserActive()) {
                                    // Unlike the earlier checks, this one does not test userId() >
                                    // 0 on its own. Because the show record's user id was already
                                    // required to be positive, equality still implies a positive
                                    // current id.
                                    if (new CheckUser(context).userId() == modelUserShowBusiness.getUserId()) {
                                        if (checkStatusUserManager(modelUserShowBusiness.getStatusUser())) {
                                            check = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return check;
    }

    /**
     * A null context yields false even for an admin-over user, because the role is only read
     * inside the context check.
     */
    static boolean checkResultUserAdminOverShowBusinessManager(Context context, ModelUserBusiness modelUserBusiness) {
        boolean check = false;
        if (context != null) {
            if (new CheckUser(context).roleAdminOver()) {
                check = true;
            } else {
                check = checkResultUserShowBusinessManager(context, modelUserBusiness);
            }
        }
        return check;
    }

    /**
     * Same shape as the admin-over variant, but gated on roleAdmin.
     */
    static boolean checkResultUserAdminShowBusinessManager(Context context, ModelUserBusiness modelUserBusiness) {
        boolean check = false;
        if (context != null) {
            if (new CheckUser(context).roleAdmin()) {
                check = true;
            } else {
                check = checkResultUserShowBusinessManager(context, modelUserBusiness);
            }
        }
        return check;
    }

    /**
     * Branch version of checkResultUserShowBusinessManager. The embedded show record must match
     * this model's branch id, and the outer model must also carry a positive business id even
     * though that id is not compared.
     */
    private static boolean checkResultUserShowBranchManager(Context context, ModelUserBranch modelUserBranch) {
        boolean check = false;
        if (context != null && modelUserBranch != null) {
            if (modelUserBranch.getBranchId() > 0 && modelUserBranch.getBusinessId() > 0) {
                if (CheckAllApp.checkBooStr(modelUserBranch.getResultUserShowBranch())) {
                    ModelUserBranch modelUserShowBranch = CheckModelBusiness.setResultShowModelUserBranch(modelUserBranch.getResultUserShowBranch());
                    if (modelUserShowBranch != null) {
                        if (modelUserShowBranch.getUserBranchId() > 0 && modelUserShowBranch.getBranchId() > 0 && modelUserShowBranch.getUserId() > 0) {
                            if (modelUserShowBranch.getBranchId() == modelUserBranch.getBranchId()) {
                                // Same active-user and ownership rule as the business version: the
                                // user must be active and own the show record, and its status must
                                // be exactly "manager".
                                if (new CheckUser(context).checkUserActive()) {
                                    if (new CheckUser(context).userId() == modelUserShowBranch.getUserId()) {
                                        if (checkStatusUserManager(modelUserShowBranch.getStatusUser())) {
                                            check = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return check;
    }

    /**
     * Roles are tried first. Without roleAdminOver, the answer comes entirely from the branch
     * show-record check.
     */
    static boolean checkResultUserAdminOverShowBranchManager(Context context, ModelUserBranch modelUserBranch) {
        boolean check = false;
        if (context != null) {
            if (new CheckUser(context).roleAdminOver()) {
                check = true;
            } else {
                check = checkResultUserShowBranchManager(context, modelUserBranch);
            }
        }
        return check;
    }

    /**
     * roleAdmin counterpart of checkResultUserAdminOverShowBranchManager.
     */
    static boolean checkResultUserAdminShowBranchManager(Context context, ModelUserBranch modelUserBranch) {
        boolean check = false;
        if (context != null) {
            if (new CheckUser(context).roleAdmin()) {
                check = true;
            } else {
                check = checkResultUserShowBranchManager(context, modelUserBranch);
            }
        }
        return check;
    }

    /**
     * Starts from a branch link but checks the business-level show record it carries. That record
     * must match the branch's business id and have the status "manager" or "supervisor", so a
     * supervisor of the owning business passes.
     */
    private static boolean checkResultUserShowBusinessByModelBranchAll(Context context, ModelUserBranch modelUserBranch) {
        boolean check = false;
        if (context != null && modelUserBranch != null) {
            if (modelUserBranch.getBranchId() > 0 && modelUserBranch.getBusinessId() > 0) {
                if (CheckAllApp.checkBooStr(modelUserBranch.getResultUserShowBusiness())) {
                    ModelUserBusiness modelUserShowBusiness = CheckModelBusiness.setResultShowModelUserBusiness(modelUserBranch.getResultUserShowBusiness());
                    if (modelUserShowBusiness != null) {
                        if (modelUserShowBusiness.getUserBusinessId() > 0 && modelUserShowBusiness.getBusinessId() > 0 && modelUserShowBusiness.getUserId() > 0) {
                            // The comparison uses the business id, not the branch id. A show
                            // record for business 9 matches any branch model whose business id is
                            // 9.
                            if (modelUserShowBusiness.getBusinessId() == modelUserBranch.getBusinessId()) {
                                if (new CheckUser(context).checkUserActive()) {
                                    if (new CheckUser(context).userId() == modelUserShowBusiness.getUserId()) {
                                        if (checkStatusUserAll(modelUserShowBusiness.getStatusUser())) {
                                            check = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return check;
    }

    /**
     * Admin-over users pass outright, and others need a business-level manager or supervisor show
     * record.
     */
    static boolean checkResultUserAdminOverShowBusinessByModelBranchAll(Context context, ModelUserBranch modelUserBranch) {
        boolean check = false;
        if (context != null) {
            if (new CheckUser(context).roleAdminOver()) {
                check = true;
            } else {
                check = checkResultUserShowBusinessByModelBranchAll(context, modelUserBranch);
            }
        }
        return check;
    }

    /**
     * Same fallback as the admin-over variant, with roleAdmin as the first test.
     */
    static boolean checkResultUserAdminShowBusinessByModelBranchAll(Context context, ModelUserBranch modelUserBranch) {
        boolean check = false;
        if (context != null) {
            if (new CheckUser(context).roleAdmin()) {
                check = true;
            } else {
                check = checkResultUserShowBusinessByModelBranchAll(context, modelUserBranch);
            }
        }
        return check;
    }
}
