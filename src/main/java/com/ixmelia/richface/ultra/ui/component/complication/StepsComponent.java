/*
 * Shows the step count against the step goal through BaseFitComponent's shared fit drawing,
 * supplying the icon, the "STEPS" title and the value text. Both modes end in drawData, and
 * fullAmbient only routes the ambient draw through drawInteractiveMode.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.ultra.util.ImageUtil;

public class StepsComponent extends BaseFitComponent {

	public StepsComponent(Context watchFace, ComplicationPosition position) {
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
	 // Steps and goal are read from ConfigData on every draw and handed to drawFitData as the
	 // current value and its maximum.
	 int steps = ConfigData.get().currentSteps;
	 int max = ConfigData.get().goalSteps;

		drawFitData(canvas, steps, max);
	}

	@Override
	protected Bitmap getIcon() {
		// The steps icon is index 0 of the same "fit_statistic_images" set that RunningComponent
		// reads at index 2.
		return ImageUtil.get().getBitmap("fit_statistic_images", 0);
	}

	@Override
	protected void setValue(float value) {
		// The int cast truncates toward zero, e.g. 1234.9 → 1234.
		sbValue.append((int) value);
	}

	@Override
	protected String getTitle(){
		return "STEPS";
	}
}
