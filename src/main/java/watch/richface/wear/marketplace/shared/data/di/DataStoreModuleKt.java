/*
 * Holds the DataStore file name "user_wear_prefs.pb" as a private constant, which no other class
 * can read.
 */
package watch.richface.wear.marketplace.shared.data.di;

public final class DataStoreModuleKt {
    private static final String DATA_STORE_FILE_NAME = "user_wear_prefs.pb";
}
