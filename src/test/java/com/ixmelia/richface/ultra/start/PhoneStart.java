/*
 * Launches MainActivity rather than checking it. HttpStandIn serves the shop's HTTP and
 * WorkManager is a test instance. The test lets the screen load, draws the decor view to a bitmap
 * and saves it as a PNG. Each step prints a progress line to standard output.
 */
package com.ixmelia.richface.ultra.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.ixmelia.richface.ultra.presentation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.HttpStandIn;

/**
 * Starts the phone companion's main screen as the launcher would, with the shop behind the HTTP
 * stand-in, and writes the screen to target/start/phone-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneStart {

    @Test
    public void start() throws Exception {
        System.out.println("Starting the shop's HTTP stand-in");
        HttpStandIn shop = HttpStandIn.start().useForAll();
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        System.out.println("Starting presentation.MainActivity");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Letting the screen load the watch and the promo banner");
        // Forty rounds of idling with 25 ms sleeps, about one second, give background loads time
        // to post their results back to the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Resolved against the working directory, one level up from it.
        File folder = new File("../target/start");
        folder.mkdirs();
        write(activity.getWindow().getDecorView(), new File(folder, "phone-main.png"));
        shop.stop();
    }

    private static void write(View view, File file) throws IOException {
        // Uses the decor view's laid-out size. A PNG is lossless, so the quality value of 100 has
        // no effect.
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getCanonicalPath());
    }
}
