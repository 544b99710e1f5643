/*
 * Fragment that shows one recipe image in a zoomable PhotoView. The host activity must implement
 * InterCommFace because onCreateView casts it to that type, and tapping the close area sends the
 * host a model keyed closeImgShow.
 */
package net.telvivik.pharmadirectory.recipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import net.telvivik.pharmadirectory.R;

public class ShowImgRecyclerRecipe extends Fragment {
    LinearLayout linearCloseFragShow;
    PhotoView imageRecView;
    InterCommFace interCommFace;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fileFrag = inflater.inflate(R.layout.show_frag_img_recycler_recipe, container, false);
        interCommFace = (InterCommFace) getActivity();
        imageRecView = fileFrag.findViewById(R.id.imageShowRecipeFarAllId);
        linearCloseFragShow = fileFrag.findViewById(R.id.linearCloseFragShowAllRecipeId);
        linearCloseFragShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                interCommFace.getModelAll(new ModelAllRecipe("closeImgShow"));
            }
        });
        return fileFrag;
    }

    /**
     * Must be called after onCreateView, since imageRecView is null before the layout is inflated.
     */
    public void getUriDataImg(String imageUri) {
        Picasso.get().load(imageUri).into(imageRecView);
    }
}
