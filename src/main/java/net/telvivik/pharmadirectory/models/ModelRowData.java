/*
 * Holds a row of related integer ids: rowViewAllId, id, and the scientific, proxy and company ids.
 * The two constructors differ only in argument count, and all setters are private.
 */
package net.telvivik.pharmadirectory.models;

public class ModelRowData {

    private int rowViewAllId;
    private int id;
    private int scientificId;
    private int proxyId;
    private int companyId;

    public ModelRowData(int rowViewAllId, int id, int scientificId, int proxyId, int companyId) {
        setRowViewAllId(rowViewAllId);
        setId(id);
        setScientificId(scientificId);
        setProxyId(proxyId);
        setCompanyId(companyId);
    }

    /**
     * Four-argument form that starts at id and leaves rowViewAllId at 0. For example, new
     * ModelRowData(7, 1, 2, 3) gives id 7, scientificId 1, proxyId 2, companyId 3 and rowViewAllId
     * 0, while new ModelRowData(9, 7, 1, 2, 3) sets the same four and also rowViewAllId 9.
     */
    public ModelRowData(int id, int scientificId, int proxyId, int companyId) {
        setId(id);
        setScientificId(scientificId);
        setProxyId(proxyId);
        setCompanyId(companyId);
    }

    public int getRowViewAllId() {
        return rowViewAllId;
    }

    private void setRowViewAllId(int rowViewAllId) {
        this.rowViewAllId = rowViewAllId;
    }

    public int getId() {
        return id;
    }

    private void setId(int id) {
        this.id = id;
    }

    public int getScientificId() {
        return scientificId;
    }

    private void setScientificId(int scientificId) {
        this.scientificId = scientificId;
    }

    public int getProxyId() {
        return proxyId;
    }

    private void setProxyId(int proxyId) {
        this.proxyId = proxyId;
    }

    public int getCompanyId() {
        return companyId;
    }

    private void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

}
