/*
 * Builds a URL-safe Base64 JSON payload that pairs a list of app details with device details.
 * getPaymentMetaData calls getDeviceDataJson, which combines getAppDetails and getDeviceDetails.
 * Device details come from the future that DeviceDetailsConnection shares through its companion,
 * if it is ready within a configured timeout. Otherwise they come from the value persisted in
 * SharedPreferences, read on a background thread and flagged stale. Failures in these steps are
 * caught and reported as metric events, and the step yields "{}", an empty list or an empty string
 * instead.
 */
package com.amazon.android.apay.commonlibrary.commonlib.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import com.amazon.android.apay.commonlibrary.commonlib.service.DeviceDetailsConnection
import com.amazon.android.apay.commonlibrary.commonlib.utils.AppDetailsQuery
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionMetadataRequest
import com.amazon.android.apay.commonlibrary.interfaces.model.AppDetails
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.nio.charset.StandardCharsets
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.text.Charsets

class PaymentMetaDataManager {

    var appConfigManager : AppConfigManager = AppConfigManager()

    /**
     * Encodes the combined JSON as URL-safe Base64 with no line breaks and no '=' padding. On any
     * exception it records a 420 metric with the stack trace and returns an empty string.
     */
    fun getPaymentMetaData(amazonPayTransactionMetaDataRequest: AmazonPayTransactionMetadataRequest, activity: Activity): String {
        try {
            val deviceDataJson = getDeviceDataJson(activity, amazonPayTransactionMetaDataRequest)
            val encodedByteArray = Base64.encode(deviceDataJson.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            val encodedString = String(encodedByteArray, Charsets.UTF_8)
            InstrumentUtil.addMetricEvent("paymentMetaDataFetched", "PaymentMetaData", activity)
            return encodedString
        }catch (e: Exception){
            InstrumentUtil.addMetricEvent("paymentMetadataException", "PaymentMetaData", activity, "420", e.stackTraceToString())
            e.toString()
        }
        return ""
    }

    fun getDeviceDataJson(activity: Activity, amazonPayTransactionMetaDataRequest: AmazonPayTransactionMetadataRequest): String {

        // Create an Intent with the filter
        val intent = Intent()
        // The data URI and BROWSABLE category make up the intent that queryAppDetails receives.
        intent.setData(Uri.parse("upi://pay"));
        intent.addCategory("android.intent.category.BROWSABLE");

        val gson = Gson()
        // Create a single JsonObject to hold both appDetails and deviceDetails
        val combinedObject = JsonObject()
        // The app list becomes a JSON array, while the device details string is parsed, so the
        // "{}" fallback turns into an empty object rather than a quoted string.
        combinedObject.add("appDetails", gson.toJsonTree(getAppDetails(activity, intent)).asJsonArray)
        combinedObject.add("deviceDetails", gson.fromJson(getDeviceDetails(activity, amazonPayTransactionMetaDataRequest), JsonElement::class.java))
        return Gson().toJson(combinedObject)
    }


    fun getAppDetails(activity: Activity,intent: Intent): List<AppDetails> {
        try {
            // A limit of 0 skips the query; otherwise only the first N results are kept, e.g. 5
            // apps with a limit of 3 gives 3. A negative limit makes take throw, and the catch
            // turns that into an empty list.
            val maxSizeOfAppDetailsList : Int = appConfigManager.getConfigData(activity.applicationContext, "UNKNOWN").getInt("maxSizeOfAppDetailsList")
            if (maxSizeOfAppDetailsList == 0) {
                return emptyList()
            } else {
                 return AppDetailsQuery.queryAppDetails(activity,intent).take(maxSizeOfAppDetailsList)
            }
        } catch (e : Exception) {
            e.toString()
            InstrumentUtil.addMetricEvent("getAppDetailsException", "PaymentMetaData", activity, "420", e.stackTraceToString())
            return arrayListOf()
        }
    }

    /**
     * Runs on the worker started by submitDeviceDetailsTask. Reads what DeviceDetailsConnection
     * persisted, decodes its responseValue field with flag 0, and adds isStale="true" so the
     * payload can be told apart from a live answer; returns "{}" when nothing was saved.
     */
    fun getStoredDeviceDetails(activity: Activity): String {
        val context = activity;
        // Retrieve SharedPreferences
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("AMAZON_DEVICE_DETAILS_FILE", Context.MODE_PRIVATE)

        // Retrieve the stored device details
        val base64EncodedString: String? = sharedPreferences.getString("AMAZON_DEVICE_DETAILS", null)

        if (base64EncodedString != null) {
            val gson = Gson()
            val json = gson.fromJson(base64EncodedString, JsonObject::class.java)
            val encodedSubString : String = json.get("responseValue").toString()
            val decodedString: String = decodeBase64(encodedSubString, 0)
            val updatedJson: JsonObject = gson.fromJson(decodedString, JsonObject::class.java)
            // Mark the persisted value as stale
            updatedJson.addProperty("isStale", "true")
            return updatedJson.toString()
        } else {
            return "{}"  // Return "{}" if nothing is stored
        }
    }

    /**
     * The stored-value read starts before the wait, so it runs while the timeout elapses. A ready
     * live result wins; otherwise the call blocks on the stored read. If mShop is not installed,
     * or on any exception (including a failed stored read), the result is "{}".
     */
    fun getDeviceDetails(activity: Activity,amazonPayTransactionMetaDataRequest: AmazonPayTransactionMetadataRequest): String {
        try {
            if (!BoundServiceManager.isMshopInstalled()) {
                InstrumentUtil.addMetricEvent("PaymentMetaData", "getDeviceDetailsMshopNotInstalled", activity)
                return "{}"
            }

            var deviceDetails : String?
            //Submit the background task
            val storedValueFuture = submitDeviceDetailsTask(activity)


            // Timeout for waiting on the device details from the bound service
            val requestData = amazonPayTransactionMetaDataRequest.data
            // The timeout is looked up by MERCHANT_ID when the request data holds one, otherwise
            // with a null key. A non-String MERCHANT_ID throws on the cast and ends in "{}".
            val timeOutToWaitForDeviceDetails =
                appConfigManager.getConfigData(activity.applicationContext, if (requestData != null && requestData.containsKey("MERCHANT_ID")) requestData["MERCHANT_ID"] as String? else null).getLong("timeOutInMillisForDeviceDetails")

            deviceDetails = waitForDeviceDetails(activity, timeOutToWaitForDeviceDetails)
            if (deviceDetails != null) {
                InstrumentUtil.addMetricEvent("PaymentMetaData", "getDeviceDetailsReady", activity)
                return deviceDetails
            } else if (storedValueFuture != null){
                deviceDetails = storedValueFuture.get()
                InstrumentUtil.addMetricEvent("PaymentMetaData", "deviceDetailsReturnedFromPersistentStorage", activity)
                return deviceDetails
            }
            return "{}"
        } catch (e :Exception){
            e.toString()
            InstrumentUtil.addMetricEvent("getDeviceDetailsException", "PaymentMetaData", activity, "420", e.stackTraceToString())
            return "{}"
        }
    }

    /**
     * shutdown right after submit still lets the queued read finish and then ends the thread.
     * Returns null if creating or submitting fails, which getDeviceDetails treats as having no
     * fallback.
     */
    fun submitDeviceDetailsTask(activity: Activity): Future<String>? {
        try {
            // Read the persisted device details in the background
            val deviceDetailsTask = Callable { getStoredDeviceDetails(activity) }
            val executor = Executors.newSingleThreadExecutor()
            val storedFuture = executor.submit(deviceDetailsTask)
            executor.shutdown()
            return storedFuture
        } catch (e : Exception) {
            e.toString()
            return null
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun waitForDeviceDetails(activity: Activity, timeoutMillis: Long): String? {
        try {
            val startTime = System.currentTimeMillis()
            // Wait until either the deviceDetails are ready or the timeout is reached
            while (System.currentTimeMillis() - startTime < timeoutMillis && !isDeviceDetailsReady()) {
                Thread.sleep(10)  // Wait for a short period before checking again
            }
        } catch (e: InterruptedException) {
            e.toString()
            InstrumentUtil.addMetricEvent("PaymentMetaData", "boundServiceConnectionInterrupted", activity)
        }
        // After the wait time expires, check if the task was completed
        if (isDeviceDetailsReady()) {
            // A failed task yields null; otherwise its responseValue field is Base64-decoded with
            // flag 0.
            val encodedResult = try { DeviceDetailsConnection.future!!.get() } catch (e: ExecutionException) { return null }
            InstrumentUtil.addMetricEvent("PaymentMetaData", "getDeviceDetailsReady", activity)
            val gson = Gson()
            val json = gson.fromJson(encodedResult, JsonObject::class.java)
            val encodedSubString = json.get("responseValue").toString()
            return decodeBase64(encodedSubString, 0)
        }
        InstrumentUtil.addMetricEvent("PaymentMetaData", "getDeviceDetailsNotReady", activity)
        return null  // Return null if the deviceDetails were not ready within the timeout
    }

    /**
     * Both values live in DeviceDetailsConnection's companion and are set from the binder
     * callback. A done future means get() returns without blocking.
     */
    fun isDeviceDetailsReady(): Boolean {
        return DeviceDetailsConnection.connected && DeviceDetailsConnection.future?.isDone == true
    }

    fun decodeBase64(base64String: String, flag: Int): String {
        val decodedBytes = Base64.decode(base64String.toByteArray(), flag)
        return String(decodedBytes, StandardCharsets.UTF_8)
    }
}
