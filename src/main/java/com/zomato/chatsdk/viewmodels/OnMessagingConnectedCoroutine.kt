/*
 * After the configured banner timeout, hides the MQTT banner, but only if the view model's connect
 * job is still active.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.utils.ChatSdkConfigs
import kotlinx.coroutines.delay

class OnMessagingConnectedCoroutine(
    private val vm: ChatSDKMainActivityVM
) {

    suspend fun run(){
        delay(ChatSdkConfigs.mqttConnectedBannerTimeout)
        if (vm.mqttConnectJob?.isActive == true) {
            vm.mqttBannerVisibility.value = false
        }
    }
}
