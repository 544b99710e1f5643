/*
 * Holds a medical entry's two ids, two names, status, date, time, business name and an optional
 * role type. Two constructors fill it through private setters, and the public getters give
 * read-only access afterwards. The eight-argument constructor leaves roleType null, so callers of
 * getRoleType must allow for that. Nothing is validated or converted on the way in.
 */
package net.telvivik.pharmadirectory.medical;

public class ContactMedical {

    public int getMedicalId() {
        return medicalId;
    }

    /**
     * Private, like every setter here, so the constructors are the only place a value is assigned.
     */
    private void setMedicalId(int medicalId) {
        this.medicalId = medicalId;
    }

    private int medicalId;

    public int getBusinessId() {
        return businessId;
    }

    private void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    private int businessId;

    public String getNameAr() {
        return nameAr;
    }

    private void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    private String nameAr;

    public String getNameEn() {
        return nameEn;
    }

    private void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    private String nameEn;

    public String getStatus() {
        return status;
    }

    private void setStatus(String status) {
        this.status = status;
    }

    private String status;

    public String getVarDate() {
        return varDate;
    }

    private void setVarDate(String varDate) {
        this.varDate = varDate;
    }

    private String varDate;

    public String getVarTime() {
        return varTime;
    }

    private void setVarTime(String varTime) {
        this.varTime = varTime;
    }

    private String varTime;

    public String getNameBusiness() {
        return nameBusiness;
    }

    private void setNameBusiness(String nameBusiness) {
        this.nameBusiness = nameBusiness;
    }

    private String nameBusiness;

    public String getRoleType() {
        return roleType;
    }

    private void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    /**
     * Set only by the nine-argument constructor; otherwise it stays null.
     */
    private String roleType;

    /**
     * Nine positional arguments: two ints, then seven Strings ending with roleType.
     */
    public ContactMedical(int medicalId, int businessId, String nameAr, String nameEn, String status, String varDate, String varTime, String nameBusiness, String roleType) {
        setMedicalId(medicalId);
        setBusinessId(businessId);
        setNameAr(nameAr);
        setNameEn(nameEn);
        setStatus(status);
        setVarDate(varDate);
        setVarTime(varTime);
        setNameBusiness(nameBusiness);
        setRoleType(roleType);
    }

    /**
     * Matches the constructor above except that it has no roleType argument, so that field keeps
     * its default of null.
     */
    public ContactMedical(int medicalId, int businessId, String nameAr, String nameEn, String status, String varDate, String varTime, String nameBusiness) {
        setMedicalId(medicalId);
        setBusinessId(businessId);
        setNameAr(nameAr);
        setNameEn(nameEn);
        setStatus(status);
        setVarDate(varDate);
        setVarTime(varTime);
        setNameBusiness(nameBusiness);
    }
}
