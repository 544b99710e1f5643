/*
 * Shows a clickable banner with the user's round avatar. A click sends a
 * ModelAllRecipe("showAddNewRecipe", true) to the host activity through InterCommFace.
 * checkUserBanner shows or hides the banner and loads the image with Picasso at 70x70. A loaded
 * image is redrawn as a circle, and a failed load falls back to the nonimg drawable with the same
 * rounding. onDestroyView cancels any pending load into the image view.
 */
package net.telvivik.pharmadirectory.recipe;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import net.telvivik.pharmadirectory.R;

public class BannerFragment extends Fragment {

    ImageView imageUser ;
    LinearLayout linearUserBanner;
    InterCommFace interCommFace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.banner_fragment, container, false);

        // The host activity must implement InterCommFace; otherwise this cast throws
        // ClassCastException when the view is created.
        interCommFace = (InterCommFace) getActivity();

        imageUser = myView.findViewById(R.id.imageUserBannerId);
        linearUserBanner = myView.findViewById(R.id.linearUserBannerId);
        linearUserBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interCommFace.getModelAll(new ModelAllRecipe("showAddNewRecipe",true));
            }
        });

        return myView ;
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending load before the view is torn down, so a late callback does not
        // target this ImageView.
        Picasso.get().cancelRequest(imageUser);
        super.onDestroyView();
    }

    // Create and set the user's avatar image

    public void checkUserBanner(boolean doPrint, String imageUser) {
        // linearUserBanner is only assigned in onCreateView, so this must be called after the
        // fragment's view exists.
        if (doPrint){
            linearUserBanner.setVisibility(View.VISIBLE);
            getImageRecipeUser(imageUser);
        } else linearUserBanner.setVisibility(View.GONE);
    }

    private void getImageRecipeUser(String img) {
        Picasso.get()
                .load(img)
                .resize(70, 70)
                .into(imageUser, new Callback() {

                    @Override
                    public void onSuccess() {
                        // Takes the bitmap Picasso has just set and wraps it in a circular
                        // drawable. The radius is half the larger side, e.g. 70x70 gives 35.
                        Bitmap imageBitmap = ((BitmapDrawable) imageUser.getDrawable()).getBitmap();
                        RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(imageUser.getResources(), imageBitmap);
                        imageDrawable.setCircular(true);
                        imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                        imageUser.setImageDrawable(imageDrawable);
                    }

                    @Override
                    public void onError(Exception e) {
                        // Falls back to the bundled image; that load's own error handler only
                        // reads the message, so there is no further fallback and no retry loop.
                        setOnErrorImgRecipe();
                        e.getMessage();
                    }
                });
    }

    private void setOnErrorImgRecipe() {
        Picasso.get()
                .load(R.drawable.nonimg)
                .resize(70, 70)
                .into(imageUser, new Callback() {

                    @Override
                    public void onSuccess() {
                        // Applies the same circular rounding to the fallback image as to a loaded
                        // avatar.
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
