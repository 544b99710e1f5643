/*
 * Works like ShowPhotoViewFrag, but removal is reported to the host: a close by the button or by a
 * null image first calls onDataInterFaceId(1) on the stored callback, then removes the fragment.
 * An instance without a callback is removed in onViewCreated before any view is bound, so the
 * callback is never called on null.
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

public class ShowPhotoViewInterFaceFrag extends Fragment {

    private final Object objectDataImage;
    private final InterfaceDataKeyId interfaceDataKeyId;

    private PhotoView imgShowPhotoView;

    public ShowPhotoViewInterFaceFrag() {
        this(null, null);
    }

    public ShowPhotoViewInterFaceFrag(InterfaceDataKeyId interfaceDataKeyId, Object objectDataImage) {
        this.interfaceDataKeyId = interfaceDataKeyId;
        this.objectDataImage = objectDataImage;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_photo_view_inter_face_frag, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // re-created by the system without its callback
        if (interfaceDataKeyId == null) {
            // commitAllowingStateLoss lets this removal go ahead even after the manager's state
            // has been saved, where commit would throw.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }

        imgShowPhotoView = view.findViewById(R.id.imgShowPhotoViewInterFaceId);
        LinearLayout linearCloseShowPhotoView = view.findViewById(R.id.linearCloseShowPhotoViewInterFaceId);

        linearCloseShowPhotoView.setOnClickListener(view1 -> setRemoveFrag());

        setShowPhotoView(objectDataImage);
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
        // The host receives value 1 before the removal transaction is even created; the null check
        // in onViewCreated guarantees the callback exists here.
        interfaceDataKeyId.onDataInterFaceId(1);
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
