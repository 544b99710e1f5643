/*
 * Declares a public class with no fields or methods.
 */
package net.telvivik.pharmadirectory.check.video;

public class ShowViewMediaVideoExoPlayer {

}
