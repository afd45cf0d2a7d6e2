package com.ixmelia.richface.ultra.ui.component.base;

import android.graphics.Canvas;
import android.support.wearable.complications.ComplicationData;

import com.ixmelia.richface.ultra.model.Position;

/**
 * A part of the watch face that draws itself and follows the face's lifecycle.
 */
public interface Component {

    void initComponent(Position position);

    void draw(Canvas canvas, boolean ambient, Object... props);

    void onComplicationUpdate(int watchFaceComplicationId, ComplicationData complicationData);

    void onAmbientModeChange(boolean ambientMode);

    void onColorChange(boolean ambientMode);

    void onUpdate();

    void onStartAnimation();

    void onStopAnimation();

    void onDestroy();
}
