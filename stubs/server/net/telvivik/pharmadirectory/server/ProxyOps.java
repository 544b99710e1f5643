// Backend stand-in (test sources): operations of company (proxy) accounts and their panel (part F) that the route
// lines name and the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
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
                            .put("userName", AccountOps.name(u)).put("emailUser", u.get("emailUser"))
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
            String refused = notMember(admin, row, p);
            if (refused != null) {
                return refused;
            } else if (same(row.get("userId"), admin.get("userId"))) {
                return "NOT_DELETE_YOUR";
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
            String refused = notMember(admin, row, p);
            if (refused != null) {
                return refused;
            } else if (!staff(p)) {
                return "EMPTY_ROLE_PROXY";
            }
            String type = p.get("roleProxy").equals(row.get("roleProxy")) ? "upDataByPro"
                    : "proxyOver".equals(p.get("roleProxy")) ? "reduceOverByPro" : "upAdminByPro";
            row.put("roleProxy", p.get("roleProxy"));
            row.put("branchProxyName", p.get("branchProxyName"));
            row.put("functionProxyName", p.get("functionProxyName"));
            roleLog(s, row.get("userId"), admin.get("userId"), p.get("proxyUserId"), type, p.get("roleProxy"), "",
                    p.get("branchProxyName"), p.get("functionProxyName"), p.get("causeRoleProxy"));
            return row == admin ? AccountOps.one(row) : "OK";
        });
        // Job 29: the role log of proxyUserId (roleProxyLog, roleLogPage) for a member of that proxy; the first row
        // carries the count of the proxy's log rows.
        StandInServer.OPS.put("proxyRoleLog", (s, r, p) -> {
            if (!member(user(s, p.get("userId")), p)) {
                return "NOT_DATA";
            }
            List<Map<String, Object>> logs = s.find("roleProxyLog", new String[]{"proxyId:" + p.get("proxyUserId")}, Map.of());
            JSONArray out = roleLogPage(s, logs, p);
            if (out.length() > 0) {
                out.getJSONObject(0).put("sanedroleproxy", logs.size());
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });
        // Job 29: the proxy admin (userId) withdraws the waiting offer id (a roleProxyLog row of proxyUserId, withdraw).
        StandInServer.OPS.put("proxyOfferCancel", (s, r, p) -> {
            List<Map<String, Object>> log = s.find("roleProxyLog", new String[]{"id", "proxyId:" + p.get("proxyUserId")}, p);
            return proxyAdmin(user(s, p.get("userId")), p) ? withdraw(s, log, "typeSandCancel") : "FAILE";
        });
        // Job 29: a member (userId) leaves the proxy role; replies the user row as it is now.
        StandInServer.OPS.put("proxyLeave", (s, r, p) -> {
            Map<String, Object> row = user(s, p.get("userId"));
            if (!member(row, p)) {
                return "NOT";
            }
            roleLog(s, row.get("userId"), row.get("userId"), p.get("proxyUserId"), "youRemoveRoleProxy", row.get("roleProxy"), "",
                    row.get("branchProxyName"), row.get("functionProxyName"), p.get("causeRoleProxy"));
            noRole(s, row, p);
            return AccountOps.one(row);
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
                    out.put(orderView(s, o));
                }
            }
            if (out.length() > 0) {
                out.getJSONObject(0).put("orderadminproxy", all);
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });
        // Job 29: the proxy admin accepts the waiting application id (acceptOrder), logged in roleProxyLog.
        StandInServer.OPS.put("proxyOrderAccept", (s, r, p) -> {
            Map<String, Object> admin = user(s, p.get("adminId"));
            Map<String, Object> o = order(s, p);
            if (!proxyAdmin(admin, p)) {
                return "FAILE";
            } else if (o == null) {
                return "NOT_ORDER";
            } else if (!"typeOrderWait".equals(o.getOrDefault("typOrderRole", "typeOrderWait"))) {
                return "NOT_WAIT_ORDER";
            }
            Map<String, Object> row = user(s, o.get("userId"));
            String out = acceptOrder(s, o, row, p);
            if (out.equals("OK")) {
                roleLog(s, row.get("userId"), admin.get("userId"), p.get("proxyUserId"), "proxyAdmin".equals(p.get("roleProxy"))
                        ? "roleProxyOrderProxyAdminAccept" : "roleProxyOrderProxyOverAccept", p.get("roleProxy"), "typeTabProxyOrderAccept",
                        p.get("branchProxyName"), p.get("functionProxyName"), "");
            }
            return out;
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
            p.put("varDate", StandInServer.today());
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
            List<Map<String, Object>> drug = s.find("drug", new String[]{"id", "proxyId:" + p.get("proxyUserId")}, p);
            if (!member(user(s, p.get("userId")), p) || drug.isEmpty()) {
                return "NOT_DATA";
            }
            return new JSONArray().put(AdminOps.drugJoined(s, drug.get(0)));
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
                log.put("varDate", p.getOrDefault("varDate", StandInServer.today()));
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
                    out.put(new JSONObject(logs.get(i)).put("role", admin(u) ? "admin" : "proxy").put("userName", AccountOps.name(u))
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
        // offset rowId, each with the drug's names and spares, the user's name and roles and the proxy's names; a row in
        // new riyal has its own price as spare2, where the app reads new-riyal prices.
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
                    Map<String, Object> d = first(s, "drug", "id", h.get("productId"));
                    JSONObject o = new JSONObject(h);
                    for (String f : new String[]{"drugNameEn", "drugNameAr", "spare1", "spare2", "spare3"}) {
                        o.put(f, d.getOrDefault(f, ""));
                    }
                    if ("riyalNew".equals(h.get("priceRiyalType"))) {
                        o.put("spare2", h.get("price"));
                    }
                    out.put(bySender(s, o, h.get("userId"), h.get("proxyId")));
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
                    out.put(bySender(s, new JSONObject(b), b.get("userId"), b.get("proxyId")));
                }
            }
            return out.length() == 0 ? "NOT_DATA" : out;
        });
        // Job 32 -> 33: a price sent (pricingDrugProduct/updateDrugPriceProduct.php) runs the route's update of the drug
        // row; when the drug is there, the change is kept in priceHistory and in the sender's priceBatch of the day
        // (one batch a user, proxy, riyal type and date), as job 33's lists read them. A price or bonus sent
        // empty is one the sender did not change (UpdatePriceBonsDrug's chckenAdd*Now queue "" for it): the
        // drug row keeps its stored value; priceHistory keeps what was sent. A price in new riyal (priceRiyalType
        // riyalNew) is the drug's spare2, the column the app reads new-riyal prices from (the bonuses are the same
        // columns in both riyals); the old-riyal price stays. A price sent dates the row with the day, in spare1 (old
        // riyal) or spare3 (new riyal), the price date without which the drug lists (strCheckPriceAndBonus) show no price.
        StandInServer.OPS.put("proxyPriceSend", (s, r, p) -> {
            Map<String, String> changed = new LinkedHashMap<>(p);
            boolean riyalNew = "riyalNew".equals(p.get("priceRiyalType"));
            if (riyalNew) {
                changed.put("spare2", changed.remove("price"));
            }
            if (!p.getOrDefault("price", "").isBlank()) {
                changed.put(riyalNew ? "spare3" : "spare1", StandInServer.today());
            }
            changed.entrySet().removeIf(e -> List.of("price", "spare2", "cashBonus", "deferredBonus").contains(e.getKey()) && e.getValue().isBlank());
            Object out = StandInServer.OPS.get("update").run(s, r, changed);
            if (!s.find("drug", new String[]{"id:" + p.get("productId")}, Map.of()).isEmpty()) {
                s.add("priceHistory", "priceId", AdminOps.dated(p, "productId", "userId", "proxyId", "price", "cashBonus", "deferredBonus",
                        "priceRiyalType"));
                Map<String, Object> b = AdminOps.dated(p, "userId", "proxyId", "priceRiyalType");
                List<Map<String, Object>> day = s.find("priceBatch", new String[]{"userId", "proxyId", "priceRiyalType", "varDate"}, b);
                if (day.isEmpty()) {
                    s.add("priceBatch", "priceId", b);
                } else {
                    day.get(day.size() - 1).put("varTime", b.get("varTime"));
                }
            }
            return out;
        });
        // Jobs 31 -> 34, 5: a drug change sent for proxyId (job 3's sender) is kept in proxySend as the generic insert
        // keeps it (EXIST for the same change sent again); a kept one is applied to the drug row as its type says and
        // logged for the update trigger (triDrug), as setDataDrug/addOrUpdateDrug.php is: updateDataDrug gives a drug
        // of proxyId the sent names (foreName English, secondName Arabic, thirdName the pack), scientific name and
        // company; addDrugForDirectory takes a drug of proxy 10 (no agent) into proxyId; deleteProxyDrug gives a drug
        // of proxyId back to proxy 10.
        StandInServer.OPS.put("proxyDrugSend", (s, r, p) -> {
            int before = s.rows(r.table).size();
            Object out = StandInServer.OPS.get("insert").run(s, r, p);
            if (s.rows(r.table).size() == before) {
                return out;
            }
            String type = p.get("typeDataSend");
            String from = "addDrugForDirectory".equals(type) ? "10" : p.get("proxyId");
            for (Map<String, Object> d : s.find("drug", new String[]{"id", "proxyId:" + from}, p)) {
                if ("updateDataDrug".equals(type)) {
                    d.put("drugNameEn", p.get("foreName"));
                    d.put("drugNameAr", p.get("secondName"));
                    d.put("pack", p.get("thirdName"));
                    d.put("scientificId", p.get("scientificId"));
                    d.put("companyId", p.get("companyId"));
                } else {
                    d.put("proxyId", "deleteProxyDrug".equals(type) ? "10" : p.get("proxyId"));
                }
                s.add("triDrug", "triId", new LinkedHashMap<>(d));
            }
            return out;
        });
        // Job 31: a new entry sent by a member of proxyId (job 3's sender) is stored as "sent" (AdminOps) stores it
        // (OK, or EXIST when already stored) only while the sender (userId) holds a proxyAdmin/proxyOver role in that
        // proxy; otherwise the entry is refused with NOT, in the same [{posted fields, resultData}] shape.
        StandInServer.OPS.put("proxyMemberInsert", (s, r, p) -> {
            Map<String, Object> u = user(s, p.get("userId"));
            if (u != null && same(u.get("proxyUserId"), p.get("proxyId")) && staff(u)) {
                return StandInServer.OPS.get("sent").run(s, r, p);
            }
            return new JSONArray().put(new JSONObject(new LinkedHashMap<String, Object>(p)).put(r.special('>'), "NOT"));
        });
    }

    /**
     * Jobs 29, 40: logs a role event of proxyId into roleProxyLog, the one log of proxy roles that the proxy panel's list
     * (job 29) and the app admin's list (job 40) read: the user, the admin who acted (a proxy admin or an app admin),
     * the event type (typeRoleProxy), the role, the offer's or application's state (typsaned), branch, job and cause,
     * with today's date. An offer's sendId is its log row's id.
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
        log.put("varDate", StandInServer.today());
        return s.add("roleProxyLog", "id", log);
    }

    /** Job 27 -> 29, 40: the logged offer (roleProxySend row) is no longer waiting: accepted or refused by the user. */
    static void offerState(StandInServer s, Map<String, Object> send, String state) {
        for (Map<String, Object> log : s.find("roleProxyLog", new String[]{"id:" + send.get("sendId"), "userId:" + send.get("userId"),
                "proxyId:" + send.get("proxyId"), "typsaned:typeSandWait"}, Map.of())) {
            log.put("typsaned", state);
        }
    }

    /**
     * Jobs 29, 40: adminId (a proxy admin, or an app admin) offers userId the posted role, branch and job in proxyId:
     * the offer is logged waiting in roleProxyLog as type, and waits in roleProxySend (job 27, where the user accepts or
     * refuses it) under its log row's id as sendId.
     */
    static void offer(StandInServer s, Map<String, String> p, Object proxyId, String type) {
        Map<String, Object> log = roleLog(s, p.get("userId"), p.get("adminId"), proxyId, type, p.get("roleProxy"), "typeSandWait",
                p.get("branchProxyName"), p.get("functionProxyName"), "");
        Map<String, Object> send = new LinkedHashMap<>();
        send.put("sendId", log.get("id"));
        send.put("userId", p.get("userId"));
        send.put("proxyId", proxyId);
        send.put("sendUserId", p.get("adminId"));
        send.put("proxyName", proxyName(s, proxyId, "proxyNameEn"));
        send.put("userName", AdminOps.name(s, p.get("adminId")));
        send.put("roleProxy", p.get("roleProxy"));
        send.put("branchProxy", p.get("branchProxyName"));
        send.put("functionProxy", p.get("functionProxyName"));
        s.rows("roleProxySend").add(send);
    }

    /**
     * Jobs 29, 40: withdraws the waiting offer of the log row found (the first of log; its id is the offer's sendId): the
     * offer goes from roleProxySend and the log row takes the state; replies OK or the word that stops it.
     */
    static String withdraw(StandInServer s, List<Map<String, Object>> log, String state) {
        if (log.isEmpty()) {
            return "NOT_SEND";
        } else if (!"typeSandWait".equals(log.get(0).get("typsaned"))) {
            return "NOT_WAIT_SEND";
        }
        List<Map<String, Object>> send = s.find("roleProxySend", new String[]{"sendId:" + log.get(0).get("id"),
                "userId:" + log.get(0).get("userId")}, Map.of());
        if (send.isEmpty()) {
            return "NOT_UPDATE_SEND";
        }
        s.rows("roleProxySend").removeAll(send);
        log.get(0).put("typsaned", state);
        return "OK";
    }

    /**
     * Jobs 29, 40: the role log's rows (roleProxyLog) as both lists read them: newest first, all or only the waiting
     * offers (typeData typeAll / typeWait), from the offset rowSize, each with the names of the admin, the user and the
     * proxy.
     */
    static JSONArray roleLogPage(StandInServer s, List<Map<String, Object>> logs, Map<String, String> p) throws JSONException {
        List<Map<String, Object>> hit = new ArrayList<>();
        for (Map<String, Object> log : logs) {
            if ("typeAll".equals(p.get("typeData")) || "typeSandWait".equals(log.get("typsaned"))) {
                hit.add(0, log);
            }
        }
        JSONArray a = StandInServer.array(StandInServer.page(hit, p.get("rowSize")));
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            o.put("adminName", AdminOps.name(s, o.opt("adminId"))).put("userName", AdminOps.name(s, o.opt("userId")))
                    .put("proxyNameAr", proxyName(s, o.opt("proxyId"), "proxyNameAr"));
        }
        return a;
    }

    /** Jobs 29, 40: an application to join a proxy (proxyOrder row, job 26) as the lists of applications read it. */
    static JSONObject orderView(StandInServer s, Map<String, Object> o) throws JSONException {
        return new JSONObject().put("id", o.get("orderId")).put("userId", o.get("userId")).put("proxyId", o.get("proxyId"))
                .put("typOrderRole", o.getOrDefault("typOrderRole", "typeOrderWait")).put("fullName", o.get("fullName"))
                .put("country", o.getOrDefault("country", "")).put("phone", o.getOrDefault("phone", ""))
                .put("proxyNameAr", proxyName(s, o.get("proxyId"), "proxyNameAr")).put("roleProxy", o.getOrDefault("roleProxy", ""))
                .put("branchProxyName", o.getOrDefault("branchProxy", "")).put("functionProxyName", o.getOrDefault("functionProxy", ""))
                .put("userName", AdminOps.name(s, o.get("userId"))).put("varDate", o.getOrDefault("varDate", ""));
    }

    /**
     * Jobs 29, 40: the waiting application o is accepted with the posted role, branch and job: its applicant (row) joins
     * the application's proxy; replies OK or the word that stops it.
     */
    static String acceptOrder(StandInServer s, Map<String, Object> o, Map<String, Object> row, Map<String, String> p) {
        if (!staff(p)) {
            return "EMPTY_ROLE_PROXY";
        } else if (row == null) {
            return "USER_NOT_ROLE";
        } else if (staff(row)) {
            return "EXIST_ROLE_PROXY";
        }
        takeRole(s, row, StandInServer.num(o.get("proxyId")), p.get("roleProxy"), p.get("branchProxyName"), p.get("functionProxyName"));
        o.put("typOrderRole", "typeTabOrderAccept");
        o.put("roleProxy", p.get("roleProxy"));
        return "OK";
    }

    /**
     * The user takes a proxy role (an accepted offer or application), and the proxy gains its free trial
     * ads (job 52, AdsOps.grant); noRole takes the role away.
     */
    static void takeRole(StandInServer s, Map<String, Object> row, Object proxyId, Object roleProxy, Object branch, Object function) {
        row.put("proxyUserId", proxyId);
        row.put("roleProxy", roleProxy);
        row.put("roleProxyId", 100 + StandInServer.num(row.get("userId")));
        row.put("branchProxyName", branch);
        row.put("functionProxyName", function);
        AdsOps.grant(s, "proxy", proxyId, 0);
    }

    /** Job 29: why the proxy admin (admin) may not act on the member row of proxyUserId, or null. */
    static String notMember(Map<String, Object> admin, Map<String, Object> row, Map<String, String> p) {
        if (!proxyAdmin(admin, p)) {
            return "NOT";
        } else if (row == null) {
            return "NOT_EXIST_USER";
        } else if (!member(row, p)) {
            return "USER_NOT_ROLE_PROXY";
        }
        return null;
    }

    /** Jobs 29, 34: whether the user holds a proxy role (proxyAdmin or proxyOver) in the posted proxyUserId. */
    static boolean member(Map<String, Object> u, Map<String, String> p) {
        return u != null && staff(u) && same(u.get("proxyUserId"), p.get("proxyUserId"));
    }

    /** Job 29: whether the user is a proxy admin of the posted proxyUserId. */
    static boolean proxyAdmin(Map<String, Object> u, Map<String, String> p) {
        return u != null && "proxyAdmin".equals(u.get("roleProxy")) && same(u.get("proxyUserId"), p.get("proxyUserId"));
    }

    /** Job 33: a price row (change or batch) with its sender's (userId) name and roles and its proxy's names. */
    static JSONObject bySender(StandInServer s, JSONObject o, Object userId, Object proxyId) throws JSONException {
        Map<String, Object> u = user(s, userId);
        return o.put("proxyUserId", u == null ? 0 : u.get("proxyUserId")).put("role", u == null ? "" : u.get("role"))
                .put("roleProxy", u == null ? "" : u.get("roleProxy")).put("userName", AccountOps.name(u))
                .put("proxyNameAr", proxyName(s, proxyId, "proxyNameAr")).put("proxyNameEn", proxyName(s, proxyId, "proxyNameEn"));
    }

    /** Job 34: a drug change a proxy's staff sent (proxySend row) as the change logs read it, with the sent names and the sender. */
    static JSONObject drugSent(StandInServer s, Map<String, Object> x) throws JSONException {
        Map<String, Object> u = user(s, x.get("userId"));
        return new JSONObject().put("id", x.get("sendId")).put("drugId", x.get("id")).put("userId", x.get("userId"))
                .put("scientificId", x.getOrDefault("scientificId", 0)).put("proxyId", x.get("proxyId"))
                .put("companyId", x.getOrDefault("companyId", 0)).put("userName", AccountOps.name(u))
                .put("nameListDrugEn", x.getOrDefault("foreName", "")).put("nameListDrugAr", x.getOrDefault("secondName", ""))
                .put("packListName", x.getOrDefault("thirdName", "")).put("typeUpdate", x.get("typeDataSend"))
                .put("role", u == null ? "" : u.get("roleProxy")).put("varDate", x.getOrDefault("varDate", ""));
    }

    /** The first row of table whose key equals value, or an empty row. */
    static Map<String, Object> first(StandInServer s, String table, String key, Object value) {
        Map<String, Object> row = VacancyRecipeOps.row(s, table, key, value);
        return row == null ? Map.of() : row;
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

    /** Whether the user row (or the request) holds a proxy role. */
    static boolean staff(Map<String, ?> u) {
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
