/*
 * Static helpers shared across the app's screens: string cleanup, length checks, number parsing,
 * truncation with an ellipsis, price and label formatting, and date/time stamps for generated
 * codes. Most helpers rely on checkBooStr and checkStrTrim, so null and whitespace-only input
 * count as empty, and text is trimmed before it is measured or joined. The view helpers pair a
 * formatted string with a TextView or LinearLayout and set the text and the VISIBLE, GONE or
 * INVISIBLE state together, so an empty value leaves no blank row. Validators report problems
 * through a Toast, an AlertDialog, an inline TextView or an EditText error, and return a boolean
 * or an integer code to the caller. The class has no fields and every method is static, so calls
 * can be made in any order.
 */
package net.telvivik.pharmadirectory;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import net.telvivik.pharmadirectory.check.CheckCrypto;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.InterDialog;
import net.telvivik.pharmadirectory.check.InterFaceDatePicker;
import net.telvivik.pharmadirectory.check.SetInputTypes;
import net.telvivik.pharmadirectory.connection.ModelAsync;
import net.telvivik.pharmadirectory.model_general.NumberToTextStr;

public class CheckAllApp {

    // Check String is Not Empty
    public static boolean checkBooStrNotTrim(String str) {
        // Only null and "" fail; a string of spaces counts as not empty here, unlike checkBooStr.
        return str != null && !str.isEmpty();
    }

    // Check String is Not Empty And trim
    public static boolean checkBooStr(String str) {
        // Trims before testing, so null, "" and whitespace-only strings all return false; nearly
        // every helper below uses this as its emptiness test.
        return str != null && !str.trim().isEmpty();
    }

    // Check String is Null Or Empty
    public static boolean strCheckBoolNullOrEmpty(String str) {
        // Exact complement of checkBooStrNotTrim: whitespace is not treated as empty.
        return str == null || str.isEmpty();
    }

    // Check String trim And Check String is Null Or Empty
    public static String checkStrTrim(String str) {
        // Returns the trimmed text, or "" for null or blank input, so callers can call length() or
        // concatenate without a null check; "  ab " gives "ab" and "   " gives "".
        return checkBooStr(str) ? str.trim() : "";
    }

    public static String checkStrNotTrim(String str) {
        // Keeps surrounding whitespace; only null and "" become "", while "  " is returned
        // unchanged.
        return checkBooStrNotTrim(str) ? str : "";
    }

    public static String checkStr(String str) {
        // Blank input becomes "", but non-blank text is returned untrimmed, so " ab " stays " ab
        // "; use checkStrTrim when the spaces matter.
        return checkBooStr(str) ? str : "";
    }

    // Check String to Lower Case Check String is Null Or Empty
    public static String strToLowerCase(String str) {
        // Lowercases with the device default locale, so results can vary with the user's language
        // setting.
        return checkStr(str).toLowerCase(Locale.getDefault());
    }

    // Check String trim Check String to Lower Case Check String is Null Or Empty
    public static String strToLowerCaseTrim(String str) {
        // Blank input yields ""; otherwise the text is trimmed, then lowercased with the default
        // locale.
        return checkBooStr(str) ? checkStrTrim(str).toLowerCase(Locale.getDefault()) : "";
    }

    // Check String Contains to Lower Case
    public static boolean checkCaseContainsTrim(String str, String orderBy) {
        // Both sides are trimmed and lowercased; a null or blank orderBy becomes "", and every
        // string contains "", so an empty search term matches any str.
        return strToLowerCaseTrim(str).contains(strToLowerCaseTrim(orderBy));
    }

    // Check String EqualsIgnoreCase to Lower Case
    public static boolean checkCaseEqualsTrim(String fStr, String sStr) {
        // Null, "" and blank inputs all normalise to "", so checkCaseEqualsTrim(null, "  ") is
        // true.
        return strToLowerCaseTrim(fStr).equals(strToLowerCaseTrim(sStr));
    }

    public static String setStrToLowerCaseLocale(String str) {
        // Gives the same result as strToLowerCaseTrim.
        return checkStrTrim(str).toLowerCase(Locale.getDefault());
    }

    // check Bool String Equals Str
    public static boolean checkBooStrEquals(String str, String equals) {
        // Both must be non-blank, and the comparison is exact: case-sensitive and untrimmed, so "a
        // " does not equal "a".
        return checkBooStr(str) && checkBooStr(equals) && str.equals(equals);
    }

    public static boolean checkModelOnAsync(ModelAsync model) {
        // A response counts only if it is non-blank and not the literal "onAsyncEmpty", which is
        // rejected like an empty one.
        return model != null && checkBooStr(model.getStrAsync()) && !model.getStrAsync().equals("onAsyncEmpty");
    }

    public static boolean checkModelOnTypeKey(ModelAsync model) {
        // Checks only the type key; the response body is not examined.
        return model != null && checkBooStr(model.getTypeKey());
    }

    public static boolean checkModelOnTypeKeyAndStrAsync(ModelAsync model) {
        // Combines both checks above: a usable response needs a non-blank type key and a non-blank
        // body other than "onAsyncEmpty".
        return model != null && checkBooStr(model.getTypeKey()) &&
                checkBooStr(model.getStrAsync()) && !model.getStrAsync().equals("onAsyncEmpty");
    }

    public static boolean checkInternetToast(Context con) {
        // Returns at once when connected; otherwise shows the not_internet message as a long toast
        // and returns false, so callers can write if (!checkInternetToast(con)) return.
        if (checkInternet(con)) return true;
        setMesToastLong(con, con.getString(R.string.not_internet));
        return false;
    }

    public static boolean checkInternetDialog(Context con) {
        // Same contract as checkInternetToast, but the message goes into a dialog with one
        // positive button, so con must be able to host a dialog.
        if (checkInternet(con)) return true;
        setMesShowDialog(con, con.getString(R.string.alright), con.getString(R.string.not_internet));
        return false;
    }

