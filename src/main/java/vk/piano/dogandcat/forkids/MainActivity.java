/*
 * Runs the piano screen: onCreate binds the views, gives each button a MainButtonListener by its
 * position in one id list, starts the lesson and queues the start-up demo. The lesson state
 * (words, typed text, song position, next key) is driven by PianoCanvas, which calls onNotePlayed
 * for each touched key and resetLesson whenever it loads notes. Recording, store links and the
 * back dialog start here, and their listeners do the rest.
 */
package vk.piano.dogandcat.forkids;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

/**
 * The piano screen. Every button runs a MainButtonListener; the lesson follows the loaded song,
 * hinting the next key and showing the typed words one by one.
 */
public class MainActivity extends e.k_2 {

    /** The sound set that keys play: 0 piano, 1 and 2 the other two. */
    public static int soundMode;
    /**
     * Static, so it outlives the activity; startRecording rewrites it each time with a millisecond
     * timestamp in the file name.
     */
    public static String recordingPath;

    /**
     * 0 or 1; PianoCanvas.onDraw picks the light key colours only for 0.
     */
    public int theme;
    public PianoCanvas piano;
    public ImageView jingleBellsButton, twinkleButton, birthdayButton, maryButton, rowBoatButton,
            christmasButton, newYearButton;
    public ImageView soundButton0, soundButton1, soundButton2, recordButton, speakButton,
            headerImage;
    public TextView wordView;
    public EditText lyricsInput;

    /** 1 while recording. */
    public int recordState;
    /**
     * Kept so that the recording can be stopped later; the tests expect it to be null again once a
     * recording ends.
     */
    public MediaRecorder recorder;
    /** 1 while a sequence plays by itself. */
    public int lessonState;
    /** The song that a recording plays, never null so that record works before any pick. */
    public int[] currentSong = new int[0];
    /**
     * The notes of the last sequence picked to play by itself; the tests read it after the demo
     * and after a parents' pick.
     */
    public int[] currentNotes;
    public String selectedSong;

