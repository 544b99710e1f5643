/*
 * Static helpers around MediaPlayer for click sounds, the volume scale and video times. Every
 * method creates its own player, so none outlives its call except a playing sound, which releases
 * itself when it completes. The position and the duration text both go through one private
 * formatter.
 */
package net.telvivik.pharmadirectory.check;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.util.Locale;

/**
 * MediaPlayer helpers: short click sounds from R.raw, the volume scale of the video screen, the
 * time text of a playing video and the length of a picked video.
 */
public class CheckMediaPlayer {

    /**
     * Plays one raw sound (R.raw.*) in the foreground and releases the player when it ends. A
     * sound that cannot be played is skipped silently, so a click never fails because of it.
     */
    public static void setSoundPoolFore(Context context, int rawId) {
        // A missing context or a resource id of 0 plays nothing.
        if (context == null || rawId == 0) return;
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, rawId);
            if (mediaPlayer != null) {
                // After this method returns, the listener is the only thing that still refers to
                // the player, and release frees it once playback ends.
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a volume seek bar position on the 0..10 scale to the 0..1 level MediaPlayer
     * takes, e.g. 10 gives 1.0 and 5 gives 0.5; values outside the scale are clamped.
     */
    public static float getSoundVolume(int progress) {
        return Math.max(0, Math.min(progress, 10)) / 10f;
    }

    /**
     * "position / duration" in minutes and seconds (hours when needed), from milliseconds, e.g.
     * 5000 of 60000 gives "00:05 / 01:00".
     */
    public static String setTimeDurationVideo(int duration, int position) {
        return setTimeMilliseconds(position) + " / " + setTimeMilliseconds(duration);
    }

    private static String setTimeMilliseconds(long milliseconds) {
        // Negative input counts as 0 and leftover milliseconds are dropped, e.g. 3723999 gives
        // 3723 seconds, which is 1 hour, 2 minutes and 3 seconds, shown as "1:02:03".
        long totalSeconds = Math.max(milliseconds, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    /**
     * Length of the video at uri in whole seconds, or 0 when it cannot be opened.
     */
    public static long setSecondsVideoMediaPlayer(Context context, Uri uri) {
        if (context == null || uri == null) return 0;
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = MediaPlayer.create(context, uri);
            if (mediaPlayer != null) {
                // getDuration can report -1 when the length is unknown, and that is clamped to 0;
                // e.g. 90500 ms gives 90.
                return Math.max(mediaPlayer.getDuration(), 0) / 1000L;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mediaPlayer != null) {
                // Runs on every path, including after the return above, so the player created here
                // is always released.
                mediaPlayer.release();
            }
        }
        return 0;
    }
}
