/*
 * Callback delivering a request code with a string of image data.
 */
package net.telvivik.pharmadirectory.check.check_file;

public interface InterFaceSelectImage {
    void onSetDataImage(int requestCode,String dataImage);
}
