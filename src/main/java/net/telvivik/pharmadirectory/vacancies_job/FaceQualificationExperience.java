/*
 * Callback that delivers qualification and experience id strings together with the related
 * ModelVacanciesJob.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import net.telvivik.pharmadirectory.models.ModelVacanciesJob;

interface FaceQualificationExperience {
    void onDataQualificationExperience(String qualificationId, String experienceId, ModelVacanciesJob model);
}
