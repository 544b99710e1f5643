/*
 * A fragment that shows a banner with a user name and a round profile picture. After its view
 * exists, a caller passes a flag, the name, a base URL and an image file name; a false flag hides
 * the banner. The image is loaded through Picasso at 70 by 70 and redrawn as a circle on success.
 * On failure, the drawable resource nonimg is loaded and rounded the same way.
 */
package net.telvivik.pharmadirectory;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;

public class BannerNameImgUser extends Fragment {

    TextView nameUser;
    ImageView imageUser;
    LinearLayout linearUserBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.banner_name_img_user, container, false);

        nameUser = rootView.findViewById(R.id.textNameThisUserBannerId);
        imageUser = rootView.findViewById(R.id.imageNameThisUserBannerId);
        linearUserBanner = rootView.findViewById(R.id.linearBannerNameImgUserId);

        return rootView;
    }

    /**
     * Must run after onCreateView, because it uses the views found there. Names under 35
     * characters show in full; longer ones show their first 35 characters plus the dot string, so
     * a 40-character name becomes characters 0 to 34 and the dot. The image path is baseUrl
     * followed directly by "image/" and userImg, so baseUrl needs its own trailing slash.
     */
    public void checkUserNewBanner(boolean admin, String userName, String baseUrl, String userImg) {

        if (admin) {

            linearUserBanner.setVisibility(View.VISIBLE);

            if (userName.length() < 35) {
                nameUser.setText(userName);
            } else {
                String catch_name_short = MessageFormat.format("{0}{1}", userName.substring(0, 35), getContext().getString(R.string.dot));
                nameUser.setText(catch_name_short);
            }

            String path = baseUrl + "image/" + userImg;
            getImageUser(path);

        } else {

            linearUserBanner.setVisibility(View.GONE);
        }

    }

    private void getImageUser(String path) {

        Picasso.get().load(path).resize(70, 70).into(imageUser, new Callback() {
            @Override
            public void onSuccess() {

                // Picasso has just set a BitmapDrawable into the view; its bitmap is wrapped in a
                // circular drawable with a radius of half the larger side, which is 35 for a 70 by
                // 70 image.
                Bitmap imageBitmap = ((BitmapDrawable) imageUser.getDrawable()).getBitmap();
                RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(imageUser.getResources(), imageBitmap);
                imageDrawable.setCircular(true);
                imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                imageUser.setImageDrawable(imageDrawable);
            }

            @Override
            public void onError(Exception e) {
                // Falls back to the nonimg resource; if that load also fails, nothing more is
                // done.
                setOnError();
                e.getMessage();
            }
        });
    }

    private void setOnError() {

        Picasso.get().load(R.drawable.nonimg).resize(70, 70).into(imageUser, new Callback() {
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
                e.getMessage();
            }
        });
    }
}
