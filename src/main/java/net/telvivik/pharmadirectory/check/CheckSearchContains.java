/*
 * Decides whether a record matches a free-text search by testing the query against one to six
 * string fields, a set or a list. The query is lowercased with the default locale, trimmed and
 * split on single spaces. With one to six terms, a match needs one field that holds every term;
 * with seven or more, the whole query is tested as a single substring. Each comparison goes
 * through isStrContains, which trims and lowercases both sides. When CheckAllApp.checkBooStr
 * rejects the query, every public checkContains method reports a match, so that search filters
 * nothing.
 */
package net.telvivik.pharmadirectory.check;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.telvivik.pharmadirectory.CheckAllApp;

public class CheckSearchContains {

    /**
     * Example: the query "Aspirin 500" becomes the terms ["aspirin","500"]. The param "Aspirin 500
     * mg" contains both, so the count is 2, equal to the term count, and the result is true. A
     * double space produces an empty term, which String.contains matches in any field.
     */
    public static boolean checkContainsStrListParamString(String strSearch, String param) {
        boolean booTemp = true;
        if(CheckAllApp.checkBooStr(strSearch)) {
            strSearch=strSearch.toLowerCase(Locale.getDefault()).trim();
            String[] create_search_array = strSearch.split(" ");

            // After trimming, split returns at least one element, so only the upper bound of six
            // decides between per-term matching and whole-phrase matching.
            if (create_search_array.length > 0 && create_search_array.length <= 6) {
                int intRow0 = 0;
                for (String item : create_search_array) {
                    if (isStrContains(param, item)) {
                        intRow0++;
                    }
                }
                // Every term must hit this single field. A term repeated in the query is counted
                // once per occurrence, so the count can still equal the length.
                if (intRow0 != create_search_array.length) {
                    booTemp = false;
                }

            } else {
                booTemp = isStrContains(param, strSearch);
            }
        }

        return booTemp;
    }

    /**
     * Fields are tested separately: the record matches when param1 or param2 on its own holds
     * every term, not when the terms are spread across both. Example: terms ["ibu","200"] with
     * param1 "Ibuprofen" and param2 "200 mg" give counts of 1 and 1, both below 2, so the result
     * is false.
     */
    public static boolean checkContainsStrListParamString(String strSearch, String param1, String param2) {
        boolean booTemp = true;
        if(CheckAllApp.checkBooStr(strSearch)) {
            strSearch=strSearch.toLowerCase(Locale.getDefault()).trim();
            String[] create_search_array = strSearch.split(" ");

            if (create_search_array.length > 0 && create_search_array.length <= 6) {
                int intRow0 = 0;
                int intRow1 = 0;
                for (String item : create_search_array) {
                    if (isStrContains(param1, item)) {
                        intRow0++;
                    }

                    if (isStrContains(param2, item)) {
                        intRow1++;
                    }

                }
                if (intRow0 != create_search_array.length && intRow1 != create_search_array.length) {
                    booTemp = false;
                }

            } else {

                if (!isStrContains(param1, strSearch) && !isStrContains(param2, strSearch)) {
                    booTemp = false;
                }
            }

        }

        return booTemp;
    }

    /**
     * Same rule with three fields: false only when none of them holds all the terms, or, for more
     * than six terms, when none contains the whole phrase.
     */
    public static boolean checkContainsStrListParamString(String strSearch, String param1, String param2, String param3) {
        boolean booTemp = true;
        if(CheckAllApp.checkBooStr(strSearch)) {
            strSearch=strSearch.toLowerCase(Locale.getDefault()).trim();
            String[] create_search_array = strSearch.split(" ");

            if (create_search_array.length > 0 && create_search_array.length <= 6) {
                int intRow0 = 0;
                int intRow1 = 0;
                int intRow2 = 0;
                for (String item : create_search_array) {
                    if (isStrContains(param1, item)) {
                        intRow0++;
                    }

                    if (isStrContains(param2, item)) {
                        intRow1++;
                    }

                    if (isStrContains(param3, item)) {
                        intRow2++;
                    }

                }
                if (intRow0 != create_search_array.length && intRow1 != create_search_array.length && intRow2 != create_search_array.length) {
                    booTemp = false;
                }

            } else {

                if (!isStrContains(param1, strSearch) && !isStrContains(param2, strSearch) && !isStrContains(param3, strSearch)) {
                    booTemp = false;
                }
            }

        }

        return booTemp;
    }

