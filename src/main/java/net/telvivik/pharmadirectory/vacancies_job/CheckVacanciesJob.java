/*
 * Validates ModelVacanciesJob records and the signed-in user's rights over them, and turns stored
 * codes (status, account type, job type, gender, age, years) into checked values or localized
 * labels. Code checks compare model strings against ConfigVacanciesJob constants only after a
 * CheckAllApp.checkBooStr guard, so equals runs only on strings that pass it. Rights checks build
 * a new CheckUser from the Context for each test, and grant access to the active owner of an
 * active record, to a user whose roleAdminOver is true, or to either. Numeric and label helpers
 * return 0 or "" for input they reject, so callers test for a positive or non-empty result. The
 * last two methods hand a record's website or coordinates to CheckActionIntent and CheckMaps.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import android.app.Activity;
import android.content.Context;

import net.telvivik.pharmadirectory.CheckActionIntent;
import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.CheckUser;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.maps.CheckMaps;
import net.telvivik.pharmadirectory.models.ModelVacanciesJob;

/**
 * Holds only static helpers and has package-private access, so only classes in this package can
 * call it.
 */
class CheckVacanciesJob {

    /**
     * Returns true for a well-formed record: the activity passes checkActivity, both ids are
     * positive, the status is active, and the account type and job type are known codes. If any of
     * these fails, the result is true only when the current user is active, has a positive id and
     * passes roleAdminOver. An admin therefore passes even for an inactive or malformed record,
     * and even when model is null.
     */
    static boolean checkVacanciesJobAll(Activity activity, ModelVacanciesJob model) {
        boolean value = false;
        // The null test comes before the getters, so a null model short-circuits to the user
        // branch and no getter runs on it.
        if (CheckAllApp.checkActivity(activity) && model != null && model.getVacanciesJobId() > 0 && model.getUserId() > 0 && checkVacanciesJobStatusActive(model.getStatus()) && checkVacanciesJobAccountType(model.getVacanciesJobAccountType()) && checkVacanciesJobType(model.getVacanciesJobType())) {
            value = true;
        } else if (new CheckUser(activity).checkUserActive() && new CheckUser(activity).userId() > 0) {
            if (new CheckUser(activity).roleAdminOver()) {
                value = true;
            }
        }
        return value;
    }

    /**
     * True when at least one contact channel exists: a phone row count above zero, an email row
     * count above zero, a website accepted by checkWebSiteUrl, or a coordinate pair accepted by
     * checkDoubleStrMaps. A null model gives false.
     */
    static boolean checkPhoneEmailWebSiteMaps(ModelVacanciesJob model) {
        boolean value = false;
        if (model != null) {
            if (model.getRowPhone() > 0 || model.getRowEmail() > 0 || CheckAllApp.checkWebSiteUrl(model.getWebSite()) || CheckMaps.checkDoubleStrMaps(model.getMapLat(), model.getMapLong())) {
                value = true;
            }
        }
        return value;
    }

    /**
     * Only personal job posts can pass. For those, the result is true when the qualification or
     * the experience row count is above zero. An institution post returns false even when it has
     * rows.
     */
    static boolean checkRowQualificationExperience(ModelVacanciesJob model) {
        boolean value = false;
        if (model != null && checkByVacanciesJobAccountPersonalTypeAndJobType(model.getVacanciesJobAccountType(), model.getVacanciesJobType())) {
            if (model.getRowQualification() > 0 || model.getRowExperience() > 0) {
                value = true;
            }
        }
        return value;
    }

    /**
     * Only the exact active code passes, so inactive or any other string fails.
     */
    private static boolean checkVacanciesJobStatusActive(String status) {
        return CheckAllApp.checkBooStr(status) && status.equals(ConfigVacanciesJob.active);
    }

    /**
     * Accepts just the two account codes, personal and institution.
     */
    static boolean checkVacanciesJobAccountType(String vacanciesJobAccountType) {
        return CheckAllApp.checkBooStr(vacanciesJobAccountType) &&
                (vacanciesJobAccountType.equals(ConfigVacanciesJob.personal) || vacanciesJobAccountType.equals(ConfigVacanciesJob.institution));
    }

