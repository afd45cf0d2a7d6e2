/*
 * Keeps a fixed two-item list of currency signs, "$" then "€", in the same order as USD and EUR in
 * CounterCurrency, and hands out that one shared list.
 */
package watch.richface.wear.marketplace.shared.data.data;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserWearPreferencesKt {
    /**
     * Built once at class load by Kotlin listOf; there are exactly two entries.
     */
    private static final List<String> cryptoCurrencySymbols = CollectionsKt.listOf(new String[]{"$", "€"});

    public static final List<String> getCryptoCurrencySymbols() {
        return cryptoCurrencySymbols;
    }
}
