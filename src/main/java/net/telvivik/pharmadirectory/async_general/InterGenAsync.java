/*
 * Callback an activity must implement to receive the async tasks' stage results.
 */
package net.telvivik.pharmadirectory.async_general;

public interface InterGenAsync {
    void onSetGenAsync(AsyncGenAll asyncGenAll);
}
