/*
 * Holds one recipe post with its author names, counts and doctor details as a fixed set of values.
 * The twenty-one constructor arguments are copied into fields through private setters, and the
 * public getters only read them back, so an instance cannot be changed from outside once built. No
 * argument is checked or converted on the way in: nulls, empty strings and negative numbers are
 * stored as given, and dates and times stay as strings. Callers that need typed or validated
 * values must parse them themselves.
 */
package net.telvivik.pharmadirectory.recipe;

/**
 * No equals, hashCode or toString is declared, so two instances built from the same arguments are
 * still different objects when compared.
 */
public class ContactRecipePoset {

    /**
     * The int fields keep whatever the caller passed; no range is enforced, so zero or negative
     * ids are stored unchanged.
     */
    private int recipeId;
    private int recipeUserId;
    private String recipePost;
    private String recipeImage;
    private String recipeStatus;
    private String recipeStatusAnswer;
    /**
     * recipeDate, recipeTime and dateLast have no format rule here, so any reader must parse them
     * exactly as the producer wrote them.
     */
    private String recipeDate;
    private String recipeTime;
    private String dateLast;
    private String firesUserName;
    private String lastUserName;
    private String imgUser;
    /**
     * commentRow and interestedRow are fixed at the values given to the constructor and are never
     * recomputed by this class.
     */
    private int commentRow;
    private int interestedRow;
    private int recIntUserId;
    private int doctorRecId;
    /**
     * The doctor and country strings are stored independently; nothing here keeps the English and
     * Arabic country names consistent with each other.
     */
    private String nameProvinceDoctor;
    private String nameDoctorSpecialty;
    private String nameArRecDoctor;
    private String countryDoctorNameEn;
    private String countryDoctorNameAr;


    /**
     * Argument order must match exactly: long runs of neighbouring parameters share a type, such
     * as the Strings from recipePost to imgUser or the four ints from commentRow to doctorRecId.
     * Swapping two of them at a call site still compiles but stores values in the wrong fields.
     */
    public ContactRecipePoset(int recipeId, int recipeUserId, String recipePost, String recipeImage, String recipeStatus,
                              String recipeStatusAnswer, String recipeDate, String recipeTime, String dateLast,
                              String firesUserName, String lastUserName, String imgUser, int commentRow,int interestedRow,
                              int recIntUserId,int doctorRecId,String nameProvinceDoctor,String nameDoctorSpecialty,
                              String nameArRecDoctor,String countryDoctorNameEn,String countryDoctorNameAr) {

        // Assignments go through the setters, so any check later added to a setter also applies
        // here, the only place the setters are called.
        setRecipeId(recipeId);
        setRecipeUserId(recipeUserId);
        setRecipePost(recipePost);
        setRecipeImage(recipeImage);
        setRecipeStatus(recipeStatus);
        setRecipeStatusAnswer(recipeStatusAnswer);
        setRecipeDate(recipeDate);
        setRecipeTime(recipeTime);
        setDateLast(dateLast);
        setFiresUserName(firesUserName);
        setLastUserName(lastUserName);
        setImgUser(imgUser);
        setCommentRow(commentRow);
        setInterestedRow(interestedRow);
        setRecIntUserId(recIntUserId);
        setDoctorRecId(doctorRecId);
        setNameProvinceDoctor(nameProvinceDoctor);
        setNameDoctorSpecialty(nameDoctorSpecialty);
        setNameArRecDoctor(nameArRecDoctor);
        setCountryDoctorNameEn(countryDoctorNameEn);
        setCountryDoctorNameAr(countryDoctorNameAr);

    }

    public int getRecipeId() {
        return recipeId;
    }

    /**
     * Every setter is private and used only by the constructor, which is what keeps instances
     * unchangeable after construction.
     */
    private void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }

    public int getRecipeUserId() {
        return recipeUserId;
    }

    private void setRecipeUserId(int recipeUserId) {
        this.recipeUserId = recipeUserId;
    }

    public String getRecipePost() {
        return recipePost;
    }

    private void setRecipePost(String recipePost) {
        this.recipePost = recipePost;
    }

    public String getRecipeImage() {
        return recipeImage;
    }

    private void setRecipeImage(String recipeImage) {
        this.recipeImage = recipeImage;
    }

    public String getRecipeStatus() {
        return recipeStatus;
    }

    private void setRecipeStatus(String recipeStatus) {
        this.recipeStatus = recipeStatus;
    }

    public String getRecipeStatusAnswer() {
        return recipeStatusAnswer;
    }

    private void setRecipeStatusAnswer(String recipeStatusAnswer) {
        this.recipeStatusAnswer = recipeStatusAnswer;
    }

    public String getRecipeDate() {
        return recipeDate;
    }

    private void setRecipeDate(String recipeDate) {
        this.recipeDate = recipeDate;
    }

    public String getRecipeTime() {
        return recipeTime;
    }

    private void setRecipeTime(String recipeTime) {
        this.recipeTime = recipeTime;
    }

    public String getDateLast() {
        return dateLast;
    }

    private void setDateLast(String dateLast) {
        this.dateLast = dateLast;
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

    public String getImgUser() {
        return imgUser;
    }

    private void setImgUser(String imgUser) {
        this.imgUser = imgUser;
    }

    public int getCommentRow() {
        return commentRow;
    }

    private void setCommentRow(int commentRow) {
        this.commentRow = commentRow;
    }

    public int getInterestedRow() {
        return interestedRow;
    }

    private void setInterestedRow(int interestedRow) {
        this.interestedRow = interestedRow;
    }

    public int getRecIntUserId() {
        return recIntUserId;
    }

    private void setRecIntUserId(int recIntUserId) {
        this.recIntUserId = recIntUserId;
    }

    public int getDoctorRecId() {
        return doctorRecId;
    }

    private void setDoctorRecId(int doctorRecId) {
        this.doctorRecId = doctorRecId;
    }

    public String getNameProvinceDoctor() {
        return nameProvinceDoctor;
    }

    private void setNameProvinceDoctor(String nameProvinceDoctor) {
        this.nameProvinceDoctor = nameProvinceDoctor;
    }

    public String getNameDoctorSpecialty() {
        return nameDoctorSpecialty;
    }

    private void setNameDoctorSpecialty(String nameDoctorSpecialty) {
        this.nameDoctorSpecialty = nameDoctorSpecialty;
    }

    public String getNameArRecDoctor() {
        return nameArRecDoctor;
    }

    private void setNameArRecDoctor(String nameArRecDoctor) {
        this.nameArRecDoctor = nameArRecDoctor;
    }

    public String getCountryDoctorNameEn() {
        return countryDoctorNameEn;
    }

    private void setCountryDoctorNameEn(String countryDoctorNameEn) {
        this.countryDoctorNameEn = countryDoctorNameEn;
    }

    public String getCountryDoctorNameAr() {
        return countryDoctorNameAr;
    }

    private void setCountryDoctorNameAr(String countryDoctorNameAr) {
        this.countryDoctorNameAr = countryDoctorNameAr;
    }
}
