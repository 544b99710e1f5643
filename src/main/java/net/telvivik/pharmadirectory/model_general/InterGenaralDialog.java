/*
 * Callback through which a dialog hands its ModelGeneral result to the activity.
 */
package net.telvivik.pharmadirectory.model_general;

public interface InterGenaralDialog {

    void onStartData(ModelGeneral modelGeneral);
}
