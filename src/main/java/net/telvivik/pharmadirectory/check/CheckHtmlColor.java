/*
 * Turns plain text into HTML that colors the parts matching a space-separated search string, and
 * shows such HTML in Android TextViews. The search entry points first test whether any lowercased
 * search word occurs in the text. If one does, each word's occurrences are found
 * case-insensitively but kept in their original casing, and are handed with the text to
 * StrDistinctHash, whose output is scanned for placeholder markers that are then swapped for span
 * font tags in the chosen color. Without a match the whole text becomes one span in the default
 * color, becomes black, or stays plain. The other helpers build bold or span font tags around
 * numbers or search hits and parse the result with HtmlCompat.
 */
package net.telvivik.pharmadirectory.check;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.telvivik.pharmadirectory.CheckAllApp;

/**
 * All members are static and the class keeps no mutable state, so calls from several screens
 * cannot affect each other.
 */
public class CheckHtmlColor {
    // search post color html replace string

    private static final String startTagSpanFontHtml = "<span><font color=#";
    /**
     * The span pair that replaces the placeholder markers: the opening tag with the color
     * appended, the tag close, then this end tag.
     */
    private static final String endTagFontSpanHtml = "</font></span>";
    /**
     * Bold counterpart of the span opening tag; the color hex must follow it directly, without a
     * leading hash sign.
     */
    private static final String startTagParaFontHtml = "<b><font color=#";
    private static final String endTagFontParaHtml = "</font></b>";
    /**
     * Replaces the middle marker, so the color written after the opening tag becomes a finished
     * attribute, e.g. color=#ff0000 followed by this character.
     */
    private static final String afterTagFirstFontHtml = ">";
    // placeholder markers, later swapped for the span font tags
    private static final String startTagSpanCodeDefault = "@^@^@^@^@^";
    /**
     * Closes a marked hit; swapped for the span end tag. Its first two characters are what the
     * adjacency checks look for right after a hit.
     */
    private static final String endTagFontSpanCodeDefault = "$!$!$!$!$!";
    /**
     * Sits between the opening marker and the hit; swapped for the tag close. Its last two
     * characters are what the adjacency checks look for right before a hit.
     */
    private static final String afterTagFirstCodeDefault = "*~*~*~*~*~";
    /**
     * Two-character units that the three markers above are made of; a string holding one of these
     * units is treated as already marked.
     */
    private static final String afterStarDefault = "*~";
    private static final String endDefault = "$!";
    private static final String startDefault = "@^";
    /**
     * Highlighting entry point that also wraps the output in bold: the hit-coloring path when a
     * search word occurs, otherwise whole-text default coloring, and bold in both cases.
     */
    public static String strColorStringSplitListHtml(String strNotHtml, String strList, String strColor, String defaultColor, int bold, int lenStr, boolean isAllColor){
        if (checkStrSearchPost(strNotHtml, strList)){
            return setParaTagHtml(strColorStringSplitList(strNotHtml, strList, strColor, defaultColor, bold, lenStr, isAllColor));
        }
        return setParaTagHtml(setReplaceSpanTagStrCheckColorGenaral(strNotHtml, defaultColor, isAllColor));
    }

    /**
     * When check is false, no HTML is built at all and only the trimmed raw text comes back,
     * without the bold wrapper.
     */
    public static String strColorStringSplitListHtml(String strNotHtml, String strList, String strColor, String defaultColor, int bold, int lenStr, boolean isAllColor, boolean check){
        if (check){
            return strColorStringSplitListHtml(strNotHtml, strList, strColor, defaultColor, bold, lenStr, isAllColor);
        }
        return CheckAllApp.checkStrTrim(strNotHtml);
    }

    /**
     * Same choice as the Html variant but without the bold wrapper. A false check skips the search
     * and gives whole-text default coloring.
     */
    public static String strColorStringSplitListCheckSearch(String strNotHtml, String strList, String strColor, String defaultColor, int bold, int lenStr, boolean isAllColor, boolean check){
        if (check && checkStrSearchPost(strNotHtml, strList)){
           return strColorStringSplitList(strNotHtml, strList, strColor, defaultColor, bold, lenStr, isAllColor);
        }
        return setReplaceSpanTagStrCheckColorGenaral(strNotHtml, defaultColor, isAllColor);
    }
    /**
     * Unconditional form of the overload above; the output has no outer bold tag, so callers can
     * embed it in their own markup.
     */
    public static String strColorStringSplitListCheckSearch(String strNotHtml, String strList, String strColor, String defaultColor, int bold, int lenStr, boolean isAllColor){
        if (checkStrSearchPost(strNotHtml, strList)){
            return strColorStringSplitList(strNotHtml, strList, strColor, defaultColor, bold, lenStr, isAllColor);
        }
        return setReplaceSpanTagStrCheckColorGenaral(strNotHtml, defaultColor, isAllColor);
    }

