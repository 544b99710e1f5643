/*
 * Describes one branch of a business: ids for the business and its country, province and
 * directorate; names, type, street, web site and map position; strings named result...; and int
 * fields named row... for users, phones and emails. Five constructors cover different uses. Three
 * fill scalar fields in different subsets, and two pair a branch and business id with a single
 * ModelBusinessPhone or ModelBusinessEmail and nothing else. All setters are private, so an
 * instance cannot change after construction, and every field a constructor skips stays 0 or null.
 */
package net.telvivik.pharmadirectory.models;

public class ModelBranch {

    /**
     * Ids are primitives. For instances from the phone- and email-wrapping constructors, every id
     * other than branchId and businessId reads 0.
     */
    private int branchId;
    private int businessId;
    private int countryId;
    private int provinceId;
    private int directorateId;
    /**
     * These three ints come only from the scalar constructors. rowUserBranchAll is set by the
     * twenty-five-argument one alone, and the twenty-argument one sets none of them, leaving all
     * three at 0.
     */
    private int rowUserBranchAll;
    private int rowPhoneBranch;
    private int rowEmailBranch;

    private String firstBranchName;
    private String secondBranchName;
    private String branchType;
    private String streetName;
    private String webSite;
    /**
     * Map coordinates are stored as text exactly as received. Nothing here parses them into
     * numbers or checks their range, so a caller placing a marker must convert them and handle
     * malformed values itself.
     */
    private String mapLat;
    private String mapLong;
    private String extraAddress;
    private String note;

    /**
     * The result strings hold whatever the caller passed. The class never derives them from the
     * matching ids or row fields, so keeping, say, resultCountry consistent with countryId is up
     * to whoever builds the instance.
     */
    private String resultUserBranch;
    private String resultCountry;
    private String resultProvince;
    private String resultDirectorate;
    private String resultPhoneBranch;
    private String resultEmailBranch;
    /**
     * Date and time are separate, unparsed strings, so any ordering or comparison must be done by
     * the caller after conversion.
     */
    private String varDate;
    private String varTime;

    /**
     * Each nested object is set only by its own constructor, one of the last two, and the scalar
     * constructors set neither. An instance therefore holds at most one non-null nested object.
     */
    private ModelBusinessPhone modelBusinessPhone;
    private ModelBusinessEmail modelBusinessEmail;

    /**
     * Twenty-one-argument form. It takes the phone and email row values but not rowUserBranchAll,
     * which stays 0. It also leaves resultUserBranch, resultPhoneBranch and resultEmailBranch
     * null.
     */
    public ModelBranch(int branchId,
                       int businessId,
                       int countryId,
                       int provinceId,
                       int directorateId,
                       int rowPhoneBranch,
                       int rowEmailBranch,
                       String firstBranchName,
                       String secondBranchName,
                       String branchType,
                       String streetName,
                       String webSite,
                       String mapLat,
                       String mapLong,
                       String extraAddress,
                       String note,
                       String resultCountry,
                       String resultProvince,
                       String resultDirectorate,
                       String varDate,
                       String varTime) {

        setBranchId(branchId);
        setBusinessId(businessId);
        setCountryId(countryId);
        setProvinceId(provinceId);
        setDirectorateId(directorateId);
        setRowPhoneBranch(rowPhoneBranch);
        setRowEmailBranch(rowEmailBranch);
        setFirstBranchName(firstBranchName);
        setSecondBranchName(secondBranchName);
        setBranchType(branchType);
        setStreetName(streetName);
        setWebSite(webSite);
        setMapLat(mapLat);
        setMapLong(mapLong);
        setExtraAddress(extraAddress);
        setNote(note);
        setResultCountry(resultCountry);
        setResultProvince(resultProvince);
        setResultDirectorate(resultDirectorate);
        setVarDate(varDate);
        setVarTime(varTime);
    }

