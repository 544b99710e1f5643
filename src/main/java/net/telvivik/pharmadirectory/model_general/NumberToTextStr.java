/*
 * Turns a decimal digit string of up to 14 integer digits, optionally with one fractional part,
 * into Arabic number words. getTextStrNumber checks the length, handles zero and the decimal
 * point, and sends each digit run to setInterNumber. setInterNumber fills the word tables, picks a
 * converter by digit count and then cleans the assembled text. Values of four or more digits are
 * split by thousandsTrillions into a leading group of one to three digits and a remainder. The
 * leading group is worded with oneTen or hundred plus a scale word, and the remainder goes back
 * through setInterNumber recursively. Zero parts are first written as the zero word and later
 * stripped by the cleanup replacements.
 */
package net.telvivik.pharmadirectory.model_general;

import java.text.MessageFormat;
import java.util.HashMap;

import net.telvivik.pharmadirectory.CheckAllApp;

public class NumberToTextStr {

    //Use this
    public String getTextStrNumber(String numberStr) {

        // Stays empty and is returned as is when checkStarNumBool rejects the input.
        String mStr = "";

        String resultStr;
        if (checkStarNumBool(numberStr)) {
            resultStr = numberStr;

            // Only the exact string "0" reads as zero here; "00" or "0.0" go through the split
            // below.
            if (!resultStr.equals("0")) {
                // Splits on a literal dot. "12.5" gives two parts and "12" gives one. "5." also
                // gives one, because Java drops trailing empty parts. Two or more dots give three
                // or more parts, which setInterNumber then fails to parse and turns into an empty
                // string.
                String[] strings = resultStr.split("[.]");
                if (strings.length == 2) {
                    // An all-zero integer part is spelled out directly, because setInterNumber
                    // strips every zero word and would return empty. For "0.5" this yields the
                    // zero word, the separator word, then the word for five. An empty integer
                    // part, as in ".5", does not match "0+" and converts to an empty string.
                    mStr = (strings[0].matches("0+") ? "صفر" : setInterNumber(strings[0])) + " فاصل " + setInterNumber(strings[1]);
                } else if (strings.length == 1) {
                    mStr = setInterNumber(strings[0]);
                } else {
                    mStr = setInterNumber(resultStr);
                }
            } else {
                mStr = "صفر";
            }
        }
        return mStr;
    }


    /**
     * Word tables keyed by digit strings. They start empty and are filled by setHashMapNum, which
     * setInterNumber calls before any lookup.
     */
    private final HashMap<String, String> ones = new HashMap<>();
    private final HashMap<String, String> tens = new HashMap<>();
    private final HashMap<String, String> hundreds = new HashMap<>();
    /**
     * Each scale table uses "1" and "2" for a count of one or two, and "39" for counts 3 to 10. It
     * uses "1199" for counts 11 to 99 and for three-digit counts that are not whole hundreds, as
     * thousandsTrillions chooses.
     */
    private final HashMap<String, String> thousands = new HashMap<>();
    private final HashMap<String, String> millions = new HashMap<>();
    private final HashMap<String, String> billions = new HashMap<>();
    private final HashMap<String, String> trillions = new HashMap<>();

    /**
     * Refilling on every call only overwrites the same keys with the same values, so the repeated
     * calls made by recursive setInterNumber leave the tables unchanged.
     */
    private void setHashMapNum() {

        ones.put("0", "صفر");
        ones.put("1", "واحد");
        ones.put("2", "اثنان");
        ones.put("3", "ثلاثة");
        ones.put("4", "أربعة");
        ones.put("5", "خمسة");
        ones.put("6", "ستة");
        ones.put("7", "سبعة");
        ones.put("8", "ثمانية");
        ones.put("9", "تسعة");
        ones.put("10", "عشرة");
        ones.put("11", "أحد عشر");
        ones.put("12", "اثنى عشر");

        tens.put("1", "عشر");
        tens.put("2", "عشرون");
        tens.put("3", "ثلاثون");
        tens.put("4", "أربعون");
        tens.put("5", "خمسون");
        tens.put("6", "ستون");
        tens.put("7", "سبعون");
        tens.put("8", "ثمانون");
        tens.put("9", "تسعون");

        hundreds.put("0", "صفر");
        hundreds.put("1", "مائة");
        hundreds.put("2", "مئتان");
        hundreds.put("3", "ثلاثمائة");
        hundreds.put("4", "أربعمائة");
        hundreds.put("5", "خمسمائة");
        hundreds.put("6", "ستمائة");
        hundreds.put("7", "سبعمائة");
        hundreds.put("8", "ثمانمائة");
        hundreds.put("9", "تسعمائة");


        thousands.put("1", "ألف");
        thousands.put("2", "ألفان");
        thousands.put("39", "آلاف");
        thousands.put("1199", "ألفًا");

        millions.put("1", "مليون");
        millions.put("2", "مليونان");
        millions.put("39", "ملايين");
        millions.put("1199", "مليونًا");

        billions.put("1", "مليار");
        billions.put("2", "ملياران");
        billions.put("39", "مليارات");
        billions.put("1199", "مليارًا");

        trillions.put("1", "تريليون");
        trillions.put("2", "تريليونان");
        trillions.put("39", "تريليونات");
        trillions.put("1199", "تريليونًا");


    }

