/*
 * Resolves an Android Uri to a filesystem path string, or null when it cannot. The Activity and
 * Context overloads follow the same steps. The three private predicates classify a document Uri by
 * its provider authority, and external-storage documents become a path directly. Downloads and
 * media documents are rewritten into a content Uri, media with an _id selection. A content Uri is
 * then queried for its "_data" column, while a file Uri yields its own path. The Activity overload
 * first requires CheckAllApp.checkActivity to pass; the Context one needs only a non-null context.
 */
package net.telvivik.pharmadirectory.check.check_file;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telvivik.pharmadirectory.CheckAllApp;

public class SetPathUtilFile {

    @Nullable
    public static String getPath(@NonNull Activity activity, @Nullable Uri uri) {
        if (CheckAllApp.checkActivity(activity) && uri != null) {
            // contentUri is what is finally queried; selection and selectionArgs stay null except
            // for media documents, so other Uris are queried as they stand.
            Uri contentUri;
            String dataPath = null;
            String selection = null;
            String[] selectionArgs = null;
            if (DocumentsContract.isDocumentUri(activity.getApplicationContext(), uri)) {
                if (isExternalStorageDocument(uri)) {
                    final String docId = DocumentsContract.getDocumentId(uri);
                    // Document ids here take the form "volume:relative/path"; for the primary
                    // volume only the part after the colon is appended to the external storage
                    // root, and other volumes give null. A primary id without a colon makes
                    // split[1] throw outside any catch.
                    final String split[] = docId.split(":");
                    return "primary".equalsIgnoreCase(split[0]) ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
                } else if (isDownloadsDocument(uri)) {
                    final String id = DocumentsContract.getDocumentId(uri);
                    // The document id goes through CheckAllApp.setDobLongStrInt and is appended as
                    // a row id to the public downloads content Uri.
                    contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), CheckAllApp.setDobLongStrInt(id));
                } else if (isMediaDocument(uri)) {
                    final String docId = DocumentsContract.getDocumentId(uri);
                    // Media ids take the form "type:rowId"; for example "image:57" gives type
                    // "image" and a query of the MediaStore images table with _id = 57.
                    final String split[] = docId.split(":");
                    final String type = split[0];
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        // An unrecognised media type keeps the original document Uri but still
                        // applies the _id selection to it.
                        contentUri = uri;
                    }
                    selection = "_id=?";
                    selectionArgs = new String[]{split[1]};
                } else {
                    contentUri = uri;
                }
            } else {
                contentUri = uri;
            }
            // The scheme test ignores case; a null scheme or any scheme other than content and
            // file ends at the final null.
            if ("content".equalsIgnoreCase(contentUri.getScheme())) {
                String[] projection = {"_data"};
                try {
                    // Any failure inside the try, such as a null cursor or a result without a
                    // _data column for getColumnIndexOrThrow, is printed by the catch, and the
                    // method then returns null.
                    Cursor cursor = (activity.getContentResolver()).query(contentUri, projection, selection, selectionArgs, null);
                    // Only the first row is read; an empty result leaves dataPath null.
                    if (cursor.moveToFirst()) {
                        dataPath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                    cursor.close();
                    // A path rejected by CheckAllApp.checkBooStr falls through to the final null
                    // rather than being returned.
                    if (CheckAllApp.checkBooStr(dataPath)) {
                        return dataPath;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
                // File Uris need no query; the path component is returned as is.
                return contentUri.getPath();
            }
        }
        return null;
    }

    /**
     * Same resolution as the Activity overload, visible only within the package; a null context or
     * uri returns null at once.
     */
    @Nullable
    static String getPath(@Nullable Context context, @Nullable Uri uri) {
        if (context != null && uri != null) {
            Uri contentUri;
            String dataPath = null;
            String selection = null;
            String[] selectionArgs = null;
            if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
                if (isExternalStorageDocument(uri)) {
                    final String docId = DocumentsContract.getDocumentId(uri);
                    final String split[] = docId.split(":");
                    return "primary".equalsIgnoreCase(split[0]) ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
                } else if (isDownloadsDocument(uri)) {
                    final String id = DocumentsContract.getDocumentId(uri);
                    contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), CheckAllApp.setDobLongStrInt(id));
                } else if (isMediaDocument(uri)) {
                    final String docId = DocumentsContract.getDocumentId(uri);
                    final String split[] = docId.split(":");
                    final String type = split[0];
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        contentUri = uri;
                    }
                    selection = "_id=?";
                    selectionArgs = new String[]{split[1]};
                } else {
                    contentUri = uri;
                }
            } else {
                contentUri = uri;
            }
            if ("content".equalsIgnoreCase(contentUri.getScheme())) {
                String[] projection = {"_data"};
                try {
                    Cursor cursor = (context.getContentResolver()).query(contentUri, projection, selection, selectionArgs, null);
                    if (cursor.moveToFirst()) {
                        dataPath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                    cursor.close();
                    if (CheckAllApp.checkBooStr(dataPath)) {
                        return dataPath;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
                return contentUri.getPath();
            }
        }
        return null;
    }

    /**
     * Each predicate compares the Uri authority exactly, case-sensitive, against one system
     * document provider; a null authority gives false.
     */
    private static boolean isExternalStorageDocument(@NonNull Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(@NonNull Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(@NonNull Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

}
