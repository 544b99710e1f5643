/*
 * Declares an empty class with no fields or methods.
 */
package net.telvivik.pharmadirectory.check;

public class CheckExoPlayer {
}
