package e;

import android.content.DialogInterface;
import android.widget.ListAdapter;

/**
 * Stand-in for AndroidX's alert dialog parameters: what H.h_2 gathers before it builds the dialog.
 */
public final class e_2 {
    /** The title. */
    public CharSequence d;
    /** The message. */
    public CharSequence f;
    /** Whether the back key and a tap outside close the dialog. */
    public boolean m = true;
    /** The list's rows, and what a tap on a row runs. */
    public ListAdapter o;
    public DialogInterface.OnClickListener p;

    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
