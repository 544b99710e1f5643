/*
 * Holds a read-only bundle of values for one vacancies-job entry, filled only through one of six
 * constructors that each call private setters. The full constructor sets every int and string
 * field but none of the three nested models. The three four-argument constructors set only the two
 * ids, status and exactly one nested model, and the two shorter ones set the ids and, in one case,
 * status. Any field a constructor skips keeps the Java default of 0 or null, so what a getter
 * returns depends on which constructor built the object.
 */
package net.telvivik.pharmadirectory.models;

public class ModelVacanciesJob
{
    /**
     * vacanciesJobId and userId are the only fields that every constructor sets.
     */
    private int vacanciesJobId;
    private int userId;

    /**
     * These ids are stored independently of resultCountry, resultProvince and resultDirectorate;
     * nothing here ties an id to its string.
     */
    private int countryId;
    private int provinceId;
    private int directorateId;

    private int natureTypeId;
    /**
     * Kept under the name aeg as it stands. Like the other ints, it reads 0 when a constructor
     * other than the full one built the object.
     */
    private int aeg;
    private int outYear;
    private int experienceYear;

    /**
     * rowPhone, rowEmail, rowQualification and rowExperience are set only by the full constructor.
     * Every other constructor leaves them at 0, which a reader cannot tell apart from a 0 that was
     * actually passed in.
     */
    private int rowPhone;
    private int rowEmail;
    private int rowQualification;
    private int rowExperience;

    private String vacanciesJobAccountType;
    private String vacanciesJobType;
    private String nameVacanciesJob;
    private String postVacanciesJob;
    private String gender;
    private String streetName;
    private String extraAddress;
    private String webSite;
    /**
     * Coordinates are kept as strings, so parsing them to numbers and handling null or malformed
     * text is left to the caller.
     */
    private String mapLat;
    private String mapLong;
    /**
     * Set by every constructor except the two-argument one, which leaves it null.
     */
    private String status;

    private String resultNatureType;
    private String resultCountry;
    private String resultProvince;
    private String resultDirectorate;
    private String resultPhone;
    private String resultEmail;
    private String resultQualification;
    private String resultExperience;

    /**
     * Each nested model is set only by its own four-argument constructor, and the full constructor
     * leaves all three null, so an object holds at most one of them.
     */
    private ModelBusinessPhone modelBusinessPhone;
    private ModelBusinessEmail modelBusinessEmail;

    private ModelQualificationExperienceUser modelQualificationExperienceUser;

    /**
     * Date and time are plain strings stored as given, with no parsing or format check.
     */
    private String varDate;
    private String varTime;


    /**
     * Positional and long: 13 ints followed by 21 strings. Swapping two neighbours of the same
     * type, such as provinceId and directorateId or mapLat and mapLong, compiles and stores
     * swapped values, so arguments must follow the declared order exactly.
     */
    public ModelVacanciesJob(int vacanciesJobId,
                             int userId,

                             int countryId,
                             int provinceId,
                             int directorateId,

                             int natureTypeId,
                             int aeg,
                             int outYear,
                             int experienceYear,

                             int rowPhone,
                             int rowEmail,
                             int rowQualification,
                             int rowExperience,

                             String vacanciesJobAccountType,
                             String vacanciesJobType,
                             String nameVacanciesJob,
                             String postVacanciesJob,
                             String gender,
                             String streetName,
                             String extraAddress,
                             String webSite,
                             String mapLat,
                             String mapLong,
                             String status,

                             String resultNatureType,
                             String resultCountry,
                             String resultProvince,
                             String resultDirectorate,
                             String resultPhone,
                             String resultEmail,
                             String resultQualification,
                             String resultExperience,

                             String varDate,
                             String varTime)
    {
        // Every setter is a plain assignment with no side effects, so the order of these calls has
        // no effect on the finished object.
        setVacanciesJobId(vacanciesJobId);
        setUserId(userId);
        setCountryId(countryId);
        setProvinceId(provinceId);
        setDirectorateId(directorateId);
        setNatureTypeId(natureTypeId);
        setAeg(aeg);
        setOutYear(outYear);
        setExperienceYear(experienceYear);
        setRowPhone(rowPhone);
        setRowEmail(rowEmail);
        setRowQualification(rowQualification);
        setRowExperience(rowExperience);
        setVacanciesJobAccountType(vacanciesJobAccountType);
        setVacanciesJobType(vacanciesJobType);
        setNameVacanciesJob(nameVacanciesJob);
        setPostVacanciesJob(postVacanciesJob);
        setGender(gender);
        setStreetName(streetName);
        setExtraAddress(extraAddress);
        setWebSite(webSite);
        setMapLat(mapLat);
        setMapLong(mapLong);
        setStatus(status);

        // The eight result strings are stored exactly as passed; none of them is computed from the
        // matching ids or row counts above.
        setResultNatureType(resultNatureType);
        setResultCountry(resultCountry);
        setResultProvince(resultProvince);
        setResultDirectorate(resultDirectorate);
        setResultPhone(resultPhone);
        setResultEmail(resultEmail);
        setResultQualification(resultQualification);
        setResultExperience(resultExperience);

        setVarDate(varDate);
        setVarTime(varTime);

    }

