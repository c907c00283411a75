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
import java.util.concurrent.Executors
import java.util.concurrent.Future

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
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        // Adding shutdown hook to ensure proper shutdown
        Runtime.getRuntime().addShutdownHook(Thread(Runnable {
            // Lets the single background thread stop when the process exits instead of keeping it
            // alive.
            executor.shutdown()
        }))
    }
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
        future = executor.submit(task)
        // Persist the device details in SharedPreferences
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("AMAZON_DEVICE_DETAILS_FILE", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // get() blocks this callback until the task finishes, so future is already done by the
        // time connected is seen together with it.
        editor.putString("AMAZON_DEVICE_DETAILS", future!!.get())
        editor.apply()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        InstrumentUtil.addMetricEvent("boundOnServiceDisConnected", "BoundService", context)
        walletInterface = null
        // future is left in place, but isDeviceDetailsReady reports false once connected is
        // cleared.
        connected = false
    }
}
