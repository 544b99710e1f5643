/*
 * Shows a small banner with the user's round avatar and two buttons that tell the host activity to
 * open the add-career or my-careers view. Each button builds a ModelCareer with a key string and
 * passes it to the activity through InterCareerFace. Calls to getImaUser show or hide the banner
 * and load the picture with Picasso, falling back to a bundled image when loading fails.
 */
package net.telvivik.pharmadirectory.career;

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

public class BannerCareerFragment extends Fragment {
    LinearLayout linearBannerCar;
    ImageView imageUser;
    InterCareerFace interCareerFace;
    Button addCareer,showCareer;


    /**
     * Public no-argument constructor, which the framework uses when it recreates the fragment.
     */
    public BannerCareerFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.banner_career_fragment,container,false);
        // The host activity must implement InterCareerFace, otherwise this cast throws
        // ClassCastException when the view is created.
        interCareerFace=(InterCareerFace) getActivity();
        linearBannerCar=view.findViewById(R.id.linearBannerCarFragUserId);
        imageUser=view.findViewById(R.id.imageUserCareerBannerId);
        addCareer=view.findViewById(R.id.addNewBanCareerId);
        showCareer=view.findViewById(R.id.showBanMyCareerId);
        addCareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity tells the two buttons apart by the key string: "addUserCareer"
                // here, "showMyCareer" for showCareer.
                interCareerFace.getModelAll(new ModelCareer("addUserCareer"));
            }
        });
        showCareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interCareerFace.getModelAll(new ModelCareer("showMyCareer"));
            }
        });
        return view;
    }

    /**
     * Must be called after onCreateView, since it uses the views found there. A false flag hides
     * the whole banner and skips loading.
     */
    public void getImaUser(boolean checkImageUser,String url,String img){
        if (checkImageUser){
            linearBannerCar.setVisibility(View.VISIBLE);
            getImageUser(url,img);
        }else {
            linearBannerCar.setVisibility(View.GONE);
        }
    }

    public void getImageUser(String set_url,String img_user_url){
        // The base is joined as is, so base "B/" and name "u.png" request "B/image/u.png", and a
        // base without a trailing slash runs into the path. The image is resized to 70 by 70
        // pixels.
        Picasso.get().load(set_url+"image/"+img_user_url).resize(70,70).into(imageUser, new Callback() {
            @Override
            public void onSuccess() {
                BitmapDrawable imageDrawable = (BitmapDrawable) imageUser.getDrawable();
                Bitmap bitmap = imageDrawable.getBitmap();
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(imageUser.getResources(), bitmap);
                roundedBitmapDrawable.setCircular(true);
                // With the 70 by 70 bitmap the radius is 35, half the side, so the rounded corners
                // meet and the picture shows as a circle.
                roundedBitmapDrawable.setCornerRadius(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2.0f);
                imageUser.setImageDrawable(roundedBitmapDrawable);
            }

            @Override
            public void onError(Exception e) {
                // On failure the bundled nonimg drawable is loaded instead, with the same size and
                // rounding.
                setOnErrorImgCareer();
                e.getMessage();

            }
        });
    }

    private void setOnErrorImgCareer(){
        Picasso.get().load(R.drawable.nonimg).resize(70,70).into(imageUser, new Callback() {
            @Override
            public void onSuccess() {
                BitmapDrawable imageDrawable = (BitmapDrawable)imageUser.getDrawable();
                Bitmap bitmap = imageDrawable.getBitmap();
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(imageUser.getResources(), bitmap);
                roundedBitmapDrawable.setCircular(true);
                roundedBitmapDrawable.setCornerRadius(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2.0f);
                imageUser.setImageDrawable(roundedBitmapDrawable);

            }

            @Override
            public void onError(Exception e) {
                // A failure here leaves the view as it is, and nothing else is tried.
                e.getMessage();
            }
        });
    }

}
