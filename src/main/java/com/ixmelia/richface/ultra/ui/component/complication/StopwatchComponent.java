/*
 * Runs a stopwatch that is shown as minutes:seconds:hundredths text, with PLAY and STOP labels and
 * a reset icon. The running flag lives in the shared ConfigData.isStopWatchRunning, while the
 * timing fields live in this instance. play records startTime, and stop adds the span since then
 * to timeSwap. Each draw while running recomputes the total from both and splits it into digits,
 * and while stopped the last digits stay on screen. resetStopWatch clears everything.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ImageUtil;

public class StopwatchComponent extends BaseComponent {

	private Paint stopwatchPaint;
	private Paint stopwatchPaintTitle;
	private Paint stopwatchPaintLayer;

	/**
	 * This holds the wall-clock time in milliseconds of the latest play.
	 */
	private long startTime = System.currentTimeMillis();
	private long timeInMills = 0;
	/**
	 * This holds the run time added up from earlier play-and-stop spans.
	 */
	private long timeSwap = 0;
	private long finalTime = 0;
	/**
	 * These hold the last computed digits, so a stopped stopwatch keeps showing its final time.
	 */
	private int seconds = 0;
	private int minutes = 0;
	private int milliseconds = 0;
	StringBuilder sbValue = new StringBuilder();
	private Position stopwatchPosition;
	private Bitmap resetBitmap;

	public StopwatchComponent(Context watchFace, ComplicationPosition complicationPosition) {
		super(watchFace, complicationPosition);
	}

	@Override
	public void initComponent(Position stopwatchPosition) {

		this.stopwatchPosition = stopwatchPosition;
		Typeface tf = WatchModel.get().getPrimaryTypeface();

		resetBitmap = ImageUtil.get().getBitmap("stopwatch_images", 0);


		stopwatchPaint = new Paint();
		stopwatchPaint.setTypeface(tf);
		stopwatchPaint.setColor(Color.WHITE);
		stopwatchPaint.setAntiAlias(true);
		stopwatchPaint.setTextSize(getScaledSize(20));


		// Paint's copy constructor takes the attributes as they are now, so later colour and size
		// changes to stopwatchPaint do not reach the title paint.
		stopwatchPaintTitle = new Paint(stopwatchPaint);

		stopwatchPaintLayer = new Paint(stopwatchPaint);
		stopwatchPaintLayer.setTextSize(getScaledSize(50));
		stopwatchPaintLayer.setAlpha(80);

		onColorChange(false);
	}

	@Override
	protected void drawAmbientMode(Canvas canvas, Object... params) {
		if (ConfigData.get().fullAmbient) {
			drawInteractiveMode(canvas, params);
		} else {
			drawStopwatchData(canvas);
		}
	}

	@Override
	protected void drawInteractiveMode(Canvas canvas, Object... params) {
		drawStopwatchData(canvas);
	}

	@Override
	public void onAmbientModeChange(boolean isAmbientMode) {
		super.onAmbientModeChange(isAmbientMode);
		switchAntialias(isAmbientMode, stopwatchPaint);
		onColorChange(isAmbientMode);
	}

	@Override
	public void onColorChange(boolean setAmbient) {
		super.onColorChange(setAmbient);

		PresetColor color = getPresetColor(setAmbient);
		stopwatchPaint.setColor(color.getTextColor());
	}

	private void drawStopwatchData(Canvas canvas) {
        // The size is reset to 20 for the icon because the previous draw left it at 50.
        stopwatchPaint.setTextSize(getScaledSize(20));

        // The reset icon is centred horizontally on the position and placed 18 below it.
        drawBitmapNoScale(canvas, resetBitmap, (getScaledSize(stopwatchPosition.getX())) - (resetBitmap.getWidth() * 0.5f), getScaledSize(stopwatchPosition.getY() + 18), stopwatchPaint);

        // The labels sit 120 to the left and 60 to the right of the position, 40 below it.
        drawText(canvas, stopwatchPaintTitle, "PLAY", getScaledSize(stopwatchPosition.getX() -120), getScaledSize(stopwatchPosition.getY() + 40));
        drawText(canvas, stopwatchPaintTitle, "STOP", getScaledSize(stopwatchPosition.getX() + 60), getScaledSize(stopwatchPosition.getY() + 40));

        stopwatchPaint.setTextSize(getScaledSize(50));
        sbValue.setLength(0);

        if(ConfigData.get().isStopWatchRunning) {
            // elapsed time is the time accumulated before the last stop plus the current run
            timeInMills = System.currentTimeMillis() - startTime;
            finalTime = timeSwap + timeInMills;

            // A total of 83,456 ms gives 83 seconds, which splits into 1 minute and 23 seconds.
            // (83,456 / 10) % 100 gives 45 hundredths, and the text reads "01:23:45".
            seconds = (int) (finalTime / 1000);
            minutes = seconds / 60;
            seconds = seconds % 60;
            milliseconds = (int) (finalTime / 10) % 100;
        }

        // There is no hours field, so minutes keep growing and show three digits from 100 up.
        if(minutes < 10){
            sbValue.append("0").append(minutes);
        }else{
            sbValue.append(minutes);
        }

        if(seconds < 10){
            sbValue.append(":").append("0").append(seconds);
        }else{
            sbValue.append(":").append(seconds) ;
        }

        if (milliseconds < 10){
            sbValue.append(":").append("0").append(milliseconds);
        }else{
            sbValue.append(":").append(milliseconds);
        }

        // The time is centred horizontally at x 0 and 10 below the position.
        drawTextInCenterHorizontal(canvas, stopwatchPaint, sbValue.toString(), 0, stopwatchPosition.getY() + 10);
	}

    /**
     * The toggle goes by the shared flag, so any other writer of isStopWatchRunning changes what
     * this call does.
     */
    public void stopOrPlay(){
        if(ConfigData.get().isStopWatchRunning){
            this.stop();
        }else{
            this.play();
        }
    }

    /**
     * This adds the time since the last play to the accumulated time; a stop while stopped adds
     * nothing.
     */
    public void stop(){
        // The flag is read before it is cleared on the next line, and without that the added span
        // would always be 0.
        timeInMills = ConfigData.get().isStopWatchRunning ? System.currentTimeMillis() - startTime : 0;
        ConfigData.get().isStopWatchRunning = false;
        timeSwap += timeInMills;
    }

    /**
     * Clears the flag and the accumulated time but keeps startTime and the displayed digits. The
     * next play then counts from zero plus the new run.
     */
    public void pause(){
        ConfigData.get().isStopWatchRunning = false;
        timeSwap = 0;
    }

    public void play(){
        // startTime is set before the flag, so the first running draw measures from this moment.
        startTime = System.currentTimeMillis();
        ConfigData.get().isStopWatchRunning = true;
    }

    public void resetStopWatch(){
        timeInMills = 0;
        timeSwap = 0;
        finalTime = 0;
        // A startTime of 0 is harmless because play sets it again before the stopwatch runs.
        startTime = 0;
        seconds = 0;
        minutes = 0;
        milliseconds = 0;
        ConfigData.get().isStopWatchRunning = false;
    }

}
