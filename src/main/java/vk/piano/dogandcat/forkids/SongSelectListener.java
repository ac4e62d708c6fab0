/*
 * Starts the song picked from a list dialog. The chosen adapter label is stored and toasted, and
 * any running song is stopped and the lesson reset. Then a hard-coded key sequence for that
 * position is passed to the canvas and kept as currentNotes. Setting lessonState to 1 blocks the
 * demo tune in PianoLessonRunnable mode 0 until the stepping loop ends and sets it back to 0.
 */
package vk.piano.dogandcat.forkids;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.Toast;

public final class SongSelectListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    /**
     * Must list items in the same order as the dialog, since which is used as an index into it.
     */
    public final ArrayAdapter adapter;

    public SongSelectListener(MainActivity activity, ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String item = (String) this.adapter.getItem(which);
        // The label is stored and toasted even for a position that has no sequence below.
        activity.selectedSong = item;
        Toast.makeText(activity.getApplicationContext(), activity.selectedSong, 1).show();
        activity.lessonState = 1;
        activity.stopSong();
        activity.resetLesson();
        // Each test is separate, but which holds one value, so at most one sequence plays. A
        // position above 15 plays nothing and leaves the old currentNotes in place.
        if (which == 0) {
            // Entries are key indices. In the PianoLessonRunnable stepping loop a 5 presses no key
            // and ends the phrase of the key before it.
            int[] notes0 = {0, 0, 2, 0, 6, 4, 5, 5, 0, 0, 2, 0, 8, 6, 5, 5, 0, 0, 14, 10, 5, 6, 4, 2, 5, 5, 11, 11, 10, 6, 8, 6};
            MainActivity.getCanvas(activity).playNotes(notes0);
            // currentNotes holds the same array reference that was passed to playNotes.
            activity.currentNotes = notes0;
        }
        if (which == 1) {
            int[] notes1 = {0, 0, 2, 0, 6, 4, 5, 5, 0, 0, 2, 0, 8, 6, 5, 5, 0, 0, 14, 10, 5, 6, 4, 2, 5, 5, 11, 11, 10, 6, 8, 6};
            MainActivity.getCanvas(activity).playNotes(notes1);
            activity.currentNotes = notes1;
        }
        if (which == 2) {
            int[] notes2 = {0, 0, 2, 4, 4, 5, 4, 2, 4, 0, 0, 5, 0, 2, 4, 6, 10, 5, 10, 8, 6, 4, 5, 0, 2, 4, 6, 10, 5, 10, 8, 6, 4, 0, 5, 0, 2, 4, 5, 6, 2, 5, 2, 4, 0};
            MainActivity.getCanvas(activity).playNotes(notes2);
            activity.currentNotes = notes2;
        }
        if (which == 3) {
            // Indices up to 20 appear here. At a phrase end the loop also shows the key 14 lower,
            // e.g. 16 before a 5 pairs with 2.
            int[] notes3 = {20, 18, 14, 16, 5, 10, 8, 6, 8, 14, 10, 5, 10, 14, 10, 8, 5, 14, 14, 16, 18, 14, 10, 5, 20, 18, 14, 16, 5, 10, 8, 6, 8, 14, 10, 5, 10, 14, 10, 8, 5, 6, 4, 2};
            MainActivity.getCanvas(activity).playNotes(notes3);
            activity.currentNotes = notes3;
        }
        if (which == 4) {
            int[] notes4 = {18, 17, 18, 17, 18, 12, 16, 14, 10, 5, 5, 0, 4, 10, 12, 5, 5, 4, 10, 12, 14, 5, 5, 18, 17, 18, 17, 18, 12, 16, 14, 10, 5, 5, 0, 4, 10, 12, 5, 5, 4, 14, 12, 10};
            MainActivity.getCanvas(activity).playNotes(notes4);
            activity.currentNotes = notes4;
        }
        if (which == 5) {
            int[] notes5 = {8, 5, 14, 5, 14, 16, 14, 12, 10, 5, 10, 5, 10, 5, 16, 5, 16, 18, 16, 14, 12, 5, 8, 5, 8, 5, 18, 5, 18, 20, 18, 16, 14, 5, 10, 5, 8, 8, 10, 5, 16, 5, 12, 5, 14};
            MainActivity.getCanvas(activity).playNotes(notes5);
            activity.currentNotes = notes5;
        }
        if (which == 6) {
            int[] notes6 = {16, 10, 10, 10, 8, 10, 5, 6, 8, 10, 14, 16, 10, 10, 10, 8, 6, 5, 6, 8, 10, 14, 8, 8, 8, 8, 6, 8, 5, 4, 6, 8, 14, 10, 8, 10, 20, 10, 5, 8, 6, 8, 18, 14, 16};
            MainActivity.getCanvas(activity).playNotes(notes6);
            activity.currentNotes = notes6;
        }
        if (which == 7) {
            // This list reaches index 24. Here 22 comes before a 5, so it pairs with key 8.
            int[] notes7 = {10, 20, 18, 16, 14, 10, 14, 10, 5, 6, 8, 0, 5, 0, 8, 0, 11, 10, 8, 6, 2, 5, 10, 20, 18, 16, 14, 10, 14, 14, 5, 14, 20, 22, 5, 14, 14, 5, 20, 24, 22, 5, 16, 16, 14, 16};
            MainActivity.getCanvas(activity).playNotes(notes7);
            activity.currentNotes = notes7;
        }
        if (which == 8) {
            int[] notes8 = {18, 5, 10, 14, 18, 16, 18, 5, 10, 14, 18, 16, 18, 5, 10, 14, 20, 18, 20, 5, 10, 14, 20, 18, 20, 5, 20, 18, 20, 21, 22, 5, 22, 24, 22, 24, 18};
            MainActivity.getCanvas(activity).playNotes(notes8);
            activity.currentNotes = notes8;
        }
        if (which == 9) {
            int[] notes9 = {10, 14, 12, 4, 5, 5, 4, 8, 4, 10, 5, 5, 10, 8, 6, 8, 5, 5, 8, 6, 4, 2, 5, 5, 4, 2, 0, 2, 4, 5, 5, 10, 14, 12, 4, 5, 5, 4, 8, 4, 10};
            MainActivity.getCanvas(activity).playNotes(notes9);
            activity.currentNotes = notes9;
        }
        if (which == 10) {
            // Here 6 comes before a 5, and because 6 is below 13 its partner is 14 higher, at 20.
            int[] notes10 = {6, 3, 3, 5, 8, 10, 12, 14, 16, 17, 16, 14, 14, 5, 14, 14, 11, 9, 8, 6, 9, 8, 8, 5, 6, 3, 8, 6, 5, 0, 3, 8, 8, 5, 8, 5, 8, 5, 14, 16, 17, 16, 14, 16, 5, 14, 11, 14, 8};
            MainActivity.getCanvas(activity).playNotes(notes10);
            activity.currentNotes = notes10;
        }
        if (which == 11) {
            int[] notes11 = {12, 12, 14, 16, 16, 14, 12, 10, 8, 8, 10, 12, 12, 10, 10, 5, 5, 12, 12, 14, 16, 16, 14, 12, 10, 8, 8, 10, 12, 10, 8, 8, 5, 5, 10, 10, 12, 8, 10, 12, 14, 12, 8, 10, 12, 14, 12, 10, 8, 10, 2};
            MainActivity.getCanvas(activity).playNotes(notes11);
            activity.currentNotes = notes11;
        }
        if (which == 12) {
            int[] notes12 = {8, 8, 5, 14, 14, 12, 12, 5, 5, 6, 6, 5, 10, 10, 8, 8, 5, 5, 4, 10, 8, 8, 6, 5, 5, 6, 4, 2, 10, 8, 5, 5, 18, 16, 14, 12, 10, 16, 5, 5, 16, 14, 10, 8, 14, 5, 5, 18, 18, 14, 14, 8, 8, 4, 6, 16, 16};
            MainActivity.getCanvas(activity).playNotes(notes12);
            activity.currentNotes = notes12;
        }
        if (which == 13) {
            int[] notes13 = {4, 5, 4, 6, 8, 5, 0, 2, 4, 4, 4, 6, 8, 5, 2, 4, 6, 5, 6, 4, 0, 5, 6, 4, 6, 5, 0, 2, 5, 0, 2, 4, 5, 4, 6, 8, 5, 10, 12, 14, 14, 4, 6, 8, 5, 2, 4, 6, 4, 6, 14, 14, 5, 2, 4, 6, 4, 6, 16, 16};
            MainActivity.getCanvas(activity).playNotes(notes13);
            activity.currentNotes = notes13;
        }
        if (which == 14) {
            int[] notes14 = {4, 10, 14, 12, 10, 14, 10, 12, 10, 6, 8, 4, 5, 5, 4, 10, 14, 12, 10, 14, 10, 12, 10, 4, 3, 2, 5, 5, 2, 6, 9, 12, 5, 2, 6, 9, 10, 5, 5, 0, 4, 8, 6, 4, 8, 6, 4, 4, 4, 9, 10};
            MainActivity.getCanvas(activity).playNotes(notes14);
            activity.currentNotes = notes14;
        }
        if (which == 15) {
            // In a run of 5s every entry is a rest that still takes a 410 ms step. Only the key
            // just before the first 5 ends a phrase.
            int[] notes15 = {6, 5, 14, 5, 8, 5, 5, 6, 6, 8, 9, 11, 14, 5, 5, 6, 6, 5, 20, 5, 17, 20, 17, 11, 14, 5, 5, 6, 6, 5, 20, 5, 17, 11, 14, 15, 14, 5, 5, 9, 5, 5, 6, 5, 14, 5, 11, 5, 5, 8, 6};
            MainActivity.getCanvas(activity).playNotes(notes15);
            activity.currentNotes = notes15;
        }
    }
}
