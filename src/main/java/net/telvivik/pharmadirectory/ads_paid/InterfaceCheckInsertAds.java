/*
 * Pair of callbacks for an insert-ads check: one passes the business, proxy and branch ids, the
 * language id, two table names, and short and full names; the other passes an error message.
 */
package net.telvivik.pharmadirectory.ads_paid;

interface InterfaceCheckInsertAds {

    void setOnInterfaceCheckInsertAds(int businessId, int proxyId, int branchId, int projectLanguageId, String projectTable,
                                      String projectTableSub, String shortName, String fullName);

    void setOnInterfaceCheckInsertError(String errMessage);
}
