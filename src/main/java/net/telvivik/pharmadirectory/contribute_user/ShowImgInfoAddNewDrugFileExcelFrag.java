/*
 * Shows an image in a zoomable PhotoView, loaded by Picasso from an int resource id passed to
 * getUriDataImgExcel. A tap on the close area sends "closeImgShowExcel" to the host activity,
 * which must implement InterFaceConUser. getUriDataImgExcel must be called after onCreateView,
 * since imageExcelView is only assigned there.
 */
package net.telvivik.pharmadirectory.contribute_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import net.telvivik.pharmadirectory.R;

public class ShowImgInfoAddNewDrugFileExcelFrag extends Fragment {

    InterFaceConUser interFaceConUser;
    PhotoView imageExcelView;
    LinearLayout linearCloseExcelShow;
    public ShowImgInfoAddNewDrugFileExcelFrag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_img_info_add_new_drug_file_excel_frag, container, false);
        interFaceConUser = (InterFaceConUser) getActivity();
        // Data info
        imageExcelView = view.findViewById(R.id.imageShowAddNewDrugFileExcelFragId);
        linearCloseExcelShow = view.findViewById(R.id.linearCloseAddNewDrugFragFileExcelFragId);
        linearCloseExcelShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interFaceConUser.onConData(new ModelConAll("closeImgShowExcel"));
            }
        });
        return view;
    }

    /**
     * The int is passed to Picasso's load(int), which treats it as a drawable resource id rather
     * than a URI.
     */
    public void getUriDataImgExcel(int uriImg) {
        Picasso.get().load(uriImg).into(imageExcelView);
    }

}
