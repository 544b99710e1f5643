/*
 * Holds the three state strings that async tasks send as a ModelAsync's strAsync.
 */
package net.telvivik.pharmadirectory.connection;

public class ConfigAsync {

    public static final String onAsyncProgress = "onAsyncProgress";
    public static final String onAsyncPost = "onAsyncPost";
    public static final String onAsyncEmpty = "onAsyncEmpty";
}
