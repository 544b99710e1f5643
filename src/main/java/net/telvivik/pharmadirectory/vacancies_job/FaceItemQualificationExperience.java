/*
 * Callback that passes an update type, an item type and a ModelQualificationExperienceUser to a
 * listener.
 */
package net.telvivik.pharmadirectory.vacancies_job;

import net.telvivik.pharmadirectory.models.ModelQualificationExperienceUser;

interface FaceItemQualificationExperience {
    void onDataItemQualificationExperience(String typeUpdate, String itemType, ModelQualificationExperienceUser model);
}
