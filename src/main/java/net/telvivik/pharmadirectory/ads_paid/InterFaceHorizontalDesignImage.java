/*
 * Callback that reports an int position for a horizontal design image.
 */
package net.telvivik.pharmadirectory.ads_paid;

interface InterFaceHorizontalDesignImage {

    void setHorizontalDesignImage(int position);
}
