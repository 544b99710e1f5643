/*
 * Shows a banner with the user's round avatar and two buttons. The buttons send ModelMedical keys
 * "addUserMedical" or "showMyMedical" to the host through InterShowMedical. The host calls
 * getImaMedUser to show or hide the banner. When the banner is shown, Picasso loads the image from
 * the base URL plus "image/" plus the file name at 70x70, then replaces it with a circular
 * drawable. If that load fails, the local nonimg drawable is loaded and made circular in the same
 * way.
 */
package net.telvivik.pharmadirectory.medical;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import net.telvivik.pharmadirectory.R;

public class BannerMedicalFragment extends Fragment {
    LinearLayout linearBannerCar;
    ImageView imageUser;
    Button addMedical;
    Button showMedical;

    InterShowMedical interShowMedical;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.banner_medical_fragment, container, false);

        // The host activity must implement InterShowMedical; the cast happens each time the view
        // is created.
        interShowMedical = (InterShowMedical) getActivity();

        linearBannerCar = root.findViewById(R.id.linearBannerMedFragUserId);
        imageUser = root.findViewById(R.id.imageUserMedicalBannerId);
        addMedical = root.findViewById(R.id.addNewBanMedicalId);
        showMedical = root.findViewById(R.id.showBanMyMedicalId);

        addMedical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interShowMedical.onShowMedical(new ModelMedical("addUserMedical"));
            }
        });

        showMedical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interShowMedical.onShowMedical(new ModelMedical("showMyMedical"));
            }
        });

        return root;
    }

    /**
     * The views are assigned in onCreateView, so this must be called only after the view exists.
     */
    public void getImaMedUser(boolean getUser, String setSit, String imageUs) {
        if (getUser) {
            linearBannerCar.setVisibility(View.VISIBLE);

            getImageUser(setSit, imageUs);

        } else {
            linearBannerCar.setVisibility(View.GONE);
        }
    }

    private void getImageUser(String setSit, String imageUs) {
        // The path is built by plain concatenation, so setSit is expected to end with a separator.
        Picasso.get().load(setSit + "image/" + imageUs)
                .resize(70, 70)
                .into(imageUser, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Picasso has just placed a BitmapDrawable in imageUser, so the cast reads
                        // the 70x70 bitmap; the radius is half the larger side, 35 here.
                        Bitmap imageBitmap = ((BitmapDrawable) imageUser.getDrawable()).getBitmap();
                        RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(imageUser.getResources(), imageBitmap);
                        imageDrawable.setCircular(true);
                        imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                        imageUser.setImageDrawable(imageDrawable);
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failed remote load falls back to the bundled placeholder, which gets
                        // the same round styling.
                        setOnErrorMedical();

                        e.getMessage();
                    }
                });
    }

    private void setOnErrorMedical() {
        Picasso.get()
                .load(R.drawable.nonimg)
                .resize(70, 70)
                .into(imageUser, new Callback() {
                    @Override
                    public void onSuccess() {
                        Bitmap imageBitmap = ((BitmapDrawable) imageUser.getDrawable()).getBitmap();
                        RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(imageUser.getResources(), imageBitmap);
                        imageDrawable.setCircular(true);
                        imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                        imageUser.setImageDrawable(imageDrawable);
                    }

                    @Override
                    public void onError(Exception e) {
                        // If the placeholder also fails, there is no further fallback and the view
                        // keeps whatever it showed.
                        e.getMessage();
                    }
                });
    }
}
