/*
 * Renders the watch face under Robolectric with native graphics on a round xhdpi screen of 227dp,
 * which is 454 px at xhdpi's 2x density, and saves an interactive frame and then an ambient frame
 * as PNG files. It asserts nothing, so it passes whenever building the host, drawing and writing
 * throw no exception.
 */
package com.ixmelia.richface.ultra.start;

import android.graphics.Bitmap;

import com.ixmelia.richface.ultra.service.WatchFaceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the watch face as the system would, on a round 454x454 surface, and writes one
 * interactive and one ambient frame to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-xhdpi")
public class WatchFaceStart {

    @Test
    public void start() throws IOException {
        System.out.println("Creating CoreWatchFace and its engine on a round 454x454 surface");
        WatchFaceHost host = new WatchFaceHost(454);
        // The path is relative to the working directory, one level up; the result of mkdirs is not
        // checked, so a folder that can't be made surfaces as a FileNotFoundException when the
        // first frame is written.
        File folder = new File("../target/start");
        folder.mkdirs();
        System.out.println("Drawing an interactive frame");
        write(host.frame(false), new File(folder, "watchface-interactive.png"));
        System.out.println("Drawing an ambient frame");
        write(host.frame(true), new File(folder, "watchface-ambient.png"));
    }

    private static void write(Bitmap frame, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the
            // stream even when compress throws.
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getCanonicalPath());
    }
}
