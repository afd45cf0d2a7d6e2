/*
 * Shows running time against a running goal through BaseFitComponent's shared fit drawing,
 * supplying the icon, the "RUN" title and the value text. Both modes end in drawData, and
 * fullAmbient only routes the ambient draw through drawInteractiveMode.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.time.TimeUtil;
import com.ixmelia.richface.ultra.util.ImageUtil;

import java.util.concurrent.TimeUnit;

public class RunningComponent extends BaseFitComponent {

	public RunningComponent(Context watchFace, ComplicationPosition position) {
		super(watchFace, position);
	}

	@Override
	protected void drawAmbientMode(Canvas canvas, Object... params) {
		if (ConfigData.get().fullAmbient) {
			drawInteractiveMode(canvas, params);
		} else {
			drawData(canvas);
		}
	}

	@Override
	protected void drawInteractiveMode(Canvas canvas, Object... params) {
		drawData(canvas);
	}

	private void drawData(Canvas canvas) {
		long duration = ConfigData.get().currentRunningDuration;
		// The goal is stored in minutes and converted to milliseconds, so a goal of 30 becomes
		// 1,800,000.
		long maxDuration = TimeUnit.MINUTES.toMillis(ConfigData.get().goalRunning);

		drawFitData(canvas, duration, maxDuration);
	}

	@Override
	protected Bitmap getIcon() {
		return ImageUtil.get().getBitmap("fit_statistic_images", 2);
	}

	@Override
	protected void setValue(float value) {
		// The float argument is ignored, and the duration is re-read from ConfigData and formatted
		// by TimeUtil.formatTimeUnit into the inherited sbValue.
		sbValue.append(TimeUtil.formatTimeUnit(ConfigData.get().currentRunningDuration));
	}

	@Override
	protected String getTitle() {
		return "RUN";
	}
}
