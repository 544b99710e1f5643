/*
 * Holds one quantity line: an id, a name, and quantity, unit, price and quantity-price values, all
 * kept as strings. Values can only be set through the constructor because every setter is private.
 */
package net.telvivik.pharmadirectory.order_drug;

public class ModelArrayListQuantity {
    private int id;
    private String nameEnAr;
    private String quantity;
    private String unit;
    private String price;
    /**
     * Stored exactly as passed in and not computed here from quantity and price.
     */
    private String quantityPrice;

    /**
     * The only way to fill the object. Once it is constructed, code outside this class can read
     * the fields but cannot change them.
     */
    public ModelArrayListQuantity(int id, String nameEnAr, String quantity, String unit, String price, String quantityPrice) {
        setId(id);
        setNameEnAr(nameEnAr);
        setQuantity(quantity);
        setUnit(unit);
        setPrice(price);
        setQuantityPrice(quantityPrice);
    }

    public int getId() {
        return id;
    }

    private void setId(int id) {
        this.id = id;
    }

    public String getNameEnAr() {
        return nameEnAr;
    }

    private void setNameEnAr(String nameEnAr) {
        this.nameEnAr = nameEnAr;
    }

    public String getQuantity() {
        return quantity;
    }

    private void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    private void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return price;
    }

    private void setPrice(String price) {
        this.price = price;
    }

    public String getQuantityPrice() {
        return quantityPrice;
    }

    private void setQuantityPrice(String quantityPrice) {
        this.quantityPrice = quantityPrice;
    }
}
