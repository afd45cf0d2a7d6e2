/*
 * Hosts the main Compose screen and ties its lifetime to the battery and connection work. onCreate
 * starts BatteryUpdates, sets the content from MainViewModel, registers the injected battery
 * receiver and launches the view model's initialize coroutine. onDestroy cancels that job and
 * unregisters the receiver, so those steps must stay paired with onCreate.
 */
package com.ixmelia.richface.ultra.presentation;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.ixmelia.richface.ultra.receiver.BatteryLevelBroadcastReceiver;
import com.ixmelia.richface.ultra.viewmodel.MainViewModel;
import com.ixmelia.richface.ultra.work.BatteryUpdates;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

@AndroidEntryPoint(ComponentActivity.class)
public final class MainActivity extends Hilt_MainActivity {

    @Inject
    public BatteryLevelBroadcastReceiver batteryReceiver;

    /**
     * Deferred so the ViewModelProvider is only asked once the activity exists; the first getValue
     * creates or reuses the MainViewModel for this activity.
     */
    public final Lazy<MainViewModel> viewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(MainViewModel.class));

    /**
     * Held so onDestroy can cancel the initialize coroutine, which runs on its own scope rather
     * than the activity's lifecycle scope.
     */
    public Job syncJob;

    /**
     * Guards initData so its setup runs at most once per activity instance, even across repeated
     * or concurrent calls.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Registered in a field initializer because launchers must be registered before the activity
     * starts; the grant result is not acted on.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    granted -> { }
            );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The splash screen (the platform one on API 31 and later, the compat one before) is
        // installed before the base onCreate runs.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        BatteryUpdates.start(this);
        MobileAds.initialize(this);
        // A nonzero result means the permission is not granted; the request is only made on API 33
        // and later, where POST_NOTIFICATIONS is a runtime permission.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.permissionLauncher.launch(
                    "android.permission.POST_NOTIFICATIONS",
                    null
            );
        }
        EdgeToEdge.enable(this);
        ComponentActivityKt.setContent(this, null, MainScreenKt.mainContent(this, viewModel.getValue()));
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // BATTERY_CHANGED is sticky, so the receiver gets the current battery state right after
        // registering, then each change while the activity lives.
        registerReceiver(batteryReceiver, filter);
        this.syncJob =
                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> viewModel.getValue().initialize(continuation));
    }

    @Override
    public void onDestroy() {
        // The job is cancelled before the field is cleared, and the receiver unregistered.
        Job syncJob = this.syncJob;
        if (syncJob != null) {
            syncJob.cancel(null);
        }
        this.syncJob = null;
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The view model is created on first access. Every resume fetches the connected nodes.
        viewModel.getValue().fetchConnectedNodes(false);
    }

    public final void initData() {
        // getAndSet returns the previous value, so only the first call sees false and proceeds;
        // later calls return at once.
        if (this.initialized.getAndSet(true)) return;
        ArrayList<String> gList = new ArrayList<>();
        List<String> list = List.of("ABCDEF123456");
        gList.clear();
        gList.addAll(list);
        // The ads request configuration is set before MobileAds.initialize runs on the IO
        // dispatcher below.
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(gList).build();
        MobileAds.setRequestConfiguration(configuration);

        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    MobileAds.initialize(this);
                    return Unit.INSTANCE;
                });
    }
}
