/*
 * Groups the contact targets attached to one ad: a click id, the ad id, and six strings. The
 * strings are a phone number and its type, an app install link, a website link, an email and a
 * WhatsApp message. The constructor fixes all values through private setters, and they are read
 * back through getters. There are no format checks, so any string may be null or empty as
 * supplied.
 */
package net.telvivik.pharmadirectory.ads_paid.models;

public class ModelCallLinksClick {

    private int clickId;
    private int adsId;
    private String phoneNumber;
    private String phoneType;
    private String installationLinkApp;
    private String websiteLink;
    private String email;
    private String messageWhatsApp;

    /**
     * Six of the eight parameters are Strings in a row. Swapping, for example, websiteLink and
     * installationLinkApp compiles and silently stores each link under the other's getter.
     */
    public ModelCallLinksClick(int clickId, int adsId, String phoneNumber, String phoneType,
                               String installationLinkApp, String websiteLink, String email,
                               String messageWhatsApp) {
        setClickId(clickId);
        setAdsId(adsId);
        setPhoneNumber(phoneNumber);
        setPhoneType(phoneType);
        setInstallationLinkApp(installationLinkApp);
        setWebsiteLink(websiteLink);
        setEmail(email);
        setMessageWhatsApp(messageWhatsApp);
    }

    public int getClickId() {
        return clickId;
    }

    private void setClickId(int clickId) {
        this.clickId = clickId;
    }

    public int getAdsId() {
        return adsId;
    }

    private void setAdsId(int adsId) {
        this.adsId = adsId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    private void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneType() {
        return phoneType;
    }

    private void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getInstallationLinkApp() {
        return installationLinkApp;
    }

    private void setInstallationLinkApp(String installationLinkApp) {
        this.installationLinkApp = installationLinkApp;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    private void setWebsiteLink(String websiteLink) {
        this.websiteLink = websiteLink;
    }

    public String getEmail() {
        return email;
    }

    private void setEmail(String email) {
        this.email = email;
    }

    public String getMessageWhatsApp() {
        return messageWhatsApp;
    }

    private void setMessageWhatsApp(String messageWhatsApp) {
        this.messageWhatsApp = messageWhatsApp;
    }
}
