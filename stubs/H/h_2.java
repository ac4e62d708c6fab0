package H;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import e.e_2;

/**
 * Stand-in for AndroidX's alert dialog builder: it gathers the parameters in n and builds a
 * platform AlertDialog from them.
 */
public final class h_2 {
    public final e_2 n = new e_2();
    private final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    /** The positive button. */
    public final void h(CharSequence text, DialogInterface.OnClickListener listener) {
        n.positiveText = text;
        n.positiveListener = listener;
    }

    /** The negative button. */
    public final void j(CharSequence text, DialogInterface.OnClickListener listener) {
        n.negativeText = text;
        n.negativeListener = listener;
    }

    /** Builds the dialog and shows it. */
    public final AlertDialog k() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(n.d)
                .setMessage(n.f)
                .setCancelable(n.m)
                .setPositiveButton(n.positiveText, n.positiveListener)
                .setNegativeButton(n.negativeText, n.negativeListener);
        if (n.o != null) {
            builder.setAdapter(n.o, n.p);
        }
        return builder.show();
    }
}
