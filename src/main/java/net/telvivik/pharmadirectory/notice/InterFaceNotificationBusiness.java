/*
 * Single-method callback receiving three int values: passBusiness, businessArchive and businessId.
 */
package net.telvivik.pharmadirectory.notice;

public interface InterFaceNotificationBusiness {

    void onDataNotificationsBusiness(int passBusiness, int businessArchive, int businessId);
}
