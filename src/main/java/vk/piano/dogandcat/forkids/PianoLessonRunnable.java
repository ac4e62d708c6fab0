/*
 * Runs the song lessons through Handler callbacks, choosing its work by mode. Mode 0 starts the
 * fixed demo tune on the activity, and mode 1 closes a recording and reports the saved file. The
 * default mode plays one step of the canvas note sequence and reposts itself until the sequence
 * runs out. Each step lights a key, schedules a KeyHighlightTask to unlight it 400 ms later, and
 * queues the next step at 410 ms, so highlights do not overlap. At the end lessonState returns to
 * 0, and a running recording is closed a second later through mode 1.
 */
package vk.piano.dogandcat.forkids;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.internal.ads.n0_2;

public final class PianoLessonRunnable implements Runnable {
    public final KeyEvent.Callback target;
    /**
     * Mode 0 and mode 1 cast target to MainActivity, and any other mode casts it to PianoCanvas,
     * so a mismatched target throws ClassCastException.
     */
    public final int mode;

    public PianoLessonRunnable(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MainActivity activity = (MainActivity) target;
                // A nonzero lessonState means a picked song is running, since SongSelectListener
                // sets it to 1, so the demo tune does not start over it.
                if (activity.lessonState != 0) return;
                activity.showMessage("Mary Had a Little Lamb");
                int[] notes = {4, 2, 0, 2, 4, 4, 4, 5, 2, 2, 2, 5, 4, 8, 8, 5, 4, 2, 0, 2, 4, 4, 4, 5, 4, 2, 2, 4, 2, 0};
                activity.piano.playNotes(notes);
                activity.currentNotes = notes;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.pulse);
                animation.reset();
                activity.maryButton.clearAnimation();
                activity.maryButton.startAnimation(animation);
                activity.startSong();
                break;
            case 1:
                MainActivity activity2 = (MainActivity) target;
                activity2.recordState = 0;
                // The recorder is stopped, released and then nulled, so later code cannot reach
                // the released instance.
                activity2.recorder.stop();
                activity2.recorder.release();
                activity2.recorder = null;
                activity2.recordButton.setImageResource(2131165364);
                activity2.speakButton.setImageResource(2131165367);
                activity2.headerImage.setImageResource(2131165380);
                activity2.resetLesson();
                H.h_2 builder = new H.h_2(activity2);
                e.e_2 params = builder.n;
                params.m = false;
                params.d = "Congratulations!";
                // The shown path swaps the device storage prefix for a readable label, e.g.
                // /storage/emulated/0/x becomes File Explorer/x.
                params.f = "REC saved\n\n▷ " + MainActivity.recordingPath.replace("/storage/emulated/0", "File Explorer");
                builder.h("Done", new T0.e_2(7));
                builder.k();
                break;
            default:
                PianoCanvas canvas = (PianoCanvas) target;
                int index = canvas.noteIndex;
                int[] sequence = canvas.notes;
                if (index < sequence.length) {
                    MainActivity activity3 = canvas.activity;
                    // phraseEnd is cleared on every step and set below only when this note ends a
                    // phrase.
                    activity3.phraseEnd = 0;
                    int key = sequence[index];
                    // A value of 5 in the sequence presses no key.
                    if (key == 5) {
                        activity3.onNotePlayed(5);
                    } else {
                        int nextIndex = index + 1;
                        // A note ends a phrase when it is the last entry or the next entry is a 5,
                        // e.g. in 4, 5, 2 the key 4 ends a phrase.
                        if (nextIndex >= sequence.length || sequence[nextIndex] == 5) {
                            activity3.phraseEnd = 1;
                        }
                        n0_2 noteState = canvas.keyState;
                        if (key >= 0) {
                            boolean[] flags = noteState.litKeys;
                            if (key < flags.length) {
                                flags[key] = true;
                            }
                        }
                        int playMode = MainActivity.soundMode;
                        int pairFlag = activity3.phraseEnd;
                        if (playMode == 1) {
                            canvas.showKeySecondary(key, 0);
                            if (pairFlag == 1) {
                                // On a phrase end a partner key 14 away is also shown: keys below
                                // 13 go up and the rest go down, e.g. 4 becomes 18 and 20 becomes
                                // 6.
                                if (key < 13) {
                                    canvas.showKeySecondary(key + 14, 1);
                                } else {
                                    canvas.showKeySecondary(key - 14, 1);
                                }
                            }
                        } else if (playMode == 0) {
                            canvas.showKeyDefault(key, 0);
                            if (pairFlag == 1) {
                                canvas.showKeyDefault(key < 13 ? key + 14 : key - 14, 1);
                            }
                        } else {
                            canvas.showKeyOther(key, 0);
                            if (pairFlag == 1) {
                                canvas.showKeyOther(key < 13 ? key + 14 : key - 14, 1);
                            }
                        }
                        canvas.redraw();
                        canvas.activity.onNotePlayed(key);
                        new Handler().postDelayed(new KeyHighlightTask(canvas, key, 0), 400L);
                    }
                    // Rests still take a 410 ms step. The index advances before the posted step
                    // runs, because that step runs later on this thread's looper.
                    new Handler().postDelayed(new PianoLessonRunnable(canvas, 2), 410L);
                    canvas.noteIndex++;
                } else {
                    MainActivity activity4 = canvas.activity;
                    // When the activity link is null, the finished sequence changes no state.
                    if (activity4 != null) {
                        activity4.lessonState = 0;
                        activity4.phraseEnd = 0;
                        if (activity4.recordState == 1) {
                            new Handler().postDelayed(new PianoLessonRunnable(activity4, 1), 1000L);
                        } else {
                            activity4.resetLesson();
                        }
                    }
                }
                break;
        }
    }
}
