/*
 * Receives back presses forwarded by CheckOnBackPressed.
 */
package net.telvivik.pharmadirectory.pressed;

public interface FaceBackPressed {
    void setOnAppBackPressed();
}
