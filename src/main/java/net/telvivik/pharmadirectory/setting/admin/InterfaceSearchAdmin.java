/*
 * Callback an Activity implements to receive the key of a tapped admin row.
 */
package net.telvivik.pharmadirectory.setting.admin;

public interface InterfaceSearchAdmin {
    void onUserAdminSearch(ModelAllAdmin modelForeAdmin);
}
