/*
 * Runs the QR scan flow for a screen: it fetches the initial view and resolves scanned data
 * through the data source, posting results and errors to LiveData. resolveQR makes no request
 * unless setScannedData has stored text first. An AtomicBoolean lock drops further resolves until
 * three seconds after a response is handled. A private request-type value stays RESOLVE or INITIAL
 * when a call yields no data, and onScanResult reads it to choose between retrying the resolve and
 * reloading the initial view.
 */
package com.zomato.android.zcommons.qrscan.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QRScanVMImpl(private val repository: QRScanDataSource) : ViewModel(), QRScanViewModel, CoroutineScope {

    override val resolveLiveData = MutableLiveData<QRSuccessResponseData>()
    override val errorLiveData = MutableLiveData<Boolean>()
    override val initialLiveData = MutableLiveData<QRInitialResponseData>()

    private var job: Job? = null
    /**
     * Uses the job of viewModelScope, so every launch here is cancelled when the ViewModel is
     * cleared; Default is only a fallback, since each launch passes IO.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    private val sourceKey = "source"
    private val scannedDataKey = "scanned_data"
    private var scannedData: String? = null
    private val exceptionHandler = ExceptionHandler()

    // to avoid consecutive scans
    private val busy = AtomicBoolean(false)
    private val timeoutMillis = 3000L
    /**
     * Called after a resolve's response is handled, so busy stays true for three more seconds: a
     * response at 0.5 s keeps scans dropped until about 3.5 s.
     */
    private suspend fun releaseLock(){
        delay(timeoutMillis)
        busy.set(false)
    }

    // type of the latest api call (resolve / initial-view); reset to DEFAULT once its data is received.
    private val requestTypeLiveData = MutableLiveData(RequestType.DEFAULT)
    private val successPageName = "page_success"

    override fun resolveQR(source: String, map: HashMap<String, String>?) {
        // Drops the call when no scanned text is set or an earlier resolve still holds the lock;
        // the lock is set before launching so later calls see it at once.
        if (scannedData == null || busy.get()) return
        busy.set(true)

        launch(Dispatchers.IO + exceptionHandler) {

            // add source here
            val dataMap = hashMapOf<String, String>()
            dataMap[sourceKey] = source

            // add scanned data
            dataMap[scannedDataKey] = scannedData!!

            // Caller entries go in last, so a map with source or scanned_data keys overrides the
            // values set above.
            if (map != null) {
                dataMap.putAll(map)
            }

            val response = repository.resolveQRData(dataMap)
            // postValue delivers only the latest value posted before the main thread runs, so on
            // success this is replaced by DEFAULT; after an error or null data it stays RESOLVE.
            requestTypeLiveData.postValue(RequestType.RESOLVE)

            when (response.status) {
                Resource.Status.LOADING -> {}

                Resource.Status.SUCCESS -> {
                    val data = response.data
                    // Success counts as failure only when data is null; the event is tracked
                    // when AtomicContextHolder.logger is set.
                    var callFailure = true

                    if (data != null) {
                        resolveLiveData.postValue(data as QRSuccessResponseData?)
                        requestTypeLiveData.postValue(RequestType.DEFAULT)
                        callFailure = false

                        val atomicInitConfig: AtomicInitConfig? = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
                        atomicInitConfig?.apply {
                            trackEvent(data, successPageName)
                            callFailure = false
                        }
                    }

                    if (callFailure) {
                        errorLiveData.postValue(true)
                    }
                }

                Resource.Status.ERROR -> {
                    errorLiveData.postValue(true)
                }
            }
            releaseLock()
        }
    }

    override fun onScanResult(map: HashMap<String, String>?) {
        // Reads the main-thread value. Example: a resolve that returned ERROR leaves RESOLVE, so
        // the next scan resolves again with the SCANNER source; otherwise the initial view is
        // reloaded.
        if (requestTypeLiveData.value == RequestType.RESOLVE) {
            resolveQR(SourceType.SCANNER.toString(), map)
        }
        else {
            fetchInitialData()
        }
    }

    override fun fetchInitialData() {
        // Cancels the previous initial-view job if it is still running or busy is set; job holds
        // only these launches, so a running resolve continues and busy is unchanged.
        if (job?.isActive == true || busy.get()) {
            job?.cancel()
        }
        job = launch(Dispatchers.IO + exceptionHandler) {

            val response = repository.fetchQRScanData(hashMapOf())
            // As in resolveQR, INITIAL remains only when no data arrives, so the next onScanResult
            // fetches again.
            requestTypeLiveData.postValue(RequestType.INITIAL)

            when (response.status) {
                Resource.Status.LOADING -> {}

                Resource.Status.SUCCESS -> {
                    val data = response.data
                    var callFailure = true

                    if (data != null) {
                        initialLiveData.postValue(data as QRInitialResponseData?)
                        requestTypeLiveData.postValue(RequestType.DEFAULT)
                        callFailure = false

                        val atomicInitConfig: AtomicInitConfig? = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
                        atomicInitConfig?.apply {
                            trackEvent(data, successPageName)
                            callFailure = false
                        }
                    }

                    if (callFailure) {
                        errorLiveData.postValue(true)
                    }
                }

                Resource.Status.ERROR -> {
                    errorLiveData.postValue(true)
                }
            }
        }
    }

    override fun setScannedData(scannedData: String?) {
        this.scannedData = scannedData
    }


    /**
     * Handles exceptions thrown in either launch: non-cancellation errors are logged and busy is
     * cleared, so a failed resolve does not leave scanning locked; errorLiveData is not posted
     * here.
     */
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                AtomicContextHolder.logException(exception)
            }

            busy.set(false)
        }
    }

    /**
     * Builds a QRScanVMImpl on the given data source when the requested class is QRScanVMImpl or a
     * supertype of it; any other class throws.
     */
    class ViewModelFactory(private val repository: QRScanDataSource) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(QRScanVMImpl::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return QRScanVMImpl(repository) as T
            }
            throw IllegalArgumentException("Unknown Class Name!")
        }
    }
}
