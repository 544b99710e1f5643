// Backend stand-in (test sources): operations of contributions and the admin panel (part G) that the route
// lines name and the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class AdminOps {

    private AdminOps() {
    }

    static void register() {
        // notificationsAdmin/notificationsByAdmin.php: the admin's user row (userId, role) and, for each
        // inbox, the count of its waiting rows; a table nothing writes counts 0.
        StandInServer.OPS.put("adminCounts", (s, r, p) -> {
            Map<String, Object> admin = null;
            for (Map<String, Object> row : s.rows("user")) {
                admin = String.valueOf(row.get("userId")).equals(p.get("userId")) ? row : admin;
            }
            if (admin == null) {
                return "NOT_DATA";
            }
            JSONObject o = new JSONObject().put("userId", admin.get("userId")).put("role", admin.get("role"));
            o.put("rowConUser", undecided(s, "rowUpdateDrug").size()).put("rowConAddNewDrug", undecided(s, "rowNewDrug").size())
                    .put("rowConAddNewProxy", undecided(s, "rowNewProxy").size())
                    .put("rowReportProposal", s.rows("reportProposal").size())
                    .put("rowAdStatusUnderApprovalAdmin", count(s, "ads_paid_main", "status", "underApprovalAdmin"))
                    .put("rowAdStatusActiveAdmin", count(s, "ads_paid_main", "status", "active"))
                    .put("rowAddDrugByUserProxy", s.rows("proxySendDrug").size())
                    .put("rowSendRoleProxy", s.rows("roleProxySend").size())
                    .put("rowStartUpdateDrug", s.rows("proxySend").size())
                    .put("rowPriceNoticeByAdminId", s.rows("triPrice").size())
                    .put("rowOrderAdminProxy", waiting(s));
            for (String f : new String[]{"rowAdminOver", "rowSendAdmin", "rowSendProxy", "rowUpdateDrugAdmin", "rowPriceAdmin",
                    "rowOrderAdmin", "rowUpdateBranchProxy", "rowUpdateAdmin"}) {
                o.put(f, s.rows(f).size());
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
                JSONObject o = a.getJSONObject(i).put("userName", name(s, a.getJSONObject(i).get("userId")))
                        .put(kind.equals("rowNewProxy") ? "typeProxyStatus" : "typeStatus", "wait");
                for (String f : new String[]{"adminId", "drugId", "proxyShartNameAr"}) {
                    o.put(f, o.opt(f) == null ? (f.endsWith("Id") ? 0 : "") : o.get(f));
                }
            }
            if (a.length() == 0) {
                return r.word(0, "NOT_DATA");
            }
            a.getJSONObject(0).put(kind, wait.size());
            return a;
        });
        // contributeUser/add*ByUser.php: the server's date and time of a contribution, stored with it by the insert after.
        StandInServer.OPS.put("dated", (s, r, p) -> {
            p.put("varDate", LocalDate.now().toString());
            p.put("varTime", LocalTime.now().withNano(0).toString());
            return null;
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
                    row.put("userName", name(s, u.get("userId")));
                    row.put("imgUser", u.get("imgUser"));
                    row.put("conAcceptAll", s.rows("contribute").size());
                    row.put("totalNumCon", e.getValue());
                    ranking.add(row);
                }
            });
            List<Map<String, Object>> page = StandInServer.page(ranking, p.get("rowSize"));
            return page.isEmpty() ? "NOT_DATA" : StandInServer.array(page);
        });
        // contributeUser/showUserContributorById.php: one user's contributions, paged by rowSize, each with the names
        // of its drug, scientific name, proxy and company (in the snake_case fields the app reads), the contributor's
        // name and both counts of the ranking.
        StandInServer.OPS.put("conByUser", (s, r, p) -> {
            List<Map<String, Object>> mine = s.find("contribute", new String[]{"userId"}, p);
            JSONArray a = StandInServer.array(StandInServer.page(mine, p.get("rowSize")));
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i).put("userName", name(s, p.get("userId")))
                        .put("conAcceptAll", s.rows("contribute").size()).put("totalNumCon", mine.size());
                for (String f : new String[]{"drugId", "scientificId", "proxyId", "companyId", "fourthName"}) {
                    o.put(f, o.opt(f) == null ? (f.endsWith("Id") ? 0 : "") : o.get(f));
                }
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
                row.put("drugId", added(s, "drug", "id", drug, "triDrug"));
                p.put("drugId", String.valueOf(row.get("drugId")));
            }
            return new JSONArray().put(new JSONObject(new LinkedHashMap<String, Object>(p))
                    .put(statusName, status).put("resultData", "OK"));
        });

        // checkUserAdmin/addNewDrugUserProxyByAdmin.php, canselAddDrugProxyByAdmin.php: the admin's decision
        // (the route's word, accept or cancel) on a row a proxy sent (setting/admin/ShowAddDataDrugByProxyAdmin);
        // an accepted new drug becomes a drug row. Replies [the posted fields, typeStatus, resultData]:
        // OK, or NOT with the status already given when the row no longer waits.
        StandInServer.OPS.put("proxyDecide", (s, r, p) -> {
            List<Map<String, Object>> hit = s.find(r.table, r.filters, p);
            if (hit.isEmpty()) {
                return "NOT_DATA";
            }
            Map<String, Object> row = hit.get(0);
            JSONObject o = new JSONObject(new LinkedHashMap<String, Object>(p));
            if (!"wait".equals(row.get("typeStatus"))) {
                return new JSONArray().put(o.put("typeStatus", row.get("typeStatus")).put("resultData", "NOT"));
            }
            String status = r.word(0, "cancel");
            row.put("typeStatus", status);
            row.put("adminId", p.get("adminId"));
            if (status.equals("accept")) {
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
                row.put("drugId", s.add("drug", "id", drug).get("id"));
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
                    Map<String, Object> u = ProxyOps.user(s, o.get("userId"));
                    out.put(new JSONObject().put("id", o.get("orderId")).put("userId", o.get("userId")).put("proxyId", o.get("proxyId"))
                            .put("typOrderRole", type).put("fullName", o.get("fullName")).put("country", o.getOrDefault("country", ""))
                            .put("phone", o.getOrDefault("phone", "")).put("proxyNameAr", ProxyOps.proxyName(s, o.get("proxyId"), "proxyNameAr"))
                            .put("roleProxy", o.getOrDefault("roleProxy", "")).put("branchProxyName", o.getOrDefault("branchProxy", ""))
                            .put("functionProxyName", o.getOrDefault("functionProxy", ""))
                            .put("userName", u == null ? "" : u.get("firesUserName") + " " + u.get("lastUserName"))
                            .put("varDate", o.getOrDefault("varDate", "")));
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
            if (admin == null || !("adminTop".equals(admin.get("role")) || "userOver".equals(admin.get("role")))) {
                return "FAILE";
            } else if (o == null) {
                return "NOT_ORDER";
            } else if (!"typeOrderWait".equals(o.getOrDefault("typOrderRole", "typeOrderWait"))) {
                return "NOT_WAIT_ORDER";
            } else if (!accept) {
                o.put("typOrderRole", "typeTabNotOrder");
                return "OK";
            } else if (!"proxyAdmin".equals(p.get("roleProxy")) && !"proxyOver".equals(p.get("roleProxy"))) {
                return "EMPTY_ROLE_PROXY";
            }
            Map<String, Object> row = ProxyOps.user(s, o.get("userId"));
            if (row == null) {
                return "USER_NOT_ROLE";
            } else if (ProxyOps.staff(row)) {
                return "EXIST_ROLE_PROXY";
            }
            row.put("proxyUserId", StandInServer.num(o.get("proxyId")));
            row.put("roleProxy", p.get("roleProxy"));
            row.put("roleProxyId", 100 + StandInServer.num(row.get("userId")));
            row.put("branchProxyName", p.get("branchProxyName"));
            row.put("functionProxyName", p.get("functionProxyName"));
            o.put("typOrderRole", "typeTabOrderAccept");
            o.put("roleProxy", p.get("roleProxy"));
            return "OK";
        });

        // checkUserAdmin/setControlDownloadUpdateDataUserRoleByAdmin.php: the posted *Control quotas saved into the
        // download control row (setting/admin/ShowControlDownloadUpdateDataUserRole); replies the totals with the
        // saved row, as the load (downloadPaid/getRowAllDrugUpdateById.php) does.
        StandInServer.OPS.put("quotaSave", (s, r, p) -> {
            List<Map<String, Object>> rows = s.rows(r.table);
            if (rows.isEmpty()) {
                return "NOT_DATA";
            }
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (e.getKey().endsWith("Control")) {
                    rows.get(rows.size() - 1).put(e.getKey(), StandInServer.num(e.getValue()));
                }
            }
            return StandInServer.OPS.get("summary").run(s, new StandInServer.Route(r.path + " | summary | notice"), p);
        });

        // adsPaid/ads/showAdMainAdsIdAdminPaid.php: every user's ads for the admin (ads_paid/ShowAdsMainAllByAdmin),
        // of the posted status (all when empty) and campaign code adsName (any when empty), paged by rowId, each
        // with its statistics as the owner's list carries them (AdsOps).
        StandInServer.OPS.put("adminAds", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> ad : s.rows("ads_paid_main")) {
                if ((p.getOrDefault("status", "").isEmpty() || p.get("status").equals(ad.get("status")))
                        && (p.getOrDefault("adsName", "").isEmpty() || p.get("adsName").equals(ad.get("adCampaignCode")))) {
                    hit.add(ad);
                }
            }
            int from = Math.min(hit.size(), Math.max(0, StandInServer.num(p.get("rowId"))));
            JSONArray a = StandInServer.array(hit.subList(from, Math.min(hit.size(), from + StandInServer.PAGE)));
            for (int i = 0; i < a.length(); i++) {
                a.getJSONObject(i).put("resultStatistics", AdsOps.statistics(s, a.getJSONObject(i)));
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
            int from = Math.min(hit.size(), Math.max(0, StandInServer.num(p.get("rowId"))));
            JSONArray a = StandInServer.array(hit.subList(from, Math.min(hit.size(), from + StandInServer.PAGE)));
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
        // userPriceDisabled) or deletes (deleteRoleUser) the subscriber priceId; replies [the row] or the word.
        StandInServer.OPS.put("paidRole", (s, r, p) -> {
            Map<String, Object> admin = ProxyOps.user(s, p.get("userId"));
            List<Map<String, Object>> hit = s.find("paidUser", new String[]{"priceId"}, p);
            String type = p.getOrDefault("typeData", "");
            if (admin == null || !("adminTop".equals(admin.get("role")) || "userOver".equals(admin.get("role")))) {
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
        Map<String, Object> u = ProxyOps.user(s, userId);
        return u == null ? "" : u.get("firesUserName") + " " + u.get("lastUserName");
    }

    /** Adds a row to table under the next idName, logs it into the update trigger log; returns its id. */
    static Object added(StandInServer s, String table, String idName, Map<String, Object> fields, String log) {
        Map<String, Object> row = s.add(table, idName, fields);
        s.add(log, "triId", new LinkedHashMap<>(row));
        return row.get(idName);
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
