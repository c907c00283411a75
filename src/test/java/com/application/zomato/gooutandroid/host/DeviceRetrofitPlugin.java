package com.application.zomato.gooutandroid.host;

import android.os.Looper;
import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part that Robolectric leaves out: on a device Retrofit hands enqueue() callbacks to the main thread, a
 * platform it picks from java.vm.name ("Dalvik") when retrofit2.Platform loads. Robolectric's JVM is not Dalvik, so
 * the sandbox's Retrofit is loaded as on a device before its first test's app is created. Its main thread's looper,
 * which that platform hands callbacks to, is prepared here first, as Robolectric prepares it a step later.
 */
public final class DeviceRetrofitPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        if (Looper.getMainLooper() == null) Looper.prepareMainLooper();
        load();
    }

    /** Fails unless Retrofit's platform loaded as on a device. */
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
