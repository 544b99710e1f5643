/*
 * Callback contract that receives a result type string and a vacancy model.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import net.telvivik.pharmadirectory.models.ModelVacanciesJob;

interface FaceVacanciesJob {
    void onDataVacanciesJob(String type, ModelVacanciesJob model);
}
