/*
 * Holds a proxy's id with its Arabic and English names, plus optional summary names. Both
 * constructors assign through private setters, so values are fixed after construction.
 */
package net.telvivik.pharmadirectory.models;

public class ModelProxy {

    /**
     * Set by both constructors.
     */
    private int proxyId;
    private String proxyNameAr;
    private String proxyNameEn;
    /**
     * Null unless the five-argument constructor was used.
     */
    private String summaryProxyNameAr;
    private String summaryProxyNameEn;

    /**
     * Short form: summaryProxyNameAr and summaryProxyNameEn are not set here, so their getters
     * return null for objects built this way.
     */
    public ModelProxy(int proxyId, String proxyNameAr, String proxyNameEn) {
        setProxyId(proxyId);
        setProxyNameAr(proxyNameAr);
        setProxyNameEn(proxyNameEn);
    }
    /**
     * Full form; the summary names are stored as passed, and nothing ties them to the full names.
     */
    public ModelProxy(int proxyId, String proxyNameAr, String proxyNameEn, String summaryProxyNameAr
                        , String summaryProxyNameEn) {
        setProxyId(proxyId);
        setProxyNameAr(proxyNameAr);
        setProxyNameEn(proxyNameEn);
        setSummaryProxyNameAr(summaryProxyNameAr);
        setSummaryProxyNameEn(summaryProxyNameEn);
    }

    public int getProxyId() {
        return proxyId;
    }

    private void setProxyId(int proxyId) {
        this.proxyId = proxyId;
    }

    public String getProxyNameAr() {
        return proxyNameAr;
    }

    private void setProxyNameAr(String proxyNameAr) {
        this.proxyNameAr = proxyNameAr;
    }

    public String getProxyNameEn() {
        return proxyNameEn;
    }

    private void setProxyNameEn(String proxyNameEn) {
        this.proxyNameEn = proxyNameEn;
    }

    public String getSummaryProxyNameAr() {
        return summaryProxyNameAr;
    }

    private void setSummaryProxyNameAr(String summaryProxyNameAr) {
        this.summaryProxyNameAr = summaryProxyNameAr;
    }

    public String getSummaryProxyNameEn() {
        return summaryProxyNameEn;
    }

    private void setSummaryProxyNameEn(String summaryProxyNameEn) {
        this.summaryProxyNameEn = summaryProxyNameEn;
    }
}
