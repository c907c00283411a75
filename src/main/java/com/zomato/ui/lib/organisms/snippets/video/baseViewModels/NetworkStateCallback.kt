package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

/**
 * Waits, after a playback failure for the lack of a network, for a network to come back, then
 * tells the view model on the main thread and stops listening.
 */
class NetworkStateCallback(private val viewModel: BaseVideoVM) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Handler(Looper.getMainLooper()).post {
            viewModel.unregisterNetworkListener()
            viewModel.networkFoundEvent()
        }
    }
}
