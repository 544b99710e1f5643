/*
 * Shows a closable card with a title and a post, and removes itself when the close image is tapped
 * or when the post fails CheckAllApp.checkBooStr. onViewCreated finds the views and calls
 * setDataShowTitlePost. That method hides everything and fills the texts. It then applies size and
 * styling through emptyData before making the card visible.
 */
package net.telvivik.pharmadirectory.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;

public class ShowTitlePostFrag extends Fragment {
    // defined
    private final String title,post;
    /**
     * Resource ids and a width. emptyData applies the width only above 0, and the custom style
     * only when all four style ids are above 0.
     */
    private final int drawableLinearId,drawableImagId,layoutWidthId;
    private final int colorTitleId,colorPostId;
    // view
    private LinearLayout linearTitlePost;
    private ImageView imageClose;
    private TextView textTitle,textPost;
    /**
     * Used by the system on re-creation; title and post are then null and every id is 0.
     */
    public ShowTitlePostFrag() {
        this(null,null,0,0,0,0,0);
    }
    public ShowTitlePostFrag(String title, String post, int layoutWidthId, int drawableLinearId, int drawableImagId,int colorTitleId,int colorPostId) {
        this.title = title;
        this.post = post;
        this.drawableLinearId = drawableLinearId;
        this.drawableImagId = drawableImagId;
        this.layoutWidthId = layoutWidthId;
        this.colorTitleId = colorTitleId;
        this.colorPostId = colorPostId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_title_post_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // linearLayout
        linearTitlePost = view.findViewById(R.id.linearShowTitlePostFragId);
        // ImageView
        imageClose = view.findViewById(R.id.imageCloseShowTitlePostFragId);
        // TextView
        textTitle = view.findViewById(R.id.textTitleShowTitlePostFragId);
        textPost = view.findViewById(R.id.textPostShowTitlePostFragId);
        setDataShowTitlePost(title,post,layoutWidthId,drawableLinearId,drawableImagId,colorTitleId,colorPostId);
        // setOnClickListener
        imageClose.setOnClickListener(v -> setRemoveFrag());
    }

    private void setDataShowTitlePost(String strTitle, String strPost, int layoutWidth, int drawableLinearId, int drawableId, int colorTitleId, int colorPostId) {
        // Everything starts hidden and empty, so a post that fails the check never shows leftover
        // layout content.
        linearTitlePost.setVisibility(View.GONE);
        imageClose.setVisibility(View.GONE);
        textTitle.setText("");
        textPost.setText("");
        textTitle.setVisibility(View.GONE);
        textPost.setVisibility(View.GONE);
        if (CheckAllApp.checkBooStr(strPost)){
            // The title is passed to strLenEmpTextView with a length of 150.
            CheckAllApp.strLenEmpTextView(textTitle,strTitle,150);
            CheckAllApp.checkStrText(textPost,strPost);
            emptyData(layoutWidth,drawableLinearId,drawableId,colorTitleId,colorPostId);
            imageClose.setVisibility(View.VISIBLE);
            linearTitlePost.setVisibility(View.VISIBLE);
        }else{
            // Removes the fragment during onViewCreated when there is no post to show.
            setRemoveFrag();
        }
    }
    private void emptyData(int layoutWidth, int drawableLinearId, int drawableId, int colorTitleId, int colorPostId) {
        // Zero or below keeps the layout's own width; the third argument passed is 0.
        if (layoutWidth>0){
            CheckLayoutParams.setViewHeightWidth(linearTitlePost,layoutWidth,0);
        }
        // All-or-nothing: if any of the four ids is 0 or below, the defaults are used for all
        // four. For example, a custom background with colorPostId 0 still gets the default style.
        if (drawableLinearId>0 && drawableId>0 && colorTitleId>0 && colorPostId>0){
            CheckLayoutParams.setViewBackgroundDrawable(getActivity(),linearTitlePost,drawableLinearId);
            imageClose.setImageResource(drawableId);
            CheckLayoutParams.setTextDataColor(getActivity(),textTitle,colorTitleId);
            CheckLayoutParams.setTextDataColor(getActivity(),textPost,colorPostId);
        }else{
            CheckLayoutParams.setViewBackgroundDrawable(getActivity(),linearTitlePost,R.drawable.shape_white_radius_5);
            imageClose.setImageResource(R.drawable.ic_close_black);
            CheckLayoutParams.setTextDataColor(getActivity(),textTitle,R.color.myColor5);
            CheckLayoutParams.setTextDataColor(getActivity(),textPost,R.color.black);
        }
    }
    // view
    private void setRemoveFrag() {
        // Uses commit, so it must run before the host has saved its state; commit throws after
        // that point.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
