/*
 * Draws a two-octave keyboard, maps touches to keys, and sounds and lights them. A touch goes
 * through keyAt, then showKey, which lights the key, plays a raw sound found by name and queues
 * the key's release, then MainActivity.onNotePlayed. The same notes array holds either a song for
 * the child to play (setSong) or a sequence played step by step (playNotes), and noteIndex tells
 * the two apart; both restart the lesson.
 */
package vk.piano.dogandcat.forkids;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.n0_2;

/**
 * The piano: two octaves of keys 0 to 27, 14 to an octave. Even keys are the white keys C to B,
 * odd keys the black ones, except 5 and 13 of each octave, where a piano has none.
 */
public final class PianoCanvas extends View {
    public final MainActivity activity;
    public final Context context;
    public final n0_2 keyState = new n0_2();
    public final RandomIconPicker iconPicker;

    /** The sequence in play, or the song loaded for the child, and the next step to play. */
    public int[] notes = new int[0];
    /**
     * Equal to notes.length when nothing plays by itself; playNotes sets it to 0, and each step
     * that plays moves it on by one.
     */
    public int noteIndex;

    /** The last player of each sound slot: 0 for a played key, 1 for its pair at a phrase's end. */
    public final MediaPlayer[] players = new MediaPlayer[2];

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PianoCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The cast throws unless the view is inflated in a MainActivity.
        this.activity = (MainActivity) context;
        this.iconPicker = new RandomIconPicker(activity);
    }

    /** Starts a player, which frees itself once it ends. create(...) gives null where it can't play. */
    public static void playSound(MediaPlayer player, int startMs) {
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new ReleaseOnCompletionListener());
        // startMs lets a sound start part way through; showKey always passes 0.
        player.seekTo(startMs);
        player.start();
    }

    public final void redraw() {
        invalidate();
    }

    public final void showKeyDefault(int key, int slot) {
        showKey(0, key, slot);
    }

    public final void showKeySecondary(int key, int slot) {
        showKey(1, key, slot);
    }

    public final void showKeyOther(int key, int slot) {
        showKey(2, key, slot);
    }

    /** Lights the key, sounds it from the given sound set and releases it 400 ms later. */
    private void showKey(int soundSet, int key, int slot) {
        boolean[] lit = keyState.litKeys;
        // Out-of-range keys, including -1, return before the array is touched.
        if (key < 0 || key >= lit.length) {
            return;
        }
        lit[key] = true;
        // The raw resource is looked up by name; for example, sound set 2 and key 7 give mode2_07.
        // getIdentifier returns 0 when no such resource exists, and the key then lights without a
        // sound.
        int sound = getResources().getIdentifier(
                String.format("mode%d_%02d", soundSet, key), "raw", context.getPackageName());
        if (sound != 0) {
            // The slot keeps only the newest player, which resetSoundMode releases when the mode
            // changes.
            players[slot] = MediaPlayer.create(context, sound);
            playSound(players[slot], 0);
        }
        new Handler().postDelayed(new KeyHighlightTask(this, key, 0), 400L);
        redraw();
    }

    /** Loads a song for the child to play; the lesson starts over on it. */
    public final void setSong(int[] song) {
        notes = song;
        // Nothing is left to play by itself: a step still due ends the sequence it belonged to.
        noteIndex = song.length;
        // resetLesson reads notes, so notes must be set before this call.
        activity.resetLesson();
    }

    /** Loads a sequence and plays it by itself, one PianoLessonRunnable step every 410 ms. */
    public final void playNotes(int[] sequence) {
        notes = sequence;
        noteIndex = 0;
        // Also reads notes, so it follows the assignment; noteIndex 0 marks the sequence as
        // playing, and the check below relies on that.
        activity.resetLesson();
        // A step of a sequence still in play is due within 410 ms, and this start is queued after
        // it: that step takes the new sequence on and this one stands aside, so two steps never
        // fall in one 410 ms.
        new Handler().postDelayed(() -> {
            // Drops this start when another playNotes or setSong replaced the sequence in the
            // meantime, or when a step already took the sequence on and moved noteIndex past 0.
            if (notes == sequence && noteIndex == 0) {
                new PianoLessonRunnable(this, 2).run();
            }
        }, 410L);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only a finger going down plays a key. Moves and lifts are consumed with no effect, and
        // returning true keeps the gesture coming to this view.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN) {
            return true;
        }
        // getActionIndex picks the pointer that just went down, so a second finger plays its own
        // key.
        int pointer = event.getActionIndex();
        int key = keyAt(event.getX(pointer), event.getY(pointer));
        if (key < 0) {
            return true;
        }
        // The icon moves on once its key has been released.
        if (key == iconPicker.currentIcon) {
            iconPicker.usedIcons.add(key);
        }
        showKey(MainActivity.soundMode, key, 0);
        // The lesson hears of the key after its sound has started, and onNotePlayed ignores any
        // key except the hinted one.
        activity.onNotePlayed(key);
        return true;
    }

    /** The key under a point, black keys first since they lie over the white ones; -1 for none. */
    public final int keyAt(float x, float y) {
        // For example, in a view 1400 wide each white key is 100 wide and black key 1 spans x 70
        // to 130, so a touch at x 100 near the top finds key 1 before white keys 0 and 2.
        for (int first = 1; first >= 0; first--) {
            for (int key = first; key < 28; key += 2) {
                RectF rect = keyRect(key);
                if (rect != null && rect.contains(x, y)) {
                    return key;
                }
            }
        }
        return -1;
    }

    /** Where a key lies on the view, or null for the numbers that have no key. */
    public final RectF keyRect(int key) {
        // For example, key 17 is step 3 of the second octave, so white = 7 + 1 = 8 and it is a
        // black key centred on 9 × width, between white keys 16 (8 to 9 widths) and 18.
        int step = key % 14;
        if (step == 5 || step == 13) {
            return null;
        }
        // Fourteen white keys, seven per octave, share the width.
        float width = getWidth() / 14f;
        int white = key / 14 * 7 + step / 2;
        if (step % 2 == 0) {
            return new RectF(white * width, 0, (white + 1) * width, getHeight());
        }
        float middle = (white + 1) * width;
        // A black key is 0.6 of a white key wide and covers the top 60% of the height.
        return new RectF(middle - width * 0.3f, 0, middle + width * 0.3f, getHeight() * 0.6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean[] lit = keyState.litKeys;
        boolean light = activity.theme == 0;
        // White keys are drawn first so that the black keys paint over them.
        for (int first = 0; first <= 1; first++) {
            for (int key = first; key < 28; key += 2) {
                RectF rect = keyRect(key);
                if (rect == null) {
                    continue;
                }
                int color = first == 0 ? (light ? 0xFFFFFFFF : 0xFFFFF3C4)
                        : (light ? 0xFF212121 : 0xFF3949AB);
                paint.setColor(lit[key] ? 0xFFFFA000 : color);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(rect, paint);
                paint.setColor(0xFF616161);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(rect, paint);
                if (key == keyState.hintedKey) {
                    // The hint: a green dot near the bottom of the key to play next.
                    paint.setColor(0xFF43A047);
                    paint.setStyle(Paint.Style.FILL);
                    float radius = rect.width() / 4;
                    canvas.drawCircle(rect.centerX(), rect.bottom - radius * 2, radius, paint);
                }
                // The icon is drawn only on black keys. It is square, as wide as the key, with its
                // bottom 0.2 of a side above the key's bottom.
                if (first == 1 && key == iconPicker.currentIcon && iconPicker.icon != null) {
                    int side = (int) rect.width();
                    int top = (int) (rect.bottom - side * 1.2f);
                    iconPicker.icon.setBounds((int) rect.left, top, (int) rect.left + side, top + side);
                    iconPicker.icon.draw(canvas);
                }
            }
        }
    }
}
