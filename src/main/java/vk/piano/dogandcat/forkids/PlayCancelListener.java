/*
 * Dialog click handler that calls MainActivity.openRingtoneApp with the activity of its parent
 * MainButtonListener. Both index branches make the same call and the clicked-button argument is
 * not read, so every instance behaves alike.
 */
package vk.piano.dogandcat.forkids;

import android.content.DialogInterface;

public final class PlayCancelListener implements DialogInterface.OnClickListener {

    public final int index;
    public final MainButtonListener parent;

    public PlayCancelListener(MainButtonListener parent, int index) {
        this.index = index;
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (index) {
            case 0:
                MainActivity.openRingtoneApp(parent.activity);
                break;
            default:
                MainActivity.openRingtoneApp(parent.activity);
        }
    }
}