    /**
     * Chooses the highlighting strategy. Any exception falls back to whole-text default coloring,
     * so callers always get a string back.
     */
    private static String strColorStringSplitList(String strNotHtml, String strList, String strColor, String defaultColor, int bold, int lenStr, boolean isAllColor){
        try{
            if (CheckAllApp.checkBooStr(strNotHtml) && CheckAllApp.checkBooStr(strList)){
                // When the whole text equals the search string, the text itself is used as the
                // pattern, so it is wrapped once in strColor and no markers are used.
                if (CheckAllApp.checkCaseEqualsTrim(strNotHtml, strList)){
                    return setReplaceSpanTagStrCheckColorGenaral(strNotHtml, strNotHtml, strColor, defaultColor, isAllColor);
                }else{
                    // Several search words form a lowercased set, so each distinct word is
                    // searched once. The single-string overload is the fallback when the set comes
                    // back null or empty.
                    Set<String> setCollectionsList = listHashSetToLowerCaseTrim(strList);
                    if (setCollectionsList != null && setCollectionsList.size() > 0){
                        return setStrReplaceColorSplitList(strNotHtml, setCollectionsList, strColor, defaultColor, bold, lenStr, isAllColor);
                    }
                    return setStrReplaceColorSplitList(strNotHtml, CheckAllApp.checkStrTrim(strList), strColor, defaultColor, bold, lenStr, isAllColor);
                }
            }
            return setReplaceSpanTagStrCheckColorGenaral(strNotHtml, defaultColor, isAllColor);
        }catch (Exception ex){ex.getStackTrace();}return setReplaceSpanTagStrCheckColorGenaral(strNotHtml, defaultColor, isAllColor);
    }
    /**
     * Word-set path: order the words, collect their real-cased occurrences, let StrDistinctHash
     * rewrite the text, then turn any markers into colored spans. The bold and lenStr values are
     * passed through to StrDistinctHash unchanged.
     */
    private static String setStrReplaceColorSplitList(String strText, Set<String> setCollectionStr, String strColor, String defaultColor, int bold, int lenStr, boolean isWhite){
        try{
            if (CheckAllApp.checkBooStr(strText) && setCollectionStr != null && setCollectionStr.size() > 0){
                List<String> setInList = StrDistinctHash.setListCollectionsMaxMin(setCollectionStr, bold);
                List<String> setRemoveList = setListIndexPostListSplit(setInList, strText, bold);
                // If the rewritten text holds none of the markers, the next step colors the whole
                // text with the default color instead of individual hits.
                String strUpdate = StrDistinctHash.setDistinctReplaceListMaxMinAll(setRemoveList, strText, bold, lenStr);
                return setReplaceTagSpanStrCheckColorCodeDefault(strUpdate, strColor, defaultColor, isWhite);
            }
            return setReplaceSpanTagStrCheckColorGenaral(strText, defaultColor, isWhite);
        }catch (Exception ex){ex.printStackTrace();}return setReplaceSpanTagStrCheckColorGenaral(strText, defaultColor, isWhite);
    }
    /**
     * Same pipeline for one search string. It skips the first ordering step because there is only
     * one pattern to look up.
     */
    private static String setStrReplaceColorSplitList(String strText, String setCollectionStr, String strColor, String defaultColor, int bold, int lenStr, boolean isWhite){
        try{
            if (CheckAllApp.checkBooStr(strText) && CheckAllApp.checkBooStr(setCollectionStr)){
                List<String> setInList = setListIndexPostListSplit(strText, setCollectionStr, bold);
                String strUpdate = StrDistinctHash.setDistinctReplaceListMaxMinAll(setInList, strText, bold, lenStr);
                return setReplaceTagSpanStrCheckColorCodeDefault(strUpdate, strColor, defaultColor, isWhite);
            }
            return setReplaceSpanTagStrCheckColorGenaral(strText, defaultColor, isWhite);
        }catch (Exception ex){ex.printStackTrace();}return setReplaceSpanTagStrCheckColorGenaral(strText, defaultColor, isWhite);
    }
    /**
     * Gathers, for every search word found in the text, each matched substring as it is actually
     * cased in the text. The HashSet merges repeats, e.g. two hits of "Aspirin" count once, and
     * the result is ordered by StrDistinctHash with the bold argument.
     */
    private static List<String> setListIndexPostListSplit(List<String> setCollectionStr, String strText, int bold){
        Set<String> listStr = new HashSet<>();
        try{
            if (CheckAllApp.checkBooStr(strText) && setCollectionStr != null && setCollectionStr.size() > 0){
                    for (String key: setCollectionStr){
                        if (CheckAllApp.checkBooStr(key) && CheckAllApp.checkCaseContainsTrim(strText, key)){
                            List<String> listInt = listIntIndexPostList(strText, key);
                            if(listInt.size() > 0){
                                for(String str :listInt){
                                    // Keeps only substrings present verbatim in the original text,
                                    // since the text later gets case-sensitive replacement.
                                    if (CheckAllApp.checkBooStr(str) && strText.contains(str)){
                                        listStr.add(str);
                                    }
                                }
                            }
                        }
                    }
            }
        }catch (Exception ex){ex.printStackTrace();}
        return StrDistinctHash.setListCollectionsMaxMin(listStr, bold);
    }
    /**
     * Single-pattern variant of the collector above. A pattern that is absent, or blank in either
     * argument, yields an empty ordered list.
     */
    private static List<String> setListIndexPostListSplit(String strText, String setCollectionStr, int bold){
        Set<String> listStr = new HashSet<>();
        try{
            if (CheckAllApp.checkBooStr(strText) && CheckAllApp.checkBooStr(setCollectionStr) && CheckAllApp.checkCaseContainsTrim(strText, setCollectionStr)){
                List<String> listInt = listIntIndexPostList(strText, setCollectionStr);
                if(listInt.size() > 0){
                    for(String str :listInt){
                        if(CheckAllApp.checkBooStr(str) && strText.contains(str)){
                            listStr.add(str);
                        }
                    }
                }
            }
        }catch (Exception ex){ex.printStackTrace();}
        return StrDistinctHash.setListCollectionsMaxMin(listStr, bold);
    }
    /**
     * Unlike the search path, this check splits setCollectionStr without lowercasing and needs an
     * exact, case-sensitive equality between key and one of its words.
     */
    static boolean checkStrPostNotToLowerCase(String strText, String setCollectionStr, String key){
        if (CheckAllApp.checkBooStr(strText) && CheckAllApp.checkBooStr(setCollectionStr) && CheckAllApp.checkBooStr(key)){
            Set<String> setCollectionsList = listHashSetTrimNotToLowerCase(setCollectionStr);
            if (setCollectionsList != null && setCollectionsList.size() > 0){
                for (String str : setCollectionsList){
                    if (CheckAllApp.checkBooStr(str) && str.equals(key)){
                        return true;
                    }
                }
            }
        }return false;
    }
    /**
     * Splits on single spaces after lowercasing and trimming. Runs of spaces give empty pieces,
     * which go through the checkBooStr filter. A null return means the trimmed input failed that
     * check.
     */
    private static Set<String> listHashSetToLowerCaseTrim(String str){
        Set<String> setCollecStr;
        if(CheckAllApp.checkBooStr(CheckAllApp.checkStrTrim(str))) {
            String[] array = CheckAllApp.strToLowerCaseTrim(str).split(" ");
            if (array.length > 0) {
                setCollecStr = new HashSet<>();
                for (String word : array) {
                    if (CheckAllApp.checkBooStr(word)) {
                        setCollecStr.add(word);
                    }
                }
                return setCollecStr;
            }
        }return null;
    }
    /**
     * Same split as above but keeps the original casing; only the whole string is trimmed.
     */
    private static Set<String> listHashSetTrimNotToLowerCase(String str){
        Set<String> setCollecStr;
        if(CheckAllApp.checkBooStr(CheckAllApp.checkStrTrim(str))) {
            String[] array = str.trim().split(" ");
            if (array.length > 0) {
                setCollecStr = new HashSet<>();
                for (String word : array) {
                    if (CheckAllApp.checkBooStr(word)) {
                        setCollecStr.add(word);
                    }
                }
                return setCollecStr;
            }
        }return null;
    }
    /**
     * Finds every case-insensitive occurrence of the trimmed key and returns the matching slices
     * of the original text. Indexes come from the lowercased copy and are used on strText, so both
     * must have the same length. Example: "Aspirin and aspirin" with key "aspirin" (7 chars) finds
     * 0 and 12 and returns "Aspirin" and "aspirin".
     */
    private static List<String> listIntIndexPostList(String strText, String setCollectionStr){
        List<String> listInt = new ArrayList<>();
        if (CheckAllApp.checkBooStr(strText) && CheckAllApp.checkBooStr(setCollectionStr)){
            int lenStr = CheckAllApp.strToLowerCase(strText).length();
            int lenKey = CheckAllApp.strToLowerCaseTrim(setCollectionStr).length();
           if(lenStr > 0 && lenKey > 0){
               String strList = CheckAllApp.strToLowerCaseTrim(setCollectionStr);
               int indexLast = 0;
               int indexStr = setIndex(strText, strList, 0);
               // last is the end index of the current hit, exclusive, as substring needs it.
               int last = indexStr + lenKey;
               try {
                   // In the example, after the hit at 12 the next search from 19 finds nothing,
                   // indexStr is set to 19, and the loop ends because last (19) is no longer
                   // greater than indexStr.
                   while (checkListIntIndexPost(indexStr, lenStr, indexLast, last)) {
                       String ss = strText.substring(indexStr, last);
                              if (CheckAllApp.checkBooStr(ss)){
                                  listInt.add(ss);
                              }
                       indexLast = indexStr;
                       // Searching resumes at the end of the previous hit, so overlapping hits
                       // such as "aa" inside "aaa" give only one slice.
                       indexStr = setIndex(strText, CheckAllApp.strToLowerCaseTrim(setCollectionStr), last);
                       // setIndex reports "not found" as 0, so only a positive result counts as a
                       // further hit. Otherwise indexStr is set to the text length to end the
                       // loop.
                       if (indexStr > 0 ){
                           last = indexStr + lenKey;
                       } else {
                           indexStr = lenStr;
                       }
                   }
               }catch (Exception ex){ex.printStackTrace();}
           }
        }return listInt;
    }
    /**
     * Case-insensitive indexOf starting at first. It returns the found index, or 0 when there is
     * no hit, when the input is blank, or when the search throws.
     */
    private static int setIndex(String strText, String setCollectionStr, int first){
        if (CheckAllApp.checkBooStr(strText) && CheckAllApp.checkBooStr(CheckAllApp.strToLowerCaseTrim(setCollectionStr)) && CheckAllApp.strToLowerCase(strText).length() > 0){
            int size = CheckAllApp.strToLowerCaseTrim(setCollectionStr).length();
            if (size > 0) {
                try {
                    int index = CheckAllApp.strToLowerCase(strText).indexOf(CheckAllApp.strToLowerCaseTrim(setCollectionStr), first);
                    if ((index != -1) && (index + size > index)) {
                        return index;
                    }
                }catch (Exception ex){ex.printStackTrace();}
            }
        }return 0;
    }