    /**
     * Same rule extended to four fields.
     */
    public static boolean checkContainsStrListParamString(String strSearch, String param1, String param2, String param3, String param4) {
        boolean booTemp = true;
        if (CheckAllApp.checkBooStr(strSearch)) {
            strSearch = strSearch.toLowerCase(Locale.getDefault()).trim();
            String[] create_search_array = strSearch.split(" ");

            if (create_search_array.length > 0 && create_search_array.length <= 6) {
                int intRow0 = 0;
                int intRow1 = 0;
                int intRow2 = 0;
                int intRow3 = 0;
                for (String item : create_search_array) {
                    if (isStrContains(param1, item)) {
                        intRow0++;
                    }

                    if (isStrContains(param2, item)) {
                        intRow1++;
                    }

                    if (isStrContains(param3, item)) {
                        intRow2++;
                    }

                    if (isStrContains(param4, item)) {
                        intRow3++;
                    }

                }
                if (intRow0 != create_search_array.length && intRow1 != create_search_array.length && intRow2 != create_search_array.length && intRow3 != create_search_array.length) {
                    booTemp = false;
                }

            } else {

                if (!isStrContains(param1, strSearch) && !isStrContains(param2, strSearch) && !isStrContains(param3, strSearch) && !isStrContains(param4, strSearch)) {
                    booTemp = false;
                }
            }

        }

        return booTemp;
    }

    /**
     * Same rule extended to five fields.
     */
    public static boolean checkContainsStrListParamString(String strSearch, String param1, String param2, String param3, String param4, String param5) {
        boolean booTemp = true;
        if (CheckAllApp.checkBooStr(strSearch)) {
            strSearch = strSearch.toLowerCase(Locale.getDefault()).trim();
            String[] create_search_array = strSearch.split(" ");

            if (create_search_array.length > 0 && create_search_array.length <= 6) {
                int intRow0 = 0;
                int intRow1 = 0;
                int intRow2 = 0;
                int intRow3 = 0;
                int intRow4 = 0;
                for (String item : create_search_array) {
                    if (isStrContains(param1, item)) {
                        intRow0++;
                    }

                    if (isStrContains(param2, item)) {
                        intRow1++;
                    }

                    if (isStrContains(param3, item)) {
                        intRow2++;
                    }

                    if (isStrContains(param4, item)) {
                        intRow3++;
                    }

                    if (isStrContains(param5, item)) {
                        intRow4++;
                    }

                }
                if (intRow0 != create_search_array.length && intRow1 != create_search_array.length && intRow2 != create_search_array.length && intRow3 != create_search_array.length && intRow4 != create_search_array.length) {
                    booTemp = false;
                }

            } else {

                if (!isStrContains(param1, strSearch) && !isStrContains(param2, strSearch) && !isStrContains(param3, strSearch) && !isStrContains(param4, strSearch) && !isStrContains(param5, strSearch)) {
                    booTemp = false;
                }
            }

        }

        return booTemp;
    }

    /**
     * Same rule as the smaller overloads, built the other way round. It starts false, sets true
     * when any field holds all the terms, and returns true for a query that checkBooStr rejects.
     */
    public static boolean checkContainsStrListParamString(String strSearch, String param1, String param2, String param3, String param4, String param5, String param6) {
        boolean booTemp = false;
        if (CheckAllApp.checkBooStr(strSearch)) {
            strSearch = strSearch.toLowerCase(Locale.getDefault()).trim();
            String[] create_search_array = strSearch.split(" ");

            if (create_search_array.length > 0 && create_search_array.length <= 6) {
                int intRow0 = 0;
                int intRow1 = 0;
                int intRow2 = 0;
                int intRow3 = 0;
                int intRow4 = 0;
                int intRow5 = 0;
                for (String item : create_search_array) {
                    if (isStrContains(param1, item)) {
                        intRow0++;
                    }

                    if (isStrContains(param2, item)) {
                        intRow1++;
                    }

                    if (isStrContains(param3, item)) {
                        intRow2++;
                    }

                    if (isStrContains(param4, item)) {
                        intRow3++;
                    }

                    if (isStrContains(param5, item)) {
                        intRow4++;
                    }

                    if (isStrContains(param6, item)) {
                        intRow5++;
                    }

                }
                if (intRow0 == create_search_array.length || intRow1 == create_search_array.length || intRow2 == create_search_array.length || intRow3 == create_search_array.length || intRow4 == create_search_array.length || intRow5 == create_search_array.length) {
                    booTemp = true;
                }

            } else {

                if (isStrContains(param1, strSearch) || isStrContains(param2, strSearch) || isStrContains(param3, strSearch) || isStrContains(param4, strSearch) || isStrContains(param5, strSearch) || isStrContains(param6, strSearch)) {
                    booTemp = true;
                }
            }

        } else {
            booTemp = true;
        }

        return booTemp;
    }

