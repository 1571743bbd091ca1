/*
 * Keeps at most one MediaPlayer in a static field. play releases the old player before preparing
 * the next one, and the other methods act on the current player or do nothing when there is none.
 */
package com.Cynevia.Baiz;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import java.io.IOException;

/**
 * One background track for the process, played from the app's assets.
 */
public class MusicPlayer {
    private static MediaPlayer player;

    /**
     * Stops any track already playing; a missing asset leaves nothing playing.
     */
    public static void play(Context context, String asset) {
        if (player != null) {
            player.release();
            player = null;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(asset);
            // The offset and length are needed because an asset can sit inside the packed APK
            // rather than in a file of its own.
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            return;
        }
        mediaPlayer.start();
        // The field is set only after start, so a failed load leaves it null and isPlaying returns
        // false.
        player = mediaPlayer;
    }

    public static void setLooping(boolean looping) {
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }
}
