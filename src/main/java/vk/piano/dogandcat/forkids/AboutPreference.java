/*
 * Preference subclass with no behaviour of its own. Each of its four constructors forwards to a
 * Preference constructor; the one-argument form passes null attributes and the three-argument form
 * passes 0 as defStyleRes.
 */
package vk.piano.dogandcat.forkids;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public class AboutPreference extends Preference {
    public AboutPreference(Context context) {
        super(context, null);
    }

    public AboutPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AboutPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }


    public AboutPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
