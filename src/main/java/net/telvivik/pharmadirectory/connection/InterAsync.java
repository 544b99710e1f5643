/*
 * Callback through which async tasks hand back progress and results as ModelAsync.
 */
package net.telvivik.pharmadirectory.connection;

public interface InterAsync {

    void onSetAsync(ModelAsync modelAsync);
}
