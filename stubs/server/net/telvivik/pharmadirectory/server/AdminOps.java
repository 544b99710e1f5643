// Backend stand-in (test sources): operations of contributions and the admin panel (part G) that the route
// lines name and the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AdminOps {

    private AdminOps() {
    }

    static void register() {
        // notificationsAdmin/notificationsByAdmin.php: the admin's user row (userId, role), the totals of each inbox
        // (totals) and, for the notices counted as total less seen, the total the admin last saw (adminSeen).
        StandInServer.OPS.put("adminCounts", (s, r, p) -> {
            Map<String, Object> admin = ProxyOps.user(s, p.get("userId"));
            if (admin == null) {
                return "NOT_DATA";
            }
            JSONObject o = totals(s).put("userId", admin.get("userId")).put("role", admin.get("role"));
            String[][] seen = {{"rowAdminOver", "rowSendAdmin"}, {"rowSendRoleProxy", "rowSendProxy"}, {"rowStartUpdateDrug", "rowUpdateDrugAdmin"},
                    {"rowPriceNoticeByAdminId", "rowPriceAdmin"}, {"rowOrderAdminProxy", "rowOrderAdmin"}, {"rowUpdateBranchProxy", "rowUpdateAdmin"}};
            for (String[] pair : seen) {
                List<Map<String, Object>> hit = s.find("adminSeen", new String[]{"userId", "typeNotice:" + pair[0]}, p);
                o.put(pair[1], hit.isEmpty() ? 0 : hit.get(0).get("seen"));
            }
            return new JSONArray().put(o);
        });
        // contributeUser/setRowAllConWaitByAdmin.php: the counts of the undecided drug corrections, new proxies and new drugs.
        StandInServer.OPS.put("conCounts", (s, r, p) -> new JSONArray().put(new JSONObject()
                .put("rowUpdateDrug", undecided(s, "rowUpdateDrug").size()).put("rowNewProxy", undecided(s, "rowNewProxy").size())
                .put("rowNewDrug", undecided(s, "rowNewDrug").size())));
        // contributeUser/setRow*WaitByAdmin.php: the undecided contributions of the kind the route's second word names
        // (rowUpdateDrug, rowNewDrug, rowNewProxy) after the posted count, each as stored (with its varDate and varTime)
        // plus its contributor's name and its status (wait), the first carrying the total; the first word when none.
        StandInServer.OPS.put("conWait", (s, r, p) -> {
            String kind = r.word(1, "rowUpdateDrug");
            List<Map<String, Object>> wait = undecided(s, kind);
            JSONArray a = StandInServer.array(StandInServer.page(wait, p.get("rowSize")));
            for (int i = 0; i < a.length(); i++) {
                defaults(a.getJSONObject(i).put("userName", name(s, a.getJSONObject(i).get("userId")))
                        .put(kind.equals("rowNewProxy") ? "typeProxyStatus" : "typeStatus", "wait"), "adminId", "drugId", "proxyShartNameAr");
            }
            if (a.length() == 0) {
                return r.word(0, "NOT_DATA");
            }
            a.getJSONObject(0).put(kind, wait.size());
            return a;
        });
        // contributeUser/add*ByUser.php, reportProposal/addNewReportProposal.php and the proxies' checkUserProxy/*ByAdminOverProxy.php
        // sends: the server's date and time of the contribution, report or send, stored with it by the insert after.
        StandInServer.OPS.put("dated", (s, r, p) -> {
            p.put("varDate", StandInServer.today());
            p.put("varTime", StandInServer.now());
            return null;
        });
        // Jobs 31 -> 39: a new drug, scientific name or company a proxy's staff sent is stored as the generic insert
        // stores it, under a sendId drawn from one sequence over the three tables (proxySent), by which the admin's
        // list and decisions know it.
        StandInServer.OPS.put("sent", (s, r, p) -> {
            int next = StandInServer.lastId(proxySent(s)) + 1;
            int before = s.rows(r.table).size();
            Object out = StandInServer.OPS.get("insert").run(s, r, p);
            if (s.rows(r.table).size() > before) {
                s.rows(r.table).get(before).put("sendId", next);
                ((JSONArray) out).getJSONObject(0).put("sendId", next);
            }
            return out;
        });
        // contributeUser/showProgressConUser.php: the contributors, most contributions first, paged by rowSize, each
        // with its name and photo, its count of contributions (totalNumCon) and the count of all users' (conAcceptAll).
        StandInServer.OPS.put("conRanking", (s, r, p) -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> row : s.rows("contribute")) {
                counts.merge(String.valueOf(row.get("userId")), 1, Integer::sum);
            }
            List<Map<String, Object>> ranking = new ArrayList<>();
            counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(e -> {
                Map<String, Object> u = ProxyOps.user(s, e.getKey());
                if (u != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userId", u.get("userId"));
                    row.put("userName", AccountOps.name(u));
                    row.put("imgUser", u.get("imgUser"));
                    row.put("conAcceptAll", s.rows("contribute").size());
                    row.put("totalNumCon", e.getValue());
                    ranking.add(row);
                }
            });
            return BusinessOps.page(ranking, p.get("rowSize"));
        });
        // contributeUser/showUserContributorById.php: one user's contributions, paged by rowSize, each with the names
        // of its drug, scientific name, proxy and company (in the snake_case fields the app reads), the contributor's
        // name and both counts of the ranking.
        StandInServer.OPS.put("conByUser", (s, r, p) -> {
            List<Map<String, Object>> mine = s.find("contribute", new String[]{"userId"}, p);
            JSONArray a = StandInServer.array(StandInServer.page(mine, p.get("rowSize")));
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = defaults(a.getJSONObject(i).put("userName", name(s, p.get("userId")))
                        .put("conAcceptAll", s.rows("contribute").size()).put("totalNumCon", mine.size()),
                        "drugId", "scientificId", "proxyId", "companyId", "fourthName");
                String[][] joins = {{"drug", "id", "drugId", "drugNameEn", "drugName_en", "drugNameAr", "drugName_ar", "pack", "pack"},
                        {"scientific", "scientificId", "scientificId", "scientificNameEn", "scientificName_en", "scientificNameAr",
                                "scientificName_ar", "indicationsAr", "theUse_ar"},
                        {"proxy", "proxyId", "proxyId", "proxyNameAr", "proxyName_ar", "proxyNameEn", "proxyName_en"},
                        {"company", "companyId", "companyId", "companyNameEn", "companyName_en", "companyNameAr", "companyName_ar",
                                "countryEn", "country_en", "countryAr", "country_ar"}};
                for (String[] j : joins) {
                    List<Map<String, Object>> hit = s.find(j[0], new String[]{j[1] + ":" + o.get(j[2])}, p);
                    for (int f = 3; f < j.length; f += 2) {
                        o.put(j[f + 1], hit.isEmpty() ? "" : hit.get(0).get(j[f]));
                    }
                }
            }
            return a.length() == 0 ? "NOT_DATA" : a;
        });
        // A post-only news row: the insert, then the image the form did not send, stored empty.
        StandInServer.OPS.put("newsInsert", (s, r, p) -> {
            Object out = StandInServer.OPS.get("insert").run(s, r, p);
            for (Map<String, Object> row : s.rows("news")) {
                row.putIfAbsent("img", "");
            }
            return out;
        });
        // contributeUser/add*ByAdmin.php: the admin's decision on a contribution (typeCheckAdmin acceptAdmin
        // or cancelAdmin) stored on the row of the route's key; an accepted drug-name correction goes into
        // the drug row, an accepted new drug or new proxy is added (logged for the update trigger) and its
        // new id replied. Replies [the posted fields, the status (typeStatus, typeProxyStatus for a proxy),
        // resultData OK], or FAIL for a contribution the server does not hold.
        StandInServer.OPS.put("conDecide", (s, r, p) -> {
            List<Map<String, Object>> hit = s.find(r.table, r.filters, p);
            if (hit.isEmpty()) {
                return "FAIL";
            }
            String status = "acceptAdmin".equals(p.get("typeCheckAdmin")) ? "accept" : "cancel";
            String statusName = p.containsKey("typeProxyContribute") ? "typeProxyStatus" : "typeStatus";
            Map<String, Object> row = hit.get(0);
            boolean open = !row.containsKey(statusName);
            row.put("adminId", p.get("adminId"));
            row.put("typeCheckAdmin", p.get("typeCheckAdmin"));
            row.put(statusName, status);
            String name = String.valueOf(p.get("typeContribute"));
            if (status.equals("accept") && (name.equals("drugNameEn") || name.equals("drugNameAr"))) {
                for (Map<String, Object> drug : s.find("drug", new String[]{"id:" + p.get("drugId")}, p)) {
                    drug.put(name, p.get("foreName"));
                }
            } else if (open && status.equals("accept") && statusName.equals("typeProxyStatus")) {
                Map<String, Object> proxy = new LinkedHashMap<>();
                proxy.put("proxyNameEn", p.get("proxyNameEn"));
                proxy.put("proxyNameAr", p.get("proxyNameAr"));
                proxy.put("summaryProxyNameEn", "");
                proxy.put("summaryProxyNameAr", p.getOrDefault("proxyShartNameAr", ""));
                row.put("proxyId", added(s, "proxy", "proxyId", proxy, "triProxy"));
                p.put("proxyId", String.valueOf(row.get("proxyId")));
            } else if (open && status.equals("accept") && name.startsWith("addDrugNameBy")) {
                row.put("drugId", newDrug(s, p));
                p.put("drugId", String.valueOf(row.get("drugId")));
            }
            return new JSONArray().put(new JSONObject(new LinkedHashMap<String, Object>(p))
                    .put(statusName, status).put("resultData", "OK"));
        });

        // checkUserAdmin/*UserProxyByAdmin.php, cansel*ProxyByAdmin.php, update*ProxyByAdmin.php: the admin's decision
        // (the route's word, accept or cancel) on a row a proxy sent (setting/admin/ShowAddDataDrugByProxyAdmin); a row
        // the sender stored without a status waits. An accepted new drug becomes a drug row; an accepted new
        // scientific name or company becomes a row of its table, or the posted existing one (scientificId, companyId)
        // is taken, and the drug drugId takes it (each change logged for the update trigger). The row is the one whose
        // sendId is the posted id, in the route's table ("proxySent": in whichever of the three holds it). Replies [the
        // posted fields, typeStatus, resultData]: OK, or NOT with the status already given when the row no longer waits.
        StandInServer.OPS.put("proxyDecide", (s, r, p) -> {
            Map<String, Object> row = null;
            for (Map<String, Object> sent : r.table.equals("proxySent") ? proxySent(s) : s.rows(r.table)) {
                row = ProxyOps.same(sent.get("sendId"), p.get("id")) ? sent : row;
            }
            if (row == null) {
                return "NOT_DATA";
            }
            JSONObject o = new JSONObject(new LinkedHashMap<String, Object>(p));
            if (!"wait".equals(row.getOrDefault("typeStatus", "wait"))) {
                return new JSONArray().put(o.put("typeStatus", row.get("typeStatus")).put("resultData", "NOT"));
            }
            String status = r.word(0, "cancel");
            row.put("typeStatus", status);
            row.put("adminId", p.get("adminId"));
            if (status.equals("accept") && r.table.equals("proxySendScientific")) {
                Map<String, Object> sci = new LinkedHashMap<>();
                sci.put("scientificNameEn", p.get("foreName"));
                sci.put("scientificNameAr", p.get("secondName"));
                sci.put("indicationsEn", "");
                sci.put("indicationsAr", p.get("thirdName"));
                drugTakes(s, p.get("drugId"), "scientificId", p.containsKey("scientificId") ? StandInServer.num(p.get("scientificId"))
                        : added(s, "scientific", "scientificId", sci, "triScientific"));
            } else if (status.equals("accept") && r.table.equals("proxySendCompany")) {
                Map<String, Object> company = new LinkedHashMap<>();
                company.put("companyNameEn", p.get("foreName"));
                company.put("companyNameAr", p.get("secondName"));
                company.put("countryEn", p.get("thirdName"));
                company.put("countryAr", p.get("fourthName"));
                drugTakes(s, p.get("drugId"), "companyId", p.containsKey("companyId") ? StandInServer.num(p.get("companyId"))
                        : added(s, "company", "companyId", company, "triCompany"));
            } else if (status.equals("accept")) {
                row.put("drugId", newDrug(s, p));
            }
            return new JSONArray().put(o.put("typeStatus", status).put("resultData", "OK"));
        });

        // checkUserAdmin/showAllOrderUserByAdmin.php: the applications to open a proxy account (table proxyOrder,
        // written by job 26) of every proxy, all or only the waiting ones (typeData typeAll / typeWait), from the
        // offset rowSize, each with its proxy's name and the applicant's name.
        StandInServer.OPS.put("adminOrders", (s, r, p) -> {
            JSONArray out = new JSONArray();
            int skip = StandInServer.num(p.get("rowSize"));
            for (Map<String, Object> o : s.rows("proxyOrder")) {
                String type = String.valueOf(o.getOrDefault("typOrderRole", "typeOrderWait"));
                if (("typeAll".equals(p.get("typeData")) || type.equals("typeOrderWait")) && skip-- <= 0 && out.length() < StandInServer.PAGE) {
                    out.put(ProxyOps.orderView(s, o));
                }
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });
        // checkUserAdmin/acceptOroderByAdmin.php, cancelOrderByAdmin.php: the app admin (adminId, or userId for a
        // cancel) accepts the waiting application id, the applicant joining its proxy with the given role, or refuses it.
        StandInServer.OPS.put("adminOrder", (s, r, p) -> {
            Map<String, Object> admin = ProxyOps.user(s, p.getOrDefault("adminId", p.get("userId")));
            Map<String, Object> o = null;
            for (Map<String, Object> x : s.rows("proxyOrder")) {
                o = ProxyOps.same(x.get("orderId"), p.get("id")) ? x : o;
            }
            boolean accept = r.path.contains("accept");
            if (!ProxyOps.admin(admin)) {
                return "FAILE";
            } else if (o == null) {
                return "NOT_ORDER";
            } else if (!"typeOrderWait".equals(o.getOrDefault("typOrderRole", "typeOrderWait"))) {
                return "NOT_WAIT_ORDER";
            } else if (!accept) {
                o.put("typOrderRole", "typeTabNotOrder");
                return "OK";
            }
            return ProxyOps.acceptOrder(s, o, ProxyOps.user(s, o.get("userId")), p);
        });

        // checkUserAdmin/searchAllUserByAdmin.php: for an app admin (adminId), the users whose name holds the typed
        // userName (or the user userId), paged by rowId, each with what the admin's list reads, derived from the
        // stored row: userName, varDateUser (the register date), proxyId and proxyNameAr (its proxy), the counts of
        // its and of all contributions (conAcceptUser, conAcceptAll); FAILE for another user.
        StandInServer.OPS.put("adminUsers", (s, r, p) -> {
            if (!ProxyOps.admin(ProxyOps.user(s, p.get("adminId")))) {
                return "FAILE";
            }
            String term = p.getOrDefault("userName", "");
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> u : s.rows("user")) {
                if (ProxyOps.same(u.get("userId"), p.get("userId")) || !term.isEmpty() && AccountOps.name(u).contains(term)) {
                    hit.add(u);
                }
            }
            JSONArray a = StandInServer.array(StandInServer.page(hit, p.get("rowId")));
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                o.remove("password");
                o.put("userName", name(s, o.get("userId"))).put("varDateUser", o.optString("dateUser", ""))
                        .put("proxyId", o.get("proxyUserId")).put("proxyNameAr", ProxyOps.proxyName(s, o.get("proxyUserId"), "proxyNameAr"))
                        .put("conAcceptUser", s.find("contribute", new String[]{"userId:" + o.get("userId")}, p).size())
                        .put("conAcceptAll", s.rows("contribute").size());
            }
            return a.length() == 0 ? "NOT_DATA" : a;
        });
        // checkUserAdmin/updateDataRoleUserByAdmin.php: an app admin (adminId) gives userId the posted role; the
        // change is logged (table roleLog, with typeRole and causeRole) for showRowUserRoleByAdminOver.php.
        StandInServer.OPS.put("adminRole", (s, r, p) -> {
            Map<String, Object> u = ProxyOps.user(s, p.get("userId"));
            if (!ProxyOps.admin(ProxyOps.user(s, p.get("adminId")))) {
                return "FAILE";
            } else if (u == null) {
                return "NOT_EXIST_USER";
            }
            u.put("role", p.get("role"));
            s.add("roleLog", "id", dated(p, "adminId", "userId", "typeRole", "role", "causeRole"));
            return "OK";
        });
        // checkUserAdmin/showRowUserRoleByAdminOver.php: the logged role changes, newest first, paged by rowSize, each
        // with the admin's and the user's names.
        StandInServer.OPS.put("roleLog", (s, r, p) -> {
            List<Map<String, Object>> log = new ArrayList<>(s.rows("roleLog"));
            java.util.Collections.reverse(log);
            JSONArray a = StandInServer.array(StandInServer.page(log, p.get("rowSize")));
            for (int i = 0; i < a.length(); i++) {
                a.getJSONObject(i).put("adminName", name(s, a.getJSONObject(i).get("adminId")))
                        .put("userName", name(s, a.getJSONObject(i).get("userId")));
            }
            return a.length() == 0 ? "NOT_DATA" : a;
        });
        // checkUserAdmin/addSandUserAdminOverProxyByAdmin.php: an app admin (adminId) offers userId the role roleProxy
        // in proxyId (ProxyOps.offer): the offer waits in roleProxySend (job 27, where the user accepts or refuses it) and
        // is logged in roleProxyLog (sandRoleProxyAdmin, sandRoleProxyOver), the proxy panel's log too (job 29).
        StandInServer.OPS.put("adminOffer", (s, r, p) -> {
            Map<String, Object> admin = ProxyOps.user(s, p.get("adminId"));
            Map<String, Object> u = ProxyOps.user(s, p.get("userId"));
            if (!ProxyOps.admin(admin)) {
                return "FAILE";
            } else if (u == null || !"userEnabled".equals(u.get("role")) && !ProxyOps.admin(u)) {
                return "USER_NOT_ROLE";
            } else if (!ProxyOps.staff(p)) {
                return "EMPTY_ROLE_PROXY";
            } else if (ProxyOps.staff(u)) {
                return "EXIST_ROLE_PROXY";
            } else if (!s.find("roleProxySend", new String[]{"userId"}, p).isEmpty()) {
                return "EXIST_SEND_ROLE_ARRAY";
            } else if (s.find("proxyOrder", new String[]{"userId"}, p).stream()
                    .anyMatch(o -> "typeOrderWait".equals(o.getOrDefault("typOrderRole", "typeOrderWait")))) {
                return "EXIST_ORDER_ROLE_ARRAY";
            }
            ProxyOps.offer(s, p, p.get("proxyId"), "proxyAdmin".equals(p.get("roleProxy")) ? "sandRoleProxyAdmin" : "sandRoleProxyOver");
            return "OK";
        });
        // checkUserAdmin/updateDataRoleProxyUserByAdmin.php, deleteRoleProxyUserByAdmin.php: an app admin (adminId)
        // changes the proxy role (roleProxy, branch, job) of userId, a member of proxyId, or takes it away (logged in
        // roleProxyLog, ProxyOps.roleLog, as upData or removeRoleProxy with the cause).
        StandInServer.OPS.put("adminProxyRole", (s, r, p) -> {
            Map<String, Object> u = ProxyOps.user(s, p.get("userId"));
            boolean remove = r.path.contains("delete");
            if (!ProxyOps.admin(ProxyOps.user(s, p.get("adminId")))) {
                return "FAILE";
            } else if (u == null) {
                return "NOT_EXIST_USER";
            } else if (remove && ProxyOps.same(p.get("userId"), p.get("adminId"))) {
                return "NOT_DELETE_YOUR";
            } else if (!ProxyOps.staff(u) || !ProxyOps.same(u.get("proxyUserId"), p.get("proxyId"))) {
                return "USER_NOT_ROLE_PROXY";
            } else if (!remove && !ProxyOps.staff(p)) {
                return "EMPTY_ROLE_PROXY";
            }
            if (remove) {
                ProxyOps.noRole(s, u, p);
            } else {
                u.put("roleProxy", p.get("roleProxy"));
                u.put("branchProxyName", p.get("branchProxyName"));
                u.put("functionProxyName", p.get("functionProxyName"));
            }
            ProxyOps.roleLog(s, p.get("userId"), p.get("adminId"), p.get("proxyId"), remove ? "removeRoleProxy" : "upData",
                    p.getOrDefault("roleProxy", "NotRoleProxy"), "", p.get("branchProxyName"), p.get("functionProxyName"), p.get("causeRoleProxy"));
            return "OK";
        });
        // checkUserAdmin/showSendAllRoleProxyByAdmin.php: the proxy-role log of every proxy (roleProxyLog: the app admins'
        // and the proxy admins' offers with their state, role changes, removals, decided applications), as
        // ProxyOps.roleLogPage reads it.
        StandInServer.OPS.put("adminOffers", (s, r, p) -> {
            JSONArray a = ProxyOps.roleLogPage(s, s.rows("roleProxyLog"), p);
            return a.length() == 0 ? "NOT_DATA" : a;
        });
        // checkUserAdmin/cancelSendRoleProxyByAdmin.php: an app admin (userId) withdraws the waiting offer of log row id
        // of proxyId (ProxyOps.withdraw).
        StandInServer.OPS.put("adminOfferCancel", (s, r, p) -> {
            List<Map<String, Object>> hit = s.find("roleProxyLog", new String[]{"id", "proxyId"}, p);
            return ProxyOps.admin(ProxyOps.user(s, p.get("userId"))) ? ProxyOps.withdraw(s, hit, "typeSandAdminCancel") : "FAILE";
        });
        // checkUserProxy/showAllProxyByAdmin.php: the users holding a proxy role, of proxyId (searchByProxyId), whose
        // name holds userName (searchByUserName) or all, paged by rowId, each with its proxy's name.
        StandInServer.OPS.put("adminProxyStaff", (s, r, p) -> {
            String type = p.getOrDefault("typeSearch", "");
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> u : s.rows("user")) {
                if (ProxyOps.staff(u) && (type.equals("searchAll") || type.equals("searchByProxyId") && ProxyOps.same(u.get("proxyUserId"), p.get("proxyId"))
                        || type.equals("searchByUserName") && AccountOps.name(u).contains(p.getOrDefault("userName", "")))) {
                    hit.add(u);
                }
            }
            JSONArray a = StandInServer.array(StandInServer.page(hit, p.get("rowId")));
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                o.remove("password");
                o.put("proxyId", o.get("proxyUserId")).put("userName", name(s, o.get("userId")))
                        .put("proxyNameAr", ProxyOps.proxyName(s, o.get("proxyUserId"), "proxyNameAr"));
            }
            return a.length() == 0 ? "NOT_DATA" : a;
        });

        // checkUserAdmin/setAddDrugUserProxyByAdmin.php: the new drugs, scientific names and companies proxies' staff
        // sent (job 31: tables proxySendDrug, proxySendScientific, proxySendCompany), paged by rowSize, each with its
        // kind (typeDataSend), its status (wait until decided), the sender's name and proxy role, the drug's names and
        // the proxy's name; its id is its sendId (one sequence over the three, "sent").
        StandInServer.OPS.put("adminProxySent", (s, r, p) -> {
            JSONArray a = StandInServer.array(StandInServer.page(proxySent(s), p.get("rowSize")));
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i).put("id", a.getJSONObject(i).get("sendId"));
                Map<String, Object> u = ProxyOps.user(s, o.get("userId"));
                List<Map<String, Object>> drug = s.find("drug", new String[]{"id:" + o.opt("drugId")}, p);
                o.put("userName", AccountOps.name(u)).put("typeRoleUser", u == null ? "" : u.get("roleProxy"))
                        .put("proxyNameAr", ProxyOps.proxyName(s, o.get("proxyId"), "proxyNameAr"))
                        .put("drugNameEn", drug.isEmpty() ? "" : drug.get(0).get("drugNameEn"))
                        .put("drugNameAr", drug.isEmpty() ? "" : drug.get(0).get("drugNameAr"))
                        .put("packName", drug.isEmpty() ? "" : drug.get(0).get("pack"));
                defaults(o, "drugId", "scientificId", "companyId", "fourthName", "varDate");
            }
            return a.length() == 0 ? "NOT_DATA" : a;
        });
        // checkUserAdmin/setAllUpdateDrugByAdmin.php: the drug edits every proxy's staff sent (table proxySend, job 3),
        // newest first, paged by rowSize, each with the names sent, the sender and the proxy's name.
        StandInServer.OPS.put("adminDrugLog", (s, r, p) -> {
            List<Map<String, Object>> sent = new ArrayList<>(s.rows("proxySend"));
            java.util.Collections.reverse(sent);
            JSONArray a = new JSONArray();
            for (Map<String, Object> x : StandInServer.page(sent, p.get("rowSize"))) {
                a.put(ProxyOps.drugSent(s, x).put("proxyNameAr", ProxyOps.proxyName(s, x.get("proxyId"), "proxyNameAr")));
            }
            return a.length() == 0 ? "NOT_DATA" : a;
        });
        // checkUserAdmin/setUpdateDrugOnlyByAdmin.php: the drug of the posted id as the server holds it now, with its
        // scientific name's, proxy's and company's names, in the snake_case fields the app reads.
        StandInServer.OPS.put("drugJoined", (s, r, p) -> {
            List<Map<String, Object>> drug = s.find("drug", new String[]{"id"}, p);
            return drug.isEmpty() ? "NOT_DATA" : new JSONArray().put(drugJoined(s, drug.get(0)));
        });
        // setDataDrug/download*ById.php: the row whose id (the route's key) is the GET's tabId, its fields named as the
        // setDataDrug/addOrUpdate* writes post them (the route's fields, "posted>stored"); the word (NOT) when none.
        StandInServer.OPS.put("rowById", (s, r, p) -> {
            List<Map<String, Object>> hit = s.find(r.table, new String[]{r.filters[0] + ":" + p.get("tabId")}, p);
            if (hit.isEmpty()) {
                return r.word(0, "NOT");
            }
            JSONObject o = new JSONObject();
            for (Map.Entry<String, Object> e : hit.get(0).entrySet()) {
                o.put(r.source(e.getKey()), e.getValue());
            }
            return new JSONArray().put(o);
        });
        // notificationsAdmin/updateNotificationsByAdmin.php: the admin (userId) has seen the notice typeNotice; its
        // current total is kept (table adminSeen) and the panel's counts reply it as seen.
        StandInServer.OPS.put("adminSeen", (s, r, p) -> {
            List<Map<String, Object>> hit = s.find("adminSeen", new String[]{"userId", "typeNotice"}, p);
            Map<String, Object> row = hit.isEmpty() ? s.add("adminSeen", "id", new LinkedHashMap<>(Map.of("userId", p.get("userId"),
                    "typeNotice", p.getOrDefault("typeNotice", "")))) : hit.get(0);
            row.put("seen", totals(s).optInt(p.getOrDefault("typeNotice", ""), 0));
            return "OK";
        });

        // reportProposal/showReportProposalAll.php: the reports and proposals users sent (job 59), newest first, paged by
        // rowId, each with its sender's name and photo.
        StandInServer.OPS.put("reportInbox", (s, r, p) -> {
            List<Map<String, Object>> all = new ArrayList<>(s.rows("reportProposal"));
            java.util.Collections.reverse(all);
            JSONArray a = StandInServer.array(StandInServer.page(all, p.get("rowId")));
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                Map<String, Object> u = ProxyOps.user(s, o.get("userId"));
                defaults(o.put("userName", AccountOps.name(u)).put("userImage", u == null ? "" : u.get("imgUser")),
                        "tableFirstId", "tableSecondId", "varDate", "varTime");
            }
            return a.length() == 0 ? "NOT_DATA" : a;
        });

        // checkUserAdmin/setControlDownloadUpdateDataUserRoleByAdmin.php: the posted *Control quotas saved into the
        // download control row (setting/admin/ShowControlDownloadUpdateDataUserRole); replies the totals with the
        // saved row, as the load (downloadPaid/getRowAllDrugUpdateById.php) does. A quota that is not a whole number
        // (an empty box) is refused with NOT_DATA, the word the screen shows as a failure (not_connect_option), and
        // nothing is stored.
        StandInServer.OPS.put("quotaSave", (s, r, p) -> {
            List<Map<String, Object>> rows = s.rows(r.table);
            if (rows.isEmpty()) {
                return "NOT_DATA";
            }
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (e.getKey().endsWith("Control") && !e.getValue().trim().matches("-?\\d+")) {
                    return "NOT_DATA";
                }
            }
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (e.getKey().endsWith("Control")) {
                    rows.get(rows.size() - 1).put(e.getKey(), StandInServer.num(e.getValue()));
                }
            }
            return StandInServer.OPS.get("summary").run(s, new StandInServer.Route(r.path + " | summary | notice"), p);
        });

        // adsPaid/ads/setUpdateSettingControlMainAdByAdmin.php: the ad settings (the route's fields) saved into the control
        // row and the row replied as stored; a value that is not a whole number (an empty box) is refused (the second
        // word) and nothing is stored.
        StandInServer.OPS.put("controlSave", (s, r, p) -> {
            for (String f : r.fields) {
                if (!p.getOrDefault(f, "").trim().matches("-?\\d+")) {
                    return r.word(1, "notUpdate");
                }
            }
            StandInServer.OPS.get("update").run(s, r, p);
            return StandInServer.OPS.get("select").run(s, r, p);
        });

        // adsPaid/ads/showAdMainAdsIdAdminPaid.php: every user's ads for the admin (ads_paid/ShowAdsMainAllByAdmin),
        // of the posted status (all when empty) and campaign code adsName (any when empty), paged by rowId, each
        // filled as the owner's reads fill them (AdsOps.view).
        StandInServer.OPS.put("adminAds", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> ad : s.rows("ads_paid_main")) {
                if ((p.getOrDefault("status", "").isEmpty() || p.get("status").equals(ad.get("status")))
                        && (p.getOrDefault("adsName", "").isEmpty() || p.get("adsName").equals(ad.get("adCampaignCode")))) {
                    hit.add(ad);
                }
            }
            JSONArray a = StandInServer.array(StandInServer.page(hit, p.get("rowId")));
            for (int i = 0; i < a.length(); i++) {
                AdsOps.view(s, a.getJSONObject(i));
            }
            return a.length() == 0 ? "NOT_DATA" : a;
        });

        // userService/searchPaidRoleUserByAdmin.php: the paid subscribers (table paidUser, part H) for the admin
        // (paid_services/ShowUserPaidByAdminRole): all, of one role, or whose name, phone or code holds the term,
        // paged by rowId, each with its count of renewals; the first row carries the count of active subscribers.
        StandInServer.OPS.put("paidSearch", (s, r, p) -> {
            String type = p.getOrDefault("typeSearch", ""), term = p.getOrDefault("userNameRolePriceUser", "");
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> row : s.rows("paidUser")) {
                boolean byName = !term.isEmpty() && (String.valueOf(row.get("userName")).contains(term)
                        || String.valueOf(row.get("userPhone")).contains(term) || term.equals(row.get("codeUserPrice")));
                if (type.equals("searchAll") || (type.equals("searchByRolePriceUser") && term.equals(row.get("rolePriceUser")))
                        || (type.equals("searchByName") && byName)) {
                    hit.add(row);
                }
            }
            JSONArray a = StandInServer.array(StandInServer.page(hit, p.get("rowId")));
            for (int i = 0; i < a.length(); i++) {
                a.getJSONObject(i).put("numRowRenewalPaidUser",
                        s.find("paidRenewal", new String[]{"priceId:" + a.getJSONObject(i).get("priceId")}, p).size());
            }
            if (a.length() > 0) {
                a.getJSONObject(0).put("setRowUserPriceActive", count(s, "paidUser", "rolePriceUser", "userPriceActive"));
            }
            return a.length() == 0 ? "NOT_DATA" : a;
        });
        // userService/updatePriceRoleByAdmin.php: the admin (userId) activates, disables (typeData userPriceActive,
        // userPriceDisabled) or deletes (deleteRoleUser) the subscriber priceId; replies [the row] or the word. Activating
        // an account that waits for its payment (a new or renewed one) or has expired starts its paid year
        // (PaidOps.start), as the activation by code does; one disabled within its year keeps its start date.
        StandInServer.OPS.put("paidRole", (s, r, p) -> {
            Map<String, Object> admin = ProxyOps.user(s, p.get("userId"));
            List<Map<String, Object>> hit = s.find("paidUser", new String[]{"priceId"}, p);
            String type = p.getOrDefault("typeData", "");
            if (!ProxyOps.admin(admin)) {
                return "NOT_ROLE";
            } else if (hit.isEmpty()) {
                return "NOT_USER";
            } else if (type.equals("deleteRoleUser")) {
                s.rows("paidUser").removeAll(hit);
                return "DELETE_USER";
            } else if (!type.equals("userPriceActive") && !type.equals("userPriceDisabled")) {
                return "NOT_TYPE_DATA";
            } else if (type.equals(hit.get(0).get("rolePriceUser"))) {
                return "EQL_DATA";
            }
            if (type.equals("userPriceActive") && List.of("userPriceWait", "userPriceExpired").contains(hit.get(0).get("rolePriceUser"))) {
                PaidOps.start(hit.get(0));
            }
            hit.get(0).put("rolePriceUser", type);
            return StandInServer.array(hit);
        });
        // userService/showAnnualRenewalPaidServicesByAdmin.php: the renewal requests (table paidRenewal, part H) for the
        // admin (paid_services/ShowNewAnnualRenewalPaidServicesByAdmin), paged by rowId, each joined with its
        // subscriber's paidUser row and that subscriber's count of renewals; the first row carries the counts of
        // active, expired and disabled subscribers.
        StandInServer.OPS.put("paidRenewals", (s, r, p) -> {
            JSONArray a = new JSONArray();
            int skip = StandInServer.num(p.get("rowId"));
            for (Map<String, Object> renewal : s.rows("paidRenewal")) {
                List<Map<String, Object>> user = s.find("paidUser", new String[]{"priceId:" + renewal.get("priceId")}, p);
                if (!user.isEmpty() && skip-- <= 0 && a.length() < StandInServer.PAGE) {
                    a.put(new JSONObject(user.get(0)).put("paid", renewal.get("paid")).put("paidDate", renewal.get("paidDate"))
                            .put("numRowRenewalPaidUser", s.find("paidRenewal", new String[]{"priceId:" + renewal.get("priceId")}, p).size()));
                }
            }
            if (a.length() > 0) {
                a.getJSONObject(0).put("setRowUserPriceActive", count(s, "paidUser", "rolePriceUser", "userPriceActive"))
                        .put("setRowUserPriceExpired", count(s, "paidUser", "rolePriceUser", "userPriceExpired"))
                        .put("setRowUserPriceDisabled", count(s, "paidUser", "rolePriceUser", "userPriceDisabled")
                                + count(s, "paidUser", "rolePriceUser", "userPriceDisabledByDataApp"));
            }
            return a.length() == 0 ? "NOT_DATA" : a;
        });
    }

    /**
     * The contributions of a kind (rowUpdateDrug: drug corrections, rowNewDrug: new drugs, rowNewProxy: new
     * proxies) that the admin has not decided yet.
     */
    static List<Map<String, Object>> undecided(StandInServer s, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : s.rows(kind.equals("rowNewProxy") ? "contributeProxy" : "contribute")) {
            boolean newDrug = String.valueOf(row.get("typeContribute")).startsWith("addDrugNameBy");
            if (!row.containsKey("typeStatus") && !row.containsKey("typeProxyStatus")
                    && (kind.equals("rowNewProxy") || newDrug == kind.equals("rowNewDrug"))) {
                out.add(row);
            }
        }
        return out;
    }

    /** A user's name as the app shows it (first and last name), empty for a user the server does not hold. */
    static String name(StandInServer s, Object userId) {
        return AccountOps.name(ProxyOps.user(s, userId));
    }

    /** The fields named that the row lacks, as 0 (an id) or empty text. */
    static JSONObject defaults(JSONObject o, String... fields) throws JSONException {
        for (String f : fields) {
            o.put(f, o.opt(f) == null ? (f.endsWith("Id") ? 0 : "") : o.get(f));
        }
        return o;
    }

    /**
     * A new drug of the posted ids (scientificId, proxyId, companyId) and names (foreName, secondName, thirdName the
     * pack), added and logged for the update trigger; returns its id.
     */
    static Object newDrug(StandInServer s, Map<String, String> p) {
        Map<String, Object> drug = new LinkedHashMap<>();
        for (String f : new String[]{"scientificId", "proxyId", "companyId"}) {
            drug.put(f, StandInServer.num(p.get(f)));
        }
        drug.put("drugNameEn", p.get("foreName"));
        drug.put("drugNameAr", p.get("secondName"));
        drug.put("pack", p.get("thirdName"));
        for (String f : new String[]{"unit", "price", "cashBonus", "yupBonus", "spare1", "spare2", "spare3"}) {
            drug.put(f, "");
        }
        return added(s, "drug", "id", drug, "triDrug");
    }

    /**
     * Job 34 (the proxy's and the admin's change logs): the drug row with the names of its scientific name, proxy and
     * company, and its own names, in the snake_case fields the app reads.
     */
    static JSONObject drugJoined(StandInServer s, Map<String, Object> drug) throws JSONException {
        JSONObject o = new JSONObject(drug);
        String[][] joins = {{"scientific", "scientificId", "scientificNameEn", "scientificName_en", "scientificNameAr", "scientificName_ar"},
                {"proxy", "proxyId", "proxyNameAr", "proxyName_ar", "proxyNameEn", "proxyName_en"},
                {"company", "companyId", "companyNameEn", "companyName_en", "companyNameAr", "companyName_ar",
                        "countryEn", "country_en", "countryAr", "country_ar"}};
        for (String[] j : joins) {
            List<Map<String, Object>> hit = s.find(j[0], new String[]{j[1] + ":" + o.opt(j[1])}, Map.of());
            for (int f = 2; f < j.length; f += 2) {
                o.put(j[f + 1], hit.isEmpty() ? "" : hit.get(0).getOrDefault(j[f], ""));
            }
        }
        return o.put("drugName_en", o.opt("drugNameEn")).put("drugName_ar", o.opt("drugNameAr"));
    }

    /** Adds a row to table under the next idName, logs it into the update trigger log; returns its id. */
    static Object added(StandInServer s, String table, String idName, Map<String, Object> fields, String log) {
        Map<String, Object> row = s.add(table, idName, fields);
        s.add(log, "triId", new LinkedHashMap<>(row));
        return row.get(idName);
    }

    /** The posted fields named, with the server's date and time (varDate, varTime). */
    static Map<String, Object> dated(Map<String, String> p, String... fields) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String f : fields) {
            row.put(f, p.getOrDefault(f, ""));
        }
        row.put("varDate", StandInServer.today());
        row.put("varTime", StandInServer.now());
        return row;
    }

    /** The drug drugId takes the value of field (a scientific name's or company's id); logged for the update trigger. */
    static void drugTakes(StandInServer s, Object drugId, String field, Object value) {
        for (Map<String, Object> drug : s.find("drug", new String[]{"id:" + drugId}, Map.of())) {
            drug.put(field, value);
            s.add("triDrug", "triId", new LinkedHashMap<>(drug));
        }
    }

    /** What proxies' staff sent and an admin decides on (job 39), each with its kind (typeDataSend). */
    static List<Map<String, Object>> proxySent(StandInServer s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] t : new String[][]{{"proxySendDrug", "addNewDrug"}, {"proxySendScientific", "addNewScientific"},
                {"proxySendCompany", "addNewProduction"}}) {
            for (Map<String, Object> row : s.rows(t[0])) {
                row.putIfAbsent("typeDataSend", t[1]);
                row.putIfAbsent("typeStatus", "wait");
                out.add(row);
            }
        }
        return out;
    }

    /** The totals of the admin panel's inboxes, by the names of notificationsByAdmin.php's reply. */
    static JSONObject totals(StandInServer s) throws JSONException {
        int sent = 0;
        for (Map<String, Object> row : proxySent(s)) {
            sent += "wait".equals(row.get("typeStatus")) ? 1 : 0;
        }
        return new JSONObject().put("rowConUser", undecided(s, "rowUpdateDrug").size()).put("rowConAddNewDrug", undecided(s, "rowNewDrug").size())
                .put("rowConAddNewProxy", undecided(s, "rowNewProxy").size()).put("rowReportProposal", s.rows("reportProposal").size())
                .put("rowAdStatusUnderApprovalAdmin", count(s, "ads_paid_main", "status", "underApprovalAdmin"))
                .put("rowAdStatusActiveAdmin", count(s, "ads_paid_main", "status", "active")).put("rowAddDrugByUserProxy", sent)
                .put("rowSendRoleProxy", s.rows("roleProxySend").size()).put("rowStartUpdateDrug", s.rows("proxySend").size())
                .put("rowPriceNoticeByAdminId", s.rows("triPrice").size()).put("rowOrderAdminProxy", waiting(s))
                .put("rowAdminOver", s.rows("roleLog").size()).put("rowUpdateBranchProxy", s.rows("proxyAddressLog").size());
    }

    /** The applications to open a proxy account (table proxyOrder) still waiting for a decision. */
    static int waiting(StandInServer s) {
        int n = 0;
        for (Map<String, Object> o : s.rows("proxyOrder")) {
            n += "typeOrderWait".equals(String.valueOf(o.getOrDefault("typOrderRole", "typeOrderWait"))) ? 1 : 0;
        }
        return n;
    }

    static int count(StandInServer s, String table, String field, String value) {
        int n = 0;
        for (Map<String, Object> row : s.rows(table)) {
            n += value.equals(String.valueOf(row.get(field))) ? 1 : 0;
        }
        return n;
    }

}