    /**
     * Replaces the placeholder markers with real HTML. Color priority is strColor, then
     * defaultColor, then black ("000000") when isAllColor is set; otherwise the markers are just
     * removed so the plain text shows.
     */
    private static String setReplaceTagSpanStrCheckColorCodeDefault(String strText, String strColor, String defaultColor, boolean isAllColor){
        if (CheckAllApp.checkBooStr(strText)){
            if (!strText.contains(startTagSpanCodeDefault) && !strText.contains(afterTagFirstCodeDefault) && !strText.contains(endTagFontSpanCodeDefault)){
                return setColorStrBlackSpanTag(strText, defaultColor, isAllColor);
            }
            // Example: a text marked by setReplaceStrCheckDefault around "abc" with strColor
            // "ff0000" becomes <span><font color=#ff0000>abc</font></span>.
            return CheckAllApp.checkBooStr(strColor) ? strText.replace(startTagSpanCodeDefault, startTagSpanFontHtml + strColor).replace(afterTagFirstCodeDefault, afterTagFirstFontHtml).replace(endTagFontSpanCodeDefault, endTagFontSpanHtml) :
                        CheckAllApp.checkBooStr(defaultColor) ? strText.replace(startTagSpanCodeDefault, startTagSpanFontHtml + defaultColor).replace(afterTagFirstCodeDefault, afterTagFirstFontHtml).replace(endTagFontSpanCodeDefault, endTagFontSpanHtml) :isAllColor ? strText.replace(startTagSpanCodeDefault, startTagSpanFontHtml + "000000").replace(afterTagFirstCodeDefault, afterTagFirstFontHtml).replace(endTagFontSpanCodeDefault, endTagFontSpanHtml) : strText.replace(startTagSpanCodeDefault, "").replace(afterTagFirstCodeDefault, "").replace(endTagFontSpanCodeDefault, "");
        }return   CheckAllApp.checkStrNotTrim(strText);
    }
    /**
     * Wraps every occurrence of strSave, case-sensitively, in the full marker sequence (start,
     * middle, hit, end). If strSave is blank, the whole text is wrapped. Output in this form is
     * what the marker swap above expects.
     */
    static String setReplaceStrCheckDefault(String strText, String strSave){
        if (CheckAllApp.checkBooStr(strText)){
           if ( CheckAllApp.checkBooStr(strSave)){
               return strText.replace(strSave, startTagSpanCodeDefault + afterTagFirstCodeDefault + strSave + endTagFontSpanCodeDefault);
           }
            return strText.replace(strText, startTagSpanCodeDefault + afterTagFirstCodeDefault + strText + endTagFontSpanCodeDefault);
        }return   CheckAllApp.checkStrNotTrim(strText);
    }
    /**
     * Decides whether highlighting applies: true as soon as one lowercased search word, in
     * StrDistinctHash order, is found by checkCaseContainsTrim in the text.
     */
    private static boolean checkStrSearchPost(String strNotHtml, String strList){
        if(CheckAllApp.checkBooStr(strNotHtml) && CheckAllApp.checkBooStr(strList)){
            Set<String> setCollectionsList = listHashSetToLowerCaseTrim(strList);
              List<String> listSet = StrDistinctHash.setListCollectionsMaxMin(setCollectionsList, 1);
              if (listSet.size() > 0){
                  for (String str : listSet){
                      if (CheckAllApp.checkBooStr(str) && CheckAllApp.checkCaseContainsTrim(strNotHtml, str)){
                          return true;
                      }
                  }
              }
        }return false;
    }

