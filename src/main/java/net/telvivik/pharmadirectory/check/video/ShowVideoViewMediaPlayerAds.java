/*
 * Inflates a video ad player into a FrameLayout and plays either one URL or a list of URLs in a
 * VideoView, with play/pause, mute, previous/next buttons and a progress bar.
 * checkOnCreateViewPlayerAds drives setup: views are bound, state is reset, and the first URL is
 * chosen and handed to showMediaPlayerViewVideo. That method starts playback on prepare and runs a
 * loop on the main thread, once a second, for progress, timed auto-pause and size fitting. The
 * controls switch between two overlays tracked by runId. A shared indexListId records the list
 * position, used both by skipping and by auto-advance on completion.
 */
package net.telvivik.pharmadirectory.check.video;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import java.util.List;

import net.telvivik.pharmadirectory.CheckAllApp;
import net.telvivik.pharmadirectory.R;
import net.telvivik.pharmadirectory.check.CheckLayoutParams;
import net.telvivik.pharmadirectory.check.CheckViewAction;
import net.telvivik.pharmadirectory.check.RunSyncAppBySecond;

public class ShowVideoViewMediaPlayerAds {

    private final Activity activity;
    private final String strUrl;
    private final List<String> listUrl;
    private final FrameLayout frameLayout;

    /**
     * Only tested for being above zero. When it is positive, the loading spinner shows at the
     * start of each video and during low buffering.
     */
    private final int linkUriId;
    /**
     * Number of playing seconds after which playback auto-pauses. Only values 1 to 9 take effect,
     * and a manual play/pause sets it to 0, which turns the feature off for the rest of this
     * player's life.
     */
    private int secondsPause;

    private int intWidthVideo;
    private int intHeightVideo;

    private int intWidthRelative;
    private int intHeightRelative;

    /**
     * 0 means sound on and 1 means muted. It is read again on every prepare, so the choice carries
     * over to the next video.
     */
    private int volumeSoundId;
    /**
     * Position in listUrl of the video now loaded; it stays 0 when a single strUrl is used.
     */
    private int indexListId;
    /**
     * 0 while the controls overlay is hidden and 1 while it is shown, which keeps a second overlay
     * timer from starting.
     */
    private int runId;
    /**
     * Counts size-fitting passes since the current video was set, to limit repeats once the video
     * and container sizes agree.
     */
    private int loopHeightWidth;
    /**
     * Playing seconds counted toward secondsPause; only setEmptyStartViewClass resets it.
     */
    private int runSecondsPauseId;
    private int duration;
    /**
     * Bound to the main looper, so the once-a-second loop can touch views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private RelativeLayout relativeShowVideoViewMediaPlayer;
    private LinearLayout linearFirstVideoViewMediaPlayer;
    private LinearLayout linearSecondVideoViewMediaPlayer;
    private VideoView videoView;
    private LinearLayout linearNextPreviousForwardRewind;

    private ImageView butIconPlayPauseVideoView;
    private ImageView butIconOpenCloseSoundVideoView;
    private ImageView butIconSkipNextVideoView;
    private ImageView butIconSkipPreviousVideoView;

    private ProgressBar progressBarVideoView;
    private ProgressBar progressSkipNextPreviousVideoViewAds;

    /**
     * Only stores its inputs; nothing is shown until checkOnCreateViewPlayerAds is called.
     */
    public ShowVideoViewMediaPlayerAds(Activity activity, String strUrl, List<String> listUrl, int linkUriId,
                                       int secondsPause, FrameLayout frameLayout) {
        this.activity = activity;
        this.strUrl = strUrl;
        this.listUrl = listUrl;
        this.linkUriId = linkUriId;
        this.secondsPause = secondsPause;
        this.frameLayout = frameLayout;
    }

    public void checkOnCreateViewPlayerAds() {
        if (CheckAllApp.checkActivity(activity)) {
            if (frameLayout != null) {
                LayoutInflater inflater = activity.getLayoutInflater();
                // Inflated with no parent and fully wired before being added, so the frame's old
                // content is replaced only once the new player is bound.
                View viewVideo = inflater.inflate(R.layout.layout_show_video_view_media_player_ad, null);
                populateOnViewCreated(viewVideo);
                frameLayout.removeAllViews();
                frameLayout.addView(viewVideo);
            }
        }
    }

