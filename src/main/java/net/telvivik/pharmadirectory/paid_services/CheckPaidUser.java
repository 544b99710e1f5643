/*
 * Every getter builds a fresh model from SetPaidUserSQLite, so two getters in a row read the table
 * twice and may see different rows if it changes in between. The role checks share
 * checkRolePriceUser, and the full paid test adds checkUserSerial, which compares the row with the
 * serial SharedPaidUser keeps for this device. The remaining methods keep two counters in shared
 * preferences, separate from the database row.
 */
package net.telvivik.pharmadirectory.paid_services;

import android.content.Context;
import android.content.SharedPreferences;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.phone_read.CheckDirectory;

/**
 * Reads the single paid-user row through SetPaidUserSQLite on every call (the price code and the
 * role come back decrypted by CheckCrypto there) and derives the paid state from it; nothing is
 * cached, so each getter reflects the current database state. Without a stored row every check
 * answers unpaid.
 */
public class CheckPaidUser {

    /**
     * This may be null; every reader tests it and falls back to the unpaid answer or 0.
     */
    private final Context context;

    public CheckPaidUser(Context context) {
        this.context = context;
    }

    /**
     * Null unless the table holds exactly one row.
     */
    private ModelDataPaidUser setDataModelPaidUser() {
        if (context == null) return null;
        return SetPaidUserSQLite.getModelDataPaidUser(context);
    }

    //================================== Price Id ================================
    /**
     * The stored priceId, or 0 when no single row is stored; a negative id is clamped to 0.
     */
    public int getPriceId() {
        ModelDataPaidUser modelPaid = setDataModelPaidUser();
        // A stored id of -5 gives 0, the same as no row, so callers cannot tell the two apart.
        return modelPaid != null ? Math.max(modelPaid.getPriceId(), 0) : 0;
    }

    /**
     * True when one paid row with a positive priceId is stored, whatever its role.
     */
    boolean checkSQLitePriceIdFree() {
        ModelDataPaidUser modelPaid = setDataModelPaidUser();
        // Unlike getPriceId, this tests the raw stored id, so any id of 0 or below answers false.
        return modelPaid != null && modelPaid.getPriceId() > 0;
    }

    //================================== Check role paid ================================
    /**
     * The paid role: a stored row with a positive priceId, the role "userPriceActive" and a
     * serial number equal to this device's. Any other state answers false.
     */
    boolean userCheckPaidProxy() {
        ModelDataPaidUser modelPaid = setDataModelPaidUser();
        // One database read serves both tests, so role and serial are judged on the same row.
        return checkRolePriceUser(modelPaid, ConfigPaid.userPriceActive) && checkUserSerial(modelPaid);
    }

    boolean setCheckUserPriceActive() {
        // There is no serial test here: a row with the active role stored for another device
        // passes this check but fails userCheckPaidProxy.
        return checkRolePriceUser(setDataModelPaidUser(), ConfigPaid.userPriceActive);
    }

    boolean setCheckUserPriceWait() {
        return checkRolePriceUser(setDataModelPaidUser(), ConfigPaid.userPriceWait);
    }

    private boolean checkRolePriceUser(ModelDataPaidUser modelPaid, String rolePriceUser) {
        // The role is trimmed and then compared exactly, with case counting. An empty role fails
        // checkBooStr before the comparison.
        return modelPaid != null && modelPaid.getPriceId() > 0 &&
                CheckAllApp.checkBooStr(modelPaid.getRolePriceUser()) &&
                CheckAllApp.checkStrTrim(modelPaid.getRolePriceUser()).equals(rolePriceUser);
    }

    /**
     * The stored role string, or "" when no single row is stored.
     */
    String strCheckRoleUserPaid() {
        ModelDataPaidUser modelPaid = setDataModelPaidUser();
        // This is also empty when a row exists with a priceId of 0 or below.
        return modelPaid != null && modelPaid.getPriceId() > 0 ? CheckAllApp.checkStrTrim(modelPaid.getRolePriceUser()) : "";
    }

    //================================== Check serial number ================================
    /**
     * True when the stored serial number equals this device's serial (cached by SharedPaidUser).
     */
    boolean checkUserSerial() {
        return checkUserSerial(setDataModelPaidUser());
    }

