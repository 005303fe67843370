/*
 * Launches one of the app's screens under Robolectric the way the launcher would. It then lets
 * background loads settle, prints every visible text and renders the window into a PNG. The system
 * property "screen" picks the activity; any value other than "Bg_selctos" falls back to
 * List_ringgerr.
 */
package com.altetro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part, not a test: starts the screen named by -Dscreen (List_ringgerr or Bg_selctos)
 * as the launcher does, prints the texts on it and saves a picture of it as target/<screen>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "List_ringgerr");
        // The class names are fully qualified because the intent and Class.forName both need them.
        String name = screen.equals("Bg_selctos") ? "com.altetro.wallps.Bg_selctos"
                : "com.altetro.alarmnotification.List_ringgerr";
        // Same action, category and package as a launcher start, so the screen behaves as it does
        // when opened from the home screen.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.androidringtone.phoneringger.itsfree", name);
        // setup runs the activity through create, start, resume and layout, so the window has a
        // size before it is drawn.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        // Lets the screen's loads off the main thread finish.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View window = activity.getWindow().getDecorView();
        printTexts(window);
        // The bitmap takes the decor view's laid-out size; a window with zero width or height
        // would make createBitmap fail.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The target folder must already exist, since FileOutputStream does not create it.
        try (OutputStream out = new FileOutputStream("target/" + screen + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/" + screen + ".png");
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped with all of its children, so hidden text is never
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; a TextView is not a ViewGroup, so the descent stops there.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
