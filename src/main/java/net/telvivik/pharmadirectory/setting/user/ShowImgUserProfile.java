/*
 * Fragment that shows a user's profile image in a zoomable PhotoView. getUriDataUserImg loads a
 * URI into it with Picasso, and it needs onCreateView to have run first so that imageUser is set.
 */
package net.telvivik.pharmadirectory.setting.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import net.telvivik.pharmadirectory.R;

public class ShowImgUserProfile extends Fragment {

    PhotoView imageUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_img_user_profile,container,false);
        imageUser = view.findViewById(R.id.imageShowProfileUserId);
        return view;
    }


    public void getUriDataUserImg(String uri){
        Picasso.get().load(uri).into(imageUser);
    }

}
