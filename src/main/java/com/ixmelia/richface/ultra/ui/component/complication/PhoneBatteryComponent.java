/*
 * Draws the phone's battery level as an icon followed by a "level%" text at the "batteryPhone"
 * position. The level is read from ConfigData.phoneBatteryLevel on every draw. Interactive mode
 * always draws, while ambient mode draws only when fullAmbient and premium are both set.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ImageUtil;
import com.ixmelia.richface.ultra.util.PositionUtil;

public class PhoneBatteryComponent extends BaseComponent {

	private Paint colorPaint;

	/**
	 * The width of this icon decides where the percentage text starts.
	 */
	private Bitmap batteryIndicator;
	private Paint batteryPaint;
	private Position phoneBatteryPosition;
	private StringBuilder batteryValue = new StringBuilder();

	private Paint colorIconPaint;
	private Paint colorIconPaintOpacity;

	private Rect rect = new Rect();

	public PhoneBatteryComponent(Context watchFace, ComplicationPosition complicationPosition) {
		super(watchFace, complicationPosition);
	}

	@Override
	public void initComponent(Position position) {
		Typeface defaultBoldTypeface = WatchModel.get().getPrimaryTypeface();

		colorPaint = new Paint();
		colorPaint.setTypeface(defaultBoldTypeface);
		colorPaint.setAntiAlias(true);
		colorPaint.setColor(Color.WHITE);

		colorIconPaint = new Paint();
		colorIconPaint.setAntiAlias(true);

		colorIconPaintOpacity = new Paint();
		colorIconPaintOpacity.setAntiAlias(true);

		phoneBatteryPosition = PositionUtil.getInstance().getPosition("batteryPhone");
		batteryIndicator = ImageUtil.get().getBitmap("phone_battery_images", 0);
		batteryPaint = new Paint();

		batteryPaint.setTypeface(defaultBoldTypeface);
		batteryPaint.setColor(Color.WHITE);
		batteryPaint.setAntiAlias(true);
		batteryPaint.setTextSize(getScaledSize(26));

		onColorChange(false);
	}

	@Override
	protected void drawAmbientMode(Canvas canvas, Object... params) {
		if (ConfigData.get().fullAmbient && ConfigData.get().isPremium()) {
			drawBatteryAnalog(canvas);
		}
	}

	@Override
	protected void drawInteractiveMode(Canvas canvas, Object... params) {
		drawBatteryAnalog(canvas);
	}

	@Override
	public void onAmbientModeChange(boolean isAmbientMode) {
		super.onAmbientModeChange(isAmbientMode);
		// Only colorPaint, which draws the icon, switches anti-aliasing, and batteryPaint stays
		// anti-aliased.
		switchAntialias(isAmbientMode, colorPaint);
		onColorChange(isAmbientMode);
	}

	@Override
	public void onColorChange(boolean isAmbientMode) {
		super.onColorChange(isAmbientMode);
	}

	private void drawBatteryAnalog(Canvas canvas) {

		// The level is boxed, and StringBuilder.append(Object) writes "null" for a null value,
		// giving "null%".
		Integer level = ConfigData.get().phoneBatteryLevel;

		batteryValue.setLength(0);

		// The icon's top-left corner is the scaled position, and colorPaint is used only for this
		// bitmap.
		drawBitmapNoScale(canvas, batteryIndicator, getScaledSize(phoneBatteryPosition.getX()), getScaledSize(phoneBatteryPosition.getY()), colorPaint);

		batteryValue.append(level).append("%");

		// The text starts after the icon: a position x of 100 and a 30 px icon give
		// getScaledSize(110) + 30. The y is offset by 25 before scaling.
		drawText(canvas, batteryPaint, batteryValue.toString(), getScaledSize(phoneBatteryPosition.getX() + 10) + batteryIndicator.getWidth(), getScaledSize(phoneBatteryPosition.getY() + 25));
	}
}
