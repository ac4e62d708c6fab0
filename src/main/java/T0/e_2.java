/*
 * A dialog-button listener that dismisses its dialog whatever button was pressed; onClick reads
 * neither which nor the stored index.
 */
package T0;

import android.content.DialogInterface;

/**
 * Closes the dialog whose button it sits on. The index only tells the call sites apart.
 */
public final class e_2 implements DialogInterface.OnClickListener {
    public final int index;

    public e_2(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
