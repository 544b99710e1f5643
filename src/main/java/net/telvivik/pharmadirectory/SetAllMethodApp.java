/*
 * Static helpers for the app's screens: a connectivity check, dialog and toast messages, length
 * validation that reports errors by toast or through a TextView, number parsing that falls back to
 * a default instead of throwing, and string building that picks the first non-empty value, adds a
 * label and cuts long text. The class holds no state, so its methods can be called in any order.
 * Several methods call trim() or isEmpty() before any null check, so they need non-null input.
 */
package net.telvivik.pharmadirectory;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import net.telvivik.pharmadirectory.model_general.NumberToTextStr;

public class SetAllMethodApp {

    public static boolean checkInternet(Context cntInter) {
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission; the result only says
        // that an active network record exists, and isConnected() is not consulted.
        ConnectivityManager connectivityManager = (ConnectivityManager) cntInter.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null;
    }



    /**
     * mes is the button label and txtAlMessage the body; the empty listener means pressing the
     * button just dismisses the dialog, which AlertDialog does by default.
     */
    public static void setMesShowDialog(Context cntMRep, String mes, String txtAlMessage) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(cntMRep);
        alertDialog.setMessage(txtAlMessage);
        alertDialog.setPositiveButton(mes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }


    public static void setMesToastLong(Context contMToast, String mesToast) {
        Toast.makeText(contMToast, mesToast, Toast.LENGTH_LONG).show();
    }

    /**
     * idMes must be a string resource id; getString throws Resources.NotFoundException for any
     * other value.
     */
    public static void setMesToastLong(Context contMToast, int idMes) {
        Toast.makeText(contMToast, contMToast.getString(idMes), Toast.LENGTH_LONG).show();
    }



    /**
     * A response counts as usable only if it contains the substring "result"; the literal text
     * "null" is rejected explicitly, as it can arrive in place of a real body.
     */
    public static boolean checkResultRequest(String strResultRequest) {
        if ((strResultRequest != null && !strResultRequest.isEmpty() && !strResultRequest.equals("null") && strResultRequest.contains("result"))) {
            return true;
        }
        return false;
    }

    /**
     * Checks run in order (empty, too short, too long), so at most one toast appears; with min 3
     * and max 10, "ab" shows the min-length message and returns false, while a 3 to 10 character
     * string passes silently.
     */
    public static boolean texLength(Context contMToast, String strFConst, int idMEmp, int tLenMin, int tLenMax, int idMLenMin, int idMLenMax) {
        boolean boolFinePath = true;
        if (strFConst.isEmpty()) {
            Toast.makeText(contMToast, contMToast.getString(idMEmp), Toast.LENGTH_LONG).show();
            boolFinePath =false;
        } else if (strFConst.length() < tLenMin) {
            Toast.makeText(contMToast, contMToast.getString(idMLenMin), Toast.LENGTH_LONG).show();
            boolFinePath =false;
        } else if (strFConst.length() > tLenMax) {
            Toast.makeText(contMToast, contMToast.getString(idMLenMax), Toast.LENGTH_LONG).show();
            boolFinePath =false;
        }

        return boolFinePath;
    }
    /**
     * Same bounds as texLength, but an empty string passes, which suits optional fields; only
     * non-empty text is measured against tLenMin and tLenMax.
     */
    public static boolean texIsEmpty(Context contMToast, String strFConst, int tLenMin, int tLenMax, int idMLenMin, int idMLenMax) {
        boolean boolFinePath = true;
         if (!strFConst.isEmpty()){
            if (strFConst.length() < tLenMin) {
                Toast.makeText(contMToast, contMToast.getString(idMLenMin), Toast.LENGTH_LONG).show();
                boolFinePath =false;
            } else if (strFConst.length() > tLenMax) {
                Toast.makeText(contMToast, contMToast.getString(idMLenMax), Toast.LENGTH_LONG).show();
                boolFinePath =false;
            }
        }

        return boolFinePath;
    }


    /**
     * Returns 0 for null, empty, non-numeric ("12a") or out-of-int-range input, so callers cannot
     * tell a real 0 from a parse failure.
     */
    public static int retSetNumber(String strNumber) {
        int intNumber = 0;
        if (strNumber != null && !strNumber.equals("") && !strNumber.isEmpty()) {
            try {
                intNumber = Integer.parseInt(strNumber);
            } catch (NumberFormatException nfe) {
            }
        }
        return intNumber;
    }