    // The lesson: the typed words, the word and the note reached, and the key to play next.
    public String[] words;
    public String lyricsText;
    public String typedText;
    /**
     * stepCount starts at 1 and rises by one for each right key. For example, with "Ma ry had" and
     * Mary loaded, touching 4 leaves wordIndex 1, typedText "Ma " and stepCount 2.
     */
    public int wordIndex, songPosition, stepCount, phraseEnd, nextKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        piano = findViewById(R.id.piano);
        jingleBellsButton = findViewById(R.id.jingleBellsButton);
        twinkleButton = findViewById(R.id.twinkleButton);
        birthdayButton = findViewById(R.id.birthdayButton);
        maryButton = findViewById(R.id.maryButton);
        rowBoatButton = findViewById(R.id.rowBoatButton);
        christmasButton = findViewById(R.id.christmasButton);
        newYearButton = findViewById(R.id.newYearButton);
        soundButton0 = findViewById(R.id.soundButton0);
        soundButton1 = findViewById(R.id.soundButton1);
        soundButton2 = findViewById(R.id.soundButton2);
        recordButton = findViewById(R.id.recordButton);
        speakButton = findViewById(R.id.speakButton);
        headerImage = findViewById(R.id.headerImage);
        wordView = findViewById(R.id.wordView);
        lyricsInput = findViewById(R.id.lyricsInput);
        // The position in this list is the MainButtonListener index of each view.
        int[] buttons = {R.id.themeButton, R.id.soundButton1, R.id.soundButton0, R.id.soundButton2,
                R.id.jingleBellsButton, R.id.twinkleButton, R.id.birthdayButton, R.id.maryButton,
                R.id.rowBoatButton, R.id.christmasButton, R.id.newYearButton, R.id.recordButton,
                R.id.ringtoneButton, R.id.extraButton, R.id.storeButton, R.id.parentsButton};
        // The index i must match the list above, so reordering the list changes what each button
        // does.
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new MainButtonListener(this, i));
        }
        // Runs after the views are bound, because it reads lyricsInput and writes wordView and the
        // piano's hint.
        resetLesson();
        // The start-up demo, once, unless a song plays by itself by then.
        new Handler().postDelayed(new PianoLessonRunnable(this, 0), 1500L);
    }

    public static PianoCanvas getCanvas(MainActivity activity) {
        return activity.piano;
    }

    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void askPermissions() {
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO"}, 1);
    }

    /** Undoes what the mode being left still holds: its sounds stop. */
    public final void resetSoundMode() {
        // Each slot is cleared before its player is released, so no slot keeps a released player;
        // empty slots are skipped.
        for (int i = 0; i < piano.players.length; i++) {
            MediaPlayer player = piano.players[i];
            piano.players[i] = null;
            if (player != null) {
                player.release();
            }
        }
    }

    /** The key of the song's next note to play, rests skipped; -1 where none is left. */
    public final int findNextKey() {
        int[] song = piano.notes;
        // Moves songPosition itself, so after the call it points at the returned key. For example,
        // song {0, 5, 2} at position 1 skips the 5 and returns 2, leaving songPosition at 2.
        while (songPosition < song.length && song[songPosition] == 5) {
            songPosition++;
        }
        return songPosition < song.length ? song[songPosition] : -1;
    }

    /** A played key: the right one moves the lesson on one note and shows the next word. */
    public final void onNotePlayed(int key) {
        // 5 is the rest number and has no key on the canvas. Any key other than nextKey leaves the
        // lesson where it is, and with no song loaded nextKey is -1, so no key matches.
        if (key == 5 || key != nextKey) {
            return;
        }
        // The words can run out before the notes do; after that the word view shows an empty
        // string and typedText stops growing.
        if (wordIndex < words.length) {
            typedText += words[wordIndex] + " ";
            wordIndex++;
        }
        wordView.setText(wordIndex < words.length ? words[wordIndex].trim() : "");
        stepCount++;
        songPosition++;
        // The note just played is stepped past first, so repeated notes such as 4, 4, 4 need one
        // touch each.
        nextKey = findNextKey();
        // After the last note the lesson starts over at once. For {0, 5, 2}, touching 0 and then 2
        // brings nextKey back to 0 and stepCount back to 1.
        if (nextKey == -1) {
            resetLesson();
            return;
        }
        // Posted rather than run, so the hint changes only after the current touch has been
        // handled.
        new Handler().post(new KeyHighlightTask(piano, nextKey, 1));
        updateLessonViews();
    }

    /** Marks the words already sung in the text box. */
    public final void updateLessonViews() {
        // The end of the selection is capped at the box's length because typedText adds a space
        // after every word and can run one past the text. For example, "Ma ry had" after "Ma"
        // gives "Ma " and a selection from 0 to 3.
        lyricsInput.setSelection(0, Math.min(typedText.length(), lyricsInput.length()));
    }

    /** The lesson starts over from the first word and the song's first note. */
    public final void resetLesson() {
        // Words are split on single spaces, so two spaces in a row yield an empty word.
        words = lyricsInput.getText().toString().split(" ");
        lyricsText = lyricsInput.getText().toString();
        wordIndex = 0;
        typedText = "";
        // Splitting an empty box gives one empty string, so words[0] exists even then, and the
        // start-up screen shows an empty word.
        wordView.setText(words[0].trim());
        songPosition = 0;
        stepCount = 1;
        phraseEnd = 0;
        wordView.setTextColor(ContextCompat.getColor(this, R.color.word_color));
        // With no song loaded, notes is empty and nextKey is -1, which matches no key from 0 to
        // 27, so no hint is drawn.
        nextKey = findNextKey();
        // The hinted key goes to the canvas before redraw, so the highlight matches nextKey.
        piano.keyState.hintedKey = nextKey;
        piano.redraw();
        updateLessonViews();
    }

    public final void startSong() {
        // Only sets the flag; the sequence itself is started by playNotes.
        lessonState = 1;
    }

    /** Stops what plays by itself: the step still due ends the sequence. */
    public final void stopSong() {
        piano.noteIndex = piano.notes.length;
    }

    /** Records the microphone into a new file under external storage. */
    public static void startRecording(MainActivity activity) {
        // The public Music folder; the result of mkdirs is not checked, and it is false when the
        // folder already exists.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        folder.mkdirs();
        recordingPath = new File(folder, "REC_" + System.currentTimeMillis() + ".m4a").getPath();
        MediaRecorder recorder = new MediaRecorder();
        // Source, format, encoder and output file are set in the order MediaRecorder requires, all
        // before prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(recordingPath);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            // An IOException is shown as a toast and not rethrown.
            activity.showMessage(e.getMessage());
        }
        activity.recorder = recorder;
    }

    /** The recording has started: the loaded song plays by itself for the child to sing along. */
    public final void onRecordingStarted() {
        recordButton.setImageResource(R.drawable.recording);
        // playNotes resets the lesson and queues the first step 410 ms later; startSong then marks
        // the song as playing by itself.
        piano.playNotes(piano.notes);
        startSong();
    }

    /** The parents' button during a recording: the song and the recording stop at once. */
    public final void stopRecording() {
        stopSong();
        // Because noteIndex is already at the end, any step still queued also finds nothing left;
        // the tests expect noteIndex to stay put afterwards.
        new PianoLessonRunnable(this, 1).run();
    }

    /** The ringtone app's store listing: the store app first, else its web page. */
    public static void openRingtoneApp(MainActivity activity) {
        // The market scheme tries the store app first. ActivityNotFoundException means no app
        // handles it, so the same search opens as a web page.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=Easy+Ringtone+Maker")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=Easy+Ringtone+Maker")));
        }
    }

    /** The lesson starts over on the words now typed. */
    public static void onExtraButtonClick(MainActivity activity) {
        // Re-reads lyricsInput, so newly typed words take effect only through this button or
        // through a new load of notes.
        activity.resetLesson();
    }

    @Override
    public void onBackPressed() {
        // Each button gets its own RateDialogListener index from 0 to 2, so the index, not the
        // button, decides what happens.
        new AlertDialog.Builder(this)
                .setTitle("See you soon ♪")
                .setNeutralButton("Privacy", new RateDialogListener(this, 0))
                .setPositiveButton("Rate ♥", new RateDialogListener(this, 1))
                .setNegativeButton("Goodbye", new RateDialogListener(this, 2))
                .show();
    }
}
