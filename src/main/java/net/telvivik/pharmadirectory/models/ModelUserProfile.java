/*
 * Holds a full user profile: three int ids, two int contribution counters, personal details, role
 * strings, proxy branch and function ids and names, proxy names in Arabic and English, and a date
 * and time kept as text. A single 28-argument constructor sets every field. The private setters
 * mean no value changes afterwards.
 */
package net.telvivik.pharmadirectory.models;

public class ModelUserProfile {
    /**
     * These three ids are separate values, taken in this order as the constructor's first three
     * arguments.
     */
    private int userId;
    private int proxyUserId;
    private int proxyId;
    /**
     * Plain ints set once; nothing here relates the two counters or checks their range, and
     * negative values are kept as given.
     */
    private int contributeUser, contributeAll;
    /**
     * Fifteen profile strings share one declaration. Since the constructor sets all of them, each
     * is null only if the caller passed null.
     */
    private String firesUserName, lastUserName, userEmail, userPhone, dateBirth, residence, country, province, qualification, function, gender, imageUser, aboutUser, role, roleProxy;
    /**
     * branchProxyId and functionProxyId are Strings, unlike the int proxyId, so matching them
     * against int ids needs a parse by the caller.
     */
    private String branchProxyId, branchProxyName, functionProxyId, functionProxyName, proxyNameAr, proxyNameEn;
    /**
     * Date and time are separate strings with no format enforced here.
     */
    private String dateUser, timeUser;

    /**
     * Every field is positional. After the five ints come 23 Strings in a row, so any two swapped
     * arguments compile and store data under the wrong getter. For example, function is the
     * fifteenth argument and functionProxyId the twenty-third. Adding a field means changing this
     * signature, which every caller must then match.
     */
    public ModelUserProfile(int userId, int proxyUserId, int proxyId, int contributeUser, int contributeAll, String firesUserName, String lastUserName, String userEmail, String userPhone, String dateBirth, String residence, String country, String province, String qualification, String function, String gender, String imageUser, String aboutUser, String role, String roleProxy, String branchProxyId, String branchProxyName, String functionProxyId, String functionProxyName, String proxyNameAr, String proxyNameEn, String dateUser, String timeUser) {
        setUserId(userId);
        setProxyUserId(proxyUserId);
        setProxyId(proxyId);
        setContributeUser(contributeUser);
        setContributeAll(contributeAll);
        setFiresUserName(firesUserName);
        setLastUserName(lastUserName);
        setUserEmail(userEmail);
        setUserPhone(userPhone);
        setDateBirth(dateBirth);
        setResidence(residence);
        setCountry(country);
        setProvince(province);
        setQualification(qualification);
        setFunction(function);
        setGender(gender);
        setImageUser(imageUser);
        setAboutUser(aboutUser);
        setRole(role);
        setRoleProxy(roleProxy);
        setBranchProxyId(branchProxyId);
        setBranchProxyName(branchProxyName);
        setFunctionProxyId(functionProxyId);
        setFunctionProxyName(functionProxyName);
        setProxyNameAr(proxyNameAr);
        setProxyNameEn(proxyNameEn);
        setDateUser(dateUser);
        setTimeUser(timeUser);
    }

    public int getUserId() {
        return userId;
    }

    private void setUserId(int userId) {
        this.userId = userId;
    }

    public int getProxyUserId() {
        return proxyUserId;
    }

    private void setProxyUserId(int proxyUserId) {
        this.proxyUserId = proxyUserId;
    }

    public int getProxyId() {
        return proxyId;
    }

    private void setProxyId(int proxyId) {
        this.proxyId = proxyId;
    }

    public int getContributeUser() {
        return contributeUser;
    }

    private void setContributeUser(int contributeUser) {
        this.contributeUser = contributeUser;
    }

    public int getContributeAll() {
        return contributeAll;
    }

    private void setContributeAll(int contributeAll) {
        this.contributeAll = contributeAll;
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

    public String getUserEmail() {
        return userEmail;
    }

    private void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    private void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getDateBirth() {
        return dateBirth;
    }

    private void setDateBirth(String dateBirth) {
        this.dateBirth = dateBirth;
    }

    public String getResidence() {
        return residence;
    }

    private void setResidence(String residence) {
        this.residence = residence;
    }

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

    public String getQualification() {
        return qualification;
    }

    private void setQualification(String qualification) {
        this.qualification = qualification;
    }

    /**
     * Separate from functionProxyId and functionProxyName, and filled from the fifteenth
     * constructor argument.
     */
    public String getFunction() {
        return function;
    }

    private void setFunction(String function) {
        this.function = function;
    }

    public String getGender() {
        return gender;
    }

    private void setGender(String gender) {
        this.gender = gender;
    }

    public String getImageUser() {
        return imageUser;
    }

    private void setImageUser(String imageUser) {
        this.imageUser = imageUser;
    }

    public String getAboutUser() {
        return aboutUser;
    }

    private void setAboutUser(String aboutUser) {
        this.aboutUser = aboutUser;
    }

    public String getRole() {
        return role;
    }

    private void setRole(String role) {
        this.role = role;
    }

    public String getRoleProxy() {
        return roleProxy;
    }

    private void setRoleProxy(String roleProxy) {
        this.roleProxy = roleProxy;
    }

    public String getBranchProxyId() {
        return branchProxyId;
    }

    private void setBranchProxyId(String branchProxyId) {
        this.branchProxyId = branchProxyId;
    }

    public String getBranchProxyName() {
        return branchProxyName;
    }

    private void setBranchProxyName(String branchProxyName) {
        this.branchProxyName = branchProxyName;
    }

    public String getFunctionProxyId() {
        return functionProxyId;
    }

    private void setFunctionProxyId(String functionProxyId) {
        this.functionProxyId = functionProxyId;
    }

    public String getFunctionProxyName() {
        return functionProxyName;
    }

    private void setFunctionProxyName(String functionProxyName) {
        this.functionProxyName = functionProxyName;
    }

    public String getProxyNameAr() {
        return proxyNameAr;
    }

    private void setProxyNameAr(String proxyNameAr) {
        this.proxyNameAr = proxyNameAr;
    }

    public String getProxyNameEn() {
        return proxyNameEn;
    }

    private void setProxyNameEn(String proxyNameEn) {
        this.proxyNameEn = proxyNameEn;
    }

    public String getDateUser() {
        return dateUser;
    }

    private void setDateUser(String dateUser) {
        this.dateUser = dateUser;
    }

    public String getTimeUser() {
        return timeUser;
    }

    private void setTimeUser(String timeUser) {
        this.timeUser = timeUser;
    }
}
