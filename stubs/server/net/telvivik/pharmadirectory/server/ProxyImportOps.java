// Backend stand-in (test sources): operations of a company (proxy) member's new drugs (part F, job 31) that the route
// lines name and the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class ProxyImportOps {

    private ProxyImportOps() {
    }

    static void register() {
        // Job 31: a new entry sent by a member of proxyId (job 3's sender) is stored as the generic insert stores it
        // (OK, or EXIST when already stored) only while the sender (userId) holds a proxyAdmin/proxyOver role in that
        // proxy; otherwise the entry is refused with NOT, in the same [{posted fields, resultData}] shape.
        StandInServer.OPS.put("proxyMemberInsert", (s, r, p) -> {
            Map<String, Object> u = AccountOps.user(s, "userId", p.get("userId"));
            if (u != null && String.valueOf(u.get("proxyUserId")).equals(p.get("proxyId"))
                    && ("proxyAdmin".equals(u.get("roleProxy")) || "proxyOver".equals(u.get("roleProxy")))) {
                return StandInServer.OPS.get("insert").run(s, r, p);
            }
            return new JSONArray().put(new JSONObject(new LinkedHashMap<String, Object>(p)).put(r.special('>'), "NOT"));
        });
    }
}
