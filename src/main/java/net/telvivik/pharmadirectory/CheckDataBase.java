/*
 * Wraps the DBtestmy helper calls that insert and update drug, scientific-name, proxy and company
 * records. Each method builds a new DBtestmy on the stored context and passes its arguments, in
 * order, to one helper method. It then closes the helper's dbtestInfo handle. Any exception is
 * caught and only its stack trace is printed, so callers get no sign of failure. A throw from the
 * helper call skips the close line.
 */
package net.telvivik.pharmadirectory;

import android.content.Context;

public class CheckDataBase {

    /**
     * Each call builds its own DBtestmy from this context, so no database handle is held between
     * calls.
     */
    private final Context context;

    public CheckDataBase(Context myContext) {
        this.context = myContext;
    }

    /**
     * Passes all fourteen drug fields, including prescription and package_type, to
     * searchDrugTestId.
     */
    public void startInsertDrugAll(String idDrug, String idCompany_, String drugName, String drugPrice,
                                   String drugForm_en, String drugForm_ar, String drugStrength, String availability,
                                   String marketing, String coverage, String leaflet, String prescription,
                                   String package_type, String drugNameEncode) {

        try {

            DBtestmy dbtest = new DBtestmy(context);

            dbtest.searchDrugTestId(idDrug, idCompany_, drugName, drugPrice,
                    drugForm_en, drugForm_ar, drugStrength, availability,
                    marketing, coverage, leaflet, prescription,
                    package_type, drugNameEncode);

            // Closed on every successful call, since every call opened its own helper.
            dbtest.dbtestInfo.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startInsertScientificAll(String idScien_, String scientificName_en, String scientificName_ar,
                                         String strength, String ScientificNameEncode) {

        try {

            DBtestmy dbtest = new DBtestmy(context);

            dbtest.searchScientificAndAddId(idScien_, scientificName_en, scientificName_ar,
                    strength, ScientificNameEncode);

            dbtest.dbtestInfo.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startInsertProxyAll(String idProxy, String proxyName, String scienProxy_,
                                    String drugId, String idCompany, String drugName, String proxyNameEncode) {

        try {

            DBtestmy dbtest = new DBtestmy(context);

            dbtest.searchAddProxyId(idProxy, proxyName, scienProxy_,
                    drugId, idCompany, drugName, proxyNameEncode);

            dbtest.dbtestInfo.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startInsertCompanyAll(String idCompany_, String idCountry_,
                                      String companyName, String countryName, String companyNameEncode) {

        try {

            DBtestmy dbtest = new DBtestmy(context);

            dbtest.searchAddCompanyId(idCompany_, idCountry_,
                    companyName, countryName, companyNameEncode);

            dbtest.dbtestInfo.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Of the three drug updates, this one also passes availability, marketing, coverage and
     * leaflet. startUpdateCheckDrug leaves out those four, and startUpdateCheckPriceDrug passes
     * only the id, optionCheck, company id, date and price. None of the updates carries
     * prescription or package_type.
     */
    public void startUpdateCheckDrugAll(String drugID, String optionCheck, String drugIdCompany,
                                        String dateOfUpdate, String drugName, String drugPrice,
                                        String drugForm_en, String drugForm_ar, String drugStrength,
                                        String drugNameEncode, String availability, String marketing,
                                        String coverage, String leaflet) {

        try {

            DBtestmy dbtest = new DBtestmy(context);

            dbtest.updateCheckDrugAll(drugID, optionCheck, drugIdCompany,
                    dateOfUpdate, drugName, drugPrice,
                    drugForm_en, drugForm_ar, drugStrength,
                    drugNameEncode, availability,
                    marketing, coverage, leaflet);

            dbtest.dbtestInfo.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startUpdateCheckDrug(String drugID, String optionCheck, String drugIdCompany,
                                     String dateOfUpdate, String drugName, String drugPrice,
                                     String drugForm_en, String drugForm_ar, String drugStrength,
                                     String drugNameEncode) {

        try {

            DBtestmy dbtest = new DBtestmy(context);

            dbtest.updateCheckDrug(drugID, optionCheck, drugIdCompany,
                    dateOfUpdate, drugName, drugPrice,
                    drugForm_en, drugForm_ar, drugStrength,
                    drugNameEncode);

            dbtest.dbtestInfo.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startUpdateCheckPriceDrug(String drugID, String optionCheck, String drugIdCompany,
                                          String dateOfUpdate, String drugPrice) {

        try {

            DBtestmy dbtest = new DBtestmy(context);

            dbtest.updateCheckPriceDrug(drugID, optionCheck, drugIdCompany,
                    dateOfUpdate, drugPrice);

            dbtest.dbtestInfo.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike startInsertScientificAll, this passes no strength or encoded name, only the two names
     * with the id, optionCheck and date.
     */
    public void startUpdateCheckScientific(String idScien, String optionCheck,
                                           String dateOfUpdate, String scientificName_en, String scientificName_ar) {

        try {

            DBtestmy dbtest = new DBtestmy(context);

            dbtest.updateCheckScientific(idScien, optionCheck,
                    dateOfUpdate, scientificName_en, scientificName_ar);

            dbtest.dbtestInfo.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startUpdateCheckProxy(String idProxy, String optionCheck, String proxyIdDrug,
                                      String dateOfUpdate, String proxyName, String scienProxy_,
                                      String proxyNameEncode) {

        try {

            DBtestmy dbtest = new DBtestmy(context);

            dbtest.updateCheckProxy(idProxy, optionCheck, proxyIdDrug,
                    dateOfUpdate, proxyName, scienProxy_,
                    proxyNameEncode);

            dbtest.dbtestInfo.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike startInsertCompanyAll, no country id or encoded name is passed.
     */
    public void startUpdateCheckCompany(String idCompany, String optionCheck,
                                        String dateOfUpdate, String companyName, String countryName) {

        try {

            DBtestmy dbtest = new DBtestmy(context);

            dbtest.updateCheckCompany(idCompany, optionCheck,
                    dateOfUpdate, companyName, countryName);

            dbtest.dbtestInfo.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
