/*
 * Pairs an item id with a type string, both set once by the constructor and exposed only through
 * getters; neither is validated.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

public class ModelCheckItemAd {

    private int itemId;
    private String typeItem;

    public ModelCheckItemAd(int itemId, String typeItem) {
        setItemId(itemId);
        setTypeItem(typeItem);
    }

    public int getItemId() {
        return itemId;
    }

    private void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getTypeItem() {
        return typeItem;
    }

    private void setTypeItem(String typeItem) {
        this.typeItem = typeItem;
    }
}
