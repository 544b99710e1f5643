/*
 * Sorts lists in either direction: strings by length, and ad models by view count or by ad id. It
 * also runs a text through CheckHtmlColor replacements, one for each string of a sorted list.
 * setDistinctReplaceListMaxMinAll is the entry for text. It sorts the strings, may drop
 * overlapping ones with distinctList, and hands them to replaceList or replaceListMaxMin, which
 * chain one replacement into the next. Every sorter copies its input into a new list, so the
 * caller's list keeps its order. On devices below API 24 each sorter falls back to
 * Collections.sort with equivalent comparators.
 */
package net.telvivik.pharmadirectory.check;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdMain;
import net.telvivik.pharmadirectory.ads_paid.models.ModelAdNumberView;

public class StrDistinctHash {// without duplicates makes a list
    // Set makes a list
    static String setDistinctReplaceListMaxMinAll(List<String> listSelect, String strRetrun, int searchId, int searchMinMax1torrent12){// sort list by length and return str with replacements
        // Mode by searchMinMax1torrent12: 0 or below sorts by searchId and replaces with every
        // string, and 1 sorts by searchId and drops overlapping strings first. Any other value
        // builds a distinct longest-first list and a distinct shortest-first list, and lets
        // searchId pick which is applied first. A null or empty list returns
        // setReplaceStrCheckDefault with the text as both arguments.
        if (listSelect!=null && listSelect.size()>0){
            if (searchMinMax1torrent12>0){
                switch (searchMinMax1torrent12) {
                    case 1: // replace array search
                        return replaceList(strRetrun,distinctList(setListCollectionsMaxMin(listSelect,searchId)));
                    // Here searchId only sets which list replaceListMaxMin applies first; each
                    // list's sort direction is fixed by the 1 and 0 passed.
                    default:
                        // replace array search
                        return replaceListMaxMin(strRetrun,distinctList(setListCollectionsMaxMin(listSelect,1)),distinctList(setListCollectionsMaxMin(listSelect,0)),searchId);
                }
            }else{
                return replaceList(strRetrun,setListCollectionsMaxMin(listSelect,searchId));
            }
        }else{
            // return str
            return CheckHtmlColor.setReplaceStrCheckDefault(strRetrun,strRetrun);
        }
    }
    /**
     * Keeps an entry only if no later entry contains it or is contained in it, and keeps the
     * survivors in their original order. The pairwise scan is quadratic in list size.
     */
    private static List<String> distinctList(List<String> listSelect) {// make unique list
        List<String> listDistinct = new ArrayList<>();
        for(int i = 0; i < listSelect.size(); i++) {
            String strData1 = listSelect.get(i);
            boolean isDistinct = true;
            // Each entry is compared only with the entries after its own position, so with an
            // exact duplicate the earlier copy meets the later copy and is dropped. Only the last
            // copy is kept.
            int lastButOneElementIndex = i;
            for(String strData2 : listSelect.subList(lastButOneElementIndex + 1, listSelect.size())) {
                // Containment in either direction counts, so substrings are removed too. Example:
                // for [abc, ab, x], abc contains ab and is dropped, while ab and x are kept,
                // giving [ab, x]. On a longest-first list this keeps the shorter string of an
                // overlapping pair.
                if (strData1.contains(strData2) || strData2.contains(strData1)) {
                    isDistinct = false;
                    break;
                }
            }
            if (isDistinct) {
                listDistinct.add(strData1);
            }
        }
        return listDistinct;
    }