    /**
     * Returns the first phone-like value if non-empty, otherwise the second with a trailing
     * newline; when both are empty it returns strCallFone1 itself, which may be null or "".
     */
    public static String retSetArFires(String strCallFone1, String strCallFone2) {
        if (strCallFone1 != null && !strCallFone1.isEmpty()) {
            return strCallFone1;
        } else if (strCallFone2 != null && !strCallFone2.isEmpty()) {
            return strCallFone2 + "\n";
        }
        return strCallFone1;
    }


    /**
     * Picks the first non-empty of the two values, never returning null; both empty gives "".
     */
    public static String strForeSecond(String strCallFone1, String strCallFone2) {
        if (strCallFone1 != null && !strCallFone1.isEmpty()) {
            return strCallFone1;
        } else if (strCallFone2 != null && !strCallFone2.isEmpty()) {
            return strCallFone2;
        }
        return "";
    }


    /**
     * Text of 99 characters or fewer is returned as is; 100 or more is cut to the first 100
     * characters plus " ...", so a 150-character string becomes 100 characters followed by the
     * ellipsis.
     */
    public static String setStrFiresCheckLength(String strCallFone1, String strCallFone2) {
        if (strCallFone1 != null && !strCallFone1.isEmpty()) {
            return (strCallFone1.length() < 100) ? strCallFone1 : strCallFone1.substring(0, 100) + " ...";
        } else if (strCallFone2 != null && !strCallFone2.isEmpty()) {
            return (strCallFone2.length() < 100) ? strCallFone2 : strCallFone2.substring(0, 100) + " ...";
        }
        return "";
    }


    /**
     * Same selection and 100-character cut as the two-argument overload, with strCat and a space
     * placed in front; when both values are empty the label is dropped too and "" is returned.
     */
    public static String setStrFiresCheckLength(String strCat, String strCallFone1, String strCallFone2) {
        if (strCallFone1 != null && !strCallFone1.isEmpty()) {
            return (strCallFone1.length() < 100) ? strCat + " " + strCallFone1 : strCat + " " + strCallFone1.substring(0, 100) + " ...";
        } else if (strCallFone2 != null && !strCallFone2.isEmpty()) {
            return (strCallFone2.length() < 100) ? strCat + " " + strCallFone2 : strCat + " " + strCallFone2.substring(0, 100) + " ...";
        }
        return "";
    }


    /**
     * strLong must be non-null, since trim() is called before any check; surrounding spaces are
     * ignored (" 42 " gives 42), and any unparsable or overflowing text gives 0.
     */
    public static long retSetLang(String strLong) {
        long ret = 0;
        if (strLong.trim() != null && !strLong.trim().equals("") && !strLong.trim().isEmpty()) {
            try {
                ret = Long.parseLong(strLong.trim());
            } catch (NumberFormatException nfe) {

            }
        }
        return ret;
    }

    /**
     * Falls back to 1 when the value is missing, zero, negative or unparsable: "7" gives 7, while
     * "0", "-5" and "x" all give 1.
     */
    public static long retSetLangOne(String stIdDateView) {
        long ret = 1;
        if (retSetLang(stIdDateView.trim())>0) {
            ret = retSetLang(stIdDateView.trim());
        }
        return ret;
    }

    /**
     * Keeps the trimmed text only when it parses as a positive int: " 42 " gives "42", while "0",
     * "abc" and values beyond int range give "".
     */
    public static String retStrZiroEmpty(String strProxy) {
        String ret = "";
        if (retSetNumber(strProxy.trim()) > 0) {
            ret = strProxy.trim();
        }
        return ret;
    }


    /**
     * Accepts decimal text by parsing it as a double and truncating toward zero ("12.9" gives 12);
     * a truncated value outside int range makes Integer.parseInt throw, which is caught, so "3e9"
     * gives 0, as does any unparsable text.
     */
    public static int setDobLongStrInt(String strLong) {
        int ret = 0;
        if (strLong.trim() != null && !strLong.trim().equals("") && !strLong.trim().isEmpty()) {
            try {
                ret = Integer.parseInt(String.valueOf(((long) Double.parseDouble(strLong.trim()))));
            } catch (NumberFormatException nfe) {
            }
        }
        return ret;
    }


    /**
     * A new NumberToTextStr is built on each call and given the trimmed text; a null argument
     * throws from trim().
     */
    public static String onSetStrNumber(String strContactView) {
        NumberToTextStr numberToTextStr = new NumberToTextStr();
        return numberToTextStr.getTextStrNumber(strContactView.trim());
    }

