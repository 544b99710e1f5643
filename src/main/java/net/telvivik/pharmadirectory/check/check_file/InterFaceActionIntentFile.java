/*
 * Callback receiving a request code and a result code.
 */
package net.telvivik.pharmadirectory.check.check_file;

public interface InterFaceActionIntentFile {
    void onInterFaceActionIntentFile(int requestCode, int result_code);
}