    private boolean checkUserSerial(ModelDataPaidUser modelPaid) {
        if (modelPaid == null || modelPaid.getPriceId() <= 0 || !CheckAllApp.checkBooStr(modelPaid.getUserSerialNumber())) {
            return false;
        }
        // A device serial that fails checkBooStr means no match, even if the stored serial is set.
        // Both sides are trimmed before the exact comparison.
        final String serialNumber = SharedPaidUser.setSharedPaidSerialNumber(context);
        return CheckAllApp.checkBooStr(serialNumber) &&
                CheckAllApp.checkStrTrim(modelPaid.getUserSerialNumber()).equals(CheckAllApp.checkStrTrim(serialNumber));
    }

    /**
     * True when the stored serial number is empty or one of the placeholder values CheckDirectory
     * gives when no serial could be read, while this device now reports a real serial, so the
     * caller sends the device serial to the server for an update.
     */
    boolean checkAllSerialNumberUnknownOrZero() {
        ModelDataPaidUser modelPaid = setDataModelPaidUser();
        // No row, or a non-positive id, means there is nothing to update.
        if (modelPaid == null || modelPaid.getPriceId() <= 0) return false;
        final String storedSerial = CheckAllApp.checkStrTrim(modelPaid.getUserSerialNumber());
        // The same placeholder values that CheckDirectory.checkBuildSerialNumberUnknownOrZero
        // rejects.
        final boolean isStoredUnknownOrZero = !CheckAllApp.checkBooStr(storedSerial) ||
                storedSerial.equals("unknown") ||
                storedSerial.equals("00000000000") ||
                storedSerial.equals("4Y8E7M3S1T2");
        // Both conditions must hold; a stored placeholder alone is not enough.
        return isStoredUnknownOrZero && CheckDirectory.checkBuildSerialNumberUnknownOrZero(context);
    }

    //================================== Data user paid ================================
    String codeUserPrice() {
        ModelDataPaidUser modelPaid = setDataModelPaidUser();
        // Unlike the role getters, this does not test priceId, so a row with a non-positive id
        // still gives its code; the same holds for the phone and name below.
        return modelPaid != null ? CheckAllApp.checkStrTrim(modelPaid.getCodeUserPrice()) : "";
    }

    String userPhonePaid() {
        ModelDataPaidUser modelPaid = setDataModelPaidUser();
        return modelPaid != null ? CheckAllApp.checkStrTrim(modelPaid.getUserPhone()) : "";
    }

    String userNamePaid() {
        ModelDataPaidUser modelPaid = setDataModelPaidUser();
        return modelPaid != null ? CheckAllApp.checkStrTrim(modelPaid.getUserName()) : "";
    }

    //================================== Shared ================================
    /**
     * Stores the user's contribution count (file SharedContributor, key RowsUrlContributor).
     */
    void updateSharedContributor(int number) {
        // Any exception from the preferences is printed and dropped, so a failed write leaves the
        // previous count in place.
        try {
            if (context != null) {
                SharedPreferences.Editor editor = context.getSharedPreferences(ConfigPaid.SharedContributor,
                        Context.MODE_PRIVATE).edit();
                // Negative counts are stored as 0, so -3 is saved as 0.
                editor.putInt(ConfigPaid.RowsUrlContributor, Math.max(number, 0));
                // apply writes to disk in the background; the new value is visible to readers in
                // this process at once.
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The count of active paid users the admin last confirmed (file SharedUserPriceActiveOld, key
     * rowUserPriceActiveOld); 0 when nothing is stored.
     */
    int sizeRowUserPriceActiveOld() {
        try {
            if (context != null) {
                // 0 also comes back for a null context or a failed read.
                return context.getSharedPreferences(ConfigPaid.SharedUserPriceActiveOld,
                        Context.MODE_PRIVATE).getInt(ConfigPaid.rowUserPriceActiveOld, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    void updateSharedRowUserPriceActiveOld(int rowUserPriceActiveOld) {
        try {
            if (context != null) {
                SharedPreferences.Editor editor = context.getSharedPreferences(ConfigPaid.SharedUserPriceActiveOld,
                        Context.MODE_PRIVATE).edit();
                // This uses the same clamp as the contributor count, so a negative value is stored
                // as 0.
                editor.putInt(ConfigPaid.rowUserPriceActiveOld, Math.max(rowUserPriceActiveOld, 0));
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
