/*
 * Groups a phone number, a phone type, a message string and an email address for one entry; all
 * four are plain strings set by the constructor and then only read.
 */
package net.telvivik.pharmadirectory.models;

public class ModelPhoneEmail {
    private String phoneNumber;
    private String phoneType;
    private String messageWhatsApp;
    private String emailAddress;

    /**
     * All four parameters are Strings, so order is the only guard: number, type, message, email;
     * no format check is made on the number or the address.
     */
    public ModelPhoneEmail(String phoneNumber, String phoneType, String messageWhatsApp, String emailAddress) {
        setPhoneNumber(phoneNumber);
        setPhoneType(phoneType);
        setMessageWhatsApp(messageWhatsApp);
        setEmailAddress(emailAddress);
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

    public String getMessageWhatsApp() {
        return messageWhatsApp;
    }

    private void setMessageWhatsApp(String messageWhatsApp) {
        this.messageWhatsApp = messageWhatsApp;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    private void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