    /**
     * The twenty-five-argument form is the only one that sets every scalar field, including
     * resultPhoneBranch and resultEmailBranch. Only the two nested objects remain null.
     */
    public ModelBranch(int branchId,
                       int businessId,
                       int countryId,
                       int provinceId,
                       int directorateId,
                       int rowUserBranchAll,
                       int rowPhoneBranch,
                       int rowEmailBranch,
                       String firstBranchName,
                       String secondBranchName,
                       String branchType,
                       String streetName,
                       String webSite,
                       String mapLat,
                       String mapLong,
                       String extraAddress,
                       String note,
                       String resultUserBranch,
                       String resultCountry,
                       String resultProvince,
                       String resultDirectorate,
                       String resultPhoneBranch,
                       String resultEmailBranch,
                       String varDate,
                       String varTime) {

        setBranchId(branchId);
        setBusinessId(businessId);
        setCountryId(countryId);
        setProvinceId(provinceId);
        setDirectorateId(directorateId);
        setRowUserBranchAll(rowUserBranchAll);
        setRowPhoneBranch(rowPhoneBranch);
        setRowEmailBranch(rowEmailBranch);
        setFirstBranchName(firstBranchName);
        setSecondBranchName(secondBranchName);
        setBranchType(branchType);
        setStreetName(streetName);
        setWebSite(webSite);
        setMapLat(mapLat);
        setMapLong(mapLong);
        setExtraAddress(extraAddress);
        setNote(note);
        setResultUserBranch(resultUserBranch);
        setResultCountry(resultCountry);
        setResultProvince(resultProvince);
        setResultDirectorate(resultDirectorate);
        setResultPhoneBranch(resultPhoneBranch);
        setResultEmailBranch(resultEmailBranch);
        setVarDate(varDate);
        setVarTime(varTime);
    }

    /**
     * Twenty-argument form. It takes resultUserBranch but none of the row ints, which stay 0, and
     * none of the phone or email result strings. Each scalar constructor has a different argument
     * count (21, 25, 20), so the compiler chooses among them by count alone.
     */
    public ModelBranch(int branchId,
                       int businessId,
                       int countryId,
                       int provinceId,
                       int directorateId,
                       String firstBranchName,
                       String secondBranchName,
                       String branchType,
                       String streetName,
                       String webSite,
                       String mapLat,
                       String mapLong,
                       String extraAddress,
                       String note,
                       String resultUserBranch,
                       String resultCountry,
                       String resultProvince,
                       String resultDirectorate,
                       String varDate,
                       String varTime) {

        setBranchId(branchId);
        setBusinessId(businessId);
        setCountryId(countryId);
        setProvinceId(provinceId);
        setDirectorateId(directorateId);
        setFirstBranchName(firstBranchName);
        setSecondBranchName(secondBranchName);
        setBranchType(branchType);
        setStreetName(streetName);
        setWebSite(webSite);
        setMapLat(mapLat);
        setMapLong(mapLong);
        setExtraAddress(extraAddress);
        setNote(note);
        setResultUserBranch(resultUserBranch);
        setResultCountry(resultCountry);
        setResultProvince(resultProvince);
        setResultDirectorate(resultDirectorate);
        setVarDate(varDate);
        setVarTime(varTime);
    }

    /**
     * Wraps one phone object with the ids of its branch and business, leaving every other field at
     * 0 or null. A third argument typed as ModelBusinessPhone, even (ModelBusinessPhone) null,
     * always resolves to this overload.
     */
    public ModelBranch(int branchId,
                       int businessId,
                       ModelBusinessPhone modelBusinessPhone) {

        setBranchId(branchId);
        setBusinessId(businessId);
        setModelBusinessPhone(modelBusinessPhone);
    }

    /**
     * Email counterpart of the previous constructor. The overload is chosen from the static type
     * of the third argument, so a variable declared as ModelBusinessEmail lands here.
     */
    public ModelBranch(int branchId,
                       int businessId,
                       ModelBusinessEmail modelBusinessEmail) {

        setBranchId(branchId);
        setBusinessId(businessId);
        setModelBusinessEmail(modelBusinessEmail);
    }

