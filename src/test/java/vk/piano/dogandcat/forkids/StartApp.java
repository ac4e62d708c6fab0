/*
 * Runs MainActivity once under Robolectric and reports what it shows. start sets the activity up
 * and hands the content frame to print, which walks the view tree depth-first and writes one line
 * per view. start then draws the whole decor view into a bitmap and saves it as a PNG.
 */
package vk.piano.dogandcat.forkids;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: Robolectric creates the manifest's application and sets MainActivity
 * up, as Android would; the screen's views are printed and its picture saved to target/screen.png.
 * Its name is kept out of the test run's patterns, so only that command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w820dp-h400dp-land")
public class StartApp {

    @Test
    public void start() throws Exception {
        // setup() carries the activity through create, start and resume and makes it visible, so
        // the decor view is attached and sized before its width and height are read below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        print(screen.findViewById(android.R.id.content), "");
        // A decor view of zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory; if there is no target folder there, the
        // stream throws FileNotFoundException.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // If a view's id is not a resource, such as one from View.generateViewId,
        // getResourceEntryName throws Resources.NotFoundException.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level adds two spaces: the content frame's children print with two, their
            // children with four.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
