/*
 * Single-method callback that receives a ModelAllRecipe through onShowNotice.
 */
package net.telvivik.pharmadirectory.recipe;

public interface InterShowNoticeMyRec {

    void onShowNotice(ModelAllRecipe model);
}