    /**
     * Accepts all five job-type codes. The variant below accepts the same set without job.
     */
    static boolean checkVacanciesJobType(String vacanciesJobType) {
        return CheckAllApp.checkBooStr(vacanciesJobType) &&
                (vacanciesJobType.equals(ConfigVacanciesJob.vacancies) || vacanciesJobType.equals(ConfigVacanciesJob.job) || vacanciesJobType.equals(ConfigVacanciesJob.requestLicense) || vacanciesJobType.equals(ConfigVacanciesJob.submitLicense) || vacanciesJobType.equals(ConfigVacanciesJob.general));
    }

    static boolean checkVacanciesJobTypeNotJob(String vacanciesJobType) {
        return CheckAllApp.checkBooStr(vacanciesJobType) &&
                (vacanciesJobType.equals(ConfigVacanciesJob.vacancies) || vacanciesJobType.equals(ConfigVacanciesJob.requestLicense) || vacanciesJobType.equals(ConfigVacanciesJob.submitLicense) || vacanciesJobType.equals(ConfigVacanciesJob.general));
    }

    /**
     * Central rule for personal job posts that many methods here branch on. For example,
     * ("personal", "job") gives true, while ("institution", "job") and ("personal", "vacancies")
     * both give false.
     */
    static boolean checkByVacanciesJobAccountPersonalTypeAndJobType(String vacanciesJobAccountType, String vacanciesJobType) {
        boolean value = false;
        if (CheckAllApp.checkBooStr(vacanciesJobAccountType) && CheckAllApp.checkBooStr(vacanciesJobType)) {
            if (vacanciesJobAccountType.equals(ConfigVacanciesJob.personal) && vacanciesJobType.equals(ConfigVacanciesJob.job)) {
                value = true;
            }
        }
        return value;
    }

    /**
     * For a personal job post, true if any personal detail survives its check: a gender label, an
     * age from 1 to 99, a graduation year within range, or experience from 1 to 99. Any other post
     * instead needs a street name or an extra address. A null context or model gives false.
     */
    static boolean checkDataPersonalJob(Context context, ModelVacanciesJob model) {
        boolean value = false;
        if (context != null && model != null) {
            if (checkByVacanciesJobAccountPersonalTypeAndJobType(model.getVacanciesJobAccountType(), model.getVacanciesJobType())) {
                if (CheckAllApp.checkBooStr(setGender(context, model.getGender())) || setCheckAeg(model.getAeg()) > 0 || setCheckOutYear(model.getOutYear()) > 0 || setCheckExperienceYear(model.getExperienceYear()) > 0) {
                    value = true;
                }
            } else {
                if (CheckAllApp.checkBooStr(model.getStreetName()) || CheckAllApp.checkBooStr(model.getExtraAddress())) {
                    value = true;
                }
            }
        }
        return value;
    }

    /**
     * Applies only to institution posts. It needs natureTypeId above zero and a resultNatureType
     * that passes checkBooStr. The id returned comes from CheckModelVacanciesJob.setNatureTypeId
     * parsing resultNatureType, not from getNatureTypeId. Otherwise it returns 0.
     */
    static int setCheckDataNatureTypeId(ModelVacanciesJob model) {
        int value = 0;
        if (model != null) {
            if (CheckAllApp.checkBooStr(model.getVacanciesJobAccountType()) && model.getVacanciesJobAccountType().equals(ConfigVacanciesJob.institution)) {
                if (model.getNatureTypeId() > 0 && CheckAllApp.checkBooStr(model.getResultNatureType())) {
                    value = CheckModelVacanciesJob.setNatureTypeId(model.getResultNatureType());
                }
            }
        }
        return value;
    }

    /**
     * Uses the same institution gating, but natureTypeId must exceed 1. An id of 1 therefore
     * yields "" here and in the Arabic and English variants below. Each variant delegates to
     * CheckModelVacanciesJob with resultNatureType.
     */
    static String setCheckDataNatureTypeNameArOrEn(ModelVacanciesJob model) {
        String value = "";
        if (model != null) {
            if (CheckAllApp.checkBooStr(model.getVacanciesJobAccountType()) && model.getVacanciesJobAccountType().equals(ConfigVacanciesJob.institution)) {
                if (model.getNatureTypeId() > 1 && CheckAllApp.checkBooStr(model.getResultNatureType())) {
                    value = CheckModelVacanciesJob.setNatureTypeNameArOrEn(model.getResultNatureType());
                }
            }
        }
        return value;
    }

