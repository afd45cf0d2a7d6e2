/*
 * Supplies the HTTP logging interceptor that starts the HttpModule chain. The factory needs no
 * inputs, so a single instance kept in a holder class serves every caller of create. get delegates
 * to HttpModule.INSTANCE and null-checks the result.
 */
package watch.richface.wear.marketplace.shared.data.di;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;

public final class HttpModule_ProvideHttpLoggingInterceptorFactory implements Factory {

    /**
     * The holder class loads, and so builds INSTANCE, only when create first reads it. The JVM
     * makes this lazy setup thread-safe without locks.
     */
    public static final class SingletonHolder {
        static final HttpModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new HttpModule_ProvideHttpLoggingInterceptorFactory();

        private SingletonHolder() {
        }
    }

    public static HttpModule_ProvideHttpLoggingInterceptorFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = HttpModule.INSTANCE.provideHttpLoggingInterceptor();
        Preconditions.checkNotNullFromProvides(interceptor);
        return interceptor;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideHttpLoggingInterceptor();
    }
}
