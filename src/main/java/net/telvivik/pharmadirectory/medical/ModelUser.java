/*
 * Holds a user's ids, role and contact details, with two constructors. The four-argument form sets
 * only userId, the names and the image. That form leaves id and medicalId at 0 and roleType,
 * emailUser and phoneUser null. The private setters keep every value fixed after construction.
 */
package net.telvivik.pharmadirectory.medical;

public class ModelUser {

    private int id;
    private int medicalId;
    private int userId;
    private String roleType;
    private String firesUserName;
    private String lastUserName;
    private String emailUser;
    private String phoneUser;
    /**
     * The field starts with a capital letter while its parameter and accessors use imgUser. Java
     * treats these as distinct identifiers, so any rename must keep the two apart.
     */
    private String ImgUser;

    /**
     * Short form: getId and getMedicalId return 0, and the role, email and phone getters return
     * null.
     */
    public ModelUser(int userId, String firesUserName, String lastUserName, String imgUser) {
        setUserId(userId);
        setFiresUserName(firesUserName);
        setLastUserName(lastUserName);
        setImgUser(imgUser);
    }

    /**
     * Full form that sets all nine fields.
     */
    public ModelUser(int id, int medicalId, int userId, String roleType, String firesUserName, String lastUserName, String emailUser, String phoneUser, String imgUser) {
        setId(id);
        setMedicalId(medicalId);
        setUserId(userId);
        setRoleType(roleType);
        setFiresUserName(firesUserName);
        setLastUserName(lastUserName);
        setEmailUser(emailUser);
        setPhoneUser(phoneUser);
        setImgUser(imgUser);
    }

    public int getId() {
        return id;
    }

    private void setId(int id) {
        this.id = id;
    }

    public int getMedicalId() {
        return medicalId;
    }

    private void setMedicalId(int medicalId) {
        this.medicalId = medicalId;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public String getRoleType() {
        return roleType;
    }

    private void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getFiresUserName() {
        return firesUserName;
    }

    private void setFiresUserName(String firesUserName) {
        this.firesUserName = firesUserName;
    }

    public String getLastUserName() {
        return lastUserName;
    }

    private void setLastUserName(String lastUserName) {
        this.lastUserName = lastUserName;
    }

    public String getEmailUser() {
        return emailUser;
    }

    private void setEmailUser(String emailUser) {
        this.emailUser = emailUser;
    }

    public String getPhoneUser() {
        return phoneUser;
    }

    private void setPhoneUser(String phoneUser) {
        this.phoneUser = phoneUser;
    }

    public String getImgUser() {
        return ImgUser;
    }

    private void setImgUser(String imgUser) {
        // No this prefix is needed because the field ImgUser and the parameter imgUser differ in
        // case. Renaming the field to imgUser would make this line assign the parameter to itself.
        ImgUser = imgUser;
    }
}
