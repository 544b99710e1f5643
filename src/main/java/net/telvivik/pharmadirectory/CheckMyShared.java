/*
 * Keeps integer counters in the app's private "DrugShared" SharedPreferences file and compares
 * them. Each of eight categories (price, drug, scientific, proxy, product, news, career, recipe)
 * has a "Main" count and a "Url" count. A caller stores a fresh Url count with the matching
 * updateUlr method. The matching checkMainAndUrl method then reports how far Url is ahead of Main,
 * or resets Main to Url. setAllNumUpdate adds up the drug, scientific, proxy and product results,
 * and a separate group stores four table-length counts that two methods compare against lengths
 * passed in.
 */
package net.telvivik.pharmadirectory;

import android.content.Context;
import android.content.SharedPreferences;

public class CheckMyShared {
    /**
     * Used only to open "DrugShared". No SharedPreferences instance is cached, so every call reads
     * the values currently stored, and all instances of this class share them.
     */
    private final Context context;

    public CheckMyShared(Context context) {
        this.context = context;
    }

    // Price
    public int sizeMainPrice() {
        // Reads "RowsMainPrice", the count already accounted for. It gives 0 when the key was
        // never written, which checkMainAndUrlPrice treats as a first run.
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsMainPrice", 0);

    }

    /**
     * Reads the latest count stored by updateUlrPrice under "RowsUrlPrice", or 0 if none has been
     * stored yet.
     */
    public int sizeUrlPrice() {
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsUrlPrice", 0);

    }

