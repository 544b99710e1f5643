/*
 * Stores a click id with three strings, a title, details and a status, set once through private
 * setters and read back through getters.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

public class ModelClick {

    private int clickId;
    private String titleStatusClick;
    private String detailsStatusClick;
    private String statusClick;

    /**
     * The three String arguments are positional, so passing details before title compiles and
     * swaps what getTitleStatusClick and getDetailsStatusClick return. None of them is checked for
     * null or empty.
     */
    public ModelClick(int clickId, String titleStatusClick, String detailsStatusClick, String statusClick) {
        setClickId(clickId);
        setTitleStatusClick(titleStatusClick);
        setDetailsStatusClick(detailsStatusClick);
        setStatusClick(statusClick);
    }

    public int getClickId() {
        return clickId;
    }

    private void setClickId(int clickId) {
        this.clickId = clickId;
    }

    public String getTitleStatusClick() {
        return titleStatusClick;
    }

    private void setTitleStatusClick(String titleStatusClick) {
        this.titleStatusClick = titleStatusClick;
    }

    public String getDetailsStatusClick() {
        return detailsStatusClick;
    }

    private void setDetailsStatusClick(String detailsStatusClick) {
        this.detailsStatusClick = detailsStatusClick;
    }

    public String getStatusClick() {
        return statusClick;
    }

    private void setStatusClick(String statusClick) {
        this.statusClick = statusClick;
    }
}
