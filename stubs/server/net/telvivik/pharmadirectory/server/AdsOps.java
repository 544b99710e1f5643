// Backend stand-in (test sources): operations of paid ads (part I) that the route
// lines name and the generic ones of StandInServer do not cover.
package net.telvivik.pharmadirectory.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers the paid-ad handlers in StandInServer.OPS by operation name; each takes the server
 * state, the route and the posted parameters, and replies with JSON rows, a JSON object, null, or
 * a single word such as NOT_DATA or notUnderConstruction. Ads are mutable maps in the
 * ads_paid_main rows, and once an ad exists its status changes through status(), which dates the
 * change and replies the row through view(). Child lists such as payment, budget, shapes and click
 * links are stored on the ad as JSON text and read back with list(), so each read recomputes
 * statistics and balance from the adStatistics rows, priced by the ad's payment row and rounded by
 * cents(). grant() makes the free-trial grants as adGranted rows with adsId 0; held() looks for
 * one newest first, and adInsert writes the new ad's id into it. register() must run before any
 * handler is used, because several handlers look up others (select, adSelect, adStatus, parts) in
 * the same map when they run.
 */
final class AdsOps {

    private AdsOps() {
    }

    static void register() {
        // The ad owner's identity check: the phone identifier row it names, and the business
        // (businessId) the owner manages and the proxy (proxyId) the owner holds a role in, as
        // CheckDataAllInsertAdsFrag reads them (resultBusiness, resultProxy; NOT_DATA when none).
        StandInServer.OPS.put("adIdentity", (s, r, p) -> {
            JSONArray ids = StandInServer.array(s.find("phoneIdentifier", new String[]{"identifierId"}, p));
            if (ids.length() != 1) {
                return "notIdentifierId";
            }
            JSONObject o = new JSONObject(new LinkedHashMap<String, Object>(p));
            return new JSONArray().put(o.put("resultIdentifierId", ids.toString()).put("resultBusiness", business(s, p)).put("resultProxy", proxy(s, p)));
        });
        // A new funded ad: the posted fields, under construction, with a server-made campaign code and
        // nothing designed, paid or counted yet. A free trial ad (statusRealAd demoBonus, job 52's
        // offer) takes the grant the offer shows its owner (held), which none takes after it, and
        // the trial budget (trialBudget).
        StandInServer.OPS.put("adInsert", (s, r, p) -> {
            Map<String, Object> grant = "demoBonus".equals(p.get("statusRealAd")) ? held(s, p) : null;
            if ("demoBonus".equals(p.get("statusRealAd")) && grant == null) {
                return "someoneGotThisAdGivenBetterLuck";
            }
            int last = StandInServer.lastId(s.rows("ads_paid_main"));
            Map<String, Object> ad = new LinkedHashMap<>();
            ad.put("adsId", last + 1);
            for (String k : new String[]{"identifierId", "userId", "paidId", "businessId", "proxyId", "branchId", "projectId", "projectLanguageId"}) {
                ad.put(k, Integer.parseInt(p.getOrDefault(k, "0")));
            }
            ad.put("budgetId", 0);
            for (String k : new String[]{"userAuthId", "logoIcon", "adCampaignCode", "adCampaignActiveCode", "adCampaignName", "titleAd",
                    "titleAdditionalAd", "postBannerAd", "postNativeAd", "status", "statusClick", "statusRealAd", "statusInstall",
                    "statusBusinessProxy", "statusTitle", "businessProxyName"}) {
                ad.put(k, p.getOrDefault(k, ""));
            }
            ad.put("adCampaignCode", "AD-" + LocalDate.now().getYear() + "-" + String.format("%04d", last + 1));
            // The app does not post the name of the business or proxy the ad is made for: it is
            // the poster's, as adIdentity shows it (first name, else second), the way the app names it.
            JSONObject owner = list("business".equals(p.get("statusBusinessProxy")) ? business(s, p)
                    : "proxy".equals(p.get("statusBusinessProxy")) ? proxy(s, p) : "NOT_DATA").optJSONObject(0);
            if (owner != null) {
                String[] names = owner.has("firstBusinessName") ? new String[]{"firstBusinessName", "secondBusinessName"}
                        : new String[]{"proxyNameAr", "proxyNameEn"};
                String name = owner.optString(names[0]).isBlank() ? owner.optString(names[1]) : owner.optString(names[0]);
                ad.put("businessProxyName", name.trim());
            }
            ad.put("status", "underConstruction");
            ad.put("statusClick", "nonClick");
            for (String k : new String[]{"resultAdShapeMediaList", "resultCallLinksClick",
                    "resultPayment", "resultAmountBudget", "resultProjectName", "resultProjectLanguage", "resultExpectedShowDay",
                    "resultRestoreUnderConstruction", "resultAdsAdminPaidControl"}) {
                ad.put(k, "NOT_DATA");
            }
            String today = StandInServer.today();
            for (String k : new String[]{"startDate", "endDate", "varDate", "statusUpdateDate", "dateCheckNow"}) {
                ad.put(k, today);
            }
            for (String k : new String[]{"startTime", "endTime", "varTime"}) {
                ad.put(k, "00:00:00");
            }
            if (grant != null) {
                Map<String, Object> budget = trialBudget(s);
                ad.put("budgetId", budget.get("budgetId"));
                ad.put("resultAmountBudget", StandInServer.array(List.of(budget)).toString());
            }
            s.rows("ads_paid_main").add(ad);
            if (grant != null) {
                grant.put("adsId", ad.get("adsId"));
            }
            return new JSONArray().put(view(s, new JSONObject(ad)));
        });
        // Job 52: the notice round's granted-ad offer (ShowAdGrantedFrag), left among the parameters
        // as resultAdGranted for the summary to reply: the grant held shown as [one row], or NOT_DATA.
        StandInServer.OPS.put("adGranted", (s, r, p) -> {
            Map<String, Object> grant = held(s, p);
            p.put("resultAdGranted", grant == null ? "NOT_DATA" : new JSONArray().put(offer(s, grant, p)).toString());
            return null;
        });
        // Job 43: the admin's activation of a free trial ad, for an ad made with a grant only.
        StandInServer.OPS.put("adDemoBonus", (s, r, p) -> s.find("adGranted", new String[]{"adsId"}, p).isEmpty()
                ? "notStatusRealAdDemoBonus" : StandInServer.OPS.get("adStatus").run(s, r, p));
        // A read of ads: the stored rows as view() fills them.
        StandInServer.OPS.put("adSelect", (s, r, p) -> {
            Object out = StandInServer.OPS.get("select").run(s, r, p);
            if (out instanceof JSONArray) {
                JSONArray a = (JSONArray) out;
                for (int i = 0; i < a.length(); i++) {
                    view(s, a.getJSONObject(i));
                }
            }
            return out;
        });
        // The slots' fetch when they hold no ad: active ads of the asked shape (1 banner, 2 native
        // image, 3 native video), paged by the number of ads the app holds of that shape.
        StandInServer.OPS.put("adActiveShape", (s, r, p) -> {
            List<Map<String, Object>> hit = new ArrayList<>();
            for (Map<String, Object> ad : s.find("ads_paid_main", new String[]{"status:active"}, p)) {
                JSONArray shapes = list(ad.get("resultAdShapeMediaList"));
                for (int i = 0; i < shapes.length(); i++) {
                    if (String.valueOf(shapes.getJSONObject(i).get("shapeMediaAdminId")).equals(p.get("shapeMediaAdminId"))) {
                        hit.add(ad);
                        break;
                    }
                }
            }
            hit = StandInServer.page(hit, p.get("rowId"));
            JSONArray a = StandInServer.array(hit);
            for (int i = 0; i < a.length(); i++) {
                view(s, a.getJSONObject(i));
            }
            return hit.isEmpty() ? "NOT_DATA" : a;
        });
        // A view or click of an active ad seen in a slot (CheckAdsPaidActive): one row a view or
        // click, as the app sends it.
        StandInServer.OPS.put("adViewClick", (s, r, p) -> {
            if (s.find("ads_paid_main", new String[]{"adsId", "status:active"}, p).isEmpty()) {
                return "notActive";
            }
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"adsId", "shapeMediaAdminId", "identifierId", "userId", "paidId"}) {
                m.put(k, StandInServer.num(p.get(k)));
            }
            m.put("views", "viewAd".equals(p.get("statusViewClick")) ? 1 : 0);
            m.put("clicks", "clickAd".equals(p.get("statusViewClick")) ? 1 : 0);
            m.put("mapLat", p.getOrDefault("mapLat", "0"));
            m.put("mapLong", p.getOrDefault("mapLong", "0"));
            m.put("statisticsDate", StandInServer.today());
            m.put("statisticsTime", StandInServer.now());
            return s.add("adStatistics", "statisticsId", m).get("statisticsId");
        });
        // The statistics list of one ad (ShowStatisticsReportsDateAd), its owner's (by userId and
        // paidId) or an app admin's (by adsId alone): each recorded view or click as a row, with the
        // ad's totals, within the dates asked (all when empty), paged by the number of rows the app holds.
        StandInServer.OPS.put("adStatisticsDates", (s, r, p) -> {
            List<Map<String, Object>> ads = s.find("ads_paid_main", ProxyOps.admin(ProxyOps.user(s, p.get("userId")))
                    ? new String[]{"adsId"} : new String[]{"adsId", "userId", "paidId"}, p);
            JSONObject total = ads.isEmpty() ? null : list(statistics(s, new JSONObject(ads.get(0)))).optJSONObject(0);
            if (total == null) {
                return "NOT_DATA";
            }
            // Each row carries the balance left after it (balanceItem), and the first the balance
            // left before the dates asked (balanceDateBeforPrevious).
            String from = p.getOrDefault("startDate", ""), to = p.getOrDefault("endDate", "");
            JSONArray out = new JSONArray();
            double balance = total.getDouble("amountValue"), before = balance;
            for (Map<String, Object> row : s.find("adStatistics", new String[]{"adsId"}, p)) {
                String date = String.valueOf(row.get("statisticsDate"));
                balance = cents(balance - cost(StandInServer.num(row.get("views")), StandInServer.num(row.get("clicks")),
                        total.getString("viewPrice"), total.getString("clickPrice")));
                if (!from.isEmpty() && date.compareTo(from) < 0) {
                    before = balance;
                } else if (to.isEmpty() || date.compareTo(to) <= 0) {
                    JSONObject o = new JSONObject(total.toString());
                    for (Map.Entry<String, Object> e : row.entrySet()) {
                        o.put(e.getKey(), e.getValue());
                    }
                    out.put(o.put("balanceItem", String.valueOf(balance)).put("balanceDateBeforPrevious", String.valueOf(before)));
                }
            }
            JSONArray page = new JSONArray();
            for (int i = Math.max(0, StandInServer.num(p.get("rowId"))); i < out.length() && page.length() < StandInServer.PAGE; i++) {
                page.put(out.get(i));
            }
            return page.length() == 0 ? "NOT_DATA" : page;
        });
        // The admin's catalogues an owner picks from (ShowAdsPaidAmountBudgetFrag,
        // ShowAdsPaymentSettingFrag): the rows of the table the app names, paged by rowId.
        StandInServer.OPS.put("adCatalogue", (s, r, p) -> {
            String table = p.getOrDefault("tableName", "");
            if (!table.startsWith("adsAdminPaid")) {
                return "NOT_DATA";
            }
            List<Map<String, Object>> rows = StandInServer.page(s.rows(table), p.get("rowId"));
            return rows.isEmpty() ? "NOT_DATA" : StandInServer.array(rows);
        });
        // The budget or the payment setting an owner picked for an ad under construction, from
        // the catalogue row the app names; replies the ad as the owner reads it.
        StandInServer.OPS.put("adBudget", (s, r, p) -> {
            List<Map<String, Object>> ads = underConstruction(s, p);
            List<Map<String, Object>> budget = s.find("adsAdminPaidAmountBudget", new String[]{"budgetId"}, p);
            if (ads.isEmpty() || budget.isEmpty()) {
                return ads.isEmpty() ? "notUnderConstruction" : "selectAmountBudget";
            }
            ads.get(0).put("budgetId", StandInServer.num(p.get("budgetId")));
            ads.get(0).put("resultAmountBudget", StandInServer.array(budget).toString());
            return StandInServer.OPS.get("adSelect").run(s, r, p);
        });
        StandInServer.OPS.put("adPayment", (s, r, p) -> {
            List<Map<String, Object>> ads = underConstruction(s, p);
            List<Map<String, Object>> setting = s.find("adsAdminPaidPaymentSetting", new String[]{"paymentSettingId", "status:active"}, p);
            if (ads.isEmpty() || setting.isEmpty()) {
                return ads.isEmpty() ? "notUnderConstruction" : "NOT_DATA";
            }
            JSONObject payment = new JSONObject(setting.get(0)).put("paymentId", ads.get(0).get("adsId")).put("adsId", ads.get(0).get("adsId"));
            ads.get(0).put("resultPayment", new JSONArray().put(payment).toString());
            return StandInServer.OPS.get("adSelect").run(s, r, p);
        });
        // The shapes an owner ticked for an ad under construction (1 banner, 2 native image, 3
        // native video), each kept when the admin's row of that shape is active.
        StandInServer.OPS.put("adShape", (s, r, p) -> {
            List<Map<String, Object>> ads = underConstruction(s, p);
            if (ads.isEmpty()) {
                return "notUnderConstruction";
            }
            Map<String, Object> ad = ads.get(0);
            JSONArray admin = StandInServer.array(s.rows("adsAdminPaidShapeMedia")), shapes = new JSONArray();
            String[] flags = {"bannerAdId", "nativeImageAdId", "nativeVideoAdId"};
            for (int i = 0; i < admin.length(); i++) {
                int shape = admin.getJSONObject(i).getInt("shapeMediaAdminId");
                if (shape >= 1 && shape <= 3 && StandInServer.num(p.get(flags[shape - 1])) > 0
                        && "active".equals(admin.getJSONObject(i).getString("status"))) {
                    shapes.put(new JSONObject().put("shapeMediaId", StandInServer.num(ad.get("adsId")) * 10 + shape)
                            .put("adsId", ad.get("adsId")).put("shapeMediaAdminId", shape));
                }
            }
            if (shapes.length() == 0) {
                return "selectShapeMedia";
            }
            ad.put("resultAdShapeMediaList", shapes.toString());
            return StandInServer.OPS.get("adSelect").run(s, r, p);
        });
        // The click action an owner chose for an ad under construction (UpdateCallLinksClick):
        // its kind on the ad and its details as the ad's one links row.
        StandInServer.OPS.put("adClick", (s, r, p) -> {
            List<Map<String, Object>> ads = underConstruction(s, p);
            if (ads.isEmpty()) {
                return "notUnderConstruction";
            }
            Map<String, Object> ad = ads.get(0);
            JSONObject links = new JSONObject().put("clickId", ad.get("adsId")).put("adsId", ad.get("adsId"));
            for (String k : new String[]{"phoneNumber", "phoneType", "installationLinkApp", "websiteLink", "email", "messageWhatsApp"}) {
                links.put(k, p.getOrDefault(k, ""));
            }
            ad.put("statusClick", p.getOrDefault("statusClick", ""));
            ad.put("resultCallLinksClick", new JSONArray().put(links).toString());
            return StandInServer.OPS.get("adSelect").run(s, r, p);
        });
        // An ad's change of status by its owner, as the route's words say: "from to failureWord".
        StandInServer.OPS.put("adStatus", (s, r, p) -> {
            for (Map<String, Object> ad : s.find("ads_paid_main", r.filters, p)) {
                if (r.words[0].equals(ad.get("status"))) {
                    return status(s, ad, r.words[1]);
                }
            }
            return r.words[2];
        });
        // Activation of an ad waiting for payment: by an app admin (the posted adminId, as after a
        // bank transfer, UpdateStatusAdFrag), or after a Play purchase (adminId 0,
        // StatusActiveAdMainByBillingUser) only when the server has recorded it ("adBilling").
        StandInServer.OPS.put("adActivate", (s, r, p) -> s.find("adBilling", new String[]{"adsId"}, p).isEmpty()
                && !ProxyOps.admin(ProxyOps.user(s, p.get("adminId")))
                ? "notBillingAd" : StandInServer.OPS.get("adStatus").run(s, r, p));
        // A design an owner deletes from an ad under construction (DeleteDesignNativeImageVideoAdFrag):
        // its row goes; replies the ad as the owner reads it.
        StandInServer.OPS.put("adDesignDelete", (s, r, p) -> {
            if (underConstruction(s, p).isEmpty()) {
                return "notUnderConstruction";
            }
            List<Map<String, Object>> designs = s.find("ads_paid_design", new String[]{"adsId", "designId"}, p);
            if (designs.isEmpty()) {
                return "notDelete";
            }
            s.rows("ads_paid_design").removeAll(designs);
            return StandInServer.OPS.get("adSelect").run(s, r, p);
        });
        // An ad deleted by its owner, or by an admin unless it is active (DeleteAdsMainFrag): the ad
        // and its designs go, the posted reason is kept in "adsDeleted"; replies [{adsId, checkAction}].
        StandInServer.OPS.put("adDelete", (s, r, p) -> {
            List<Map<String, Object>> ads = s.find("ads_paid_main", new String[]{"adsId"}, p);
            if (ads.isEmpty()) {
                return "adsMainNotExists";
            }
            Map<String, Object> ad = ads.get(0);
            boolean owner = ProxyOps.same(ad.get("userId"), p.get("userId")) && ProxyOps.same(ad.get("paidId"), p.get("paidId"));
            if (!owner && !ProxyOps.admin(ProxyOps.user(s, p.get("userId")))) {
                return "notUserPermission";
            } else if (!owner && "active".equals(ad.get("status"))) {
                return "notDeleteActiveAdAdmin";
            }
            Map<String, Object> deleted = new LinkedHashMap<>(p);
            deleted.put("status", ad.get("status"));
            deleted.put("deleteDate", StandInServer.today());
            s.add("adsDeleted", "deleteId", deleted);
            s.rows("ads_paid_main").remove(ad);
            s.rows("ads_paid_design").removeAll(s.find("ads_paid_design", new String[]{"adsId"}, p));
            return new JSONArray().put(new JSONObject().put("adsId", ad.get("adsId")).put("checkAction", "okDelete"));
        });
        // An expired ad's owner starts a new ad like it under the posted campaign name
        // (UpdateStatusAdFrag): a copy of the ad and its designs under construction, with a new
        // campaign code and nothing counted yet; replies the new ad.
        StandInServer.OPS.put("adRenewal", (s, r, p) -> {
            List<Map<String, Object>> ads = s.find("ads_paid_main", new String[]{"adsId", "userId", "paidId", "status:expired"}, p);
            if (ads.isEmpty()) {
                return "notExpired";
            }
            Map<String, Object> ad = new LinkedHashMap<>(ads.get(0));
            int adsId = StandInServer.lastId(s.rows("ads_paid_main")) + 1;
            ad.put("adsId", adsId);
            ad.put("identifierId", StandInServer.num(p.get("identifierId")));
            ad.put("adCampaignName", p.getOrDefault("adCampaignName", ""));
            ad.put("adCampaignCode", "AD-" + LocalDate.now().getYear() + "-" + String.format("%04d", adsId));
            ad.put("adCampaignActiveCode", "");
            ad.put("status", "underConstruction");
            ad.put("resultRestoreUnderConstruction", "NOT_DATA");
            for (String k : new String[]{"startDate", "endDate", "varDate", "statusUpdateDate", "dateCheckNow"}) {
                ad.put(k, StandInServer.today());
            }
            s.rows("ads_paid_main").add(ad);
            for (Map<String, Object> design : s.find("ads_paid_design", new String[]{"adsId"}, p)) {
                Map<String, Object> copy = new LinkedHashMap<>(design);
                copy.put("adsId", adsId);
                s.add("ads_paid_design", "designId", copy);
            }
            return new JSONArray().put(view(s, new JSONObject(ad)));
        });
        // The admin's refusal of an ad waiting for approval (UpdateStatusDisapprovalDisabledAdAdminFrag):
        // it goes back under construction carrying the posted reason as its restore row
        // ("adsRestoreUnderConstruction"), which the owner's checklist shows.
        StandInServer.OPS.put("adDisapprove", (s, r, p) -> {
            String refused = refused(s, p);
            if (refused != null) {
                return refused;
            }
            Map<String, Object> ad = ad(s, p);
            if (!"underApprovalAdmin".equals(ad.get("status"))) {
                return "notUnderApprovalAdmin";
            }
            Map<String, Object> restore = new LinkedHashMap<>();
            restore.put("adsId", ad.get("adsId"));
            restore.put("adminId", StandInServer.num(p.get("userId")));
            restore.put("postReason", p.getOrDefault("reasonDisapprovalAd", ""));
            restore.put("restoreDate", StandInServer.today());
            restore = s.add("adsRestoreUnderConstruction", "adsRestoreId", restore);
            ad.put("resultRestoreUnderConstruction", new JSONArray().put(new JSONObject(restore)).toString());
            return status(s, ad, "underConstruction");
        });
        // The admin disables an ad (any status but disabled) with the posted reason, kept with the
        // status it had in "adsDisabled"; repair/unblock gives the ad that status back.
        StandInServer.OPS.put("adDisable", (s, r, p) -> {
            String refused = refused(s, p);
            if (refused != null) {
                return refused;
            }
            Map<String, Object> ad = ad(s, p);
            if ("disabled".equals(ad.get("status"))) {
                return "notUpdate";
            }
            Map<String, Object> disabled = new LinkedHashMap<>();
            disabled.put("adsId", ad.get("adsId"));
            disabled.put("adminId", StandInServer.num(p.get("userId")));
            disabled.put("reasonDisabledAd", p.getOrDefault("reasonDisabledAd", ""));
            disabled.put("status", ad.get("status"));
            disabled.put("disabledDate", StandInServer.today());
            s.add("adsDisabled", "disabledId", disabled);
            return status(s, ad, "disabled");
        });
        StandInServer.OPS.put("adRepair", (s, r, p) -> {
            String refused = refused(s, p);
            if (refused != null) {
                return refused;
            }
            Map<String, Object> ad = ad(s, p);
            if (!"disabled".equals(ad.get("status"))) {
                return "notDisabled";
            }
            List<Map<String, Object>> disabled = s.find("adsDisabled", new String[]{"adsId"}, p);
            return status(s, ad, String.valueOf(disabled.get(disabled.size() - 1).get("status")));
        });
        // A design image or video of an ad under construction, sent in chunked parts (the
        // "parts" upload, whose last part names the file in the design row of "ads_paid_design",
        // the keyTable the app sends). The first part of a new design (valueWhereId 0) adds that
        // row and names the file (its name and formula, the extension, are left to the server);
        // the reply's record carries them on to the next parts.
        StandInServer.OPS.put("adDesignParts", (s, r, p) -> {
            if (StandInServer.num(p.get("fileId")) == 0 && p.containsKey("dataFileEncode")) {
                if (s.find("ads_paid_main", new String[]{"adsId", "status:underConstruction"}, p).isEmpty()) {
                    return new JSONObject().put("actionWriteUpload", "errorInsertMySQL").put("resultPartsFileUpload", "NOT_DATA");
                }
                if (StandInServer.num(p.get("valueWhereId")) == 0) {
                    Map<String, Object> design = new LinkedHashMap<>();
                    design.put("adsId", StandInServer.num(p.get("adsId")));
                    design.put("shapeMediaAdminId", StandInServer.num(p.get("shapeMediaAdminId")));
                    design.put("priority", String.valueOf(s.find("ads_paid_design", new String[]{"adsId"}, p).size() + 1));
                    design.put("backgroundAdImage", "");
                    design.put("videoAd", "");
                    p.put("valueWhereId", String.valueOf(s.add("ads_paid_design", "designId", design).get("designId")));
                }
            }
            return StandInServer.OPS.get("parts").run(s, r, p);
        });
    }

    /**
     * Job 52: an account gained (a business registered, a proxy a user takes a role in, a user
     * account enabled, a paid account activated) is granted once the free trial ads the admin's
     * settings give its kind (adControl: numberGrantedStatusRealAdBusinessProxy for a business or
     * proxy, numberGrantedStatusRealAdUserFreePaid for a user or paid account): one "adGranted" row
     * a grant, its adsId 0 until an ad is made with it.
     */
    static void grant(StandInServer s, String type, Object accountId, Object branchId) {
        List<Map<String, Object>> control = s.rows("adControl");
        if (control.isEmpty() || !s.find("adGranted", new String[]{"typeAccount:" + type, "accountId:" + accountId}, Map.of()).isEmpty()) {
            return;
        }
        boolean account = type.equals("business") || type.equals("proxy");
        int n = StandInServer.num(control.get(0).get(account ? "numberGrantedStatusRealAdBusinessProxy" : "numberGrantedStatusRealAdUserFreePaid"));
        for (int i = 0; i < n; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("typeAccount", type);
            row.put("accountId", StandInServer.num(accountId));
            row.put("branchId", StandInServer.num(branchId));
            row.put("adsId", 0);
            row.put("grantDate", StandInServer.today());
            s.add("adGranted", "grantId", row);
        }
    }

    /**
     * Job 52: the budget of a free trial ad, the trial amount of the admin's ad settings (adControl
     * valueTrialAdAmount, job 43), as the budget route (adBudget) answers a budget: the catalogue's
     * row of that amount ("adsAdminPaidAmountBudget"), else a row in its form under the catalogue's
     * next budgetId (not added to the catalogue, which owners pick from).
     */
    static Map<String, Object> trialBudget(StandInServer s) {
        List<Map<String, Object>> control = s.rows("adControl"), catalogue = s.rows("adsAdminPaidAmountBudget");
        int amount = control.isEmpty() ? 0 : StandInServer.num(control.get(0).get("valueTrialAdAmount"));
        for (Map<String, Object> row : catalogue) {
            if (Double.parseDouble(String.valueOf(row.get("amountValue"))) == amount) {
                return row;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("budgetId", StandInServer.lastId(catalogue) + 1);
        row.put("amountValue", (double) amount);
        row.put("amountKey", "budget_amount_key_" + amount);
        return row;
    }

    /**
     * The unused grant of the account the asker (the posted userId and paidId) gained last: a
     * business they manage, the proxy they hold a role in, their user account or paid account; or null.
     */
    static Map<String, Object> held(StandInServer s, Map<String, String> p) {
        Map<String, Object> u = ProxyOps.user(s, p.get("userId"));
        List<Map<String, Object>> grants = s.find("adGranted", new String[]{"adsId:0"}, p);
        for (int i = grants.size() - 1; i >= 0; i--) {
            Object id = grants.get(i).get("accountId");
            String type = String.valueOf(grants.get(i).get("typeAccount"));
            if (type.equals("paid") ? ProxyOps.same(id, p.get("paidId"))
                    : u != null && (type.equals("user") ? ProxyOps.same(id, u.get("userId"))
                    : type.equals("proxy") ? ProxyOps.staff(u) && ProxyOps.same(id, u.get("proxyUserId"))
                    : !s.find("userBusiness", new String[]{"businessId:" + id, "userId:" + u.get("userId"), "statusUser:manager"}, p).isEmpty())) {
                return grants.get(i);
            }
        }
        return null;
    }

    /** A grant as ShowAdGrantedFrag reads it, for the asker: the account's names, the user's and the paid account's. */
    static JSONObject offer(StandInServer s, Map<String, Object> grant, Map<String, String> p) throws org.json.JSONException {
        Object id = grant.get("accountId");
        List<Map<String, Object>> business = s.find("business", new String[]{"businessId:" + id}, p);
        List<Map<String, Object>> paid = s.find("paidUser", new String[]{"priceId:" + p.get("paidId")}, p);
        boolean proxy = "proxy".equals(grant.get("typeAccount")), named = "business".equals(grant.get("typeAccount")) && !business.isEmpty();
        return new JSONObject().put("accountId", id).put("branchId", grant.get("branchId"))
                .put("userId", StandInServer.num(p.get("userId"))).put("paidId", StandInServer.num(p.get("paidId")))
                .put("firstAccountName", proxy ? ProxyOps.proxyName(s, id, "proxyNameAr") : named ? business.get(0).get("firstBusinessName") : "")
                .put("secondAccountName", proxy ? ProxyOps.proxyName(s, id, "proxyNameEn") : named ? business.get(0).get("secondBusinessName") : "")
                .put("userName", AccountOps.name(ProxyOps.user(s, p.get("userId"))))
                .put("paidName", paid.isEmpty() ? "" : paid.get(0).get("userName")).put("typeAccount", grant.get("typeAccount"));
    }

    /**
     * The posted business (businessId) as CheckModelAdsPaid reads it (BusinessOps' row, with its
     * head office and the asker's membership as resultUserBusiness) while the asker (userId) is its
     * manager: [one row] as JSON text, or NOT_DATA.
     */
    static String business(StandInServer s, Map<String, String> p) throws org.json.JSONException {
        Map<String, Object> m = BusinessOps.member(s, p.get("businessId"), p.get("userId"));
        if (m != null && "manager".equals(m.get("statusUser"))) {
            for (Map<String, Object> b : s.find("business", new String[]{"businessId"}, p)) {
                for (Map<String, Object> branch : s.find("businessBranch", new String[]{"businessId", "branchType:headOffice"}, b)) {
                    return new JSONArray().put(new JSONObject(BusinessOps.view(s, b, branch, p.get("userId")))).toString();
                }
            }
        }
        return "NOT_DATA";
    }

    /**
     * The posted proxy (proxyId) as CheckModelAdsPaid reads it (its names, its head office, the
     * asker as resultUser) while the asker (userId) holds a role in it: [one row] as JSON text, or NOT_DATA.
     */
    static String proxy(StandInServer s, Map<String, String> p) throws org.json.JSONException {
        Map<String, Object> u = ProxyOps.user(s, p.get("userId"));
        Object id = p.getOrDefault("proxyId", "0");
        if (!ProxyOps.member(u, Map.of("proxyUserId", String.valueOf(id)))) {
            return "NOT_DATA";
        }
        List<Map<String, Object>> head = s.find("branch", new String[]{"proxyId:" + id, "branchType:headOffice"}, p);
        Map<String, Object> branch = head.isEmpty() ? Map.of() : head.get(0);
        JSONObject o = new JSONObject().put("proxyId", StandInServer.num(id)).put("branchId", StandInServer.num(branch.get("branchId")))
                .put("branchProxyId", StandInServer.num(u.get("branchProxyId"))).put("userId", StandInServer.num(u.get("userId")))
                .put("proxyNameAr", ProxyOps.proxyName(s, id, "proxyNameAr")).put("proxyNameEn", ProxyOps.proxyName(s, id, "proxyNameEn"));
        for (String f : new String[]{"branchType", "branchProvinceName", "branchCityName", "branchStreetName", "additionalBranchAddress"}) {
            o.put(f, branch.getOrDefault(f, ""));
        }
        return new JSONArray().put(o.put("resultUser", BusinessOps.user(s, u.get("userId")))).toString();
    }

    /** The owner's (userId, paidId) posted ad (adsId) while it is under construction (none or one row). */
    static List<Map<String, Object>> underConstruction(StandInServer s, Map<String, String> p) {
        return s.find("ads_paid_main", new String[]{"adsId", "userId", "paidId", "status:underConstruction"}, p);
    }

    /** Why an admin's action on the posted ad is refused (the posted userId is no admin, or no such ad), or null. */
    static String refused(StandInServer s, Map<String, String> p) {
        return !ProxyOps.admin(ProxyOps.user(s, p.get("userId"))) ? "notUserPermission"
                : s.find("ads_paid_main", new String[]{"adsId"}, p).isEmpty() ? "adsMainNotExists" : null;
    }

    /** The posted ad (adsId), once refused() lets it pass. */
    static Map<String, Object> ad(StandInServer s, Map<String, String> p) {
        return s.find("ads_paid_main", new String[]{"adsId"}, p).get(0);
    }

    /** Gives the ad the status, dated today, and replies it as the reads do. */
    static JSONArray status(StandInServer s, Map<String, Object> ad, String status) throws org.json.JSONException {
        ad.put("status", status);
        ad.put("statusUpdateDate", StandInServer.today());
        return new JSONArray().put(view(s, new JSONObject(ad)));
    }

    /**
     * An ad as every read replies it: its stored row with the admin's shape catalogue (the rows of
     * "adsAdminPaidShapeMedia"), its statistics and its design list from their rows
     * ("ads_paid_design"); each list "NOT_DATA" when it has no rows.
     */
    static JSONObject view(StandInServer s, JSONObject ad) throws org.json.JSONException {
        List<Map<String, Object>> shapes = s.rows("adsAdminPaidShapeMedia");
        List<Map<String, Object>> designs = s.find("ads_paid_design", new String[]{"adsId"}, Map.of("adsId", ad.get("adsId")));
        return ad.put("resultAdAdminShapeMediaList", shapes.isEmpty() ? "NOT_DATA" : StandInServer.array(shapes).toString())
                .put("resultStatistics", statistics(s, ad))
                .put("resultDesignList", designs.isEmpty() ? "NOT_DATA" : StandInServer.array(designs).toString());
    }

    /** A child list kept as JSON text in a row ("NOT_DATA" or missing: empty). */
    static JSONArray list(Object text) throws org.json.JSONException {
        String t = String.valueOf(text);
        return t.startsWith("[") ? new JSONArray(t) : new JSONArray();
    }

    /**
     * An ad's statistics row as ShowViewStatisticsReportsAd reads it, counted from its stored
     * "adStatistics" rows and priced by its payment setting; "NOT_DATA" without any.
     */
    static String statistics(StandInServer s, JSONObject ad) throws org.json.JSONException {
        List<Map<String, Object>> rows = s.find("adStatistics", new String[]{"adsId"}, Map.of("adsId", ad.get("adsId")));
        if (rows.isEmpty()) {
            return "NOT_DATA";
        }
        JSONObject pay = list(ad.opt("resultPayment")).optJSONObject(0);
        JSONObject budget = list(ad.opt("resultAmountBudget")).optJSONObject(0);
        String viewPrice = pay == null ? "0" : pay.getString("viewPrice"), clickPrice = pay == null ? "0" : pay.getString("clickPrice");
        int views = 0, clicks = 0;
        Set<Object> viewers = new HashSet<>(), clickers = new HashSet<>();
        for (Map<String, Object> row : rows) {
            views += StandInServer.num(row.get("views"));
            clicks += StandInServer.num(row.get("clicks"));
            (StandInServer.num(row.get("views")) > 0 ? viewers : clickers).add(row.get("identifierId"));
        }
        double amount = budget == null ? 0 : budget.getDouble("amountValue");
        double balance = cents(amount - cost(views, clicks, viewPrice, clickPrice));
        Map<String, Object> last = rows.get(rows.size() - 1);
        JSONObject o = new JSONObject(new LinkedHashMap<String, Object>(last));
        o.put("statisticsRowViewsByDate", views).put("statisticsRowClicksByDate", clicks)
                .put("statisticsTotalAllViewsClicks", views + clicks).put("statisticsTotalViews", views).put("statisticsTotalClicks", clicks)
                .put("statisticsTotalAllViewsClicksByOtherThanThat", 0).put("statisticsTotalViewsByOtherThanThat", 0)
                .put("statisticsTotalClicksByOtherThanThat", 0).put("rowPhoneIdentifierIdOnlyViewsClicks", viewers.size() + clickers.size())
                .put("rowPhoneIdentifierIdOnlyViews", viewers.size()).put("rowPhoneIdentifierIdOnlyClicks", clickers.size())
                .put("numberViewsPhone", pay == null ? 0 : pay.getInt("numberViewsPhone"))
                .put("numberClicksPhone", pay == null ? 0 : pay.getInt("numberClicksPhone"))
                .put("amountValue", amount).put("balanceTotal", cents(amount - balance)).put("balanceItem", String.valueOf(balance))
                .put("balanceDateBeforPrevious", String.valueOf(amount)).put("viewPrice", viewPrice).put("clickPrice", clickPrice)
                .put("country", "").put("province", "").put("directorate", "");
        return new JSONArray().put(o).toString();
    }

    /** What views and clicks cost at the payment setting's prices. */
    static double cost(int views, int clicks, String viewPrice, String clickPrice) {
        return views * Double.parseDouble(viewPrice) + clicks * Double.parseDouble(clickPrice);
    }

    /** Money as a database's decimal column keeps it: rounded to the cent. */
    static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
