/*
 * Holds fixed string constants, two slash-prefixed path values and two plain key values, in a
 * class that code outside it cannot instantiate.
 */
package watch.richface.wear.marketplace.shared.data.service;

/** Constants for communication between wearable and mobile device */
public final class WearDataPath {
    private WearDataPath() {
    }

    public static final String PATH_BATTERY_REQUEST = "/battery_request";
    public static final String PATH_BATTERY_DATA = "/battery_data";
    public static final String KEY_BATTERY_LEVEL = "battery_level";
    public static final String KEY_BATTERY_IS_CHARGING = "battery_is_charging";
    /**
     * This is the only instance created, through the private constructor; every field is static,
     * so the instance carries no state of its own.
     */
    public static final WearDataPath INSTANCE = new WearDataPath();
}
