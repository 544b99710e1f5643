/*
 * Keeps a process-wide cache of active paid ads and of per-format view counters, fills it from
 * background server requests, and picks which cached ad to show for format 1, 2 or 3 (the ids used
 * by the banner, native image and native video getters). While the counter list is empty, each
 * public getter returns the first cached ad active for its format. Otherwise it ranks that
 * format's counters through StrDistinctHash and returns the chosen ad. Whenever nothing is cached
 * or no choice is possible, it starts a request and returns null. Responses arrive in
 * setDataAsync, which parses the JSON, appends new active ads to listAds and seeds a zero counter
 * for every format each ad lists. The package-private addNumberViews raises those counters, so
 * later picks move between ads; both lists are static, so every instance shares the same cache.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckVersionApp;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdNumberView;
import net.telvivik.pharmadirectory.ads_paid.models.ModelShapeMedia;
import net.telvivik.pharmadirectory.check.CheckUserContext;
import net.telvivik.pharmadirectory.check.StrDistinctHash;
import net.telvivik.pharmadirectory.check.phone_identifier.CheckPhoneIdentifier;
import net.telvivik.pharmadirectory.connection.async_service.ModelAsyncData;
import net.telvivik.pharmadirectory.connection.async_service.ModelGet;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceContextByGetId;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceContextByHashMap;
import net.telvivik.pharmadirectory.connection.async_service.SetAsyncDataServiceListContextByGetId;
import net.telvivik.pharmadirectory.paid_services.CheckPaidUserContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsStatusActive {
    /* فى حالة عدم وجود بيانات
  قم بإستدعاء قاعدة البيانات مرة أخرى لجلب البيانات*/
    private final static List<ModelAdMain> listAds = new ArrayList<>();
    /**
     * One counter per pair of ad id and format id. A pair starts at 0 when seeded from a loaded
     * ad, or at 1 when addNumberViews counts it first; pairs are never removed.
     */
    private final static List<ModelAdNumberView> listAdViews = new ArrayList<>();

    public AdsStatusActive() {
    }

    /**
     * Warms the cache. With no ads cached it requests the whole list; otherwise it requests only
     * the formats that have no active cached ad. Requests run asynchronously, so the cache is
     * still unchanged when this returns, and any exception is printed and swallowed.
     */
    public void setStartModelAdMainList(Context context) {
        try {
            if (listAds.size()==0){
                setConnectionDataAd(context);
            }
            else {
                // Each value counts the cached ads active for that format. For example, with three
                // cached ads where only one is active for format 1, the values are 1, 0 and 0, so
                // only formats 2 and 3 are requested.
                int bannerMaxRowId = setMaxRowId(1);
                int nativeImageMaxRowId = setMaxRowId(2);
                int nativeVideoMaxRowId = setMaxRowId(3);
                /* في حالة عدم وجود متغيرات رقم الصف جلب بياناتها من قاعدة البيانات */
                if (bannerMaxRowId == 0){
                    setConnectionDataAdList(context,1);
                }
                if (nativeImageMaxRowId == 0){
                    setConnectionDataAdList(context,2);
                }
                if (nativeVideoMaxRowId == 0){
                    setConnectionDataAdList(context,3);
                }
            }

        }catch (Exception e){
            e.printStackTrace();}
    }

    /**
     * Returns the format-1 ad to show, or null. With an empty cache it only launches a request, so
     * the first call returns null and a later call can succeed once the response has been parsed.
     */
    public ModelAdMain setModelAdMainActiveBanner(Context context) {
        try {
            ModelAdMain model = null;
            if (listAds.size()>0){
                /* في حالة عند عدم وجود عدد مشاهدات جلب عنصر حسب رقم الإعلان */
                if (listAdViews.size() <= 0){
                    /* إرجاع التطابق */
                    for (ModelAdMain item : listAds){
                        // The first match in listAds order wins, so while the counter list stays
                        // empty the same ad is returned on every call.
                        if(CheckAdsPaid.checkShapeMediaActive(item,1)){
                            model = item; break;
                        }}
                }
                else { /* إرجاع عدد مشاهدات */
                    // Once the counter list holds entries of any format, selection uses only
                    // format-1 counters. This returns null and triggers a format request when none
                    // exist for this format.
                    model = setModelAdNumberViewsActiveBanner(context);
                }
            }
            else { /* جلب اعلانات حسب رقم المستخدم وكود الإعلان */
                setConnectionDataAd(context,1);
            }
            return model;
        }catch (Exception e){}
        // Any exception is swallowed and gives null, the same result as no match.
        return null;
    }

    /**
     * Same flow as the banner getter, but for format 2: an empty cache only starts a request, and
     * counters switch the choice to ranking.
     */
    public ModelAdMain setModelAdMainActiveNativeImage(Context context) {
        try {
            ModelAdMain model = null;
            if (listAds.size()>0){
                /* في حالة عند عدم وجود عدد مشاهدات جلب عنصر حسب رقم الإعلان */
                if (listAdViews.size() <= 0){
                    /* إرجاع التطابق */
                    for (ModelAdMain item : listAds){ if (CheckAdsPaid.checkShapeMediaActive(item,2)){model = item; break;}}
                }
                else { /* إرجاع عدد مشاهدات */
                    model = setModelAdNumberViewsActiveNativeImage(context);
                }
            }
            else { /* جلب اعلانات حسب رقم المستخدم وكود الإعلان */
                setConnectionDataAd(context,2);
            }
            return model;
        }catch (Exception e){}
        return null;
    }
    /**
     * Same flow as the banner getter, but for format 3, including the null result while a request
     * is pending.
     */
    public ModelAdMain setModelAdMainActiveNativeVideo(Context context) {
        try {
            ModelAdMain model = null;
            if (listAds.size()>0){
                /* في حالة عند عدم وجود عدد مشاهدات جلب عنصر حسب رقم الإعلان */
                if (listAdViews.size() <= 0){
                    /* إرجاع التطابق */
                    for (ModelAdMain item : listAds){if (CheckAdsPaid.checkShapeMediaActive(item,3)){model = item; break;}}
                }
                else { /* إرجاع عدد مشاهدات */
                    model = setModelAdNumberViewsActiveNativeVideo(context);
                }
            }
            else { /* جلب اعلانات حسب رقم المستخدم وكود الإعلان */
                setConnectionDataAd(context,3);
            }
            return model;
        }catch (Exception e){}
        return null;
    }
    /* Start Number Views Model Ad Main Active */

    private ModelAdMain setModelAdNumberViewsActiveBanner(Context context) {
        try {
            // Null here means the counter list is empty, and an empty list means no counter exists
            // for format 1. Both cases request more format-1 ads and return null.
            List<ModelAdNumberView> list = setNumberByShapeMediaAdminId(1);
            if (list != null){
                if (list.size()>0){
                    /* التغلب على تكرار ترتيب عدد المشاهدات */
                    int adId = setDistinctHashListViewMinAdsId(StrDistinctHash.setModelAdNumberViewsListCollectionsMaxMin(list,0));
                    // A value of 0 comes from a null, empty or failing ranked list; that case
                    // requests more ads for the format instead of returning one.
                    if (adId > 0){
                        // Looks up the chosen id in listAds. An id that is not cached falls back
                        // to the ad at position 0.
                        return setModelAdMainByIndexLisAdsId(adId);
                    }
                    else{setConnectionDataAd(context,1);return null;}
                }
                else {
                    setConnectionDataAd(context,1);
                }
            }else {setConnectionDataAd(context,1);}
        }catch (Exception e){}
        return null;
    }

    private ModelAdMain setModelAdNumberViewsActiveNativeImage(Context context) {
        try {
            // Format-2 counters, one per ad. A null or empty result leads to a format-2 request
            // and a null return.
            List<ModelAdNumberView> list = setNumberByShapeMediaAdminId(2);
            if (list != null){
                if (list.size()>0){
                    /* التغلب على تكرار ترتيب عدد المشاهدات */
                    int adId = setDistinctHashListViewMinAdsId(StrDistinctHash.setModelAdNumberViewsListCollectionsMaxMin(list,0));
                    if (adId > 0){
                        return setModelAdMainByIndexLisAdsId(adId);
                    }
                    else{setConnectionDataAd(context,2);return null;}
                }
                else {
                    setConnectionDataAd(context,2);
                }
            }else {setConnectionDataAd(context,2);}
        }catch (Exception e){}
        return null;
    }
    private ModelAdMain setModelAdNumberViewsActiveNativeVideo(Context context) {
        try {
            // Format-3 counters, one per ad. A null or empty result leads to a format-3 request
            // and a null return.
            List<ModelAdNumberView> list = setNumberByShapeMediaAdminId(3);
            if (list != null){
                if (list.size()>0){
                    /* التغلب على تكرار ترتيب عدد المشاهدات */
                    int adId = setDistinctHashListViewMinAdsId(StrDistinctHash.setModelAdNumberViewsListCollectionsMaxMin(list,0));
                    if (adId > 0){
                        return setModelAdMainByIndexLisAdsId(adId);
                    }
                    else{setConnectionDataAd(context,3);return null;}
                }
                else {
                    setConnectionDataAd(context,3);
                }
            }else {setConnectionDataAd(context,3);}
        }catch (Exception e){}
        return null;
    }
    /**
     * Chooses an ad id from a list already ordered by StrDistinctHash. A single entry is returned
     * directly. If the first and last entries differ in view count, the first is returned; if they
     * are equal, a uniformly random entry is returned so tied ads take turns. For example, counts
     * [2,5,5] give the first id, while [3,3,3] give any of the three. Null, empty or failing input
     * returns 0, which callers treat as no choice.
     */
    private int setDistinctHashListViewMinAdsId(List<ModelAdNumberView> list) {
        try {
            if (list != null && list.size()>0){
                if (list.size()>1){
                    if (list.get(0).getNumberViews() != list.get(list.size()-1).getNumberViews()){
                        return list.get(0).getAdsId();
                    }
                        int indexRandom =  new Random().nextInt(list.size());
                        // في حالة نفس الدليل على العنصر
                        if (indexRandom<=list.size()-1){
                            return list.get(indexRandom).getAdsId();
                        }
                        else {
                            return list.get(0).getAdsId();
                        }
                }
                else {
                    return list.get(0).getAdsId();
                }
            }
        }catch (Exception e){}
        return 0;
    }
    /* البحث في الاعلانات عن نوع الاعلان ،
    ثم إرجاع الاعلان الذي يكون عدد مشاهداته هو نفسه
    لعرضة التوزيع العادل في جلب الإعلانات النشطة*/
    private List<ModelAdNumberView> setNumberByShapeMediaAdminId(int shapeMediaAdminId) {
        // Returns null for a non-positive format id, an empty counter list or an exception, and
        // otherwise a list that may be empty.
        if(shapeMediaAdminId > 0){
            try {
                if (listAdViews.size() > 0){
                    List<ModelAdNumberView> list = new ArrayList<>();
                    for (ModelAdNumberView item : listAdViews){
                        if (item != null && item.getAdsId()>0 && item.getShapeMediaAdminId()>0
                            && item.getShapeMediaAdminId() == shapeMediaAdminId){
                            // Keeps only the first counter met for each ad id, in listAdViews
                            // order, so each ad appears at most once in the ranking.
                            if (checkItemListNumberViewShapeMedia(item.getAdsId(),list)){
                                list.add(item);
                            }
                        }
                    }
                    return list;
                }
            }catch (Exception e){}
        }
        return null;
    }
    /**
     * True when no entry in the given list has adId, including for a null or empty list; the
     * caller adds the item only then.
     */
    private synchronized boolean checkItemListNumberViewShapeMedia(int adId,List<ModelAdNumberView> list){
        boolean check = true;
        if (list!=null && list.size()>0){
            for (ModelAdNumberView item : list){
                if(item.getAdsId() == adId){
                    check = false;
                    break;
                }
            }
        }
        return check;
    }

    /* End Number Views Model Ad Main Active */

    /* Start set Connection Data Ad المتزامن Main Ads */
    private void setConnectionDataAd(Context context) {
        // Without a network connection it returns without doing anything. Otherwise the cached ad
        // count is appended as the rowId query value; for example, four cached ads give rowId=4.
        if (CheckAllApp.checkInternet(context)){
            // All three request kinds send the same key value, and setDataAsync checks for it, so
            // each response goes through one parser.
            new SetAsyncDataServiceContextByGetId(context,this::setDataAsync,new ModelAsyncData(544477,
                    new CheckVersionApp(context).setSitUrl()+"adsPaid/ads/showAdsPaidMainActive.php?rowId=",
                    String.valueOf(listAds.size()))
            ).execute();
        }
    }
    /* في حالة الأهمية تم جلب الاعلانات حسب رقم القسم */
    private void setConnectionDataAdList(Context context,int shapeMediaAdminId) {
        // Sends ordered GET parameters for one format: the first id of the ranked active ads (0
        // when none), the device, user and paid ids, the format id, and as rowId the count of
        // cached ads active for it.
        if (CheckAllApp.checkInternet(context)){
            List<ModelGet> listGet = new ArrayList<>();
            // setMaxAdsId returns 0 when no cached ad is active for this format, so the request
            // carries adsId=0.
            listGet.add(new ModelGet("adsId",String.valueOf(setMaxAdsId(shapeMediaAdminId))));
            listGet.add(new ModelGet("identifierId",String.valueOf(CheckPhoneIdentifier.setIdentifierId(context))));
            listGet.add(new ModelGet("userId",String.valueOf(CheckUserContext.userId(context))));
            listGet.add(new ModelGet("paidId",String.valueOf(CheckPaidUserContext.setPaidId(context))));
            listGet.add(new ModelGet("shapeMediaAdminId",String.valueOf(shapeMediaAdminId)));
            listGet.add(new ModelGet("rowId",String.valueOf(setMaxRowId(shapeMediaAdminId))));
            new SetAsyncDataServiceListContextByGetId(context,this::setDataAsync,new ModelAsyncData(544477,
                    new CheckVersionApp(context).setSitUrl()+"adsPaid/ads/showAdsPaidMainActiveList.php",
                                listGet)).execute();
        }
    }

    /* في حالة عدم الأهمية تم جلب جميع الإعلانات حسب رقم المستخدم */
    private void setConnectionDataAd(Context context,int shapeMediaAdminId) {
        if (CheckAllApp.checkInternet(context)){
            // Carries the same six parameters as the list request, passed as a map to a different
            // endpoint instead of as an ordered list.
            HashMap<String,String> map = new HashMap<>();
            map.put("adsId", String.valueOf(setMaxAdsId(shapeMediaAdminId)));
            map.put("identifierId", String.valueOf(CheckPhoneIdentifier.setIdentifierId(context)));
            map.put("userId", String.valueOf(CheckUserContext.userId(context)));
            map.put("paidId", String.valueOf(CheckPaidUserContext.setPaidId(context)));
            map.put("shapeMediaAdminId", String.valueOf(shapeMediaAdminId));
            map.put("rowId", String.valueOf(setMaxRowId(shapeMediaAdminId)));
            new SetAsyncDataServiceContextByHashMap(context,this::setDataAsync,new ModelAsyncData(544477,
                    new CheckVersionApp(context).setSitUrl()+"adsPaid/ads/showAdsPaidMainActiveAll.php", map)
            ).execute();
        }
    }
    /**
     * Callback for every request this class sends. It ignores a null result, a different key, an
     * async id other than 2, and any payload that CheckAllApp.checkResultRequest rejects.
     */
    private void setDataAsync(ModelAsyncData mModelAsyncData) {
        if (mModelAsyncData!=null&&mModelAsyncData.getKeyId() == 544477
                &&mModelAsyncData.getAsyncId()==2){
            if (CheckAllApp.checkResultRequest(mModelAsyncData.getStrJSON())){
                resultSetDataMaidAds(mModelAsyncData.getStrJSON());
            }
        }
    }
    private void resultSetDataMaidAds(String strJson) {
        try {
            JSONObject objectMainAds = new JSONObject(strJson);
            // On Android, getString coerces an array value to its text, so a result array passes
            // this test and is read just below. A missing result key throws JSONException, which
            // is only printed.
            if (!objectMainAds.getString("result").equals("NOT_DATA")){
                if (objectMainAds.getJSONArray("result").length() > 0){
                    resultListSize(objectMainAds.getJSONArray("result"));
                }
            }
        }catch (JSONException e){e.printStackTrace();}
    }

    /**
     * Appends each entry whose adsId is not cached yet and whose status CheckAdsPaid accepts as
     * active, then seeds that ad's counters. Duplicate and inactive entries are skipped. A
     * JSONException, such as a missing field, ends the loop, and entries added before it stay in
     * the cache.
     */
    private void resultListSize(JSONArray arrayList) {
        if (arrayList != null){
            try {
                for (int i = 0; i < arrayList.length(); i++) {
                    JSONObject objectItem = arrayList.getJSONObject(i);
                    // Reading adsId first means a repeated id never reaches the status check or
                    // the constructor.
                    if(checkItemListAd(objectItem.getInt("adsId"))){
                        if (CheckAdsPaid.checkStatusActive(objectItem.getString("status"))){
                            // Every listed field must be present with a matching type, or getInt
                            // or getString throws and the remaining entries are dropped.
                            listAds.add(new ModelAdMain(
                                    objectItem.getInt("adsId"),
                                    objectItem.getInt("identifierId"),
                                    objectItem.getInt("userId"),
                                    objectItem.getInt("paidId"),
                                    objectItem.getInt("businessId"),
                                    objectItem.getInt("proxyId"),
                                    objectItem.getInt("branchId"),
                                    objectItem.getInt("projectId"),
                                    objectItem.getInt("projectLanguageId"),
                                    objectItem.getInt("budgetId"),
                                    objectItem.getString("userAuthId"),
                                    objectItem.getString("logoIcon"),
                                    objectItem.getString("titleAd"),
                                    objectItem.getString("titleAdditionalAd"),
                                    objectItem.getString("postBannerAd"),
                                    objectItem.getString("postNativeAd"),
                                    objectItem.getString("status"),
                                    objectItem.getString("statusClick"),
                                    objectItem.getString("statusRealAd"),
                                    objectItem.getString("statusInstall"),
                                    objectItem.getString("statusBusinessProxy"),
                                    objectItem.getString("statusTitle"),
                                    objectItem.getString("businessProxyName"),
                                    objectItem.getString("resultAdShapeMediaList"),
                                    objectItem.getString("resultDesignList"),
                                    objectItem.getString("resultCallLinksClick")
                                    ));
                            /* إضافة عدد المشاهدات حسب رقم الإعلان */
                            setAddListAdViews(objectItem.getInt("adsId"),
                                    objectItem.getString("resultAdShapeMediaList"));
                        }
                    }
                }
            }catch (JSONException e){ e.printStackTrace();}
        }
    }

    /**
     * True when no cached ad has adsId, and true for an empty cache. This check keeps listAds free
     * of repeated ids.
     */
    private synchronized boolean checkItemListAd(int adsId) {
        boolean check = true;
        if (listAds.size() > 0){
            for (ModelAdMain item : listAds){
                if (item.getAdsId() == adsId){
                    check = false;
                    break;
                }
            }
        }
        return check;
    }
    private ModelAdMain setModelAdMainByIndexLisAdsId(int adId){
        if (adId>0){
            try {
                if (listAds.size()>0){
                    // A null cache element or an unmatched id is not reported; position 0 is used
                    // when nothing matches.
                    return listAds.get(setIndexLisAdsId(adId));
                }}catch (Exception e){}
        }
        return null;
    }
    /**
     * Linear search for the first ad with adId. It returns 0 when adId is not positive or no ad
     * matches, so the caller then gets the first cached ad.
     */
    private static int setIndexLisAdsId(int adId) {
        int index = 0;
        if (adId > 0 && listAds.size()>0){
            for (int i = 0; i < listAds.size(); i++) {
                if (listAds.get(i).getAdsId() == adId){
                    index = i;break;
                }
            }
        }
        return index;
    }
    /* End set Connection Data Ad المتزامن Main Ads */

    /* Start set Connection Data Ad رقم الأعلى للاعلان*/
    private int setMaxAdsId(int shapeMediaAdminId) {
        // Collects the cached ads active for the format, one per ad id, and returns the id of the
        // first entry in StrDistinctHash's ordering with mode 1. It returns 0 for an empty cache,
        // a non-positive format id or an empty filtered list.
        if (listAds.size()>0){
            if (shapeMediaAdminId > 0){
                List<ModelAdMain> list = new ArrayList<>();
                for (ModelAdMain item : listAds){
                    if (CheckAdsPaid.checkShapeMediaActive(item,shapeMediaAdminId)){
                        if (checkItemMaxListAd(list,item.getAdsId())){
                            list.add(item);
                        }
                    }
                }
                if (list.size()>0){
                    List<ModelAdMain> listMax = StrDistinctHash.setModelAdMainListCollectionsMaxMin(list,1);
                    if (listMax.size()>0){
                        return listMax.get(0).getAdsId();
                    }
                }
            }
        }
        return 0;
    }
    /**
     * Counts the cached ads active for the format, and returns 0 for an empty cache or a
     * non-positive format id. Because listAds holds unique ids, this is also the number of
     * distinct ads.
     */
    private int setMaxRowId(int shapeMediaAdminId) {
        int index = 0;
        if (listAds.size()>0){
            if (shapeMediaAdminId > 0){
                for (ModelAdMain item : listAds){
                    if(CheckAdsPaid.checkShapeMediaActive(item,shapeMediaAdminId)){index++;}
                }
            }
        }
        return index;
    }

    /* End set Connection Data Ad رقم الأعلى للاعلان*/

    private synchronized boolean checkItemMaxListAd(List<ModelAdMain> list,int adsId) {
        // True when no ad in the given list has adsId, and true for a null or empty list.
        boolean check = true;
        if (list!=null && list.size()>0){
            for (ModelAdMain item : list){
                if (item.getAdsId() == adsId){check = false;break;}
            }
        }
        return check;
    }

    /* Start Add List All ID Views in Main */
    static void addNumberViews(ModelAdMain modelAdMain,int shapeMediaAdminId){
        // Does nothing for a null ad, a non-positive ad id or a non-positive format id; exceptions
        // are printed and swallowed.
        try { /* التحقق من رقم الإعلان ونوع العرض ثم إضافة عدد المشاهدات */
            if (modelAdMain != null && modelAdMain.getAdsId() > 0){
                if (shapeMediaAdminId > 0){
                    // An existing counter is replaced by a copy with its count plus one; for
                    // example, ad 7 in format 2 goes from 4 views to 5. A missing pair is appended
                    // starting at 1.
                    if (setCheckIndexListViewsAdsId(modelAdMain.getAdsId(),shapeMediaAdminId)){
                        /* إضافة عدد المشاهدات */
                        int index = setIndexListViewsAdsId(modelAdMain.getAdsId(),shapeMediaAdminId);
                        // list refers to the static listAdViews, so the set below writes into the
                        // shared counters.
                        List<ModelAdNumberView> list = listAdViews;
                        ModelAdNumberView itemView = list.get(index);
                        // The index search returns 0 when nothing matches. This recheck makes sure
                        // the entry really belongs to this ad and format before replacing it.
                        if (itemView != null && itemView.getAdsId()>0 && itemView.getShapeMediaAdminId()>0
                              &&itemView.getAdsId() == modelAdMain.getAdsId() && itemView.getShapeMediaAdminId() == shapeMediaAdminId){
                            /* إضافة بعد التعديل */
                            int numberViews = itemView.getNumberViews()+1;
                            list.set(index,new ModelAdNumberView(modelAdMain.getAdsId(),shapeMediaAdminId,numberViews));
                        }
                    }
                    else { /* إضافة عدد مشاهدات جديدة */
                        setAddListAdViewsNumber(modelAdMain.getAdsId(),shapeMediaAdminId);
                    }
                }
            }}catch (Exception e){e.printStackTrace();}
    }

    /**
     * Appends a counter starting at 1, but only when the ad and format pair is absent.
     */
    private static void setAddListAdViewsNumber(int adId,int shapeMediaAdminId) {
        if (checkItemListAdView(adId,shapeMediaAdminId)){
            listAdViews.add(new ModelAdNumberView(adId,shapeMediaAdminId,1));
        }
    }

    /**
     * Seeds a zero counter for each format listed in the ad's shape-media text, as parsed by
     * CheckModelAdsPaid. Items with non-positive ids or another ad's id are skipped. Pairs that
     * already exist keep their counts, so reloading an ad does not reset its views.
     */
    private static void setAddListAdViews(int adId,String adResultMediaShape) {
        if (adId > 0){
            if (CheckAllApp.checkBooStr(adResultMediaShape)){
                List<ModelShapeMedia> list = CheckModelAdsPaid.setResultModelShapeMediaList(adId,adResultMediaShape);
                if (list.size()>0){
                    for (ModelShapeMedia item : list){
                        if (item != null && item.getShapeMediaId() > 0 && item.getAdsId()>0 && item.getShapeMediaAdminId()>0){
                            /* يجب أن يطابق رقم الإعلان الرقم المعرف من قبل */
                            if (item.getAdsId() == adId){
                                /* التحقق من عدم وجود العنصر مسبقا */
                                if (checkItemListAdView(item.getAdsId(),item.getShapeMediaAdminId())){
                                    listAdViews.add(new ModelAdNumberView(adId,item.getShapeMediaAdminId(),0));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * True when no counter exists for the pair. Like the other static synchronized methods, it
     * locks on the class object.
     */
    private static synchronized boolean checkItemListAdView(int adId,int shapeMediaAdminId) {
        boolean check = true;
        List<ModelAdNumberView> list = listAdViews;
        if (list.size()>0){
            for (ModelAdNumberView item : list){
                if (item.getAdsId() == adId && item.getShapeMediaAdminId() ==shapeMediaAdminId){check=false;break;}
            }
        }
        return check;
    }

    /**
     * True when a counter for the pair exists. It returns false for non-positive ids or an empty
     * counter list.
     */
    private static synchronized boolean setCheckIndexListViewsAdsId(int adId,int shapeMediaAdminId) {
        if (adId > 0){
            if (shapeMediaAdminId > 0){
                if (listAdViews.size() > 0){
                    for (ModelAdNumberView item : listAdViews){
                        if (item.getAdsId() == adId && item.getShapeMediaAdminId()==shapeMediaAdminId){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    /**
     * Position of the pair's counter, or 0 when absent. addNumberViews calls it only after
     * setCheckIndexListViewsAdsId has returned true.
     */
    private static int setIndexListViewsAdsId(int adId,int shapeMediaAdminId) {
        int index = 0;
        if (adId > 0){
            if (shapeMediaAdminId > 0){
                if (listAdViews.size()>0){
                    for (int i = 0; i < listAdViews.size(); i++) {
                        if (listAdViews.get(i).getAdsId() == adId && listAdViews.get(i).getShapeMediaAdminId() == shapeMediaAdminId){
                            index = i;break;
                        }
                    }
                }
            }
        }
        return index;
    }

    /* End Add List All ID Views in Main */
}
