/*
 * Builds and drives a video player inside a caller-supplied FrameLayout. checkOnCreateViewPlayer
 * inflates the layout, binds its views, resets state and starts the first source, which is either
 * strUrl or the first entry of listUrl. Every start, skip and auto-advance goes through
 * showMediaPlayerViewVideo. It loads the URI into the VideoView, sets volume, sizing and listeners
 * once the MediaPlayer is prepared, and restarts a main-looper ticker. Mutable fields such as
 * indexListId, volumeSoundId, repeatId and runId are shared by all listeners. They are read and
 * written from view callbacks and that ticker.
 */
package net.telvivik.pharmadirectory.check.video;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckMediaPlayer;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;

/**
 * Wraps one player instance. It does nothing until checkOnCreateViewPlayer is called, and the same
 * FrameLayout is cleared and reused each time that method runs.
 */
public class ShowVideoViewMediaPlayer {

    /**
     * Only stores its arguments, so no view exists until checkOnCreateViewPlayer runs. A strUrl
     * that passes CheckAllApp.checkBooStr takes precedence over listUrl for every play and skip. A
     * linkUriId above 0 lets the loading spinner appear. A secondsPause from 1 to 9 enables an
     * automatic pause.
     */
    public ShowVideoViewMediaPlayer(Activity activity, String strUrl, List<String> listUrl, int linkUriId, int secondsPause,
                                    FrameLayout frameLayout, boolean isLinearSeekBarVolume) {
        this.activity = activity;
        this.strUrl = strUrl;
        this.listUrl = listUrl;
        this.linkUriId = linkUriId;
        this.secondsPause = secondsPause;
        this.frameLayout = frameLayout;
        this.isLinearSeekBarVolume = isLinearSeekBarVolume;
    }
    //region Variable private
    private final Activity activity;
    private final String strUrl;
    private final List<String> listUrl;
    private final int linkUriId;
    /**
     * Not final because pressing play/pause sets it to 0, which turns off the automatic pause for
     * the rest of this instance's life.
     */
    private int secondsPause;
    private final FrameLayout frameLayout;
    private final boolean isLinearSeekBarVolume;
    private RelativeLayout relativeLayoutShowVideoViewMediaPlayer;
    /**
     * Bound to the main looper, so the progress ticker posted on it can touch views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private LinearLayout linearFirstVideoViewMediaPlayer;
    private LinearLayout linearSecondVideoViewMediaPlayer;

    private VideoView videoView;
    private ProgressBar progressBarVideoView;

    private LinearLayout linearNextPreviousForwardRewind;
    private LinearLayout linearRepeatAutoPlay;
    private LinearLayout linearSeekBarTimeIconOpenCloseSoundVideo;
    private LinearLayout linearSeekBarIconRaiseLowerVolumeVideo;
    private LinearLayout linearSettingVideoViewMediaPlayer;

    private ImageView butIconRepeatListOnlyVideoView;
    private SwitchCompat butSwitchAutVideoView;
    private ImageView butIconPlayPauseVideoView;
    private TextView textVideoDurationCurrentPosition;
    private SeekBar seekBarSkipNextPreviousVideoView;
    private ImageView butIconOpenCloseSeekBarSoundGoneVideoView;
    private ImageView butIconSkipPreviousVideoView;
    private SeekBar seekBarRaiseLowerVolumeVideo;
    private ImageView butIconSkipNextVideoView;
    private ImageView butIconOpenCloseSoundVideoView;

    /**
     * Set to 1 while the full control layer is shown and 0 while it is hidden. It stops
     * setLinearFirstVideoViewPlayer from starting a second hide timer while the controls are
     * already up.
     */
    private int runId;
    /**
     * 0 pairs with the repeat-one icon and leaves the video paused at completion. 1 pairs with the
     * repeat-list icon and makes setCheckOnCompletionListener restart the current video.
     */
    private int repeatId;
    /**
     * Position within listUrl of the entry now playing. setCheckListUrl changes it only when a
     * neighbour exists.
     */
    private int indexListId;
    /**
     * Counts ticker seconds spent playing, toward secondsPause. It is reset only by
     * setEmptyStartViewClass, so the count carries across videos.
     */
    private int runSecondsPauseId;
    /**
     * Shared mute flag: 0 means sound on, 1 means muted. Both mute buttons and the volume seek bar
     * read and write it.
     */
    private int volumeSoundId;
    /**
     * Last volume seek bar level, from 0 to 10. It is reapplied when sound is unmuted from the
     * sound icon and when a new video is prepared.
     */
    private int progressLowerVolume;
    /**
     * Length of the current video in milliseconds, as read in the prepared listener. It is also
     * the seek bar maximum, so seek bar progress and playback position share one scale.
     */
    private int duration;
    /**
     * Number of resize passes done for the current video. It is reset to 0 per video and caps how
     * often a stable layout is re-applied.
     */
    private int loopHeightWidth;
    /**
     * These four store the VideoView and container sizes measured in the last resize pass. The
     * ticker compares them to decide whether another pass is needed.
     */
    private int intWidthVideo;
    private int intHeightVideo;
    private int intWidthRelative;
    private int intHeightRelative;


