// Part of the stand-ins for Google Play services and Firebase (their hosts aren't here): starts the
// app's services whose manifest intent filters match an intent, as the host binds and calls them,
// one call each, on the main thread: every matching service, or only the one that resolves.
package standin;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

public final class ServiceHost {
    private static final String TAG = "ServiceHost";

    private ServiceHost() {
    }

    /**
     * Posts the call to every matching service of the app, or with toAll false to the one that the
     * package manager resolves first: each is created, attached to the app, called and destroyed.
     */
    public static <T extends Service> void deliver(Context context, Intent intent, boolean toAll, Class<T> type, Consumer<T> call) {
        Application application = (Application) context.getApplicationContext();
        intent.setPackage(application.getPackageName());
        List<ResolveInfo> matching = application.getPackageManager().queryIntentServices(intent, 0);
        List<ResolveInfo> services = toAll ? matching : matching.subList(0, Math.min(1, matching.size()));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ResolveInfo info : services) {
                try {
                    T service = type.cast(Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance());
                    attach(service, application);
                    service.onCreate();
                    call.accept(service);
                    service.onDestroy();
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "Can't deliver to " + info.serviceInfo.name, e);
                }
            }
        });
    }

    /**
     * Attaches the service to the app as the system does before onCreate.
     */
    private static void attach(Service service, Application application) throws ReflectiveOperationException {
        for (Method method : Service.class.getDeclaredMethods()) {
            if (method.getName().equals("attach") && method.getParameterCount() == 6) {
                method.setAccessible(true);
                method.invoke(service, application, null, service.getClass().getName(), null, application, null);
                return;
            }
        }
        throw new NoSuchMethodException("Service.attach");
    }
}
