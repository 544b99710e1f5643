/*
 * Groups a java.io.File, an Android Uri and a path string for one image so they travel together;
 * the constructor sets all three and the getters only read them.
 */
package net.telvivik.pharmadirectory.models;

import android.net.Uri;

import java.io.File;

public class ModelFileImage {
    private File fileImage;
    private Uri uriImage;
    private String pathFileImage;

    /**
     * Nothing checks that the three arguments refer to the same file, or that any of them is
     * non-null.
     */
    public ModelFileImage(File fileImage, Uri uriImage,String pathFileImage) {
        setFileImage(fileImage);
        setUriImage(uriImage);
        setPathFileImage(pathFileImage);
    }

    public File getFileImage() {
        return fileImage;
    }

    private void setFileImage(File fileImage) {
        this.fileImage = fileImage;
    }

    public Uri getUriImage() {
        return uriImage;
    }

    private void setUriImage(Uri uriImage) {
        this.uriImage = uriImage;
    }

    public String getPathFileImage() {
        return pathFileImage;
    }

    private void setPathFileImage(String pathFileImage) {
        this.pathFileImage = pathFileImage;
    }
}