    static String setCheckDataNatureTypeNameAr(ModelVacanciesJob model) {
        String value = "";
        if (model != null) {
            if (CheckAllApp.checkBooStr(model.getVacanciesJobAccountType()) && model.getVacanciesJobAccountType().equals(ConfigVacanciesJob.institution)) {
                if (model.getNatureTypeId() > 1 && CheckAllApp.checkBooStr(model.getResultNatureType())) {
                    value = CheckModelVacanciesJob.setNatureTypeNameAr(model.getResultNatureType());
                }
            }
        }
        return value;
    }

    static String setCheckDataNatureTypeNameEn(ModelVacanciesJob model) {
        String value = "";
        if (model != null) {
            if (CheckAllApp.checkBooStr(model.getVacanciesJobAccountType()) && model.getVacanciesJobAccountType().equals(ConfigVacanciesJob.institution)) {
                if (model.getNatureTypeId() > 1 && CheckAllApp.checkBooStr(model.getResultNatureType())) {
                    value = CheckModelVacanciesJob.setNatureTypeNameEn(model.getResultNatureType());
                }
            }
        }
        return value;
    }

    /**
     * Keeps the number from CheckAllApp.retSetNumber only when it is from 1 to 99. For example, a
     * returned 35 gives 35, while 0 or 100 gives 0.
     */
    static int setCheckAeg(String aeg) {
        int value = 0;
        if (CheckAllApp.retSetNumber(aeg) > 0 && CheckAllApp.retSetNumber(aeg) < 100) {
            value = CheckAllApp.retSetNumber(aeg);
        }
        return value;
    }

    /**
     * Display form using the same 1 to 99 range: 35 becomes "35", and 0 becomes "".
     */
    static String setCheckStrAeg(int aeg) {
        String value = "";
        if (aeg > 0 && aeg < 100) {
            value = String.valueOf(aeg);
        }
        return value;
    }

    /**
     * The upper bound CheckAllApp.setYear() is inclusive. If it returns Y, then Y passes and Y+1
     * gives 0.
     */
    static int setCheckOutYear(String outYear) {
        int value = 0;
        if (CheckAllApp.retSetNumber(outYear) > 0 && CheckAllApp.retSetNumber(outYear) <= CheckAllApp.setYear()) {
            value = CheckAllApp.retSetNumber(outYear);
        }
        return value;
    }

    private static int setCheckOutYear(int outYear) {
        int value = 0;
        if (outYear > 0 && outYear <= CheckAllApp.setYear()) {
            value = outYear;
        }
        return value;
    }

    /**
     * String form that uses the same 1 to setYear() range as setCheckOutYear.
     */
    static String setCheckStrOutYear(int outYear) {
        String value = "";
        if (outYear > 0 && outYear <= CheckAllApp.setYear()) {
            value = String.valueOf(outYear);
        }
        return value;
    }

    /**
     * Uses the same 1 to 99 range as setCheckExperienceYear(String) below, but turns an int into
     * text.
     */
    static String setCheckStrExperienceYear(int experienceYear) {
        String value = "";
        if (experienceYear > 0 && experienceYear < 100) {
            value = String.valueOf(experienceYear);
        }
        return value;
    }

    static int setCheckExperienceYear(String experienceYear) {
        int value = 0;
        if (CheckAllApp.retSetNumber(experienceYear) > 0 && CheckAllApp.retSetNumber(experienceYear) < 100) {
            value = CheckAllApp.retSetNumber(experienceYear);
        }
        return value;
    }

    /**
     * Keeps gender only for personal job posts and only for the male or female codes. It returns
     * the trimmed code, not a localized label; any other post gives "".
     */
    static String setGenderByType(String vacanciesJobAccountType, String vacanciesJobType, String gender) {
        String value = "";
        if (checkByVacanciesJobAccountPersonalTypeAndJobType(vacanciesJobAccountType, vacanciesJobType)) {
            if (CheckAllApp.checkBooStr(gender) && (gender.equals(ConfigVacanciesJob.male) || gender.equals(ConfigVacanciesJob.female))) {
                value = CheckAllApp.checkStrTrim(gender);
            }
        }
        return value;
    }

