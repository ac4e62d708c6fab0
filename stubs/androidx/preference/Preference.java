package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for AndroidX's Preference, which comes only as an AAR whose resources this build can't
 * link: the constructors that AboutPreference calls.
 */
public class Preference {
    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    /**
     * Reads no attributes, unlike AndroidX's Preference, which reads key and title here.
     */
    public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }
}
