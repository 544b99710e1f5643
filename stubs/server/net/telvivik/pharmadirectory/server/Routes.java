// Backend stand-in (test sources): the route table of StandInServer, kept as data. One line a
// route; add the routes your job calls, each read from the app's own parsing code.
package net.telvivik.pharmadirectory.server;

/**
 * A line is "path | ops | table | keys | words | fields" (trailing columns may be left out).
 * <ul>
 * <li>ops: insert, update, delete, upsert, select, count, summary, identifier, parts, partsDelete (StandInServer.OPS);
 * several run in order and the last one replies.</li>
 * <li>keys: fields a row must match, valued from the request (after the renames in fields);
 * "k:v" matches a literal; "*k" names the id that insert gives (default "id"); "+k" is the paging
 * offset (select skips that many rows, then returns at most StandInServer.PAGE).</li>
 * <li>words: the reply words, success first then failure (defaults: insert "#" = the new id /
 * EXISTING, update and delete OK / FAILE, upsert NOT, select NOT_DATA); "&gt;f" replies
 * [{posted fields, f: word}] instead of the bare word; "+t" logs each written row into table t
 * under a new "triId".</li>
 * <li>fields: what a write stores: "a" keeps field a, "a&gt;b" stores a as b, "a&gt;b:dir/" stores
 * the Base64 field a as a file in dir/ and b as its name, "*" keeps every other posted field
 * (an empty column means "*").</li>
 * </ul>
 * A table's rows keep their id as their first field. Summary specs (the table column of a summary
 * route) name fields "name=spec": "t" last id of table t, "#t" count, "@t" last row as JSON
 * text, "[t" rows as JSON array text (both "NOT_DATA" when none), "$p" the request's p;
 * "t/k/k2:v" filters rows as keys do.
 */
final class Routes {

    static final String[] ROUTES = {
            // job 1-2: start, notice cards, phone identifier, download totals, ads at start (with job 52's granted-ad
            // offer, "adGranted" in AdsOps)
            "notifications/setNewNotificationsPhoneIdentifierId.php | identifier adGranted summary | notice",
            "notifications/setNewDataAllNotifications.php | adGranted summary | notice",
            "downloadPaid/getRowAllDrugUpdateById.php | adGranted summary | notice",
            "phoneIdentifierAPI/insertPhoneIdentifierId.php | identifier",
            "adsPaid/ads/showAdsPaidMainActive.php | adSelect | ads_paid_main | status:active +rowId | NOT_DATA",
            // uploads
            "imgUser.php | update | user | userId | OK NOUN | UserId>userId ImgUser>imgUser:image/",
            "apiFile/writeUploadDataPartsFilePost.php | parts",
            "apiFile/setReturnInfoFilePartByFileId.php | parts",
            "apiFile/setDeleteFilePartByFileId.php | partsDelete",
            // job 3: queued local edits sent from connection_wait (a price sent, a member's new drug and the contributions
            // are routed by f.routes and g.routes, which keep more with them)
            "setDataDrug/addOrUpdateDrug.php | upsert | drug | id | NOT +triDrug | id idScien>scientificId proxyId idproduct>companyId"
                    + " drugName_en>drugNameEn drugName_ar>drugNameAr pack unit price cashBonus yupBonus spare1 spare2 spare3",
            "setDataDrug/addOrUpdateScientific.php | upsert | scientific | scientificId | NOT +triScientific | idScien>scientificId"
                    + " scientificName_en>scientificNameEn scientificName_ar>scientificNameAr theUse_en>indicationsEn theUse_ar>indicationsAr",
            "setDataDrug/addOrUpdateProxy.php | upsert | proxy | proxyId | NOT +triProxy | proxyId proxyName_en>proxyNameEn"
                    + " proxyName_ar>proxyNameAr shortProxyName_en>summaryProxyNameEn shortProxyName_ar>summaryProxyNameAr",
            "setDataDrug/addOrUpdateProduction.php | upsert | company | companyId | NOT +triCompany | idproduct>companyId"
                    + " companyName_en>companyNameEn companyName_ar>companyNameAr country_en>countryEn country_ar>countryAr",
            "checkUserProxy/updateDrugByAdminOverProxy.php | dated proxyDrugSend | proxySend | *sendId id proxyId userId typeDataSend"
                    + " foreName secondName thirdName scientificId companyId | OK EXIST >resultData",
            "checkUserProxy/addNewScientificByAdminOverProxy.php | dated sent | proxySendScientific | *sendId id proxyId userId | OK EXIST >resultData",
            "checkUserProxy/addNewCompanyByAdminOverProxy.php | dated sent | proxySendCompany | *sendId id proxyId userId | OK EXIST >resultData",
    };

    /**
     * Reply row of the notifications and totals endpoints (notice/SetRequestNotifications). The
     * directory's totals are row counts, as the app compares them with its local row counts and
     * pages by them (DirectoryOps "page"); rowPrice is the drug rows the price page serves
     * (UpdateAllRowPrice's target); the trigger logs' totals are their last triId.
     */
    static final String NOTICE = "rowDrug=#drug rowScientific=#scientific rowProxy=#proxy rowCompany=#company rowPrice=#drug"
            + " rowTriUrlDrugId=triDrug rowTriUrlScientificId=triScientific rowTriUrlProxyId=triProxy"
            + " rowTriUrlCompanyId=triCompany rowTriUrlPriceId=triPrice rowNews=news rowRecipeDescId=recipe"
            + " rowVacanciesJobDescId=vacanciesJob rowScientificInfo=#scientificInfo rowScientificClass=#scientificClass"
            + " rowScientificFamily=#scientificFamily rowScientificDisease=#scientificDisease"
            + " rowScientificPregnancy=#scientificPregnancy rowTriUrlScientificInfo=triScientificInfo"
            + " rowTriUrlScientificClass=triScientificClass rowTriUrlScientificFamily=triScientificFamily"
            + " rowTriUrlScientificDisease=triScientificDisease rowTriUrlScientificPregnancy=triScientificPregnancy"
            + " resultDownloadDataDrugControl=@downloadControl resultAppVersionCodeDate=@appVersion"
            + " resultIdentifierId=[phoneIdentifier/identifierId"
            + " rowNoticeByAdmin=#noticeBusiness/status:new rowInvitationByAdmin=#invitation/statusInvitation:underApproval"
            + " rowNoticeBusinessByUser=#noticeBusiness/userId rowNoticeBranchByUser=#noticeBranch/userId"
            + " rowInvitationByBusinessUser=#invitationBusiness/userId rowInvitationByBranchUser=#invitationBranch/userId"
            + " rowRecipeNotice=#recipeNotice/userId rowRecipeInterestedNotice=#recipeInterested/userId"
            + " userId=$userId paidId=$paidId rowRoleProxy=#roleProxySend/userId rowInvitationByAffected=#invitation/userId"
            + " rowAdUnderPaidUserPaidId=#ads_paid_main/paidId/status:underPaid"
            + " rowAdRealDemoBonusActiveUserPaidId=#ads_paid_main/paidId/status:active/statusRealAd:demoBonus resultAdGranted=$resultAdGranted";

    static String summary(String name) {
        return "notice".equals(name) ? NOTICE : "";
    }

    private Routes() {
    }
}
