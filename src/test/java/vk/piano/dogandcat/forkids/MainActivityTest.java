/*
 * Drives the real MainActivity under Robolectric the way a user would: clicks, touches at key
 * positions, dialog buttons, and steps of the main looper's clock. setUp resets the static sound
 * mode, gives every MediaPlayer a 300 ms length and records each created player in order, so
 * sound(i) is the i-th player made in a test. Timed behaviour is checked against the 400 ms key
 * release and the 410 ms sequence step by idling exactly up to them and just past them.
 */
package vk.piano.dogandcat.forkids;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The piano screen's jobs, each run from the started app as a child or a parent would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The notes that the Mary button and the start-up demo load, with 5 for the rests; the 30
     * entries also set how long the demo lasts.
     */
    private static final int[] MARY = {4, 2, 0, 2, 4, 4, 4, 5, 2, 2, 2, 5, 4, 8, 8, 5, 4, 2, 0, 2,
            4, 4, 4, 5, 4, 2, 2, 4, 2, 0};

    /**
     * Saved here and restored in tearDown, because one test switches the default locale to
     * Vietnamese.
     */
    private final Locale locale = Locale.getDefault();
    private MainActivity activity;
    /** The players made, in order. */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        MainActivity.soundMode = 0;
        // Every media source reports a 300 ms length and no preparation delay, so players can be
        // created and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private void idle(long ms) {
        // Advances only the main looper's clock, so posted and delayed tasks run in time order as
        // they would on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // idle(0) runs whatever the click posted without moving the clock.
        idle(0);
    }

    private void touch(int key) {
        RectF rect = activity.piano.keyRect(key);
        long now = SystemClock.uptimeMillis();
        // Touches at the key's centre, one pixel above its bottom edge. For a white key this point
        // lies below every black key, so keyAt returns the white key.
        activity.piano.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                rect.centerX(), rect.bottom - 1, 0));
    }

    private int sound(int index) {
        return players.get(index).getSourceResId();
    }

    private boolean lit(int key) {
        return activity.piano.keyState.litKeys[key];
    }

    private int image(int id) {
        ImageView view = activity.findViewById(id);
        // Reads the resource id that an image view's drawable was created from, to tell which
        // image a button shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(0);
    }

    private Intent started() {
        // Returns and removes the next started intent, so each call sees the next start.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void screenOpensWithPianoButtonsAndLessonViews() {
        for (int id : new int[]{R.id.jingleBellsButton, R.id.newYearButton, R.id.soundButton0,
                R.id.soundButton2, R.id.recordButton, R.id.parentsButton, R.id.themeButton}) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }
        assertTrue(activity.piano.getWidth() > 0);
        // With the default empty lyrics the first word is empty, and with no song loaded nextKey
        // is -1.
        assertEquals("", activity.wordView.getText().toString());
        assertEquals(-1, activity.nextKey);
    }

    @Test
    public void playedKeyLightsSoundsAndIsReleasedAndTheIconMoves() {
        // Touching the icon's own key adds it to usedIcons in onTouchEvent; the release 400 ms
        // later must then move the icon.
        int icon = activity.piano.iconPicker.currentIcon;
        touch(icon);
        assertTrue(lit(icon));
        assertEquals(String.format("mode0_%02d", icon),
                activity.getResources().getResourceEntryName(sound(0)));
        assertEquals(ShadowMediaPlayer.State.STARTED,
                shadowOf(activity.piano.players[0]).getState());
        // idle(399) followed by idle(1) pins the release to exactly 400 ms after the touch.
        idle(399);
        assertTrue(lit(icon));
        idle(1);
        assertFalse(lit(icon));
        assertTrue(activity.piano.iconPicker.currentIcon != icon);
        assertTrue(RandomIconPicker.VALID_ICONS.contains(activity.piano.iconPicker.currentIcon));

        // A white key doesn't move the icon, and a played key sounds from the current mode.
        MainActivity.soundMode = 2;
        int moved = activity.piano.iconPicker.currentIcon;
        touch(0);
        idle(400);
        assertEquals(moved, (int) activity.piano.iconPicker.currentIcon);
        // The white-key touch made the second player, so sound(1) must be key 0 from sound set 2.
        assertEquals("mode2_00", activity.getResources().getResourceEntryName(sound(1)));
    }

    @Test
    public void themeButtonSwitchesTheSongImagesBothWays() {
        // The theme is a toggle, so two clicks must end on 0 with the _0 images back.
        click(R.id.themeButton);
        assertEquals(1, activity.theme);
        assertEquals(R.drawable.mary_1, image(R.id.maryButton));
        assertEquals(R.drawable.new_year_1, image(R.id.newYearButton));
        click(R.id.themeButton);
        assertEquals(0, activity.theme);
        assertEquals(R.drawable.jingle_bells_0, image(R.id.jingleBellsButton));
        assertEquals(R.drawable.new_year_0, image(R.id.newYearButton));
    }

    @Test
    public void soundButtonsSetTheModeSoundItsSampleAndShowOneSelected() {
        click(R.id.soundButton1);
        assertEquals(1, MainActivity.soundMode);
        // Picking a mode plays that mode's key 0 as a sample, and that is the first player made in
        // this test.
        assertEquals(R.raw.mode1_00, sound(0));
        assertEquals(R.drawable.sound1_on, image(R.id.soundButton1));
        assertEquals(R.drawable.sound0_off, image(R.id.soundButton0));

        // Touching key 2 leaves a player in slot 0 for the mode change to release.
        touch(2);
        MediaPlayer held = activity.piano.players[0];
        click(R.id.soundButton2);
        assertEquals(2, MainActivity.soundMode);
        // Leaving mode 1 let go of the sound that it still held.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(held).getState());
        assertNull(activity.piano.players[0]);
        // The players so far are the mode 1 sample, the key 2 touch and now the mode 2 sample, so
        // sound(2) is that sample.
        assertEquals(R.raw.mode2_00, sound(2));
        assertEquals(R.drawable.sound2_on, image(R.id.soundButton2));

        click(R.id.soundButton0);
        assertEquals(0, MainActivity.soundMode);
        assertEquals(R.raw.mode0_00, sound(3));
        assertEquals(R.drawable.sound0_on, image(R.id.soundButton0));
        assertEquals(R.drawable.sound2_off, image(R.id.soundButton2));
    }

    @Test
    public void songButtonLoadsTheLessonThatFollowsTheRightNotesAndTheWords() {
        // Typed before the pick, because the song button restarts the lesson, which only then
        // splits the words.
        activity.lyricsInput.setText("Ma ry had");
        click(R.id.maryButton);
        assertEquals("Mary Had a Little Lamb", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(MARY, activity.currentSong);
        assertFalse(shadowOf(activity.maryButton).getAnimations().isEmpty());
        // Mary starts on key 4, so 4 is the first hint and "Ma" the first word shown.
        assertEquals(4, activity.piano.keyState.hintedKey);
        assertEquals("Ma", activity.wordView.getText().toString());

        // A wrong key changes nothing, so nextKey stays 4.
        touch(0);
        assertEquals(4, activity.nextKey);
        touch(4);
        idle(0);
        assertEquals("ry", activity.wordView.getText().toString());
        assertEquals("Ma ", activity.typedText);
        assertEquals(2, activity.piano.keyState.hintedKey);
        assertEquals(2, activity.stepCount);
        // The selection ends at 3, the length of "Ma ", which is below the box length of 9.
        assertEquals(3, activity.lyricsInput.getSelectionEnd());

        // Ignored during a recording.
        activity.recordState = 1;
        click(R.id.jingleBellsButton);
        // The piano still holds Mary, so the pick was ignored.
        assertArrayEquals(MARY, activity.piano.notes);
    }

    @Test
    public void lessonSkipsRestsAndStartsOverAfterTheLastNote() {
        // setSong loads the notes without playing them; the 5 is a rest, so touching 0 makes 2 the
        // next key directly.
        activity.piano.setSong(new int[]{0, 5, 2});
        touch(0);
        assertEquals(2, activity.nextKey);
        touch(2);
        // Touching the last note restarts the lesson, so nextKey is back to the first note, 0, and
        // stepCount is back to 1.
        assertEquals(0, activity.nextKey);
        assertEquals(1, activity.stepCount);
    }

    @Test
    public void startUpDemoPlaysMaryOnceByItself() {
        // The demo is queued 1500 ms after onCreate; its toast and lessonState appear at once, and
        // its first note 410 ms later.
        idle(1500);
        assertEquals("Mary Had a Little Lamb", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.lessonState);
        assertArrayEquals(MARY, activity.currentNotes);
        idle(410);
        assertTrue(lit(4));
        // By then all 30 steps have run, so the sequence is over and lessonState is back to 0.
        idle(410 * MARY.length);
        assertEquals(0, activity.lessonState);
        assertEquals(MARY.length, activity.piano.noteIndex);
        // No players are made after the end, so nothing goes on playing by itself.
        int made = players.size();
        idle(5000);
        assertEquals(made, players.size());

        // In sound mode 1, a low note that ends a phrase also lights the key 14 above it.
        MainActivity.soundMode = 1;
        // A one-note sequence makes that note the end of its phrase.
        activity.piano.playNotes(new int[]{2});
        idle(410);
        assertTrue(lit(2));
        assertTrue(lit(16));
    }

    @Test
    public void demoDoesNotPlayOverAPickedSong() {
        // Row 2 is picked from the parents' list before the 1500 ms are up, so when the demo comes
        // due a song is already playing.
        click(R.id.parentsButton);
        shadowOf(dialog()).clickOnItem(2);
        idle(1500);
        // 45 is the length of the picked row, not of Mary.
        assertEquals(45, activity.currentNotes.length);
        assertFalse(activity.piano.notes.length == MARY.length);
    }

    @Test
    public void parentsListPlaysARowByItselfAndHasCommentAndCancel() {
        click(R.id.parentsButton);
        AlertDialog list = dialog();
        assertEquals("Hello Parents ♪", shadowOf(list).getTitle().toString());
        assertEquals(16, list.getListView().getAdapter().getCount());
        // A pick shows the row's title as a toast and starts the row at once; its first note
        // lights 410 ms later.
        shadowOf(list).clickOnItem(9);
        assertEquals("▷ 09. A Time For Us", activity.selectedSong);
        assertEquals("▷ 09. A Time For Us", ShadowToast.getTextOfLatestToast());
        assertEquals(10, activity.currentNotes[0]);
        idle(410);
        assertTrue(lit(10));
        assertEquals(1, activity.piano.noteIndex);
        // A new row takes the place of the one in play, still one step every 410 ms.
        click(R.id.parentsButton);
        shadowOf(dialog()).clickOnItem(3);
        assertEquals(20, activity.currentNotes[0]);
        // Within 409 ms of the new pick, its first note is already lit and noteIndex is still 1;
        // after that the steps stay 410 ms apart.
        idle(409);
        assertEquals(1, activity.piano.noteIndex);
        assertTrue(lit(20));
        idle(410);
        assertEquals(2, activity.piano.noteIndex);
        idle(410);
        assertEquals(3, activity.piano.noteIndex);

        click(R.id.parentsButton);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        // The rate button opens the app's own store page.
        assertEquals("market://details?id=vk.piano.dogandcat.forkids",
                started().getData().toString());
        click(R.id.parentsButton);
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void recordAsksForPermissionsFirst() {
        // Without granted permissions, the record button only requests them and warns in a toast.
        click(R.id.recordButton);
        assertEquals("Requires Permission!", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    private void grant() {
        // Grants the two permissions that askPermissions requests, so the record button goes on to
        // its dialog.
        shadowOf(activity.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
    }

    @Test
    public void recordingPlaysTheSongAndSavesAtItsEnd() {
        grant();
        // The birthday pick gives the recording its song; 32 steps of 410 ms plus one more second
        // covers the end of the song.
        click(R.id.birthdayButton);
        click(R.id.recordButton);
        AlertDialog ask = dialog();
        assertEquals("Record. Can you sing a song?", shadowOf(ask).getTitle().toString());
        press(ask, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, activity.recordState);
        assertNotNull(activity.recorder);
        assertEquals(R.drawable.recording, image(R.id.recordButton));
        idle(410);
        // Key 0 is the song's first note, lit 410 ms after the recording started.
        assertTrue(lit(0));
        idle(410 * 32 + 1000);
        assertEquals(0, activity.recordState);
        assertNull(activity.recorder);
        assertEquals(R.drawable.record, image(R.id.recordButton));
        AlertDialog saved = dialog();
        assertEquals("Congratulations!", shadowOf(saved).getTitle().toString());
        // The saved message shows the path with the external storage root replaced by a
        // file-manager name.
        assertTrue(shadowOf(saved).getMessage().toString()
                .endsWith(MainActivity.recordingPath.replace("/storage/emulated/0", "File Explorer")));
    }

    @Test
    public void parentsButtonStopsARecordingEarly() {
        grant();
        click(R.id.maryButton);
        click(R.id.recordButton);
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        // Two steps into Mary, the parents' button stops the recording instead of opening its
        // list.
        idle(820);
        click(R.id.parentsButton);
        assertEquals(0, activity.recordState);
        assertNull(activity.recorder);
        assertEquals("Congratulations!", shadowOf(dialog()).getTitle().toString());
        // noteIndex must not move again, so no step is left running after the stop.
        int index = activity.piano.noteIndex;
        idle(2000);
        assertEquals(index, activity.piano.noteIndex);
    }

    @Test
    public void recordDialogSpeaksVietnameseAndCancelCloses() {
        grant();
        // The dialog's text follows the default locale, which tearDown puts back.
        Locale.setDefault(new Locale("vi"));
        click(R.id.recordButton);
        AlertDialog ask = dialog();
        assertEquals("Ghi âm. Bạn có thể hát bài này không?", shadowOf(ask).getTitle().toString());
        press(ask, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        // Cancel neither starts a recording nor sets recordState.
        assertEquals(0, activity.recordState);
    }

    @Test
    public void ringtoneExtraAndStoreButtons() {
        click(R.id.ringtoneButton);
        AlertDialog ringtone = dialog();
        assertEquals("Easy Ringtone Maker", shadowOf(ringtone).getTitle().toString());
        press(ringtone, AlertDialog.BUTTON_POSITIVE);
        // Only the scheme is checked, to show that the store app is tried first.
        assertEquals("market", started().getData().getScheme());

        activity.lyricsInput.setText("one two");
        // The extra button restarts the lesson on the words typed now.
        click(R.id.extraButton);
        assertEquals("one", activity.wordView.getText().toString());

        // Without a store app, the store link falls back to the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity throw when nothing resolves an intent, and
        // only this web intent is given a resolver, so the store button must fall back to it.
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "https://play.google.com/store/apps/details?id=vk.color.block.puzzle"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web,
                new android.content.pm.ResolveInfo());
        click(R.id.storeButton);
        assertEquals(web.getData(), started().getData());
    }

    @Test
    public void backKeyOffersPrivacyRateAndGoodbye() {
        activity.onBackPressed();
        AlertDialog back = dialog();
        press(back, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("http://www.kidsapps.example/p/privacy-policy_3.html",
                started().getData().toString());
        activity.onBackPressed();
        // Goodbye shows a toast and finishes the activity.
        press(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Goodbye!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
