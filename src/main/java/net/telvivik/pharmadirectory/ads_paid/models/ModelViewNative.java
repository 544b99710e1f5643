/*
 * An immutable value holder for four boolean flags and fourteen int values, all fixed when the
 * object is built. The package-private constructor is the only way in: it routes every argument
 * through a matching private setter, so nothing outside the class can change a value later. Public
 * getters are the only read path. The class stores values and never checks or changes them.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

/**
 * Instances can only be created by code in this package, because the constructor has no public
 * modifier. Once built, every field is read-only to callers.
 */
public class ModelViewNative {

    /**
     * The four boolean flags are stored exactly as passed and read back through the is-prefixed
     * getters; no combination of them is rejected.
     */
    private boolean checkTextAdLogo;
    private boolean checkImageClose;
    private boolean checkImageReport;
    private boolean checkTextFundedAd;
    /**
     * The fourteen int fields below are kept unvalidated: zero, negative or duplicate values pass
     * through unchanged, so any range check belongs to the code that reads them.
     */
    private int backgroundColorLinearId;
    private int backgroundDrawableLinearId;
    private int colorTextAdLogoId;
    private int backgroundColorTextAdLogoId;
    private int resourceImageReportId;
    private int resourceImageCloseId;
    private int colorTextFundedAdId;
    private int backgroundColorCardIconLogoId;
    private int colorTextBusinessProxyTitleId;
    private int colorTextTitleAdId;
    private int colorTextPostAdId;
    private int backgroundColorCardActionCallUrlAdId;
    private int colorTextActionCallUrlAdId;
    private int backgroundDrawableLinearPhoneId;

    /**
     * Argument order matters: the first four arguments are the flags, then the fourteen ints
     * follow in the same order as the fields, so swapping two adjacent ints compiles silently and
     * stores each value in the wrong field.
     */
    ModelViewNative(boolean checkTextAdLogo,
                    boolean checkImageClose,
                    boolean checkImageReport,
                    boolean checkTextFundedAd,
                    int backgroundColorLinearId,
                    int backgroundDrawableLinearId,
                    int colorTextAdLogoId,
                    int backgroundColorTextAdLogoId,
                    int resourceImageReportId,
                    int resourceImageCloseId,
                    int colorTextFundedAdId,
                    int backgroundColorCardIconLogoId,
                    int colorTextBusinessProxyTitleId,
                    int colorTextTitleAdId,
                    int colorTextPostAdId,
                    int backgroundColorCardActionCallUrlAdId,
                    int colorTextActionCallUrlAdId,
                    int backgroundDrawableLinearPhoneId) {
        // Each value goes through its private setter rather than a direct field write; these calls
        // are the only places the fields are assigned.
        setCheckTextAdLogo(checkTextAdLogo);
        setCheckImageClose(checkImageClose);
        setCheckImageReport(checkImageReport);
        setCheckTextFundedAd(checkTextFundedAd);
        setBackgroundColorLinearId(backgroundColorLinearId);
        setBackgroundDrawableLinearId(backgroundDrawableLinearId);
        setColorTextAdLogoId(colorTextAdLogoId);
        setBackgroundColorTextAdLogoId(backgroundColorTextAdLogoId);
        setResourceImageReportId(resourceImageReportId);
        setResourceImageCloseId(resourceImageCloseId);
        setColorTextFundedAdId(colorTextFundedAdId);
        setBackgroundColorCardIconLogoId(backgroundColorCardIconLogoId);
        setColorTextBusinessProxyTitleId(colorTextBusinessProxyTitleId);
        setColorTextTitleAdId(colorTextTitleAdId);
        setColorTextPostAdId(colorTextPostAdId);
        setBackgroundColorCardActionCallUrlAdId(backgroundColorCardActionCallUrlAdId);
        setColorTextActionCallUrlAdId(colorTextActionCallUrlAdId);
        setBackgroundDrawableLinearPhoneId(backgroundDrawableLinearPhoneId);
    }

    /**
     * Returns the first constructor argument; it never changes after construction because its
     * setter is private.
     */
    public boolean isCheckTextAdLogo() {
        return checkTextAdLogo;
    }

    /**
     * Private, so only the constructor can call it; adding a public setter would make instances
     * mutable for every holder of a reference.
     */
    private void setCheckTextAdLogo(boolean checkTextAdLogo) {
        this.checkTextAdLogo = checkTextAdLogo;
    }

    public boolean isCheckImageClose() {
        return checkImageClose;
    }

    private void setCheckImageClose(boolean checkImageClose) {
        this.checkImageClose = checkImageClose;
    }

