/*
 * Plays one video, given as a String, Uri or File, inside a frame of its layout, and removes
 * itself from the parent fragment manager when the close view is tapped. onViewCreated turns the
 * source into a path string with setStrUriPathFileAd and hands it to ShowVideoViewMediaPlayer. A
 * failure gives an empty path or an exception that is printed and dropped.
 */
package net.telvivik.pharmadirectory.ads_paid;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;

import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.check_file.CheckDataFile;
import net.telvivik.pharmadirectory.check.check_file.ConfigFile;
import net.telvivik.pharmadirectory.check.video.ShowVideoViewMediaPlayer;

public class ShowVideoViewDesignFrag extends Fragment {
    private final Object object;
    private final int isUriFile;

    /**
     * Android uses the no-argument form when it recreates a fragment. That leaves the source null,
     * so the player then receives an empty path.
     */
    public ShowVideoViewDesignFrag() {
        this(null, 0);
    }

    /**
     * object may be a String, Uri or File. An isUriFile above 0 makes a Uri be used as its own
     * string instead of being converted to a file path.
     */
    ShowVideoViewDesignFrag(Object object, int isUriFile) {
        this.object = object;
        this.isUriFile = isUriFile;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.show_video_view_design_frag, container, false);
    }

    private FrameLayout framePlayerVideo;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ==========================================
        // initialization Java And Xml
        // ==========================================
        LinearLayout linearClose = view.findViewById(R.id.linearCloseShowVideoViewDesignFragId);
        framePlayerVideo = view.findViewById(R.id.frameShowVideoViewDesignFragId);

        // ==========================
        // Click On Design
        // ==========================

        linearClose.setOnClickListener(view1 -> setRemoveFrag());

        // View Data Main In Design
        setFrameShowItemVideoMediaStrAd(setStrUriPathFileAd(object, isUriFile));
    }

    // ---------------------------------------------------------------------------
    // Set Path-Uri-File-Data String
    // ---------------------------------------------------------------------------
    private String setStrUriPathFileAd(Object object, int isUriFile) {

        // A String is kept only when CheckDataFile.isStrUrlFileFormula accepts it against
        // ConfigFile.listTypeVideoLastIndex. Null, any other type and any exception give an empty
        // string.
        if (object != null) {
            try {
                if (object instanceof String) {

                    if (CheckDataFile.isStrUrlFileFormula((String) object, ConfigFile.listTypeVideoLastIndex)) {
                        return (String) object;
                    }
                    return "";

                } else if (object instanceof Uri) {

                    if (isUriFile > 0) {
                        return object.toString();
                    } else {
                        // With isUriFile at 0, the Uri is converted through
                        // CheckDataFile.setPathFileFromUri using the host activity.
                        return CheckDataFile.setPathFileFromUri(getActivity(), (Uri) object);
                    }

                } else if (object instanceof File) {
                    return CheckDataFile.setPathFileToString((File) object);
                } else {
                    return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }

    // ---------------------------------------------------------------------------
    // View Data Main In Design
    // ---------------------------------------------------------------------------
    private void setFrameShowItemVideoMediaStrAd(String setStrPathFile) {
        try {
            // The player is built on framePlayerVideo, so this must run after onViewCreated has
            // found that frame. checkOnCreateViewPlayer is called right after construction, and
            // errors are only printed.
            ShowVideoViewMediaPlayer mediaPlayer = new ShowVideoViewMediaPlayer(getActivity(), setStrPathFile,
                    CheckDataFile.setListFileFormula(null, ConfigFile.listTypeVideoLastIndex), 0, 3, framePlayerVideo, false);
            mediaPlayer.checkOnCreateViewPlayer();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------------------
    // Remove Fragment
    // ---------------------------------------------------------------------------
    private void setRemoveFrag() {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // commit schedules the removal on the parent manager rather than running it at once.
        ft.remove(this).commit();
    }

}
