/*
 * Static helpers that check text length and share a stored file. texStr and setCheckStr test
 * strings, and sharingFileExcel looks for a file under the app's external files directory and
 * either hands its Uri to ShartFileTypeAll or shows an error dialog.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.SetAllMethodApp;

public class CheckDataFile {
    //text => str
    //minStrLength => min
    //maxStrLength => max
    public static boolean texStr(String str , int min , int max){

        // Both bounds are exclusive: with min 2 and max 5, lengths 3 and 4 pass while 2 and 5
        // fail, and null or empty strings fail before the lengths are compared.
        return str != null && !str.isEmpty() && !str.equals("") && min < str.length() && max > str.length();
    }

    public static boolean setCheckStr(String str){
        // True for null or empty input; any other string, even one made only of spaces, gives
        // false.
        return str == null || str.isEmpty() || str.equals("");
    }


    public static void sharingFileExcel(Activity c, String type, String nameFile){
        try{
            // The file is looked up at the external files directory, then the type folder, then
            // nameFile.
            File directory = new File(c.getExternalFilesDir("/") , type);
            File file = new File(directory , "/"+nameFile);

            if(file.exists()){
                // share the file if it exists
                Uri filePath = Uri.fromFile(file);
                ShartFileTypeAll.shartFileTypeCheck(c ,filePath , type , nameFile);
            }else {
                SetAllMethodApp.setMesShowDialog(c ,c.getString(R.string.close)
                        ,SetAllMethodApp.getFileAppPath(c.getString(R.string.error_sand_file) , type , nameFile));
            }

        }
        catch (Exception e){

            // Any exception on this path shows a different error message, built from the same type
            // and file name.
            SetAllMethodApp.setMesShowDialog(c ,c.getString(R.string.close)
                    ,SetAllMethodApp.getFileAppPath(c.getString(R.string.error_sand_file_exception) , type , nameFile));

        }

    }


}
