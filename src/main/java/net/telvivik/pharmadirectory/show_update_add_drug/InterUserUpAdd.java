/*
 * Callback the hosting activity implements to receive a CheckKeyDrug key from the list adapters.
 */
package net.telvivik.pharmadirectory.show_update_add_drug;

@SuppressWarnings("ALL")
public interface InterUserUpAdd {
    void onShowUserData(CheckKeyDrug checkKeyDrug);
}
