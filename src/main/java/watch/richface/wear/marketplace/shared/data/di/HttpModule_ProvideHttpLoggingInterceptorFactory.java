package watch.richface.wear.marketplace.shared.data.di;

import f8.b_2;

import okhttp3.logging.HttpLoggingInterceptor;

import t6.c_2;

public final class HttpModule_ProvideHttpLoggingInterceptorFactory implements c_2 {

    /**
     * The holder class defers creating the factory until create() first runs, and JVM class
     * initialisation makes that thread-safe.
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
        b_2.o(interceptor);
        return interceptor;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // No dependencies, so one shared factory is enough; the interceptor is requested from the
        // module again on each call.
        return provideHttpLoggingInterceptor();
    }
}