    private String setInterNumber(String numberStr) {

        // Must run before the converters below, since they read the tables directly.
        setHashMapNum();

        String stringStr = "";

        // Null or input over 14 characters skips conversion and ends as an empty string.
        if (numberStr != null && numberStr.length() <= 14) {
            try {
                long presentNumInt = Long.parseLong(numberStr);
                // The switch uses the digit count of the parsed value, so leading zeros are
                // dropped first. For example, "007" parses to 7 and takes the one-digit path.
                switch (String.valueOf(presentNumInt).length()) {
                    case 1:
                    case 2:
                        stringStr = oneTen(presentNumInt);
                        break;
                    case 3:
                        stringStr = hundred(presentNumInt);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        stringStr = thousand(presentNumInt);
                        break;
                    case 7:
                    case 8:
                    case 9:
                        stringStr = million(presentNumInt);
                        break;
                    case 10:
                    case 11:
                    case 12:
                        stringStr = billion(presentNumInt);
                        break;
                    case 13:
                    case 14:
                        stringStr = trillion(presentNumInt);
                        break;
                    default:
                        stringStr = "";
                        break;
                }
            } catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
                stringStr = "";
            }
        }

        // Removes the zero words left by empty parts, with the longer patterns first so the
        // joining و goes away with its zero. For 100, hundred returns "مائة وصفر", and only the
        // hundreds word and a trailing space remain. A lone zero also becomes empty, which is why
        // getTextStrNumber spells zero itself.
        stringStr = stringStr.replace("وصفر", "");
        stringStr = stringStr.replace(", صفر", "");
        stringStr = stringStr.replace("صفر و", "");
        stringStr = stringStr.replace("صفر", "");
        stringStr = stringStr.replace("g", "");
        stringStr = stringStr.replace("undefined", "");
        stringStr = stringStr.replace("undefined,", "");
        stringStr = stringStr.replace(",undefined", "");


        stringStr = stringStr.replace(",g", "");
        stringStr = stringStr.replace("g,", "");
        stringStr = stringStr.replace("g", "");

        stringStr = stringStr.replace("+(?= )", "");
        stringStr = stringStr.replace("+", "");

        stringStr = stringStr.replace("(", "");
        stringStr = stringStr.replace(")", "");

        stringStr = stringStr.replace("?", "");
        stringStr = stringStr.replace("=", "");

        stringStr = stringStr.replace("مئتان أ", "مائتا أ");
        stringStr = stringStr.replace("مئتان م", "مائتا م");

