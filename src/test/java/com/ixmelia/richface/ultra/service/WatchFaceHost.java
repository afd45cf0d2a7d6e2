package com.ixmelia.richface.ultra.service;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.work.testing.WorkManagerTestInitHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The system's part for the watch face: creates CoreWatchFace and its engine, and gives it a
 * square surface backed by a bitmap, shown, in interactive mode.
 */
public final class WatchFaceHost implements SurfaceHolder {

    public final CoreWatchFace face;
    public final CanvasWatchFaceService.Engine engine;
    private final Bitmap bitmap;
    private final int size;

    public WatchFaceHost(int size) {
        this.size = size;
        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The phone side answers the face's requests with WorkManager jobs, run at once here.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        face = Robolectric.setupService(CoreWatchFace.class);
        engine = face.onCreateEngine();
        engine.onCreate(this);
        engine.onSurfaceChanged(this, PixelFormat.RGBA_8888, size, size);
        engine.onVisibilityChanged(true);
    }

    /**
     * Draws a frame in the mode, on the main looper as the system does, and returns a copy of it.
     */
    public Bitmap frame(boolean ambient) {
        if (engine.isInAmbientMode() != ambient) {
            engine.onAmbientModeChanged(ambient);
        }
        engine.invalidate();
        shadowOf(Looper.getMainLooper()).idle();
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * A completed tap at a point of the 480-unit design grid.
     */
    public void tap(int x, int y) {
        engine.onTapCommand(CanvasWatchFaceService.TAP_TYPE_TAP, x * size / 480, y * size / 480, 0);
    }

    /**
     * The colour of the last frame at a point of the 480-unit design grid.
     */
    public int pixel(Bitmap frame, int x, int y) {
        return frame.getPixel(x * size / 480, y * size / 480);
    }

    @Override
    public Canvas lockCanvas() {
        bitmap.eraseColor(Color.BLACK);
        return new Canvas(bitmap);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        return lockCanvas();
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
    }

    @Override
    public Rect getSurfaceFrame() {
        return new Rect(0, 0, size, size);
    }

    @Override
    public Surface getSurface() {
        return null;
    }

    @Override
    public void addCallback(Callback callback) {
    }

    @Override
    public void removeCallback(Callback callback) {
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public void setType(int type) {
    }

    @Override
    public void setFixedSize(int width, int height) {
    }

    @Override
    public void setSizeFromLayout() {
    }

    @Override
    public void setFormat(int format) {
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }
}
