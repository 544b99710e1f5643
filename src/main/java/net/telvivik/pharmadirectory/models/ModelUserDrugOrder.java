/*
 * Carries a drug line: ids for the scientific entry and the proxy, English and Arabic drug names,
 * pack, unit, price and two bonus values, and the English scientific name. It also holds proxy
 * names, optional order quantity, good and note, and a checkOrder flag. Six constructors fill
 * different subsets, and anything left out stays 0, null or false. Prices, bonuses and quantities
 * are held as strings, so callers must parse them before any arithmetic. checkOrder is the only
 * field with a public setter, making it the one value that can change after construction.
 */
package net.telvivik.pharmadirectory.models;

public class ModelUserDrugOrder {
    /**
     * Reads 0 when the object comes from the constructor that takes no id.
     */
    private int id;
    private int scientificId, proxyId;
    private String drugNameEn, drugNameAr;
    /**
     * Stored as text exactly as passed; nothing here parses or validates the numbers they may
     * hold.
     */
    private String pack, unit, price;
    private String cashBonus, yupBonus;
    private String scientificNameEn;
    private String proxyName, shortProxyName;
    private String orderQuantity, orderGood, orderNote;
    /**
     * False unless a constructor that takes it is used or setCheckOrder is called later.
     */
    private boolean checkOrder;

    /**
     * Id only. Every string is null, scientificId and proxyId are 0, and checkOrder is false.
     */
    public ModelUserDrugOrder(int id) {
        setId(id);
    }

    /**
     * Catalogue fields with both proxy names. orderQuantity, orderGood and orderNote stay null and
     * checkOrder stays false.
     */
    public ModelUserDrugOrder(int id, int scientificId, int proxyId, String drugNameEn, String drugNameAr, String pack, String unit, String price, String cashBonus, String yupBonus, String scientificNameEn, String proxyName, String shortProxyName) {
        setId(id);
        setScientificId(scientificId);
        setProxyId(proxyId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPack(pack);
        setUnit(unit);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setScientificNameEn(scientificNameEn);
        setProxyName(proxyName);
        setShortProxyName(shortProxyName);
    }

    /**
     * Same as the thirteen-argument form but with an initial checkOrder value. The order fields
     * still read null.
     */
    public ModelUserDrugOrder(int id, int scientificId, int proxyId, String drugNameEn, String drugNameAr, String pack, String unit, String price, String cashBonus, String yupBonus, String scientificNameEn, String proxyName, String shortProxyName, boolean checkOrder) {
        setId(id);
        setScientificId(scientificId);
        setProxyId(proxyId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPack(pack);
        setUnit(unit);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setScientificNameEn(scientificNameEn);
        setProxyName(proxyName);
        setShortProxyName(shortProxyName);
        setCheckOrder(checkOrder);
    }

    /**
     * Full form with all seventeen values. Thirteen Strings follow the three ints in a row, so a
     * misplaced argument still compiles and is stored under the wrong getter.
     */
    public ModelUserDrugOrder(int id, int scientificId, int proxyId, String drugNameEn, String drugNameAr, String pack, String unit, String price, String cashBonus, String yupBonus, String scientificNameEn, String proxyName, String shortProxyName, String orderQuantity, String orderGood, String orderNote, boolean checkOrder) {
        setId(id);
        setScientificId(scientificId);
        setProxyId(proxyId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPack(pack);
        setUnit(unit);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setScientificNameEn(scientificNameEn);
        setProxyName(proxyName);
        setShortProxyName(shortProxyName);
        setOrderQuantity(orderQuantity);
        setOrderGood(orderGood);
        setOrderNote(orderNote);
        setCheckOrder(checkOrder);
    }

    /**
     * Same values as the full form minus checkOrder, which starts false. These overloads share
     * their leading parameters and differ only by count and the trailing boolean, so leaving off
     * the last argument silently selects this constructor.
     */
    public ModelUserDrugOrder(int id, int scientificId, int proxyId, String drugNameEn, String drugNameAr, String pack, String unit, String price, String cashBonus, String yupBonus, String scientificNameEn, String proxyName, String shortProxyName, String orderQuantity, String orderGood, String orderNote) {
        setId(id);
        setScientificId(scientificId);
        setProxyId(proxyId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPack(pack);
        setUnit(unit);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setScientificNameEn(scientificNameEn);
        setProxyName(proxyName);
        setShortProxyName(shortProxyName);
        setOrderQuantity(orderQuantity);
        setOrderGood(orderGood);
        setOrderNote(orderNote);
    }

    /**
     * Catalogue fields without the proxy names, which read null, and with no order fields.
     */
    public ModelUserDrugOrder(int id, int scientificId, int proxyId, String drugNameEn, String drugNameAr, String pack, String unit, String price, String cashBonus, String yupBonus, String scientificNameEn) {
        setId(id);
        setScientificId(scientificId);
        setProxyId(proxyId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPack(pack);
        setUnit(unit);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setScientificNameEn(scientificNameEn);
    }

    /**
     * Takes no id, so getId returns 0, and proxyName and shortProxyName read null. Its first
     * argument is scientificId, so an int in first position fills a different field here than in
     * the other overloads.
     */
    public ModelUserDrugOrder(int scientificId, int proxyId, String drugNameEn, String drugNameAr, String pack, String unit, String price, String cashBonus, String yupBonus, String scientificNameEn) {
        setScientificId(scientificId);
        setProxyId(proxyId);
        setDrugNameEn(drugNameEn);
        setDrugNameAr(drugNameAr);
        setPack(pack);
        setUnit(unit);
        setPrice(price);
        setCashBonus(cashBonus);
        setYupBonus(yupBonus);
        setScientificNameEn(scientificNameEn);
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

    public String getDrugNameEn() {
        return drugNameEn;
    }

    private void setDrugNameEn(String drugNameEn) {
        this.drugNameEn = drugNameEn;
    }

    public String getDrugNameAr() {
        return drugNameAr;
    }

    private void setDrugNameAr(String drugNameAr) {
        this.drugNameAr = drugNameAr;
    }

    public String getPack() {
        return pack;
    }

    private void setPack(String pack) {
        this.pack = pack;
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

    public String getScientificNameEn() {
        return scientificNameEn;
    }

    private void setScientificNameEn(String scientificNameEn) {
        this.scientificNameEn = scientificNameEn;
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

    public String getOrderQuantity() {
        return orderQuantity;
    }

    private void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getOrderGood() {
        return orderGood;
    }

    private void setOrderGood(String orderGood) {
        this.orderGood = orderGood;
    }

    public String getOrderNote() {
        return orderNote;
    }

    private void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }

    public boolean isCheckOrder() {
        return checkOrder;
    }

    /**
     * Public, unlike every other setter, so callers can flip this flag on an existing instance
     * while every other field stays as constructed.
     */
    public void setCheckOrder(boolean checkOrder) {
        this.checkOrder = checkOrder;
    }
}
