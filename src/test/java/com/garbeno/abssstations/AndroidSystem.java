package com.garbeno.abssstations;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.garbeno.abssstations.activity.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Does the Android system's part around the app under Robolectric, and nothing more: it creates the
 * manifest's content providers and starts MainActivity, keeps the main looper running in step with the clock, hands every startService
 * intent to its service (creating it when it is not running) and destroys a service that stopped
 * itself. As a rule, it ends the services still running after the test, as when the app's process
 * ends.
 */
public class AndroidSystem extends ExternalResource {

    private final Application application = RuntimeEnvironment.getApplication();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Start ids run on across all services, so the first delivered intent gets 1.
     */
    private int lastStartId;

    public ActivityController<MainActivity> startMainActivity() {
        createContentProviders();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Handles the start intents and looper tasks left by setup before the activity is handed
        // back.
        step();
        return controller;
    }

    /** Lets the app run for the given time. */
    public void runFor(long millis) {
        // Wall-clock time. At least one step runs, even for 0 ms.
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Lets the app run until the condition holds or the time is up; tells which. */
    public boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        // The condition is tested before each step, so a condition that already holds returns true
        // without running anything.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            step();
        }
        return true;
    }

    /** Moves the app's clock on at once, running what falls due on the main looper. */
    public void jumpClock(long millis) {
        // Only the looper moves: start intents posted meanwhile wait for the next runFor or
        // runUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The running instance of a service, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> serviceClass) {
        ServiceController<? extends Service> controller = services.get(serviceClass.getName());
        // The map is keyed by the name of the class the controller was built from, so the cast
        // holds when serviceClass is that exact class.
        return controller == null ? null : (T) controller.get();
    }

    /** Android creates them when the app's process starts; Robolectric leaves that to the test. */
    private void createContentProviders() {
        try {
            ProviderInfo[] providers = application.getPackageManager().getPackageInfo(
                    application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                // Each provider is built from its manifest class name and attached with its
                // ProviderInfo.
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                        .create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void after() {
        // The process ends here: no reply on the main looper reaches a service after this.
        for (ServiceController<? extends Service> controller : services.values()) {
            // Only the service's own onDestroy runs, and no looper task runs after it.
            controller.get().onDestroy();
        }
        services.clear();
        // FileProvider keeps its folders for the whole process, but Robolectric gives every test
        // new ones: forget them, as a new process would.
        try {
            // "sCache" is FileProvider's private field. If it is renamed, every test ends in an
            // IllegalStateException.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void step() {
        // Destroys services that stopped themselves first, so an intent sent to one of them
        // creates a fresh instance.
        destroyStoppedServices();
        Intent intent;
        // Delivers every pending startService intent, in the order it was sent.
        while ((intent = shadowOf(application).getNextStartedService()) != null) {
            deliver(intent);
        }
        // A task at a time, so that a service that stopped itself is gone before a later reply
        // reaches it.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!looper.isIdle()) {
            looper.runOneTask();
            destroyStoppedServices();
        }
        // Moves the clock 10 ms so short delays fall due. The sleep below then gives other threads
        // real time.
        looper.idleFor(Duration.ofMillis(10));
        destroyStoppedServices();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller.
            Thread.currentThread().interrupt();
        }
    }

    private void deliver(Intent intent) {
        // Needs an explicit intent, because the service is found by its component's class name.
        String className = intent.getComponent().getClassName();
        ServiceController<? extends Service> controller = services.get(className);
        if (controller == null) {
            try {
                // Created with the first intent. Later intents go to the same instance until it
                // stops itself.
                controller = Robolectric.buildService(Class.forName(className).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(className, controller);
        }
        // Flags are always 0, and each call gets a new start id.
        controller.get().onStartCommand(intent, 0, ++lastStartId);
    }

    private void destroyStoppedServices() {
        Iterator<ServiceController<? extends Service>> it = services.values().iterator();
        while (it.hasNext()) {
            ServiceController<? extends Service> controller = it.next();
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                // Removed through the iterator before destroy, so the map never holds a destroyed
                // service.
                it.remove();
                controller.destroy();
            }
        }
    }
}
