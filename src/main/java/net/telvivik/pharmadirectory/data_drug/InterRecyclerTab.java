package net.telvivik.pharmadirectory.data_drug;

/**
 * Callback with an action key, the tab number and the drug id.
 */
public interface InterRecyclerTab {
    void onRecTab(String name, int numTab, int drugId);
}