    public boolean isCheckImageReport() {
        return checkImageReport;
    }

    private void setCheckImageReport(boolean checkImageReport) {
        this.checkImageReport = checkImageReport;
    }

    public boolean isCheckTextFundedAd() {
        return checkTextFundedAd;
    }

    private void setCheckTextFundedAd(boolean checkTextFundedAd) {
        this.checkTextFundedAd = checkTextFundedAd;
    }

    /**
     * Returns the fifth constructor argument unchanged, including zero or negative values.
     */
    public int getBackgroundColorLinearId() {
        return backgroundColorLinearId;
    }

    private void setBackgroundColorLinearId(int backgroundColorLinearId) {
        this.backgroundColorLinearId = backgroundColorLinearId;
    }

    public int getBackgroundDrawableLinearId() {
        return backgroundDrawableLinearId;
    }

    private void setBackgroundDrawableLinearId(int backgroundDrawableLinearId) {
        this.backgroundDrawableLinearId = backgroundDrawableLinearId;
    }

    public int getColorTextAdLogoId() {
        return colorTextAdLogoId;
    }

    private void setColorTextAdLogoId(int colorTextAdLogoId) {
        this.colorTextAdLogoId = colorTextAdLogoId;
    }

    public int getBackgroundColorTextAdLogoId() {
        return backgroundColorTextAdLogoId;
    }

    private void setBackgroundColorTextAdLogoId(int backgroundColorTextAdLogoId) {
        this.backgroundColorTextAdLogoId = backgroundColorTextAdLogoId;
    }

    public int getResourceImageReportId() {
        return resourceImageReportId;
    }

    private void setResourceImageReportId(int resourceImageReportId) {
        this.resourceImageReportId = resourceImageReportId;
    }

    /**
     * Returns the tenth constructor argument, which the constructor passes in just after the value
     * returned by getResourceImageReportId.
     */
    public int getResourceImageCloseId() {
        return resourceImageCloseId;
    }

    private void setResourceImageCloseId(int resourceImageCloseId) {
        this.resourceImageCloseId = resourceImageCloseId;
    }

    public int getColorTextFundedAdId() {
        return colorTextFundedAdId;
    }

    private void setColorTextFundedAdId(int colorTextFundedAdId) {
        this.colorTextFundedAdId = colorTextFundedAdId;
    }

    public int getBackgroundColorCardIconLogoId() {
        return backgroundColorCardIconLogoId;
    }

    private void setBackgroundColorCardIconLogoId(int backgroundColorCardIconLogoId) {
        this.backgroundColorCardIconLogoId = backgroundColorCardIconLogoId;
    }

    public int getColorTextBusinessProxyTitleId() {
        return colorTextBusinessProxyTitleId;
    }

    private void setColorTextBusinessProxyTitleId(int colorTextBusinessProxyTitleId) {
        this.colorTextBusinessProxyTitleId = colorTextBusinessProxyTitleId;
    }

    public int getColorTextTitleAdId() {
        return colorTextTitleAdId;
    }

    private void setColorTextTitleAdId(int colorTextTitleAdId) {
        this.colorTextTitleAdId = colorTextTitleAdId;
    }

    public int getColorTextPostAdId() {
        return colorTextPostAdId;
    }

    private void setColorTextPostAdId(int colorTextPostAdId) {
        this.colorTextPostAdId = colorTextPostAdId;
    }

    public int getBackgroundColorCardActionCallUrlAdId() {
        return backgroundColorCardActionCallUrlAdId;
    }

    private void setBackgroundColorCardActionCallUrlAdId(int backgroundColorCardActionCallUrlAdId) {
        this.backgroundColorCardActionCallUrlAdId = backgroundColorCardActionCallUrlAdId;
    }

    public int getColorTextActionCallUrlAdId() {
        return colorTextActionCallUrlAdId;
    }

    private void setColorTextActionCallUrlAdId(int colorTextActionCallUrlAdId) {
        this.colorTextActionCallUrlAdId = colorTextActionCallUrlAdId;
    }

    /**
     * Returns the last constructor argument, the eighteenth; like the other getters it reads the
     * field set once during construction.
     */
    public int getBackgroundDrawableLinearPhoneId() {
        return backgroundDrawableLinearPhoneId;
    }

    /**
     * Like every setter here it is only called from the constructor, so this field is written
     * exactly once per instance.
     */
    private void setBackgroundDrawableLinearPhoneId(int backgroundDrawableLinearPhoneId) {
        this.backgroundDrawableLinearPhoneId = backgroundDrawableLinearPhoneId;
    }

}
