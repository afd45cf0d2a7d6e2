/*
 * Supplies an Android Context through AppModule.provideContext. get asks the stored provider for a
 * Context, hands it to AppModule.INSTANCE, and then checks the result before returning it. The
 * result is never null: a null from the module makes Preconditions throw a NullPointerException
 * instead of letting a null Context spread through the graph.
 */
package watch.richface.wear.marketplace.shared.data.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppModule_ProvideContextFactory implements Factory {
    private final Provider contextProvider;

    private AppModule_ProvideContextFactory(Provider provider) {
        this.contextProvider = provider;
    }

    /**
     * Keeps the provider for later use; nothing is resolved at this point.
     */
    public static AppModule_ProvideContextFactory create(Provider provider) {
        return new AppModule_ProvideContextFactory(provider);
    }

    public static Context provideContext(Context context) {
        Context provided = AppModule.INSTANCE.provideContext(context);
        // Throws NullPointerException if the module returned null, so a Context from here is never
        // null.
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }

    @Override
    public Context get() {
        return provideContext((Context) this.contextProvider.get());
    }
}
