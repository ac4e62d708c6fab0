/*
 * Dialog click handler that starts recording for the parent MainButtonListener's activity. For any
 * index it calls MainActivity.startRecording, reloads currentSong into the piano, sets recordState
 * to 1 and then calls onRecordingStarted.
 */
package vk.piano.dogandcat.forkids;

import android.content.DialogInterface;

public final class PlayConfirmListener implements DialogInterface.OnClickListener {

    public final int index;

    public final MainButtonListener parent;

    public PlayConfirmListener(MainButtonListener parent, int index) {
        this.index = index;
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (index) {
            case 0:
                MainActivity activity = parent.activity;
                MainActivity.startRecording(activity);
                activity.piano.setSong(activity.currentSong);
                // MainButtonListener checks recordState 1: it then ignores the song buttons and
                // both prompts, and its default button stops recording instead.
                activity.recordState = 1;
                activity.onRecordingStarted();
                break;
            default:
                activity = parent.activity;
                MainActivity.startRecording(activity);
                activity.piano.setSong(activity.currentSong);
                activity.recordState = 1;
                activity.onRecordingStarted();
        }
    }
}
