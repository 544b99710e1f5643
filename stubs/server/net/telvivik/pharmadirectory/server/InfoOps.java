// Backend stand-in (test sources): operations of the app statistics (part K) that the route
// lines name and the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

final class InfoOps {

    private InfoOps() {
    }

    static void register() {
        // DirectoryStatistics: one row of the directory's totals, counted from the stored rows.
        StandInServer.OPS.put("statistics", (s, r, p) -> {
            JSONObject o = new JSONObject();
            String[][] spec = {{"rowDrug", "drug"}, {"rowScientific", "scientific"}, {"rowProxy", "proxy"},
                    {"rowCompany", "company"}, {"rowUser", "user"}, {"rowAdminOverProxy", "user/roleProxy"},
                    {"rowProxyOpen", "proxy/proxyOpen"}, {"rowDrugNameEn", "drug/drugNameEn"}, {"rowDrugNameAr", "drug/drugNameAr"},
                    {"rowDrugNameEnAr", "drug/drugNameEn"}, {"rowDrugPack", "drug/pack"}, {"rowDrugPrice", "drug/price"},
                    {"rowDrugScientific", "drug/scientificId"}, {"rowDrugProxy", "drug/proxyId"}, {"rowDrugCompany", "drug/companyId"},
                    {"rowDrugTheUse", "scientific/indicationsEn"}, {"numUser", "phoneIdentifier"}};
            for (String[] f : spec) {
                String[] t = f[1].split("/");
                int n = 0;
                for (Map<String, Object> row : s.rows(t[0])) {
                    n += t.length == 1 || !String.valueOf(row.getOrDefault(t[1], "")).isEmpty() ? 1 : 0;
                }
                o.put(f[0], n);
            }
            return new JSONArray().put(o);
        });
    }
}
