/*
 * Holds one nature type as an id with two name strings; the constructor sets them once through
 * private setters, and the getters read them back.
 */
package net.telvivik.pharmadirectory.models;

public class ModelVacanciesJobNatureType
{

    private int natureTypeId;

    private String natureTypeNameEn;
    private String natureTypeNameAr;

    public ModelVacanciesJobNatureType(int natureTypeId,
                                       String natureTypeNameEn,
                                       String natureTypeNameAr)
    {

        // The two names are stored independently as given. Nothing requires either one to be
        // non-null or links it to the id.
        setNatureTypeId(natureTypeId);
        setNatureTypeNameEn(natureTypeNameEn);
        setNatureTypeNameAr(natureTypeNameAr);

    }

    public int getNatureTypeId()
    {
        return natureTypeId;
    }

    private void setNatureTypeId(int natureTypeId)
    {
        this.natureTypeId = natureTypeId;
    }

    public String getNatureTypeNameEn()
    {
        return natureTypeNameEn;
    }

    private void setNatureTypeNameEn(String natureTypeNameEn)
    {
        this.natureTypeNameEn = natureTypeNameEn;
    }

    public String getNatureTypeNameAr()
    {
        return natureTypeNameAr;
    }

    private void setNatureTypeNameAr(String natureTypeNameAr)
    {
        this.natureTypeNameAr = natureTypeNameAr;
    }

}