    //endregion
    public void checkOnCreateViewPlayer() {
        // The layout is inflated with no parent and fully wired, including starting playback,
        // before it replaces whatever the FrameLayout held.
        if (CheckAllApp.checkActivity(activity) && frameLayout != null) {
            View v = activity.getLayoutInflater().inflate(R.layout.layout_show_video_view_media_player, null);
            populateOnViewCreated(v);
            frameLayout.removeAllViews();
            frameLayout.addView(v);
        }
    }

    /**
     * The order matters. Views must be bound before setEmptyStartViewClass touches them, state
     * must be reset before the first URL is chosen from indexListId, and playback starts before
     * the click and seek listeners are attached.
     */
    private void populateOnViewCreated(View v) {
        if (!CheckAllApp.checkActivity(activity)) return;
        if (v == null) return;
        relativeLayoutShowVideoViewMediaPlayer = v.findViewById(R.id.relativeLayoutShowVideoViewMediaPlayerId);

        linearFirstVideoViewMediaPlayer = v.findViewById(R.id.linearFirstVideoViewMediaPlayerId);
        linearSecondVideoViewMediaPlayer = v.findViewById(R.id.linearSecondVideoViewMediaPlayerId);

        videoView = v.findViewById(R.id.videoViewMediaPlayerId);
        linearNextPreviousForwardRewind = v.findViewById(R.id.linearNextPreviousForwardRewindId);
        linearRepeatAutoPlay = v.findViewById(R.id.linearRepeatAutoPlayId);
        linearSeekBarTimeIconOpenCloseSoundVideo = v.findViewById(R.id.linearSeekBarTimeIconOpenCloseSoundVideoId);
        linearSeekBarIconRaiseLowerVolumeVideo = v.findViewById(R.id.linearSeekBarIconRaiseLowerVolumeVideoId);
        linearSettingVideoViewMediaPlayer = v.findViewById(R.id.linearSettingVideoViewMediaPlayerId);

        butIconRepeatListOnlyVideoView = v.findViewById(R.id.butIconRepeatListOnlyVideoViewId);
        butSwitchAutVideoView = v.findViewById(R.id.butSwitchAutVideoViewId);
        butIconPlayPauseVideoView = v.findViewById(R.id.butIconPlayPauseVideoViewId);

        progressBarVideoView = v.findViewById(R.id.progressBarVideoViewId);
        textVideoDurationCurrentPosition = v.findViewById(R.id.textVideoDurationCurrentPositionId);
        seekBarSkipNextPreviousVideoView = v.findViewById(R.id.seekBarSkipNextPreviousVideoViewId);
        butIconOpenCloseSeekBarSoundGoneVideoView = v.findViewById(R.id.butIconOpenCloseSeekBarSoundGoneVideoViewId);
        butIconSkipPreviousVideoView = v.findViewById(R.id.butIconSkipPreviousVideoViewId);
        ImageView butIconFastRewindVideo = v.findViewById(R.id.butIconFastRewindVideoId);
        seekBarRaiseLowerVolumeVideo = v.findViewById(R.id.seekBarRaiseLowerVolumeVideoId);
        ImageView butIconFastForwardVideo = v.findViewById(R.id.butIconFastForwardVideoId);
        butIconSkipNextVideoView = v.findViewById(R.id.butIconSkipNextVideoViewId);
        butIconOpenCloseSoundVideoView = v.findViewById(R.id.butIconOpenCloseSoundVideoViewId);

        setEmptyStartViewClass(activity, listUrl, isLinearSeekBarVolume);
        checkPopulateOnViewCreated(activity, strUrl, listUrl);

        // Tapping the hidden-controls layer passes shedId 1, so the controls open even if
        // videoView were null. Tapping the visible layer hides them immediately without waiting
        // for the timer.
        linearFirstVideoViewMediaPlayer.setOnClickListener(v1 -> setLinearFirstVideoViewPlayer(activity, 1));
        linearSecondVideoViewMediaPlayer.setOnClickListener(v12 -> setLinearSecondFirstVideoViewMediaPlayerVisible());

        seekBarSkipNextPreviousVideoView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // Only user drags seek, so the ticker's own setProgress calls do not feed back
                    // into seekTo. Progress is in milliseconds because the maximum equals
                    // duration.
                    if (fromUser && videoView != null) {
                        videoView.seekTo(progress);
                        // While paused the ticker does not refresh the time label, so the drag
                        // updates it here.
                        if (!videoView.isPlaying()) {
                            textVideoDurationCurrentPosition.setText(CheckMediaPlayer.setTimeDurationVideo(duration, progress));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        butIconRepeatListOnlyVideoView.setOnClickListener(v13 -> setButIconRepeatListOnlyVideoView());
        butIconFastRewindVideo.setOnClickListener(v14 -> setButIconFastRewindVideo());
        butIconFastForwardVideo.setOnClickListener(v15 -> setButIconFastForwardVideo());


        // makeSize 2 steps forward and 1 steps back through listUrl. If strUrl is usable, both
        // buttons simply reload strUrl.
        butIconSkipNextVideoView.setOnClickListener(v16 -> setIconSkipPreviousNextVideo(activity, strUrl, listUrl, 2));
        butIconSkipPreviousVideoView.setOnClickListener(v17 -> setIconSkipPreviousNextVideo(activity, strUrl, listUrl, 1));
        butIconPlayPauseVideoView.setOnClickListener(v18 -> setButIconPlayPause());
    }

    private void setButIconRepeatListOnlyVideoView() {
        if (repeatId == 0) {
            butIconRepeatListOnlyVideoView.setImageResource(R.drawable.ic_repeat_list);
            repeatId = 1;
        } else {
            butIconRepeatListOnlyVideoView.setImageResource(R.drawable.ic_repeat_one);
            repeatId = 0;
        }
    }

    /**
     * An empty result, for example at either end of the list, means nothing is played and the
     * current video keeps its state.
     */
    private void setIconSkipPreviousNextVideo(Activity activity, String strUrl, List<String> listUri, int makeSize) {
        String strResource = setCheckListUrl(makeSize, strUrl, listUri);
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkBooStr(strResource)) {
            showMediaPlayerViewVideo(activity, strResource);
        }
    }

    /**
     * Restores every counter to its starting value and puts the views in the collapsed state: the
     * first layer is visible, the control rows are hidden, the pause icon shows and the volume bar
     * runs 0 to 10 at level 10. This must run after the views are bound and before the first URL
     * is chosen, because list selection reads indexListId.
     */
    private void setEmptyStartViewClass(Activity activity, List<String> listUri, boolean isLinearSeekBarVolume) {
        duration = 0;
        runId = 0;
        repeatId = 0;
        indexListId = 0;
        runSecondsPauseId = 0;
        progressLowerVolume = 10;
        loopHeightWidth = 0;
        intWidthVideo = 0;
        intHeightVideo = 0;
        intWidthRelative = 0;
        intHeightRelative = 0;
        // When true, the small mute icon beside the progress bar is hidden and the volume row
        // appears later with the controls. Otherwise the mute icon is shown and the volume row
        // stays hidden.
        if (isLinearSeekBarVolume) {
            butIconOpenCloseSeekBarSoundGoneVideoView.setVisibility(View.GONE);
            linearSeekBarIconRaiseLowerVolumeVideo.setVisibility(View.GONE);
        } else {
            butIconOpenCloseSeekBarSoundGoneVideoView.setVisibility(View.VISIBLE);
            butIconOpenCloseSeekBarSoundGoneVideoView.setImageResource(R.drawable.ic_volume_up_video_ad);
            linearSeekBarIconRaiseLowerVolumeVideo.setVisibility(View.GONE);
        }
        // Auto-advance is offered and switched on only when the list holds more than one entry.
        if (CheckViewAction.sizeList(listUri) > 1) {
            butSwitchAutVideoView.setChecked(true);
            butSwitchAutVideoView.setVisibility(View.VISIBLE);
        } else {
            butSwitchAutVideoView.setChecked(false);
            butSwitchAutVideoView.setVisibility(View.INVISIBLE);
        }

        progressBarVideoView.setVisibility(View.INVISIBLE);
        linearRepeatAutoPlay.setVisibility(View.INVISIBLE);
        linearNextPreviousForwardRewind.setVisibility(View.INVISIBLE);
        linearSeekBarTimeIconOpenCloseSoundVideo.setVisibility(View.GONE);
        linearSettingVideoViewMediaPlayer.setVisibility(View.VISIBLE);

        linearFirstVideoViewMediaPlayer.setVisibility(View.VISIBLE);
        linearSecondVideoViewMediaPlayer.setVisibility(View.INVISIBLE);

        butIconPlayPauseVideoView.setImageResource(R.drawable.ic_pause_video);
        butIconRepeatListOnlyVideoView.setImageResource(R.drawable.ic_repeat_one);

        seekBarRaiseLowerVolumeVideo.setMax(10);

        CheckLayoutParams.setSeekBarFilterProgressDrawableColor(activity, seekBarSkipNextPreviousVideoView, R.color.white, PorterDuff.Mode.SRC_IN);
        CheckLayoutParams.setThumbDrawable(activity, seekBarSkipNextPreviousVideoView, R.drawable.shape_white_circular);

        CheckLayoutParams.setSeekBarFilterProgressDrawableColor(activity, seekBarRaiseLowerVolumeVideo, R.color.white, PorterDuff.Mode.SRC_IN);
        CheckLayoutParams.setThumbDrawable(activity, seekBarRaiseLowerVolumeVideo, R.drawable.shape_white_circular);
    }

    /**
     * A usable single URL short-circuits the list, and both skip icons are set with indexes 0, 0.
     * Otherwise the list overload chooses and may move indexListId.
     */
    private String setCheckListUrl(int makeSize, String strResource, List<String> listUri) {
        String url;
        if (CheckAllApp.checkBooStr(strResource)) {
            url = strResource;
            CheckViewAction.setIconSkipNextPrevious(butIconSkipNextVideoView, butIconSkipPreviousVideoView, 0, 0);
        } else {
            url = setCheckListUrl(makeSize, listUri);
        }
        return url;
    }

    /**
     * makeSize 0 selects the first entry, 1 the previous and 2 the next, and the index only moves
     * when the target exists. For example, with 3 entries at index 2, makeSize 2 fails the 3 <= 2
     * test and returns "". At index 0, makeSize 1 fails the index > 0 test. A one-entry list
     * always yields entry 0, and an empty list yields "".
     */
    private String setCheckListUrl(int makeSize, List<String> listUri) {
        String url = "";
        try {
            if (CheckViewAction.sizeList(listUri) > 1) {
                switch (makeSize) {
                    case 1:
                        if (indexListId > 0 && (indexListId - 1) <= CheckViewAction.sizeList(listUri) - 1) {
                            url = listUri.get(indexListId - 1);
                            indexListId -= 1;
                        }
                        break;
                    case 2:
                        if ((indexListId + 1) <= CheckViewAction.sizeList(listUri) - 1) {
                            url = listUri.get(indexListId + 1);
                            indexListId += 1;
                        }
                        break;
                    default:
                        url = listUri.get(0);
                        indexListId = 0;
                        break;
                }
            } else if (CheckViewAction.sizeList(listUri) > 0) {
                url = listUri.get(0);
                indexListId = 0;
            }
            // The skip icons are refreshed from the final index, even when no move happened.
            CheckViewAction.setListSizeIconSkipNextPrevious(listUri, butIconSkipNextVideoView, butIconSkipPreviousVideoView, indexListId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Initial load: makeSize 0 picks strUrl or the first list entry and resets indexListId to 0.
     */
    private void checkPopulateOnViewCreated(Activity activity, String strUrl, List<String> listUri) {
        String strUri = setCheckListUrl(0, strUrl, listUri);
        if (CheckAllApp.checkActivity(activity) && CheckAllApp.checkBooStr(strUri)) {
            showMediaPlayerViewVideo(activity, strUri);
        }
    }

    /**
     * Called for the first video and for every skip or auto-advance. It resets the resize counter,
     * shows the spinner for link sources and loads the new URI. Everything that needs the
     * MediaPlayer is deferred to the prepared listener.
     */
    private void showMediaPlayerViewVideo(Activity activity, String strUri) {
        try {
            loopHeightWidth = 0;
            if (linkUriId > 0) {
                progressBarVideoView.setVisibility(View.VISIBLE);
            }
            butIconPlayPauseVideoView.setImageResource(R.drawable.ic_pause_video);
            videoView.setVideoURI(Uri.parse(strUri));
            // Runs once the source is ready. It starts playback, makes the seek bar span the full
            // duration in milliseconds, opens the controls, and rebinds the mute and volume
            // handlers to this MediaPlayer, because each video brings a new player.
            videoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.start();
                duration = videoView.getDuration();
                seekBarSkipNextPreviousVideoView.setMax(duration);
                setLinearFirstVideoViewPlayer(activity, 0);

                // If a volume listener from an earlier video is still attached, this programmatic
                // change records 10 in progressLowerVolume through it, without calling setVolume
                // because fromUser is false.
                seekBarRaiseLowerVolumeVideo.setProgress(10);
                mediaPlayer.setOnBufferingUpdateListener((mediaPlayer1, percent) -> setCheckPercentBuffering(percent));
                // Applies the stored mute flag to the new player: volume from progressLowerVolume
                // when unmuted, 0 when muted.
                setStartIconSoundVideo(mediaPlayer, false, volumeSoundId, 0);
                setCheckWidthHeightVideoViewPlayer();
                butIconOpenCloseSoundVideoView.setOnClickListener(view -> setButIconOpenCloseSoundVideo(mediaPlayer));
                butIconOpenCloseSeekBarSoundGoneVideoView.setOnClickListener(view -> setButIconOpenCloseSeekBarSoundGoneVideoView(mediaPlayer));
                seekBarRaiseLowerVolumeVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The level is stored even for programmatic changes, so the sound icon can
                        // restore it later. Only drags change the player's volume directly.
                        progressLowerVolume = progress;
                        if (fromUser) {
                            setSeekBarRaiseLowerVolumeVideo(mediaPlayer, progress);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            });
            handler.removeCallbacksAndMessages(null);
            // This ticks every second on the main looper and keeps rescheduling itself while
            // videoView is non-null and the activity is live. Each call of showMediaPlayerViewVideo
            // (every skip or auto-advance) cancels the earlier loop before starting a new one.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoView != null && CheckAllApp.checkActivity(activity)) {
                        // Position, label and auto-pause counting advance only while playing. The
                        // layout check below also runs while paused.
                        if (videoView.isPlaying()) {
                            int currentPosition = videoView.getCurrentPosition();
                            textVideoDurationCurrentPosition.setText(CheckMediaPlayer.setTimeDurationVideo(duration, currentPosition));
                            seekBarSkipNextPreviousVideoView.setProgress(currentPosition);
                            setPlayRunSecondsPauseId(secondsPause);
                        }
                        setCheckWidthHeightVideoViewPlayerAfter();
                        handler.postDelayed(this, 1000);
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Attached outside the try block, so it is registered even if the setup above throws.
        videoView.setOnCompletionListener(this::setCheckOnCompletionListener);
    }

    /**
     * The auto-advance switch takes precedence over repeat when the list has several entries. With
     * auto-advance on, the next entry is played if one exists. At the last entry the video is left
     * paused with the controls shown. Otherwise repeatId 1 restarts the same video and 0 leaves it
     * paused.
     */
    private void setCheckOnCompletionListener(MediaPlayer mediaPlayer) {
        try {
            progressBarVideoView.setVisibility(View.INVISIBLE);
            if (videoView == null || mediaPlayer == null) return;

            if (CheckViewAction.sizeList(listUrl) > 1 && butSwitchAutVideoView.isChecked()) {
                if (checkSwitchAut(listUrl)) {
                    setIconSkipPreviousNextVideo(activity, strUrl, listUrl, 2);
                } else {
                    butIconPlayPauseVideoView.setImageResource(R.drawable.ic_play_video);
                    videoView.pause();
                    setLinearFirstVideoViewPlayer(activity, 0);
                }
            } else if (repeatId > 0) {
                videoView.start();
                butIconPlayPauseVideoView.setImageResource(R.drawable.ic_pause_video);
                setLinearFirstVideoViewPlayer(activity, 0);
            } else {
                videoView.pause();
                butIconPlayPauseVideoView.setImageResource(R.drawable.ic_play_video);
                setLinearFirstVideoViewPlayer(activity, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the container and the VideoView the same size. The width is the larger of the two
     * widths and the height is the smaller of the two heights. For example, a 1080x600 video in a
     * 1080x1920 container sets both to 1080x600. The measured sizes are stored for the ticker's
     * comparison.
     */
    private void setCheckWidthHeightVideoViewPlayer() {
        try {
            if (videoView != null) {
                int intWidthVideo = videoView.getWidth();
                int intHeightVideo = videoView.getHeight();
                int intWidthRelative = relativeLayoutShowVideoViewMediaPlayer.getWidth();
                int intHeightRelative = relativeLayoutShowVideoViewMediaPlayer.getHeight();
                int width = Math.max(intWidthVideo, intWidthRelative);
                int height = Math.min(intHeightVideo, intHeightRelative);
                CheckLayoutParams.setViewHeightWidth(relativeLayoutShowVideoViewMediaPlayer, width, height);
                CheckLayoutParams.setViewHeightWidth(videoView, width, height);

                this.intWidthVideo = intWidthVideo;
                this.intHeightVideo = intHeightVideo;
                this.intWidthRelative = intWidthRelative;
                this.intHeightRelative = intHeightRelative;
                loopHeightWidth += 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called every tick. While sizes are still 0 or the video and container differ, it recomputes
     * every second. Once they match, only a few more passes run. After the prepared pass sets the
     * counter to 1, ticks at 1, 2 and 3 each add another pass, and from 4 on it stops.
     */
    private void setCheckWidthHeightVideoViewPlayerAfter() {
        try {
            if (videoView != null) {
                if (intWidthVideo != 0 && intHeightVideo != 0 && (intWidthVideo == intWidthRelative && intHeightVideo == intHeightRelative)) {
                    if (loopHeightWidth <= 3) {
                        setCheckWidthHeightVideoViewPlayer();
                    }
                } else {
                    setCheckWidthHeightVideoViewPlayer();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when there is a later entry in a multi-entry list and that entry passes
     * CheckAllApp.checkBooStr, so auto-advance never steps past the end.
     */
    private boolean checkSwitchAut(List<String> listUri) {
        boolean isSwitchAut = false;
        if (CheckViewAction.sizeList(listUri) > 1) {
            if ((indexListId + 1) <= CheckViewAction.sizeList(listUri) - 1) {
                if (CheckAllApp.checkBooStr(listUri.get(indexListId + 1))) {
                    isSwitchAut = true;
                }
            }
        }
        return isSwitchAut;
    }

    /**
     * Opens the full control layer and arms RunSyncAppBySecond with setSyncRunId as the callback
     * that later hides it. The runId gate means repeated calls while the controls are open neither
     * re-show them nor arm a second timer.
     */
    private void setLinearFirstVideoViewPlayer(Activity activity, int shedId) {
        try {
            if (runId == 0 && (shedId > 0 || videoView != null)) {
                runId = 1;
                butIconPlayPauseVideoView.setVisibility(View.VISIBLE);
                linearSettingVideoViewMediaPlayer.setVisibility(View.VISIBLE);
                linearRepeatAutoPlay.setVisibility(View.VISIBLE);
                linearNextPreviousForwardRewind.setVisibility(View.VISIBLE);
                linearSeekBarTimeIconOpenCloseSoundVideo.setVisibility(View.VISIBLE);

                linearSecondVideoViewMediaPlayer.setVisibility(View.VISIBLE);
                linearFirstVideoViewMediaPlayer.setVisibility(View.INVISIBLE);
                // The volume row only joins the controls in the mode where the small mute icon is
                // hidden.
                if (isLinearSeekBarVolume) {
                    linearSeekBarIconRaiseLowerVolumeVideo.setVisibility(View.VISIBLE);
                }
                new RunSyncAppBySecond(activity, this::setSyncRunId, 1, 1, 1, 5000).run();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the (1, 1) callback hides the controls. Any other pair leaves them open and runId at 1.
     */
    private void setSyncRunId(int run, int shedId) {
        if (run == 1 && shedId == 1) {
            setLinearSecondFirstVideoViewMediaPlayerVisible();
        }
    }

    /**
     * Collapses back to the tap-to-show layer. Resetting runId to 0 is what allows the next
     * setLinearFirstVideoViewPlayer call to open the controls again.
     */
    private void setLinearSecondFirstVideoViewMediaPlayerVisible() {
        linearFirstVideoViewMediaPlayer.setVisibility(View.VISIBLE);
        linearSecondVideoViewMediaPlayer.setVisibility(View.INVISIBLE);

        butIconPlayPauseVideoView.setVisibility(View.INVISIBLE);
        linearRepeatAutoPlay.setVisibility(View.INVISIBLE);
        linearNextPreviousForwardRewind.setVisibility(View.INVISIBLE);
        linearSeekBarIconRaiseLowerVolumeVideo.setVisibility(View.GONE);
        linearSeekBarTimeIconOpenCloseSoundVideo.setVisibility(View.GONE);
        linearSettingVideoViewMediaPlayer.setVisibility(View.INVISIBLE);
        runId = 0;
    }

    /**
     * The spinner shows only for link sources (linkUriId above 0) while playing with under 30
     * percent buffered. Any other update hides it.
     */
    private void setCheckPercentBuffering(int percent) {
        try {
            if (videoView != null && videoView.isPlaying() && percent < 30 && linkUriId > 0) {
                progressBarVideoView.setVisibility(View.VISIBLE);
            } else {
                progressBarVideoView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Jumps 5 seconds ahead and clamps to the end. For example, at 58000 ms of a 60000 ms video,
     * 63000 becomes 60000. A non-positive sum, which only an overflowing position could produce,
     * seeks to 0.
     */
    private void setButIconFastForwardVideo() {
        try {
            int duration = videoView.getDuration();
            int currentPosition = videoView.getCurrentPosition();
            int jumpTime = 5000; // در میلی‌ثانیه (5 ثانیه)
            int newPosition = currentPosition + jumpTime;
            if (newPosition > 0) {
                newPosition = Math.min(newPosition, duration);
                videoView.seekTo(newPosition);
            } else {
                videoView.seekTo(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Jumps 5 seconds back, clamped at the start. For example, 3000 - 5000 = -2000 becomes 0.
     */
    private void setButIconFastRewindVideo() {
        try {
            int currentPosition = videoView.getCurrentPosition();
            int jumpTime = 5000; // در میلی‌ثانیه (5 ثانیه)
            int newPosition = currentPosition - jumpTime;
            newPosition = Math.max(newPosition, 0);
            videoView.seekTo(newPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setButIconPlayPause() {
        try {
            // Any manual play/pause permanently disables the automatic pause for this player.
            secondsPause = 0;
            if (videoView.isPlaying()) {
                butIconPlayPauseVideoView.setImageResource(R.drawable.ic_play_video);
                progressBarVideoView.setVisibility(View.INVISIBLE);
                videoView.pause();
            } else {
                butIconPlayPauseVideoView.setImageResource(R.drawable.ic_pause_video);
                progressBarVideoView.setVisibility(View.INVISIBLE);
                videoView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two modes. With isSeekBarIcon true, only the sound icon and the mute flag follow the new
     * level, where 0 counts as muted, and the volumeSoundId argument is ignored. With it false,
     * the stored mute flag decides the player volume and the icon.
     */
    private void setStartIconSoundVideo(MediaPlayer mediaPlayer, boolean isSeekBarIcon, int volumeSoundId, int progress) {
        try {
            if (isSeekBarIcon) {
                if (progress > 0) {
                    butIconOpenCloseSoundVideoView.setImageResource(R.drawable.ic_volume_up_video_ad);
                    this.volumeSoundId = 0;
                } else {
                    butIconOpenCloseSoundVideoView.setImageResource(R.drawable.ic_volume_off_video_ad);
                    this.volumeSoundId = 1;
                }
            } else {
                if (volumeSoundId == 0) {
                    mediaPlayer.setVolume(CheckMediaPlayer.getSoundVolume(progressLowerVolume), CheckMediaPlayer.getSoundVolume(progressLowerVolume));
                    butIconOpenCloseSoundVideoView.setImageResource(R.drawable.ic_volume_up_video_ad);
                } else {
                    mediaPlayer.setVolume(0, 0);
                    butIconOpenCloseSoundVideoView.setImageResource(R.drawable.ic_volume_off_video_ad);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the player volume from the dragged level, then syncs the mute flag. Dragging to 0 marks
     * sound as muted and dragging above 0 clears it.
     */
    private void setSeekBarRaiseLowerVolumeVideo(MediaPlayer mediaPlayer, int progress) {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(CheckMediaPlayer.getSoundVolume(progress), CheckMediaPlayer.getSoundVolume(progress));
                setStartIconSoundVideo(mediaPlayer, true, volumeSoundId, progress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Toggles the shared mute flag from the icon beside the progress bar. Unmuting here sets
     * volume 1, 1 instead of the seek bar level, and only this icon's image is updated.
     */
    private void setButIconOpenCloseSeekBarSoundGoneVideoView(MediaPlayer mediaPlayer) {
        try {
            if (volumeSoundId == 0) {
                if (mediaPlayer != null && videoView != null) {
                    mediaPlayer.setVolume(0, 0);
                }
                butIconOpenCloseSeekBarSoundGoneVideoView.setImageResource(R.drawable.ic_volume_off_video_ad);
                this.volumeSoundId = 1;
            } else {
                if (mediaPlayer != null && videoView != null) {
                    mediaPlayer.setVolume(1, 1);
                }
                butIconOpenCloseSeekBarSoundGoneVideoView.setImageResource(R.drawable.ic_volume_up_video_ad);
                volumeSoundId = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the shared mute flag from the main sound icon. Unmuting restores the level last
     * stored from the volume seek bar.
     */
    private void setButIconOpenCloseSoundVideo(MediaPlayer mediaPlayer) {
        try {
            if (volumeSoundId == 0) {
                if (mediaPlayer != null && videoView != null) {
                    mediaPlayer.setVolume(0, 0);
                }
                butIconOpenCloseSoundVideoView.setImageResource(R.drawable.ic_volume_off_video_ad);
                volumeSoundId = 1;
            } else {
                if (mediaPlayer != null && videoView != null) {
                    mediaPlayer.setVolume(CheckMediaPlayer.getSoundVolume(progressLowerVolume), CheckMediaPlayer.getSoundVolume(progressLowerVolume));
                }
                butIconOpenCloseSoundVideoView.setImageResource(R.drawable.ic_volume_up_video_ad);
                volumeSoundId = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPlayRunSecondsPauseId(int secondsPause) {
        try {
            // The short-circuit means the counter only advances when secondsPause is between 1 and
            // 9. For example, with secondsPause 3, the third playing tick reaches 3 and pauses the
            // video. Because the counter is not reset here, any later playing tick also meets the
            // condition.
            if (secondsPause > 0 && secondsPause < 10 && (runSecondsPauseId += 1) >= secondsPause) {
                if (videoView != null && videoView.isPlaying()) {
                    butIconPlayPauseVideoView.setImageResource(R.drawable.ic_play_video);
                    progressBarVideoView.setVisibility(View.INVISIBLE);
                    videoView.pause();
                    setLinearFirstVideoViewPlayer(activity, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
