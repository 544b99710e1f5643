/*
 * Callback the host activity implements to receive list and row events from
 * RecyclerSearchPaidRoleUser, each packed in a ModelAsync.
 */
package net.telvivik.pharmadirectory.paid_services;

public interface InterfaceSearchUserPaid {
    void onUserSearchPaidUser(ModelAsync modelAsyncBack);
}
