// Backend stand-in (test sources): operations of businesses, vacancies and prescriptions (part J) that the route
// lines name and the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BusinessOps {

    private BusinessOps() {
    }

    static void register() {
        // recipes/ShowListCommentFrag: a new comment is stored as the comment list reads it (the
        // poster's name, the recipe's owner, no replies or votes yet, under approval) and replied.
        StandInServer.OPS.put("comment", (s, r, p) -> {
            List<Map<String, Object>> rows = s.rows("recipeComment");
            Map<String, Object> row = new LinkedHashMap<>();
            int id = 0;
            int count = 0;
            for (Map<String, Object> c : rows) {
                id = Math.max(id, Integer.parseInt(String.valueOf(c.get("commentId"))));
                count += String.valueOf(c.get("recipeId")).equals(p.get("recipeId")) ? 1 : 0;
            }
            row.put("commentId", id + 1);
            row.put("recipeId", Integer.parseInt(p.get("recipeId")));
            row.put("userId", Integer.parseInt(p.get("userId")));
            row.put("userRecipeId", 0);
            for (Map<String, Object> recipe : s.rows("recipe")) {
                if (String.valueOf(recipe.get("recipeId")).equals(p.get("recipeId"))) {
                    row.put("userRecipeId", recipe.get("userId"));
                }
            }
            for (String f : new String[]{"rowReplyComment", "rowAnswerAssessSupporter", "rowAnswerAssessOpposed",
                    "rowStatusAnswerComment", "userAssessSupporterId", "userAssessOpposedId"}) {
                row.put(f, 0);
            }
            row.put("postComment", p.get("postComment"));
            row.put("statusAnswerComment", "underApproval");
            row.put("userName", "");
            row.put("userImage", "");
            for (Map<String, Object> user : s.rows("user")) {
                if (String.valueOf(user.get("userId")).equals(p.get("userId"))) {
                    row.put("userName", user.get("firesUserName") + " " + user.get("lastUserName"));
                    row.put("userImage", user.get("imgUser"));
                }
            }
            row.put("varDate", LocalDate.now().toString());
            row.put("varTime", LocalTime.now().withNano(0).toString());
            row.put("randomCode", p.get("randomCode"));
            row.put("varLastDateTime", row.get("varDate") + " " + row.get("varTime"));
            row.put("rowComment", count + 1);
            rows.add(row);
            return new JSONArray().put(new JSONObject(row));
        });
            // business/AddNewBranchBusinessFrag: the new business is stored (as insert does, replying
        // the same) and its head office branch and the registrant's "manager" membership with it.
        StandInServer.OPS.put("headOffice", (s, r, p) -> {
            Object out = StandInServer.OPS.get("insert").run(s, r, p);
            int businessId = StandInServer.lastId(s.rows("business"));
            Map<String, Object> branch = new LinkedHashMap<>();
            branch.put("businessId", businessId);
            for (String f : BRANCH) {
                branch.put(f, p.getOrDefault(f, ""));
            }
            s.add("branch", "branchId", branch);
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("businessId", businessId);
            member.put("userId", StandInServer.num(p.get("userId")));
            member.put("statusUser", "manager");
            member.put("userFunction", p.getOrDefault("userFunction", ""));
            s.add("userBusiness", "userBusinessId", member);
            return out;
        });
        // business/ShowSearchBusinessUserAdmin, ShowControlFaceBusinessFrag: the businesses the user
        // is a member of (typeSearch showBusinessById: the one of businessId), paged by rowId, each
        // as the lists read it with its head office and the user's membership as JSON text.
        StandInServer.OPS.put("myBusiness", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> b : s.rows("business")) {
                boolean one = "showBusinessById".equals(p.get("typeSearch"));
                if ((!one || String.valueOf(b.get("businessId")).equals(p.get("businessId")))
                        && member(s, b.get("businessId"), p.get("userId")) != null) {
                    for (Map<String, Object> branch : s.find("branch", new String[]{"branchType:headOffice"}, b)) {
                        if (String.valueOf(branch.get("businessId")).equals(String.valueOf(b.get("businessId")))) {
                            hit.add(view(s, b, branch, p.get("userId")));
                        }
                    }
                }
            }
            return page(hit, p.get("rowId"));
        });
        // business/ShowSearchBusinessBranchUserAdmin: the branches (typeSearch showBranchById: the
        // one of branchId; showBranchAllByBusinessId: those of businessId; else all) of the
        // businesses the user is a member of, one row a branch, shaped as the business rows.
        StandInServer.OPS.put("myBranch", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            String type = p.getOrDefault("typeSearch", "");
            for (Map<String, Object> branch : s.rows("branch")) {
                if (type.equals("showBranchById") && !String.valueOf(branch.get("branchId")).equals(p.get("branchId"))
                        || type.equals("showBranchAllByBusinessId") && !String.valueOf(branch.get("businessId")).equals(p.get("businessId"))) {
                    continue;
                }
                for (Map<String, Object> b : s.rows("business")) {
                    if (String.valueOf(b.get("businessId")).equals(String.valueOf(branch.get("businessId")))
                            && member(s, b.get("businessId"), p.get("userId")) != null) {
                        hit.add(view(s, b, branch, p.get("userId")));
                    }
                }
            }
            return page(hit, p.get("rowId"));
        });
        // business/AddNewInvitationByShowUser: users found by a part of their name or email, not the
        // asking user, paged by rowId, as the list reads them.
        StandInServer.OPS.put("searchUsers", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            String part = p.getOrDefault("strName", "").toLowerCase();
            for (Map<String, Object> u : s.rows("user")) {
                String name = u.get("firesUserName") + " " + u.get("lastUserName");
                if (!String.valueOf(u.get("userId")).equals(p.get("userId")) && !part.isEmpty()
                        && (name.toLowerCase().contains(part) || String.valueOf(u.get("emailUser")).toLowerCase().contains(part))) {
                    Map<String, Object> v = new LinkedHashMap<>();
                    v.put("userId", StandInServer.num(u.get("userId")));
                    v.put("proxyUserId", StandInServer.num(u.get("proxyUserId")));
                    v.put("userName", name);
                    v.put("userEmail", u.get("emailUser"));
                    v.put("imageUser", u.getOrDefault("imgUser", ""));
                    v.put("role", u.getOrDefault("role", ""));
                    v.put("roleProxy", u.getOrDefault("roleProxy", ""));
                    hit.add(v);
                }
            }
            return page(hit, p.get("rowId"));
        });
        // business/SetActionUserBusinessBranchFrag: a manager of the business (adminId; for a branch
        // invitation, see manages) invites a user as manager or supervisor; a second open invitation
        // of the same user to the same place is refused. The invitation waits for the user's answer
        // ("underApproval").
        StandInServer.OPS.put("invite", (s, r, p) -> {
            if (!manages(s, p, "branch".equals(p.get("invitationType")))) {
                return "notUserPermission";
            }
            if (!s.find("invitation", new String[]{"userId", "businessId", "branchId", "invitationType",
                    "statusInvitation:underApproval"}, p).isEmpty()) {
                return "existingInvitationBusiness";
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String f : new String[]{"adminId", "userId", "businessId", "branchId"}) {
                row.put(f, StandInServer.num(p.get(f)));
            }
            row.put("userActionId", 0);
            for (String f : new String[]{"invitationType", "statusBusinessBranch", "userFunction"}) {
                row.put(f, p.getOrDefault(f, ""));
            }
            row.put("statusInvitation", "underApproval");
            row.put("varDate", LocalDate.now().toString());
            row.put("varTime", LocalTime.now().withNano(0).toString());
            s.add("invitation", "invitationId", row);
            return "OK";
        });
        // business/ShowInvitationUnderApprovalUser: the user's invitations awaiting an answer, with
        // the inviting manager's and the business's names, paged by rowId.
        StandInServer.OPS.put("myInvitations", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> i : s.find("invitation", new String[]{"userId", "statusInvitation:underApproval"}, p)) {
                hit.add(invitationView(s, i));
            }
            return page(hit, p.get("rowId"));
        });
        // business/ShowInvitationBusinessBranchAll: the invitations sent for the businesses the user
        // is a member of, of the type (when sent) and status (empty: all) asked, paged by rowId.
        StandInServer.OPS.put("sentInvitations", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> i : s.rows("invitation")) {
                if (member(s, i.get("businessId"), p.get("userId")) != null
                        && (!p.containsKey("invitationType") || p.get("invitationType").equals(i.get("invitationType")))
                        && (p.getOrDefault("statusInvitation", "").isEmpty() || p.get("statusInvitation").equals(i.get("statusInvitation")))) {
                    Map<String, Object> v = invitationView(s, i);
                    Map<String, Object> me = member(s, i.get("businessId"), p.get("userId"));
                    v.put("resultUserBusiness", new JSONArray().put(new JSONObject(me)
                            .put("resultUser", "NOT_DATA").put("varDate", "").put("varTime", "")).toString());
                    hit.add(v);
                }
            }
            return page(hit, p.get("rowId"));
        });
        // business/CancelInvitationFrag: a manager of the invitation's business (adminId) cancels
        // an invitation still awaiting the user's answer.
        StandInServer.OPS.put("cancelInvitation", (s, r, p) -> {
            for (Map<String, Object> i : s.find("invitation", new String[]{"invitationId", "statusInvitation:underApproval"}, p)) {
                Map<String, Object> admin = member(s, i.get("businessId"), p.get("adminId"));
                if (admin == null || !"manager".equals(admin.get("statusUser"))) {
                    return "notUserPermission";
                }
                i.put("statusInvitation", "cancel");
                i.put("userActionId", StandInServer.num(p.get("adminId")));
                return "OK";
            }
            return "NOT_ACTION";
        });
        // business/SetActionUserBusinessBranchFrag, from ShowUserBusinessAll and ShowUserBranchAll:
        // whoever manages the business or branch (adminId, see manages) changes another member's
        // function or role, or removes the member (the route's table column names the field
        // changed, or "remove"; its keys the member row's place: businessId, and branchId for a
        // branch member); a manager does not act on themself here. Each action leaves a business
        // notice of the route's word (the notices screen shows it).
        StandInServer.OPS.put("memberAction", (s, r, p) -> {
            boolean branch = Arrays.asList(r.filters).contains("branchId");
            if (!manages(s, p, branch)) {
                return "notUserPermission";
            }
            if (String.valueOf(p.get("adminId")).equals(p.get("userId"))) {
                return "notAdminIdEqualUserId";
            }
            List<Map<String, Object>> hit = s.find(branch ? "userBranch" : "userBusiness", with(r.filters, "userId"), p);
            if (hit.isEmpty()) {
                return "notUserAffectedPermission";
            }
            Map<String, Object> m = hit.get(0);
            if (r.table.equals("remove")) {
                s.rows(branch ? "userBranch" : "userBusiness").remove(m);
            } else {
                m.put(r.table, p.getOrDefault(r.table, ""));
            }
            notice(s, m, p.get("adminId"), r.word(0, ""), p.getOrDefault("reasonAction", ""));
            return "OK";
        });
        // business/SetActionUserBusinessBranchFrag (ShowControlFaceBusinessFrag's "remove me"): the
        // user leaves the business or branch (the route's table; its keys the place), with a
        // notice of the route's word; the last manager of a business cannot leave it.
        StandInServer.OPS.put("leave", (s, r, p) -> {
            List<Map<String, Object>> hit = s.find(r.table, with(r.filters, "userId"), p);
            if (hit.isEmpty()) {
                return "notUserAffectedPermission";
            }
            Map<String, Object> m = hit.get(0);
            if (r.table.equals("userBusiness") && "manager".equals(m.get("statusUser"))
                    && s.find(r.table, with(r.filters, "statusUser:manager"), p).size() == 1) {
                return "fallRowUserByBusinessManager";
            }
            s.rows(r.table).remove(m);
            notice(s, m, p.get("userId"), r.word(0, ""), p.getOrDefault("reasonAction", ""));
            return "OK";
        });
        // business/UpdateDeleteBusinessFrag ("delete business"): a manager of the business deletes
        // it with its branches, memberships and invitations.
        StandInServer.OPS.put("deleteBusiness", (s, r, p) -> {
            Map<String, Object> m = member(s, p.get("businessId"), p.get("userId"));
            if (m == null || !"manager".equals(m.get("statusUser"))) {
                return "notUserPermission";
            }
            for (String t : new String[]{"business", "branch", "userBusiness", "userBranch", "invitation"}) {
                s.rows(t).removeAll(s.find(t, new String[]{"businessId"}, p));
            }
            return "OK";
        });
        // business/ShowUserBusinessAll: the members of a business the user belongs to, each with
        // the member's user row and the asking user's own membership, paged by rowId.
        StandInServer.OPS.put("members", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            Map<String, Object> me = member(s, p.get("businessId"), p.get("userId"));
            for (Map<String, Object> m : me == null ? new ArrayList<Map<String, Object>>() : s.find("userBusiness", new String[]{"businessId"}, p)) {
                Map<String, Object> v = new LinkedHashMap<>(m);
                v.put("resultUser", user(s, m.get("userId")));
                v.put("resultUserShowBusiness", new JSONArray().put(new JSONObject(me)).toString());
                v.put("varDate", "");
                v.put("varTime", "");
                hit.add(v);
            }
            return page(hit, p.get("rowId"));
        });
        // business/ShowUserBranchAll: the members of a branch, for a member of its business or of
        // the branch, each with the member's user row and the asking user's own business and branch
        // memberships (NOT_DATA when none), paged by rowId.
        StandInServer.OPS.put("branchMembers", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            Map<String, Object> me = member(s, p.get("businessId"), p.get("userId"));
            Map<String, Object> meBranch = branchMember(s, p.get("branchId"), p.get("userId"));
            for (Map<String, Object> m : me == null && meBranch == null ? new ArrayList<Map<String, Object>>()
                    : s.find("userBranch", new String[]{"businessId", "branchId"}, p)) {
                Map<String, Object> v = new LinkedHashMap<>(m);
                v.put("resultUser", user(s, m.get("userId")));
                v.put("resultUserShowBusiness", me == null ? "NOT_DATA" : new JSONArray().put(new JSONObject(me)).toString());
                v.put("resultUserShowBranch", meBranch == null ? "NOT_DATA" : new JSONArray().put(new JSONObject(meBranch)).toString());
                v.put("varDate", "");
                v.put("varTime", "");
                hit.add(v);
            }
            return page(hit, p.get("rowId"));
        });
        // business/ShowNoticeBusinessBranchAll: the notices (what members did) of the businesses the
        // user is a member of (noticeType branch: those of branches), with the names of the acting
        // and affected users and of the business, paged by rowId.
        StandInServer.OPS.put("businessNotices", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> n : s.rows("noticeBusiness")) {
                boolean branch = StandInServer.num(n.get("branchId")) > 0;
                if (member(s, n.get("businessId"), p.get("userId")) != null
                        && (!p.containsKey("noticeType") || branch == "branch".equals(p.get("noticeType")))) {
                    Map<String, Object> v = invitationView(s, n);
                    v.remove("userNameAction");
                    v.remove("userImageAction");
                    v.put("userStatusBusiness", "");
                    Map<String, Object> affected = member(s, n.get("businessId"), String.valueOf(n.get("userId")));
                    if (affected != null) {
                        v.put("userStatusBusiness", affected.get("statusUser"));
                    }
                    v.put("userStatusBranch", "");
                    v.put("resultUserAffectedBusiness", "NOT_DATA");
                    v.put("resultUserAffectedBranch", "NOT_DATA");
                    v.put("businessAccountType", "");
                    for (Map<String, Object> b : s.rows("business")) {
                        if (String.valueOf(b.get("businessId")).equals(String.valueOf(n.get("businessId")))) {
                            v.put("businessAccountType", b.getOrDefault("businessAccountType", ""));
                        }
                    }
                    v.put("resultBusinessType", "NOT_DATA");
                    v.put("resultNoticeNew", "NOT_DATA");
                    v.put("resultNoticeOld", "NOT_DATA");
                    hit.add(v);
                }
            }
            return page(hit, p.get("rowId"));
        });
        // business/AcceptedRejectInvitationByUserFrag: the invited user answers an open invitation
        // (the route's table column names the answer); accepting makes the user a member of the
        // business (or branch) with the offered role and function.
        StandInServer.OPS.put("answerInvitation", (s, r, p) -> {
            List<Map<String, Object>> hit = s.find("invitation", new String[]{"invitationId", "userId",
                    "statusInvitation:underApproval"}, p);
            if (hit.isEmpty()) {
                return "NOT_ACTION";
            }
            Map<String, Object> i = hit.get(0);
            i.put("statusInvitation", r.table);
            i.put("userActionId", StandInServer.num(p.get("userId")));
            if (r.table.equals("accepted")) {
                Map<String, Object> m = new LinkedHashMap<>();
                boolean branch = "branch".equals(i.get("invitationType"));
                if (branch) {
                    m.put("branchId", i.get("branchId"));
                }
                m.put("businessId", i.get("businessId"));
                m.put("userId", i.get("userId"));
                m.put("statusUser", i.get("statusBusinessBranch"));
                m.put("userFunction", i.get("userFunction"));
                Map<String, Object> added = s.add(branch ? "userBranch" : "userBusiness", branch ? "userBranchId" : "userBusinessId", m);
                notice(s, added, i.get("adminId"), branch ? "addUserBranchByInvitation" : "addUserBusinessByInvitation", "");
            }
            return "OK";
        });
        // business/SetRequestNotificationsBusiness: the notice counters, the user's invitations
        // counted only while they await an answer, the branch notices as the notices screen lists
        // them (those of branches of the user's businesses).
        StandInServer.OPS.put("noticeInvitation", (s, r, p) -> {
            JSONArray a = (JSONArray) StandInServer.OPS.get("summary").run(s, r, p);
            a.getJSONObject(0).put("rowInvitationByAffected",
                    s.find("invitation", new String[]{"userId", "statusInvitation:underApproval"}, p).size());
            int branchNotices = 0;
            for (Map<String, Object> n : s.rows("noticeBusiness")) {
                branchNotices += StandInServer.num(n.get("branchId")) > 0 && member(s, n.get("businessId"), p.get("userId")) != null ? 1 : 0;
            }
            a.getJSONObject(0).put("rowNoticeBranchByUser", branchNotices);
            return a;
        });
    }

    /** An invitation as ModelBusinessBranchInvitation is read: with the names of the inviting
     *  manager, the invited user and the answering user, and the business's names. */
    static Map<String, Object> invitationView(StandInServer s, Map<String, Object> i) {
        Map<String, Object> v = new LinkedHashMap<>(i);
        for (String[] who : new String[][]{{"Admin", "adminId"}, {"Affected", "userId"}, {"Action", "userActionId"}}) {
            v.put("userName" + who[0], "");
            v.put("userImage" + who[0], "");
            for (Map<String, Object> u : s.rows("user")) {
                if (String.valueOf(u.get("userId")).equals(String.valueOf(i.get(who[1])))) {
                    v.put("userName" + who[0], u.get("firesUserName") + " " + u.get("lastUserName"));
                    v.put("userImage" + who[0], u.getOrDefault("imgUser", ""));
                }
            }
        }
        for (String f : new String[]{"firstBusinessName", "secondBusinessName", "iconBusiness", "statusBusiness",
                "firstBranchName", "secondBranchName"}) {
            v.put(f, "");
        }
        for (Map<String, Object> b : s.rows("business")) {
            if (String.valueOf(b.get("businessId")).equals(String.valueOf(i.get("businessId")))) {
                for (String f : new String[]{"firstBusinessName", "secondBusinessName", "iconBusiness", "statusBusiness"}) {
                    v.put(f, b.getOrDefault(f, ""));
                }
            }
        }
        for (String f : new String[]{"resultUserBusiness", "resultUserBranch", "resultCountry", "resultProvince"}) {
            v.put(f, "NOT_DATA");
        }
        return v;
    }

    /** The fields of a branch as the app posts them. */
    static final String[] BRANCH = {"countryId", "provinceId", "directorateId", "branchType", "firstBranchName",
            "secondBranchName", "streetName", "webSite", "mapLat", "mapLong", "extraAddress", "note"};

    /** A business notice of what was done to the member row m (its place, user and id) by adminId. */
    static void notice(StandInServer s, Map<String, Object> m, Object adminId, String actionType, String reason) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("businessId", m.get("businessId"));
        n.put("branchId", m.getOrDefault("branchId", 0));
        n.put("adminId", StandInServer.num(adminId));
        n.put("userId", m.get("userId"));
        n.put("actionTableId", m.values().iterator().next());
        n.put("actionType", actionType);
        n.put("reasonAction", reason);
        n.put("status", "new");
        n.put("varDate", LocalDate.now().toString());
        n.put("varTime", LocalTime.now().withNano(0).toString());
        s.add("noticeBusiness", "noticeId", n);
    }

    /** Whether adminId manages the place: a manager of the business; for a branch (branchId) also
     *  a supervisor of the business or a manager of the branch, as the app's branch checks allow. */
    static boolean manages(StandInServer s, Map<String, String> p, boolean branch) {
        Map<String, Object> a = member(s, p.get("businessId"), p.get("adminId"));
        Map<String, Object> b = branch ? branchMember(s, p.get("branchId"), p.get("adminId")) : null;
        return a != null && (branch || "manager".equals(a.get("statusUser"))) || b != null && "manager".equals(b.get("statusUser"));
    }

    /** The keys with one more. */
    static String[] with(String[] keys, String key) {
        String[] all = Arrays.copyOf(keys, keys.length + 1);
        all[keys.length] = key;
        return all;
    }

    /** A user as the member lists read it (resultUser: a one-row array as JSON text), or NOT_DATA. */
    static String user(StandInServer s, Object userId) throws JSONException {
        for (Map<String, Object> u : s.rows("user")) {
            if (String.valueOf(u.get("userId")).equals(String.valueOf(userId))) {
                return new JSONArray().put(new JSONObject().put("userId", StandInServer.num(u.get("userId")))
                        .put("proxyUserId", StandInServer.num(u.get("proxyUserId"))).put("userAuthId", u.get("userAuthId"))
                        .put("userName", u.get("firesUserName") + " " + u.get("lastUserName")).put("userEmail", u.get("emailUser"))
                        .put("userPhone", u.get("phoneUser")).put("imgUser", u.getOrDefault("imgUser", ""))
                        .put("role", u.get("role")).put("roleProxy", u.getOrDefault("roleProxy", ""))).toString();
            }
        }
        return "NOT_DATA";
    }

    static Map<String, Object> branchMember(StandInServer s, Object branchId, String userId) {
        List<Map<String, Object>> hit = s.find("userBranch", new String[]{"branchId:" + branchId, "userId:" + userId}, Map.of());
        return hit.isEmpty() ? null : hit.get(0);
    }

    static Map<String, Object> member(StandInServer s, Object businessId, String userId) {
        List<Map<String, Object>> hit = s.find("userBusiness", new String[]{"businessId:" + businessId, "userId:" + userId}, Map.of());
        return hit.isEmpty() ? null : hit.get(0);
    }

    static Object page(List<Map<String, Object>> hit, String rowId) {
        hit = StandInServer.page(hit, rowId);
        return hit.isEmpty() ? "NOT_DATA" : StandInServer.array(hit);
    }

    /** A business row as ModelBusiness is read (CheckModelBusiness), with the given branch. */
    static Map<String, Object> view(StandInServer s, Map<String, Object> b, Map<String, Object> branch, String userId)
            throws JSONException {
        Object businessId = b.get("businessId");
        int branches = 0;
        int notHead = 0;
        for (Map<String, Object> x : s.rows("branch")) {
            if (String.valueOf(x.get("businessId")).equals(String.valueOf(businessId))) {
                branches++;
                notHead += "headOffice".equals(x.get("branchType")) ? 0 : 1;
            }
        }
        int users = 0;
        for (Map<String, Object> m : s.rows("userBusiness")) {
            users += String.valueOf(m.get("businessId")).equals(String.valueOf(businessId)) ? 1 : 0;
        }
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("businessId", StandInServer.num(businessId));
        v.put("branchId", StandInServer.num(branch.get("branchId")));
        v.put("businessTypeId", StandInServer.num(b.get("businessTypeId")));
        v.put("rowBranchAll", branches);
        v.put("rowBranchNotHeadOffice", notHead);
        v.put("rowUserBusinessAll", users);
        for (String f : new String[]{"businessAccountType", "firstBusinessName", "secondBusinessName",
                "firstSummaryBusinessName", "secondSummaryBusinessName", "iconBusiness"}) {
            v.put(f, b.getOrDefault(f, ""));
        }
        v.put("statusBusiness", b.getOrDefault("statusBusiness", "active"));
        JSONArray type = new JSONArray();
        for (Map<String, Object> t : s.rows("businessType")) {
            if (String.valueOf(t.get("firstId")).equals(String.valueOf(b.get("businessTypeId")))) {
                type.put(new JSONObject().put("businessTypeId", t.get("firstId"))
                        .put("businessTypeNameEn", t.get("secondName")).put("businessTypeNameAr", t.get("firstName")));
            }
        }
        v.put("resultBusinessType", type.length() == 0 ? "NOT_DATA" : type.toString());
        Map<String, Object> m = member(s, businessId, userId);
        v.put("resultUserBusiness", m == null ? "NOT_DATA" : new JSONArray().put(new JSONObject(m)
                .put("resultUser", "NOT_DATA").put("varDate", "").put("varTime", "")).toString());
        JSONObject o = new JSONObject();
        o.put("branchId", StandInServer.num(branch.get("branchId")));
        o.put("businessId", StandInServer.num(businessId));
        for (String f : BRANCH) {
            o.put(f, f.endsWith("Id") ? StandInServer.num(branch.get(f)) : branch.getOrDefault(f, ""));
        }
        o.put("rowUserBranchAll", s.find("userBranch", new String[]{"branchId"}, branch).size());
        for (String f : new String[]{"rowPhoneBranch", "rowEmailBranch"}) {
            o.put(f, 0);
        }
        for (String f : new String[]{"resultCountry", "resultProvince", "resultDirectorate",
                "resultPhoneBranch", "resultEmailBranch"}) {
            o.put(f, "NOT_DATA");
        }
        Map<String, Object> mine = branchMember(s, branch.get("branchId"), userId);
        o.put("resultUserBranch", mine == null ? "NOT_DATA" : new JSONArray().put(new JSONObject(mine)
                .put("resultUser", "NOT_DATA").put("varDate", "").put("varTime", "")).toString());
        o.put("varDate", "");
        o.put("varTime", "");
        v.put("resultBranch", new JSONArray().put(o).toString());
        return v;
    }
}
