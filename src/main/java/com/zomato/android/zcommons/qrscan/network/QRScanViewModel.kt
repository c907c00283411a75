/*
 * Contract the scan screen uses: it observes LiveData for the resolved result, the initial view
 * and errors, and drives scans by storing scanned text, resolving it and reloading.
 */
package com.zomato.android.zcommons.qrscan.network

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import java.util.HashMap

interface QRScanViewModel {
    val resolveLiveData: MutableLiveData<QRSuccessResponseData>
    val errorLiveData: MutableLiveData<Boolean>
    val initialLiveData: MutableLiveData<QRInitialResponseData>

    fun resolveQR(source: String, map: HashMap<String, String>?)
    fun onScanResult(map: HashMap<String, String>?)
    fun fetchInitialData()
    fun setScannedData(scannedData: String?)
}
