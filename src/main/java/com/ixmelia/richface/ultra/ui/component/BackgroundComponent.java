/*
 * Paints the full-screen background bitmap, choosing the round or square variant from
 * WatchModel.isRoundWatch. On the clock view it shows the image for the configured BgTypes; every
 * other view option gets a fixed menu background. setBgType reads the type from WatchConstants on
 * init and on every onUpdate, then reloads the bitmaps through ImageUtil. In ambient mode the
 * interactive drawing is repeated only when full ambient is enabled. The paints are created in the
 * constructor, so they exist before initComponent configures them.
 */
package com.ixmelia.richface.ultra.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.constants.WatchConstants;
import com.ixmelia.richface.shared.settings.enums.BgTypes;
import com.ixmelia.richface.shared.settings.enums.WatchOption;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ImageUtil;

public class BackgroundComponent extends BaseComponent {

    private Bitmap backgroundBitmap, backgroundSquareBitmap;
    private Bitmap backgroundMenuBitmap, backgroundMenuSquareBitmap;
    private Paint backgroundPaint, basePaint, colorPaint;
    private BgTypes type;

    public BackgroundComponent(Context context) {
        super(context);

        backgroundPaint = new Paint();
        basePaint = new Paint();
        colorPaint = new Paint();
    }

    @Override
    public void initComponent(Position clockBounds) {
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setFilterBitmap(true);

        basePaint.setAntiAlias(true);
        basePaint.setDither(true);
        basePaint.setFilterBitmap(true);

        colorPaint.setAntiAlias(true);

        // Indices 14 and 15 of the background set are the round and square menu images; 0 to 13
        // are used by the BgTypes images in switchBgType.
        backgroundMenuBitmap = ImageUtil.get().getBitmap("background_images", 14);
        backgroundMenuSquareBitmap = ImageUtil.get().getBitmap("background_images", 15);

        onColorChange(true);
        setBgType();
    }

    @Override
    public void drawInteractiveMode(Canvas canvas, Object... params) {
        // Every non-clock view option gets the menu background, drawn from the top-left corner at
        // the bitmap's own size.
        if (!WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
            canvas.drawBitmap(WatchModel.get().isRoundWatch() ? backgroundMenuBitmap : backgroundMenuSquareBitmap, 0, 0, basePaint);
            return;
        }

        canvas.drawBitmap(WatchModel.get().isRoundWatch() ? backgroundBitmap : backgroundSquareBitmap, 0, 0, basePaint);
    }

    @Override
    public void drawAmbientMode(Canvas canvas, Object... params) {
        // With full ambient off, this component draws nothing in ambient mode.
        if (ConfigData.get().fullAmbient) {
            drawInteractiveMode(canvas, params);
        }
    }

    @Override
    public void onAmbientModeChange(boolean ambientMode) {
        super.onAmbientModeChange(ambientMode);

        onColorChange(ambientMode);
    }

    @Override
    public void onColorChange(boolean ambientMode) {
        super.onColorChange(ambientMode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        backgroundBitmap = null;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        setBgType();
    }

    /**
     * Re-reads the type on each call and keeps the existing value when it matches. switchBgType
     * runs either way, so the bitmaps are fetched from ImageUtil again on every update. The type
     * must be non-null, because a switch on a null enum throws NullPointerException.
     */
    private void setBgType() {
        if(type == null){
            type = WatchConstants.getInstance().getBgType(context);
        }else if (!WatchConstants.getInstance().getBgType(context).equals(type)) {
            type = WatchConstants.getInstance().getBgType(context);
        }
        switchBgType();
    }

    /**
     * Each BG_n maps to round index n-1 and square index n+6 in the background set; for example,
     * BG_3 gives 2 and 9. Any other value falls back to BG_1's pair, 0 and 7.
     */
    private void switchBgType() {
        switch (type) {
            case BG_1:
                backgroundBitmap = ImageUtil.get().getBitmap("background_images", 0);
                backgroundSquareBitmap = ImageUtil.get().getBitmap("background_images", 7);
                break;
            case BG_2:
                backgroundBitmap = ImageUtil.get().getBitmap("background_images", 1);
                backgroundSquareBitmap = ImageUtil.get().getBitmap("background_images", 8);
                break;
            case BG_3:
                backgroundBitmap = ImageUtil.get().getBitmap("background_images", 2);
                backgroundSquareBitmap = ImageUtil.get().getBitmap("background_images", 9);
                break;
            case BG_4:
                backgroundBitmap = ImageUtil.get().getBitmap("background_images", 3);
                backgroundSquareBitmap = ImageUtil.get().getBitmap("background_images", 10);
                break;
            case BG_5:
                backgroundBitmap = ImageUtil.get().getBitmap("background_images", 4);
                backgroundSquareBitmap = ImageUtil.get().getBitmap("background_images", 11);
                break;
            case BG_6:
                backgroundBitmap = ImageUtil.get().getBitmap("background_images", 5);
                backgroundSquareBitmap = ImageUtil.get().getBitmap("background_images", 12);
                break;
            case BG_7:
                backgroundBitmap = ImageUtil.get().getBitmap("background_images", 6);
                backgroundSquareBitmap = ImageUtil.get().getBitmap("background_images", 13);
                break;
            default:
                backgroundBitmap = ImageUtil.get().getBitmap("background_images", 0);
                backgroundSquareBitmap = ImageUtil.get().getBitmap("background_images", 7);
                break;
        }
    }
}