    /**
     * Returns a new list without the strings that fail CheckAllApp.checkBooStr. The sort is
     * stable, so equal lengths keep the set's iteration order. Example: {a, ccc, bb} with 1 gives
     * [ccc, bb, a].
     */
    static List<String> setListCollectionsMaxMin(Set<String> listSelect, int iSearchStartId){// above 0 sort big to small, else small to big
        List<String> listSet = new ArrayList<>(listSelect);
        // List.sort and Comparator.comparing need API 24 on Android; older devices take the
        // Collections.sort path, which gives the same order.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<String> sortedList = new ArrayList<>();
            if (iSearchStartId > 0) {
                listSet.sort(Comparator.comparing(String::length).reversed()); // big to small
            } else {
                listSet.sort(Comparator.comparing(String::length));//small to big
            }
            for (String strList : listSet){
                // Filtering runs after sorting, so removed strings do not change the order of the
                // rest.
                if (CheckAllApp.checkBooStr(strList)){
                    sortedList.add(strList);
                }
            }
            return sortedList;
        }else{
            return setListCompareMaxMin(listSelect,iSearchStartId);
        }
    }
    /**
     * Pre-API-24 version of the set overload. For longest first it runs Integer.compare on the
     * lengths with the operands swapped.
     */
    private static List<String> setListCompareMaxMin(Set<String> listSelect, int iSearchStartId){
        List<String> sortedList = new ArrayList<>();
        List<String> listSetItems = new ArrayList<>(listSelect);
        if (iSearchStartId > 0) {
            Collections.sort(listSetItems, (s1, s2) -> Integer.compare(s2.length(), s1.length()));// big to small
        } else {
            Collections.sort(listSetItems, (s1, s2) -> Integer.compare(s1.length(), s2.length()));// small to big
        }
        for (String strList : listSetItems){
            if (CheckAllApp.checkBooStr(strList)){
                sortedList.add(strList);
            }
        }
        return sortedList;
    }
    /**
     * Same as the set overload but for a list; the input is copied, so the caller's list is not
     * reordered.
     */
    private static List<String> setListCollectionsMaxMin(List<String> listSelectStart, int iSearchStartId) {// above 0 sort big to small, else small to big
        List<String> listItemSelect = new ArrayList<>(listSelectStart);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<String> sortedList = new ArrayList<>();
            if (iSearchStartId > 0) {
                listItemSelect.sort(Comparator.comparing(String::length).reversed()); // big to small
            } else {
                listItemSelect.sort(Comparator.comparing(String::length));//small to big
            }
            for (String strList : listItemSelect){
                if (CheckAllApp.checkBooStr(strList)){
                    sortedList.add(strList);
                }
            }
            return sortedList;
        }else{
            return setListCompareMaxMin(listSelectStart,iSearchStartId);
        }
    }
    /**
     * Pre-API-24 path for the list overload, sorting its own copy of listSelectStart.
     */
    private static List<String> setListCompareMaxMin(List<String> listSelectStart, int iSearchStartId){
        List<String> sortedList = new ArrayList<>();
        List<String> listItemSelect = new ArrayList<>(listSelectStart);
        if (iSearchStartId > 0) {
            Collections.sort(listItemSelect, (s1, s2) -> Integer.compare(s2.length(), s1.length()));// big to small
        } else {
            Collections.sort(listItemSelect, (s1, s2) -> Integer.compare(s1.length(), s2.length()));// small to big
        }
        for (String strList : listItemSelect){
            if (CheckAllApp.checkBooStr(strList)){
                sortedList.add(strList);
            }
        }
        return sortedList;
    }

    /**
     * Applies each item that passes checkBooStr in turn: the first such item works on strReturn,
     * and every later one on the result so far. An item is applied only when
     * CheckHtmlColor.checkNotContainsIndexStrPost allows it, and a skipped first item leaves the
     * text as strReturn. If the final text fails checkBooStr, or the list is empty, the default
     * replacement of strReturn with itself is returned.
     */
    private static String replaceList(String strReturn, List<String> listItemSelect) {
        if (listItemSelect.size()>0){
            int iCount = 0;
            String strMainStore = "";
            for(String item: listItemSelect) {
                if (CheckAllApp.checkBooStr(item)){
                    // iCount counts only items that passed checkBooStr, so the first passing item
                    // seeds strMainStore even if earlier items were skipped.
                    if (iCount==0){
                        if (CheckHtmlColor.checkNotContainsIndexStrPost(strReturn,item)){
                            strMainStore = CheckHtmlColor.setReplaceStrCheckDefault(strReturn,item);// check error return store str
                        }else{
                            strMainStore = strReturn;
                        }
                    }else{
                        if (CheckHtmlColor.checkNotContainsIndexStrPost(strMainStore,item)){
                            strMainStore = CheckHtmlColor.setReplaceStrCheckDefault(strMainStore,item);// check error return store str
                        }
                    }
                    iCount++;
                }
            }
            if (CheckAllApp.checkBooStr(strMainStore)){
                return strMainStore;
            }else {
                return CheckHtmlColor.setReplaceStrCheckDefault(strReturn,strReturn);// check error return store str
            }
        }else{
            return CheckHtmlColor.setReplaceStrCheckDefault(strReturn,strReturn);// check error return store str
        }
    }
    /**
     * searchId 0 applies listSmall first and then listDistinctBiggest; any other value reverses
     * that order. The second pass works on the first result when it passes checkBooStr, and on
     * strReturn otherwise. With one list empty only the other is applied, and with both empty the
     * default replacement is returned.
     */
    private static String replaceListMaxMin(String strReturn, List<String> listDistinctBiggest, List<String> listSmall, int searchId) {
        String strReturnData;
        if (listDistinctBiggest.size()>0 || listSmall.size()>0) {
            if (searchId==0){ // small list first
                if (listSmall.size()>0){
                    strReturnData = replaceList(strReturn,listSmall);
                    if (listDistinctBiggest.size()>0){
                        if (CheckAllApp.checkBooStr(strReturnData)){
                            strReturnData = replaceList(strReturnData,listDistinctBiggest);
                        }else {
                            strReturnData = replaceList(strReturn,listDistinctBiggest);
                        }
                    }
                }else {
                    strReturnData = replaceList(strReturn,listDistinctBiggest);
                }
            }else{
                if (listDistinctBiggest.size()>0){
                    strReturnData = replaceList(strReturn,listDistinctBiggest);
                    if (listSmall.size()>0){
                        if (CheckAllApp.checkBooStr(strReturnData)){
                            strReturnData = replaceList(strReturnData,listSmall);
                        }else {
                            strReturnData = replaceList(strReturn,listSmall);
                        }
                    }
                }else {
                    strReturnData = replaceList(strReturn,listSmall);
                }
            }
            if (CheckAllApp.checkBooStr(strReturnData)){
                return strReturnData;
            }else{
                return CheckHtmlColor.setReplaceStrCheckDefault(strReturn,strReturn);// check error return store str
            }
        }else{
            // return str
            return CheckHtmlColor.setReplaceStrCheckDefault(strReturn,strReturn);// check error return store str
        }
    }

    // model
    public static List<ModelAdNumberView> setModelAdNumberViewsListCollectionsMaxMin(List<ModelAdNumberView> listSelectStart, int iSearchStartId){
        // Sorts by getNumberViews into a new list, most views first when iSearchStartId is above 0
        // and fewest first otherwise. Null or empty input gives an empty list. Example: views 5,
        // 12, 3 with 1 give 12, 5, 3.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<ModelAdNumberView> sortedList = new ArrayList<>();
            if (listSelectStart!=null && listSelectStart.size()>0){
                List<ModelAdNumberView> listItemSelect = new ArrayList<>(listSelectStart);
                if (iSearchStartId > 0) {
                    listItemSelect.sort(Comparator.comparing(ModelAdNumberView::getNumberViews).reversed()); // big to small
                } else {
                    listItemSelect.sort(Comparator.comparing(ModelAdNumberView::getNumberViews));//small to big
                }
                for (ModelAdNumberView modelList : listItemSelect){
                    if (modelList!=null){
                        sortedList.add(modelList);
                    }
                }
            }
            return sortedList;
        }else{
            return setModelAdNumberViewsListCompareMaxMin(listSelectStart,iSearchStartId);
        }
    }
    /**
     * Pre-API-24 path with the same order and the same empty result for null or empty input.
     */
    private static List<ModelAdNumberView> setModelAdNumberViewsListCompareMaxMin(List<ModelAdNumberView> listSelectStart, int iSearchStartId){
        List<ModelAdNumberView> sortedList = new ArrayList<>();
        if (listSelectStart!=null && listSelectStart.size()>0){
            List<ModelAdNumberView> listItemSelect = new ArrayList<>(listSelectStart);
            if (iSearchStartId > 0) {
                Collections.sort(listItemSelect, (s1, s2) -> Integer.compare(s2.getNumberViews(), s1.getNumberViews()));// big to small
            } else {
                Collections.sort(listItemSelect, (s1, s2) -> Integer.compare(s1.getNumberViews(), s2.getNumberViews()));// small to big
            }
            for (ModelAdNumberView modelList : listItemSelect){
                if (modelList!=null){
                    sortedList.add(modelList);
                }
            }
        }
        return sortedList;
    }
    // model
    public static List<ModelAdMain> setModelAdMainListCollectionsMaxMin(List<ModelAdMain> listSelectStart, int iSearchStartId){
        // Same pattern as the view-count sorter but keyed on getAdsId, highest id first when
        // iSearchStartId is above 0.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<ModelAdMain> sortedList = new ArrayList<>();
            if (listSelectStart!=null && listSelectStart.size()>0){
                List<ModelAdMain> listItemSelect = new ArrayList<>(listSelectStart);
                if (iSearchStartId > 0) {
                    listItemSelect.sort(Comparator.comparing(ModelAdMain::getAdsId).reversed()); // big to small
                } else {
                    listItemSelect.sort(Comparator.comparing(ModelAdMain::getAdsId));//small to big
                }
                for (ModelAdMain modelList : listItemSelect){
                    if (modelList!=null){
                        sortedList.add(modelList);
                    }
                }
            }
            return sortedList;
        }else{
            return setModelAdMainListCompareMaxMin(listSelectStart,iSearchStartId);
        }
    }
    /**
     * Pre-API-24 path of the ad id sorter, comparing getAdsId with Integer.compare.
     */
    private static List<ModelAdMain> setModelAdMainListCompareMaxMin(List<ModelAdMain> listSelectStart, int iSearchStartId){
        List<ModelAdMain> sortedList = new ArrayList<>();
        if (listSelectStart!=null && listSelectStart.size()>0){
            List<ModelAdMain> listItemSelect = new ArrayList<>(listSelectStart);
            if (iSearchStartId > 0) {
                Collections.sort(listItemSelect, (s1, s2) -> Integer.compare(s2.getAdsId(), s1.getAdsId()));// big to small
            } else {
                Collections.sort(listItemSelect, (s1, s2) -> Integer.compare(s1.getAdsId(), s2.getAdsId()));// small to big
            }
            for (ModelAdMain modelList : listItemSelect){
                if (modelList!=null){
                    sortedList.add(modelList);
                }
            }
        }
        return sortedList;
    }
}
