/*
 * Holds one record that joins a proxy, a branch and a user: four integer ids, two proxy name
 * strings, the branch type and address parts, and a resultUser string. The single constructor is
 * the only way to fill it, and it passes each argument through a private setter. No other code
 * writes the fields, so the getters return exactly the values given at construction.
 */
package net.telvivik.pharmadirectory.models;

public class ModelUserProxyBranch
{

    /**
     * proxyId, branchId and branchProxyId are stored as three separate values, and nothing in the
     * class checks that they agree with each other, so the caller must pass a consistent set.
     */
    private int proxyId;
    private int branchId;
    private int branchProxyId;
    private int userId;

    private String proxyNameAr;
    private String proxyNameEn;

    private String branchType;
    private String branchProvinceName;
    private String branchCityName;
    private String branchStreetName;
    private String additionalBranchAddress;

    /**
     * Stored as given; nothing here derives it from userId or checks it against userId.
     */
    private String resultUser;

    /**
     * Arguments map one to one onto the fields in the listed order. Several neighbouring
     * parameters share a type, such as the four ints or the address strings, so swapping two of
     * them compiles without error and stores the wrong values.
     */
    public ModelUserProxyBranch(int proxyId,
                                int branchId,
                                int branchProxyId,
                                int userId,
                                String proxyNameAr,
                                String proxyNameEn,

                                String branchType,
                                String branchProvinceName,
                                String branchCityName,
                                String branchStreetName,
                                String additionalBranchAddress,
                                String resultUser)
    {
        // Each setter only assigns, so the order of these calls does not change the result. A null
        // string is stored as null and is later returned as null by its getter.
        setProxyId(proxyId);
        setBranchId(branchId);
        setBranchProxyId(branchProxyId);
        setUserId(userId);

        setProxyNameAr(proxyNameAr);
        setProxyNameEn(proxyNameEn);

        setBranchType(branchType);
        setBranchProvinceName(branchProvinceName);
        setBranchCityName(branchCityName);
        setBranchStreetName(branchStreetName);
        setAdditionalBranchAddress(additionalBranchAddress);

        setResultUser(resultUser);
    }

    public int getProxyId()
    {
        return proxyId;
    }

    /**
     * The setters are private, which keeps the record read-only once the constructor returns;
     * making one public would let any holder of a shared instance change it.
     */
    private void setProxyId(int proxyId)
    {
        this.proxyId = proxyId;
    }

    public int getBranchId()
    {
        return branchId;
    }

    private void setBranchId(int branchId)
    {
        this.branchId = branchId;
    }

    public int getBranchProxyId()
    {
        return branchProxyId;
    }

    private void setBranchProxyId(int branchProxyId)
    {
        this.branchProxyId = branchProxyId;
    }

    public int getUserId()
    {
        return userId;
    }

    private void setUserId(int userId)
    {
        this.userId = userId;
    }

    public String getProxyNameAr()
    {
        return proxyNameAr;
    }

    private void setProxyNameAr(String proxyNameAr)
    {
        this.proxyNameAr = proxyNameAr;
    }

    public String getProxyNameEn()
    {
        return proxyNameEn;
    }

    private void setProxyNameEn(String proxyNameEn)
    {
        this.proxyNameEn = proxyNameEn;
    }

    public String getBranchType()
    {
        return branchType;
    }

    private void setBranchType(String branchType)
    {
        this.branchType = branchType;
    }

    public String getBranchProvinceName()
    {
        return branchProvinceName;
    }

    private void setBranchProvinceName(String branchProvinceName)
    {
        this.branchProvinceName = branchProvinceName;
    }

    public String getBranchCityName()
    {
        return branchCityName;
    }

    private void setBranchCityName(String branchCityName)
    {
        this.branchCityName = branchCityName;
    }

    public String getBranchStreetName()
    {
        return branchStreetName;
    }

    private void setBranchStreetName(String branchStreetName)
    {
        this.branchStreetName = branchStreetName;
    }

    public String getAdditionalBranchAddress()
    {
        return additionalBranchAddress;
    }

    private void setAdditionalBranchAddress(String additionalBranchAddress)
    {
        this.additionalBranchAddress = additionalBranchAddress;
    }

    public String getResultUser()
    {
        return resultUser;
    }

    private void setResultUser(String resultUser)
    {
        this.resultUser = resultUser;
    }


}
