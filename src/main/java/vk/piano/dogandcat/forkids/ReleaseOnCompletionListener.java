/*
 * Frees each MediaPlayer it is attached to as soon as playback completes.
 */
package vk.piano.dogandcat.forkids;

import android.media.MediaPlayer;

public final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
