package watch.richface.wear.marketplace.shared.data.data;

import androidx.work.impl.u_2;

import b7.a_2;

/**
 * values() returns constants in declaration order, so reordering USD and EUR changes the order of
 * the entries.
 */
public enum CounterCurrency {
    USD,
    EUR;

    /**
     * Built once, when the class initialises, from values(), so its order follows the
     * declarations.
     */
    private static final a_2 $ENTRIES = u_2.x(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }

}
