/*
 * Caches groups of bitmaps, loaded from resource arrays, in one shared instance, with each group a
 * SparseArray filed under one of the string keys below. initImages fills the map, scaleImages
 * resizes every stored group by a single factor, and getBitmap reads one bitmap by key and index.
 * onDestroy recycles the bitmaps and clears both the map and the instance, so the next get() hands
 * back a fresh, empty cache that needs initImages again before lookups return anything.
 */
package com.ixmelia.richface.ultra.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.ixmelia.richface.shared.bitmap.BitmapUtil;
import com.ixmelia.richface.ultra.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Label util/Class which get images from resources
 */

public class ImageUtil {
    /**
     * Built eagerly at class load; onDestroy sets it to null and get() then rebuilds it.
     */
    private static ImageUtil ourInstance = new ImageUtil();

    /**
     * Maps a group key to the bitmaps of that group, and holds only the keys initImages has put.
     */
    private Map<String, SparseArray<Bitmap>> imagesMap = new HashMap<>();

    private ImageUtil() {
    }

    /**
     * Recreates the instance only after onDestroy has cleared it; otherwise it returns the same
     * object every time.
     */
    public static ImageUtil get() {
        if (ourInstance == null) {
            ourInstance = new ImageUtil();
        }
        return ourInstance;
    }

    /**
     * Group keys for imagesMap; getBitmap returns null for any key that initImages does not store.
     */
    public static final String BACKGROUND_IMAGES = "background_images";
    public static final String COMPLICATION_IMAGES = "complication_images";
    public static final String WEATHER_IMAGES = "weather_images";
    public static final String SMALL_WEATHER_IMAGES = "small_weather_images";
    public static final String ADDITIONAL_IMAGES = "additional_images";
    public static final String HOUR_IMAGES = "hour_images";
    public static final String MINUTES_IMAGES = "minutes_images";
    public static final String SECONDS_IMAGES = "seconds_images";
    public static final String PLACEHOLDER_IMAGES = "placeholder_images";
    public static final String PLACEHOLDER_SMALL_IMAGES = "placeholder_small_images";
    public static final String STOPWATCH_IMAGES = "stopwatch_images";
    public static final String MENU_EXIT_BACK_IMAGES = "menu_exit_back_images";
    public static final String PHONE_BATTERY_IMAGES = "phone_battery_images";
    public static final String WATCH_BATTERY_IMAGES = "watch_battery_images";
    public static final String LOCKER_IMAGES = "locker_images";
    public static final String FIT_STATISTIC_IMAGES = "fit_statistic_images";
    public static final String PROGRESS_IMAGES = "progress_images";
    public static final String DATE_IMAGES = "date_images";
    public static final String MUSIC_IMAGES = "music_images";


    /**
     * Load images from resources
     *
     * @param resources - resources getter
     */
    public void initImages(final Resources resources) {
        // Each line loads the drawables listed in one resource array through BitmapUtil and files
        // the result under its key; put replaces any group already there, so a second call reloads
        // every group.
        imagesMap.put(BACKGROUND_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.bgImages, resources)));
        imagesMap.put(COMPLICATION_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.bgComplicationImages, resources)));
        imagesMap.put(WEATHER_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.weatherIconIds, resources)));
        imagesMap.put(SMALL_WEATHER_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.weatherIconIdsSmall, resources)));
        imagesMap.put(ADDITIONAL_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.additionalImages, resources)));
        imagesMap.put(HOUR_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.hourImages, resources)));
        imagesMap.put(MINUTES_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.minuteImages, resources)));
        imagesMap.put(SECONDS_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.secondsImages, resources)));
        imagesMap.put(PLACEHOLDER_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.placeholderImages, resources)));
        imagesMap.put(PLACEHOLDER_SMALL_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.placeholderSmallImages, resources)));
        imagesMap.put(STOPWATCH_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.stopwatchControlImages, resources)));
        imagesMap.put(MENU_EXIT_BACK_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.menuExitBackImages, resources)));
        imagesMap.put(PHONE_BATTERY_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.phoneBatteryImages, resources)));
        imagesMap.put(WATCH_BATTERY_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.watchBatteryImages, resources)));
        imagesMap.put(LOCKER_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.lockerImages, resources)));
        imagesMap.put(FIT_STATISTIC_IMAGES, BitmapUtil.storeBitmapsInArray(BitmapUtil.loadBitmaps(R.array.statisticFitImages, resources)));
    }

    /**
     * Get bitmap by index from resources
     *
     * @param bitmapsType - key name of bitmaps resources
     * @param index       - index of bitmap in resource
     * @return bitmap or null if there is no with this params
     */
    public Bitmap getBitmap(String bitmapsType, int index) {
        // A lookup can miss in two ways, and both return null: an unknown key fails containsKey,
        // and an index with no entry makes SparseArray.get return null.
        if (imagesMap.containsKey(bitmapsType)) {
            return imagesMap.get(bitmapsType).get(index);
        }
        return null;
    }

    /**
     * Scale images according to the screen size
     *
     * @param screenScale - scale
     */
    public void scaleImages(final float screenScale) {
        // Applies the same factor to every group in the map at the time of the call, so it must
        // run after initImages; groups added later are not scaled.
        for (SparseArray<Bitmap> bitmaps : imagesMap.values()) {
            BitmapUtil.scaleBitmaps(bitmaps, screenScale);
        }
    }

    /**
     * Recycle bitmap resources
     */
    public void onDestroy() {
        // Each group is handed to BitmapUtil for recycling before the map is dropped; bitmaps
        // obtained earlier from getBitmap belong to these groups, so callers must stop using them
        // once this runs.
        for (String key : imagesMap.keySet()) {
            BitmapUtil.recycleBitmapsFromArray(imagesMap.get(key));
        }
        imagesMap.clear();
        // Nulling the map and the instance means this object cannot be used again; get() builds a
        // new one with an empty map.
        imagesMap = null;
        ourInstance = null;
    }
}
