/*
 * Handles a dialog button by action code and first shows a long toast on every path. Code 0 opens
 * the privacy policy page and code 2 closes the activity. Code 1 and every code other than 0 and 2
 * open this app's store listing.
 */
package vk.piano.dogandcat.forkids;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class RateDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public RateDialogListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                Context context2 = this.activity;
                Toast.makeText(context2.getApplicationContext(), "Thank you!", 1).show();
                String privacyUrl = "http://www.kidsapps.example/p/privacy-policy_3.html";
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(privacyUrl));
                    context2.startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(privacyUrl));
                    context2.startActivity(Intent.createChooser(intent2, null));
                }
                break;
            case 1:
                Context context = this.activity;
                Toast.makeText(context.getApplicationContext(), "Thank you!", 1).show();
                String packageName = context.getPackageName();
                try {
                    // The market scheme needs an installed store app. If none handles it, the
                    // https store page for the same package id opens instead.
                    Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                    context.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    context.startActivity(webIntent);
                }
                break;
            case 2:
                MainActivity activity = this.activity;
                Toast.makeText(activity.getApplicationContext(), "Goodbye!", 1).show();
                // The toast is built on the application context, so it can still show after finish
                // ends this activity.
                activity.finish();
                break;
            default:
                // Unknown action codes behave exactly like code 1.
                Context context3 = this.activity;
                Toast.makeText(context3.getApplicationContext(), "Thank you!", 1).show();
                String pkg = context3.getPackageName();
                try {
                    Intent intentMarket = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + pkg));
                    context3.startActivity(intentMarket);
                } catch (ActivityNotFoundException e3) {
                    Intent intentWeb = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
                    context3.startActivity(intentWeb);
                }
                break;
        }
    }
}
