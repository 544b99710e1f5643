/*
 * One-method callback that delivers a ModelMedical to whoever implements onShowNotice.
 */
package net.telvivik.pharmadirectory.medical;

public interface InterShowNoticeMyMed {
    void onShowNotice(ModelMedical modelMedical);
}