    public int getBranchId() {
        return branchId;
    }

    private void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getBusinessId() {
        return businessId;
    }

    private void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getCountryId() {
        return countryId;
    }

    private void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    private void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getDirectorateId() {
        return directorateId;
    }

    private void setDirectorateId(int directorateId) {
        this.directorateId = directorateId;
    }

    public int getRowUserBranchAll() {
        return rowUserBranchAll;
    }

    private void setRowUserBranchAll(int rowUserBranchAll) {
        this.rowUserBranchAll = rowUserBranchAll;
    }

    public int getRowPhoneBranch() {
        return rowPhoneBranch;
    }

    private void setRowPhoneBranch(int rowPhoneBranch) {
        this.rowPhoneBranch = rowPhoneBranch;
    }

    public int getRowEmailBranch() {
        return rowEmailBranch;
    }

    private void setRowEmailBranch(int rowEmailBranch) {
        this.rowEmailBranch = rowEmailBranch;
    }

    public String getFirstBranchName() {
        return firstBranchName;
    }

    private void setFirstBranchName(String firstBranchName) {
        this.firstBranchName = firstBranchName;
    }

    public String getSecondBranchName() {
        return secondBranchName;
    }

    private void setSecondBranchName(String secondBranchName) {
        this.secondBranchName = secondBranchName;
    }

    public String getBranchType() {
        return branchType;
    }

    private void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    public String getStreetName() {
        return streetName;
    }

    private void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getWebSite() {
        return webSite;
    }

    private void setWebSite(String webSite) {
        this.webSite = webSite;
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

    public String getExtraAddress() {
        return extraAddress;
    }

    private void setExtraAddress(String extraAddress) {
        this.extraAddress = extraAddress;
    }

    public String getNote() {
        return note;
    }

    private void setNote(String note) {
        this.note = note;
    }

    /**
     * Null for instances from the twenty-one-argument constructor and from the two nested-object
     * constructors.
     */
    public String getResultUserBranch() {
        return resultUserBranch;
    }

    private void setResultUserBranch(String resultUserBranch) {
        this.resultUserBranch = resultUserBranch;
    }

    public String getResultCountry() {
        return resultCountry;
    }

    private void setResultCountry(String resultCountry) {
        this.resultCountry = resultCountry;
    }

    public String getResultProvince() {
        return resultProvince;
    }

    private void setResultProvince(String resultProvince) {
        this.resultProvince = resultProvince;
    }

    public String getResultDirectorate() {
        return resultDirectorate;
    }

    private void setResultDirectorate(String resultDirectorate) {
        this.resultDirectorate = resultDirectorate;
    }

    /**
     * Only the twenty-five-argument constructor sets resultPhoneBranch and resultEmailBranch.
     * Every other instance returns null from this and from getResultEmailBranch().
     */
    public String getResultPhoneBranch() {
        return resultPhoneBranch;
    }

    private void setResultPhoneBranch(String resultPhoneBranch) {
        this.resultPhoneBranch = resultPhoneBranch;
    }

    public String getResultEmailBranch() {
        return resultEmailBranch;
    }

    private void setResultEmailBranch(String resultEmailBranch) {
        this.resultEmailBranch = resultEmailBranch;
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

    /**
     * Returns the very object passed to the phone constructor, not a copy. It returns null for
     * instances built any other way.
     */
    public ModelBusinessPhone getModelBusinessPhone() {
        return modelBusinessPhone;
    }

    private void setModelBusinessPhone(ModelBusinessPhone modelBusinessPhone) {
        this.modelBusinessPhone = modelBusinessPhone;
    }

    /**
     * The same rule holds for the email object: it is non-null only on instances from the email
     * constructor that were given a non-null value.
     */
    public ModelBusinessEmail getModelBusinessEmail() {
        return modelBusinessEmail;
    }

    private void setModelBusinessEmail(ModelBusinessEmail modelBusinessEmail) {
        this.modelBusinessEmail = modelBusinessEmail;
    }
}
