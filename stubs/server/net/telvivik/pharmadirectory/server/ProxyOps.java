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
            noRole(s, row, p);
            return "OK";
        });
        // Job 29: a member (userId) leaves the proxy role; replies the user row as it is now.
        StandInServer.OPS.put("proxyLeave", (s, r, p) -> {
            Map<String, Object> row = user(s, p.get("userId"));
            if (row == null || !staff(row) || !same(row.get("proxyUserId"), p.get("proxyUserId"))) {
                return "NOT";
            }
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
            return "OK";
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
                log.put("varDate", p.getOrDefault("varDate", ""));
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
        // deferredBonus, priceRiyalType, varDate, varTime) that userId made for proxyId, newest first, from the offset
        // rowId, each with the drug's names and spares, the user's name and roles and the proxy's names.
        StandInServer.OPS.put("proxyPriceHistory", (s, r, p) -> {
            JSONArray out = new JSONArray();
            int skip = StandInServer.num(p.get("rowId"));
            List<Map<String, Object>> rows = s.find("priceHistory", new String[]{"proxyId:" + p.get("proxyId"), "userId:" + p.get("userId")}, Map.of());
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
