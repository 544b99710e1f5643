/*
 * Holds a proxy's id with its two names, proxyName_ar and proxyName_en, all Strings set only
 * through the constructor.
 */
package net.telvivik.pharmadirectory;

public class ContactProxy {
    private String proxyId;
    private String proxyName_ar;
    private String proxyName_en;

    /**
     * Values are stored as given. The two name arguments share a type, so swapping them still
     * compiles.
     */
    public ContactProxy(String proxyId,String proxyName_ar, String proxyName_en) {
        setProxyId(proxyId);
        setProxyName_ar(proxyName_ar);
        setProxyName_en(proxyName_en);
    }

    public String getProxyId() {
        return proxyId;
    }

    private void setProxyId(String proxyId) {
        this.proxyId = proxyId;
    }

    public String getProxyName_ar() {
        return proxyName_ar;
    }

    private void setProxyName_ar(String proxyName_ar) {
        this.proxyName_ar = proxyName_ar;
    }

    public String getProxyName_en() {
        return proxyName_en;
    }

    private void setProxyName_en(String proxyName_en) {
        this.proxyName_en = proxyName_en;
    }
}
