/*
 * Holds shared drawing state for a watch face in one lazily created instance: face bounds, shape
 * flags, scale, text size, fonts and a calendar set to the current time. get() builds the instance
 * on first use. onDestroy() drops it, so the next get() builds a fresh one and loads the fonts
 * again. Position and image lookups are passed on to PositionUtil and ImageUtil.
 */
package com.ixmelia.richface.ultra.model;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.ixmelia.richface.ultra.RichfaceCompanionApplication;
import com.ixmelia.richface.ultra.util.ImageUtil;
import com.ixmelia.richface.ultra.util.PositionUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WatchModel {

    public static final float DEFAULT_WIDTH = 480;

    private static WatchModel instance;

    /**
     * Starts empty, so getCenterX() and getCenterY() return 0 until setWatchSize() supplies the
     * bounds.
     */
    private RectF sizeRect = new RectF();

    private boolean hasChin = false;

    private boolean roundWatch = true;

    private float scale = 1f;

    private SimpleDateFormat longDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    /**
     * One calendar shared by every caller of getCalendar(). setNow() moves it, so readers see the
     * time last set.
     */
    private Calendar calendar = Calendar.getInstance();

    private int primaryTextSize = 26;

    /**
     * Fonts load from assets when the instance is built. RichfaceCompanionApplication's context must exist
     * before the first get().
     */
    private Typeface primaryTypeface = Typeface.createFromAsset(RichfaceCompanionApplication.getAppContext().getAssets(),"fonts/ubuntu.ttf");

    private Typeface secondaryTypeface = Typeface.createFromAsset(RichfaceCompanionApplication.getAppContext().getAssets(),"fonts/ubuntu_bold.ttf");

    private Typeface thirdTypeface = Typeface.createFromAsset(RichfaceCompanionApplication.getAppContext().getAssets(),"fonts/ubuntu.ttf");

    public Typeface getForthTypeface() {
        return forthTypeface;
    }

    /**
     * The third and fourth fonts have no setters, so they keep the asset font loaded when the
     * instance is built.
     */
    private Typeface forthTypeface =  Typeface.createFromAsset(RichfaceCompanionApplication.getAppContext().getAssets(),"fonts/ubuntu.ttf");

    private WatchModel() {

    }

    public static WatchModel get() {
        // After onDestroy() or setInstance(null), this builds a new instance and reloads every
        // font from assets.
        if (instance == null) {
            instance = new WatchModel();
        }
        return instance;
    }

    public Position getPosition(String id){
        return PositionUtil.getInstance().getPosition(id);
    }

    public Bitmap getImage(String imageId, int index){
        return ImageUtil.get().getBitmap(imageId, index);
    }

    public float getCenterX(){
        return sizeRect.centerX();
    }

    public float getCenterY(){
        return sizeRect.centerY();
    }

    public void setNow(long now) {
        calendar.setTimeInMillis(now);
    }

    /**
     * Replaces the held instance; get() returns whatever was set here as long as it is not null.
     */
    public static void setInstance(WatchModel instance) {
        WatchModel.instance = instance;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public SimpleDateFormat getLongDateFormat() {
        return longDateFormat;
    }

    public int getPrimaryTextSize() {
        return primaryTextSize;
    }

    public Typeface getPrimaryTypeface() {
        return primaryTypeface;
    }

    public float getScale() {
        return scale;
    }

    public Typeface getSecondaryTypeface() {
        return secondaryTypeface;
    }

    public Typeface getThirdTypeface() {
        return thirdTypeface;
    }

    public RectF getWatchSize() {
        return sizeRect;
    }

    public boolean isHasChin() {
        return hasChin;
    }

    public boolean isRoundWatch() {
        return roundWatch;
    }

    public void onDestroy() {
        instance = null;
    }

    public void setHasChin(boolean hasChin) {
        this.hasChin = hasChin;
    }

    public void setPrimaryTypeface(Typeface primaryTypeface) {
        this.primaryTypeface = primaryTypeface;
    }

    public void setRoundWatch(boolean roundWatch) {
        this.roundWatch = roundWatch;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSecondaryTypeface(Typeface secondaryTypeface) {
        this.secondaryTypeface = secondaryTypeface;
    }

    /**
     * Keeps the given rectangle itself. Later changes to it, or to the one getWatchSize() returns,
     * change the centers reported.
     */
    public void setWatchSize(RectF sizeRect) {
        this.sizeRect = sizeRect;
    }
}