    /**
     * Maps a gender code to its localized R.string label. An unknown code or a null context gives
     * "".
     */
    static String setGender(Context context, String gender) {
        String value = "";
        if (context != null && CheckAllApp.checkBooStr(gender)) {
            if (gender.equals(ConfigVacanciesJob.male)) {
                value = context.getString(R.string.male);
            } else if (gender.equals(ConfigVacanciesJob.female)) {
                value = context.getString(R.string.female);
            }
        }
        return value;
    }

    /**
     * The institution code is shown with the R.string.type_business label.
     */
    static String setVacanciesJobAccountType(Context context, String vacanciesJobAccountType) {
        String value = "";
        if (context != null && CheckAllApp.checkBooStr(vacanciesJobAccountType)) {
            if (vacanciesJobAccountType.equals(ConfigVacanciesJob.personal)) {
                value = context.getString(R.string.personal);
            } else if (vacanciesJobAccountType.equals(ConfigVacanciesJob.institution)) {
                value = context.getString(R.string.type_business);
            }
        }
        return value;
    }

    /**
     * The case labels of a String switch must be compile-time constants, so these
     * ConfigVacanciesJob fields must stay static final literals. An unknown code falls to default
     * and returns "".
     */
    static String setVacanciesJobType(Context context, String vacanciesJobType) {
        String value = "";
        if (context != null && CheckAllApp.checkBooStr(vacanciesJobType)) {
            switch (vacanciesJobType) {
                case ConfigVacanciesJob.vacancies:
                    value = context.getString(R.string.vacancies);
                    break;
                case ConfigVacanciesJob.job:
                    value = context.getString(R.string.job);
                    break;
                case ConfigVacanciesJob.requestLicense:
                    value = context.getString(R.string.request_license);
                    break;
                case ConfigVacanciesJob.submitLicense:
                    value = context.getString(R.string.submit_license);
                    break;
                case ConfigVacanciesJob.general:
                    value = context.getString(R.string.general);
                    break;
                default:
            }
        }
        return value;
    }

    /**
     * A false isAdmin returns false at once. Otherwise the logic matches the two-argument overload
     * below: the active owner of an active record passes, and if that fails, any active user with
     * roleAdminOver passes. The admin branch does not look at the record's status or owner.
     */
    static boolean checkUpdateModelVacanciesJobAdminUser(Context context, boolean isAdmin, ModelVacanciesJob model) {
        boolean value = false;
        if (context != null && isAdmin && model != null && model.getVacanciesJobId() > 0) {
            if (model.getUserId() > 0 && checkVacanciesJobStatusActive(model.getStatus()) && new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0 && new CheckUser(context).userId() == model.getUserId()) {
                value = true;
            } else if (new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0 && new CheckUser(context).roleAdminOver()) {
                value = true;
            }
        }
        return value;
    }

    static boolean checkUpdateModelVacanciesJobAdminUser(Context context, ModelVacanciesJob model) {
        boolean value = false;
        if (context != null && model != null && model.getVacanciesJobId() > 0) {
            if (model.getUserId() > 0 && checkVacanciesJobStatusActive(model.getStatus()) && new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0 && new CheckUser(context).userId() == model.getUserId()) {
                value = true;
            } else if (new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0 && new CheckUser(context).roleAdminOver()) {
                value = true;
            }
        }
        return value;
    }

    /**
     * Admin-only test. It checks neither whether the user is active nor the record's status.
     */
    static boolean checkModelVacanciesJobAdmin(Context context, ModelVacanciesJob model) {
        boolean value = false;
        if (context != null && model != null) {
            if (model.getVacanciesJobId() > 0) {
                if (new CheckUser(context).roleAdminOver() && new CheckUser(context).userId() > 0) {
                    value = true;
                }
            }
        }
        return value;
    }

