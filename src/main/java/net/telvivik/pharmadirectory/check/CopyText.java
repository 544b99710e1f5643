/*
 * Copies a string to the system clipboard as plain text labelled with the copy_tex resource, then
 * shows a long toast: copy_done on success, or copy_not when the string fails checkBooStr or any
 * step throws.
 */
package net.telvivik.pharmadirectory.check;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class CopyText {
    public static void setCopyStr(Context con, String str) {
        try {
            // With a null Context nothing happens and no toast is shown, since every later step
            // needs the Context.
            if (con != null) {
                if (CheckAllApp.checkBooStr(str)) {
                    ClipboardManager clipManager = (ClipboardManager) con.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(con.getResources().getString(R.string.copy_tex), str);
                    clipManager.setPrimaryClip(clipData);
                    CheckAllApp.setMesToastLong(con, con.getString(R.string.copy_done));
                } else {
                    CheckAllApp.setMesToastLong(con, con.getString(R.string.copy_not));
                }
            }
        } catch (Exception e) {
            CheckAllApp.setMesToastLong(con, con.getString(R.string.copy_not));
            e.printStackTrace();
        }
    }

}
