/*
 * Opens ShowDataSettingAllApp, passing the setting type through CheckAllApp.checkStrTrim into the
 * typeIntent extra. It also finishes the calling activity when boolFinish is true.
 */
package net.telvivik.pharmadirectory.check;

import android.app.Activity;
import android.content.Intent;

import net.telvivik.pharmadirectory.CheckAllApp;

public class CheckSetting {

    public static void intentActionCheckSetting(Activity activity, String intTypeShow, boolean boolFinish) {
        Intent intent = new Intent(activity, ShowDataSettingAllApp.class);
        intent.putExtra("typeIntent", CheckAllApp.checkStrTrim(intTypeShow));
        activity.startActivity(intent);
        if (boolFinish) {
            activity.finish();
        }
    }

}