    // Without a dot at most 15 characters, with a dot at most 29; empty input passes.
    public static boolean checkNumLengthBool(String mPhoneNo)
    {
        if ((mPhoneNo==null || mPhoneNo.equals("")) || mPhoneNo.isEmpty())
        {
            return true;
        }else if (!mPhoneNo.contains("."))
        {
            if (mPhoneNo.length() > 15) {
                return false;
            }
        }else if (!(mPhoneNo==null || mPhoneNo.equals("")) || !mPhoneNo.isEmpty())
        {
            if (mPhoneNo.contains(".")){
                 if (mPhoneNo.length() > 29) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * True for null or empty input; the equals("") test repeats what isEmpty() already covers.
     */
    public static boolean setCheckStr(String strF) {
        return strF == null || strF.isEmpty() || strF.equals("");
    }


    /**
     * Joins fPan, a fixed segment holding the package name, nameS and nameF with "/" separators;
     * no part is checked or normalised.
     */
    public static String getFileAppPath(String fPan, String nameS, String nameF) {
        String APP_PATH = fPan + "\nAndroid/data/net.telvivik.pharmadirectory/files/" + nameS +"/"+ nameF;
        return APP_PATH;
    }

    /**
     * The result always equals tBool; the only side effect is a long toast with strMText when
     * tBool is false.
     */
    public static boolean setCheckBool(Context contMToast, String strMText, boolean tBool) {
        boolean boolFinePath = true;
        if (tBool) {
            boolFinePath = true;
        }else if (!tBool) {
            Toast.makeText(contMToast,strMText, Toast.LENGTH_LONG).show();
            boolFinePath =false;
        }

        return boolFinePath;
    }

    /**
     * Both bounds are exclusive: with tLenThan 2 and tLenMax 5, "abc" and "abcd" pass, while "ab"
     * and "abcde" fail; null or empty always fails.
     */
    public static boolean texStr(String strFConst, int tLenThan, int tLenMax) {
        boolean boolFinePath = false;
        if ((strFConst != null && !strFConst.isEmpty() && !strFConst.equals(""))) {
            if (strFConst.length() > tLenThan && strFConst.length()<tLenMax) {
                boolFinePath = true;
            }
        }
        return boolFinePath;
    }


    /**
     * intLen must be zero or more, or substring throws once the text reaches that length; text
     * shorter than intLen is returned whole, otherwise it is cut and " ..." added.
     */
    public static String strLenEmp(String strNText, int intLen) {
        if (strNText != null && !strNText.isEmpty()) {
            return (strNText.length() < intLen) ? strNText : strNText.substring(0, intLen) + " ...";
        } else {
            return "";
        }
    }

    /**
     * strN is added as a label in front; if strNText is empty the label is dropped too and "" is
     * returned.
     */
    public static String strLenEmp(String strN, String strNText, int intLen) {
        if (strNText != null && !strNText.isEmpty()) {
            return (strNText.length() < intLen) ? strN + " " + strNText : strN + " " + strNText.substring(0, intLen) + " ...";
        } else {
            return "";
        }
    }

    /**
     * A label with text gives "label text" and a label alone gives the label, but text without a
     * label gives "", unlike strCheckInfoStr, which returns the text.
     */
    public static String strLenInfo(String strN, String strNText) {
        if (strNText != null && !strNText.isEmpty()) {
            if (strN != null && !strN.isEmpty()) {
                return (strN + " " + strNText);
            } else {
                return "";
            }
        } else if (strN != null && !strN.isEmpty()) {
            return (strN);
        }
        return "";
    }

    /**
     * Like the two-argument strLenInfo, but the text is cut to intLen characters with no ellipsis.
     */
    public static String strLenInfo(String strN, String strNText, int intLen) {
        if (strNText != null && !strNText.isEmpty()) {
            if (strN != null && !strN.isEmpty()) {
                return (strNText.length() < intLen) ? strN + " " + strNText : strN + " " + strNText.substring(0, intLen);
            } else {
                return "";
            }
        } else if (strN != null && !strN.isEmpty()) {
            return (strN);
        }
        return "";
    }

    /**
     * strN is used unchecked, so a null label yields the literal "null " in front of the text.
     */
    public static String strLenEmp(String strN, String strNText) {
        if (strNText != null && !strNText.isEmpty()) {
            return strN + " " + strNText;
        } else {
            return "";
        }
    }

    /**
     * Joins whichever of the two values are non-empty, with a space only when both are present.
     */
    public static String strCheckInfoStr(String strN, String strNText) {
        if (strNText != null && !strNText.isEmpty()) {
            if (strN != null && !strN.isEmpty()) {
                return (strN + " " + strNText);
            } else {
                return (strNText);
            }
        } else if (strN != null && !strN.isEmpty()) {
            return (strN);
        }
        return "";
    }

    /**
     * strN2 is appended only when strN1 is non-empty; a lone strN2 gives "".
     */
    public static String checkStr(String strN1, String strN2) {
        if (strN1 != null && !strN1.isEmpty()) {
            if (strN2 != null && !strN2.isEmpty()) {
                return (strN1 + " " + strN2);
            } else {
                return (strN1);
            }
        }
        return "";
    }

    public static String checkStr(String strN) {
        if (strN != null && !strN.isEmpty()) {
            return (strN);
        }
        return "";
    }


    /**
     * Same cut as the matching strLenEmp overloads but without the " ..." suffix.
     */
    public static String strLenNotDotEmp(String strNText, int intLen) {
        if (strNText != null && !strNText.isEmpty()) {
            return (strNText.length() < intLen) ? strNText : strNText.substring(0, intLen);
        } else {
            return "";
        }
    }

    public static String strLenNotDotEmp(String strN, String strNText, int intLen) {
        if (strNText != null && !strNText.isEmpty()) {
            return (strNText.length() < intLen) ? strN + " " + strNText : strN + " " + strNText.substring(0, intLen);
        } else {
            return "";
        }
    }


    /**
     * Shows at most one error in tViewError, checking empty, then too short, then too long; on
     * success the view is made INVISIBLE rather than GONE, so it keeps its layout space and the
     * form does not shift.
     */
    public static boolean checkBoolByView(Context context, TextView tViewError, String strCheck, int idError, int intMinL, int intMaxL, int idLMinError, int idLMaxError){
        boolean boolFinePath = false;
        if ((strCheck == null || strCheck.isEmpty()) ) {
            tViewError.setText(context.getString(idError));
            tViewError.setVisibility(View.VISIBLE);
        } else if ( strCheck.length() < intMinL ) {
            tViewError.setText(context.getString(idLMinError));
            tViewError.setVisibility(View.VISIBLE);
        } else if ( strCheck.length() > intMaxL ) {
            tViewError.setText(context.getString(idLMaxError));
            tViewError.setVisibility(View.VISIBLE);
        } else{
            boolFinePath = true;
            tViewError.setVisibility(View.INVISIBLE);
        }
        return  boolFinePath;
    }

    /**
     * roleProxy wins: "adminTop" and "userOver" map directly, and roleSelection is read only for
     * other non-empty roleProxy values; an empty roleProxy or an unmatched role gives "".
     */
    public static String checkRoleAllByProxy(Context context, String strRefProxy, String roleProxy, String roleSelection) {
        String strResRole = "";
        if (roleProxy != null && !roleProxy.isEmpty() ) {
            if (roleProxy.equals("adminTop")) {
                strResRole = strRefProxy + " " + context.getString(R.string.admin_genaral);
            } else if (roleProxy.equals("userOver")) {
                strResRole = strRefProxy + " " + context.getString(R.string.over_genaral);
            }else{
                if ((roleSelection != null && !roleSelection.isEmpty() ) ) {
                    if (roleSelection.equals("proxyAdmin")) {
                        strResRole = strRefProxy + " " + context.getString(R.string.admin_prod);
                    } else if (roleSelection.equals("proxyOver")) {
                        strResRole = strRefProxy + " " + context.getString(R.string.over_prod);
                    }
                }
            }
        }
        return strResRole;
    }

    public static String checkRoleProxy(Context context, String strRefProxy, String roleProxy) {
        String strResRole = "";
        if (roleProxy != null && !roleProxy.isEmpty()) {
            // c starts at 65535 as a "no match" value; a hash match alone never sets c, only the
            // equals check that follows it, so any other role leaves c unchanged and the result
            // empty.
            char c = 65535;
            switch (roleProxy.hashCode()) {
                case -1889100415:
                    if (roleProxy.equals("proxyAdmin")) {
                        c = 0;
                        break;
                    }
                    break;
                case -476146590:
                    if (roleProxy.equals("proxyOver")) {
                        c = 1;
                        break;
                    }
                    break;
                case 590772773:
                    if (roleProxy.equals("NotRoleProxy")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            // c of 0, 1 or 2 picks the admin, over or no-role string resource, each placed after
            // strRefProxy and a space.
            if (c == 0) {
                strResRole = strRefProxy + " " + context.getString(R.string.admin_prod);
            } else if (c == 1) {
                strResRole = strRefProxy + " " + context.getString(R.string.over_prod);
            } else if (c == 2) {
                strResRole = strRefProxy + " " + context.getString(R.string.non_role_proxy);
            }

        }
        return strResRole;
    }




}
