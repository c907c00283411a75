package com.amazon.android.apay.commonlibrary.commonlib.service

import PrefetchAgreementWallet.PrefetchAgreementWalletInterface
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.IBinder
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.android.apay.commonlibrary.commonlib.utils.SignatureUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Binds to the wallet service and fetches its device details; results are published through
 * companion fields that PaymentMetaDataManager polls.
 */
class DeviceDetailsConnection(val context: Context) : ServiceConnection {

    companion object {
        /**
         * Shared across all instances; the latest connection overwrites them.
         */
        var future: Future<String>? = null
        var connected: Boolean = false
        var walletInterface: PrefetchAgreementWalletInterface? = null
    }
    // One background thread at a time; it ends after a minute idle, so a connection leaves no live
    // thread behind and needs no shutdown hook.
    val executor: ExecutorService = ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue())

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        connected = true
        walletInterface = if (service == null) {
            null
        } else {
            // Use the local implementation when bound in-process, otherwise a binder proxy
            val localInterface = service.queryLocalInterface("PrefetchAgreementWallet.PrefetchAgreementWalletInterface")
            if (localInterface is PrefetchAgreementWalletInterface) localInterface else PrefetchAgreementWalletInterface.Stub.Proxy(service)
        }
        val task = DeviceDetailsTask(SignatureUtil.getMShopVersion(context), this)
        val submitted = executor.submit(task)
        future = submitted
        executor.execute {
            // Persist the device details in SharedPreferences
            val sharedPreferences: SharedPreferences = context.getSharedPreferences("AMAZON_DEVICE_DETAILS_FILE", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // Runs after the task on the single background thread, so get() returns without
            // holding up this callback.
            editor.putString("AMAZON_DEVICE_DETAILS", submitted.get())
            editor.apply()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        InstrumentUtil.addMetricEvent("boundOnServiceDisConnected", "BoundService", context)
        walletInterface = null
        // future is left in place, but isDeviceDetailsReady reports false once connected is
        // cleared.
        connected = false
    }
}
