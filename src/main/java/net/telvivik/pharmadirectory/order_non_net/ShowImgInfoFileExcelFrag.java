/*
 * Shows an image full size in a zoomable PhotoView. Tapping the close area sends
 * "closeImgShowExcel" to the host activity through InterfaceMyOrder. The host supplies the image
 * by calling getUriDataImgExcel after onCreateView has set imageExcelView.
 */
package net.telvivik.pharmadirectory.order_non_net;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import net.telvivik.pharmadirectory.R;

public class ShowImgInfoFileExcelFrag extends Fragment {

    InterfaceMyOrder interfaceMyOrder;

    PhotoView imageExcelView;
    LinearLayout linearCloseExcelShow;

    public ShowImgInfoFileExcelFrag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.show_img_info_file_excel_frag, container, false);

        // The cast throws ClassCastException if the host activity does not implement
        // InterfaceMyOrder.
        interfaceMyOrder=(InterfaceMyOrder)getActivity();

        imageExcelView=view.findViewById(R.id.imageShowFileExcelFragId);
        linearCloseExcelShow=view.findViewById(R.id.linearCloseFragFileExcelFragId);

        linearCloseExcelShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interfaceMyOrder.onMyOrder(new ModelOrderAll("closeImgShowExcel"));
            }
        });

        return view;
    }

    /**
     * Takes an int, so Picasso loads an app resource id rather than a URI. Picasso loads it in the
     * background and sets the image on the PhotoView.
     */
    public void getUriDataImgExcel(int data){
        Picasso.get().load(data).into(imageExcelView);
    }
}