    /**
     * Owner-only test with no admin fallback. The record must be active, the user must be active,
     * and both user ids must match.
     */
    static boolean checkModelVacanciesJobUser(Context context, ModelVacanciesJob model) {
        boolean value = false;
        if (context != null && model != null) {
            if (model.getVacanciesJobId() > 0 && model.getUserId() > 0 && checkVacanciesJobStatusActive(model.getStatus())) {
                if (new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0) {
                    if (new CheckUser(context).userId() == model.getUserId()) {
                        value = true;
                    }
                }
            }
        }
        return value;
    }

    /**
     * The owner path also requires the attached business phone to have a positive id and a
     * branchId equal to vacanciesJobId, which ties the phone to this record. A null phone skips
     * straight to the admin fallback.
     */
    static boolean checkModelVacanciesJobUserUpdateDeletePhone(Context context, ModelVacanciesJob model) {
        boolean value = false;
        if (context != null && model != null) {
            if (model.getVacanciesJobId() > 0 && model.getUserId() > 0 && checkVacanciesJobStatusActive(model.getStatus()) && model.getModelBusinessPhone() != null) {
                if (model.getModelBusinessPhone().getPhoneId() > 0 && model.getModelBusinessPhone().getBranchId() > 0 && model.getModelBusinessPhone().getBranchId() == model.getVacanciesJobId()) {
                    if (new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0) {
                        if (new CheckUser(context).userId() == model.getUserId()) {
                            value = true;
                        }
                    }
                }
            }
            // Runs only when the owner path failed. An admin then needs just a positive record id.
            if (!value && model.getVacanciesJobId() > 0 && new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0 && new CheckUser(context).roleAdminOver()) {
                value = true;
            }
        }
        return value;
    }

    /**
     * Same pattern as the phone check, applied to the attached business email and its branchId.
     */
    static boolean checkModelVacanciesJobUserUpdateDeleteEmail(Context context, ModelVacanciesJob model) {
        boolean value = false;
        if (context != null && model != null) {
            if (model.getVacanciesJobId() > 0 && model.getUserId() > 0 && checkVacanciesJobStatusActive(model.getStatus()) && model.getModelBusinessEmail() != null) {
                if (model.getModelBusinessEmail().getEmailId() > 0 && model.getModelBusinessEmail().getBranchId() > 0 && model.getModelBusinessEmail().getBranchId() == model.getVacanciesJobId()) {
                    if (new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0) {
                        if (new CheckUser(context).userId() == model.getUserId()) {
                            value = true;
                        }
                    }
                }
            }
            if (!value && model.getVacanciesJobId() > 0 && new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0 && new CheckUser(context).roleAdminOver()) {
                value = true;
            }
        }
        return value;
    }

    /**
     * Same pattern for a qualification or experience entry, which is linked through its own
     * vacanciesJobId.
     */
    static boolean checkModelVacanciesJobUserUpdateDeleteQualificationExperience(Context context, ModelVacanciesJob model) {
        boolean value = false;
        if (context != null && model != null) {
            if (model.getVacanciesJobId() > 0 && model.getUserId() > 0 && checkVacanciesJobStatusActive(model.getStatus())) {
                if (model.getModelQualificationExperienceUser() != null) {
                    if (model.getModelQualificationExperienceUser().getQualificationExperienceId() > 0 && model.getModelQualificationExperienceUser().getVacanciesJobId() > 0 && model.getModelQualificationExperienceUser().getVacanciesJobId() == model.getVacanciesJobId()) {
                        if (new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0) {
                            if (new CheckUser(context).userId() == model.getUserId()) {
                                value = true;
                            }
                        }
                    }
                }
            }
            if (!value && model.getVacanciesJobId() > 0 && new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0 && new CheckUser(context).roleAdminOver()) {
                value = true;
            }
        }
        return value;
    }

    /**
     * Adds a check that the caller's id equals the record's id. For example, record 7 checked with
     * vacanciesJobId 8 fails even for its owner.
     */
    static boolean checkModelVacanciesJobUser(Context context, ModelVacanciesJob model, int vacanciesJobId) {
        boolean value = false;
        if (context != null && model != null) {
            if (model.getVacanciesJobId() > 0 && vacanciesJobId > 0 && vacanciesJobId == model.getVacanciesJobId() && model.getUserId() > 0 && checkVacanciesJobStatusActive(model.getStatus())) {
                if (new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0) {
                    if (new CheckUser(context).userId() == model.getUserId()) {
                        value = true;
                    }
                }
            }
        }
        return value;
    }

