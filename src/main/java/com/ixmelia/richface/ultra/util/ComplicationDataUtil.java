/*
 * Keeps the latest ComplicationData for each complication id in a SparseArray shared through
 * get(). An update for an existing id replaces the old entry, a lookup of an unknown id yields
 * null, and resetData empties the store.
 */
package com.ixmelia.richface.ultra.util;

import android.support.wearable.complications.ComplicationData;
import android.util.SparseArray;

public class ComplicationDataUtil {
    private static ComplicationDataUtil instance = new ComplicationDataUtil();

    /**
     * transient keeps the map out of Java serialization.
     */
    public transient SparseArray<ComplicationData> activeComplicationDataSparseArray;

    public ComplicationDataUtil(){
        activeComplicationDataSparseArray = new SparseArray<>();
    }

    public ComplicationData getComplicationData(int key){
        return activeComplicationDataSparseArray.get(key);
    }

    public void onComplicationDataUpdate(int id, ComplicationData data){
        activeComplicationDataSparseArray.put(id, data);
    }

    public void resetData(){
        activeComplicationDataSparseArray.clear();
    }

    public static ComplicationDataUtil get(){
        return instance;
    }
}
