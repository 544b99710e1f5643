/*
 * Holds statistics for an ad in one flat record: ids, view and click counts, per-date and total
 * counters, counters split by phone identifier, balance figures, prices, location text, and a date
 * and a time. Two constructors fill it. The full one passes each of its 34 arguments to a private
 * setter, while the short one sets only the statistics id, ad id, amount, balance total and
 * balance item. Only the getters are public, so no value changes after construction. Nothing here
 * computes a total from the other counters; each number is returned as the caller supplied it.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

public class ModelStatistics {

    /**
     * Identifiers for the statistics row and the records it points to; they are plain ints with no
     * check for zero or negative values.
     */
    private int statisticsId;
    private int adsId;
    private int shapeMediaAdminId;
    private int identifierId;
    private int userId;
    private int paidId;
    /**
     * Kept apart from the aggregate counters below; the class does not require views plus clicks
     * to match any total.
     */
    private int views;
    private int clicks;

    private int statisticsRowViewsByDate;
    private int statisticsRowClicksByDate;

    /**
     * statisticsTotalAllViewsClicks is not computed from the two totals after it. If a caller
     * passes 10 views and 4 clicks with an all-total of 12, the getters return 10, 4 and 12
     * unchanged.
     */
    private int statisticsTotalAllViewsClicks;
    private int statisticsTotalViews;
    private int statisticsTotalClicks;

    private int statisticsTotalAllViewsClicksByOtherThanThat;
    private int statisticsTotalViewsByOtherThanThat;
    private int statisticsTotalClicksByOtherThanThat;

    private int rowPhoneIdentifierIdOnlyViewsClicks;
    private int rowPhoneIdentifierIdOnlyViews;
    private int rowPhoneIdentifierIdOnlyClicks;

    private int numberViewsPhone;
    private int numberClicksPhone;

    /**
     * Money amounts are doubles, so sums carry binary rounding error; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double amountValue;
    private double balanceTotal;

    /**
     * Both balance strings are plain text, and the date is not parsed, so its format is whatever
     * the caller supplied.
     */
    private String balanceItem;
    private String balanceDateBeforPrevious;

    /**
     * Prices are strings here, unlike amountValue and balanceTotal, so they must be parsed before
     * they can be used in arithmetic.
     */
    private String viewPrice;
    private String clickPrice;

    private String country;
    private String province;
    private String directorate;
    /**
     * Coordinates are kept as strings and are not range-checked, so a latitude outside -90..90
     * would still be stored.
     */
    private String mapLat;
    private String mapLong;

    /**
     * Date and time are separate unparsed strings; combining or comparing them is left to callers.
     */
    private String statisticsDate;
    private String statisticsTime;


    /**
     * Arguments must come in exactly the declared order. Most are adjacent ints of the same type,
     * so swapping two of them compiles without error and stores each count under the wrong field.
     */
    public ModelStatistics(int statisticsId, int adsId, int shapeMediaAdminId, int identifierId, int userId, int paidId, int views, int clicks, int statisticsRowViewsByDate, int statisticsRowClicksByDate, int statisticsTotalAllViewsClicks, int statisticsTotalViews, int statisticsTotalClicks, int statisticsTotalAllViewsClicksByOtherThanThat, int statisticsTotalViewsByOtherThanThat, int statisticsTotalClicksByOtherThanThat, int rowPhoneIdentifierIdOnlyViewsClicks, int rowPhoneIdentifierIdOnlyViews, int rowPhoneIdentifierIdOnlyClicks, int numberViewsPhone, int numberClicksPhone, double amountValue, double balanceTotal, String balanceItem, String balanceDateBeforPrevious, String viewPrice, String clickPrice, String country, String province, String directorate, String mapLat, String mapLong, String statisticsDate, String statisticsTime) {
        setStatisticsId(statisticsId);
        setAdsId(adsId);
        setShapeMediaAdminId(shapeMediaAdminId);
        setIdentifierId(identifierId);
        setUserId(userId);
        setPaidId(paidId);
        setViews(views);
        setClicks(clicks);


        setStatisticsRowViewsByDate(statisticsRowViewsByDate);
        setStatisticsRowClicksByDate(statisticsRowClicksByDate);

        setStatisticsTotalAllViewsClicks(statisticsTotalAllViewsClicks);
        setStatisticsTotalViews(statisticsTotalViews);
        setStatisticsTotalClicks(statisticsTotalClicks);

        setStatisticsTotalAllViewsClicksByOtherThanThat(statisticsTotalAllViewsClicksByOtherThanThat);
        setStatisticsTotalViewsByOtherThanThat(statisticsTotalViewsByOtherThanThat);
        setStatisticsTotalClicksByOtherThanThat(statisticsTotalClicksByOtherThanThat);

        setRowPhoneIdentifierIdOnlyViewsClicks(rowPhoneIdentifierIdOnlyViewsClicks);
        setRowPhoneIdentifierIdOnlyViews(rowPhoneIdentifierIdOnlyViews);
        setRowPhoneIdentifierIdOnlyClicks(rowPhoneIdentifierIdOnlyClicks);

        setNumberViewsPhone(numberViewsPhone);
        setNumberClicksPhone(numberClicksPhone);
        setAmountValue(amountValue);
        setBalanceTotal(balanceTotal);

        setBalanceItem(balanceItem);
        setBalanceDateBeforPrevious(balanceDateBeforPrevious);

        setViewPrice(viewPrice);
        setClickPrice(clickPrice);
        setCountry(country);
        setProvince(province);
        setDirectorate(directorate);
        setMapLat(mapLat);
        setMapLong(mapLong);
        setStatisticsDate(statisticsDate);
        setStatisticsTime(statisticsTime);
    }


    /**
     * Short constructor for balance data that sets only these five fields. On objects built here,
     * every other int getter returns 0 and every other String getter returns null, which are
     * Java's field defaults. A caller therefore cannot tell from getViews() returning 0 whether
     * the views were zero or never loaded.
     */
    public ModelStatistics(int statisticsId, int adsId, double amountValue, double balanceTotal, String balanceItem) {
        setStatisticsId(statisticsId);
        setAdsId(adsId);
        setAmountValue(amountValue);
        setBalanceTotal(balanceTotal);
        setBalanceItem(balanceItem);
    }

    public int getStatisticsId() {
        return statisticsId;
    }

    /**
     * Setters are private, so the constructors make the only writes. A statistic cannot be updated
     * in place; a changed value needs a new object.
     */
    private void setStatisticsId(int statisticsId) {
        this.statisticsId = statisticsId;
    }

    public int getAdsId() {
        return adsId;
    }

    private void setAdsId(int adsId) {
        this.adsId = adsId;
    }

    public int getShapeMediaAdminId() {
        return shapeMediaAdminId;
    }

    private void setShapeMediaAdminId(int shapeMediaAdminId) {
        this.shapeMediaAdminId = shapeMediaAdminId;
    }

    public int getIdentifierId() {
        return identifierId;
    }

    private void setIdentifierId(int identifierId) {
        this.identifierId = identifierId;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPaidId() {
        return paidId;
    }

    private void setPaidId(int paidId) {
        this.paidId = paidId;
    }

    public int getViews() {
        return views;
    }

    private void setViews(int views) {
        this.views = views;
    }

    public int getClicks() {
        return clicks;
    }

    private void setClicks(int clicks) {
        this.clicks = clicks;
    }

    // ------------ Row Statistics By Date ----------- //
    public int getStatisticsRowViewsByDate() {
        return statisticsRowViewsByDate;
    }

    private void setStatisticsRowViewsByDate(int statisticsRowViewsByDate) {
        this.statisticsRowViewsByDate = statisticsRowViewsByDate;
    }

    public int getStatisticsRowClicksByDate() {
        return statisticsRowClicksByDate;
    }

    private void setStatisticsRowClicksByDate(int statisticsRowClicksByDate) {
        this.statisticsRowClicksByDate = statisticsRowClicksByDate;
    }


    // Total All Statistics

    public int getStatisticsTotalAllViewsClicks() {
        return statisticsTotalAllViewsClicks;
    }

    private void setStatisticsTotalAllViewsClicks(int statisticsTotalAllViewsClicks) {
        this.statisticsTotalAllViewsClicks = statisticsTotalAllViewsClicks;
    }

    public int getStatisticsTotalViews() {
        return statisticsTotalViews;
    }

    private void setStatisticsTotalViews(int statisticsTotalViews) {
        this.statisticsTotalViews = statisticsTotalViews;
    }

    public int getStatisticsTotalClicks() {
        return statisticsTotalClicks;
    }

    private void setStatisticsTotalClicks(int statisticsTotalClicks) {
        this.statisticsTotalClicks = statisticsTotalClicks;
    }


    // Total All Statistics By Other Than That

    public int getStatisticsTotalAllViewsClicksByOtherThanThat() {
        // As with the plain totals, the three ByOtherThanThat counters need not add up
        // consistently; each is returned as passed.
        return statisticsTotalAllViewsClicksByOtherThanThat;
    }

    private void setStatisticsTotalAllViewsClicksByOtherThanThat(int statisticsTotalAllViewsClicksByOtherThanThat) {
        this.statisticsTotalAllViewsClicksByOtherThanThat = statisticsTotalAllViewsClicksByOtherThanThat;
    }

    public int getStatisticsTotalViewsByOtherThanThat() {
        return statisticsTotalViewsByOtherThanThat;
    }

    private void setStatisticsTotalViewsByOtherThanThat(int statisticsTotalViewsByOtherThanThat) {
        this.statisticsTotalViewsByOtherThanThat = statisticsTotalViewsByOtherThanThat;
    }

    public int getStatisticsTotalClicksByOtherThanThat() {
        return statisticsTotalClicksByOtherThanThat;
    }

    private void setStatisticsTotalClicksByOtherThanThat(int statisticsTotalClicksByOtherThanThat) {
        this.statisticsTotalClicksByOtherThanThat = statisticsTotalClicksByOtherThanThat;
    }


    // Row Statistics By Phone Identifier

    public int getRowPhoneIdentifierIdOnlyViewsClicks() {
        // The phone-identifier counters are stored independently of identifierId; nothing inside
        // this class links them to that id.
        return rowPhoneIdentifierIdOnlyViewsClicks;
    }

    private void setRowPhoneIdentifierIdOnlyViewsClicks(int rowPhoneIdentifierIdOnlyViewsClicks) {
        this.rowPhoneIdentifierIdOnlyViewsClicks = rowPhoneIdentifierIdOnlyViewsClicks;
    }

    public int getRowPhoneIdentifierIdOnlyViews() {
        return rowPhoneIdentifierIdOnlyViews;
    }

    private void setRowPhoneIdentifierIdOnlyViews(int rowPhoneIdentifierIdOnlyViews) {
        this.rowPhoneIdentifierIdOnlyViews = rowPhoneIdentifierIdOnlyViews;
    }

    public int getRowPhoneIdentifierIdOnlyClicks() {
        return rowPhoneIdentifierIdOnlyClicks;
    }

    private void setRowPhoneIdentifierIdOnlyClicks(int rowPhoneIdentifierIdOnlyClicks) {
        this.rowPhoneIdentifierIdOnlyClicks = rowPhoneIdentifierIdOnlyClicks;
    }

    /**
     * numberViewsPhone and numberClicksPhone also appear in ModelPaymentSetting. This class holds
     * its own copies and does not read them from there.
     */
    public int getNumberViewsPhone() {
        return numberViewsPhone;
    }

    private void setNumberViewsPhone(int numberViewsPhone) {
        this.numberViewsPhone = numberViewsPhone;
    }

    public int getNumberClicksPhone() {
        return numberClicksPhone;
    }

    private void setNumberClicksPhone(int numberClicksPhone) {
        this.numberClicksPhone = numberClicksPhone;
    }

    public double getAmountValue() {
        return amountValue;
    }

    private void setAmountValue(double amountValue) {
        this.amountValue = amountValue;
    }

    public double getBalanceTotal() {
        return balanceTotal;
    }

    private void setBalanceTotal(double balanceTotal) {
        this.balanceTotal = balanceTotal;
    }

    public String getBalanceItem() {
        return balanceItem;
    }

    private void setBalanceItem(String balanceItem) {
        this.balanceItem = balanceItem;
    }

    /**
     * Returns null for objects built with the short constructor, since only the full constructor
     * assigns this field.
     */
    public String getBalanceDateBeforPrevious() {
        return balanceDateBeforPrevious;
    }

    private void setBalanceDateBeforPrevious(String balanceDateBeforPrevious) {
        this.balanceDateBeforPrevious = balanceDateBeforPrevious;
    }

    public String getViewPrice() {
        return viewPrice;
    }

    private void setViewPrice(String viewPrice) {
        this.viewPrice = viewPrice;
    }

    public String getClickPrice() {
        return clickPrice;
    }

    private void setClickPrice(String clickPrice) {
        this.clickPrice = clickPrice;
    }

    /**
     * The location getters return the text exactly as passed, null included; the short constructor
     * leaves all five as null.
     */
    public String getCountry() {
        return country;
    }

    private void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    private void setProvince(String province) {
        this.province = province;
    }

    public String getDirectorate() {
        return directorate;
    }

    private void setDirectorate(String directorate) {
        this.directorate = directorate;
    }

    public String getMapLat() {
        return mapLat;
    }

    private void setMapLat(String mapLat) {
        this.mapLat = mapLat;
    }

    public String getMapLong() {
        return mapLong;
    }

    private void setMapLong(String mapLong) {
        this.mapLong = mapLong;
    }

    /**
     * Returns null unless the full constructor was used; no default date is filled in.
     */
    public String getStatisticsDate() {
        return statisticsDate;
    }

    private void setStatisticsDate(String statisticsDate) {
        this.statisticsDate = statisticsDate;
    }

    public String getStatisticsTime() {
        return statisticsTime;
    }

    private void setStatisticsTime(String statisticsTime) {
        this.statisticsTime = statisticsTime;
    }
}
