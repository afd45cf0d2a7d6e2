package com.ixmelia.richface.shared.bitmap;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads, scales and recycles the face's bitmaps.
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Decodes every drawable of the typed array, in order, at the file's own pixel size. An entry
     * that is not a drawable, or does not decode, gives null at its index.
     */
    public static List<Bitmap> loadBitmaps(int arrayRes, Resources resources) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        TypedArray ids = resources.obtainTypedArray(arrayRes);
        List<Bitmap> bitmaps = new ArrayList<>(ids.length());
        try {
            for (int i = 0; i < ids.length(); i++) {
                int id = ids.getResourceId(i, 0);
                bitmaps.add(id == 0 ? null : BitmapFactory.decodeResource(resources, id, options));
            }
        } finally {
            ids.recycle();
        }
        return bitmaps;
    }

    /**
     * Puts each bitmap under its position in the list.
     */
    public static SparseArray<Bitmap> storeBitmapsInArray(List<Bitmap> bitmaps) {
        SparseArray<Bitmap> array = new SparseArray<>(bitmaps.size());
        for (int i = 0; i < bitmaps.size(); i++) {
            array.put(i, bitmaps.get(i));
        }
        return array;
    }

    /**
     * Replaces each bitmap with a copy scaled by the factor, at least 1x1 px. The old bitmap is
     * recycled when a new one was made, so earlier references to it must not be drawn again.
     */
    public static void scaleBitmaps(SparseArray<Bitmap> bitmaps, float scale) {
        if (bitmaps == null) {
            return;
        }
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.valueAt(i);
            if (bitmap == null || bitmap.isRecycled()) {
                continue;
            }
            int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmaps.setValueAt(i, scaled);
            }
        }
    }

    /**
     * Recycles every bitmap of the array, then empties it.
     */
    public static void recycleBitmapsFromArray(SparseArray<Bitmap> bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (int i = 0; i < bitmaps.size(); i++) {
            recycleBitmaps(bitmaps.valueAt(i));
        }
        bitmaps.clear();
    }

    /**
     * Recycles each bitmap; nulls and bitmaps already recycled are skipped.
     */
    public static void recycleBitmaps(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