    /**
     * Set form of the list search. The set is copied into a list so each element gets a fixed
     * index for the hit counting during this call. A null or empty set counts as a match.
     */
    public static boolean checkContainsStrListParamListHash(String strSearch, Set<String> hashSet) {
        boolean booTemp = true;
        if (CheckAllApp.checkBooStr(strSearch) && hashSet != null && hashSet.size() > 0) {
            strSearch = strSearch.toLowerCase(Locale.getDefault()).trim();
            String[] create_search_array = strSearch.split(" ");

            List<String> arrayList = new ArrayList<>(hashSet);
            if (arrayList.size() > 0) {
                List<Integer> list = new ArrayList<>();

                if (create_search_array.length > 0 && create_search_array.length <= 6) {
                    for (String item : create_search_array) {
                        for (int j = 0; j < arrayList.size(); j++) {
                            if (isStrContains(arrayList.get(j), item)) {
                                list.add(j);
                            }
                        }
                    }

                    booTemp = isRowItemListInteger(list, arrayList, create_search_array.length);

                } else {
                    booTemp = isRowItemListStringContains(strSearch, arrayList);
                }
            }
        }

        return booTemp;
    }

    /**
     * For each term, every element that contains it adds its index to the hit list, so an element
     * matching all N terms appears N times; isRowItemListInteger then looks for such an element.
     * Example: terms ["ab","cd"] over ["abcd","ab"] give the hits [0,1,0]. Index 0 occurs twice,
     * which equals 2, so the result is true.
     */
    public static boolean checkContainsStrListParamList(String strSearch, List<String> newListData) {
        boolean booTemp = true;
        if (CheckAllApp.checkBooStr(strSearch) && newListData != null && newListData.size() > 0) {
            strSearch = strSearch.toLowerCase(Locale.getDefault()).trim();
            String[] create_search_array = strSearch.split(" ");

            List<Integer> list = new ArrayList<>();

            if (create_search_array.length > 0 && create_search_array.length <= 6) {
                for (String item : create_search_array) {
                    for (int j = 0; j < newListData.size(); j++) {
                        if (isStrContains(newListData.get(j), item)) {
                            list.add(j);
                        }
                    }
                }

                booTemp = isRowItemListInteger(list, newListData, create_search_array.length);

            } else {
                booTemp = isRowItemListStringContains(strSearch, newListData);
            }
        }

        return booTemp;
    }

    /**
     * Whole-phrase fallback for more than six terms: returns true at the first element that
     * contains the full query.
     */
    private static boolean isRowItemListStringContains(String strSearch, List<String> newListData) {
        if (newListData != null && newListData.size() > 0) {
            for (String item : newListData) {
                if (isStrContains(item, strSearch)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * For each element index, counts how often it appears in the hit list and returns true at the
     * first index whose count equals intCountCheck. The work grows with the number of elements
     * times the number of hits. An empty hit list returns false.
     */
    private static boolean isRowItemListInteger(List<Integer> list, List<String> arrayList, int intCountCheck) {
        if (list != null && arrayList != null && list.size() > 0 && arrayList.size() > 0 && intCountCheck > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                int intCountPosition = setRowItemListInteger(list, i);
                if (intCountPosition == intCountCheck) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Each Integer is unboxed for the comparison with the int position, so == compares values
     * here, not references.
     */
    private static int setRowItemListInteger(List<Integer> list, int position) {
        int intResult = 0;
        if (list != null && list.size() > 0) {
            for (Integer item : list) {
                if (item == position) {
                    intResult++;
                }
            }
        }

        return intResult;
    }

    /**
     * Both sides pass through CheckAllApp.checkStrTrim before lowercasing, so callers need not
     * normalise field values first.
     */
    private static boolean isStrContains(String param, String strSearch) {

        return CheckAllApp.checkStrTrim(param).toLowerCase(Locale.getDefault()).contains(CheckAllApp.checkStrTrim(strSearch).toLowerCase(Locale.getDefault()));
    }

    /**
     * True when the lowercased field holds every term; the terms are expected lowercased already.
     */
    public static boolean containsAllTerms(String field, String[] terms) {
        // Unlike the other methods, this does no trimming or splitting. A null field throws
        // NullPointerException, and an empty terms array returns true.
        String lower = field.toLowerCase(Locale.getDefault());
        for (String term : terms) {
            if (!lower.contains(term)) {
                return false;
            }
        }
        return true;
    }

}
