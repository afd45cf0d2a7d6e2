package watch.richface.wear.marketplace.shared.data.di;

import android.content.Context;

import f8.b_2;

import t6.c_2;

/**
 * Passes the Context from its provider through AppModule and returns the result.
 */
public final class AppModule_ProvideContextFactory implements c_2 {
    private final c_2 contextProvider;

    private AppModule_ProvideContextFactory(c_2 provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvideContextFactory create(c_2 provider) {
        return new AppModule_ProvideContextFactory(provider);
    }

    public static Context provideContext(Context context) {
        Context provided = AppModule.INSTANCE.provideContext(context);
        b_2.o(provided);
        return provided;
    }

    @Override
    public Context get() {
        // Asks the provider for a Context on every call; whether the instance is shared depends on
        // how that provider is scoped.
        return provideContext((Context) this.contextProvider.get());
    }
}
