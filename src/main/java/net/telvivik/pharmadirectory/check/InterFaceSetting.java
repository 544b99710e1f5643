/*
 * Single-method callback that delivers one string value to its implementer.
 */
package net.telvivik.pharmadirectory.check;

public interface InterFaceSetting {
    void onDataInterFaceSetting(String str);
}
