package com.ixmelia.richface.shared.fit;

/**
 * Converts the distances Google Fit gives in metres to the unit shown, rounded to two decimals.
 */
public final class DistanceUtil {

    private static final float METRES_PER_KM = 1000f;
    private static final float METRES_PER_MILE = 1609.344f;

    private DistanceUtil() {
    }

    /**
     * Metres to kilometres: 2345 gives 2.35.
     */
    public static float convertDistanceInKm(float metres) {
        return round(metres / METRES_PER_KM);
    }

    /**
     * Metres to miles: 1609.344 gives 1.0.
     */
    public static float convertDistanceInMiles(float metres) {
        return round(metres / METRES_PER_MILE);
    }

    private static float round(float value) {
        return Math.round(value * 100f) / 100f;
    }
}