    /**
     * True only when strPost carries no marker pieces, passes the position check against the first
     * marked region, and does not already sit right after a middle marker or right before an end
     * marker. This keeps a hit from being wrapped twice.
     */
    static boolean checkNotContainsIndexStrPost(String str, String strPost){
        if (CheckAllApp.checkBooStr(str) && CheckAllApp.checkBooStr(strPost)){
            if (checkNotEqualsNotContainsStr(strPost) && checkIndexOfStr(str, strPost)){
                return !str.contains(afterStarDefault + strPost + "$!") && !str.contains(afterStarDefault + strPost) && !str.contains(strPost + "$!");
            }
        }return false;
    }
    /**
     * Testing the two-character units is enough: each long marker contains one of them. The
     * long-marker tests never decide the result on their own.
     */
    private static boolean checkNotEqualsNotContainsStr( String str){
        return CheckAllApp.checkBooStr(str) && !str.contains("@^") && !str.contains("*~") && !str.contains("$!") && !str.contains(startTagSpanCodeDefault) && !str.contains(afterTagFirstCodeDefault) && !str.contains(endTagFontSpanCodeDefault);
    }
    /**
     * Looser test used on the rest of the text after a hit: only the middle and end marker units
     * count here.
     */
    private static boolean checkNotContainsStr(String str){
        return CheckAllApp.checkBooStr(str) && !str.contains("*~") && !str.contains("$!");
    }
    // check post index str remove
    public static boolean checkIndexOfStrList(String strText, String strList) {
        // With more than one real-cased occurrence, each one is checked for marker-free text after
        // it; with zero or one, the position of the first exact hit is compared with the first
        // marked region.
        if (CheckAllApp.checkBooStr(strText) && CheckAllApp.checkBooStr(strList)){
            List<String> setCollectionsList = listIntIndexPostList(strText, strList);
            if (setCollectionsList.size() > 1){
                return checkIndexOfStr(setCollectionsList, strText);
            }
            return checkIndexOfStr(strText, strList);
        }return false;
    }
    /**
     * Returns true at the first occurrence whose tail (from its start to the end of the text)
     * holds no middle or end marker piece. Such a hit lies after every marked region.
     */
    private static boolean checkIndexOfStr(List<String> listString, String strText){
        if (listString.size() > 0 && CheckAllApp.checkBooStr(strText)) {
            int l = strText.length();
            if (l > 0) {
                int last = 0;
                int index = 0;
                for (int i = 0; i < listString.size(); i++) {
                    String str = listString.get(i);
                    index = strText.indexOf(str, last);
                    int l2 = str.length();
                    if ((index != -1) && (index <= l)) {
                        // Moves the start point for the following list entry; the sum is used as
                        // the next indexOf start.
                        last += strText.indexOf(str, index + 1 + l2);
                        if (checkSubstring(strText, index)) {
                            return true;
                        }
                    }
                }
            }
        }return false;
    }
    /**
     * Any exception, or an empty tail, counts as "not free", so the caller keeps looking.
     */
    private static boolean checkSubstring(String strText, int ll){
        try {
            String strPost = setSubstring(strText, ll);
            if (CheckAllApp.checkBooStr(strPost)) {
                return checkNotContainsStr(strPost);
            }return false;
        }catch (Exception ex){ex.getStackTrace();}
        return false;
    }
    private static String setSubstring(String strText, int ll){
        try {
            // The upper bound is inclusive because substring(length) is legal and gives an empty
            // string, which is then rejected.
            if (CheckAllApp.checkBooStr(strText) && strText.length() > 0 && ll != -1 && ll <= strText.length()) {
                String strPost = strText.substring(ll);
                if (CheckAllApp.checkBooStr(strPost)) {
                    return strPost;
                }
            }
        }catch (Exception ex){ex.getStackTrace();}
        return "";
    }
    /**
     * Case-sensitive check of the first hit against the first marked region. When no region
     * exists, any hit passes. Example: "ab" followed by a region holding "x" gives startStar 2,
     * afterStar 22, endStar 23, afterEnd 33, so "ab" at 0 passes through the first branch as lying
     * before the region.
     */
    private static boolean checkIndexOfStr(String strText, String strList) {
        if (CheckAllApp.checkBooStr(strText) && CheckAllApp.checkBooStr(strList)) {
             int strTextLen = strText.length();
             int strListLen = strList.length();
             if (strTextLen > 0 && strListLen > 0) {
                 int startText = strText.indexOf(strList);
                 int startStar = strText.indexOf(startTagSpanCodeDefault + afterTagFirstCodeDefault);
                 int endStar = strText.indexOf(endTagFontSpanCodeDefault);
                 int afterStar = startStar + startTagSpanCodeDefault.length() + afterTagFirstCodeDefault.length();
                 int afterEnd = endStar + endTagFontSpanCodeDefault.length();
                 if(checkLenStrPost(startText, strTextLen)){
                     if (startStar != -1 && endStar != -1) {
                         // The first branch accepts a hit that starts before a well-formed region
                         // whose end lies past the hit; the second accepts a hit that starts past
                         // both the region's content start and its end marker.
                         if ((startText < startStar && afterStar > startStar && afterStar < endStar && afterEnd > startText)
                                 || startText > afterStar && startText > afterEnd) {
                             return true;
                         }
                     }else {
                         return true;
                     }
                 }
            }return false;
         }return false;
    }
    /**
     * Loop guard for the occurrence scan: a found start, the previous start still inside the text,
     * and an end past the start.
     */
    private static boolean checkListIntIndexPost(int startText, int sizeStr, int lyIndex, int last){
        return  (startText != -1 && sizeStr > lyIndex && last > startText);
    }
    private static boolean checkLenStrPost(int startText, int sizeStr){
        return startText != -1 && startText <= sizeStr;
    }
    /**
     * Colors the occurrences of strList when one is given, otherwise the whole text. An explicit
     * strColor wins; without it the default color, or black when isAllColor is set, is used.
     */
    private static String setReplaceSpanTagStrCheckColorGenaral(String strText, String strList, String strColor, String defaultColor, boolean isAllColor){
        if (CheckAllApp.checkBooStr(strText)){
            return  CheckAllApp.checkBooStr(strList) ? CheckAllApp.checkBooStr(strColor) ? setReplaceSpanTagStrCheck(strText, strList, strColor) : setColorStrBlackSpanTag(strText, strList,  defaultColor, isAllColor) : CheckAllApp.checkBooStr(strColor) ? setReplaceSpanTagStrCheck(strText, strColor) : setColorStrBlackSpanTag(strText, defaultColor, isAllColor);
        }return setColorStrBlackSpanTag(strText, defaultColor, isAllColor);
    }
    // span color color : post color : html string
    private static String setReplaceSpanTagStrCheckColorGenaral(String strText, String defaultColor, boolean isAllColor){
        // Whole-text fallback used on every no-match or error path: wraps the full text in one
        // span of the default color, or black when isAllColor is set.
        if (CheckAllApp.checkBooStr(strText)){  return setColorStrBlackSpanTag(strText, defaultColor, isAllColor); } return CheckAllApp.checkStrTrim(strText);
    }
    /**
     * Pattern form of the fallback; without a default color and isAllColor the empty color is
     * passed on, which leads to the no-color branch of setReplaceSpanTagStrCheck.
     */
    private static String setColorStrBlackSpanTag(String strText, String strList, String defaultColor, boolean isAllColor){
       return CheckAllApp.checkBooStr(defaultColor) ? setReplaceSpanTagStrCheck(strText, strList, defaultColor) : isAllColor ? setReplaceSpanTagStrCheck(strText, strList, "000000") : setReplaceSpanTagStrCheck(strText, strList, "");
    }
    private static String setColorStrBlackSpanTag(String strText, String defaultColor, boolean isAllColor){
        // Without a default color and without isAllColor, the text comes back without any tags.
        return CheckAllApp.checkBooStr(defaultColor) ? setReplaceSpanTagStrCheck(strText, defaultColor) : isAllColor ?  setReplaceSpanTagStrCheck(strText, "000000") : CheckAllApp.checkStrNotTrim(strText) ;
    }
    /**
     * Wraps every case-sensitive occurrence of strList. Example: "Aspirin 500" with "Aspirin" and
     * "00ff00" gives <span><font color=#00ff00>Aspirin</font></span> 500.
     */
    private static String setReplaceSpanTagStrCheck(String strText, String strList, String strColor){
         if (CheckAllApp.checkBooStr(strText)){
             if (CheckAllApp.checkBooStr(strList)){
                 return CheckAllApp.checkBooStr(strColor) ? strText.replace(strList, setPostColorSpanTag(strList, strColor)) : CheckAllApp.checkStrNotTrim(strText); // add color font post
             }return setReplaceSpanTagStrCheck(strText, strColor);
         } return setReplaceSpanTagStrCheck(strText, strColor);
    }
    /**
     * Replacing the text by itself amounts to wrapping the whole string once in a colored span.
     */
    private static String setReplaceSpanTagStrCheck(String strText, String strColor){
         if (CheckAllApp.checkBooStr(strText)){
                 return CheckAllApp.checkBooStr(strColor) ? strText.replace(strText, setPostColorSpanTag(strText, strColor)) : CheckAllApp.checkStrNotTrim(strText); // add color font post
         } return CheckAllApp.checkStrNotTrim(strText);
    }
    ////////////// html span tag  // textView check text span html color // html span check color
    public static void checkTextFromHtmlColor(TextView textView, String strInfo){
        // Only text that passes checkBooStr is parsed as HTML; anything else is shown as its
        // checkStrNotTrim form.
        if (CheckAllApp.checkBooStr(strInfo)) {
                textView.setText(setTextFromHtml(strInfo));
        }else {
            textView.setText(CheckAllApp.checkStrNotTrim(strInfo));
        }
    }
    /**
     * Empty input hides the view and also clears its text, so a reused view (e.g. a list row)
     * shows no earlier value.
     */
    public static void checkTextFromHtmlColorGone(TextView textView, String strInfo){
        if (CheckAllApp.checkBooStr(strInfo)) {
                textView.setText(setTextFromHtml(strInfo));
                textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }
    /**
     * Same as above, but also shows or hides the enclosing layout, so labels inside it disappear
     * together with the value.
     */
    public static void checkTextFromHtmlColorGone(LinearLayout linearLayout, TextView textView, String strInfo){
        if (CheckAllApp.checkBooStr(strInfo)) {
            textView.setText(setTextFromHtml(strInfo));
            textView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
            textView.setText("");
            linearLayout.setVisibility(View.GONE);
        }
    }
    public static CharSequence setTextFromHtml(String  strInfo){
        // Legacy mode is the Android parsing mode that supports the font color attribute this
        // class writes; the input is passed through checkStrNotTrim first.
        return HtmlCompat.fromHtml(CheckAllApp.checkStrNotTrim(strInfo), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
    /**
     * Wraps each distinct tag found in strTagPost in bold colored font. Duplicates in setTags
     * collapse in the HashSet, and the StrDistinctHash order decides which tag is wrapped first.
     * Each pass works on the output of the previous pass, while the contains test uses the
     * unmodified input.
     */
    public static String setResultReplaceColorTagParaList(String strTagPost, String strColor, String[] setTags) {
              if (CheckAllApp.checkBooStr(strTagPost) && CheckAllApp.checkBooStr(strColor) && setTags.length > 0) {
                  Set<String> setList = new HashSet<>(Arrays.asList(setTags));
                      List<String> sortedList = StrDistinctHash.setListCollectionsMaxMin(setList, 1);
                      if (sortedList.size() > 0){
                        String strTagPostResult = strTagPost;
                          for (String tags : sortedList) {
                              if (CheckAllApp.checkBooStr(tags) && strTagPost.contains(tags)) {
                                  strTagPostResult = setResultReplaceTagParaColor(strTagPostResult, strColor, tags);
                              }
                          }
                              return strTagPostResult;
                      }
        } return strTagPost;
    }
    /**
     * Wraps the whole tag in bold colored font; a blank tag or color returns the tag unwrapped
     * through checkStrNotTrim.
     */
    public static String setResultReplaceTagParaColor(String tag, String strColor) {
        try {
            if (CheckAllApp.checkBooStr(tag) && CheckAllApp.checkBooStr(strColor)) {
                return tag.replace(tag, setPostColorParaTag(tag, strColor));
            } else {
                return CheckAllApp.checkStrNotTrim(tag);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return CheckAllApp.checkStrNotTrim(tag);
    }
    /**
     * Highlights every case-sensitive occurrence of str in bold colored font. If str is absent, or
     * any argument fails checkBooStr, the input comes back unchanged.
     */
    public static String setResultReplaceTagParaColor(String strTagPost, String strColor, String str) {
        try {
            if (CheckAllApp.checkBooStr(strTagPost) && CheckAllApp.checkBooStr(strColor) && CheckAllApp.checkBooStr(str) && strTagPost.contains(str)) {
                return strTagPost.replace(str, setPostColorParaTag(str, strColor));
            } else {
                return CheckAllApp.checkStrNotTrim(strTagPost);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return CheckAllApp.checkStrNotTrim(strTagPost);
    }
    /**
     * Span counterpart of the method above: same rules, but the hits keep their normal weight and
     * only change color.
     */
    public static String setResultReplaceTagSpanColor(String strTagPost, String strColor, String str) {
        try {
            if (CheckAllApp.checkBooStr(strTagPost) && CheckAllApp.checkBooStr(strColor) && CheckAllApp.checkBooStr(str) && strTagPost.contains(str)) {
                return strTagPost.replace(str, setPostColorSpanTag(str, strColor));
            } else {
                return CheckAllApp.checkStrNotTrim(strTagPost);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return CheckAllApp.checkStrNotTrim(strTagPost);
    }
    /**
     * Whole-string span wrap used by the setSpanColorHtml overloads.
     */
    private static String setResultReplaceTagSpanColor(String str, String colorStr) {
        try {
            if (CheckAllApp.checkBooStr(str) && CheckAllApp.checkBooStr(colorStr)) {
                return str.replace(str, setPostColorSpanTag(str, colorStr));
            } else {
                return CheckAllApp.checkStrNotTrim(str);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return CheckAllApp.checkStrNotTrim(str);
    }
    /**
     * Only positive numbers are shown; 0 or a negative number gives an empty string. Example: 12
     * with "ff0000" gives <b><font color=#ff0000>12</font></b>.
     */
    public static String setParaColorHtml(int number, String colorStr) {
        if (number > 0) {
            return setResultReplaceTagParaColor(String.valueOf(number), colorStr);
        }return "";
    }
    public static String setParaColorHtml(String strInfo, String strColor) {
        if (CheckAllApp.checkBooStrNotTrim(strInfo)) {
            return setResultReplaceTagParaColor(strInfo, strColor);
        }return "";
    }
    public static String setParaTagHtml(String strInfo) {
        // The bold wrapper is applied to the string as given, tags included, so it can enclose
        // already colored spans.
        if (CheckAllApp.checkBooStrNotTrim(strInfo)) {
            return "<b>" + strInfo + "</b>";
        }return "";
    }
    /**
     * Same positive-only rule as the bold number form, but with a span wrapper.
     */
    public static String setSpanColorHtml(int number, String colorStr) {
        if (number > 0) {
            return setResultReplaceTagSpanColor(String.valueOf(number), colorStr);
        }return "";
    }
    public static String setSpanColorHtml(String strInfo, String strColor) {
        if (CheckAllApp.checkBooStrNotTrim(strInfo)) {
            return setResultReplaceTagSpanColor(strInfo, strColor);
        }return "";
    }

    /**
     * Shows two values in their own colors, separated by a space. When both fail checkBooStr the
     * view shows CheckAllApp.strCheckInfoStr instead; if only one is blank, its part is empty and
     * the space stays.
     */
    public static void checkTextViewStrColor(TextView textView, String text, String text1, String color1, String color2){
        if (!CheckAllApp.checkBooStr(text) && !CheckAllApp.checkBooStr(text1)){
            checkTextFromHtmlColor(textView, CheckAllApp.strCheckInfoStr(text, text1));
        }else {
            String strInfo = CheckHtmlColor.setParaColorHtml(CheckAllApp.checkStrTrim(text), CheckAllApp.checkStrTrim(color1)) + " " + CheckHtmlColor.setParaColorHtml(CheckAllApp.checkStrTrim(text1), CheckAllApp.checkStrTrim(color2));
            checkTextFromHtmlColor(textView, strInfo);
        }
    }
    /**
     * A blank text skips HTML entirely and sets the strCheckInfoStr result of the text and the
     * number as plain text.
     */
    public static void checkTextViewStrColor(TextView textView, String text, int ten, String color1, String color2){
        if (CheckAllApp.checkBooStr(text)){
            String strInfo = CheckHtmlColor.setParaColorHtml(CheckAllApp.checkStrTrim(text), CheckAllApp.checkStrTrim(color1)) + " " + CheckHtmlColor.setParaColorHtml(ten, CheckAllApp.checkStrTrim(color2));
            checkTextFromHtmlColor(textView, strInfo);
        }else {
            textView.setText(CheckAllApp.strCheckInfoStr(text, String.valueOf(ten)));
        }
    }
    /**
     * Bolds and colors the case-sensitive hits of strSearch inside text; when there is no search
     * string, or the highlight returns nothing, plain text is shown. A blank text hides the view.
     */
    public static void checkTextViewStrColorGone(TextView textView, String text, String strSearch, String strColor){

        if (CheckAllApp.checkBooStr(text)){
            if (CheckAllApp.checkBooStr(strSearch)){
                String strResult = setResultReplaceTagParaColor( text, strColor, strSearch);
                if (CheckAllApp.checkBooStr(strResult)){
                    textView.setText(setTextFromHtml(strResult));
                }else {
                    textView.setText(CheckAllApp.checkStrNotTrim(text));
                }
            }else {
                textView.setText(CheckAllApp.checkStrNotTrim(text));
            }textView.setVisibility(View.VISIBLE);
        }else {
            textView.setText("");
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * The color is trimmed and put after a literal hash, so it must be given as bare hex, e.g.
     * "ff0000". A blank color returns str without tags.
     */
    private static String setPostColorParaTag(String str, String colorStr) {String result = str;
        if (CheckAllApp.checkBooStrNotTrim(str)) {
            if (CheckAllApp.checkBooStr(colorStr)) {
                result = "<b><font color=#" + CheckAllApp.checkStrTrim(colorStr) + ">" + CheckAllApp.checkStrNotTrim(str) + "</font></b>";
            }return CheckAllApp.checkStrNotTrim(result);
        }return CheckAllApp.checkStrNotTrim(result);
    }
    /**
     * Builds the same span form that the marker swap produces, so direct and marker-based
     * highlighting look the same.
     */
    private static String setPostColorSpanTag(String str, String colorStr) {String result = str;
        if (CheckAllApp.checkBooStrNotTrim(str)) {
            if (CheckAllApp.checkBooStr(colorStr)) {
                result = "<span><font color=#" + CheckAllApp.checkStrTrim(colorStr) + ">" + CheckAllApp.checkStrNotTrim(str) + "</font></span>";
            }return CheckAllApp.checkStrNotTrim(result);
        }return CheckAllApp.checkStrNotTrim(result);
    }
}
