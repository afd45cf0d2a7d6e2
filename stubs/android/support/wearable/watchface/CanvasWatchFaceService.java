// Stand-in for the wearable support library's CanvasWatchFaceService (not served): a watch face
// service whose Engine draws on its surface through onDraw. The system's part, a surface holder,
// size, ambient mode, visibility, time ticks, taps and complication data, is handed to the Engine
// by whoever hosts the face; invalidate asks for a frame, drawn afterwards on the main thread.
package android.support.wearable.watchface;

import android.app.Service;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.wearable.complications.ComplicationData;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

public abstract class CanvasWatchFaceService extends Service {
    public static final int TAP_TYPE_TOUCH = 0;
    public static final int TAP_TYPE_TOUCH_CANCEL = 1;
    public static final int TAP_TYPE_TAP = 2;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract Engine onCreateEngine();

    public class Engine {
        private SurfaceHolder surfaceHolder;
        private boolean inAmbientMode;
        private boolean visible;
        private int[] activeComplications = new int[0];
        private boolean framePending;

        public void onCreate(SurfaceHolder holder) {
            surfaceHolder = holder;
        }

        public SurfaceHolder getSurfaceHolder() {
            return surfaceHolder;
        }

        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            surfaceHolder = holder;
        }

        public void onApplyWindowInsets(WindowInsets insets) {
        }

        public void onPropertiesChanged(Bundle properties) {
        }

        public void onTimeTick() {
        }

        /**
         * Subclasses call super first, which keeps the mode for isInAmbientMode.
         */
        public void onAmbientModeChanged(boolean inAmbientMode) {
            this.inAmbientMode = inAmbientMode;
        }

        public boolean isInAmbientMode() {
            return inAmbientMode;
        }

        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
        }

        public boolean isVisible() {
            return visible;
        }

        public void onTapCommand(int tapType, int x, int y, long eventTime) {
        }

        public void onComplicationDataUpdate(int watchFaceComplicationId, ComplicationData data) {
        }

        public void setActiveComplications(int... watchFaceComplicationIds) {
            activeComplications = watchFaceComplicationIds.clone();
        }

        public int[] getActiveComplications() {
            return activeComplications.clone();
        }

        /**
         * Asks for a frame: one pending frame, drawn afterwards on the main thread through onDraw.
         */
        public void invalidate() {
            if (!framePending) {
                framePending = true;
                new Handler(Looper.getMainLooper()).post(this::drawFrame);
            }
        }

        private void drawFrame() {
            framePending = false;
            if (surfaceHolder == null) {
                return;
            }
            Canvas canvas = surfaceHolder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                onDraw(canvas, surfaceHolder.getSurfaceFrame());
            } finally {
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
        }

        public void onDraw(Canvas canvas, Rect bounds) {
        }

        public void onDestroy() {
        }
    }
}
