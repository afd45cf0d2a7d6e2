/*
 * Draws one of two locker bitmaps, picked on every frame by ConfigData's locked flag, centred at
 * the point that PositionUtil stores under "locker"; the position passed to initComponent is not
 * used. Both bitmaps are loaded once, and the tint comes from the preset colour of the current
 * mode.
 */
package com.ixmelia.richface.ultra.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ColorUtil;
import com.ixmelia.richface.ultra.util.ImageUtil;
import com.ixmelia.richface.ultra.util.PositionUtil;

/**
 * Draws the lock state, centred on the "locker" position: locker_images index 1 while the face
 * is locked, index 0 otherwise, tinted with the preset text colour. Nothing is drawn in ambient
 * mode. The face draws it only with premium.
 */
public class LockerComponent extends BaseComponent {

    private Position lockerPosition;
    private Paint lockerPaint;
    private Bitmap unlockedImage;
    private Bitmap lockedImage;

    public LockerComponent(Context context) {
        super(context);
    }

    @Override
    public void initComponent(Position position) {
        // Looked up once; a change to the stored "locker" point shows only after initComponent
        // runs again.
        lockerPosition = PositionUtil.getInstance().getPosition("locker");

        lockerPaint = new Paint();
        lockerPaint.setAntiAlias(true);
        lockerPaint.setDither(true);
        lockerPaint.setFilterBitmap(true);

        unlockedImage = ImageUtil.get().getBitmap(ImageUtil.LOCKER_IMAGES, 0);
        lockedImage = ImageUtil.get().getBitmap(ImageUtil.LOCKER_IMAGES, 1);

        // lockerPaint must exist first, because onColorChange sets its filter.
        onColorChange(false);
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... props) {
        // Read on each frame, so a lock change appears on the next draw without any callback here.
        Bitmap image = ConfigData.get().locked ? lockedImage : unlockedImage;
        if (image == null) {
            return;
        }
        // The stored point is in design units and is scaled first; subtracting half the bitmap's
        // size puts its centre on that point, and the bitmap itself is drawn at its own size.
        drawBitmapNoScale(canvas, image,
                getScaledSize(lockerPosition.getX()) - image.getWidth() * 0.5f,
                getScaledSize(lockerPosition.getY()) - image.getHeight() * 0.5f,
                lockerPaint);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... props) {
    }

    @Override
    public void onAmbientModeChange(boolean ambientMode) {
        super.onAmbientModeChange(ambientMode);
        // Recolours for the new mode so the tint matches getPresetColor(ambientMode).
        onColorChange(ambientMode);
    }

    @Override
    public void onColorChange(boolean ambientMode) {
        super.onColorChange(ambientMode);
        PresetColor color = getPresetColor(ambientMode);
        lockerPaint.setColorFilter(ColorUtil.getSimpleColorFilter(color.getTextColor()));
    }
}
