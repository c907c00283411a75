/*
 * Sends device info to the server in a fire-and-forget coroutine on the IO dispatcher. Each push
 * builds a DeviceInfoAggregator from the bridge, gathers the data and posts it through the lazily
 * created DeviceInfoApi. It reports the outcome to the bridge: success with body and HTTP code, or
 * failure with the exception text or the code and message.
 */
package com.zomato.karma.network

import com.zomato.karma.KarmaSdk
import com.zomato.karma.KarmaSdkBridge
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.karma.deviceInfo.DeviceInfoAggregator
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object DeviceInfoNetworkHelper {

    /**
     * Created on first push so the SDK's Retrofit client is only used when a request is made.
     */
    private val apiLazy: Lazy<DeviceInfoApi> = lazy { RetrofitHelper.create(DeviceInfoApi::class.java, KarmaSdk.NETWORK_KIT_TAG) }
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        // Any other exception in the launched coroutine is logged here; request errors are
        // reported to the bridge's failure callback.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            KarmaSdk.logAndPrintException(exception)
        }
    }

    fun pushToServer(karmaSdkBridge: KarmaSdkBridge) {

        // GlobalScope ties the push to no lifecycle, so it keeps running after the caller returns
        // and nothing can cancel it; errors while gathering data fall outside the try and reach
        // the handler.
        GlobalScope.launch(exceptionHandler + Dispatchers.IO) {

            val deviceInfoAggregator = DeviceInfoAggregator(karmaSdkBridge)
            val deviceInfoData = deviceInfoAggregator.fetchTrackingData()
            val response = try {
                apiLazy.value.postDeviceInfo(
                    gateway = karmaSdkBridge.gatewayIdentifier,
                    service = karmaSdkBridge.serviceType,
                    deviceInfoData = deviceInfoData
                )
            } catch (e: Exception) {
                KarmaSdk.logAndPrintException(e)
                karmaSdkBridge.notifyKarmaNetworkCallFailed(e.toString())
                // Ends the coroutine here so a thrown call is not also reported as an HTTP result.
                return@launch
            }
            if (response.isSuccessful) {
                karmaSdkBridge.notifyKarmaNetworkCallSuccess(
                    response.body(),
                    response.code()
                )
            } else {
                // A non-2xx answer is reported as its status code and reason phrase joined by a
                // space.
                karmaSdkBridge.notifyKarmaNetworkCallFailed("${response.code()} ${response.message()}")
            }
        }
    }
}