    /**
     * Builds an id-only instance. Every other int reads 0, and every string and nested model reads
     * null.
     */
    public ModelVacanciesJob(int vacanciesJobId,
                             int userId)
    {

        setVacanciesJobId(vacanciesJobId);
        setUserId(userId);

    }

    /**
     * Adds status to the two ids. Here setStatus runs before setUserId, which is harmless because
     * the setters only assign.
     */
    public ModelVacanciesJob(int vacanciesJobId,
                             int userId,
                             String status)
    {

        setVacanciesJobId(vacanciesJobId);
        setStatus(status);
        setUserId(userId);

    }

    /**
     * Sets the ids, status and the phone model. The email and qualification models, and all
     * location, row and result fields, stay at their defaults.
     */
    public ModelVacanciesJob(int vacanciesJobId,
                             int userId,
                             String status,
                             ModelBusinessPhone modelBusinessPhone)
    {

        setVacanciesJobId(vacanciesJobId);
        setUserId(userId);
        setStatus(status);

        setModelBusinessPhone(modelBusinessPhone);

    }

    /**
     * Has the same shape as the phone variant. Java chooses between these overloads by the static
     * type of the fourth argument, here ModelBusinessEmail.
     */
    public ModelVacanciesJob(int vacanciesJobId,
                             int userId,
                             String status,
                             ModelBusinessEmail modelBusinessEmail)
    {

        setVacanciesJobId(vacanciesJobId);
        setUserId(userId);
        setStatus(status);

        setModelBusinessEmail(modelBusinessEmail);

    }

    /**
     * The third single-model variant. Like the other two, it leaves every location, row, result,
     * date and time field at its default.
     */
    public ModelVacanciesJob(int vacanciesJobId,
                             int userId,
                             String status,
                             ModelQualificationExperienceUser modelQualificationExperienceUser)
    {

        setVacanciesJobId(vacanciesJobId);
        setUserId(userId);
        setStatus(status);

        setModelQualificationExperienceUser(modelQualificationExperienceUser);

    }

    public int getVacanciesJobId()
    {
        return vacanciesJobId;
    }

    /**
     * The setters are private, so once construction finishes no code outside this class can change
     * a field.
     */
    private void setVacanciesJobId(int vacanciesJobId)
    {
        this.vacanciesJobId = vacanciesJobId;
    }

    public int getUserId()
    {
        return userId;
    }

    private void setUserId(int userId)
    {
        this.userId = userId;
    }

    public int getCountryId()
    {
        return countryId;
    }

    private void setCountryId(int countryId)
    {
        this.countryId = countryId;
    }

    public int getProvinceId()
    {
        return provinceId;
    }

    private void setProvinceId(int provinceId)
    {
        this.provinceId = provinceId;
    }

    public int getDirectorateId()
    {
        return directorateId;
    }

    private void setDirectorateId(int directorateId)
    {
        this.directorateId = directorateId;
    }

    public int getNatureTypeId()
    {
        return natureTypeId;
    }

    private void setNatureTypeId(int natureTypeId)
    {
        this.natureTypeId = natureTypeId;
    }

    public int getAeg()
    {
        return aeg;
    }

    private void setAeg(int aeg)
    {
        this.aeg = aeg;
    }

    public int getOutYear()
    {
        return outYear;
    }

    private void setOutYear(int outYear)
    {
        this.outYear = outYear;
    }

    public int getExperienceYear()
    {
        return experienceYear;
    }

    private void setExperienceYear(int experienceYear)
    {
        this.experienceYear = experienceYear;
    }

    public int getRowPhone()
    {
        return rowPhone;
    }

    private void setRowPhone(int rowPhone)
    {
        this.rowPhone = rowPhone;
    }

    public int getRowEmail()
    {
        return rowEmail;
    }

    private void setRowEmail(int rowEmail)
    {
        this.rowEmail = rowEmail;
    }

    public int getRowQualification()
    {
        return rowQualification;
    }

    private void setRowQualification(int rowQualification)
    {
        this.rowQualification = rowQualification;
    }

    public int getRowExperience()
    {
        return rowExperience;
    }

    private void setRowExperience(int rowExperience)
    {
        this.rowExperience = rowExperience;
    }

    public String getVacanciesJobAccountType()
    {
        return vacanciesJobAccountType;
    }