    /**
     * Order matters here. Views must be looked up before setEmptyStartViewClass touches them, and
     * the reset must come before the first load because the list logic reads the counters it
     * clears.
     */
    private void populateOnViewCreated(View view) {
        if (CheckAllApp.checkActivity(activity)) {
            if (view != null) {
                relativeShowVideoViewMediaPlayer = view.findViewById(R.id.relativeShowVideoViewMediaPlayerAdId);
                linearFirstVideoViewMediaPlayer = view.findViewById(R.id.linearFirstVideoViewMediaPlayerAdsId);
                linearSecondVideoViewMediaPlayer = view.findViewById(R.id.linearSecondVideoViewMediaPlayerAdsId);
                videoView = view.findViewById(R.id.videoViewMediaPlayerAdsId);
                linearNextPreviousForwardRewind = view.findViewById(R.id.linearNextPreviousForwardRewindAdsId);
                butIconPlayPauseVideoView = view.findViewById(R.id.butIconPlayPauseVideoViewAdsId);
                progressBarVideoView = view.findViewById(R.id.progressBarVideoViewAdsId);
                progressSkipNextPreviousVideoViewAds = view.findViewById(R.id.progressSkipNextPreviousVideoViewAdsId);
                butIconOpenCloseSoundVideoView = view.findViewById(R.id.butIconOpenCloseSoundVideoViewAdsId);
                butIconSkipPreviousVideoView = view.findViewById(R.id.butIconSkipPreviousVideoViewAdsId);
                butIconSkipNextVideoView = view.findViewById(R.id.butIconSkipNextVideoViewAdsId);

                setEmptyStartViewClass();
                checkPopulateOnViewCreated(activity, strUrl, listUrl);

                // A tap on the hidden-controls layer passes 1, which shows the controls even when
                // there is no VideoView.
                linearFirstVideoViewMediaPlayer.setOnClickListener(v -> {
                    setLinearFirstVideoViewPlayer(activity, 1);
                });

                linearSecondVideoViewMediaPlayer.setOnClickListener(v -> {
                    setLinearSecondFirstVideoViewMediaPlayerVisible();
                });

                // 2 steps forward and 1 steps back. With a single strUrl, both reload that same
                // URL.
                butIconSkipNextVideoView.setOnClickListener(v -> {
                    setIconSkipPreviousNextVideo(activity, strUrl, listUrl, 2);
                });

                butIconSkipPreviousVideoView.setOnClickListener(v -> {
                    setIconSkipPreviousNextVideo(activity, strUrl, listUrl, 1);
                });

                butIconPlayPauseVideoView.setOnClickListener(v -> {
                    setButIconPlayPause();
                });
            }
        }
    }

    /**
     * Clears the per-player counters and sets the starting view state: progress strip and sound
     * button visible, spinner and controls overlay hidden. The pause icon shows because playback
     * starts on prepare.
     */
    private void setEmptyStartViewClass() {
        duration = 0;
        runId = 0;
        runSecondsPauseId = 0;
        indexListId = 0;
        loopHeightWidth = 0;
        intWidthVideo = 0;
        intHeightVideo = 0;
        intWidthRelative = 0;
        intHeightRelative = 0;

        progressSkipNextPreviousVideoViewAds.setVisibility(View.VISIBLE);
        butIconOpenCloseSoundVideoView.setVisibility(View.VISIBLE);
        butIconOpenCloseSoundVideoView.setImageResource(R.drawable.ic_volume_up_video_ad);
        progressBarVideoView.setVisibility(View.INVISIBLE);
        linearNextPreviousForwardRewind.setVisibility(View.INVISIBLE);
        linearSecondVideoViewMediaPlayer.setVisibility(View.INVISIBLE);
        linearFirstVideoViewMediaPlayer.setVisibility(View.VISIBLE);
        butIconPlayPauseVideoView.setImageResource(R.drawable.ic_pause_video);
    }

