package com.application.zomato.gooutandroid.host;

import android.os.Looper;
import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part that Robolectric leaves out: on a device Retrofit hands enqueue() callbacks to the main thread, a
 * platform it picks from java.vm.name ("Dalvik") when retrofit2.Platform loads. Robolectric's JVM is not Dalvik, so
 * the sandbox's Retrofit is loaded as on a device before a test's app is created, once the sandbox has its main
 * looper (from its second test on); a test whose calls answer through Retrofit calls {@link #deviceRetrofit()} first.
 */
public final class DeviceRetrofitPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (Looper.getMainLooper() != null) load();
    }

    /** Loads Retrofit's platform as on a device, unless it has loaded; fails if it loaded as on a plain JVM. */
    public static void deviceRetrofit() {
        load();
        try {
            Field executor = Class.forName("retrofit2.Platform").getDeclaredField("callbackExecutor");
            executor.setAccessible(true);
            if (executor.get(null) == null) throw new IllegalStateException("Retrofit loaded as on a plain JVM");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void load() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, DeviceRetrofitPlugin.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
