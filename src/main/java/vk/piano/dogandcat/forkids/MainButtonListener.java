/*
 * Dispatches clicks on the main screen's buttons by the index given at construction, reading and
 * changing MainActivity state directly. Index 0 toggles the theme, 1 to 3 pick a sound mode, and 4
 * to 10 each load one of seven fixed songs into the piano. 11 and 12 open prompts whose buttons go
 * to PlayConfirmListener and PlayCancelListener, 13 delegates to MainActivity, and 14 opens a
 * store page. Any other index shows a song list or stops recording. recordState 1, set once
 * recording starts, gates most branches.
 */
package vk.piano.dogandcat.forkids;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.Locale;

public final class MainButtonListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch: 0 through 14 each have their own case, and any other value
     * reaches the default.
     */
    public final int index;
    /**
     * PlayConfirmListener and PlayCancelListener also read this field through their parent
     * reference.
     */
    public final MainActivity activity;

    public MainButtonListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = activity;
        switch (index) {
            case 0: {
                ImageView imageView;
                int newImageResId;
                // theme only moves between 0 and 1 here; any value other than 0 takes the else
                // branch and becomes 0.
                if (mainActivity.theme == 0) {
                    mainActivity.theme = 1;
                    mainActivity.jingleBellsButton.setImageResource(2131165334);
                    mainActivity.twinkleButton.setImageResource(2131165335);
                    mainActivity.birthdayButton.setImageResource(2131165336);
                    mainActivity.maryButton.setImageResource(2131165337);
                    mainActivity.rowBoatButton.setImageResource(2131165338);
                    mainActivity.christmasButton.setImageResource(2131165339);
                    // imageView and newImageResId carry the seventh button and its image out of
                    // the if, so one setImageResource call below serves both branches.
                    imageView = mainActivity.newYearButton;
                    newImageResId = 2131165340;
                } else {
                    mainActivity.theme = 0;
                    mainActivity.jingleBellsButton.setImageResource(2131165276);
                    mainActivity.twinkleButton.setImageResource(2131165383);
                    mainActivity.birthdayButton.setImageResource(2131165281);
                    mainActivity.maryButton.setImageResource(2131165371);
                    mainActivity.rowBoatButton.setImageResource(2131165279);
                    mainActivity.christmasButton.setImageResource(2131165384);
                    imageView = mainActivity.newYearButton;
                    newImageResId = 2131165344;
                }
                imageView.setImageResource(newImageResId);
                // The redraw runs after theme and all seven images have been updated, so the piano
                // is repainted under the new value.
                mainActivity.piano.redraw();
                break;
            }
            case 1: {
                // Unlike cases 2 and 3, this case does not call resetSoundMode, and it plays its
                // sample before it updates the images.
                MainActivity.soundMode = 1;
                PianoCanvas.playSound(
                        MediaPlayer.create(mainActivity.piano.context, 2131689474),
                        0);
                // Each sound case sets the images of all three sound buttons, so no image from the
                // previous mode is left behind.
                mainActivity.soundButton1.setImageResource(2131165367);
                mainActivity.soundButton0.setImageResource(2131165381);
                mainActivity.soundButton2.setImageResource(2131165361);
                break;
            }
            case 2: {
                // resetSoundMode runs while soundMode still holds the previous mode; the new value
                // is assigned only afterwards.
                mainActivity.resetSoundMode();
                MainActivity.soundMode = 0;
                mainActivity.soundButton1.setImageResource(2131165369);
                mainActivity.soundButton0.setImageResource(2131165380);
                mainActivity.soundButton2.setImageResource(2131165361);
                PianoCanvas.playSound(
                        MediaPlayer.create(mainActivity.piano.context, 2131689498),
                        0);
                break;
            }
            case 3: {
                mainActivity.resetSoundMode();
                MainActivity.soundMode = 2;
                mainActivity.soundButton1.setImageResource(2131165369);
                mainActivity.soundButton0.setImageResource(2131165381);
                mainActivity.soundButton2.setImageResource(2131165360);
                PianoCanvas.playSound(
                        MediaPlayer.create(mainActivity.piano.context, 2131689525),
                        0);
                break;
            }
            case 4: {
                // While recordState is 1 a recording is in progress and song buttons do nothing,
                // so the song being recorded cannot be swapped out from here.
                if (mainActivity.recordState != 1) {
                    mainActivity.showMessage("Jingle Bells");
                    int[] iArr = {4, 4, 4, 5, 4, 4, 4, 5, 4, 8, 0, 2, 4, 5, 5, 6, 6, 6, 5, 6, 4,
                            4, 5, 4, 2, 2, 4, 2, 5, 8, 5, 5, 4, 4, 4, 5, 4, 4, 4, 5, 4, 8, 0, 2, 4,
                            5, 5, 6, 6, 6, 5, 6, 4, 4, 5, 8, 8, 6, 2, 0};
                    // The same array goes to the piano and to currentSong. PlayConfirmListener
                    // passes currentSong back to setSong when recording begins, so the last song
                    // chosen here is the one replayed.
                    mainActivity.piano.setSong(iArr);
                    mainActivity.currentSong = iArr;
                    Animation scaleAnimation =
                            AnimationUtils.loadAnimation(mainActivity, R.anim.shake);
                    scaleAnimation.reset();
                    // clearAnimation before startAnimation means a repeated tap restarts the
                    // effect on the button from its beginning.
                    mainActivity.jingleBellsButton.clearAnimation();
                    mainActivity.jingleBellsButton.startAnimation(scaleAnimation);
                    break;
                }
                break;
            }
            case 5: {
                if (mainActivity.recordState != 1) {
                    mainActivity.showMessage("Twinkle, Twinkle Little Star");
                    int[] iArr2 = {0, 0, 8, 8, 10, 10, 8, 5, 6, 6, 4, 4, 2, 2, 0, 5, 8, 8, 6, 6,
                            4, 4, 2, 5, 8, 8, 6, 6, 4, 4, 2, 5, 0, 0, 8, 8, 10, 10, 8, 5, 6, 6, 4,
                            4, 2, 2, 0};
                    mainActivity.piano.setSong(iArr2);
                    mainActivity.currentSong = iArr2;
                    Animation scaleAnimation =
                            AnimationUtils.loadAnimation(mainActivity, R.anim.blink);
                    scaleAnimation.reset();
                    // Only this song's animation is set to repeat without end; the other song
                    // cases keep the repeat setting from their animation resource.
                    scaleAnimation.setRepeatCount(Animation.INFINITE);
                    mainActivity.twinkleButton.clearAnimation();
                    mainActivity.twinkleButton.startAnimation(scaleAnimation);
                    break;
                }
                break;
            }
            case 6: {
                if (mainActivity.recordState != 1) {
                    // Cases 6 to 10 follow the pattern of case 4, each with its own title, note
                    // array, animation resource and button.
                    mainActivity.showMessage("Happy birthday to you");
                    int[] iArr3 = {
                            0, 0, 2, 0, 6, 4, 5, 5, 0, 0, 2, 0, 8, 6, 5, 5, 0, 0, 14, 10, 5, 6, 4, 2
                            , 5, 5, 11, 11, 10, 6, 8, 6
                    };
                    mainActivity.piano.setSong(iArr3);
                    mainActivity.currentSong = iArr3;
                    Animation scaleAnimation = AnimationUtils.loadAnimation(mainActivity, R.anim.pulse);
                    scaleAnimation.reset();
                    mainActivity.birthdayButton.clearAnimation();
                    mainActivity.birthdayButton.startAnimation(scaleAnimation);
                    break;
                }
                break;
            }
            case 7: {
                if (mainActivity.recordState != 1) {
                    mainActivity.showMessage("Mary Had a Little Lamb");
                    int[] iArr4 = {
                            4, 2, 0, 2, 4, 4, 4, 5, 2, 2, 2, 5, 4, 8, 8, 5, 4, 2, 0, 2, 4, 4, 4
                            , 5, 4, 2, 2, 4, 2, 0
                    };
                    mainActivity.piano.setSong(iArr4);
                    mainActivity.currentSong = iArr4;
                    Animation scaleAnimation = AnimationUtils.loadAnimation(mainActivity, R.anim.pulse);
                    scaleAnimation.reset();
                    mainActivity.maryButton.clearAnimation();
                    mainActivity.maryButton.startAnimation(scaleAnimation);
                    break;
                }
                break;
            }
            case 8: {
                if (mainActivity.recordState != 1) {
                    mainActivity.showMessage("Row Row Row Your Boat");
                    int[] iArr5 = {
                            0, 0, 0, 2, 4, 5, 4, 2, 4, 6, 8, 5, 14, 14, 8, 8, 4, 4, 0, 5,
                            8, 6, 4, 2, 0
                    };
                    mainActivity.piano.setSong(iArr5);
                    mainActivity.currentSong = iArr5;
                    Animation scaleAnimation = AnimationUtils.loadAnimation(mainActivity, R.anim.rock);
                    scaleAnimation.reset();
                    mainActivity.rowBoatButton.clearAnimation();
                    mainActivity.rowBoatButton.startAnimation(scaleAnimation);
                    break;
                }
                break;
            }
            case 9: {
                if (mainActivity.recordState != 1) {
                    mainActivity.showMessage("We Wish You a Merry Christmas");
                    int[] iArr6 = {
                            8, 5, 14, 5, 14, 16, 14, 12, 10, 5, 10, 5, 10, 5,
                            16, 5, 16, 18, 16, 14, 12, 5, 8, 5, 8, 5,
                            18, 5, 18, 20, 18, 16, 14, 5, 10, 5, 8, 8, 10, 5,
                            16, 5, 12, 5, 14
                    };
                    mainActivity.piano.setSong(iArr6);
                    mainActivity.currentSong = iArr6;
                    Animation scaleAnimation = AnimationUtils.loadAnimation(mainActivity, R.anim.spin);
                    scaleAnimation.reset();
                    mainActivity.christmasButton.clearAnimation();
                    mainActivity.christmasButton.startAnimation(scaleAnimation);
                    break;
                }
                break;
            }
            case 10: {
                if (mainActivity.recordState != 1) {
                    mainActivity.showMessage("Happy New Year");
                    int[] iArr7 = {
                            0, 2, 4, 5, 6, 4, 2, 0, 5, 0, 2, 4, 8, 14, 18, 12, 5, 12, 14, 10, 5,
                            10, 12, 8, 5, 14, 12, 12, 10, 10, 8, 8, 5, 4, 6, 8, 18, 18,
                            5, 4, 6, 8, 16, 16,
                            5, 4, 7, 9, 14, 5, 12, 10, 12, 10, 8, 8
                    };
                    mainActivity.piano.setSong(iArr7);
                    mainActivity.currentSong = iArr7;
                    Animation scaleAnimation = AnimationUtils.loadAnimation(mainActivity, R.anim.swing);
                    scaleAnimation.reset();
                    mainActivity.newYearButton.clearAnimation();
                    mainActivity.newYearButton.startAnimation(scaleAnimation);
                    break;
                }
                break;
            }
            case 11: {
                int recordState = mainActivity.recordState;
                // Together these tests mean recordState must be exactly 0; a value of 1, or any
                // other value, leaves the click without effect.
                if (recordState != 1 && recordState == 0) {
                    // Both results from B2.b_2.j must be 0 to open the record prompt. Otherwise a
                    // message is shown and askPermissions runs, and the prompt appears only on a
                    // later tap.
                    int storagePermission =
                            B2.b_2.j(mainActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
                    int audioPermission =
                            B2.b_2.j(mainActivity, "android.permission.RECORD_AUDIO");
                    if (storagePermission == 0 && audioPermission == 0) {
                        H.h_2 builder;
                        T0.e_2 onClickListener;
                        // getDisplayLanguage names the default locale's language in that locale,
                        // so only a Vietnamese default locale gets the Vietnamese texts and every
                        // other locale gets English.
                        if (Locale.getDefault().getDisplayLanguage().equals("Tiếng Việt")) {
                            builder = new H.h_2(mainActivity);
                            e.e_2 params = builder.n;
                            params.m = false;
                            params.d = "Ghi âm. Bạn có thể hát bài này không?";
                            params.f = "\nBạn có thể vừa nghe nhạc vừa hát theo để thu âm!";
                            // Both language branches give h a PlayConfirmListener; index 0 and
                            // index 1 lead to the same recording start.
                            builder.h("Bắt đầu", new PlayConfirmListener(this, 0));
                            onClickListener = new T0.e_2(1);
                        } else {
                            builder = new H.h_2(mainActivity);
                            e.e_2 params = builder.n;
                            params.m = false;
                            params.d = "Record. Can you sing a song?";
                            params.f =
                                    "\nYou can both listen to music and sing along to the song to record!";
                            builder.h("Start", new PlayConfirmListener(this, 1));
                            onClickListener = new T0.e_2(2);
                        }
                        // The Cancel text passed to j is English in both language branches.
                        builder.j("Cancel", onClickListener);
                        // k runs last, after the texts and both listeners have been set on
                        // builder.
                        builder.k();
                    } else {
                        mainActivity.showMessage(
                                Locale.getDefault().getDisplayLanguage().equals("Tiếng Việt")
                                        ? "Xin cấp quyền để ghi và save file!"
                                        : "Requires Permission!");
                        mainActivity.askPermissions();
                    }
                }
                break;
            }
            case 12: {
                // Only the Vietnamese branch replaces this default text.
                String cancelText = "Cancel";
                if (mainActivity.recordState != 1) {
                    H.h_2 builder;
                    T0.e_2 onClickListener;
                    if (Locale.getDefault().getDisplayLanguage().equals("Tiếng Việt")) {
                        builder = new H.h_2(mainActivity);
                        e.e_2 params = builder.n;
                        params.m = false;
                        params.d = "App miễn phí tốt nhất";
                        params.f =
                                "\nỨng dụng hay nhất Google Play! App tạo nhạc chuông, nhạc báo thức theo số dễ dàng!";
                        // PlayCancelListener opens the ringtone app for either index, so both
                        // languages end in the same action.
                        builder.h("Nhận", new PlayCancelListener(this, 0));
                        onClickListener = new T0.e_2(3);
                        cancelText = "Đóng";
                    } else {
                        builder = new H.h_2(mainActivity);
                        e.e_2 params = builder.n;
                        params.m = false;
                        params.d = "Easy Ringtone Maker";
                        params.f =
                                "\nOur best free app on Google Play! Create ringtone mp3 quick and easy with numbers for everyone!";
                        builder.h("Get it!", new PlayCancelListener(this, 1));
                        onClickListener = new T0.e_2(4);
                    }
                    builder.j(cancelText, onClickListener);
                    builder.k();
                }
                break;
            }
            case 13: {
                // All handling for this button lives in MainActivity.onExtraButtonClick.
                MainActivity.onExtraButtonClick(mainActivity);
                break;
            }
            case 14:
                int i = MainActivity.soundMode;
                try {
                    // The market: scheme is tried first. If no installed activity handles it,
                    // startActivity throws ActivityNotFoundException, and the same package id is
                    // opened as an https store page instead.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=vk.color.block.puzzle")));
                } catch (ActivityNotFoundException exception) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=vk" +
                                    ".color.block.puzzle")));
                }
                break;
            default:
                // Any index outside 0 to 14 lands here. During a recording this button stops it;
                // otherwise it shows the list built below.
                if (mainActivity.recordState == 1) {
                    mainActivity.stopRecording();
                } else {
                    H.h_2 builder = new H.h_2(mainActivity);
                    String displayLanguage = Locale.getDefault().getDisplayLanguage();
                    boolean vietnamese = displayLanguage.equals("Tiếng Việt");
                    e.e_2 params = builder.n;
                    // vietnamese and the repeated check below use the same locale test, so they
                    // always agree.
                    params.d = vietnamese ? "Xin chào phụ huynh ♪" : "Hello Parents ♪";
                    // The adapter's first item is a description paragraph and the next fifteen are
                    // numbered titles, so list position n above 0 matches title number n; for
                    // example, position 1 is "01. Happy birthday".
                    final ArrayAdapter arrayAdapter =
                            new ArrayAdapter(mainActivity, 2131492915);
                    if (displayLanguage.equals("Tiếng Việt")) {
                        // Only this paragraph differs between the languages; the fifteen titles
                        // are the same text in both branches.
                        arrayAdapter.add(
                                "- Mọi thứ trong Piano Kids từ giao diện, màu sắc, chức năng, cách sử dụng... đều được thiết kế dành cho trẻ em.\n- Piano Kids có các trò chơi âm nhạc để rèn luyện kỹ năng cho trẻ, giúp trẻ nhanh nhẹn, khéo léo và tăng khả năng cảm thụ âm nhạc.\n- Bé lần lượt bấm theo các nút gợi ý sẽ hoàn thành bài hát.\n- 7 giai điệu dành cho trẻ & 15 giai điệu dành cho cha mẹ ♪");
                        arrayAdapter.add("▷ 01. Happy birthday");
                        arrayAdapter.add("▷ 02. You are my sunshine");
                        arrayAdapter.add("▷ 03. 999 Roses");
                        arrayAdapter.add("▷ 04. Für Elise - Beethoven");
                        arrayAdapter.add("▷ 05. We wish you Merry Xmas");
                        arrayAdapter.add("▷ 06. Star sky");
                        arrayAdapter.add("▷ 07. Victory");
                        arrayAdapter.add("▷ 08. Mariage d'Amour");
                        arrayAdapter.add("▷ 09. A Time For Us");
                        arrayAdapter.add("▷ 10. Yesterday");
                        arrayAdapter.add("▷ 11. Ode to Joy");
                        arrayAdapter.add("▷ 12. Santa Lucia");
                        arrayAdapter.add("▷ 13. Proud of You");
                        arrayAdapter.add("▷ 14. The GodFather");
                        arrayAdapter.add("▷ 15. Endless Love");
                    } else {
                        arrayAdapter.add(
                                "- Everything in Piano Kids from interface, color, function, use... is designed for children.\n- Piano Kids has music games to train children's skills to help them be agile, skillful and increase their musical perception.\n- The child touches the suggested button one by one to complete the song.\n- 7 melodies for kids & 15 melodies for parents ♪");
                        arrayAdapter.add("▷ 01. Happy birthday");
                        arrayAdapter.add("▷ 02. You are my sunshine");
                        arrayAdapter.add("▷ 03. 999 Roses");
                        arrayAdapter.add("▷ 04. Für Elise - Beethoven");
                        arrayAdapter.add("▷ 05. We wish you Merry Xmas");
                        arrayAdapter.add("▷ 06. Star sky");
                        arrayAdapter.add("▷ 07. Victory");
                        arrayAdapter.add("▷ 08. Mariage d'Amour");
                        arrayAdapter.add("▷ 09. A Time For Us");
                        arrayAdapter.add("▷ 10. Yesterday");
                        arrayAdapter.add("▷ 11. Ode to Joy");
                        arrayAdapter.add("▷ 12. Santa Lucia");
                        arrayAdapter.add("▷ 13. Proud of You");
                        arrayAdapter.add("▷ 14. The GodFather");
                        arrayAdapter.add("▷ 15. Endless Love");
                    }
                    builder.j("Cancel", new T0.e_2(6));
                    builder.h("Comment ♥", new RateDialogListener(mainActivity, 1));
                    SongSelectListener songSelectListener =
                            new SongSelectListener(mainActivity, arrayAdapter);
                    // params.o and params.p receive the adapter and a SongSelectListener built on
                    // that same adapter, so the listener holds the same item list that is
                    // displayed.
                    params.o = arrayAdapter;
                    params.p = songSelectListener;
                    builder.k();
                }
        }
    }
}
