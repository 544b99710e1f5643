/*
 * Shows one image, passed to the constructor as an object, in a PhotoView inside a fragment, with
 * a close bar that removes the fragment from its parent manager. Once the view exists, loading is
 * handed to CheckDataFile.setPicassoImage. A null image instead shows an error toast and removes
 * the fragment at once.
 */
package net.telvivik.pharmadirectory.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;

public class ShowPhotoViewFrag extends Fragment {

    private final Object objectImage;

    private PhotoView imgShowPhotoView;

    public ShowPhotoViewFrag() {
        // The no-argument form, used when the system re-creates the fragment, stores a null image,
        // so such an instance shows the error toast and removes itself.
        this(null);
    }

    public ShowPhotoViewFrag(Object objectImage) {
        this.objectImage = objectImage;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_photo_view_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imgShowPhotoView = view.findViewById(R.id.imgShowPhotoViewId);
        LinearLayout linearCloseShowPhotoView = view.findViewById(R.id.linearCloseShowPhotoViewId);

        linearCloseShowPhotoView.setOnClickListener(view1 -> setRemoveFrag());

        setShowPhotoView(objectImage);
    }

    private void setShowPhotoView(Object objectImage) {
        if (objectImage != null) {
            CheckDataFile.setPicassoImage(imgShowPhotoView, objectImage);
        } else {
            CheckAllApp.setMesToastLong(getActivity(), getString(R.string.error_show_file_img));
            setRemoveFrag();
        }
    }

    private void setRemoveFrag() {
        // Removes only this fragment; the host is not notified.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
