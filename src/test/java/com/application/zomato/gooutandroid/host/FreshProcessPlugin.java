package com.application.zomato.gooutandroid.host;

import com.application.edition.network.AppHolder;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part that Robolectric leaves out: a device starts the app in a new process, where the holder of the
 * application is still empty when DistrictApp.onCreate begins (putUUIDinPrefs reads it so). Robolectric runs each
 * test's app in the same sandbox as the last, so the holder is emptied before each test's app is created.
 */
public final class FreshProcessPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AppHolder.INSTANCE.setApp(null);
    }
}
