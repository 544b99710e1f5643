/*
 * Holds an id and the dataBan, post and phone strings. These values are fixed at construction,
 * since every setter is private.
 */
package net.telvivik.pharmadirectory.models;

public class ModelAppService {

    private int id;
    private String nameService;
    private String dataBan;
    private String post;
    private String phone;
    private String phoneType;
    private String email;
    private String webSite;
    private String messageWhatsApp;

    /**
     * The only constructor fills four of the nine fields. getNameService(), getPhoneType(),
     * getEmail(), getWebSite() and getMessageWhatsApp() therefore return null on every instance it
     * builds.
     */
    public ModelAppService(int id,
                           String dataBan,
                           String post,
                           String phone) {
        setId(id);
        setDataBan(dataBan);
        setPost(post);
        setPhone(phone);
    }

    /**
     * The id is a primitive taken straight from the constructor, so it reads whatever int was
     * passed, with no check on range.
     */
    public int getId() {
        return id;
    }

    private void setId(int id) {
        this.id = id;
    }

    public String getNameService() {
        return nameService;
    }

    private void setNameService(String nameService) {
        this.nameService = nameService;
    }

    public String getDataBan() {
        return dataBan;
    }

    private void setDataBan(String dataBan) {
        this.dataBan = dataBan;
    }

    public String getPost() {
        return post;
    }

    private void setPost(String post) {
        this.post = post;
    }

    /**
     * The phone number is kept as text, so leading zeros or a plus sign survive unchanged. No
     * format check is made.
     */
    public String getPhone() {
        return phone;
    }

    private void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneType() {
        return phoneType;
    }

    private void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getEmail() {
        return email;
    }

    private void setEmail(String email) {
        this.email = email;
    }

    public String getWebSite() {
        return webSite;
    }

    private void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getMessageWhatsApp() {
        return messageWhatsApp;
    }

    private void setMessageWhatsApp(String messageWhatsApp) {
        this.messageWhatsApp = messageWhatsApp;
    }
}
