/*
 * Holds one price entry: an id, a price, two bonus values and a spare field, all kept as Strings.
 * They are set once by the constructor through private setters.
 */
package net.telvivik.pharmadirectory;

public class ContactPrice {
    private String id;
    private String price;
    private String cashBonus;
    private String yupBonus;
    private String spare1;

    /**
     * Nothing is parsed here. Callers must convert the price and bonus strings before doing
     * arithmetic, and handle a null or non-numeric value at that point.
     */
    public ContactPrice(String id, String price, String cashBonus, String yupBonus, String spare1) {

        setId(id);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setSpare1(spare1);
    }

    public String getId() {
        return id;
    }

    private void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    private void setPrice(String price) {
        this.price = price;
    }

    public String getCashBonus() {
        return cashBonus;
    }

    private void setCashBonus(String cashBonus) {
        this.cashBonus = cashBonus;
    }

    public String getYupBonus() {
        return yupBonus;
    }

    private void setYupBonus(String yupBonus) {
        this.yupBonus = yupBonus;
    }

    public String getSpare1() {
        return spare1;
    }

    private void setSpare1(String spare1) {
        this.spare1 = spare1;
    }
}
