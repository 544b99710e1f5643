/*
 * Holds one business type as an integer id plus an English and an Arabic name, all fixed by the
 * constructor. Each setter is private and only the constructor calls it, so once an instance is
 * built its values can only be read through the getters.
 */
package net.telvivik.pharmadirectory.models;

public class ModelBusinessType {
    private int businessTypeId;
    private String businessTypeNameEn;
    private String businessTypeNameAr;

    /**
     * Null or empty names are stored as given, since no check is made.
     */
    public ModelBusinessType(int businessTypeId, String businessTypeNameEn, String businessTypeNameAr) {
        setBusinessTypeId(businessTypeId);
        setBusinessTypeNameEn(businessTypeNameEn);
        setBusinessTypeNameAr(businessTypeNameAr);
    }

    public int getBusinessTypeId() {
        return businessTypeId;
    }

    private void setBusinessTypeId(int businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public String getBusinessTypeNameEn() {
        return businessTypeNameEn;
    }

    private void setBusinessTypeNameEn(String businessTypeNameEn) {
        this.businessTypeNameEn = businessTypeNameEn;
    }

    public String getBusinessTypeNameAr() {
        return businessTypeNameAr;
    }

    private void setBusinessTypeNameAr(String businessTypeNameAr) {
        this.businessTypeNameAr = businessTypeNameAr;
    }
}