    /**
     * Only cellular, Wi-Fi and Ethernet transports count as connected; a null Context, a missing
     * ConnectivityManager, missing capabilities or any thrown exception all end in the final
     * return false.
     */
    public static boolean checkInternet(Context con) {
        if (con != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) con.getSystemService(Activity.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // API 29 and later read the capabilities of the active network; older versions use
                // the NetworkInfo API instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        NetworkCapabilities net = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        // Null capabilities, for example with no active network, fall through to
                        // the final return false.
                        if (net != null) {
                            return net.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    net.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    net.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // isConnectedOrConnecting also accepts a network that is still being set
                        // up, so a connection in progress already counts as online here.
                        return connectivityManager.getActiveNetworkInfo() != null &&
                                connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    public static void setWindowInsetsFllScreen(Activity ob) {
        // A null or finishing Activity is skipped, so no window is touched during teardown.
        if (checkActivity(ob)) {
            // API 30 and later hide only the status bars through the insets controller; earlier
            // versions set FLAG_FULLSCREEN on the window instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    final WindowInsetsController insetsController = ob.getWindow().getInsetsController();
                    if (insetsController != null) {
                        insetsController.hide(WindowInsets.Type.statusBars());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ob.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The button listener is empty: tapping it only dismisses the dialog and nothing is reported
     * back to the caller.
     */
    public static void setMesShowDialog(Context con, String ok, String des) {
        AlertDialog.Builder alert = new AlertDialog.Builder(con);
        alert.setMessage(des);
        alert.setPositiveButton(ok, (dialog, which) -> {
        });
        alert.create();
        alert.show();
    }

    /**
     * Same single-button dialog as setMesShowDialog, but the button sits on the negative side; the
     * String and int overloads differ only in resolving resource ids first.
     */
    public static void setShowDialog(Context con, String des, String cancel) {
        AlertDialog.Builder alert = new AlertDialog.Builder(con);
        alert.setMessage(des);
        alert.setNegativeButton(cancel, (dialog, which) -> {
        });
        alert.create();
        alert.show();
    }

    public static void setShowDialog(Context con, int des, int cancel) {
        AlertDialog.Builder alert = new AlertDialog.Builder(con);
        alert.setMessage(con.getString(des));
        alert.setNegativeButton(con.getString(cancel), (dialog, which) -> {
        });
        alert.create();
        alert.show();
    }

    /**
     * Uses the app's close string for the button, so callers supply only the message.
     */
    public static void setShowDialog(Context con, String des) {
        AlertDialog.Builder alert = new AlertDialog.Builder(con);
        alert.setMessage(des);
        alert.setNegativeButton(con.getString(R.string.close), (dialog, which) -> {
        });
        alert.create();
        alert.show();
    }

    public static void setShowDialog(Context con, int des) {
        AlertDialog.Builder alert = new AlertDialog.Builder(con);
        alert.setMessage(con.getString(des));
        alert.setNegativeButton(con.getString(R.string.close), (dialog, which) -> {
        });
        alert.create();
        alert.show();
    }

    /**
     * A positive tap calls onDialog(true) and a negative tap onDialog(false); no cancel listener
     * is set, so closing the dialog with back or an outside touch calls neither. Null texts become
     * "" through checkStr.
     */
    public static void setShowDialog(Context con, InterDialog dialog, String des, String ok, String cancel) {
        AlertDialog.Builder alert = new AlertDialog.Builder(con);
        alert.setMessage(checkStr(des));
        alert.setPositiveButton(checkStr(ok), (myDialog, which) -> dialog.onDialog(true));
        alert.setNegativeButton(checkStr(cancel), (myDialog, which) -> dialog.onDialog(false));
        alert.create();
        alert.show();
    }

    /**
     * Resource-id variant; each id is resolved with getString before the dialog is built, so an
     * unknown id fails before anything is shown.
     */
    public static void setShowDialog(Context con, InterDialog dialog, int des, int ok, int cancel) {
        AlertDialog.Builder alert = new AlertDialog.Builder(con);
        alert.setMessage(con.getString(des));
        alert.setPositiveButton(con.getString(ok), (myDialog, which) -> dialog.onDialog(true));
        alert.setNegativeButton(con.getString(cancel), (myDialog, which) -> dialog.onDialog(false));
        alert.create();
        alert.show();
    }

    public static void setMesToastLong(Context con, String msg) {
        Toast.makeText(con, msg, Toast.LENGTH_LONG).show();
    }

    public static void setMesToastLong(Context con, int msg) {
        Toast.makeText(con, con.getString(msg), Toast.LENGTH_LONG).show();
    }

    public static boolean checkEmail(String str) {
        // A loose shape check only: "@" and "." may appear anywhere, so "a.b@c" passes while "a@b"
        // fails.
        return checkBooStr(str) && str.contains("@") && str.contains(".");
    }

    public static boolean checkEmailOnly(String str) {
        // Accepts only text containing "@gmail.com" somewhere; the match is case-sensitive and
        // ignores anything after it.
        return checkBooStr(str) && str.contains("@gmail.com");
    }

    public static boolean checkResultRequest(String str) {
        // Substring match, so any response mentioning "result" anywhere passes.
        return checkBooStr(str) && str.contains("result");
    }

    public static boolean checkResultRequest(String str, String result) {
        // Same substring test with a caller-chosen marker; a blank marker always fails.
        return checkBooStr(str) && checkBooStr(result) && str.contains(result);
    }

    /**
     * Trimmed length must lie within minLine..maxLine inclusive; the first failing rule shows its
     * toast and returns false. With minLine 3 and maxLine 10, "  " shows TextEmpty, "ab" shows
     * textShort, "abc" and ten characters pass, and eleven show textLong.
     */
    public static boolean texLength(Context con, String str, int TextEmpty,
                                    int minLine, int maxLine, int textShort, int textLong) {
        if (checkStrTrim(str).isEmpty()) {
            Toast.makeText(con, con.getString(TextEmpty), Toast.LENGTH_LONG).show();
            return false;
        } else if (checkStrTrim(str).length() < minLine) {
            Toast.makeText(con, con.getString(textShort), Toast.LENGTH_LONG).show();
            return false;
        } else if (checkStrTrim(str).length() > maxLine) {
            Toast.makeText(con, con.getString(textLong), Toast.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }

    public static boolean texIsEmpty(Context con, String str, int minLine,
                                     int maxLine, int textShort, int textLong) {
        // Like texLength, but blank input is allowed and returns true without a toast; only
        // present text is checked against the inclusive bounds.
        if (checkBooStr(str)) {
            if (checkStrTrim(str).length() < minLine) {
                Toast.makeText(con, con.getString(textShort), Toast.LENGTH_LONG).show();
                return false;
            } else if (checkStrTrim(str).length() > maxLine) {
                Toast.makeText(con, con.getString(textLong), Toast.LENGTH_LONG).show();
                return false;
            }
        } else return true;
        return true;
    }

    /**
     * Parses the trimmed text as an int; blank, non-numeric, decimal ("1.5") or out-of-range input
     * gives 0, so a stored 0 cannot be told apart from a failed parse.
     */
    public static int retSetNumber(String str) {
        if (checkBooStr(str)) {
            try {
                return Integer.parseInt(checkStrTrim(str));
            } catch (NumberFormatException e) {
                return 0;
            }
        } else return 0;
    }

    /**
     * Prefers the first name, trimmed; only when it is blank is the second used, and that one gets
     * a trailing newline. Both blank yields "".
     */
    public static String retSetNameArFires(String fNameAr, String fNameFires) {
        if (checkBooStr(fNameAr)) {
            return checkStrTrim(fNameAr);
        } else if (checkBooStr(fNameFires)) {
            return checkStrTrim(fNameFires) + "\n";
        } else {
            return checkStrTrim(fNameAr);
        }
    }

    /**
     * Returns the first non-blank of the two, trimmed, or "".
     */
    public static String setStrForeSecond(String fStr, String sStr) {
        if (checkBooStr(fStr)) {
            return checkStrTrim(fStr);
        } else if (checkBooStr(sStr)) {
            return checkStrTrim(sStr);
        } else {
            return "";
        }
    }

    /**
     * Same choice as the two-argument form, then truncated: text shorter than code is returned
     * whole, otherwise it is cut to code characters plus " ...". With code 5, "abcd" stays,
     * "abcde" becomes "abcde ..." and "abcdefg" becomes "abcde ...". A negative code makes
     * substring throw.
     */
    public static String setStrForeSecond(String fStr, String sStr, int code) {
        if (checkBooStr(fStr)) {
            return checkStrTrim(fStr).length() < code ? checkStrTrim(fStr) :
                    checkStrTrim(fStr).substring(0, code) + " ...";
        } else if (checkBooStr(sStr)) {
            return checkStrTrim(sStr).length() < code ? checkStrTrim(sStr) :
                    checkStrTrim(sStr).substring(0, code) + " ...";
        } else {
            return "";
        }
    }

    /**
     * fStr is a fixed prefix; sStr is used if present, else tStr, truncated by the same rule. If
     * both are blank the result is "" even when fStr has text. Example: ("By", "Long name", null,
     * 4) gives "By Long ...".
     */
    public static String setStrForeSecond(String fStr, String sStr, String tStr, int code) {
        if (checkBooStr(sStr)) {
            return checkStrTrim(sStr).length() < code ? checkStrTrim(fStr) + " " + checkStrTrim(sStr) :
                    checkStrTrim(fStr) + " " + checkStrTrim(sStr).substring(0, code) + " ...";
        } else if (checkBooStr(tStr)) {
            return checkStrTrim(tStr).length() < code ? checkStrTrim(fStr) + " " + checkStrTrim(tStr) :
                    checkStrTrim(fStr) + " " + checkStrTrim(tStr).substring(0, code) + " ...";
        } else {
            return "";
        }
    }

    /**
     * Long version of retSetNumber: blank, non-numeric or out-of-range text gives 0.
     */
    public static long retSetLang(String str) {
        if (checkBooStr(str)) {
            try {
                return Long.parseLong(checkStrTrim(str));
            } catch (NumberFormatException e) {
                return 0;
            }
        } else return 0;
    }

    /**
     * Maps any value that is not a positive long, including 0, negatives and unparsable text, to
     * 1; "5" gives 5, while "0" and "x" give 1.
     */
    public static long retSetLangOne(String str) {
        if (retSetLang(checkStrTrim(str)) > 0) {
            return retSetLang(checkStrTrim(str));
        } else {
            return 1;
        }
    }

    public static String retStrRowEmpty(String str) {
        // Passes the trimmed text through only when it parses to a positive int; "7" stays "7",
        // but "0", "-3", "abc" and numbers beyond int range become "".
        return retSetNumber(checkStrTrim(str)) > 0 ? checkStrTrim(str) : "";
    }

    /**
     * Parses as a double, truncates toward zero to a long, then parses that as an int: "12.9"
     * gives 12 and "-3.7" gives -3. Values beyond int range fail the final parseInt and give 0, as
     * do blank or non-numeric strings.
     */
    public static int setDobLongStrInt(String str) {
        if (checkBooStr(str)) {
            try {
                return Integer.parseInt(String.valueOf((long) Double.parseDouble(checkStrTrim(str))));
            } catch (NumberFormatException e) {
                return 0;
            }
        } else return 0;
    }

    /**
     * Only positive values are converted; the fraction is dropped (3.99 gives 3), and values
     * beyond Integer.MAX_VALUE fail parseInt and yield 0, as do zero, negatives and NaN.
     */
    public static int setIntOfDouble(double nDouble) {
        if (nDouble > 0.00) {
            try {
                return Integer.parseInt(String.valueOf((long) nDouble));
            } catch (NumberFormatException e) {
                return 0;
            }
        } else return 0;
    }

    /**
     * Catches every exception, so malformed text yields 0.0; accepted forms are those of
     * Double.parseDouble, so "1e3" gives 1000.0.
     */
    public static double setDoubleStr(String str) {
        if (checkBooStr(str)) {
            try {
                return Double.parseDouble(checkStrTrim(str));
            } catch (Exception e) {
                return 0.00;
            }
        } else return 0.00;
    }

    /**
     * Zero and negative ints yield 0.0; positive ones convert exactly through their decimal
     * string.
     */
    public static double setDoubleInt(int Int) {
        double innerInt = 0.00;
        if (Int > 0) {
            try {
                innerInt = Double.parseDouble(String.valueOf(Int));
            } catch (Exception ignored) {
            }
        }
        return innerInt;
    }

    /**
     * Zero, negatives and NaN give "0.00"; positive values use Java's default double text rather
     * than two decimals: 12.5 gives "12.5", 3 gives "3.0" and 1e7 gives "1.0E7".
     */
    private static String setStrDouble(double nDouble) {
        String strDouble = "0.00";
        if (nDouble > 0.00) {
            try {
                strDouble = String.valueOf(nDouble);
            } catch (Exception ignored) {
            }
        }
        return strDouble;
    }

    public static String onSetStrNumber(String str) {
        // Hands the trimmed text, or "" for blank input, to a new NumberToTextStr created for each
        // call.
        return new NumberToTextStr().getTextStrNumber(checkStrTrim(str));
    }

    // Whole numbers may have up to 15 characters, decimal numbers up to 29
    public static boolean checkNumLengthBool(String numStr) {
        // Blank input passes. Inside the dot branch the string is non-empty and contains a dot, so
        // the first two alternatives are false and only the 29-character limit decides; lengths
        // are measured after trimming.
        if (checkBooStr(numStr)) {
            if (numStr.contains(".")) {
                return strCheckBoolNullOrEmpty(numStr) ||
                        !numStr.contains(".") || checkStrTrim(numStr).length() <= 29;
            } else {
                return checkStrTrim(numStr).length() <= 15;
            }
        } else return true;
    }

    public static String getFileAppPath(String path, String folder, String name) {
        // A newline, not a path separator, follows the given path, so the result splits into two
        // lines: the caller's path, then the app's files folder with folder and name appended.
        return path + "\nAndroid/data/net.telvivik.pharmadirectory/files/" + folder + "/" + name;
    }

    public static boolean setCheckBool(Context con, String strCheck, boolean check) {
        // Shows the trimmed message as a long toast only on failure and returns the flag
        // unchanged.
        if (check) {
            return true;
        } else {
            Toast.makeText(con, checkStrTrim(strCheck), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    public static boolean setCheckBool(TextView text, String strCheck, boolean check) {
        // Works as an inline error label: success clears and hides the TextView, failure fills it
        // with the trimmed message and shows it.
        if (check) {
            text.setText("");
            text.setVisibility(View.GONE);
            return true;
        } else {
            text.setText(checkStrTrim(strCheck));
            text.setVisibility(View.VISIBLE);
            return false;
        }
    }

    public static boolean texStr(String str, int minLine, int maxLine) {
        // Both bounds are exclusive, unlike texLength: with minLine 2 and maxLine 5 only trimmed
        // lengths 3 and 4 pass.
        return checkBooStr(str) && checkStrTrim(str).length() > minLine &&
                checkStrTrim(str).length() < maxLine;
    }

    public static void strLenEmpLinearTextView(LinearLayout linearLayout,
                                               TextView textView, String str, int lenStr) {
        // The container and its text are shown or hidden together, and the text is truncated by
        // strLenEmp.
        if (checkBooStr(str)) {
            linearLayout.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(strLenEmp(str, lenStr));
        } else {
            linearLayout.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    public static void strLenEmpLinearTextView(LinearLayout linearLayout,
                                               TextView firstTextView, TextView secondTextView,
                                               String firstStr, String secondStr, int lenStr) {
        // The container is shown when at least one string is present; each TextView is then shown
        // or hidden on its own, both truncated to lenStr.
        if (checkBooStr(firstStr) || checkBooStr(secondStr)) {
            linearLayout.setVisibility(View.VISIBLE);
            if (checkBooStr(firstStr)) {
                firstTextView.setVisibility(View.VISIBLE);
                firstTextView.setText(strLenEmp(firstStr, lenStr));
            } else {
                firstTextView.setVisibility(View.GONE);
                firstTextView.setText("");
            }
            if (checkBooStr(secondStr)) {
                secondTextView.setVisibility(View.VISIBLE);
                secondTextView.setText(strLenEmp(secondStr, lenStr));
            } else {
                secondTextView.setVisibility(View.GONE);
                secondTextView.setText("");
            }
        } else {
            linearLayout.setVisibility(View.GONE);
            firstTextView.setVisibility(View.GONE);
            secondTextView.setVisibility(View.GONE);
            firstTextView.setText("");
            secondTextView.setText("");
        }
    }

    public static void strLenEmpTextView(TextView textView, String str, int lenStr) {
        // Single-view form: truncated text with " ...", or hidden and cleared when blank.
        if (checkBooStr(str)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(strLenEmp(str, lenStr));
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    public static void strLenEmpNotDotTextView(TextView textView, String str, int lenStr) {
        // Same as strLenEmpTextView, but truncation adds no " ..." marker.
        if (checkBooStr(str)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(strLenNotDotEmp(str, lenStr));
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    public static void strCheckInfoStrForeSecondByArrowTextView(TextView textView,
                                                                String fStr,
                                                                String sStr,
                                                                String tStr, int lenStr) {
        // Builds the arrow text and uses its emptiness to decide visibility; the text is blank
        // only when both sStr and tStr are blank.
        if (checkBooStr(setStrForeSecondByArrowText(fStr, sStr, tStr, lenStr))) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(setStrForeSecondByArrowText(fStr, sStr, tStr, lenStr));
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    public static String setStrForeSecondByArrowText(String fStr, String sStr, String tStr, int lenStr) {
        // Joins the prefix, sStr and tStr with an arrow, each value truncated by strLenEmp; a
        // missing value is dropped together with the arrow. With lenStr 10, ("Cat", "Tablets",
        // "Oral") gives "Cat Tablets  >  Oral" and (null, "Tablets", null) gives "Tablets";
        // without a prefix the arrow has one trailing space.
        if (checkBooStr(sStr) && checkBooStr(tStr)) {
            if (checkBooStr(fStr)) {
                return checkStrTrim(fStr) + " " + strLenEmp(sStr, lenStr) + "  >  " + strLenEmp(tStr, lenStr);
            } else {
                return strLenEmp(sStr, lenStr) + "  > " + strLenEmp(tStr, lenStr);
            }
        } else if (checkBooStr(sStr)) {
            if (checkBooStr(fStr)) {
                return checkStrTrim(fStr) + " " + strLenEmp(sStr, lenStr);
            } else {
                return strLenEmp(sStr, lenStr);
            }
        } else if (checkBooStr(tStr)) {
            if (checkBooStr(fStr)) {
                return checkStrTrim(fStr) + " " + strLenEmp(tStr, lenStr);
            } else {
                return strLenEmp(tStr, lenStr);
            }
        } else {
            return "";
        }
    }

    public static void strCheckInfoStrTextView(TextView textView, String fStr, String sStr, int lenStr) {
        // Visibility follows the value only; a present label with a blank value still hides the
        // view.
        if (checkBooStr(sStr)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(strCheckInfoByDots(fStr, sStr, lenStr));
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    public static void checkLenEmpTextStrIsMorDetailsGone(boolean check, TextView textView,
                                                          String fStr, String sStr, int lenStr) {
        // check forces the view hidden and empty whatever the strings hold; otherwise the label
        // plus the truncated value is shown when the value is present.
        if (check) {
            textView.setVisibility(View.GONE);
            textView.setText("");
        } else if (checkBooStr(sStr)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(strCheckInfoByDots(fStr, sStr, lenStr));
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    public static void checkLenEmpTextStrIsMorDetailsGone(boolean check, TextView textView, String str, int lenStr) {
        // check hides the view; otherwise strLenEmpTextView sets the truncated text and makes the
        // final visibility decision.
        if (check) {
            textView.setVisibility(View.GONE);
            textView.setText("");
        } else if (checkBooStr(str)) {
            textView.setVisibility(View.VISIBLE);
            strLenEmpTextView(textView, str, lenStr);
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    public static void checkLenEmpTextStrIsMorDetails(boolean check, TextView textView, String str, int lenStr) {
        // check true shows a truncated preview; false shows the full untrimmed text through
        // checkStrText. Both hide the view for blank input.
        if (check) {
            strLenEmpTextView(textView, str, lenStr);
        } else {
            checkStrText(textView, str);
        }
    }

    public static void checkLenEmpTextStrIsMorDetailsINVISIBLE(boolean check, TextView textView, String str, int lenStr) {
        // Same switch as checkLenEmpTextStrIsMorDetails, but a blank value leaves the view
        // INVISIBLE, so it keeps its space in the layout.
        if (check) {
            strLenEmpTextINVISIBLE(textView, str, lenStr);
        } else {
            strCheckTextINVISIBLE(textView, str);
        }
    }

    /**
     * INVISIBLE keeps the row's size, so neighbouring views do not shift when the value is
     * missing.
     */
    private static void strLenEmpTextINVISIBLE(TextView textView, String str, int lenStr) {
        if (checkBooStr(str)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(strLenEmp(str, lenStr));
        } else {
            textView.setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }

    /**
     * INVISIBLE variant that cuts the text without the " ..." marker.
     */
    public static void strLenEmpTextNotDonINVISIBLE(TextView textView, String str, int lenStr) {
        if (checkBooStr(str)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(strLenNotDotEmp(str, lenStr));
        } else {
            textView.setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }

    /**
     * Full untrimmed text, or INVISIBLE and empty.
     */
    private static void strCheckTextINVISIBLE(TextView textView, String str) {
        if (checkBooStr(str)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(str);
        } else {
            textView.setVisibility(View.INVISIBLE);
            textView.setText("");
        }
    }

    public static void strCheckTextSetInfoError(TextView textView, String fStr, String sStr, int lenStr) {
        // Shows the truncated first text, or falls back to the trimmed second text; visibility is
        // not changed here, so the caller decides whether the view is shown.
        if (checkBooStr(fStr)) {
            textView.setText(strLenEmp(fStr, lenStr));
        } else {
            textView.setText(checkStrTrim(sStr));
        }
    }

    public static void strCheckTextSetInfoError(Context con, TextView textView,
                                                String fStr, String sStr, int lenStr, int fColors, int sColors) {
        // Both branches show the view; only the text and the color id passed to
        // CheckLayoutParams.setTextDataColor differ, fColors for the first text and sColors for
        // the fallback.
        if (checkBooStr(fStr)) {
            textView.setText(strLenEmp(fStr, lenStr));
            CheckLayoutParams.setTextDataColor(con, textView, fColors);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setText(checkStrTrim(sStr));
            CheckLayoutParams.setTextDataColor(con, textView, sColors);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Central truncation rule for most display helpers: trimmed text shorter than lenStr is
     * returned whole, otherwise the first lenStr characters plus " ...". Text exactly lenStr long
     * still gets the marker: with lenStr 3, "abc" gives "abc ...".
     */
    public static String strLenEmp(String str, int lenStr) {
        if (checkBooStr(str)) {
            return checkStrTrim(str).length() < lenStr ? checkStrTrim(str) :
                    checkStrTrim(str).substring(0, lenStr) + " ...";
        } else {
            return "";
        }
    }

    /**
     * Builds a collapsible text. Trimmed text shorter than mostLessLen is returned plain.
     * Otherwise, collapsed (check false) shows the first mostLessLen characters, " ..." and
     * textMost; expanded (check true) shows up to morMoreLen characters, " ..." and textLess. With
     * mostLessLen 100 and morMoreLen 1000 on 250 characters, collapsed gives 100 characters then
     * textMost, expanded all 250 then textLess.
     */
    public static String setStrMoreLessLine(String str, int morMoreLen, int mostLessLen,
                                            String textMost, String textLess, boolean check) {
        if (checkBooStr(str)) {
            if (checkStrTrim(str).length() < mostLessLen) {
                return checkStrTrim(str);
            } else {
                if (check) {
                    if (checkStrTrim(str).length() < morMoreLen) {
                        return checkStrTrim(str) + " ..." + checkStr(textLess);
                    } else {
                        return checkStrTrim(str).substring(0, morMoreLen) + " ..." + checkStr(textLess);
                    }
                } else {
                    return checkStrTrim(str).substring(0, mostLessLen) + " ..." + checkStr(textMost);
                }
            }
        } else {
            return "";
        }
    }

    /**
     * strLenEmp with a trailing label: only truncated text gets " ..." followed by textMore; short
     * text is returned without it.
     */
    public static String strLenMoreLess(String str, int lenStr, String textMore) {
        if (checkBooStr(str)) {
            return checkStrTrim(str).length() < lenStr ? checkStrTrim(str) :
                    checkStrTrim(str).substring(0, lenStr) + " ..." + checkStr(textMore);
        } else {
            return "";
        }
    }

    public static String strLenEmp(String fStr, String sStr, int lenStr) {
        // Label and truncated value, or "" when the value is blank; the label itself is not
        // checked, so a blank label leaves a leading space: (null, "x", 5) gives " x".
        if (checkBooStr(sStr)) {
            return checkStrTrim(sStr).length() < lenStr ? checkStrTrim(fStr) + " " + checkStrTrim(sStr) :
                    checkStrTrim(fStr) + " " + checkStrTrim(sStr).substring(0, lenStr) + " ...";
        } else {
            return "";
        }
    }

    public static String strCheckInfoByDots(String fStr, String sStr, int lenStr) {
        // Like the three-argument strLenEmp, except a blank value returns the trimmed label alone
        // instead of "".
        if (checkBooStr(sStr)) {
            return checkStrTrim(sStr).length() < lenStr ? checkStrTrim(fStr) + " " + checkStrTrim(sStr) :
                    checkStrTrim(fStr) + " " + checkStrTrim(sStr).substring(0, lenStr) + " ...";
        } else {
            return checkStrTrim(fStr);
        }
    }

    public static String strCheckInfoByDots(String fStr, String sStr,
                                            String errorStr, int lenStr) {
        // A blank value is replaced by errorStr after the label, so the result is the label, a
        // space and the trimmed error text.
        if (checkBooStr(sStr)) {
            return checkStrTrim(sStr).length() < lenStr ? checkStrTrim(fStr) + " " + checkStrTrim(sStr) :
                    checkStrTrim(fStr) + " " + checkStrTrim(sStr).substring(0, lenStr) + " ...";
        } else {
            return checkStrTrim(fStr) + " " + checkStrTrim(errorStr);
        }
    }

    public static void setStrDateTimeText(TextView textView, String dateStr, String timeStr, int lenStr) {
        // Visibility follows the combined text, which is blank only when both date and time are
        // blank.
        if (checkBooStr(setStrDateTime(dateStr, timeStr, lenStr))) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(setStrDateTime(dateStr, timeStr, lenStr));
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    private static String setStrDateTime(String dateStr, String timeStr, int lenStr) {
        // Both parts are cut to lenStr without a marker and joined by "  -  "; a missing part is
        // dropped with its separator.
        if (checkBooStr(dateStr) && checkBooStr(timeStr)) {
            return strLenNotDotEmp(dateStr, lenStr) + "  -  " + strLenNotDotEmp(timeStr, lenStr);
        } else if (checkBooStr(dateStr)) {
            return strLenNotDotEmp(dateStr, lenStr);
        } else if (checkBooStr(timeStr)) {
            return strLenNotDotEmp(timeStr, lenStr);
        } else {
            return "";
        }
    }

    public static void setStrForeAndSecondText(TextView textView, String fStr, String sStr, int lenStr) {
        // Shown only when both strings are present, since setStrForeAndSecond returns ""
        // otherwise.
        if (checkBooStr(setStrForeAndSecond(fStr, sStr, lenStr))) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(setStrForeAndSecond(fStr, sStr, lenStr));
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    public static String setStrForeAndSecond(String fStr, String sStr, int lenStr) {
        // Requires both parts; each is truncated separately, so the result can carry two " ..."
        // markers.
        if (checkBooStr(fStr) && checkBooStr(sStr)) {
            return strLenEmp(fStr, lenStr) + " " + strLenEmp(sStr, lenStr);
        } else {
            return "";
        }
    }

    /**
     * Same cut as strLenEmp but without the " ..." marker: with lenStr 3, "abcdef" gives "abc".
     */
    public static String strLenNotDotEmp(String str, int lenStr) {
        if (checkBooStr(str)) {
            return checkStrTrim(str).length() < lenStr ? checkStrTrim(str) :
                    checkStrTrim(str).substring(0, lenStr);
        } else {
            return "";
        }
    }

    public static String strLenNotDotEmp(String fStr, String sStr, int lenStr) {
        // Label plus value cut without a marker, or "" when the value is blank.
        if (checkBooStr(sStr)) {
            return checkStrTrim(sStr).length() < lenStr ? checkStrTrim(fStr) + " " + checkStrTrim(sStr) :
                    checkStrTrim(fStr) + " " + checkStrTrim(sStr).substring(0, lenStr);
        } else {
            return "";
        }
    }

    public static String strLenInfo(String fStr, String sStr, int lenStr) {
        // Same as the three-argument strLenNotDotEmp, except a blank value returns the label
        // alone.
        if (checkBooStr(sStr)) {
            return checkStrTrim(sStr).length() < lenStr ? checkStrTrim(fStr) + " " + checkStrTrim(sStr) :
                    checkStrTrim(fStr) + " " + checkStrTrim(sStr).substring(0, lenStr);
        } else {
            return checkStrTrim(fStr);
        }
    }

    public static String strCheckInfoStr(String fStr, String sStr) {
        // Joins label and value with one space; a blank label is skipped, a blank value returns
        // the label alone, and both blank give "".
        if (checkBooStr(sStr)) {
            return checkBooStr(fStr) ? checkStrTrim(fStr) + " " + checkStrTrim(sStr) : checkStrTrim(sStr);
        } else {
            return checkStrTrim(fStr);
        }
    }

    public static String strCheckDataStr(String fStr, String sStr) {
        // Same rule as strCheckInfoStr.
        if (checkBooStr(sStr)) {
            return checkBooStr(fStr) ? checkStrTrim(fStr) + " " + checkStrTrim(sStr) : checkStrTrim(sStr);
        } else {
            return checkStrTrim(fStr);
        }
    }

    public static String strLenEmp(String fStr, String sStr) {
        // Label and value without truncation, or "" when the value is blank.
        return checkBooStr(sStr) ? checkStrTrim(fStr) + " " + checkStrTrim(sStr) : "";
    }

    public static void strCheckPriceAndBonus(Context con, boolean defaultPrice,
                                             LinearLayout defaultPriceLin, LinearLayout otherPriceLin,
                                             LinearLayout lastPriceLin, TextView defaultPriceText,
                                             TextView lastPriceText, String priceStr,
                                             String cashBonusStr, String reservedBonusStr,
                                             String lastPriceStr) {
        // The whole price block depends on lastPriceStr: without it every layout and text is
        // hidden and cleared. With it, the last-price line is always shown, and defaultPrice picks
        // between the default text (price, cash bonus and deferred bonus with their labels) and
        // the alternate otherPriceLin layout.
        if (checkBooStr(lastPriceStr)) {
            if (defaultPrice) {
                defaultPriceLin.setVisibility(View.VISIBLE);
                defaultPriceText.setVisibility(View.VISIBLE);
                otherPriceLin.setVisibility(View.GONE);
                defaultPriceText.setText(strCheckInfoTrhStr(con.getString(R.string.price_note), priceStr,
                        con.getString(R.string.cash_bonus_note), cashBonusStr,
                        con.getString(R.string.deferred_bonus_note), reservedBonusStr));
            } else {
                defaultPriceLin.setVisibility(View.GONE);
                defaultPriceText.setVisibility(View.GONE);
                otherPriceLin.setVisibility(View.VISIBLE);
                defaultPriceText.setText("");
            }
            lastPriceLin.setVisibility(View.VISIBLE);
            lastPriceText.setVisibility(View.VISIBLE);
            lastPriceText.setText(strCheckInfoStr(con.getString(R.string.lest_data_price), lastPriceStr));
        } else {
            defaultPriceLin.setVisibility(View.GONE);
            defaultPriceText.setVisibility(View.GONE);
            otherPriceLin.setVisibility(View.GONE);
            lastPriceLin.setVisibility(View.GONE);
            lastPriceText.setVisibility(View.GONE);
            defaultPriceText.setText("");
            lastPriceText.setText("");
        }
    }

    public static String strCheckInfoTrhStr(String fKey, String fValue,
                                             String sKey, String sValue,
                                             String tKey, String tValue) {
        // Each key and value pair goes through strCheckInfoStr and the pairs are joined by single
        // spaces; a pair with a blank value contributes its key alone, and a pair with both blank
        // contributes "", leaving a double space.
        return strCheckInfoStr(fKey, fValue) + " " +
                strCheckInfoStr(sKey, sValue) + " " +
                strCheckInfoStr(tKey, tValue);
    }

    public static String strCheckToInfoStr(String fStr, String sStr, String tStr) {
        // Key and value pair, then one space and the trimmed third text.
        return strCheckInfoStr(fStr, sStr) + " " + checkStrTrim(tStr);
    }

    public static String strCheckToInfoStr(String fKey, String fValue, String sKey, String sValue) {
        return strCheckInfoStr(fKey, fValue) + " " + strCheckInfoStr(sKey, sValue);
    }

    public static String strCheckTotStr(String fStr, String sStr) {
        // Always joins with one space, so two blanks give " ".
        return checkStrTrim(fStr) + " " + checkStrTrim(sStr);
    }

    public static String strCheckStrCommentLen(String str) {
        // Appends two newlines and a space after the trimmed text.
        return checkStrTrim(str) + "\n\n ";
    }

    public static String strCheckStrLen(String fStr, String sStr) {
        // Blank parts become empty lines rather than being dropped, so the number of lines is
        // fixed by the overload: three strings always give three lines.
        return checkStrTrim(fStr) + "\n" + checkStrTrim(sStr);
    }

    public static String strCheckStrLen(String fStr, String sStr, String tStr) {
        return checkStrTrim(fStr) + "\n" + checkStrTrim(sStr) + "\n" + checkStrTrim(tStr);
    }

    public static String strCheckStrLen(String fStr, String sStr, String tStr, String fthStr) {
        return checkStrTrim(fStr) + "\n" + checkStrTrim(sStr) + "\n" + checkStrTrim(tStr) + "\n" + checkStrTrim(fthStr);
    }

    public static String strCheckStrLen(String fStr, String sStr, String tStr, String fthStr, String fifthStr) {
        return checkStrTrim(fStr) + "\n" + checkStrTrim(sStr) + "\n" + checkStrTrim(tStr) + "\n" + checkStrTrim(fthStr) + "\n" + checkStrTrim(fifthStr);
    }

    public static String strCheckStrLen(String fStr, String sStr, String tStr, String fthStr, String fifthStr, String sixthStr) {
        return checkStrTrim(fStr) + "\n" + checkStrTrim(sStr) + "\n" + checkStrTrim(tStr) + "\n" + checkStrTrim(fthStr) + "\n" + checkStrTrim(fifthStr) + "\n" + checkStrTrim(sixthStr);
    }

    public static void checkStrText(TextView text, String str) {
        // Sets the untrimmed text; blank input clears the view and hides it.
        if (checkBooStr(str)) {
            text.setText(str);
            text.setVisibility(View.VISIBLE);
        } else {
            text.setText("");
            text.setVisibility(View.GONE);
        }
    }

    public static void checkStrText(LinearLayout linearLayout, TextView text, String str) {
        // Same as checkStrText, with the container shown or hidden alongside the TextView.
        if (checkBooStr(str)) {
            text.setText(str);
            text.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            text.setText("");
            text.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        }
    }

    public static void checkStrTextDouble(TextView text, String str, double nDouble) {
        // setStrDouble never returns an empty string, so the formatted text is never blank and the
        // view is shown for any input; (null, 0) displays " 0.00".
        if (checkBooStr(setCheckCurrencyPriceDoubleSpace(str, nDouble))) {
            text.setVisibility(View.VISIBLE);
            text.setText(setCheckCurrencyPriceDoubleSpace(str, nDouble));
        } else {
            text.setText("");
            text.setVisibility(View.GONE);
        }
    }

    public static void checkStrTextDouble(TextView text, String fStr, String sStr, double nDouble) {
        // For the same reason the condition holds for any input; the text is fStr, a space, then
        // currency, a space and the amount.
        if (checkBooStr(fStr) || checkBooStr(setCheckCurrencyPriceDoubleSpace(sStr, nDouble))) {
            text.setVisibility(View.VISIBLE);
            text.setText(setStrCheckForeSecond(fStr, setCheckCurrencyPriceDoubleSpace(sStr, nDouble)));
        } else {
            text.setText("");
            text.setVisibility(View.GONE);
        }
    }

    public static String setCheckCurrencyPriceDoubleSpace(String fStr, String sStr, double nDouble) {
        // Label, space, then currency, space and amount: ("Price:", "$", 12.5) gives "Price: $
        // 12.5".
        return setStrCheckForeSecond(fStr, setCheckCurrencyPriceDoubleSpace(sStr, nDouble));
    }

    public static String setCheckCurrencyPriceDoubleSpace(String fStr, String sStr, String tStr) {
        return setStrCheckForeSecond(fStr, setCheckCurrencyPriceDoubleSpace(sStr, tStr));
    }

    public static String setCheckCurrencyPriceDoubleSpace(String str, double nDouble) {
        // A blank currency becomes "" but the space is kept, so (null, 4.5) gives " 4.5".
        return checkStr(str) + " " + setStrDouble(nDouble);
    }

    public static String setCheckCurrencyPriceDoubleSpace(String fStr, String sStr) {
        // Two-string form: the amount is already text and is not reformatted.
        return checkStr(fStr) + " " + checkStr(sStr);
    }

    public static String setCheckCurrencyPriceDouble(String fStr, String sStr, double nDouble) {
        // Like the Space variants but with no space between currency and amount: ("Price:", "$",
        // 12.5) gives "Price: $12.5".
        return setStrCheckForeSecond(fStr, setCheckCurrencyPriceDouble(sStr, nDouble));
    }

    public static String setCheckCurrencyPriceDouble(String fStr, String sStr, String tStr) {
        return setStrCheckForeSecond(fStr, setCheckCurrencyPriceDouble(sStr, tStr));
    }

    private static String setCheckCurrencyPriceDouble(String str, double nDouble) {
        return checkStr(str) + setStrDouble(nDouble);
    }

    private static String setCheckCurrencyPriceDouble(String fStr, String sStr) {
        return checkStr(fStr) + checkStr(sStr);
    }

    public static String setStrCheckForeSecond(String fStr, String sStr) {
        // Always inserts the space, even when either side is blank, and keeps non-blank parts
        // untrimmed.
        return checkStr(fStr) + " " + checkStr(sStr);
    }

    public static String setStrCheckForeSecond(String fStr, String sStr, String tStr) {
        // Plain concatenation with no separators.
        return checkStr(fStr) + checkStr(sStr) + checkStr(tStr);
    }

    public static void checkStrEditText(EditText editText, String str) {
        if (checkBooStr(str)) {
            // Trims before putting text in the field; blank input empties it.
            editText.setText(checkStrTrim(str));
        } else {
            editText.setText("");
        }
    }

    public static void checkStrText(TextView text, int key, String str) {
        // Shown only for a positive key other than 10 with non-blank text; every other key,
        // including 0 and negatives, hides the view.
        if (key > 0 && key != 10 && str != null && !str.trim().isEmpty()) {
            text.setText(str);
            text.setVisibility(View.VISIBLE);
        } else {
            text.setText("");
            text.setVisibility(View.GONE);
        }
    }

    public static void checkStrText(TextView fText, TextView sText, int key, String fStr, String sStr) {
        // Both texts and the key test must pass together; otherwise both views are hidden, even if
        // one string is present.
        if (key > 0 && key != 10 && fStr != null &&
                !fStr.trim().isEmpty() && sStr != null && !sStr.trim().isEmpty()) {
            fText.setText(fStr);
            sText.setText(sStr);
            fText.setVisibility(View.VISIBLE);
            sText.setVisibility(View.VISIBLE);
        } else {
            fText.setText("");
            sText.setText("");
            fText.setVisibility(View.GONE);
            sText.setVisibility(View.GONE);
        }
    }

    public static void checkLinearText(LinearLayout linearLayout, TextView fText,
                                       TextView sText, int key, int valueNoSelect,
                                       String fStr, String sStr) {
        // Requires a positive key and a positive valueNoSelect that differ, plus at least one
        // string; each TextView is then shown or hidden on its own.
        if (valueNoSelect > 0 && key > 0 && valueNoSelect != key && (checkBooStr(fStr) || checkBooStr(sStr))) {
            linearLayout.setVisibility(View.VISIBLE);
            if (checkBooStr(fStr)) {
                fText.setVisibility(View.VISIBLE);
                fText.setText(fStr);
            } else {
                fText.setVisibility(View.GONE);
                fText.setText("");
            }
            if (checkBooStr(sStr)) {
                sText.setVisibility(View.VISIBLE);
                sText.setText(sStr);
            } else {
                sText.setVisibility(View.GONE);
                sText.setText("");
            }
        } else {
            linearLayout.setVisibility(View.GONE);
            fText.setVisibility(View.GONE);
            fText.setText("");
            sText.setVisibility(View.GONE);
            sText.setText("");
        }
    }

    public static void checkLinearText(LinearLayout linearLayout, TextView text,
                                       int key, int valueNoSelect, String str) {
        // Single-text version of the same key and valueNoSelect rule.
        if (valueNoSelect > 0 && key > 0 && valueNoSelect != key && checkBooStr(str)) {
            linearLayout.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
            text.setText(str);
        } else {
            linearLayout.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            text.setText("");
        }
    }

    public static void checkLinearText(LinearLayout linearLayout, TextView text, String str) {
        // No key test: visibility follows the text alone.
        if (checkBooStr(str)) {
            linearLayout.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
            text.setText(str);
        } else {
            linearLayout.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            text.setText("");
        }
    }

    public static void checkOrLinearText(LinearLayout linearLayout, TextView fText,
                                         TextView sText, String fStr, String sStr) {
        // Either string shows the container; texts are trimmed here, unlike checkLinearText.
        if (checkBooStr(fStr) || checkBooStr(sStr)) {
            linearLayout.setVisibility(View.VISIBLE);
            if (checkBooStr(fStr)) {
                fText.setVisibility(View.VISIBLE);
                fText.setText(checkStrTrim(fStr));
            } else {
                fText.setVisibility(View.GONE);
                fText.setText("");
            }
            if (checkBooStr(sStr)) {
                sText.setVisibility(View.VISIBLE);
                sText.setText(checkStrTrim(sStr));
            } else {
                sText.setVisibility(View.GONE);
                sText.setText("");
            }
        } else {
            linearLayout.setVisibility(View.GONE);
            fText.setVisibility(View.GONE);
            fText.setText("");
            sText.setVisibility(View.GONE);
            sText.setText("");
        }
    }

    public static void checkAndLinearText(LinearLayout linearLayout, TextView fText,
                                          TextView sText, String fStr, String sStr) {
        // Both strings are required to show anything; when either is blank the container and both
        // views are hidden.
        if (checkBooStr(fStr) && checkBooStr(sStr)) {
            linearLayout.setVisibility(View.VISIBLE);
            if (checkBooStr(fStr)) {
                fText.setVisibility(View.VISIBLE);
                fText.setText(checkStrTrim(fStr));
            } else {
                fText.setVisibility(View.GONE);
                fText.setText("");
            }
            if (checkBooStr(sStr)) {
                sText.setVisibility(View.VISIBLE);
                sText.setText(checkStrTrim(sStr));
            } else {
                sText.setVisibility(View.GONE);
                sText.setText("");
            }
        } else {
            linearLayout.setVisibility(View.GONE);
            fText.setVisibility(View.GONE);
            fText.setText("");
            sText.setVisibility(View.GONE);
            sText.setText("");
        }
    }

    public static void checkLinearTextSelect(LinearLayout linearLayout, TextView text,
                                              String fStr, String sStr) {
        // Shows the first non-blank of the two, untrimmed, in one TextView.
        if (checkBooStr(fStr)) {
            linearLayout.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
            text.setText(fStr);
        } else if (checkBooStr(sStr)) {
            linearLayout.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
            text.setText(sStr);
        } else {
            linearLayout.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            text.setText("");
        }
    }

    public static void checkLinearTextSelect(LinearLayout linearLayout, TextView text,
                                              int key, int valueNoSelect, String fStr, String sStr) {
        // Same fallback choice, gated by the positive-and-different key rule used by
        // checkLinearText.
        if (valueNoSelect > 0 && key > 0 && valueNoSelect != key) {
            if (checkBooStr(fStr)) {
                linearLayout.setVisibility(View.VISIBLE);
                text.setVisibility(View.VISIBLE);
                text.setText(fStr);
            } else if (checkBooStr(sStr)) {
                linearLayout.setVisibility(View.VISIBLE);
                text.setVisibility(View.VISIBLE);
                text.setText(sStr);
            } else {
                linearLayout.setVisibility(View.GONE);
                text.setVisibility(View.GONE);
                text.setText("");
            }
        } else {
            linearLayout.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
            text.setText("");
        }
    }

    public static String checkStrAddMore(String patientText, String detailsText) {
        // Details are appended only after present patient text; blank patient text gives "" even
        // when details exist.
        if (checkBooStr(patientText)) {
            if (checkBooStr(detailsText)) {
                return patientText.trim() + " " + detailsText.trim();
            } else {
                return patientText.trim();
            }
        } else return "";
    }

    /**
     * Inline validator with inclusive bounds lenMin..lenMax on trimmed length; each failure writes
     * its resource message and shows the view. A valid value makes the view INVISIBLE without
     * clearing its text, so the old message stays set but is not drawn.
     */
    public static boolean checkBoolByViewInVisible(Context con, TextView textView, String str,
                                                   int emptyStr, int lenMin, int lenMax,
                                                   int shortStr, int longStr) {
        if (checkBooStr(str)) {
            if (checkStrTrim(str).length() < lenMin) {
                textView.setText(con.getString(shortStr));
                textView.setVisibility(View.VISIBLE);
                return false;
            } else if (checkStrTrim(str).length() > lenMax) {
                textView.setText(con.getString(longStr));
                textView.setVisibility(View.VISIBLE);
                return false;
            } else {
                textView.setVisibility(View.INVISIBLE);
                return true;
            }
        } else {
            textView.setText(con.getString(emptyStr));
            textView.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Same checks as checkBoolByViewInVisible, but a valid value clears the message and hides it
     * with GONE.
     */
    public static boolean checkBoolTextGoneNotEmpty(Context con,
                                                    TextView textView, String str,
                                                    int emptyStr, int lenMin, int lenMax,
                                                    int shortStr, int longStr) {
        if (checkBooStr(str)) {
            if (checkStrTrim(str).length() < lenMin) {
                textView.setText(con.getString(shortStr));
                textView.setVisibility(View.VISIBLE);
                return false;
            } else if (checkStrTrim(str).length() > lenMax) {
                textView.setText(con.getString(longStr));
                textView.setVisibility(View.VISIBLE);
                return false;
            } else {
                textView.setText("");
                textView.setVisibility(View.GONE);
                return true;
            }
        } else {
            textView.setText(con.getString(emptyStr));
            textView.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Blank input is accepted here: the message is cleared and hidden and true is returned;
     * present text must still fit the inclusive bounds.
     */
    public static boolean checkBoolTextGoneOkEmpty(Context con, TextView textView, String str,
                                                   int lenMin, int lenMax, int shortStr, int longStr) {
        if (checkBooStr(str)) {
            if (checkStrTrim(str).length() < lenMin) {
                textView.setText(con.getString(shortStr));
                textView.setVisibility(View.VISIBLE);
                return false;
            } else if (checkStrTrim(str).length() > lenMax) {
                textView.setText(con.getString(longStr));
                textView.setVisibility(View.VISIBLE);
                return false;
            } else {
                textView.setText("");
                textView.setVisibility(View.GONE);
                return true;
            }
        } else {
            textView.setText("");
            textView.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * EditText version using setError with caller-supplied strings; on success the field's current
     * error is left as it is.
     */
    public static boolean checkBoolTextGoneNotEmpty(EditText editText, String str,
                                                    String emptyStr, int shortStr, int longStr,
                                                    String shortError, String longError) {
        if (checkBooStr(str)) {
            if (checkStrTrim(str).length() < shortStr) {
                editText.setError(checkStrTrim(shortError));
                return false;
            } else if (checkStrTrim(str).length() > longStr) {
                editText.setError(checkStrTrim(longError));
                return false;
            } else {
                return true;
            }
        } else {
            editText.setError(checkStrTrim(emptyStr));
            return false;
        }
    }

    /**
     * String-message version of the Context-based check: same inclusive bounds, and messages are
     * trimmed before display.
     */
    public static boolean checkBoolTextGoneNotEmpty(TextView textView, String str,
                                                    String emptyStr, int shortStr, int longStr,
                                                    String shortError, String longError) {
        if (checkBooStr(str)) {
            if (checkStrTrim(str).length() < shortStr) {
                textView.setText(checkStrTrim(shortError));
                textView.setVisibility(View.VISIBLE);
                return false;
            } else if (checkStrTrim(str).length() > longStr) {
                textView.setText(checkStrTrim(longError));
                textView.setVisibility(View.VISIBLE);
                return false;
            } else {
                textView.setText("");
                textView.setVisibility(View.GONE);
                return true;
            }
        } else {
            textView.setText(checkStrTrim(emptyStr));
            textView.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Exclusive bounds, unlike the view-based overloads: with shortStr 2 and longStr 6 only
     * trimmed lengths 3 to 5 pass, and blank fails.
     */
    public static boolean checkBoolTextGoneNotEmpty(String str, int shortStr, int longStr) {
        return checkBooStr(str) && checkStrTrim(str).length() > shortStr && checkStrTrim(str).length() < longStr;
    }

    /**
     * Blank passes; present text uses the inclusive bounds and shows trimmed error strings.
     */
    public static boolean checkBoolTextGoneOkEmpty(TextView textView, String str, int shortStr, int longStr,
                                                   String shortError, String longError) {
        if (checkBooStr(str)) {
            if (checkStrTrim(str).length() < shortStr) {
                textView.setText(checkStrTrim(shortError));
                textView.setVisibility(View.VISIBLE);
                return false;
            } else if (checkStrTrim(str).length() > longStr) {
                textView.setText(checkStrTrim(longError));
                textView.setVisibility(View.VISIBLE);
                return false;
            } else {
                textView.setText("");
                textView.setVisibility(View.GONE);
                return true;
            }
        } else {
            textView.setText("");
            textView.setVisibility(View.GONE);
            return true;
        }
    }

    public static boolean checkBoolTextGoneOkEmpty(String str, int shortStr, int longStr) {
        // && binds tighter than ||, so this reads as blank OR (length > shortStr AND length <
        // longStr); the bounds are exclusive.
        return (!checkBooStr(str) || checkStrTrim(str).length() > shortStr &&
                checkStrTrim(str).length() < longStr);
    }

    /**
     * Blank input passes. Present text must have a trimmed length strictly between shortStr and
     * longStr; a failure writes the matching message, applies colorId through
     * CheckLayoutParams.setTextDataColor and sets idImage. Success leaves text and image
     * unchanged.
     */
    public static boolean checkBoolTextImageOkEmpty(Context con,
                                                    TextView textView, ImageView imageView,
                                                    String str, int shortStr, int longStr,
                                                    int shortError, int longError, int colorId, int idImage) {
        if (checkBooStr(str)) {
            if (checkStrTrim(str).length() > shortStr) {
                if (checkStrTrim(str).length() < longStr) {
                    return true;
                } else {
                    textView.setText(con.getString(longError));
                    CheckLayoutParams.setTextDataColor(con, textView, colorId);
                    imageView.setImageResource(idImage);
                    return false;
                }
            } else {
                textView.setText(con.getString(shortError));
                CheckLayoutParams.setTextDataColor(con, textView, colorId);
                imageView.setImageResource(idImage);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Same as checkBoolTextImageOkEmpty, except blank input is reported with emptyStr and returns
     * false.
     */
    public static boolean checkBoolTextImageNotEmpty(Context con,
                                                     TextView textView, ImageView imageView,
                                                     String str, int emptyStr, int shortStr, int longStr,
                                                     int shortError, int longError, int colorId, int idImage) {
        if (checkBooStr(str)) {
            if (checkStrTrim(str).length() > shortStr) {
                if (checkStrTrim(str).length() < longStr) {
                    return true;
                } else {
                    textView.setText(con.getString(longError));
                    CheckLayoutParams.setTextDataColor(con, textView, colorId);
                    imageView.setImageResource(idImage);
                    return false;
                }
            } else {
                textView.setText(con.getString(shortError));
                CheckLayoutParams.setTextDataColor(con, textView, colorId);
                imageView.setImageResource(idImage);
                return false;
            }
        } else {
            textView.setText(con.getString(emptyStr));
            CheckLayoutParams.setTextDataColor(con, textView, colorId);
            imageView.setImageResource(idImage);
            return false;
        }
    }

    // Toggles password visibility; returns 1 when the password is shown, 0 when hidden
    public static int setShowHideIdImagePassword(int idImage, ImageView imageView, EditText editText) {
        // The caller stores the result and passes it back on the next tap, so the state lives with
        // the caller; a negative value is treated like 0.
        if (idImage > 0) {
            editText.setInputType(SetInputTypes.setValueInputType("textPassword"));
            imageView.setImageResource(R.drawable.ic_visibility_off_black);
            idImage = 0;
        } else {
            editText.setInputType(SetInputTypes.setValueInputType("textVisiblePassword"));
            imageView.setImageResource(R.drawable.ic_visibility_black);
            idImage = 1;
        }
        return idImage;
    }

    /**
     * Returns a code instead of showing a message: 1 for blank, 2 for shorter than shortStr, 3 for
     * longer than longStr, 0 for valid; bounds are inclusive on trimmed length.
     */
    public static int intBoolTextNotEmpty(String str, int shortStr, int longStr) {
        if (checkBooStr(str)) {
            if (checkStrTrim(str).length() < shortStr) {
                return 2;
            } else if (checkStrTrim(str).length() > longStr) {
                return 3;
            } else {
                return 0;
            }
        } else {
            return 1;
        }
    }

    /**
     * Same codes, but blank input yields 0 rather than 1.
     */
    public static int intBoolTextOkEmpty(String str, int shortStr, int longStr) {
        if (checkBooStr(str)) {
            if (checkStrTrim(str).length() < shortStr) {
                return 2;
            } else if (checkStrTrim(str).length() > longStr) {
                return 3;
            } else {
                return 0;
            }
        }
        return 0;
    }

    public static boolean checkWebSiteUrl(Context con, TextView textView, String url) {
        if (checkBooStr(url)) {
            if (url.length() > 5) {
                if (url.length() < 251) {
                    if (checkWebSiteUrl(url)) {
                        textView.setText("");
                        textView.setVisibility(View.GONE);
                        return true;
                    } else {
                        // The hint lists both accepted prefixes joined by the localized or string.
                        textView.setText(con.getString(R.string.web_site_url_error) +
                                "\nhttps:// " + con.getString(R.string.or) + " http://");
                        textView.setVisibility(View.VISIBLE);
                        return false;
                    }
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(con.getString(R.string.web_site_text_long));
                    return false;
                }
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(con.getString(R.string.web_site_text_short));
                return false;
            }
        } else {
            textView.setText("");
            textView.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Same length and scheme rules, but a blank url is an error; the inline scheme test matches
     * checkWebSiteUrl(url).
     */
    public static boolean checkWebSiteUrlNotEmpty(Context con, TextView textView, String url) {
        if (checkBooStr(url)) {
            if (url.length() > 5) {
                if (url.length() < 251) {
                    if (url.contains("https://") || url.contains("http://")) {
                        textView.setText("");
                        textView.setVisibility(View.GONE);
                        return true;
                    } else {
                        textView.setText(con.getString(R.string.web_site_url_error) +
                                "\nhttps:// " + con.getString(R.string.or) + " http://");
                        textView.setVisibility(View.VISIBLE);
                        return false;
                    }
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(con.getString(R.string.web_site_text_long));
                    return false;
                }
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(con.getString(R.string.web_site_text_short));
                return false;
            }
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(con.getString(R.string.web_site_text_empty));
            return false;
        }
    }

    /**
     * Adds a third rule: after the scheme test the url must contain one of the two app-store
     * hosts. All messages come from the caller.
     */
    public static boolean checkWebSiteUrlNotEmpty(Context con,
                                                  TextView textView, String url, String emptyStr,
                                                  String fWebSiteText, String appInstallerText,
                                                  String shortStr, String longStr) {
        if (checkBooStr(url)) {
            if (url.length() > 5) {
                if (url.length() < 251) {
                    if (checkWebSiteUrl(url)) {
                        if (checkInstallationLinkApp(url)) {
                            textView.setText("");
                            textView.setVisibility(View.GONE);
                            return true;
                        } else {
                            textView.setText(checkStr(appInstallerText) + "\nhttps://play.google.com " +
                                    con.getString(R.string.or) + " https://apps.apple.com");
                            textView.setVisibility(View.VISIBLE);
                            return false;
                        }
                    } else {
                        textView.setText(checkStr(fWebSiteText) + "\nhttps:// " +
                                con.getString(R.string.or) + " http://");
                        textView.setVisibility(View.VISIBLE);
                        return false;
                    }
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(checkStr(longStr));
                    return false;
                }
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(checkStr(shortStr));
                return false;
            }
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(emptyStr);
            return false;
        }
    }

    /**
     * Resource-id variant that marks errors with colorId and idImage instead of changing
     * visibility; success returns true and leaves the views untouched.
     */
    public static boolean checkWebSiteUrlNotEmpty(Context con, TextView textView, ImageView imageView, String url,
                                                  int emptyStr, int webSiteError, int appInstallerError,
                                                  int shortText, int longText, int colorId, int idImage) {
        if (checkBooStr(url)) {
            if (url.length() > 5) {
                if (url.length() < 251) {
                    if (checkWebSiteUrl(url)) {
                        if (checkInstallationLinkApp(url)) {
                            return true;
                        } else {
                            textView.setText(con.getString(appInstallerError) +
                                    "\nhttps://play.google.com " + con.getString(R.string.or) +
                                    " https://apps.apple.com");
                            CheckLayoutParams.setTextDataColor(con, textView, colorId);
                            imageView.setImageResource(idImage);
                            return false;
                        }
                    } else {
                        textView.setText(con.getString(webSiteError) +
                                "\nhttps:// " + con.getString(R.string.or) + " http://");
                        CheckLayoutParams.setTextDataColor(con, textView, colorId);
                        imageView.setImageResource(idImage);
                        return false;
                    }
                } else {
                    textView.setText(con.getString(longText));
                    CheckLayoutParams.setTextDataColor(con, textView, colorId);
                    imageView.setImageResource(idImage);
                    return false;
                }
            } else {
                textView.setText(con.getString(shortText));
                CheckLayoutParams.setTextDataColor(con, textView, colorId);
                imageView.setImageResource(idImage);
                return false;
            }
        } else {
            textView.setText(con.getString(emptyStr));
            CheckLayoutParams.setTextDataColor(con, textView, colorId);
            imageView.setImageResource(idImage);
            return false;
        }
    }

    public static void setDrawableImageResource(ImageView img, int drawable) {
        img.setImageResource(drawable);
    }

    /**
     * Web-site-only variant: no app-store rule, the app's own messages, and color and image
     * marking on failure.
     */
    public static boolean checkWebSiteUrlNotEmpty(Context con, TextView textView, ImageView imageView,
                                                  String url, int colorId, int idImage) {
        if (checkBooStr(url)) {
            if (url.length() > 5) {
                if (url.length() < 251) {
                    if (checkWebSiteUrl(url)) {
                        return true;
                    } else {
                        textView.setText(con.getString(R.string.web_site_url_error) +
                                "\nhttps:// " + con.getString(R.string.or) + " http://");
                        CheckLayoutParams.setTextDataColor(con, textView, colorId);
                        imageView.setImageResource(idImage);
                        return false;
                    }
                } else {
                    textView.setText(con.getString(R.string.web_site_text_long));
                    CheckLayoutParams.setTextDataColor(con, textView, colorId);
                    imageView.setImageResource(idImage);
                    return false;
                }
            } else {
                textView.setText(con.getString(R.string.web_site_text_short));
                CheckLayoutParams.setTextDataColor(con, textView, colorId);
                imageView.setImageResource(idImage);
                return false;
            }
        } else {
            textView.setText(con.getString(R.string.web_site_text_empty));
            CheckLayoutParams.setTextDataColor(con, textView, colorId);
            imageView.setImageResource(idImage);
            return false;
        }
    }

    /**
     * Host names are plain substring matches, so they can appear anywhere in the url, including
     * the path.
     */
    private static boolean checkInstallationLinkApp(String url) {
        return checkWebSiteUrl(url) && (url.contains("play.google.com") || url.contains("apps.apple.com"));
    }

    public static boolean checkInstallationLinkAppNormalLen(String url) {
        // Adds the 6 to 250 character rule to the store-host test.
        return checkWebSiteUrlNormalLen(url) && (url.contains("play.google.com") || url.contains("apps.apple.com"));
    }

    public static boolean checkWebSiteUrl(String url) {
        return checkBooStr(url) && (url.contains("https://") || url.contains("http://"));
    }

    public static boolean checkWebSiteUrlNormalLen(String url) {
        // Length bounds match the validators above: more than 5 and fewer than 251 characters,
        // untrimmed.
        return checkBooStr(url) && (url.length() > 5 && url.length() < 251) &&
                (url.contains("https://") || url.contains("http://"));
    }

    public static String checkRoleProxy(Context con, String str, String role) {
        // Appends the localized label for the three known roles; a blank or unknown role discards
        // str and returns "".
        if (role != null && !role.isEmpty()) {
            switch (role) {
                case "proxyOver":
                    str += " " + con.getString(R.string.over_prod);
                    break;
                case "proxyAdmin":
                    str += " " + con.getString(R.string.admin_prod);
                    break;
                case "NotRoleProxy":
                    str += " " + con.getString(R.string.non_role);
                    break;
                default:
                    str = "";
            }
        } else str = "";
        return str;
    }

    public static int checkIntegerZero(int id) {
        // Clamps negatives to 0, so -4 gives 0.
        return Math.max(id, 0);
    }

    public static String checkStrPostDate(int year, int month, int dayOfMonth) {
        // No zero padding, so month 3 appears as "3", not "03"; the month is used as passed, so
        // the caller decides whether it is 1-based.
        return year + "-" + month + "-" + dayOfMonth;
    }

    public static boolean checkActivity(Activity con) {
        // Guards UI work: a null or finishing Activity fails.
        return con != null && !con.isFinishing();
    }

    public static boolean checkAppCompatActivity(AppCompatActivity con) {
        return con != null && !con.isFinishing();
    }

    public static String setResultPercentage(int perc, String percent) {
        return perc + percent;
    }

    public static String setResultPercentage(int perc) {
        return perc + "%";
    }

    public static boolean setCheckCountry(TextView text, String strCheck,
                                          boolean countryCheckBool, String fStr, String sStr) {
        // Passes when the country flag is already set or both strings are present; otherwise
        // strCheck is shown in the TextView.
        return setCheckBool(text, strCheck, (countryCheckBool || (checkBooStr(fStr) && checkBooStr(sStr))));
    }

    public static boolean setCheckCountry(Context con, String strCheck,
                                          boolean countryCheckBool, String fStr, String sStr) {
        return setCheckBool(con, strCheck, (countryCheckBool || (checkBooStr(fStr) && checkBooStr(sStr))));
    }

    public static boolean setCheckIndications(TextView text, String strCheck, boolean indicationsCheckBool, String indicationsName) {
        // Passes on the flag or a present name; on failure strCheck appears in the TextView, while
        // the Context overload below shows it as a toast.
        return setCheckBool(text, strCheck, (indicationsCheckBool || checkBooStr(indicationsName)));
    }

    public static boolean setCheckIndications(Context con, String strCheck, boolean indicationsCheckBool, String indicationsName) {
        return setCheckBool(con, strCheck, (indicationsCheckBool || checkBooStr(indicationsName)));
    }

    public static void setInterDatePickerDialog(Context con, InterFaceDatePicker inter, int getId, String title) {
        // Opens on today's date; DatePickerDialog months are 0-based, so 1 is added before the
        // callback, and getId is passed back so one callback can serve several fields.
        DatePickerDialog picker = new DatePickerDialog(con,
                (view, year, monthOfYear, dayOfMonth) ->
                        inter.setOnFaceDatePicker(getId, year, monthOfYear + 1, dayOfMonth),
                setYear(),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        picker.setTitle(checkStr(title));
        picker.show();
    }

    public static int setYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String setDateFore() {
        // Current date as year-month-day with the month made 1-based and no zero padding; each
        // field reads a fresh Calendar instance.
        return checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))) + "-" +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1)) + "-" +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
    }

    public static String setDateSecond() {
        // Same date with slashes as separators.
        return checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))) + "/" +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1)) + "/" +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
    }

    public static String setTimeMap() {
        // Calendar.HOUR is the 12-hour field, 0 to 11, so noon reads 0; the am/pm suffix tells the
        // halves apart. Minutes and seconds are not padded.
        return checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.HOUR))) + ":" +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.MINUTE))) + ":" +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.SECOND))) + " " +
                setCalendarMap();
    }

    public static String setTime() {
        // 12-hour time without a suffix, so morning and evening times look alike.
        return checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.HOUR))) + ":" +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.MINUTE))) + ":" +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.SECOND)));
    }

    public static String setCalendarMap() {
        // AM_PM is 0 for morning and 1 for afternoon, mapped to "am" and "pm".
        return checkStrTrim(Calendar.getInstance().get(Calendar.AM_PM) > 0 ? "pm" : "am");
    }

    public static String getTimeAndDateCode() {
        // Date digits then time digits with no separators or padding, used as the time part of the
        // generated codes below.
        return checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))) +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1)) +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))) +

                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.HOUR))) +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.MINUTE))) +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.SECOND)));
    }

    public static String getDashDateTime() {
        // Underscore-separated date, a space, then underscore-separated 12-hour time.
        return checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))) + "_" +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1)) + "_" +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))) + " " +

                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.HOUR))) +
                "_" + checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.MINUTE))) +
                "_" + checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.SECOND)));
    }

    private static String getDateCode() {
        // Separator-free date digits used by setDashDateTimeRandomNameFile.
        return checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))) +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1)) +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
    }

    private static String getTimeCode() {
        // Separator-free 12-hour time digits.
        return checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.HOUR))) +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.MINUTE))) +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.SECOND)));
    }

    public static String setDashDateTimeRandomNameFile(String strName) {
        try {
            Random r = new Random();
            // Name, date code, time code and a random number from 0 to 9999, joined by
            // underscores.
            return checkStr(strName) + "_" + getDateCode() + "_" + getTimeCode() + "_" + r.nextInt(10000);
        } catch (Exception e) {
            return "";
        }
    }

    public static String setInsertRandomCode(String code) {
        try {
            Random r = new Random();
            // Prefix, date-time digits, then a random number from 0 to 9999; any exception yields
            // "".
            return checkStr(code) + getTimeAndDateCode() + r.nextInt(10000);
        } catch (Exception e) {
            return "";
        }
    }

    public static String setInsertRandomCode() {
        try {
            Random r = new Random();
            // Random number first, then date-time digits.
            return r.nextInt(10000) + getTimeAndDateCode();
        } catch (Exception e) {
            return "";
        }
    }

    public static String setInsertRandomCode(int[] arrayInt) {
        try {
            Random r = new Random();
            // Random number, date-time digits, then every id concatenated without separators.
            return r.nextInt(10000) + getTimeAndDateCode() + setStrListId(arrayInt);
        } catch (Exception e) {
            return "";
        }
    }

    public static String setInsertRandomCodeExMessage(int[] arrayInt) {
        try {
            Random r = new Random();
            // Same code as setInsertRandomCode(int[]), but on failure the exception message plus
            // the ids is returned instead of "".
            return r.nextInt(10000) + getTimeAndDateCode() + setStrListId(arrayInt);
        } catch (Exception e) {
            return e.getMessage() + setStrListId(arrayInt);
        }
    }

    /**
     * Ids are appended without separators: {3, 12} gives "312", and null or an empty array gives
     * "".
     */
    private static String setStrListId(int[] arrayInt) {
        String idStr = "";
        if (arrayInt != null && arrayInt.length > 0) {
            for (int ints : arrayInt) {
                idStr = setListId(idStr, ints);
            }
        }
        return idStr;
    }

    private static String setListId(String str, int id) {
        return str + id;
    }

    public static String setInsertRandomCode(int millions, int pharms) {
        // Twenty-five single letters; nextInt(25) picks an index from 0 to 24, so every entry is
        // reachable.
        String[] alphabet = new String[]{"Q", "W", "E", "R", "P", "O", "U", "Y", "T", "L", "J", "H", "K", "G", "F",
                "A", "S", "C", "D", "V", "X", "Z", "B", "N", "M"
        };
        StringBuilder pref = new StringBuilder();
        // Builds a 25-character prefix: even positions 0, 2, ..., 24 are lowercase and odd
        // positions uppercase, giving 13 lowercase and 12 uppercase letters.
        for (int c = 0; c < 25; c++) {
            if (c % 2 == 0) {
                pref.append(alphabet[new Random().nextInt(25)].toLowerCase());
            } else {
                pref.append(alphabet[new Random().nextInt(25)]);
            }
        }
        // Prefix, a random number in [0, millions), pharms, then date and time digits. millions
        // must be positive, since Random.nextInt throws for a bound of 0 or less.
        return pref.toString() +
                new Random().nextInt(millions) + pharms +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))) +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1)) +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))) +

                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.HOUR))) +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.MINUTE))) +
                checkStrTrim(String.valueOf(Calendar.getInstance().get(Calendar.SECOND)));
    }

    public static boolean checkStrLenDataMor(String str, int len) {
        // True when the trimmed length is strictly greater than len; null counts as length 0.
        return checkStrTrim(str).length() > len;
    }

    public static int setCheckIntActionId(String orderID) {
        if (checkBooStr(orderID)) {
            // The id arrives encoded; CheckCrypto.getDeCrypto turns it back into text, which must
            // parse as an int or the result is 0.
            String oldID = CheckCrypto.getDeCrypto(orderID);
            return retSetNumber(oldID);
        } else return 0;
    }

    public static String setListStringAll(ArrayList<String> str) {
        // The list must not be null, as size() is called on it. Blank entries are skipped; others
        // are appended untrimmed, each followed by a newline, so a non-empty result ends with a
        // newline.
        StringBuilder name = new StringBuilder("");
        if (str.size() > 0) {
            for (String value : str) {
                if (checkBooStr(value)) {
                    name.append(checkStr(value)).append("\n");
                }
            }
        }
        return name.toString();
    }

    public static String setLocaleLanguage(String locale, String fStr, String sStr) {
        try {
            // Compares the device default language code with locale, ignoring case; a match
            // returns fStr, otherwise sStr, with blank values returned as "".
            if (Locale.getDefault().getLanguage().equalsIgnoreCase(locale)) {
                return checkStr(fStr);
            } else {
                return checkStr(sStr);
            }
        } catch (Exception e) {
            return checkStr(fStr);
        }
    }

    public static String setWordNumberDateDays(Activity con, int day) {
        // Non-positive days give "". 1 and 2 have their own strings, 3 to 10 put the days string
        // after the number, and 11 and above the day string.
        if (day > 0) {
            String dayStr;
            switch (day) {
                case 1:
                    dayStr = con.getString(R.string.one_day);
                    break;
                case 2:
                    dayStr = con.getString(R.string.two_days);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    dayStr = day + " " + con.getString(R.string.days);
                    break;
                default:
                    dayStr = day + " " + con.getString(R.string.day);
            }
            return dayStr;
        } else {
            return "";
        }
    }

    /**
     * Package-private twin of setWordNumberDateDays in which 1 and 2 map to hour-count strings; 3
     * and above follow the same day rules.
     */
    static String setWordNumberDateDayHours(Activity con, int day) {
        if (day > 0) {
            String dayStr;
            switch (day) {
                case 1:
                    dayStr = con.getString(R.string.twenty_four_hours);
                    break;
                case 2:
                    dayStr = con.getString(R.string.twenty_eight_hours);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    dayStr = day + " " + con.getString(R.string.days);
                    break;
                default:
                    dayStr = day + " " + con.getString(R.string.day);
            }
            return dayStr;
        } else {
            return "";
        }
    }

    public static boolean checkContext(Context con){
        return con != null;
    }

    public static int checkNumber(int number) {
        // Clamps negatives to 0, the same result as checkIntegerZero.
        return number > 0 ? number : 0;
    }

    public static int setPositionId(int id) {
        // Converts a 1-based id to a position, but 1 stays 1: 1 gives 1, 2 gives 1, 5 gives 4, and
        // 0 or negatives give 0.
        if (id > 0) {
            return id > 1 ? id - 1 : id;
        } else return 0;
    }

    public static int setRowAll(int rowOne, int rowTwo, int rowThree, int rowFore) {
        // Plain int sum; totals beyond Integer.MAX_VALUE wrap to negative.
        return rowOne + rowTwo + rowThree + rowFore;
    }

    public static int setRowAllPlus(int a, int b, int c) {
        return a + b + c;
    }

    public static int setRowAllPlus(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int setRowAllPlus(int a, int b, int c, int d, int f) {
        return a + b + c + d + f;
    }

    public static String setRowDataId(int rowId, String dataEmpty) {
        // Row ids 0 and 10 yield ""; any other id returns dataEmpty unchanged.
        return (rowId == 0 || rowId == 10) ? "" : dataEmpty;
    }
}
