package com.ixmelia.richface.ultra.presentation;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;
import com.ixmelia.richface.ultra.receiver.BatteryLevelBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityComponentManager;
import unnamed.ActivitySuspendTask;
import unnamed.ActivitySupplier;
import unnamed.AdRequestConfig;
import unnamed.AdsSettings;
import unnamed.BaseActivity;
import unnamed.BatteryUpdates;
import unnamed.Cancellable;
import unnamed.Checks;
import unnamed.ComponentHolder;
import unnamed.ComposeContent;
import unnamed.ContextAvailableListener;
import unnamed.CoroutineJob;
import unnamed.Coroutines;
import unnamed.EdgeToEdgeSetup;
import unnamed.Errors;
import unnamed.ExtrasHolder;
import unnamed.IoDispatcher;
import unnamed.KotlinClasses;
import unnamed.LazyViewModel;
import unnamed.Lists;
import unnamed.MainComposables;
import unnamed.MainDispatcher;
import unnamed.MainViewModel;
import unnamed.Permissions;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.RetainedComponentHolder;
import unnamed.Scopes;
import unnamed.SplashScreen31;
import unnamed.SplashScreenCompat;
import unnamed.SuspendTask;
import unnamed.ViewModelExtras;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

public final class MainActivity extends BaseActivity implements ComponentHolder {

    public volatile ActivityComponentManager activityComponent;

    public ExtrasHolder extrasHolder;

    public final Object lock = new Object();

    public boolean injected = false;

    {
        addContextAvailableListener(new ContextAvailableListener(this, (byte) 1));
    }

    public BatteryLevelBroadcastReceiver batteryReceiver;

    public final LazyViewModel viewModel =
            new LazyViewModel(
                    KotlinClasses.of(MainViewModel.class),
                    new ActivitySupplier(this, (byte) 1),
                    new ActivitySupplier(this, (byte) 0),
                    new ActivitySupplier(this, (byte) 2));

    public CoroutineJob syncJob;

    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public final ResultLauncher permissionLauncher =
            registerForResult(
                    new ResultContract((byte) 5),
                    new ResultCallback((byte) 1)
            );

    @Override
    public final Object component() {
        return getComponent().component();
    }

    @Override
    public final ViewModelFactory defaultViewModelFactory() {
        return ViewModelFactories.wrap(this, super.defaultViewModelFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // API 31 and later use the platform splash screen and older versions the compat one. It is
        // installed before the base onCreate runs.
        int sdkInt = Build.VERSION.SDK_INT;
        ((sdkInt >= 31 ? new SplashScreen31(this) : new SplashScreenCompat(this))).install();
        this.superOnCreate(savedInstanceState);
        BatteryUpdates.start(this);
        MobileAds.initialize(this);
        // The permission prompt is launched only on API 33 and later, and only when the check
        // reports it is not yet granted.
        if (Permissions.check(this, "android.permission.POST_NOTIFICATIONS") != 0 && sdkInt >= 33) {
            this.permissionLauncher.launch(
                    "android.permission.POST_NOTIFICATIONS",
                    null
            );
        }
        EdgeToEdgeSetup.enable(this);
        ComposeContent.set(this, MainComposables.content);
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // The receiver must already be injected by this point. If it is still null, the
        // uninitialized-property check throws and onCreate ends here.
        BatteryLevelBroadcastReceiver batteryReceiver = this.batteryReceiver;
        if (batteryReceiver == null) {
            Checks.throwUninitialized("batteryReceiver");
            throw null;
        }
        registerReceiver(batteryReceiver, filter);
        // The job runs on the main dispatcher and is stored so that onDestroy can cancel it.
        this.syncJob =
                Coroutines.launch(
                        Scopes.create(MainDispatcher.instance),
                        null,
                        null,
                        new SuspendTask(this, null, (byte) 10),
                        3);
    }

    @Override
    public final void onDestroy() {
        // The job is cancelled before the field is cleared. destroyExtras then runs the base
        // onDestroy.
        Cancellable syncJob = this.syncJob;
        if (syncJob != null) {
            syncJob.cancel(null);
        }
        this.syncJob = null;
        this.destroyExtras();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The view model is created on first access. Every resume asks it to update with false.
        MainViewModel vm = (MainViewModel) viewModel.getValue();

        vm.update(false);
    }

    public final ActivityComponentManager getComponent() {
        // This is double-checked locking: the volatile field plus the lock make sure only one
        // ActivityComponentManager is ever created, even with concurrent callers.
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this, (byte) 0);
                }
            }
        }
        return this.activityComponent;
    }

    public final void initData() {
        // getAndSet makes the body run at most once per activity instance. Later calls return
        // immediately.
        if (this.initialized.getAndSet(true)) return;
        ArrayList<String> gList = new ArrayList<>();
        List<String> list = Lists.of("ABCDEF123456");
        gList.clear();
        gList.addAll(list);
        // The request configuration is built from a copy of the single-entry list.
        AdRequestConfig configuration = new AdRequestConfig(gList);
        AdsSettings instance = AdsSettings.getInstance();

        Object lock = instance.lock;
        // The configuration is replaced under the AdsSettings lock, so readers holding the same
        // lock never see it half-set.
        synchronized (lock) {
            instance.requestConfig = configuration;
            if (instance.initializer == null) {
            }
        }

        // This job runs on the IO dispatcher and is not stored in syncJob.
        Coroutines.launch(
                Scopes.create(IoDispatcher.instance),
                null,
                null,
                new ActivitySuspendTask(this, null, (byte) 4),
                3);
    }

    // Runs the base onCreate and attaches the default extras to the retained holder.
    public final void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponentManager richFaceCompanionApplication =
                (ActivityComponentManager) this.getComponent().target;
        ExtrasHolder holder = ((RetainedComponentHolder) ActivityComponentManager.retainedProvider(
                        richFaceCompanionApplication.source,
                        (BaseActivity) richFaceCompanionApplication.target).get(KotlinClasses.of(RetainedComponentHolder.class))).extrasHolder;
        this.extrasHolder = holder;
        // Extras are attached only when the retained holder has none, so a holder that survives
        // recreation keeps the extras it already has. An unsupported holder goes to Errors.fail
        // instead.
        if (holder.extras == null) {
            ViewModelExtras extras = this.defaultExtras();
            if (holder.supported) {
                holder.extras = extras;
            } else {
                Errors.fail("setExtras should only be called for an Activity that extends ComponentActivity");
            }
        }
    }

    public final void destroyExtras() {
        // The base onDestroy runs first, then the retained holder drops its extras.
        super.onDestroy();
        if (this.extrasHolder != null) {
            this.extrasHolder.extras = null;
        }
    }
}
