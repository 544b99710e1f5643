// Backend stand-in (test sources): operations of businesses (part J), and the recipe comment row that VacancyRecipeOps'
// addComment stores, that the route lines name and the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
            Map<String, Object> row = new LinkedHashMap<>();
            Map<String, Object> recipe = VacancyRecipeOps.row(s, "recipe", "recipeId", p.get("recipeId"));
            row.put("recipeId", Integer.parseInt(p.get("recipeId")));
            row.put("userId", Integer.parseInt(p.get("userId")));
            row.put("userRecipeId", recipe == null ? 0 : recipe.get("userId"));
            for (String f : new String[]{"rowReplyComment", "rowAnswerAssessSupporter", "rowAnswerAssessOpposed",
                    "rowStatusAnswerComment", "userAssessSupporterId", "userAssessOpposedId"}) {
                row.put(f, 0);
            }
            row.put("postComment", p.get("postComment"));
            row.put("statusAnswerComment", "underApproval");
            Map<String, Object> user = AccountOps.user(s, "userId", p.get("userId"));
            row.put("userName", AccountOps.name(user));
            row.put("userImage", user == null ? "" : user.get("imgUser"));
            row.put("varDate", StandInServer.today());
            row.put("varTime", StandInServer.now());
            row.put("randomCode", p.get("randomCode"));
            row.put("varLastDateTime", row.get("varDate") + " " + row.get("varTime"));
            row.put("rowComment", s.find("recipeComment", new String[]{"recipeId"}, p).size() + 1);
            return new JSONArray().put(new JSONObject(s.add("recipeComment", "commentId", row)));
        });
        // business/AddNewBranchBusinessFrag: the new business is stored (as insert does, replying
        // the same) and its head office branch with it, and the registrant's "manager" membership
        // when the registrant names their function (the admin's form sends none).
        StandInServer.OPS.put("headOffice", (s, r, p) -> {
            Object out = StandInServer.OPS.get("insert").run(s, r, p);
            int businessId = StandInServer.lastId(s.rows("business"));
            Map<String, Object> branch = new LinkedHashMap<>();
            branch.put("businessId", businessId);
            for (String f : BRANCH) {
                branch.put(f, p.getOrDefault(f, ""));
            }
            s.add("businessBranch", "branchId", branch);
            AdsOps.grant(s, "business", businessId, StandInServer.lastId(s.rows("businessBranch")));
            if (p.containsKey("userFunction")) {
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("businessId", businessId);
                member.put("userId", StandInServer.num(p.get("userId")));
                member.put("statusUser", "manager");
                member.put("userFunction", p.get("userFunction"));
                s.add("userBusiness", "userBusinessId", member);
            }
            return out;
        });
        // The admin's forms (UpdateDeleteBusinessFrag, UpdateStatusBusinessByAdminFrag and
        // AddNewBranchBusinessFrag as "admin"): the same work, for an app admin (userId) only.
        StandInServer.OPS.put("adminUpdate", (s, r, p) -> ProxyOps.admin(ProxyOps.user(s, p.get("userId")))
                ? StandInServer.OPS.get("update").run(s, r, p) : "notUserPermission");
        StandInServer.OPS.put("adminHeadOffice", (s, r, p) -> ProxyOps.admin(ProxyOps.user(s, p.get("userId")))
                ? StandInServer.OPS.get("headOffice").run(s, r, p) : "notUserPermission");
        // business/ShowSearchBusiness ("public": the active businesses), ShowSearchBusinessUserAdmin
        // and ShowControlFaceBusinessFrag ("user": those the user is a member of; "admin": every
        // business, for an app admin), the route's table column naming which: each business with its
        // head office as the lists read it, as the screen filters them (fits), paged by rowId.
        StandInServer.OPS.put("businesses", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> b : s.rows("business")) {
                if (shows(s, r.table, b, p) && fits(b, p)) {
                    for (Map<String, Object> branch : s.find("businessBranch", new String[]{"businessId", "branchType:headOffice"}, b)) {
                        hit.add(view(s, b, branch, p.get("userId")));
                    }
                }
            }
            return page(hit, p.get("rowId"));
        });
        // business/ShowSearchBusinessBranch ("public") and ShowSearchBusinessBranchUserAdmin ("user",
        // "admin"): the branches (typeSearch showBranchById: the one of branchId;
        // showBranchAllByBusinessId: those of businessId; showBranchAllByUserId: those of the
        // businesses the user, for an admin userBusinessBranchId, is a member of) of the businesses
        // shown as above, one row a branch, shaped as the business rows.
        StandInServer.OPS.put("businessBranches", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            String type = p.getOrDefault("typeSearch", "");
            String owner = r.table.equals("admin") ? p.get("userBusinessBranchId") : p.get("userId");
            for (Map<String, Object> branch : s.rows("businessBranch")) {
                if (type.equals("showBranchById") && !ProxyOps.same(branch.get("branchId"), p.get("branchId"))
                        || type.equals("showBranchAllByBusinessId") && !ProxyOps.same(branch.get("businessId"), p.get("businessId"))) {
                    continue;
                }
                for (Map<String, Object> b : s.find("business", new String[]{"businessId"}, branch)) {
                    if (shows(s, r.table, b, p) && (!type.equals("showBranchAllByUserId") || member(s, b.get("businessId"), owner) != null)) {
                        hit.add(view(s, b, branch, p.get("userId")));
                    }
                }
            }
            return page(hit, p.get("rowId"));
        });
        // country/AddNewProvinceFrag, AddNewCityDirectorateFrag: a province of a country (by its id
        // or English name) or a directorate of a province of the country (the route's table) is
        // stored as the pickers list it (place) and replied as the forms read it.
        StandInServer.OPS.put("place", (s, r, p) -> {
            List<Map<String, Object>> country = s.find("country", new String[]{p.containsKey("countryId") ? "countryId" : "englishName"}, p);
            if (country.isEmpty()) {
                return "notExistingCountry";
            }
            boolean directorate = r.table.equals("directorate");
            String name = directorate ? "nameDirectorate" : "nameProvince";
            if (directorate && s.find("province", new String[]{"firstId:" + p.get("provinceId"),
                    "secondId:" + country.get(0).get("countryId")}, Map.of()).isEmpty()) {
                return "notExistingCountryProvince";
            }
            if (p.getOrDefault(name + "Ar", "").isBlank()) {
                return name + "ArEmpty";
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("secondId", country.get(0).get("countryId"));
            row.put("thirdId", directorate ? StandInServer.num(p.get("provinceId")) : 0);
            row.put("firstName", p.get(name + "Ar"));
            row.put("secondName", p.getOrDefault(name + "En", ""));
            if (!directorate) {
                row.put("englishName", country.get(0).get("englishName"));
            }
            return new JSONArray(place(s, r.table, s.add(r.table, "firstId", row).get("firstId")));
        });
        // business/AddNewInvitationByShowUser: users found by a part of their name or email, not the
        // asking user, paged by rowId, as the list reads them.
        StandInServer.OPS.put("searchUsers", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            String part = p.getOrDefault("strName", "").toLowerCase();
            for (Map<String, Object> u : s.rows("user")) {
                String name = AccountOps.name(u);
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
            row.put("varDate", StandInServer.today());
            row.put("varTime", StandInServer.now());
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
        // is a member of (the route's table "admin": for an app admin, of every business), of the
        // type (when sent) and status (empty: all) asked, paged by rowId.
        StandInServer.OPS.put("sentInvitations", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> i : s.rows("invitation")) {
                Map<String, Object> me = member(s, i.get("businessId"), p.get("userId"));
                if ((me != null || r.table.equals("admin") && ProxyOps.admin(ProxyOps.user(s, p.get("userId"))))
                        && (!p.containsKey("invitationType") || p.get("invitationType").equals(i.get("invitationType")))
                        && (p.getOrDefault("statusInvitation", "").isEmpty() || p.get("statusInvitation").equals(i.get("statusInvitation")))) {
                    Map<String, Object> v = invitationView(s, i);
                    v.put("resultUserBusiness", me == null ? "NOT_DATA" : new JSONArray().put(new JSONObject(me)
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
            for (String t : new String[]{"business", "businessBranch", "businessPhone", "businessEmail", "userBusiness", "userBranch", "invitation"}) {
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
        // user is a member of (the route's table "admin": for an app admin, of every business;
        // noticeType branch: those of branches), with the names of the acting and affected users
        // and of the business, paged by rowId.
        StandInServer.OPS.put("businessNotices", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> n : s.rows("noticeBusiness")) {
                boolean branch = StandInServer.num(n.get("branchId")) > 0;
                if ((member(s, n.get("businessId"), p.get("userId")) != null
                        || r.table.equals("admin") && ProxyOps.admin(ProxyOps.user(s, p.get("userId"))))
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
            Map<String, Object> u = AccountOps.user(s, "userId", i.get(who[1]));
            v.put("userName" + who[0], AccountOps.name(u));
            v.put("userImage" + who[0], u == null ? "" : u.getOrDefault("imgUser", ""));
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

    /** Whether the business shows in the route's list: "public" while active, "user" to a member,
     *  "admin" to an app admin. */
    static boolean shows(StandInServer s, String list, Map<String, Object> b, Map<String, String> p) {
        return list.equals("public") ? "active".equals(b.getOrDefault("statusBusiness", "active"))
                : list.equals("user") ? member(s, b.get("businessId"), p.get("userId")) != null
                : ProxyOps.admin(ProxyOps.user(s, p.get("userId")));
    }

    /** Whether the business fits the screen's filters: typeSearch showBusinessById (the one of
     *  businessId) or searchByName (strName in one of its names), and a businessTypeId above 0. */
    static boolean fits(Map<String, Object> b, Map<String, String> p) {
        String type = p.getOrDefault("typeSearch", "");
        String names = (b.get("firstBusinessName") + " " + b.get("secondBusinessName") + " "
                + b.get("firstSummaryBusinessName") + " " + b.get("secondSummaryBusinessName")).toLowerCase();
        return (!type.equals("showBusinessById") || ProxyOps.same(b.get("businessId"), p.get("businessId")))
                && (!type.equals("searchByName") || names.contains(p.getOrDefault("strName", "").toLowerCase()))
                && (StandInServer.num(p.get("businessTypeId")) <= 0 || ProxyOps.same(b.get("businessTypeId"), p.get("businessTypeId")));
    }

    /** A province or directorate (table) row as CheckModelCountry reads it, as JSON text, or NOT_DATA.
     *  The pickers' rows: firstId its id, secondId its country, thirdId its province, firstName its
     *  Arabic and secondName its English name. */
    static String place(StandInServer s, String table, Object id) throws JSONException {
        String name = table.equals("province") ? "nameProvince" : "nameDirectorate";
        for (Map<String, Object> x : s.find(table, new String[]{"firstId:" + id}, Map.of())) {
            JSONObject o = new JSONObject().put(table + "Id", StandInServer.num(x.get("firstId")))
                    .put("countryId", StandInServer.num(x.get("secondId")));
            if (table.equals("directorate")) {
                o.put("provinceId", StandInServer.num(x.get("thirdId")));
            }
            return new JSONArray().put(o.put(name + "Ar", x.get("firstName")).put(name + "En", x.get("secondName"))).toString();
        }
        return "NOT_DATA";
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
        n.put("varDate", StandInServer.today());
        n.put("varTime", StandInServer.now());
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
        Map<String, Object> u = AccountOps.user(s, "userId", userId);
        return u == null ? "NOT_DATA" : new JSONArray().put(new JSONObject().put("userId", StandInServer.num(u.get("userId")))
                .put("proxyUserId", StandInServer.num(u.get("proxyUserId"))).put("userAuthId", u.get("userAuthId"))
                .put("userName", AccountOps.name(u)).put("userEmail", u.get("emailUser"))
                .put("userPhone", u.get("phoneUser")).put("imgUser", u.getOrDefault("imgUser", ""))
                .put("role", u.get("role")).put("roleProxy", u.getOrDefault("roleProxy", ""))).toString();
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
        for (Map<String, Object> x : s.rows("businessBranch")) {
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
        for (String[] child : new String[][]{{"businessPhone", "PhoneBranch"}, {"businessEmail", "EmailBranch"}}) {
            List<Map<String, Object>> list = s.find(child[0], new String[]{"branchId"}, branch);
            o.put("row" + child[1], list.size());
            o.put("result" + child[1], VacancyRecipeOps.text(list));
        }
        o.put("resultCountry", VacancyRecipeOps.text(s.find("country", new String[]{"countryId"}, branch)));
        o.put("resultProvince", place(s, "province", branch.get("provinceId")));
        o.put("resultDirectorate", place(s, "directorate", branch.get("directorateId")));
        Map<String, Object> mine = branchMember(s, branch.get("branchId"), userId);
        o.put("resultUserBranch", mine == null ? "NOT_DATA" : new JSONArray().put(new JSONObject(mine)
                .put("resultUser", "NOT_DATA").put("varDate", "").put("varTime", "")).toString());
        o.put("varDate", "");
        o.put("varTime", "");
        v.put("resultBranch", new JSONArray().put(o).toString());
        return v;
    }
}
