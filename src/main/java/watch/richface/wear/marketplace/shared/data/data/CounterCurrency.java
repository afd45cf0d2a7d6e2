/*
 * Names the two counter currencies, USD and EUR; getEntries returns them as a read-only Kotlin
 * entries list in declaration order, so USD is first and EUR second.
 */
package watch.richface.wear.marketplace.shared.data.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CounterCurrency {
    USD,
    EUR;

    /**
     * Built once when the class loads, from a copy of values(), so callers of getEntries all share
     * this list.
     */
    private static final EnumEntries<CounterCurrency> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CounterCurrency> getEntries() {
        return $ENTRIES;
    }

}
