/*
 * Draws a circular pill background with a centred icon chosen by the shortcut's complication type.
 * The type is fixed in the constructor, and initComponent stores the centre position and loads a
 * default icon. Each interactive draw looks the icon up again by type before drawing. Ambient mode
 * draws only when fullAmbient is set.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationType;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ComplicationBgRender;
import com.ixmelia.richface.ultra.util.ImageUtil;

public class ShortcutComponent extends BaseComponent {

    private Paint iconPaint;
    private Bitmap iconImage;
    private Position position;
	private ComplicationType complicationType;

    public ShortcutComponent(Context watchFace, ComplicationType complicationType) {
        super(watchFace);
		this.complicationType = complicationType;
    }

    @Override
    public void initComponent(Position position) {
        this.position = position;
        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setDither(true);
        iconPaint.setFilterBitmap(true);

        // Index 0 stays the icon for any type the switch in drawInteractiveMode does not list.
        iconImage = ImageUtil.get().getBitmap("placeholder_small_images", 0);

        onColorChange(false);
    }

    @Override
    public void drawAmbientMode(Canvas canvas, Object... params) {
        if (ConfigData.get().fullAmbient) {
            drawInteractiveMode(canvas, params);
        }
    }

    @Override
    public void drawInteractiveMode(Canvas canvas, Object... params) {
		// The bitmap is fetched again on every draw, and types with no case keep whatever icon was
		// loaded before.
		switch (getComplicationType()){
			case TIMER:
                 iconImage = ImageUtil.get().getBitmap("placeholder_small_images", 1);
				break;
			case ALARM:
                 iconImage = ImageUtil.get().getBitmap("placeholder_small_images", 2);
				break;
            case FLASHLIGHT:
                iconImage = ImageUtil.get().getBitmap("placeholder_small_images", 3);
				break;
            case PLAYER:
                iconImage = ImageUtil.get().getBitmap("placeholder_small_images", 4);
				break;
            case STOPWATCH_2:
                iconImage = ImageUtil.get().getBitmap("placeholder_small_images", 5);
				break;
            case MAP:
                iconImage = ImageUtil.get().getBitmap("placeholder_small_images", 6);
				break;
            case FIND_PHONE:
                iconImage = ImageUtil.get().getBitmap("placeholder_small_images", 7);
				break;
            case KEEP:
                iconImage = ImageUtil.get().getBitmap("placeholder_small_images", 8);
				break;
            case TRANSLATE:
                iconImage = ImageUtil.get().getBitmap("placeholder_small_images", 9);
				break;
		}
        // The background is drawn first so the icon lies on top of it, and no complication
        // position is passed here.
        ComplicationBgRender.get().drawCirclePillBackground(canvas, position, true, null);

        // Half the bitmap's width and height are taken off the scaled centre, so a scaled x of 200
        // with a 40 px icon gives a left edge of 180.
        drawBitmapNoScale(canvas, iconImage, getScaledSize(position.getX()) - iconImage.getWidth() * 0.5f, getScaledSize(position.getY()) - iconImage.getHeight() * 0.5f, iconPaint);

    }

    @Override
    public void onColorChange(boolean setAmbient) {
        super.onColorChange(setAmbient);

    }


	public  ComplicationType getComplicationType() {
		return complicationType;
	}
}