    /**
     * Looks up the next or previous URL and plays it only when CheckAllApp.checkBooStr accepts the
     * result; otherwise the current video is left as is.
     */
    private void setIconSkipPreviousNextVideo(Activity activity, String strUrl, List<String> listUrl, int skipNextPreviousId) {
        String urlListStr = setCheckListUrl(skipNextPreviousId, strUrl, listUrl);
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAllApp.checkBooStr(urlListStr)) {
                showMediaPlayerViewVideo(activity, urlListStr);
            }
        }
    }

    /**
     * When CheckAllApp.checkBooStr accepts strUrl, it wins over listUrl whatever the direction,
     * and the skip icons are set through CheckViewAction with two zeros.
     */
    private String setCheckListUrl(int skipNextPreviousId, String strUrl, List<String> listUrl) {
        String urlListStr;
        if (CheckAllApp.checkBooStr(strUrl)) {
            urlListStr = strUrl;
            CheckViewAction.setIconSkipNextPreviousAds(butIconSkipNextVideoView, butIconSkipPreviousVideoView, 0, 0);
        } else {
            urlListStr = setCheckListUrl(skipNextPreviousId, listUrl);
        }
        return urlListStr;
    }

    /**
     * Moves indexListId by one within bounds and returns the URL there: 1 goes back, 2 goes
     * forward, anything else restarts at index 0. Example with three URLs at index 2: case 2 finds
     * 3 > 2, so it returns the empty string and the index stays 2; case 1 returns element 1 and
     * sets the index to 1. A one-item list always gives element 0.
     */
    private String setCheckListUrl(int skipNextPreviousId, List<String> listUrl) {
        String urlListStr = "";
        try {
            if (CheckViewAction.sizeList(listUrl) > 1) {
                switch (skipNextPreviousId) {
                    case 1:
                        if (indexListId > 0) {
                            if (indexListId - 1 <= CheckViewAction.sizeList(listUrl) - 1) {
                                urlListStr = listUrl.get(indexListId - 1);
                                indexListId--;
                            }
                        }
                        break;
                    case 2:
                        if (indexListId + 1 <= CheckViewAction.sizeList(listUrl) - 1) {
                            urlListStr = listUrl.get(indexListId + 1);
                            indexListId++;
                        }
                        break;
                    default:
                        urlListStr = listUrl.get(0);
                        indexListId = 0;
                        break;
                }
            } else {
                if (CheckViewAction.sizeList(listUrl) > 0) {
                    urlListStr = listUrl.get(0);
                    indexListId = 0;
                }
            }
            // Refreshes the skip buttons from the index even when it did not move.
            CheckViewAction.setListSizeIconSkipNextPreviousAds(listUrl, butIconSkipNextVideoView, butIconSkipPreviousVideoView, indexListId);
        } catch (Exception err) {
            err.printStackTrace();
        }
        return urlListStr;
    }

    private void checkPopulateOnViewCreated(Activity activity, String strUrl, List<String> listUrl) {
        String strUrlListLink = setCheckListUrl(0, strUrl, listUrl);
        if (CheckAllApp.checkActivity(activity)) {
            if (CheckAllApp.checkBooStr(strUrlListLink)) {
                showMediaPlayerViewVideo(activity, strUrlListLink);
            }
        }
    }

    private void showMediaPlayerViewVideo(Activity activity, String strUrlListLink) {
        try {
            if (linkUriId > 0) {
                progressBarVideoView.setVisibility(View.VISIBLE);
            }

            // Resets the fit counter so the new video gets fresh sizing passes.
            loopHeightWidth = 0;
            butIconPlayPauseVideoView.setImageResource(R.drawable.ic_pause_video);
            videoView.setVideoURI(Uri.parse(strUrlListLink));
            // Runs once the media is ready. Playback starts, the progress bar is scaled to the
            // duration in milliseconds, and the controls are shown.
            videoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.start();

                duration = videoView.getDuration();
                progressSkipNextPreviousVideoViewAds.setMax(duration);

                setLinearFirstVideoViewPlayer(activity, 0);

                // Buffering updates drive the spinner through setCheckPercentBuffering.
                mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> setCheckPercentBuffering(percent));

                // Applies the stored mute state to this MediaPlayer, so muting survives a change
                // of video.
                setStartIconSoundVideo(mediaPlayer, volumeSoundId);

                setCheckWidthHeightVideoViewPlayer();

                // The sound button is bound again on every prepare, so it acts on the MediaPlayer
                // of the current video.
                butIconOpenCloseSoundVideoView.setOnClickListener(v -> setButIconOpenCloseSoundVideoView(mediaPlayer));
            });

            // Runs every second on the main thread while the activity is live and this player's
            // view is still in the frame; each call here cancels the earlier loop first.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoView != null && CheckAllApp.checkActivity(activity)
                            && frameLayout.findViewById(R.id.videoViewMediaPlayerAdsId) == videoView) {
                        if (videoView.isPlaying()) {
                            int currentPosition = videoView.getCurrentPosition();
                            progressSkipNextPreviousVideoViewAds.setProgress(currentPosition);
                            // Each playing tick counts one second toward the timed auto-pause.
                            setPlayRunSecondsPauseId(secondsPause);
                        }
                        // Size fitting runs on every tick, whether or not the video is playing.
                        setCheckWidthHeightVideoViewPlayerAfter();
                        handler.postDelayed(this, 1000);
                    }
                }
            }, 1000);
        } catch (Exception err) {
            err.printStackTrace();
        }
        // Set after the try block, so an exception in the setup above does not keep end-of-video
        // handling from being registered.
        videoView.setOnCompletionListener(this::setCheckOnCompletionListener);
    }

    /**
     * Fits both the container and the VideoView to the wider of their two widths and the shorter
     * of their two heights. Example: a 1080x600 video in a 1000x800 container gives 1080x600 for
     * both. The measured sizes are kept for the next comparison, and loopHeightWidth counts the
     * pass.
     */
    private void setCheckWidthHeightVideoViewPlayer() {
        try {
            if (videoView != null) {
                int intWidth = videoView.getWidth();
                int intHeight = videoView.getHeight();
                int intWidthRelative = relativeShowVideoViewMediaPlayer.getWidth();
                int intHeightRelative = relativeShowVideoViewMediaPlayer.getHeight();
                int setMaxWidth = Math.max(intWidth, intWidthRelative);
                int setMinHeight = Math.min(intHeight, intHeightRelative);
                CheckLayoutParams.setViewHeightWidth(relativeShowVideoViewMediaPlayer, setMaxWidth, setMinHeight);
                CheckLayoutParams.setViewHeightWidth(videoView, setMaxWidth, setMinHeight);

                this.intWidthVideo = intWidth;
                this.intHeightVideo = intHeight;
                this.intWidthRelative = intWidthRelative;
                this.intHeightRelative = intHeightRelative;

                loopHeightWidth++;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Re-fits on every tick until the last measured video and container sizes are non-zero and
     * equal. After that it re-fits only while loopHeightWidth is at most 3. Example: the prepare
     * pass leaves the count at 1, so once the sizes agree at most three more passes run, taking it
     * to 4.
     */
    private void setCheckWidthHeightVideoViewPlayerAfter() {
        try {
            if (videoView != null) {
                if (intWidthVideo != 0) {
                    if (intHeightVideo != 0) {
                        if (intWidthVideo == intWidthRelative) {
                            if (intHeightVideo == intHeightRelative) {
                                if (loopHeightWidth <= 3) {
                                    setCheckWidthHeightVideoViewPlayer();
                                }
                                return;
                            }
                        }
                    }
                }
                setCheckWidthHeightVideoViewPlayer();
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * At the end of a video, moves to the next list entry when checkSwitchAut allows it. Otherwise
     * it holds the player at the end with a full progress bar and the play icon, and shows the
     * controls.
     */
    private void setCheckOnCompletionListener(MediaPlayer mediaPlayer) {
        try {
            progressBarVideoView.setVisibility(View.INVISIBLE);
            if (videoView != null) {
                if (mediaPlayer != null) {
                    if (CheckViewAction.sizeList(listUrl) > 1) {
                        if (checkSwitchAut(listUrl)) {
                            setIconSkipPreviousNextVideo(activity, strUrl, listUrl, 2);
                        } else {
                            progressSkipNextPreviousVideoViewAds.setProgress(videoView.getDuration());
                            butIconPlayPauseVideoView.setImageResource(R.drawable.ic_play_video);
                            videoView.pause();
                            setLinearFirstVideoViewPlayer(activity, 0);
                        }
                    } else {
                        progressSkipNextPreviousVideoViewAds.setProgress(videoView.getDuration());
                        butIconPlayPauseVideoView.setImageResource(R.drawable.ic_play_video);
                        videoView.pause();
                        setLinearFirstVideoViewPlayer(activity, 0);
                    }
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * The bounds are checked before get, and && stops early, so asking about the last entry
     * returns false instead of throwing.
     */
    private boolean checkSwitchAut(List<String> listUrl) {
        return CheckViewAction.sizeList(listUrl) > 1 &&
                indexListId + 1 <= CheckViewAction.sizeList(listUrl) - 1 &&
                CheckAllApp.checkBooStr(listUrl.get(indexListId + 1));
    }

    /**
     * Shows the controls overlay only when it is not already up. It hands the 5000 value and
     * setSyncRunId to RunSyncAppBySecond; setSyncRunId hides the overlay again when called with
     * both arguments 1.
     */
    private void setLinearFirstVideoViewPlayer(Activity activity, int linearFirstVideoViewMediaPlayerId) {
        try {
            if (runId == 0) {
                if (linearFirstVideoViewMediaPlayerId > 0 || videoView != null) {
                    runId = 1;
                    butIconPlayPauseVideoView.setVisibility(View.VISIBLE);
                    progressSkipNextPreviousVideoViewAds.setVisibility(View.VISIBLE);
                    butIconOpenCloseSoundVideoView.setVisibility(View.VISIBLE);
                    linearNextPreviousForwardRewind.setVisibility(View.VISIBLE);
                    linearSecondVideoViewMediaPlayer.setVisibility(View.VISIBLE);
                    linearFirstVideoViewMediaPlayer.setVisibility(View.INVISIBLE);
                    int sync_time = 5000;
                    new RunSyncAppBySecond(activity, this::setSyncRunId, 1,
                            1, 1, sync_time).run();
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void setSyncRunId(int linearSecondId, int isSync) {
        if (linearSecondId == 1 && isSync == 1) {
            setLinearSecondFirstVideoViewMediaPlayerVisible();
        }
    }

    /**
     * Hides the controls overlay and puts runId back to 0, so the next show can start a new timer.
     */
    private void setLinearSecondFirstVideoViewMediaPlayerVisible() {
        try {
            linearFirstVideoViewMediaPlayer.setVisibility(View.VISIBLE);
            linearSecondVideoViewMediaPlayer.setVisibility(View.INVISIBLE);
            butIconPlayPauseVideoView.setVisibility(View.INVISIBLE);
            linearNextPreviousForwardRewind.setVisibility(View.INVISIBLE);
            progressSkipNextPreviousVideoViewAds.setVisibility(View.INVISIBLE);
            butIconOpenCloseSoundVideoView.setVisibility(View.INVISIBLE);
            runId = 0;
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Shows the spinner only while playing with under 30 percent buffered and linkUriId positive;
     * any other update hides it.
     */
    private void setCheckPercentBuffering(int percent) {
        try {
            if (videoView != null && videoView.isPlaying() && percent < 30 && linkUriId > 0) {
                progressBarVideoView.setVisibility(View.VISIBLE);
            } else {
                progressBarVideoView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void setButIconPlayPause() {
        try {
            // Setting this to zero stops setPlayRunSecondsPauseId from pausing again once the user
            // has toggled playback by hand.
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
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Sets full volume for 0 and silence otherwise, with the matching icon; unlike the toggle, it
     * leaves volumeSoundId unchanged.
     */
    private void setStartIconSoundVideo(MediaPlayer mediaPlayer, int volumeSoundId) {
        try {
            if (volumeSoundId == 0) {
                if (mediaPlayer != null) {
                    if (videoView != null) {
                        mediaPlayer.setVolume(1, 1);
                    }
                }
                butIconOpenCloseSoundVideoView.setImageResource(R.drawable.ic_volume_up_video_ad);
            } else {
                if (mediaPlayer != null) {
                    if (videoView != null) {
                        mediaPlayer.setVolume(0, 0);
                    }
                }
                butIconOpenCloseSoundVideoView.setImageResource(R.drawable.ic_volume_off_video_ad);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Flips volumeSoundId between 0 and 1 and applies the matching volume and icon to the given
     * player.
     */
    private void setButIconOpenCloseSoundVideoView(MediaPlayer mediaPlayer) {
        try {
            if (this.volumeSoundId == 0) {
                if (mediaPlayer != null) {
                    if (videoView != null) {
                        mediaPlayer.setVolume(0, 0);
                    }
                }
                butIconOpenCloseSoundVideoView.setImageResource(R.drawable.ic_volume_off_video_ad);
                volumeSoundId = 1;
            } else {
                if (mediaPlayer != null) {
                    if (videoView != null) {
                        mediaPlayer.setVolume(1, 1);
                    }
                }
                butIconOpenCloseSoundVideoView.setImageResource(R.drawable.ic_volume_up_video_ad);
                volumeSoundId = 0;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Counts playing seconds when secondsPause is 1 to 9 and pauses once the count reaches it.
     * Example: with 3, the third playing tick pauses and shows the controls. The count is not
     * reset for each video, so later playing ticks pause again until a manual toggle sets
     * secondsPause to 0.
     */
    private void setPlayRunSecondsPauseId(int secondsPause) {
        try {
            if (secondsPause > 0 && secondsPause < 10) {
                runSecondsPauseId++;
                if (runSecondsPauseId >= secondsPause) {
                    if (videoView != null) {
                        if (videoView.isPlaying()) {
                            butIconPlayPauseVideoView.setImageResource(R.drawable.ic_play_video);
                            progressBarVideoView.setVisibility(View.INVISIBLE);
                            videoView.pause();
                            setLinearFirstVideoViewPlayer(activity, 0);
                        }
                    }
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }
}
