/*
 * Runs one delayed key update on the shared canvas and then redraws it. Mode 0 turns a key's lit
 * flag off and refreshes the icon picker. Any other mode stores the key as the hinted key.
 */
package vk.piano.dogandcat.forkids;

import com.google.android.gms.internal.ads.n0_2;

import java.util.HashSet;

public final class KeyHighlightTask implements Runnable {
    public final int mode;
    public final PianoCanvas canvas;
    public final int keyIndex;

    public KeyHighlightTask(PianoCanvas canvas, int keyIndex, int mode) {
        this.mode = mode;
        this.canvas = canvas;
        this.keyIndex = keyIndex;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                n0_2 noteState = canvas.keyState;
                // Indices outside the flag array, including negative ones, are skipped, so a bad
                // key does not throw.
                if (keyIndex >= 0) {
                    boolean[] flags = noteState.litKeys;
                    if (keyIndex < flags.length) {
                        flags[keyIndex] = false;
                    }
                }
                RandomIconPicker picker = canvas.iconPicker;
                HashSet used = picker.usedIcons;
                // A new icon is picked only if some icons were used since the last clear, and the
                // used set is emptied either way.
                if (used.size() > 0) {
                    picker.currentIcon = picker.pickRandomIcon();
                }
                used.clear();
                canvas.redraw();
                break;
            default:
                canvas.keyState.hintedKey = keyIndex;
                canvas.redraw();
                break;
        }
    }
}