        return stringStr;
    }

    private String oneTen(long presentNumInt) {
        String stringStr;

        // Values 0 to 12 come straight from the ones table. Larger values are read as two digits,
        // with the tens digit at index 0 and the ones digit at index 1.
        if (presentNumInt <= 12) {

            switch ((int) presentNumInt) {
                case 0:
                    stringStr = ones.get("0");
                    break;
                case 1:
                    stringStr = ones.get("1");
                    break;
                case 2:
                    stringStr = ones.get("2");
                    break;
                case 3:
                    stringStr = ones.get("3");
                    break;
                case 4:
                    stringStr = ones.get("4");
                    break;
                case 5:
                    stringStr = ones.get("5");
                    break;
                case 6:
                    stringStr = ones.get("6");
                    break;
                case 7:
                    stringStr = ones.get("7");
                    break;
                case 8:
                    stringStr = ones.get("8");
                    break;
                case 9:
                    stringStr = ones.get("9");
                    break;
                case 10:
                    stringStr = ones.get("10");
                    break;
                case 11:
                    stringStr = ones.get("11");
                    break;
                case 12:
                    stringStr = ones.get("12");
                    break;
                default:
                    // Values below zero land here and read as the zero word, which the cleanup
                    // later strips.
                    stringStr = "صفر";
                    break;
            }
        } else {
            String number2Str = getNumberThis(presentNumInt, 0, 0);
            String number1Str = getNumberThis(presentNumInt, 1, 1);
            String stringWord = tens.get(number2Str);
            // Teens join the ones and tens words with a space, so 15 gives "خمسة عشر". Other
            // values join with " و", so 25 gives "خمسة وعشرون". 20 gives "صفر وعشرون", whose
            // leading zero and و are later stripped.
            if (CheckAllApp.checkBooStr(stringWord) && stringWord.equals("عشر")) {
                stringStr = ones.get(number1Str) + " " + tens.get(number2Str);
            } else {
                stringStr = ones.get(number1Str) + " و" + tens.get(number2Str);
            }
        }

        return stringStr;
    }

    private String hundred(long presentNumInt) {

        // The shown callers pass three-digit values. After padding, the first character is the
        // hundreds digit and the last two go to oneTen.
        String numberStr = String.valueOf(presentNumInt);
        while (!(numberStr.length() == 3)) numberStr = MessageFormat.format("0{0}", numberStr);

        String stringStr1;
        String stringStr2;

        String number3Str = numberStr.substring(0, 1);
        String number2Str = numberStr.substring(1, 3);


        switch (Integer.parseInt(number3Str)) {
            case 0:
                stringStr1 = hundreds.get("0");
                break;
            case 1:
                stringStr1 = hundreds.get("1");
                break;
            case 2:
                stringStr1 = hundreds.get("2");
                break;
            case 3:
                stringStr1 = hundreds.get("3");
                break;
            case 4:
                stringStr1 = hundreds.get("4");
                break;
            case 5:
                stringStr1 = hundreds.get("5");
                break;
            case 6:
                stringStr1 = hundreds.get("6");
                break;
            case 7:
                stringStr1 = hundreds.get("7");
                break;
            case 8:
                stringStr1 = hundreds.get("8");
                break;
            case 9:
                stringStr1 = hundreds.get("9");
                break;
            default:
                stringStr1 = "";
                break;
        }

        stringStr2 = oneTen(Long.parseLong(number2Str));

        // The hundreds word is joined with " و" even when the last two digits are zero, and
        // setInterNumber's cleanup then removes that "وصفر". For example, 215 gives "مئتان وخمسة
        // عشر".
        return stringStr1 + " و" + stringStr2;

    }

    private String thousand(long presentNumInt) {

        String resultStr1 = thousands.get("1");
        String resultStr2 = thousands.get("2");
        String resultStr39 = thousands.get("39");
        String resultStr1199 = thousands.get("1199");

        // Passing 4 keeps the last three digits, the part below one thousand. million, billion and
        // trillion keep the last 6, 9 and 12 digits and pass offsets 3, 6 and 9.
        String tStr = getNumberReverse(presentNumInt, 4);

        return thousandsTrillions(resultStr1, resultStr2, resultStr39, resultStr1199, 0, presentNumInt, tStr);
    }

    private String million(long presentNumInt) {

        String resultStr1 = millions.get("1");
        String resultStr2 = millions.get("2");
        String resultStr39 = millions.get("39");
        String resultStr1199 = millions.get("1199");

        String tStr = getNumberReverse(presentNumInt, 7);

        return thousandsTrillions(resultStr1, resultStr2, resultStr39, resultStr1199, 3, presentNumInt, tStr);
    }

    private String billion(long presentNumInt) {

        String resultStr1 = billions.get("1");
        String resultStr2 = billions.get("2");
        String resultStr39 = billions.get("39");
        String resultStr1199 = billions.get("1199");

        String tStr = getNumberReverse(presentNumInt, 10);

        return thousandsTrillions(resultStr1, resultStr2, resultStr39, resultStr1199, 6, presentNumInt, tStr);
    }

    private String trillion(long presentNumInt) {

        String resultStr1 = trillions.get("1");
        String resultStr2 = trillions.get("2");
        String resultStr39 = trillions.get("39");
        String resultStr1199 = trillions.get("1199");

        String stringStr = getNumberReverse(presentNumInt, 13);
        return thousandsTrillions(resultStr1, resultStr2, resultStr39, resultStr1199, 9, presentNumInt, stringStr);
    }

    private String thousandsTrillions(String resultStr1,
                                     String resultStr2,
                                     String resultStr39,
                                     String resultStr1199, int tNum, long presentNumInt, String stringStr) {
        String resultStr;

        // The remainder is worded by a recursive setInterNumber call, which parses away leading
        // zeros. An all-zero remainder comes back empty and is replaced by the zero word. The " و"
        // joined below is then removed with it by the outer cleanup instead of being left
        // dangling.
        stringStr = setInterNumber(stringStr);
        int n1Int;
        long n2Int;

        if (stringStr.equals("")) stringStr = "صفر";
        // The total digit count minus tNum gives the size of the leading group: 4, 5 or 6 means
        // one, two or three leading digits. For example, 3005 in thousand has leading digit 3 and
        // remainder "خمسة", so it reads "ثلاثة آلاف وخمسة".
        if (String.valueOf(presentNumInt).length() ==  tNum + 4) {
            n1Int = (int) Long.parseLong(getNumberThis(presentNumInt, 0, 0));

            switch (n1Int) {
                case 1:
                    resultStr = resultStr1 + " و" + stringStr;
                    break;
                case 2:
                    resultStr = resultStr2 + " و" + stringStr;
                    break;
                default:
                    resultStr = oneTen(n1Int) + " " + resultStr39 + " و" + stringStr;
                    break;
            }

        } else if (String.valueOf(presentNumInt).length() ==  tNum + 5) {
            // With two leading digits, exactly 10 takes the plural form and every other count
            // takes the accusative form. So 25000 reads oneTen(25) followed by " ألفًا", and its
            // zero remainder is stripped.
            n2Int = Long.parseLong(getNumberThis(presentNumInt, 0, 1));

            if (n2Int == 10) {
                resultStr = oneTen((int) n2Int) + " " + resultStr39 + " و" + stringStr;
            } else {
                resultStr = oneTen((int) n2Int) + " " + resultStr1199 + " و" + stringStr;
            }

        } else if (String.valueOf(presentNumInt).length() ==  tNum + 6) {

            // n1Int holds the three leading digits and n2Int their last two. So 200000 uses
            // hundred(200) with the singular scale word, while 250000 uses the accusative form.
            n1Int = (int) Long.parseLong(getNumberThis(presentNumInt, 0, 2));
            n2Int = Long.parseLong(getNumberThis(presentNumInt, 1, 2));

            // Whole hundreds take the singular form, otherwise the accusative form
            String resultStrNum = resultStr1199;
            if (n2Int == 0) {
                resultStrNum = resultStr1;
            }
            resultStr = hundred(n1Int) + " " + resultStrNum + " و" + stringStr;
        } else {
            resultStr = "";
        }
        return resultStr;
    }

    /**
     * Concatenates the characters of the decimal form from index nNumInt through numThis
     * inclusive. Any index past the end makes the whole result empty. For 2517, (0, 1) gives "25".
     * The arguments are a String and a char, so MessageFormat inserts them without number
     * formatting.
     */
    private String getNumberThis(long numberInt, int nNumInt, int numThis ) {
        String nNumStr = "";
        for (; nNumInt <= numThis; nNumInt++) {
            try {
                nNumStr = MessageFormat.format("{0}{1}", nNumStr, String.valueOf(numberInt).charAt(nNumInt));
            } catch (StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
                return "";
            }
        }
        return nNumStr;
    }

    /**
     * Collects the last nNumInt − 1 digits, prepending each one while moving right to left. For
     * 2517 with 4 it returns "517". If the number has fewer digits, charAt gets a negative index
     * and the result is empty.
     */
    private String getNumberReverse(long presentNumInt, int nNumInt) {

        String sStr = "";
        int i = 1;
        while (i != nNumInt) {
            try {
                sStr = MessageFormat.format("{0}{1}", String.valueOf(presentNumInt).charAt(String.valueOf(presentNumInt).length() - i), sStr);
            } catch (StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
                return "";
            }

            i++;
        }
        return sStr;
    }

    /**
     * Accepts up to 15 characters when a dot is present and 14 without. Input that fails
     * CheckAllApp.checkBooStr is rejected outright.
     */
    private boolean checkStarNumBool(String numberStr) {
        boolean numBoo;
        if (CheckAllApp.checkBooStr(numberStr)) {
            if (numberStr.contains(".")) {
                numBoo = numberStr.length() <= 15;
            } else {
                numBoo = numberStr.length() <= 14;
            }
        } else {
            numBoo = false;
        }
        return numBoo;
    }


}