    /**
     * Also requires the passed userId to equal both the record owner and the current user, so all
     * three ids must agree.
     */
    static boolean checkModelVacanciesJobUser(Context context, ModelVacanciesJob model, int vacanciesJobId, int userId) {
        boolean value = false;
        if (context != null && model != null) {
            if (model.getVacanciesJobId() > 0 && vacanciesJobId > 0 && userId > 0 && vacanciesJobId == model.getVacanciesJobId() && model.getUserId() > 0 && checkVacanciesJobStatusActive(model.getStatus())) {
                if (new CheckUser(context).checkUserActive() && new CheckUser(context).userId() > 0) {
                    if (model.getUserId() == userId && new CheckUser(context).userId() == model.getUserId()) {
                        if (new CheckUser(context).userId() == userId) {
                            value = true;
                        }
                    }
                }
            }
        }
        return value;
    }

    /**
     * Prefers the Arabic name and falls back to English, trimming the result. A non-positive
     * countryId yields "" even when names are present.
     */
    static String setStrCountryNameArOrEn(int countryId, String nameAr, String nameEn) {
        String value = "";
        if (countryId > 0) {
            if (CheckAllApp.checkBooStr(nameAr)) {
                value = CheckAllApp.checkStrTrim(nameAr);
            } else if (CheckAllApp.checkBooStr(nameEn)) {
                value = CheckAllApp.checkStrTrim(nameEn);
            }
        }
        return value;
    }

    /**
     * Each level requires all of its parent ids to be positive before it returns a name.
     */
    static String setStrProvinceNameArOrEn(int countryId, int provinceId, String nameAr, String nameEn) {
        String value = "";
        if (countryId > 0 && provinceId > 0) {
            if (CheckAllApp.checkBooStr(nameAr)) {
                value = CheckAllApp.checkStrTrim(nameAr);
            } else if (CheckAllApp.checkBooStr(nameEn)) {
                value = CheckAllApp.checkStrTrim(nameEn);
            }
        }
        return value;
    }

    /**
     * Returns "" unless the country, province and directorate ids are all positive.
     */
    static String setStrDirectorateNameArOrEn(int countryId, int provinceId, int directorateId, String nameAr, String nameEn) {
        String value = "";
        if (countryId > 0 && provinceId > 0 && directorateId > 0) {
            if (CheckAllApp.checkBooStr(nameAr)) {
                value = CheckAllApp.checkStrTrim(nameAr);
            } else if (CheckAllApp.checkBooStr(nameEn)) {
                value = CheckAllApp.checkStrTrim(nameEn);
            }
        }
        return value;
    }

    /**
     * Opens the website through CheckActionIntent whenever the string passes checkBooStr.
     * checkWebSiteUrl is not applied here.
     */
    static void checkStrWebSite(Context context, ModelVacanciesJob model) {
        if (context != null && model != null) {
            if (CheckAllApp.checkBooStr(model.getWebSite())) {
                CheckActionIntent.setDataAppUrl(context, model.getWebSite());
            }
        }
    }

    /**
     * Needs both coordinate strings to pass checkBooStr. It passes the trimmed post name, an empty
     * second text and the trimmed extra address to CheckMaps.
     */
    static void checkDataMaps(Activity activity, ModelVacanciesJob model) {
        if (CheckAllApp.checkActivity(activity) && model != null) {
            if (CheckAllApp.checkBooStr(model.getMapLat()) && CheckAllApp.checkBooStr(model.getMapLong())) {
                CheckMaps.setCheckDataShowMaps(activity, model.getMapLat(), model.getMapLong(), CheckAllApp.checkStrTrim(model.getNameVacanciesJob()), "", CheckAllApp.checkStrTrim(model.getExtraAddress()));
            }
        }
    }

    private static int setCheckAeg(int aeg) {
        int value = 0;
        if (aeg > 0 && aeg < 100) {
            value = aeg;
        }
        return value;
    }

    private static int setCheckExperienceYear(int experienceYear) {
        int value = 0;
        if (experienceYear > 0 && experienceYear < 100) {
            value = experienceYear;
        }
        return value;
    }

}
