// Backend stand-in (test sources): operations of company (proxy) accounts and their panel (part F) that the route
// lines name and the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProxyOps {

    private ProxyOps() {
    }

    static void register() {
        // Job 29: the staff of proxyUserId (users holding proxyAdmin or proxyOver in it), from the offset rowSize.
        StandInServer.OPS.put("proxyStaff", (s, r, p) -> {
            JSONArray out = new JSONArray();
            int skip = StandInServer.num(p.get("rowSize"));
            for (Map<String, Object> u : s.rows("user")) {
                if (staff(u) && same(u.get("proxyUserId"), p.get("proxyUserId")) && skip-- <= 0 && out.length() < StandInServer.PAGE) {
                    out.put(new JSONObject().put("userId", u.get("userId")).put("proxyId", u.get("proxyUserId"))
                            .put("userName", u.get("firesUserName") + " " + u.get("lastUserName")).put("emailUser", u.get("emailUser"))
                            .put("imgUser", u.get("imgUser")).put("roleProxy", u.get("roleProxy"))
                            .put("branchProxyName", u.get("branchProxyName")).put("functionProxyName", u.get("functionProxyName")));
                }
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });
        // Job 29: a proxy admin (adminId) takes the role of userId in the admin's proxy away; the cause is kept.
        StandInServer.OPS.put("proxyStaffRemove", (s, r, p) -> {
            Map<String, Object> admin = user(s, p.get("adminId"));
            Map<String, Object> row = user(s, p.get("userId"));
            if (admin == null || !"proxyAdmin".equals(admin.get("roleProxy")) || !same(admin.get("proxyUserId"), p.get("proxyUserId"))) {
                return "NOT";
            } else if (row == null) {
                return "NOT_EXIST_USER";
            } else if (same(row.get("userId"), admin.get("userId"))) {
                return "NOT_DELETE_YOUR";
            } else if (!staff(row) || !same(row.get("proxyUserId"), p.get("proxyUserId"))) {
                return "USER_NOT_ROLE_PROXY";
            }
            roleLog(s, row.get("userId"), admin.get("userId"), p.get("proxyUserId"), "removeRoleProxyByPro", row.get("roleProxy"), "",
                    row.get("branchProxyName"), row.get("functionProxyName"), p.get("causeRoleProxy"));
            noRole(s, row, p);
            return "OK";
        });
        // Job 29: a proxy admin (adminId) changes the role, branch or job of userId, a member of the admin's proxy; the
        // change is logged (raised to admin, lowered to manager, or details); the admin's own row comes back to the app.
        StandInServer.OPS.put("proxyStaffUpdate", (s, r, p) -> {
            Map<String, Object> admin = user(s, p.get("adminId"));
            Map<String, Object> row = user(s, p.get("userId"));
            if (admin == null || !"proxyAdmin".equals(admin.get("roleProxy")) || !same(admin.get("proxyUserId"), p.get("proxyUserId"))) {
                return "NOT";
            } else if (row == null) {
                return "NOT_EXIST_USER";
            } else if (!staff(row) || !same(row.get("proxyUserId"), p.get("proxyUserId"))) {
                return "USER_NOT_ROLE_PROXY";
            } else if (!"proxyAdmin".equals(p.get("roleProxy")) && !"proxyOver".equals(p.get("roleProxy"))) {
                return "EMPTY_ROLE_PROXY";
            }
            String type = p.get("roleProxy").equals(row.get("roleProxy")) ? "upDataByPro"
                    : "proxyOver".equals(p.get("roleProxy")) ? "reduceOverByPro" : "upAdminByPro";
            row.put("roleProxy", p.get("roleProxy"));
            row.put("branchProxyName", p.get("branchProxyName"));
            row.put("functionProxyName", p.get("functionProxyName"));
            roleLog(s, row.get("userId"), admin.get("userId"), p.get("proxyUserId"), type, p.get("roleProxy"), "",
                    p.get("branchProxyName"), p.get("functionProxyName"), p.get("causeRoleProxy"));
            return row == admin ? new JSONArray().put(new JSONObject(row)) : "OK";
        });
        // Job 29: the proxy's role log (roleProxyLog: offers with their state, role changes, removals, decided
        // applications) for a member of proxyUserId, all or the waiting offers only (typeData typeAll / typeWait), newest
        // first, from the offset rowSize, with the names of the admin, the user and the proxy; the first row carries the count.
        StandInServer.OPS.put("proxyRoleLog", (s, r, p) -> {
            JSONArray out = new JSONArray();
            Map<String, Object> asker = user(s, p.get("userId"));
            if (asker == null || !staff(asker) || !same(asker.get("proxyUserId"), p.get("proxyUserId"))) {
                return "NOT_DATA";
            }
            List<Map<String, Object>> logs = s.find("roleProxyLog", new String[]{"proxyId:" + p.get("proxyUserId")}, Map.of());
            int skip = StandInServer.num(p.get("rowSize"));
            for (int i = logs.size() - 1; i >= 0; i--) {
                Map<String, Object> log = logs.get(i);
                if (("typeAll".equals(p.get("typeData")) || "typeSandWait".equals(log.get("typsaned"))) && skip-- <= 0
                        && out.length() < StandInServer.PAGE) {
                    Map<String, Object> admin = user(s, log.get("adminId"));
                    Map<String, Object> u = user(s, log.get("userId"));
                    out.put(new JSONObject(log).put("adminName", admin == null ? "" : admin.get("firesUserName") + " " + admin.get("lastUserName"))
                            .put("userName", u == null ? "" : u.get("firesUserName") + " " + u.get("lastUserName"))
                            .put("proxyNameAr", proxyName(s, log.get("proxyId"), "proxyNameAr")));
                }
            }
            if (out.length() > 0) {
                out.getJSONObject(0).put("sanedroleproxy", logs.size());
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });
        // Job 29: the proxy admin (userId) withdraws the waiting offer id (a roleProxyLog row of proxyUserId): the offer
        // (roleProxySend, job 27) goes and the log shows it withdrawn.
        StandInServer.OPS.put("proxyOfferCancel", (s, r, p) -> {
            Map<String, Object> admin = user(s, p.get("userId"));
            List<Map<String, Object>> log = s.find("roleProxyLog", new String[]{"id", "proxyId:" + p.get("proxyUserId")}, p);
            if (admin == null || !"proxyAdmin".equals(admin.get("roleProxy")) || !same(admin.get("proxyUserId"), p.get("proxyUserId"))) {
                return "FAILE";
            } else if (log.isEmpty()) {
                return "NOT_SEND";
            } else if (!"typeSandWait".equals(log.get(0).get("typsaned"))) {
                return "NOT_WAIT_SEND";
            }
            List<Map<String, Object>> send = s.find("roleProxySend", new String[]{"sendId:" + p.get("id"), "userId:" + log.get(0).get("userId")}, Map.of());
            if (send.isEmpty()) {
                return "NOT_UPDATE_SEND";
            }
            s.rows("roleProxySend").removeAll(send);
            log.get(0).put("typsaned", "typeSandCancel");
            return "OK";
        });
        // Job 29: a member (userId) leaves the proxy role; replies the user row as it is now.
        StandInServer.OPS.put("proxyLeave", (s, r, p) -> {
            Map<String, Object> row = user(s, p.get("userId"));
            if (row == null || !staff(row) || !same(row.get("proxyUserId"), p.get("proxyUserId"))) {
                return "NOT";
            }
            roleLog(s, row.get("userId"), row.get("userId"), p.get("proxyUserId"), "youRemoveRoleProxy", row.get("roleProxy"), "",
                    row.get("branchProxyName"), row.get("functionProxyName"), p.get("causeRoleProxy"));
            noRole(s, row, p);
            return new JSONArray().put(new JSONObject(row));
        });
        // Job 29: the applications to join proxyUserId (table proxyOrder, job 26), all or only the waiting ones
        // (typeData typeAll / typeWait), from the offset rowSize; the first row carries the count.
        StandInServer.OPS.put("proxyOrders", (s, r, p) -> {
            JSONArray out = new JSONArray();
            int skip = StandInServer.num(p.get("rowSize"));
            int all = 0;
            for (Map<String, Object> o : s.rows("proxyOrder")) {
                if (!same(o.get("proxyId"), p.get("proxyUserId"))) {
                    continue;
                }
                all++;
                String type = String.valueOf(o.getOrDefault("typOrderRole", "typeOrderWait"));
                if (("typeAll".equals(p.get("typeData")) || type.equals("typeOrderWait")) && skip-- <= 0 && out.length() < StandInServer.PAGE) {
                    Map<String, Object> u = user(s, o.get("userId"));
                    out.put(new JSONObject().put("id", o.get("orderId")).put("userId", o.get("userId")).put("proxyId", o.get("proxyId"))
                            .put("typOrderRole", type).put("fullName", o.get("fullName")).put("country", o.getOrDefault("country", ""))
                            .put("phone", o.getOrDefault("phone", "")).put("proxyNameAr", proxyName(s, o.get("proxyId"), "proxyNameAr"))
                            .put("roleProxy", o.getOrDefault("roleProxy", "")).put("branchProxyName", o.getOrDefault("branchProxy", ""))
                            .put("functionProxyName", o.getOrDefault("functionProxy", ""))
                            .put("userName", u == null ? "" : u.get("firesUserName") + " " + u.get("lastUserName"))
                            .put("varDate", o.getOrDefault("varDate", "")));
                }
            }
            if (out.length() > 0) {
                out.getJSONObject(0).put("orderadminproxy", all);
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });
        // Job 29: the proxy admin accepts the waiting application id: the applicant takes the given role.
        StandInServer.OPS.put("proxyOrderAccept", (s, r, p) -> {
            Map<String, Object> admin = user(s, p.get("adminId"));
            Map<String, Object> o = order(s, p);
            if (admin == null || !"proxyAdmin".equals(admin.get("roleProxy")) || !same(admin.get("proxyUserId"), p.get("proxyUserId"))) {
                return "FAILE";
            } else if (o == null) {
                return "NOT_ORDER";
            } else if (!"typeOrderWait".equals(o.getOrDefault("typOrderRole", "typeOrderWait"))) {
                return "NOT_WAIT_ORDER";
            } else if (!"proxyAdmin".equals(p.get("roleProxy")) && !"proxyOver".equals(p.get("roleProxy"))) {
                return "EMPTY_ROLE_PROXY";
            }
            Map<String, Object> row = user(s, o.get("userId"));
            if (row == null) {
                return "USER_NOT_ROLE";
            } else if (staff(row)) {
                return "EXIST_ROLE_PROXY";
            }
            row.put("proxyUserId", StandInServer.num(p.get("proxyUserId")));
            row.put("roleProxy", p.get("roleProxy"));
            row.put("roleProxyId", 100 + StandInServer.num(row.get("userId")));
            row.put("branchProxyName", p.get("branchProxyName"));
            row.put("functionProxyName", p.get("functionProxyName"));
            o.put("typOrderRole", "typeTabOrderAccept");
            o.put("roleProxy", p.get("roleProxy"));
            roleLog(s, row.get("userId"), admin.get("userId"), p.get("proxyUserId"), "proxyAdmin".equals(p.get("roleProxy"))
                    ? "roleProxyOrderProxyAdminAccept" : "roleProxyOrderProxyOverAccept", p.get("roleProxy"), "typeTabProxyOrderAccept",
                    p.get("branchProxyName"), p.get("functionProxyName"), "");
            return "OK";
        });
        // Job 29: the proxy admin refuses the waiting application id.
        StandInServer.OPS.put("proxyOrderCancel", (s, r, p) -> {
            Map<String, Object> o = order(s, p);
            if (o == null) {
                return "NOT_ORDER";
            } else if (!"typeOrderWait".equals(o.getOrDefault("typOrderRole", "typeOrderWait"))) {
                return "NOT_WAIT_ORDER";
            }
            o.put("typOrderRole", "typeTabNotOrder");
            roleLog(s, o.get("userId"), p.get("userId"), p.get("proxyUserId"), "roleProxyOrderProxyNot", "", "typeTabProxyNotOrder",
                    o.get("branchProxy"), o.get("functionProxy"), "");
            return "OK";
        });
        // Job 26: an application to open a proxy account (table proxyOrder) is stored waiting, with the server's date;
        // the route's insert (keys userId and typOrderRole) then refuses a second waiting one.
        StandInServer.OPS.put("proxyOrderNew", (s, r, p) -> {
            p.put("typOrderRole", "typeOrderWait");
            p.put("varDate", LocalDate.now().toString());
            return null;
        });
        // Job 26: the user withdraws the own waiting application.
        StandInServer.OPS.put("proxyOrderWithdraw", (s, r, p) -> {
            List<Map<String, Object>> wait = s.find("proxyOrder", new String[]{"userId", "typOrderRole:typeOrderWait"}, p);
            for (Map<String, Object> o : wait) {
                o.put("typOrderRole", "typeOrderCancel");
            }
            return wait.isEmpty() ? "NOT_DATA" : "doneCancelOrder";
        });
        // Job 34: one drug of the change log (drugId id) with the names of its scientific name, proxy and company, in the
        // columns of the drug tables, for a member (userId) of the drug's proxy (proxyUserId).
        StandInServer.OPS.put("proxyDrugOne", (s, r, p) -> {
            Map<String, Object> u = user(s, p.get("userId"));
            List<Map<String, Object>> drug = s.find("drug", new String[]{"id", "proxyId:" + p.get("proxyUserId")}, p);
            if (u == null || !staff(u) || !same(u.get("proxyUserId"), p.get("proxyUserId")) || drug.isEmpty()) {
                return "NOT_DATA";
            }
            Map<String, Object> d = drug.get(0);
            Map<String, Object> sci = first(s, "scientific", "scientificId", d.get("scientificId"));
            Map<String, Object> company = first(s, "company", "companyId", d.get("companyId"));
            JSONObject o = new JSONObject(d).put("drugName_en", d.get("drugNameEn")).put("drugName_ar", d.get("drugNameAr"))
                    .put("scientificName_en", sci.getOrDefault("scientificNameEn", "")).put("scientificName_ar", sci.getOrDefault("scientificNameAr", ""))
                    .put("proxyName_en", proxyName(s, d.get("proxyId"), "proxyNameEn")).put("proxyName_ar", proxyName(s, d.get("proxyId"), "proxyNameAr"))
                    .put("companyName_en", company.getOrDefault("companyNameEn", "")).put("companyName_ar", company.getOrDefault("companyNameAr", ""))
                    .put("country_en", company.getOrDefault("countryEn", "")).put("country_ar", company.getOrDefault("countryAr", ""));
            return new JSONArray().put(o);
        });
        // Job 30: a write of the proxy's name or addresses (tables branch, branchPhone, branchEmail), named by the path
        // (set<Add|Update|Delete>..., setUpdateNameProxyAr/En), runs as the generic insert, update or delete the route's
        // columns describe; when it replies OK it is logged into proxyAddressLog for the change log (job 34).
        StandInServer.OPS.put("proxyAddress", (s, r, p) -> {
            String name = r.path.substring(r.path.lastIndexOf("/set") + 4, r.path.length() - 4);
            String op = name.startsWith("Add") ? "insert" : name.startsWith("Delete") ? "delete" : "update";
            Object out = StandInServer.OPS.get(op).run(s, r, p);
            if ("OK".equals(out)) {
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("userId", p.get("userId"));
                log.put("proxyId", p.get("proxyId"));
                log.put("branchId", p.getOrDefault("branchId", op.equals("insert") && r.table.equals("branch")
                        ? String.valueOf(StandInServer.lastId(s.rows("branch"))) : "0"));
                log.put("tableEmailPhoneId", p.getOrDefault("phoneId", p.getOrDefault("emailId", op.equals("insert") && !r.table.equals("branch")
                        ? String.valueOf(StandInServer.lastId(s.rows(r.table))) : "0")));
                log.put("typeDataProxy", name.startsWith("UpdateNameProxy") ? "typeDataName" + name.substring(15)
                        : "type" + name.replace("New", ""));
                log.put("nameData", p.getOrDefault("nameProxy", p.getOrDefault("branchPhoneNumber",
                        p.getOrDefault("branchEmailAddress", p.getOrDefault("branchProvinceName", "")))));
                log.put("varDate", p.getOrDefault("varDate", LocalDate.now().toString()));
                s.add("proxyAddressLog", "id", log);
            }
            return out;
        });
        // Job 34: the proxy's address and name changes (proxyAddressLog), newest first, from the offset rowSize, with
        // the writer's name and role ("admin" for an app admin, else "proxy"); the first row carries the count.
        // Without proxyUserId (the admin panel's log) every proxy's changes, for an app admin (role adminTop or userOver) only.
        StandInServer.OPS.put("proxyAddressLog", (s, r, p) -> {
            JSONArray out = new JSONArray();
            int skip = StandInServer.num(p.get("rowSize"));
            Map<String, Object> asker = user(s, p.get("userId"));
            if (!p.containsKey("proxyUserId") && !admin(asker)) {
                return "NOT_DATA";
            }
            List<Map<String, Object>> logs = p.containsKey("proxyUserId")
                    ? s.find("proxyAddressLog", new String[]{"proxyId:" + p.get("proxyUserId")}, Map.of()) : s.rows("proxyAddressLog");
            for (int i = logs.size() - 1; i >= 0; i--) {
                if (skip-- <= 0 && out.length() < StandInServer.PAGE) {
                    Map<String, Object> u = user(s, logs.get(i).get("userId"));
                    out.put(new JSONObject(logs.get(i)).put("role", admin(u) ? "admin" : "proxy")
                            .put("userName", u == null ? "" : u.get("firesUserName") + " " + u.get("lastUserName"))
                            .put("proxyNameAr", proxyName(s, logs.get(i).get("proxyId"), "proxyNameAr")));
                }
            }
            if (out.length() > 0) {
                out.getJSONObject(0).put("updatedataproxy", logs.size());
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });
        // Job 33: the price changes (table priceHistory: priceId, productId, userId, proxyId, price, cashBonus,
        // deferredBonus, priceRiyalType, varDate, varTime) that userId made for proxyId (the proxy panel's list), or
        // that userId made for any proxy (the app admin's list, which sends adminId without proxyId, for an app admin
        // only), or everyone's (the paid users' "new prices" list, which sends only rowId); newest first, from the
        // offset rowId, each with the drug's names and spares, the user's name and roles and the proxy's names.
        StandInServer.OPS.put("proxyPriceHistory", (s, r, p) -> {
            JSONArray out = new JSONArray();
            int skip = StandInServer.num(p.get("rowId"));
            if (!p.containsKey("proxyId") && p.containsKey("adminId") && !admin(user(s, p.get("adminId")))) {
                return "NOT_DATA";
            }
            List<Map<String, Object>> rows = s.find("priceHistory", p.containsKey("proxyId") ? new String[]{"proxyId", "userId"}
                    : p.containsKey("userId") ? new String[]{"userId"} : new String[0], p);
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (skip-- <= 0 && out.length() < StandInServer.PAGE) {
                    Map<String, Object> h = rows.get(i);
                    List<Map<String, Object>> drug = s.find("drug", new String[]{"id:" + h.get("productId")}, Map.of());
                    Map<String, Object> d = drug.isEmpty() ? Map.of() : drug.get(0);
                    Map<String, Object> u = user(s, h.get("userId"));
                    JSONObject o = new JSONObject(h);
                    for (String f : new String[]{"drugNameEn", "drugNameAr", "spare1", "spare2", "spare3"}) {
                        o.put(f, d.getOrDefault(f, ""));
                    }
                    o.put("proxyUserId", u == null ? 0 : u.get("proxyUserId")).put("role", u == null ? "" : u.get("role"))
                            .put("roleProxy", u == null ? "" : u.get("roleProxy"))
                            .put("userName", u == null ? "" : u.get("firesUserName") + " " + u.get("lastUserName"))
                            .put("proxyNameAr", proxyName(s, h.get("proxyId"), "proxyNameAr"))
                            .put("proxyNameEn", proxyName(s, h.get("proxyId"), "proxyNameEn"));
                    out.put(o);
                }
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });
        // Job 33: every proxy's price-change batches (table priceBatch), newest first, from the offset rowId, each with
        // the sender's name and roles and the proxy's names (the public "new prices" list; the admin panel's list,
        // which sends the asker's userId, for an app admin only).
        StandInServer.OPS.put("priceBatchesAll", (s, r, p) -> {
            if (p.containsKey("userId") && !admin(user(s, p.get("userId")))) {
                return "NOT_DATA";
            }
            JSONArray out = new JSONArray();
            int skip = StandInServer.num(p.get("rowId"));
            List<Map<String, Object>> rows = s.rows("priceBatch");
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (skip-- <= 0 && out.length() < StandInServer.PAGE) {
                    Map<String, Object> b = rows.get(i);
                    Map<String, Object> u = user(s, b.get("userId"));
                    out.put(new JSONObject(b).put("proxyUserId", u == null ? 0 : u.get("proxyUserId"))
                            .put("role", u == null ? "" : u.get("role")).put("roleProxy", u == null ? "" : u.get("roleProxy"))
                            .put("userName", u == null ? "" : u.get("firesUserName") + " " + u.get("lastUserName"))
                            .put("proxyNameAr", proxyName(s, b.get("proxyId"), "proxyNameAr"))
                            .put("proxyNameEn", proxyName(s, b.get("proxyId"), "proxyNameEn")));
                }
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });
        // Job 32 -> 33: a price sent (pricingDrugProduct/updateDrugPriceProduct.php) runs the route's update of the drug
        // row; when the drug is there, the change is kept in priceHistory and in the sender's priceBatch of the day
        // (one batch a user, proxy, riyal type and date), as job 33's lists read them.
        StandInServer.OPS.put("proxyPriceSend", (s, r, p) -> {
            Object out = StandInServer.OPS.get("update").run(s, r, p);
            if (!s.find("drug", new String[]{"id:" + p.get("productId")}, Map.of()).isEmpty()) {
                String date = LocalDate.now().toString();
                String time = LocalTime.now().withNano(0).toString();
                Map<String, Object> h = new LinkedHashMap<>();
                for (String f : new String[]{"productId", "userId", "proxyId", "price", "cashBonus", "deferredBonus", "priceRiyalType"}) {
                    h.put(f, p.getOrDefault(f, ""));
                }
                h.put("varDate", date);
                h.put("varTime", time);
                s.add("priceHistory", "priceId", h);
                List<Map<String, Object>> day = s.find("priceBatch", new String[]{"userId", "proxyId", "priceRiyalType", "varDate"},
                        Map.of("userId", p.getOrDefault("userId", ""), "proxyId", p.getOrDefault("proxyId", ""),
                                "priceRiyalType", p.getOrDefault("priceRiyalType", ""), "varDate", date));
                if (day.isEmpty()) {
                    Map<String, Object> b = new LinkedHashMap<>();
                    for (String f : new String[]{"userId", "proxyId", "priceRiyalType"}) {
                        b.put(f, p.getOrDefault(f, ""));
                    }
                    b.put("varDate", date);
                    b.put("varTime", time);
                    s.add("priceBatch", "priceId", b);
                } else {
                    day.get(day.size() - 1).put("varTime", time);
                }
            }
            return out;
        });
        // Job 31: a new entry sent by a member of proxyId (job 3's sender) is stored as the generic insert stores it
        // (OK, or EXIST when already stored) only while the sender (userId) holds a proxyAdmin/proxyOver role in that
        // proxy; otherwise the entry is refused with NOT, in the same [{posted fields, resultData}] shape.
        StandInServer.OPS.put("proxyMemberInsert", (s, r, p) -> {
            Map<String, Object> u = user(s, p.get("userId"));
            if (u != null && same(u.get("proxyUserId"), p.get("proxyId")) && staff(u)) {
                return StandInServer.OPS.get("insert").run(s, r, p);
            }
            return new JSONArray().put(new JSONObject(new LinkedHashMap<String, Object>(p)).put(r.special('>'), "NOT"));
        });
    }

    /**
     * Job 29: logs a role event of proxyId into roleProxyLog (as the proxy panel's list of offers and role changes reads
     * it): the user, the admin who acted, the event type (typeRoleProxy), the role, the offer's or application's state
     * (typsaned), branch, job and cause, with today's date. An offer's sendId is its log row's id.
     */
    static Map<String, Object> roleLog(StandInServer s, Object userId, Object adminId, Object proxyId, String type, Object roleProxy,
                                       String state, Object branch, Object function, Object cause) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("userId", userId);
        log.put("adminId", adminId);
        log.put("proxyId", proxyId);
        log.put("typeRoleProxy", type);
        log.put("roleProxy", roleProxy == null ? "" : roleProxy);
        log.put("typsaned", state);
        log.put("branchProxyName", branch == null ? "" : branch);
        log.put("functionProxyName", function == null ? "" : function);
        log.put("causeRoleProxy", cause == null ? "" : cause);
        log.put("varDate", LocalDate.now().toString());
        return s.add("roleProxyLog", "id", log);
    }

    /** Job 27 -> 29: the logged offer (roleProxySend row) is no longer waiting: accepted or refused by the user. */
    static void offerState(StandInServer s, Map<String, Object> send, String state) {
        for (Map<String, Object> log : s.find("roleProxyLog", new String[]{"id:" + send.get("sendId"), "userId:" + send.get("userId"),
                "proxyId:" + send.get("proxyId"), "typsaned:typeSandWait"}, Map.of())) {
            log.put("typsaned", state);
        }
    }

    /** The first row of table whose key equals value, or an empty row. */
    static Map<String, Object> first(StandInServer s, String table, String key, Object value) {
        List<Map<String, Object>> hit = s.find(table, new String[]{key + ":" + value}, Map.of());
        return hit.isEmpty() ? Map.of() : hit.get(0);
    }

    /** The application (proxyOrder row) id of proxyUserId. */
    static Map<String, Object> order(StandInServer s, Map<String, String> p) {
        for (Map<String, Object> o : s.rows("proxyOrder")) {
            if (same(o.get("orderId"), p.get("id")) && same(o.get("proxyId"), p.get("proxyUserId"))) {
                return o;
            }
        }
        return null;
    }

    /** The user loses the proxy role; the request (with its cause) is kept in roleProxyRemoved. */
    static void noRole(StandInServer s, Map<String, Object> row, Map<String, String> p) {
        row.put("proxyUserId", 0);
        row.put("roleProxy", "NotRoleProxy");
        row.put("roleProxyId", 0);
        row.put("branchProxyId", "0");
        row.put("branchProxyName", "");
        row.put("functionProxyId", "0");
        row.put("functionProxyName", "");
        s.rows("roleProxyRemoved").add(new LinkedHashMap<>(p));
    }

    static boolean admin(Map<String, Object> u) {
        return u != null && ("adminTop".equals(u.get("role")) || "userOver".equals(u.get("role")));
    }

    static boolean staff(Map<String, Object> u) {
        return "proxyAdmin".equals(u.get("roleProxy")) || "proxyOver".equals(u.get("roleProxy"));
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    static Map<String, Object> user(StandInServer s, Object userId) {
        return AccountOps.user(s, "userId", userId);
    }

    static Object proxyName(StandInServer s, Object proxyId, String field) {
        List<Map<String, Object>> hit = s.find("proxy", new String[]{"proxyId:" + proxyId}, Map.of());
        return hit.isEmpty() ? "" : hit.get(0).get(field);
    }
}
