package watch.richface.wear.marketplace.shared.data.data;

import a4.f_2;

import java.util.List;

public final class UserWearPreferencesKt {
    /**
     * Listed in the same order as CounterCurrency (USD, EUR); keep the two in step when reordering
     * either.
     */
    private static final List<String> cryptoCurrencySymbols = f_2.q0(new String[]{"$", "€"});

    public static final List<String> getCryptoCurrencySymbols() {
        return cryptoCurrencySymbols;
    }
}
