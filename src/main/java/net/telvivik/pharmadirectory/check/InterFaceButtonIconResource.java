/*
 * Callback that receives the adapter position of a tapped icon button.
 */
package net.telvivik.pharmadirectory.check;

public interface InterFaceButtonIconResource {
    void setButtonIconResource(int position);
}
