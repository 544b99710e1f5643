/*
 * Copies a string to the system clipboard and shows a long toast with the copy_dont message on
 * success. Below Honeycomb it uses the older text clipboard; from Honeycomb on it stores
 * plain-text ClipData labelled with the copy_tex string. Any exception is caught, reported with
 * the copy_not toast and printed, so the caller never sees it.
 */
package net.telvivik.pharmadirectory;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;
import android.widget.Toast;

public class CopyText {

     public static void setCopyStr(Context context, String st) {
          try {
               if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(st);
                    Toast.makeText(context, context.getString(R.string.copy_dont), Toast.LENGTH_LONG).show();
               } else {
                    // The name is written out in full because the short name ClipboardManager is
                    // imported here as the older android.text class.
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(context.getResources().getString(R.string.copy_tex), st);
                    clipboard.setPrimaryClip(clipData);
                    Toast.makeText(context, context.getString(R.string.copy_dont), Toast.LENGTH_LONG).show();
               }
          } catch (Exception e) {
               Toast.makeText(context, context.getString(R.string.copy_not), Toast.LENGTH_LONG).show();
               e.printStackTrace();
          }
     }
}
