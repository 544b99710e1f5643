/*
 * Shows a video from a URL inside a given FrameLayout, with playback controls and a loading
 * spinner. Construction only stores the arguments. checkOnCreateView inflates the layout and
 * populateOnViewCreated looks up its views. setEmptyStartViewClass then wires the MediaController
 * and may resize the container, and checkPopulateOnViewCreated either hides the container or
 * starts loading the URL. Playback begins by itself once the player is prepared; after that,
 * buffering events show or hide the spinner, and completion pauses the view.
 */
package net.telvivik.pharmadirectory.check.video;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;

public class ShowVideoViewMediaPlayerController {

    private final Activity activity;
    private final String strUrl;
    private final FrameLayout frameLayout;
    /**
     * Target size for the video container; when neither value is above zero, the layout keeps the
     * size its XML gives it.
     */
    private final int linearWidth, linearHeight;

    private MediaController mediaController;
    private VideoView videoView;
    private ProgressBar progressBarVideoView;
    private LinearLayout linearShowVideoViewMediaPlayer;

    public ShowVideoViewMediaPlayerController(Activity activity, String strUrl, FrameLayout frameLayout, int linearWidth, int linearHeight) {
        this.activity = activity;
        this.strUrl = strUrl;
        this.frameLayout = frameLayout;
        this.linearWidth = linearWidth;
        this.linearHeight = linearHeight;
    }

    /**
     * Inflates with no parent and fills in the views before attaching them. The frame is emptied
     * first, so repeated calls leave one copy in it. Nothing happens when the frame is null or
     * CheckAllApp.checkActivity rejects the activity.
     */
    public void checkOnCreateView() {
        if (CheckAllApp.checkActivity(activity) && frameLayout != null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.layout_show_video_view_media_player_controller, null);
            populateOnViewCreated(view);
            frameLayout.removeAllViews();
            frameLayout.addView(view);
        }
    }

    private void populateOnViewCreated(View view) {
        if (CheckAllApp.checkActivity(activity) && view != null) {
            linearShowVideoViewMediaPlayer = view.findViewById(R.id.linearShowVideoViewMediaPlayerControllerId);
            videoView = view.findViewById(R.id.videoViewMediaPlayerControllerId);
            progressBarVideoView = view.findViewById(R.id.progressBarVideoViewControllerId);

            // Setup must come first, because showMediaPlayerViewVideo calls setAnchorView on the
            // mediaController created here, which would otherwise still be null.
            setEmptyStartViewClass(activity, linearWidth, linearHeight);
            checkPopulateOnViewCreated(activity, strUrl);
        }
    }

    private void setEmptyStartViewClass(Activity activity, int linearWidth, int linearHeight) {
        // The spinner starts hidden and appears only on a buffering event.
        progressBarVideoView.setVisibility(View.GONE);
        mediaController = new MediaController(activity);
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);

        // Resizes when either side is positive, so width 0 with height 300 still passes both
        // values to setViewHeightWidth, which decides how a zero side is handled.
        if (linearWidth > 0 || linearHeight > 0) {
            CheckLayoutParams.setViewHeightWidth(linearShowVideoViewMediaPlayer, linearWidth, linearHeight);
        }
    }

    private void checkPopulateOnViewCreated(Activity activity, String strUrl) {
        // When CheckAllApp.checkBooStr rejects the URL, the whole container is hidden instead of
        // showing an empty player.
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkBooStr(strUrl)) {
            linearShowVideoViewMediaPlayer.setVisibility(View.VISIBLE);
            showMediaPlayerViewVideo(strUrl);
        } else {
            linearShowVideoViewMediaPlayer.setVisibility(View.GONE);
        }
    }

    private void showMediaPlayerViewVideo(String strUrl) {
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
        // Uri.parse does not validate the string, so a bad address only shows up when the player
        // tries to open it.
        Uri uriVideo = Uri.parse(strUrl);
        videoView.setVideoURI(uriVideo);

        // Playback starts as soon as the media is prepared, and the buffering listener is attached
        // to that prepared player.
        videoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.start();
            startOnBufferingUpdateListener(mediaPlayer);
        });

        // Pauses at the end and hides the spinner in case playback finished while it was showing.
        videoView.setOnCompletionListener(mediaPlayer -> {
            if (mediaPlayer != null) {
                videoView.pause();
                progressBarVideoView.setVisibility(View.GONE);
            }
        });
    }

    private void startOnBufferingUpdateListener(MediaPlayer mediaPlayer) {
        mediaPlayer.setOnInfoListener((mediaPlayer1, what, extra) -> {
            // The spinner is shown only while playback is stalled waiting for data, and hidden
            // again once playback resumes.
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                progressBarVideoView.setVisibility(View.VISIBLE);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                progressBarVideoView.setVisibility(View.GONE);
            }
            // Returning false reports the info event as not consumed.
            return false;
        });
    }
}
