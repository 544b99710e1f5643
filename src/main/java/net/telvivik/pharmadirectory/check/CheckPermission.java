/*
 * Gates Android runtime permissions for phone state, storage, camera and location, and opens the
 * pickers that need them. Each check method returns true on older API levels or when the
 * permissions are already held. Otherwise it sends a request and returns false, so the caller must
 * wait for onRequestPermissionsResult. That callback is routed through the six-argument
 * setActionFilePermissionsResult, which uses intRequestPermissionsResult to turn the request code
 * into 1, 2 or 3 and calls the matching setSelect method again. On that second pass the check
 * succeeds and the picker opens. The Config request codes link each request to its branch in the
 * result.
 */
package net.telvivik.pharmadirectory.check;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.Config;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.check.check_file.ConfigFile;

public class CheckPermission {

    /**
     * Below API 26 this returns true without checking. From API 26 on, a missing READ_PHONE_STATE
     * sends a request under Config.READ_PHONE_STATE_CODE and returns false, and the answer arrives
     * later through the activity's permission callback.
     */
    public static boolean checkPermissionReadPhone(Activity activity) {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int writePhone = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE);
            if (writePhone == PackageManager.PERMISSION_GRANTED) {
                result = true;
            } else {
                result = false;
                requestListPermissionReadPhone(activity);
            }
        } else {
            result = true;
        }
        return result;
    }

    private static void requestListPermissionReadPhone(Activity activity) {
        ActivityCompat.requestPermissions(activity, listPermissionRoleReadPhone(), Config.READ_PHONE_STATE_CODE);
    }

    /**
     * The empty array below API 26 is not reached from checkPermissionReadPhone, which only sends
     * the request on API 26 and above.
     */
    private static String[] listPermissionRoleReadPhone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new String[]{Manifest.permission.READ_PHONE_STATE};
        } else {
            return new String[0];
        }
    }


    // ---- check permission memory ---
    public static boolean checkRequestWriteReadPermissionExternalMemory(Activity activity) {
        boolean result;

        // Both storage permissions must be granted. If either one is missing, both are requested
        // under STORAGE_REQUEST_MEMORY_CODE, and intRequestPermissionsResult maps a full grant
        // under that code to 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writeExternal = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readExternal = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writeExternal == PackageManager.PERMISSION_GRANTED && readExternal == PackageManager.PERMISSION_GRANTED) {
                result = true;
            } else {
                result = false;
                requestWriteReadPermissionExternalMemory(activity);
            }
        } else {
            result = true;
        }

        return result;
    }

    private static void requestWriteReadPermissionExternalMemory(Activity activity) {
        ActivityCompat.requestPermissions(activity, listPermissionWriteReadExternal(), Config.STORAGE_REQUEST_MEMORY_CODE);
    }

    /**
     * Same test as the memory variant, but the request goes under
     * STORAGE_REQUEST_MEDIA_STORE_CODE. The callback therefore maps the grant to 2 and reopens the
     * MediaStore picker instead of the file chooser.
     */
    public static boolean checkRequestWriteReadPermissionExternalMediaStore(Activity activity) {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writeExternal = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readExternal = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

            if (writeExternal == PackageManager.PERMISSION_GRANTED && readExternal == PackageManager.PERMISSION_GRANTED) {
                result = true;
            } else {
                result = false;
                requestWriteReadPermissionExternalMediaStore(activity);
            }
        } else {
            result = true;
        }
        return result;
    }

    private static void requestWriteReadPermissionExternalMediaStore(Activity activity) {
        ActivityCompat.requestPermissions(activity, listPermissionWriteReadExternal(), Config.STORAGE_REQUEST_MEDIA_STORE_CODE);
    }

    /**
     * The two entries line up with grantResults[0] and [1] as read in intRequestPermissionsResult,
     * which requires both to be granted.
     */
    private static String[] listPermissionWriteReadExternal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            return new String[0];
        }
    }

    /**
     * Opens a chooser limited to ConfigFile.mimeTypesImage. Its result comes back under
     * STORAGE_REQUEST_MEMORY_CODE, the same number used for the storage permission request, so the
     * caller tells them apart by callback: onActivityResult for this, onRequestPermissionsResult
     * for the request. Nothing happens when CheckAllApp.checkActivity returns false.
     */
    public static void showImageByMemoryList(Activity activity) {
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool) {
            Intent startChooser = CheckDataFile.setIntentChooseFile(ConfigFile.mimeTypesImage);
            activity.startActivityIfNeeded(Intent.createChooser(startChooser, "ChooseFile"), Config.STORAGE_REQUEST_MEMORY_CODE);
        }
    }

    /**
     * Same flow as showImageByMemoryList, with the spreadsheet MIME list as the filter.
     */
    public static void showAllFileExcelMemory(Activity activity) {
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool) {
            Intent startChooser = CheckDataFile.setIntentChooseFile(ConfigFile.mimeTypesXlsXlsx);
            activity.startActivityIfNeeded(Intent.createChooser(startChooser, "ChooseFile"), Config.STORAGE_REQUEST_MEMORY_CODE);
        }
    }

    /**
     * Used by setSelectFileMemoryByListFile once storage permission is held. The caller supplies
     * the MIME filter, and the result code is fixed at STORAGE_REQUEST_MEMORY_CODE.
     */
    private static void showFileMemoryByListFile(Activity activity, String[] mimeTypes) {
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool) {
            Intent startChooser = CheckDataFile.setIntentChooseFile(mimeTypes);
            activity.startActivityIfNeeded(Intent.createChooser(startChooser, "ChooseFile"), Config.STORAGE_REQUEST_MEMORY_CODE);
        }
    }

    /**
     * General form of the chooser: the caller picks the MIME types, the chooser title and the
     * request code that onActivityResult will receive.
     */
    public static void showGetFileMemory(Activity activity, String[] mimeTypes, String title, int getActivity) {
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool) {
            Intent startChooser = CheckDataFile.setIntentChooseFile(mimeTypes);
            activity.startActivityIfNeeded(Intent.createChooser(startChooser, title), getActivity);
        }
    }


    public static void showMediaStoreVideo(Activity activity, int getActivity) {
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool) {
            Intent start = new Intent();
            start.setType("video/*");
            start.setAction(Intent.ACTION_GET_CONTENT);
            activity.startActivityIfNeeded(start, getActivity);
        }
    }


    /**
     * Chooser over every type in ConfigFile.mimeTypesAll, returning under
     * STORAGE_REQUEST_MEMORY_CODE.
     */
    public static void showAllFileAllMemory(Activity activity) {
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool) {
            Intent startChooser = CheckDataFile.setIntentChooseFile(ConfigFile.mimeTypesAll);
            activity.startActivityIfNeeded(Intent.createChooser(startChooser, "ChooseFile"), Config.STORAGE_REQUEST_MEMORY_CODE);
        }
    }

    /**
     * ACTION_PICK on the external MediaStore images collection. The result code
     * STORAGE_REQUEST_MEDIA_STORE_CODE is shared with the media-store permission request.
     */
    public static void showMediaStoreExternalImages(Activity activity) {
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool) {
            Intent startIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityIfNeeded(startIntent, Config.STORAGE_REQUEST_MEDIA_STORE_CODE);
        }
    }

    /**
     * Internal-storage counterpart of the external image picker, with the same result code.
     */
    public static void showMediaStoreInternalImages(Activity activity) {
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool) {
            Intent startIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            activity.startActivityIfNeeded(startIntent, Config.STORAGE_REQUEST_MEDIA_STORE_CODE);
        }
    }

    /**
     * Video picker chosen by setSelectByMediaStore when kindContent is above zero.
     */
    public static void showMediaStoreExternalVideo(Activity activity) {
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool) {
            Intent startIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityIfNeeded(startIntent, Config.STORAGE_REQUEST_MEDIA_STORE_CODE);
        }
    }

    public static void showMediaStoreInternalVideo(Activity activity) {
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool) {
            Intent startIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
            activity.startActivityIfNeeded(startIntent, Config.STORAGE_REQUEST_MEDIA_STORE_CODE);
        }
    }

    //  ----- check camera  ----
    private static void requestCameraOnlyPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, setListCameraOnlyVersionPermission(), Config.STORAGE_REQUEST_CAMERA_CODE);
    }

    private static String[] setListCameraOnlyVersionPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new String[]{Manifest.permission.CAMERA};
        } else {
            return new String[0];
        }

    }

    /**
     * From API 23 this needs the camera permission plus both storage permissions. If any one is
     * missing, all three are requested under STORAGE_REQUEST_CAMERA_CODE, and
     * intRequestPermissionsResult maps a full grant to 3.
     */
    public static boolean checkCameraWriteReadRequestPermission(Activity activity) {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionResultCamera = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            int permissionResultWriteStorage = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permissionResultReadStorage = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

            if (permissionResultCamera == PackageManager.PERMISSION_GRANTED && permissionResultWriteStorage == PackageManager.PERMISSION_GRANTED && permissionResultReadStorage == PackageManager.PERMISSION_GRANTED) {
                result = true;
            } else {
                result = false;
                requestCameraWriteReadPermission(activity);
            }
        } else {
            result = true;
        }
        return result;
    }

    private static void requestCameraWriteReadPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, setListCameraWriteReadVersionPermission(), Config.STORAGE_REQUEST_CAMERA_CODE);
    }

    /**
     * The order camera, write, read is what intRequestPermissionsResult relies on. It checks
     * grantResults[0] alone to decide whether a refusal shows the storage message or the camera
     * message.
     */
    private static String[] setListCameraWriteReadVersionPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            return new String[0];
        }

    }

    /**
     * Starts the system image-capture intent with no output URI extra, returning under
     * STORAGE_REQUEST_CAMERA_CODE.
     */
    public static void showMediaStartCameraWriteRead(Activity activity) {
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool) {
            Intent startCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            activity.startActivityIfNeeded(startCamera, Config.STORAGE_REQUEST_CAMERA_CODE);
        }
    }

    /**
     * The file chooser opens here only when storage permission is already held. Otherwise this
     * call just sends the request, and the chooser opens on the second pass from the permission
     * callback.
     */
    public static void setSelectFileMemoryByListFile(Activity activity, String[] mimeTypes) {
        boolean bool = checkRequestWriteReadPermissionExternalMemory(activity);
        if (bool) {
            showFileMemoryByListFile(activity, mimeTypes);
        }
    }

    /**
     * A kindContent above zero picks external videos; zero or a negative value picks external
     * images.
     */
    public static void setSelectByMediaStore(Activity activity, int kindContent) {
        boolean bool = checkRequestWriteReadPermissionExternalMediaStore(activity);
        if (bool) {
            if (kindContent > 0) {
                showMediaStoreExternalVideo(activity);
            } else {
                showMediaStoreExternalImages(activity);
            }
        }
    }

    public static void setSelectImageByMediaStoreCamera(Activity activity) {
        boolean bool = checkCameraWriteReadRequestPermission(activity);
        if (bool) {
            showMediaStartCameraWriteRead(activity);
        }
    }

    /**
     * Entry point for the user's choice, before any permission result. idChoose 1 opens the file
     * chooser with mimeTypes, 2 opens the MediaStore picker chosen by kindContent, and 3 opens the
     * camera. Any other value, or showDialog false, does nothing.
     */
    public static void setActionFilePermissionsResult(Activity activity, boolean showDialog, int idChoose, String[] mimeTypes, int kindContent) {
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool && showDialog && idChoose > 0 && idChoose <= 3) {
            switch (idChoose) {
                case 1:
                    CheckPermission.setSelectFileMemoryByListFile(activity, mimeTypes);
                    break;
                case 2:
                    CheckPermission.setSelectByMediaStore(activity, kindContent);
                    break;
                case 3:
                    CheckPermission.setSelectImageByMediaStoreCamera(activity);
            }
        }
    }

    /**
     * Permission-callback entry point. The request code and grants are turned into the same 1 to 3
     * choice, so the matching setSelect method runs again and, with permission now held, opens its
     * picker. A 0 result has already shown a refusal dialog and leads to nothing further.
     */
    public static void setActionFilePermissionsResult(Activity activity, boolean showDialog, int idRequest, int[] grantResults, String[] mimeTypes, int kindContent) {
        // This runs before the activity check, so a refusal dialog can be shown even if
        // checkActivity then rejects the activity.
        int intPermission = intRequestPermissionsResult(activity, idRequest, grantResults);
        boolean bool = CheckAllApp.checkActivity(activity);
        if (bool && showDialog && intPermission > 0 && intPermission <= 3) {
            switch (intPermission) {
                case 1:
                    CheckPermission.setSelectFileMemoryByListFile(activity, mimeTypes);
                    break;
                case 2:
                    CheckPermission.setSelectByMediaStore(activity, kindContent);
                    break;
                case 3:
                    CheckPermission.setSelectImageByMediaStoreCamera(activity);
                    break;
            }
        }
    }

    /**
     * Maps a permission request code and its grant array to 1 (storage for the file chooser), 2
     * (storage for MediaStore) or 3 (camera and storage). Otherwise it returns 0 after showing a
     * dialog naming what was refused. An unrecognised code also returns 0, with a generic message.
     */
    public static int intRequestPermissionsResult(Context context, int idRequest, int[] grantResults) {
        int intResult;
        switch (idRequest) {
            case Config.STORAGE_REQUEST_MEMORY_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    intResult = 1;
                } else {
                    intResult = 0;
                    CheckAllApp.setShowDialog(context, context.getString(R.string.not_write_read_file) );
                }
                break;
            case Config.STORAGE_REQUEST_MEDIA_STORE_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    intResult = 2;
                } else {
                    intResult = 0;
                    CheckAllApp.setShowDialog(context,  context.getString(R.string.not_write_read_file_media_store)  );
                }
                break;
            case Config.STORAGE_REQUEST_CAMERA_CODE:
                if (grantResults.length > 0) {
                    // Example: camera granted but write denied means [0] is granted and [1] is
                    // not, so the storage message is shown rather than the camera one.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        intResult = 3;
                    } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        intResult = 0;
                        CheckAllApp.setShowDialog(context, context.getString(R.string.not_write_read_file) );
                    } else {
                        intResult = 0;
                        CheckAllApp.setShowDialog(context, context.getString(R.string.not_permission_camera) );
                    }
                } else {
                    // An empty grant array, as happens when the request is interrupted, is treated
                    // as a camera refusal.
                    intResult = 0;
                    CheckAllApp.setShowDialog(context,  context.getString(R.string.not_permission_camera) );
                }
                break;
            default:
                intResult = 0;
                CheckAllApp.setShowDialog(context, context.getString(R.string.not_stand_add) );
        }
        return intResult;
    }

    /**
     * Only checks and never requests, since a plain Context cannot show the permission dialog.
     * Both fine and coarse location must be granted.
     */
    public static boolean checkPermissionMapsContext(Context context) {
        int fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        return fineLocation == PackageManager.PERMISSION_GRANTED && coarseLocation == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Like checkPermissionMapsContext, but if either location permission is missing it requests
     * both under Config.PERMISSION_LOCATION_MAP_CODE and returns false.
     */
    public static boolean checkPermissionMapsActivity(Activity activity) {
        boolean result;
        int fineLocation = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocation = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (fineLocation == PackageManager.PERMISSION_GRANTED && coarseLocation == PackageManager.PERMISSION_GRANTED) {
            result = true;
        } else {
            result = false;
            requestPermissionMaps(activity);
        }
        return result;
    }

    /**
     * Unlike the other location checks, fine or coarse alone is enough to turn on the my-location
     * layer. With neither granted, the map is left unchanged.
     */
    public static void checkPermissionGoogleMapsActivity(Activity activity, GoogleMap googleMaps) {
        int fineLocation = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocation = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Checks whether you have permission
        if (fineLocation == PackageManager.PERMISSION_GRANTED || coarseLocation == PackageManager.PERMISSION_GRANTED) {
            // Sets the blue dot on Google Map
            googleMaps.setMyLocationEnabled(true);
        }
    }

    private static void requestPermissionMaps(Activity activity) {
        // Request the permission.
        ActivityCompat.requestPermissions(activity, setListMapsVersionPermission(), Config.PERMISSION_LOCATION_MAP_CODE);
    }

    private static String[] setListMapsVersionPermission() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }


}