    private void setVacanciesJobAccountType(String vacanciesJobAccountType)
    {
        this.vacanciesJobAccountType = vacanciesJobAccountType;
    }

    public String getVacanciesJobType()
    {
        return vacanciesJobType;
    }

    private void setVacanciesJobType(String vacanciesJobType)
    {
        this.vacanciesJobType = vacanciesJobType;
    }

    public String getNameVacanciesJob()
    {
        return nameVacanciesJob;
    }

    private void setNameVacanciesJob(String nameVacanciesJob)
    {
        this.nameVacanciesJob = nameVacanciesJob;
    }

    public String getPostVacanciesJob()
    {
        return postVacanciesJob;
    }

    private void setPostVacanciesJob(String postVacanciesJob)
    {
        this.postVacanciesJob = postVacanciesJob;
    }

    public String getGender()
    {
        return gender;
    }

    private void setGender(String gender)
    {
        this.gender = gender;
    }

    public String getStreetName()
    {
        return streetName;
    }

    private void setStreetName(String streetName)
    {
        this.streetName = streetName;
    }

    public String getExtraAddress()
    {
        return extraAddress;
    }

    private void setExtraAddress(String extraAddress)
    {
        this.extraAddress = extraAddress;
    }

    public String getWebSite()
    {
        return webSite;
    }

    private void setWebSite(String webSite)
    {
        this.webSite = webSite;
    }

    public String getMapLat()
    {
        return mapLat;
    }

    private void setMapLat(String mapLat)
    {
        this.mapLat = mapLat;
    }

    public String getMapLong()
    {
        return mapLong;
    }

    private void setMapLong(String mapLong)
    {
        this.mapLong = mapLong;
    }

    /**
     * Returns null if the two-argument constructor built the object, or if null was passed in.
     */
    public String getStatus()
    {
        return status;
    }

    private void setStatus(String status)
    {
        this.status = status;
    }

    public String getResultNatureType()
    {
        return resultNatureType;
    }

    private void setResultNatureType(String resultNatureType)
    {
        this.resultNatureType = resultNatureType;
    }

    public String getResultCountry()
    {
        return resultCountry;
    }

    private void setResultCountry(String resultCountry)
    {
        this.resultCountry = resultCountry;
    }

    public String getResultProvince()
    {
        return resultProvince;
    }

    private void setResultProvince(String resultProvince)
    {
        this.resultProvince = resultProvince;
    }

    public String getResultDirectorate()
    {
        return resultDirectorate;
    }

    private void setResultDirectorate(String resultDirectorate)
    {
        this.resultDirectorate = resultDirectorate;
    }

    public String getResultPhone()
    {
        return resultPhone;
    }

    private void setResultPhone(String resultPhone)
    {
        this.resultPhone = resultPhone;
    }

    public String getResultEmail()
    {
        return resultEmail;
    }

    private void setResultEmail(String resultEmail)
    {
        this.resultEmail = resultEmail;
    }

    public String getResultQualification()
    {
        return resultQualification;
    }

    private void setResultQualification(String resultQualification)
    {
        this.resultQualification = resultQualification;
    }

    public String getResultExperience()
    {
        return resultExperience;
    }

    private void setResultExperience(String resultExperience)
    {
        this.resultExperience = resultExperience;
    }

    /**
     * Returns null unless the phone constructor built the object with a non-null argument. For
     * example, an object built with (5, 7, status, email) returns null here.
     */
    public ModelBusinessPhone getModelBusinessPhone()
    {
        return modelBusinessPhone;
    }

    private void setModelBusinessPhone(ModelBusinessPhone modelBusinessPhone)
    {
        this.modelBusinessPhone = modelBusinessPhone;
    }

    /**
     * Returns null unless the email constructor built the object with a non-null argument.
     */
    public ModelBusinessEmail getModelBusinessEmail()
    {
        return modelBusinessEmail;
    }

    private void setModelBusinessEmail(ModelBusinessEmail modelBusinessEmail)
    {
        this.modelBusinessEmail = modelBusinessEmail;
    }

    /**
     * Returns null unless the qualification/experience constructor built the object with a
     * non-null argument.
     */
    public ModelQualificationExperienceUser getModelQualificationExperienceUser()
    {
        return modelQualificationExperienceUser;
    }

    private void setModelQualificationExperienceUser(ModelQualificationExperienceUser modelQualificationExperienceUser)
    {
        this.modelQualificationExperienceUser = modelQualificationExperienceUser;
    }

    /**
     * Returns null for every constructor except the full one, which is the only one that sets
     * varDate and varTime.
     */
    public String getVarDate()
    {
        return varDate;
    }

    private void setVarDate(String varDate)
    {
        this.varDate = varDate;
    }

    public String getVarTime()
    {
        return varTime;
    }

    private void setVarTime(String varTime)
    {
        this.varTime = varTime;
    }

}
