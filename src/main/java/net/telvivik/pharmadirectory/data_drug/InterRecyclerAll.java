package net.telvivik.pharmadirectory.data_drug;

/**
 * Callback from a list row carrying the drug, proxy and scientific ids together.
 */
public interface InterRecyclerAll {
    void onRecAll(String name, int drugId, int proxyId, int scientificId);
}
