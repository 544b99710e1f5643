/*
 * Groups the string constants shared by the country code. Six are relative PHP paths under
 * "country/" for inserting and listing provinces and directorates. The rest are keys whose text is
 * identical to the constant's own name, so a value compared with equals can be written with either
 * the constant or the literal.
 */
package net.telvivik.pharmadirectory.country;

public class ConfigCountry {

    /**
     * The paths carry no scheme or host, so each is a usable address only after it is appended to
     * a base address.
     */
    public static final String setInsertProvinceNameArByCountryName =
            "country/setInsertProvinceNameArByCountryName.php";
    public static final String setInsertProvinceNameArById =
            "country/setInsertProvinceNameArById.php";
    public static final String setInsertDirectorateNameArById =
            "country/setInsertDirectorateNameArById.php";
    public static final String showProvinceByCountryId =
            "country/showProvinceByCountryId.php";
    public static final String showDirectorateByCountryProvinceId =
            "country/showDirectorateByCountryProvinceId.php";
    public static final String showProvinceByCountryName =
            "country/showProvinceByCountryName.php";

    /**
     * Id keys. Like every key below, the value repeats the name exactly, so changing a value's
     * text changes what is sent or compared, even though the constant's name stays the same.
     */
    public static final String countryId = "countryId";
    public static final String provinceId = "provinceId";
    public static final String directorateId = "directorateId";

    public static final String arabicName = "arabicName";
    public static final String englishName = "englishName";

    /**
     * Seven outcomes for a province name: too long, empty or too short for the Arabic name and
     * again for the English name, plus one where both names are empty.
     */
    public static final String nameProvinceArLong = "nameProvinceArLong";
    public static final String nameProvinceArEmpty = "nameProvinceArEmpty";
    public static final String nameProvinceArShort = "nameProvinceArShort";
    public static final String nameProvinceEnLong = "nameProvinceEnLong";
    public static final String nameProvinceEnEmpty = "nameProvinceEnEmpty";
    public static final String nameProvinceEnShort = "nameProvinceEnShort";
    public static final String nameProvinceArEnEmpty = "nameProvinceArEnEmpty";

    public static final String nameProvinceAr = "nameProvinceAr";
    public static final String nameProvinceEn = "nameProvinceEn";

    /**
     * The same seven outcomes as the province block, for a directorate name.
     */
    public static final String nameDirectorateArLong = "nameDirectorateArLong";
    public static final String nameDirectorateArEmpty = "nameDirectorateArEmpty";
    public static final String nameDirectorateArShort = "nameDirectorateArShort";
    public static final String nameDirectorateEnLong = "nameDirectorateEnLong";
    public static final String nameDirectorateEnEmpty = "nameDirectorateEnEmpty";
    public static final String nameDirectorateEnShort = "nameDirectorateEnShort";
    public static final String nameDirectorateArEnEmpty = "nameDirectorateArEnEmpty";

    public static final String nameDirectorateAr = "nameDirectorateAr";
    public static final String nameDirectorateEn = "nameDirectorateEn";

    /**
     * Markers for an id that was not found: a country, a province, or a country and province pair.
     */
    public static final String notExistingCountry = "notExistingCountry";
    public static final String notExistingProvince = "notExistingProvince";
    public static final String notExistingCountryProvince = "notExistingCountryProvince";

    public static final String NOT_ACTION= "NOT_ACTION";
    public static final String imgCountryStateFlag= "imgCountryStateFlag";

    public static final String phoneCountryCode= "phoneCountryCode";
    public static final String nameCountryCode= "nameCountryCode";

    /**
     * These two insert modes pair with the two setInsertProvinceNameAr paths above: one goes by
     * country name, the other by id.
     */
    public static final String insertProvinceByCountryName= "insertProvinceByCountryName";
    public static final String insertProvinceByCountryId= "insertProvinceByCountryId";

    /**
     * Keys for the province and directorate model data.
     */
    public static final String setDataModelProvince= "setDataModelProvince";
    public static final String setDataModelDirectorate= "setDataModelDirectorate";

}
