/*
 * Holds one send record: ids, a role, date and time strings, and names and images of the people
 * involved, plus nameAr and nameEn. The two constructors fill different name groups. The first
 * sets the owner* and us* groups. The second sets the plain firesUserName, lastUserName and
 * imgUser group. Whichever group a constructor skips stays null, so a reader must know which
 * constructor built the object before choosing which getters to trust. The private setters make
 * every field fixed after construction.
 */
package net.telvivik.pharmadirectory.medical;

public class ModelSendUser {
    private int id;
    private int userId;
    private int sendUserId;
    private int medicalId;
    private String roleType;
    /**
     * Date and time are kept as plain strings, exactly as received. No parsing or format check
     * happens here.
     */
    private String varDate;
    private String varTime;
    /**
     * Owner group: set only by the fifteen-argument constructor, and null otherwise.
     */
    private String ownerFiresUserName;
    private String ownerLastUserName;
    private String
            ownerImgUser;
    /**
     * The us* group is also set only by the fifteen-argument constructor. It sits alongside the
     * owner group, so one record can carry two separate people.
     */
    private String usFiresUserName;
    private String usLastUserName;
    private String usImgUser;
    /**
     * Plain user group: set only by the twelve-argument constructor. It stays null when the
     * owner/us constructor is used.
     */
    private String firesUserName;
    private String lastUserName;
    private String imgUser;
    private String nameAr;
    private String nameEn;

    /**
     * Fills the owner and us name groups and leaves firesUserName, lastUserName and imgUser null.
     */
    public ModelSendUser(int id, int userId, int sendUserId, int medicalId, String roleType, String varDate, String varTime, String ownerFiresUserName, String ownerLastUserName, String ownerImgUser, String usFiresUserName, String usLastUserName, String usImgUser, String nameAr, String nameEn) {
        setId(id);
        setUserId(userId);
        setSendUserId(sendUserId);
        setMedicalId(medicalId);
        setRoleType(roleType);
        setVarDate(varDate);
        setVarTime(varTime);
        setOwnerFiresUserName(ownerFiresUserName);
        setOwnerLastUserName(ownerLastUserName);
        setOwnerImgUser(ownerImgUser);
        setUsFiresUserName(usFiresUserName);
        setUsLastUserName(usLastUserName);
        setUsImgUser(usImgUser);
        setNameAr(nameAr);
        setNameEn(nameEn);
    }

    /**
     * Fills the single plain user group and leaves all six owner* and us* fields null.
     */
    public ModelSendUser(int id, int userId, int sendUserId, int medicalId, String roleType, String varDate, String varTime, String firesUserName, String lastUserName, String imgUser, String nameAr, String nameEn) {
        setId(id);
        setUserId(userId);
        setSendUserId(sendUserId);
        setMedicalId(medicalId);
        setRoleType(roleType);
        setVarDate(varDate);
        setVarTime(varTime);
        setFiresUserName(firesUserName);
        setLastUserName(lastUserName);
        setImgUser(imgUser);
        setNameAr(nameAr);
        setNameEn(nameEn);
    }

    // Normal
    public int getId() {
        return id;
    }

    /**
     * All setters are private and called only from the constructors, so every value is fixed once
     * the object is built.
     */
    private void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSendUserId() {
        return sendUserId;
    }

    private void setSendUserId(int sendUserId) {
        this.sendUserId = sendUserId;
    }

    public int getMedicalId() {
        return medicalId;
    }

    private void setMedicalId(int medicalId) {
        this.medicalId = medicalId;
    }

    public String getRoleType() {
        return roleType;
    }

    private void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getVarDate() {
        return varDate;
    }

    private void setVarDate(String varDate) {
        this.varDate = varDate;
    }

    public String getVarTime() {
        return varTime;
    }

    private void setVarTime(String varTime) {
        this.varTime = varTime;
    }

    // UserOwner
    public String getOwnerFiresUserName() {
        return ownerFiresUserName;
    }

    private void setOwnerFiresUserName(String ownerFiresUserName) {
        this.ownerFiresUserName = ownerFiresUserName;
    }

    public String getOwnerLastUserName() {
        return ownerLastUserName;
    }

    private void setOwnerLastUserName(String ownerLastUserName) {
        this.ownerLastUserName = ownerLastUserName;
    }

    public String getOwnerImgUser() {
        return ownerImgUser;
    }

    private void setOwnerImgUser(String ownerImgUser) {
        this.ownerImgUser = ownerImgUser;
    }

    public String getUsFiresUserName() {
        return usFiresUserName;
    }

    private void setUsFiresUserName(String usFiresUserName) {
        this.usFiresUserName = usFiresUserName;
    }

    public String getUsLastUserName() {
        return usLastUserName;
    }

    private void setUsLastUserName(String usLastUserName) {
        this.usLastUserName = usLastUserName;
    }

    public String getUsImgUser() {
        return usImgUser;
    }

    private void setUsImgUser(String usImgUser) {
        this.usImgUser = usImgUser;
    }


    // User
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

    public String getImgUser() {
        return imgUser;
    }

    private void setImgUser(String imgUser) {
        this.imgUser = imgUser;
    }

    /**
     * nameAr and nameEn are set by both constructors, so they are the only strings filled in
     * either form.
     */
    public String getNameAr() {
        return nameAr;
    }

    private void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    private void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }
}
