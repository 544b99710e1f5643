/*
 * Maps a string key to one of the data-loading calls on SetDrugSQLite or SetReadRowJsonFile and
 * returns its list of ModelGeneral items. None of these failure paths throws; each yields an empty
 * list instead. They are a null context, a key that CheckAllApp.checkBooStr rejects, an unknown
 * key, a non-positive id where one is needed, and any thrown exception, which is printed and
 * swallowed.
 */
package net.telvivik.pharmadirectory.model_general;

import android.content.Context;

import java.util.ArrayList;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.check.SetReadRowJsonFile;
import net.telvivik.pharmadirectory.directory_drug.SetDrugSQLite;

class SetModelList {

    /**
     * runMConnectId is used only by the four ByProxyId keys; the other keys ignore it. For
     * example, key "listDrugProxyOtherTenByProxyId" with id 0 returns the empty list without
     * calling SetDrugSQLite.
     */
    static ArrayList<ModelGeneral> checkDataModelList(Context context, String key, int runMConnectId) {
        ArrayList<ModelGeneral> arrayGeneralListReturn = new ArrayList<>();
        try {
            if (context != null) {
                if (CheckAllApp.checkBooStr(key)) {
                    switch (key) {
                        // Three keys share one id check, and the inner if then picks the loader.
                        // Anything that reaches its else branch is "listScientificLinkByProxyId".
                        case "listCompanyLinkByProxyId":
                        case "listScientificLinkByProxyId":
                        case "listCompanyDrugPriceByProxyId":
                            if (runMConnectId > 0) {
                                if (key.equals("listCompanyLinkByProxyId")) {
                                    arrayGeneralListReturn = SetDrugSQLite.listCompanyLinkByProxyId(context, runMConnectId);
                                } else if (key.equals("listCompanyDrugPriceByProxyId")) {
                                    arrayGeneralListReturn = SetDrugSQLite.listCompanyDrugPriceByProxyId(context, runMConnectId);
                                } else {
                                    arrayGeneralListReturn = SetDrugSQLite.listScientificLinkByProxyId(context, runMConnectId);
                                }
                            }
                            break;
                        case "listDataAddUpdate":
                            // This is the only key served by SetReadRowJsonFile instead of
                            // SetDrugSQLite.
                            arrayGeneralListReturn = SetReadRowJsonFile.listDataAddUpdate(context);
                            break;
                        case "listPackDrug":
                            arrayGeneralListReturn = SetDrugSQLite.listPackDrug(context);
                            break;
                        case "listDrugProxyOtherTenByProxyId":
                            if (runMConnectId > 0) {
                                arrayGeneralListReturn = SetDrugSQLite.listDrugProxyOtherTenByProxyId(context, runMConnectId);
                            }
                            break;
                        case "setListProxyAllOtherTen":
                            arrayGeneralListReturn = SetDrugSQLite.setListProxyAllOtherTen(context);
                            break;
                        case "setListProxyAll":
                            arrayGeneralListReturn = SetDrugSQLite.setListProxyAll(context);
                            break;
                        case "listCompanyAllOtherTen":
                            arrayGeneralListReturn = SetDrugSQLite.listCompanyAllOtherTen(context);
                            break;
                        case "listDrugProxy":
                            arrayGeneralListReturn = SetDrugSQLite.listDrugProxy(context);
                            break;
                        case "listScientificAllOtherTen":
                            arrayGeneralListReturn = SetDrugSQLite.listScientificAllOtherTen(context);
                            break;
                        case "listScientificEnArOtherTen":
                            arrayGeneralListReturn = SetDrugSQLite.listScientificEnArOtherTen(context);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // An exception thrown inside a loader call prevents the assignment, so the initial
            // empty list is returned.
            e.printStackTrace();
        }
        return arrayGeneralListReturn;
    }
}
