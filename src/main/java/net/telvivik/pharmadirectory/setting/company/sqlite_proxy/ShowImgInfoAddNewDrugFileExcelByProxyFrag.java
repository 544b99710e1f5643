/*
 * Shows a full-screen zoomable image from an int resource id, loaded with Picasso into a
 * PhotoView, and asks the host activity to close it through InterFaceProxy.
 */
package net.telvivik.pharmadirectory.setting.company.sqlite_proxy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import net.telvivik.pharmadirectory.R;

/**
 * The host must implement InterFaceProxy or the cast in onCreateView throws.
 */
public class ShowImgInfoAddNewDrugFileExcelByProxyFrag extends Fragment {
    //use global
    InterFaceProxy interFaceProxy;
    //use widget Id
    PhotoView imageExcelViewProxy;
    LinearLayout linearCloseExcelShowProxy;

    public ShowImgInfoAddNewDrugFileExcelByProxyFrag() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.show_img_info_add_new_drug_file_excel_by_proxy_frag, container, false);

        interFaceProxy = (InterFaceProxy) getActivity();

        //Find Id widget
        imageExcelViewProxy = view.findViewById(R.id.imageShowAddNewDrugFileExcelByProxyFragId);
        linearCloseExcelShowProxy = view.findViewById(R.id.linearCloseAddNewDrugFragFileExcelByProxyFragId);

        //use action
        linearCloseExcelShowProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends "closeImgShowExcelByProxy" to the host and leaves the fragment's removal
                // to the host.
                interFaceProxy.onProxyData(new ModelProxy(
                        "closeImgShowExcelByProxy"));
            }
        });
        return view;
    }

    /**
     * Picasso's load(int) treats the value as a drawable resource id; call this only after
     * onCreateView, since the target view is assigned there.
     */
    public void getUriDataImgExcel(int infoImgAddNewDrugFileExcelProxy) {
        Picasso.get()
                .load(infoImgAddNewDrugFileExcelProxy)
                .into(imageExcelViewProxy);
    }
}
