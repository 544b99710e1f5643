/*
 * Callback an activity implements to receive each task stage as an AsyncAll.
 */
package net.telvivik.pharmadirectory.async;

public interface InterFaceAsync {

    void onSetAsync(AsyncAll asyncAll);

}
