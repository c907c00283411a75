package com.application.zomato.gooutandroid.location

import android.location.Location
import android.net.Uri
import android.os.Bundle
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.contacts.ContactPicker
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.hubs.HubsFragment
import com.application.zomato.gooutandroid.clickaction.GoOutClickActionHandler
import com.application.zomato.eduikit.utils.TabRefreshEvent
import com.application.zomato.gooutandroid.deeplink.getQueryParamMap
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.quavaren.location.LocationHelper
import com.quavaren.snippetregistrykt.protos.LocationData
import com.zomato.commons.events.EventBus
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ticketnew.android.ui.R

/**
 * Activity that fetches the device location before the pre-home call, so the first page is built
 * for where the user is. The fetch and its continuations live here; the location callbacks in this
 * package resume them.
 */
abstract class BaseLocationActivity : AppCompatActivity() {

    /** Injected by the activity component. */
    lateinit var contactPicker: ContactPicker

    /** Injected by the activity component; read as [edClickActionHandler] by the screens. */
    lateinit var clickActionHelper: GoOutClickActionHandler

    val edClickActionHandler: GoOutClickActionHandler
        get() = clickActionHelper

    val preHomeViewModel: PreHomeViewModel by ViewModelLazy(
        PreHomeViewModel::class,
        ViewModelStoreGetter(this),
        DefaultViewModelFactoryGetter(this),
        CreationExtrasGetter(null, this)
    )

    /** True once the pre-home call has succeeded for this screen's view model. */
    val isHomeInitialized: Boolean
        get() = preHomeViewModel.isPreHomeFetched

    var isRefreshPending = false

    /** The running location-then-pre-home job; cleared when it ends. */
    var currentJob: Job? = null

    var locationClient: FusedLocationProviderClient? = null

    val locationCallback = LocationUpdateCallback(this)

    var locationContinuation: CancellableContinuation<LocationFetchingData>? = null

    var ssidContinuation: CancellableContinuation<LocationData>? = null

    private val preHomeFetchObserver = PreHomeFetchObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        EventBus.subscribe(TabRefreshEvent, preHomeFetchObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe(TabRefreshEvent, preHomeFetchObserver)
        locationClient?.removeLocationUpdates(locationCallback)
    }

    fun S2(listener: OnContextAvailableListener) {
        addOnContextAvailableListener(listener)
    }

    /**
     * Fetches a fresh location when the app may read it, then loads the pre-home page for the
     * location known by then.
     */
    fun startPreHomeFlow() {
        currentJob?.cancel()
        val job = lifecycleScope.launch(CrashLogger.loggingHandler) {
            if (LocationHelper.hasLocationPermission(this@BaseLocationActivity)) {
                FetchSnappingLocationCoroutine(this@BaseLocationActivity).invoke()
            }
            preHomeViewModel.fetchPreHome(null).join()
        }
        currentJob = job
        job.invokeOnCompletion(ClearCallbackFunction(this))
    }

    /** Starts the pre-home load once and hands back the view model whose flows report it. */
    fun startWithAppId(): PreHomeViewModel {
        if (!preHomeViewModel.isPreHomeFetched && currentJob == null) {
            startPreHomeFlow()
        }
        return preHomeViewModel
    }

    /** The pre-home page goes on with the last known location when no fresh fix arrives. */
    open fun onLocationTimeout(isTimeout: Boolean) {
    }

    open fun reloadPage() {
        preHomeViewModel.fetchPreHome(null)
    }

    fun handleHubDeeplink(uri: Uri, addBackState: Boolean) {
        val fragment = HubsFragment().apply {
            arguments = Bundle().apply {
                putString("page_type", uri.getQueryParameter("page_type"))
                putString("layout_type", uri.getQueryParameter("layout_type"))
                putString("deeplink_filters", uri.getQueryParameter("deeplink_filters"))
                putSerializable("deeplink_params", uri.getQueryParamMap())
                putSerializable("hub_id", uri.getQueryParameter("hub_id"))
            }
        }
        val transaction = supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment)
        if (addBackState) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    /** One location fetch's outcome: a fix, or the reason there is none. */
    data class LocationFetchingData(
        val location: Location?,
        val isError: Boolean = false,
        val errorType: LocationFetchingData.Companion.ErrorType? = null
    ) {
        companion object {
            enum class ErrorType {
                ERROR_TYPE_EXCEPTION,
                ERROR_TYPE_LOCATION_NOT_AVAILABLE
            }
        }
    }
}
