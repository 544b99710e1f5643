// Backend stand-in (test sources): operations of the drug directory (parts B, C, D): download
// pages, change logs and the branch search, that the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DirectoryOps {

    private DirectoryOps() {
    }

    /** The server total a download page's first row carries, by the route's table. */
    private static final Map<String, String> TOTAL = Map.ofEntries(Map.entry("drug", "rowDrug"),
            Map.entry("scientific", "rowScientific"), Map.entry("proxy", "rowProxy"), Map.entry("company", "rowCompany"),
            Map.entry("triDrug", "rowTriUrlDrugId"), Map.entry("triScientific", "rowTriUrlScientificId"),
            Map.entry("triProxy", "rowTriUrlProxyId"), Map.entry("triCompany", "rowTriUrlCompanyId"), Map.entry("triPrice", "rowTriUrlPriceId"),
            Map.entry("scientificInfo", "rowScientificInfo"), Map.entry("scientificClass", "rowScientificClass"),
            Map.entry("scientificFamily", "rowScientificFamily"), Map.entry("scientificDisease", "rowScientificDisease"),
            Map.entry("scientificPregnancy", "rowScientificPregnancy"), Map.entry("triScientificInfo", "rowTriUrlScientificInfo"),
            Map.entry("triScientificClass", "rowTriUrlScientificClass"), Map.entry("triScientificFamily", "rowTriUrlScientificFamily"),
            Map.entry("triScientificDisease", "rowTriUrlScientificDisease"), Map.entry("triScientificPregnancy", "rowTriUrlScientificPregnancy"));

    /** The log's field names for the stored (downloaded) ones, as the setDataDrug writes rename them. */
    private static final Map<String, String> SNAKE = Map.ofEntries(Map.entry("drugNameEn", "drugName_en"),
            Map.entry("drugNameAr", "drugName_ar"), Map.entry("scientificNameEn", "scientificName_en"),
            Map.entry("scientificNameAr", "scientificName_ar"), Map.entry("indicationsEn", "theUse_en"),
            Map.entry("indicationsAr", "theUse_ar"), Map.entry("proxyNameEn", "proxyName_en"), Map.entry("proxyNameAr", "proxyName_ar"),
            Map.entry("summaryProxyNameEn", "shortProxyName_en"), Map.entry("summaryProxyNameAr", "shortProxyName_ar"),
            Map.entry("companyNameEn", "companyName_en"), Map.entry("companyNameAr", "companyName_ar"),
            Map.entry("countryEn", "country_en"), Map.entry("countryAr", "country_ar"));

    static void register() {
        // Download pages, in id order, at most a page: a trigger log's rows whose triId is above the
        // posted rowId (the last one the app applied), its total the last triId; a table's rows after
        // the first rowId ones (the app posts its local row count), its total the row count; "pageById"
        // (the full update, which posts the last id it applied) a table's rows whose id is above rowId,
        // its total the last id. The first row carries the total; the route's word (DONE) when none is left.
        StandInServer.OPS.put("page", (s, r, p) -> page(s, r, p, TOTAL.get(r.table).startsWith("rowTri")));
        StandInServer.OPS.put("pageById", (s, r, p) -> page(s, r, p, true));
        // Change log: the rows of the route's trigger log, newest first, paged by upSize, each with
        // the names of its scientific name, agent and company, in the log's snake_case field names.
        StandInServer.OPS.put("changes", (s, r, p) -> {
            List<Map<String, Object>> log = new ArrayList<>(s.rows(r.table));
            log.sort(Comparator.comparingInt(DirectoryOps::id).reversed());
            JSONArray page = new JSONArray();
            for (Map<String, Object> row : StandInServer.page(log, p.get("upSize"))) {
                Map<String, Object> all = new LinkedHashMap<>(Map.of("varDate", "", "varTime", ""));
                for (String[] ref : new String[][]{{"scientific", "scientificId"}, {"proxy", "proxyId"}, {"company", "companyId"}}) {
                    s.rows(ref[0]).stream().filter(x -> row.containsKey(ref[1]) && String.valueOf(x.get(ref[1])).equals(String.valueOf(row.get(ref[1]))))
                            .findFirst().ifPresent(all::putAll);
                }
                all.putAll(row);
                JSONObject o = new JSONObject();
                for (Map.Entry<String, Object> e : all.entrySet()) {
                    o.put(SNAKE.getOrDefault(e.getKey(), e.getKey()), e.getValue());
                }
                page.put(o);
            }
            return page.length() == 0 ? "NOT_DATA" : page;
        });
        StandInServer.OPS.put("branches", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> row : s.rows("branch")) {
                Map<String, Object> proxy = ProxyOps.first(s, "proxy", "proxyId", row.get("proxyId"));
                String names = (proxy.get("proxyNameEn") + " " + proxy.get("proxyNameAr")).toLowerCase();
                if (p.containsKey("typeSearch") ? "headOffice".equals(row.get("branchType"))
                        && (!"searchByName".equals(p.get("typeSearch")) || names.contains(p.getOrDefault("strName", "").toLowerCase()))
                        : String.valueOf(row.get("proxyId")).equals(p.get("proxyId"))) {
                    Map<String, Object> out = new LinkedHashMap<>(row);
                    out.put("proxyNameAr", proxy.getOrDefault("proxyNameAr", ""));
                    out.put("proxyNameEn", proxy.getOrDefault("proxyNameEn", ""));
                    out.put("rowProxyBranch", s.rows("branch").stream().filter(b -> b.get("proxyId").equals(row.get("proxyId"))
                            && !"headOffice".equals(b.get("branchType"))).count());
                    for (String[] child : new String[][]{{"branchPhone", "rowPhoneBranch", "resultPhone"}, {"branchEmail", "rowEmailBranch", "resultEmail"}}) {
                        List<Map<String, Object>> list = s.rows(child[0]).stream()
                                .filter(c -> String.valueOf(c.get("branchId")).equals(String.valueOf(row.get("branchId")))).toList();
                        JSONArray a = new JSONArray();
                        list.forEach(c -> a.put(new JSONObject(c)));
                        out.put(child[1], list.size());
                        out.put(child[2], list.isEmpty() ? "NOT_DATA" : a.toString());
                    }
                    hit.add(out);
                }
            }
            return BusinessOps.page(hit, p.get("rowSize"));
        });
    }

    private static Object page(StandInServer s, StandInServer.Route r, Map<String, String> p, boolean byId) throws JSONException {
        String table = r.table;
        int from = Integer.parseInt(p.getOrDefault("rowId", "0"));
        List<Map<String, Object>> rows = new ArrayList<>(s.rows(table));
        rows.sort(Comparator.comparingInt(DirectoryOps::id));
        JSONArray page = new JSONArray();
        (byId ? rows.stream().filter(row -> id(row) > from) : StandInServer.page(rows, from).stream())
                .limit(StandInServer.PAGE).forEach(row -> page.put(new JSONObject(row)));
        if (page.length() == 0) {
            // past every row: the select answers the route's word
            return StandInServer.OPS.get("select").run(s, r, Map.of("rowId", String.valueOf(Integer.MAX_VALUE)));
        }
        page.getJSONObject(0).put(TOTAL.get(table), byId ? StandInServer.lastId(rows) : rows.size());
        return page;
    }

    private static int id(Map<String, Object> row) {
        return StandInServer.num(row.values().iterator().next());
    }
}
