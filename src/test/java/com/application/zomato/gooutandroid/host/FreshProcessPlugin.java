package com.application.zomato.gooutandroid.host;

import com.application.edition.network.AppHolder;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.chatsdk.chatcorekit.mqtt.ChatMqttManager;
import com.zomato.commons.network.NetworkConfigHolder;
import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part that Robolectric leaves out: a device starts the app in a new process, where the holder of the
 * application is still empty when DistrictApp.onCreate begins (putUUIDinPrefs reads it so), the preferences holder
 * opens the preference files of that app (Robolectric gives each test's app new, empty ones), and each network tag
 * takes the first config that app or its kits register for it, and the chat has not made its MQTT client yet (the
 * client is made for that app and its broker). Robolectric runs each test's app in the same sandbox as the last, so
 * these holders are emptied before each test's app is created.
 */
public final class FreshProcessPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AppHolder.INSTANCE.setApp(null);
        BasePreferencesManager.settings = null;
        BasePreferencesManager.cache = null;
        NetworkConfigHolder.ConfigAccessor.getConfigs().clear();
        try {
            Field client = ChatMqttManager.class.getDeclaredField("mqttClient");
            client.setAccessible(true);
            client.set(ChatMqttManager.INSTANCE, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
