/*
 * Holds one qualification or experience line as text, with its own id and the id of the vacancy
 * job it belongs to. The constructor sets all three values through private setters, so they are
 * fixed afterwards.
 */
package net.telvivik.pharmadirectory.models;

public class ModelQualificationExperienceUser {

    private int qualificationExperienceId;
    /**
     * Link to the vacancy job; an int with no check that the job exists, and 0 is stored like any
     * other value.
     */
    private int vacanciesJobId;
    private String qualificationExperience;

    public ModelQualificationExperienceUser(int qualificationExperienceId, int vacanciesJobId,
                                            String qualificationExperience) {
        setQualificationExperienceId(qualificationExperienceId);
        setVacanciesJobId(vacanciesJobId);
        setQualificationExperience(qualificationExperience);
    }

    public int getQualificationExperienceId() {
        return qualificationExperienceId;
    }

    private void setQualificationExperienceId(int qualificationExperienceId) {
        this.qualificationExperienceId = qualificationExperienceId;
    }

    public int getVacanciesJobId() {
        return vacanciesJobId;
    }

    private void setVacanciesJobId(int vacanciesJobId) {
        this.vacanciesJobId = vacanciesJobId;
    }

    public String getQualificationExperience() {
        return qualificationExperience;
    }

    private void setQualificationExperience(String qualificationExperience) {
        this.qualificationExperience = qualificationExperience;
    }
}
