/*
 * Converts an input type name, spelled like the values of the android:inputType XML attribute,
 * into the matching InputType bit combination so it can be set on a view in code.
 * setValueInputType builds the whole 31-entry name-to-value table on each call and scans it. Any
 * name it cannot match yields 0. Each value is a class constant, either alone or ORed with one
 * variation or one flag of that class.
 */
package net.telvivik.pharmadirectory.check;

import android.text.InputType;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.models.ModelInputTypeItem;

public class SetInputTypes {

    /**
     * The lookup runs only when CheckAllApp.checkBooStr accepts strName. Matching uses equals, so
     * it is exact and case-sensitive, and the first hit is returned. The table's names are all
     * distinct, so at most one entry can match. For example, "numberDecimal" returns
     * TYPE_CLASS_NUMBER 2 | TYPE_NUMBER_FLAG_DECIMAL 8192 = 8194.
     */
    public static int setValueInputType(String strName) {

        if (CheckAllApp.checkBooStr(strName)) {

            ArrayList<ModelInputTypeItem> list = setListInputTypes();
            if (list.size() > 0) {
                for (ModelInputTypeItem item : list) {
                    if (item.getName().equals(strName)) {
                        return item.getValue();
                    }
                }
            }
        }
        // 0 is also InputType.TYPE_NULL, so an unknown name, a rejected name and "none" all give
        // the same result.
        return 0;
    }

    /**
     * A fresh list is built on every call, so no table is kept between calls and callers never
     * share one.
     */
    private static ArrayList<ModelInputTypeItem> setListInputTypes() {

        ArrayList<ModelInputTypeItem> list = new ArrayList<>();
        // With TYPE_CLASS_DATETIME 4 and TYPE_DATETIME_VARIATION_DATE 16, this is 20.
        list.add(new ModelInputTypeItem(
                "date",
                InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE));

        // TYPE_DATETIME_VARIATION_NORMAL is 0, so "datetime" equals the bare class value 4. In the
        // same way, "number" is 2 and "text" is 1, because their NORMAL variations are also 0.
        list.add(new ModelInputTypeItem(
                "datetime",
                InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_NORMAL));

        list.add(new ModelInputTypeItem(
                "none",
                InputType.TYPE_NULL));

        list.add(new ModelInputTypeItem(
                "number",
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL));

        list.add(new ModelInputTypeItem(
                "numberDecimal",
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));

        list.add(new ModelInputTypeItem(
                "numberPassword",
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD));

        list.add(new ModelInputTypeItem(
                "numberSigned",
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED));

        // The phone class has no variation or flag here, so the value is just 3.
        list.add(new ModelInputTypeItem(
                "phone",
                InputType.TYPE_CLASS_PHONE));

        list.add(new ModelInputTypeItem(
                "text",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL));

        // The text flag entries up to "textCapWords" combine their flag bit with
        // TYPE_CLASS_TEXT.
        list.add(new ModelInputTypeItem(
                "textAutoComplete",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE));

        list.add(new ModelInputTypeItem(
                "textAutoCorrect",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT));

        list.add(new ModelInputTypeItem(
                "textCapCharacters",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS));

        list.add(new ModelInputTypeItem(
                "textCapSentences",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES));

        list.add(new ModelInputTypeItem(
                "textCapWords",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS));

        // Text variations are numbers inside one field of the text class, not separate bits. That
        // is why each variation entry carries exactly one variation, while the flag entries each
        // add one bit.
        list.add(new ModelInputTypeItem(
                "textEmailAddress",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS));

        list.add(new ModelInputTypeItem(
                "textEmailSubject",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_SUBJECT));

        list.add(new ModelInputTypeItem(
                "textFilter",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER));

        list.add(new ModelInputTypeItem(
                "textLongMessage",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE));

        // The multi-line and no-suggestions entries likewise combine a flag bit with the text
        // class.
        list.add(new ModelInputTypeItem(
                "textMultiLine",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE));

        list.add(new ModelInputTypeItem(
                "textNoSuggestions",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS));

        // TYPE_CLASS_TEXT 1 | TYPE_TEXT_VARIATION_PASSWORD 128 gives 129.
        list.add(new ModelInputTypeItem(
                "textPassword",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));

        list.add(new ModelInputTypeItem(
                "textPersonName",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME));

        list.add(new ModelInputTypeItem(
                "textPhonetic",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PHONETIC));

        list.add(new ModelInputTypeItem(
                "textPostalAddress",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS));

        list.add(new ModelInputTypeItem(
                "textShortMessage",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE));

        list.add(new ModelInputTypeItem(
                "textUri",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI));

        list.add(new ModelInputTypeItem(
                "textVisiblePassword",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));

        list.add(new ModelInputTypeItem(
                "textWebEditText",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT));

        list.add(new ModelInputTypeItem(
                "textWebEmailAddress",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS));

        list.add(new ModelInputTypeItem(
                "textWebPassword",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD));

        // TYPE_CLASS_DATETIME 4 | TYPE_DATETIME_VARIATION_TIME 32 gives 36.
        list.add(new ModelInputTypeItem(
                "time",
                InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME));

        return list;
    }
}
