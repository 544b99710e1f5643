/*
 * Holds a proxy id with a full and a short proxy name, offering three constructors that set all
 * three, only the two names, or only the id and full name.
 */
package net.telvivik.pharmadirectory.models;

public class ModelGroupOrder {
    private int proxyId;
    private String proxyName, shortProxyName;

    public ModelGroupOrder(int proxyId, String proxyName, String shortProxyName) {
        setProxyId(proxyId);
        setProxyName(proxyName);
        setShortProxyName(shortProxyName);
    }

    /**
     * proxyId stays 0 here, the int default.
     */
    public ModelGroupOrder(String proxyName, String shortProxyName) {
        setProxyName(proxyName);
        setShortProxyName(shortProxyName);
    }

    /**
     * shortProxyName stays null here, so callers reading it must allow for null.
     */
    public ModelGroupOrder(int proxyId, String proxyName) {
        setProxyId(proxyId);
        setProxyName(proxyName);
    }

    public int getProxyId() {
        return proxyId;
    }

    private void setProxyId(int proxyId) {
        this.proxyId = proxyId;
    }

    public String getProxyName() {
        return proxyName;
    }

    private void setProxyName(String proxyName) {
        this.proxyName = proxyName;
    }

    public String getShortProxyName() {
        return shortProxyName;
    }

    private void setShortProxyName(String shortProxyName) {
        this.shortProxyName = shortProxyName;
    }
}
