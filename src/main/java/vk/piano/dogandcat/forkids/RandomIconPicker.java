/*
 * Picks a random icon number that is not in usedIcons from the fixed set 1, 3, 7, 9, 11, 15.
 * currentIcon is initialised while usedIcons is still empty, so that first pick can be any of the
 * six.
 */
package vk.piano.dogandcat.forkids;

import android.graphics.drawable.Drawable;

import e.k_2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

public final class RandomIconPicker {

    public static final HashSet<Integer> VALID_ICONS;

    public final HashSet<Integer> usedIcons = new HashSet<>();

    public Integer currentIcon = pickRandomIcon();

    public final Drawable icon;

    static {
        List<Integer> icons = Arrays.asList(1, 3, 7, 9, 11, 15);
        VALID_ICONS = new HashSet<>(icons);
    }

    public RandomIconPicker(k_2 activity) {
        icon = B.a_2.b(activity, 2131165332);
    }

    public final Integer pickRandomIcon() {
        HashSet<Integer> availableIcons = new HashSet<>(VALID_ICONS);
        availableIcons.removeAll(usedIcons);

        // With six icons and nextInt returning 2, the loop returns the third element it visits. If
        // every icon is used, nextInt(0) throws IllegalArgumentException.
        int randomIndex = new Random().nextInt(availableIcons.size());
        for (Integer icon : availableIcons) {
            if (--randomIndex < 0) return icon;
        }
        return -1;
    }
}