    /**
     * Copies the current Url count into Main. apply() updates the in-memory values at once and
     * writes to disk in the background, so a read right after this call already sees the new Main.
     */
    public void updateMainEqualsUrlPrice() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsMainPrice", sizeUrlPrice());
        editor.apply();
    }

    /**
     * Overwrites "RowsUrlPrice" with any value, including zero or a negative number. Nothing is
     * compared until checkMainAndUrlPrice runs.
     */
    public void updateUlrPrice(int urlPrice) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsUrlPrice", urlPrice);
        editor.apply();
    }

    /**
     * Returns how many price rows the Url count is ahead of Main, and in two cases moves Main to
     * match Url. Each branch re-reads both keys from the store.
     */
    public int checkMainAndUrlPrice() {
        // First-run case: Main is 0, so Url becomes the baseline and nothing counts as new. For
        // example, Main 0 and Url 40 stores Main 40 and returns 0.
        if (sizeUrlPrice() > sizeMainPrice() && (sizeMainPrice() == 0)) {
            updateMainEqualsUrlPrice();
            return 0;
        } else if (sizeUrlPrice() > sizeMainPrice() && (sizeMainPrice() > 0)) {
            // Main is left unchanged here, so repeated calls keep reporting the same gap. For
            // example, Main 40 and Url 45 returns 5 every time until Main is updated.
            return sizeUrlPrice() - sizeMainPrice();
        } else if (sizeUrlPrice() < sizeMainPrice()) {
            // Url fell below Main. For example, Main 45 and Url 30 drops Main to 30 and returns 0,
            // so a later rise is measured from 30.
            updateMainEqualsUrlPrice();
            return 0;
        }

        // Reached when the two counts are equal, or when Main is negative and below Url.
        return 0;

    }

    // Update Drug
    public int sizeMainUpdateDrug() {
        // Drug counters follow the price scheme under the "RowsMainUpdateDrug" and
        // "RowsUrlUpdateDrug" keys. An unset key reads as 0.
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsMainUpdateDrug", 0);

    }

    public int sizeUrlUpdateDrug() {
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsUrlUpdateDrug", 0);

    }

    public void updateMainEqualsUrlUpdateDrug() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsMainUpdateDrug", sizeUrlUpdateDrug());
        editor.apply();
    }

    public void updateUlrUpdateDrug(int urlUpdateDrug) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsUrlUpdateDrug", urlUpdateDrug);
        editor.apply();
    }

    /**
     * Uses the same three cases as checkMainAndUrlPrice. For example, Main 10 and Url 13 returns 3
     * and writes nothing, while Main 0 and Url 13 stores 13 and returns 0.
     */
    public int checkMainAndUrlUpdateDrug() {
        if (sizeUrlUpdateDrug() > sizeMainUpdateDrug() && (sizeMainUpdateDrug() == 0)) {
            updateMainEqualsUrlUpdateDrug();
            return 0;
        } else if (sizeUrlUpdateDrug() > sizeMainUpdateDrug() && (sizeMainUpdateDrug() > 0)) {
            return sizeUrlUpdateDrug() - sizeMainUpdateDrug();
        } else if (sizeUrlUpdateDrug() < sizeMainUpdateDrug()) {
            updateMainEqualsUrlUpdateDrug();
            return 0;
        }

        return 0;

    }

    // Update Scintific
    public int sizeMainUpdateScientific() {
        // Scientific counters use the "RowsMainUpdateScientific" and "RowsUrlUpdateScientific"
        // keys, with 0 when unset.
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsMainUpdateScientific", 0);

    }

    public int sizeUrlUpdateScientific() {
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsUrlUpdateScientific", 0);

    }

    public void updateMainEqualsUrlUpdateScientific() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsMainUpdateScientific", sizeUrlUpdateScientific());
        editor.apply();
    }

    public void updateUlrUpdateScientific(int urlUpdateScientific) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsUrlUpdateScientific", urlUpdateScientific);
        editor.apply();
    }

    /**
     * Gives setAllNumUpdate the scientific share. When Main is 0, the current Url becomes the
     * baseline and the result is 0.
     */
    public int checkMainAndUrlUpdateScientific() {
        if (sizeUrlUpdateScientific() > sizeMainUpdateScientific() && (sizeMainUpdateScientific() == 0)) {
            updateMainEqualsUrlUpdateScientific();
            return 0;
        } else if (sizeUrlUpdateScientific() > sizeMainUpdateScientific() && (sizeMainUpdateScientific() > 0)) {
            return sizeUrlUpdateScientific() - sizeMainUpdateScientific();
        } else if (sizeUrlUpdateScientific() < sizeMainUpdateScientific()) {
            updateMainEqualsUrlUpdateScientific();
            return 0;
        }

        return 0;

    }

    // Update Proxy
    public int sizeMainUpdateProxy() {
        // Proxy counters use the "RowsMainUpdateProxy" and "RowsUrlUpdateProxy" keys, with 0 when
        // unset.
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsMainUpdateProxy", 0);

    }

    public int sizeUrlUpdateProxy() {
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsUrlUpdateProxy", 0);

    }

    public void updateMainEqualsUrlUpdateProxy() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsMainUpdateProxy", sizeUrlUpdateProxy());
        editor.apply();
    }

    public void updateUlrUpdateProxy(int urlUpdateProxy) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsUrlUpdateProxy", urlUpdateProxy);
        editor.apply();
    }

    /**
     * Proxy share of setAllNumUpdate. For example, Main 7 and Url 9 returns 2 and leaves Main at
     * 7.
     */
    public int checkMainAndUrlUpdateProxy() {
        if (sizeUrlUpdateProxy() > sizeMainUpdateProxy() && (sizeMainUpdateProxy() == 0)) {
            updateMainEqualsUrlUpdateProxy();
            return 0;
        } else if (sizeUrlUpdateProxy() > sizeMainUpdateProxy() && (sizeMainUpdateProxy() > 0)) {
            return sizeUrlUpdateProxy() - sizeMainUpdateProxy();
        } else if (sizeUrlUpdateProxy() < sizeMainUpdateProxy()) {
            updateMainEqualsUrlUpdateProxy();
            return 0;
        }

        return 0;

    }

    // Update Product
    public int sizeMainUpdateProduct() {
        // Product counters use the "RowsMainUpdateProduct" and "RowsUrlUpdateProduct" keys, with 0
        // when unset.
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsMainUpdateProduct", 0);

    }

    public int sizeUrlUpdateProduct() {
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsUrlUpdateProduct", 0);

    }

    public void updateMainEqualsUrlUpdateProduct() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsMainUpdateProduct", sizeUrlUpdateProduct());
        editor.apply();
    }

    public void updateUlrUpdateProduct(int urlUpdateProduct) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsUrlUpdateProduct", urlUpdateProduct);
        editor.apply();
    }

    /**
     * Product share of setAllNumUpdate. A Url below Main resets Main downward and returns 0.
     */
    public int checkMainAndUrlUpdateProduct() {
        if (sizeUrlUpdateProduct() > sizeMainUpdateProduct() && (sizeMainUpdateProduct() == 0)) {
            updateMainEqualsUrlUpdateProduct();
            return 0;
        } else if (sizeUrlUpdateProduct() > sizeMainUpdateProduct() && (sizeMainUpdateProduct() > 0)) {
            return sizeUrlUpdateProduct() - sizeMainUpdateProduct();
        } else if (sizeUrlUpdateProduct() < sizeMainUpdateProduct()) {
            updateMainEqualsUrlUpdateProduct();
            return 0;
        }

        return 0;

    }

    // Check All
    public int setAllNumUpdate() {
        // Runs the four checks left to right and adds their results, so each check may also write
        // its own Main count. For example, gaps of 3, 0, 2 and 0 give 5. The price, news, career
        // and recipe counts are not part of this sum.
        return (checkMainAndUrlUpdateDrug() +
                checkMainAndUrlUpdateScientific() +
                checkMainAndUrlUpdateProxy() +
                checkMainAndUrlUpdateProduct());
    }

    //************************News*****************************
    // Main
    public int sizeMainNews() {
        // The news pair is keyed "RowsMainNews" and "RowsUrlNews". It is checked only by
        // checkMainAndUrlNews, not through setAllNumUpdate.
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsMainNews", 0);

    }

    public int sizeUrlNews() {
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsUrlNews", 0);

    }

    public void updateMainEqualsUrlNews() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsMainNews", sizeUrlNews());
        editor.apply();
    }

    public void updateUlrNews(int urlNews) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsUrlNews", urlNews);
        editor.apply();
    }

    /**
     * Main 0 and Url 12 stores 12 and returns 0; then Url 15 returns 3 until Main changes.
     */
    public int checkMainAndUrlNews() {
        if (sizeUrlNews() > sizeMainNews() && (sizeMainNews() == 0)) {
            updateMainEqualsUrlNews();
            return 0;
        } else if (sizeUrlNews() > sizeMainNews() && (sizeMainNews() > 0)) {
            return sizeUrlNews() - sizeMainNews();
        } else if (sizeUrlNews() < sizeMainNews()) {
            updateMainEqualsUrlNews();
            return 0;
        }

        return 0;

    }
    // *************************Career*******************************

    // Main
    public int sizeMainCareer() {
        // The career pair is keyed "RowsMainCareer" and "RowsUrlCareer", with 0 when unset.
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsMainCareer", 0);

    }

    public int sizeUrlCareer() {
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsUrlCareer", 0);

    }

    public void updateMainEqualsUrlCareer() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsMainCareer", sizeUrlCareer());
        editor.apply();
    }

    public void updateUlrCareer(int urlCareer) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsUrlCareer", urlCareer);
        editor.apply();
    }

    /**
     * Uses the same rule as the other checks. For example, Main 20 and Url 18 resets Main to 18
     * and returns 0.
     */
    public int checkMainAndUrlCareer() {
        if (sizeUrlCareer() > sizeMainCareer() && (sizeMainCareer() == 0)) {
            updateMainEqualsUrlCareer();
            return 0;
        } else if (sizeUrlCareer() > sizeMainCareer() && (sizeMainCareer() > 0)) {
            return sizeUrlCareer() - sizeMainCareer();
        } else if (sizeUrlCareer() < sizeMainCareer()) {
            updateMainEqualsUrlCareer();
            return 0;
        }

        return 0;
    }

    // *************************Recipe*******************************

    // Main
    public int sizeMainRecipe() {
        // The recipe pair is keyed "RowsMainRecipe" and "RowsUrlRecipe", with 0 when unset.
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsMainRecipe", 0);

    }

    public int sizeUrlRecipe() {
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("RowsUrlRecipe", 0);

    }

    public void updateMainEqualsUrlRecipe() {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsMainRecipe", sizeUrlRecipe());
        editor.apply();
    }

    public void updateUlrRecipe(int urlRecipe) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("RowsUrlRecipe", urlRecipe);
        editor.apply();
    }

    /**
     * Uses the same rule as the other checks. For example, Main 5 and Url 9 returns 4.
     */
    public int checkMainAndUrlRecipe() {
        if (sizeUrlRecipe() > sizeMainRecipe() && (sizeMainRecipe() == 0)) {
            updateMainEqualsUrlRecipe();
            return 0;
        } else if (sizeUrlRecipe() > sizeMainRecipe() && (sizeMainRecipe() > 0)) {
            return sizeUrlRecipe() - sizeMainRecipe();
        } else if (sizeUrlRecipe() < sizeMainRecipe()) {
            updateMainEqualsUrlRecipe();
            return 0;
        }

        return 0;

    }

    //------ Table rows
    //Drug
    public int sizeDrugRows() {
        // The table-length counts live under "...LengthRows" keys. They have no Main/Url pair and
        // are read back only by the two summing methods below.
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("DrugLengthRows", 0);

    }

    /**
     * Overwrites the stored drug length with any value. No comparison happens here.
     */
    public void drugRows(int drugRow) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("DrugLengthRows", drugRow);
        editor.apply();
    }

    //Scientific
    public int sizeScientificRows() {
        // Reads "ScientificLengthRows", or 0 if it is unset.
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("ScientificLengthRows", 0);

    }

    public void scientificRows(int ScientificRows) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("ScientificLengthRows", ScientificRows);
        editor.apply();
    }

    // Proxy
    public int sizeProxyRows() {
        // Reads "ProxyLengthRows", or 0 if it is unset.
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("ProxyLengthRows", 0);

    }

    public void proxyRows(int ProxyRows) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("ProxyLengthRows", ProxyRows);
        editor.apply();
    }

    // Company
    public int sizeCompanyRows() {
        // Reads "CompanyLengthRows", or 0 if it is unset.
        SharedPreferences settings = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE);

        return settings.getInt("CompanyLengthRows", 0);

    }

    public void companyRows(int CompanyRowRows) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "DrugShared",
                Context.MODE_PRIVATE).edit();
        editor.putInt("CompanyLengthRows", CompanyRowRows);
        editor.apply();
    }

    // Sum of stored rows beyond the given table lengths
    public int checkMainAllTabDrugRow(int lengthDrugTable,
                                      int lengthScientificTable,
                                      int lengthProxyTable,
                                      int lengthCompanyTable) {
        // Sums how far each stored length exceeds the given table length, and writes nothing. For
        // example, stored drug 120 against 100 adds 20, and stored scientific 50 against 0 adds
        // nothing, for a total of 20.
        int newRows = 0;
        // The lengthDrugTable > 0 test keeps a given length of 0 from counting every stored row as
        // new. A stored value at or below the given length adds nothing.
        if (sizeDrugRows() > lengthDrugTable && lengthDrugTable > 0) {
            newRows = newRows + sizeDrugRows() - lengthDrugTable;
        }

        if (sizeScientificRows() > lengthScientificTable && lengthScientificTable > 0) {
            newRows = newRows + sizeScientificRows() - lengthScientificTable;
        }

        if (sizeProxyRows() > lengthProxyTable && lengthProxyTable > 0) {
            newRows = newRows + sizeProxyRows() - lengthProxyTable;
        }

        if (sizeCompanyRows() > lengthCompanyTable && lengthCompanyTable > 0) {
            newRows = newRows + sizeCompanyRows() - lengthCompanyTable;
        }

        return newRows;

    }

    // Check Drug
    public int chckenDrugRow(int lengthDrugTable,
                             int lengthScientificTable,
                             int lengthProxyTable,
                             int lengthCompanyTable) {
        // Computes the same sum as checkMainAllTabDrugRow with the same four tests. Any table
        // whose given length is 0 or less is skipped.
        int newRows = 0;
        if (sizeDrugRows() > lengthDrugTable && lengthDrugTable > 0) {
            newRows = newRows + sizeDrugRows() - lengthDrugTable;
        }

        if (sizeScientificRows() > lengthScientificTable && lengthScientificTable > 0) {
            newRows = newRows + sizeScientificRows() - lengthScientificTable;
        }

        if (sizeProxyRows() > lengthProxyTable && lengthProxyTable > 0) {
            newRows = newRows + sizeProxyRows() - lengthProxyTable;
        }

        if (sizeCompanyRows() > lengthCompanyTable && lengthCompanyTable > 0) {
            newRows = newRows + sizeCompanyRows() - lengthCompanyTable;
        }

        return newRows;

    }
}
