/*
 * Builds and caches one home request and one no-content state per layout type. Setting layoutType
 * pushes the value into layoutTypeLiveData, and requestTrigger turns each push into buildRequest's
 * result while it is observed.
 */
package com.application.edition.commons.discovery

import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import com.application.zomato.eduikit.ncv.NoContentView
import com.quavaren.location.LocationHelper
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.LocationData
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal

class LayoutTypeAwareRequestManagerImpl {

    /**
     * When a request is cached here, buildRequest returns it as it is, so later sessionId or
     * location changes do not reach it.
     */
    val requestsByLayout: MutableMap<String, HomeRequest> = Internal.newMutableMap()
    val flagsByLayout: MutableMap<String, Boolean> = Internal.newMutableMap()
    val ncvStatesByLayout: MutableMap<String, MutableLiveData<NoContentView.NCVState>> = Internal.newMutableMap()
    private val layoutTypeLiveData = MutableLiveData<String>()

    /**
     * The setter writes LiveData.value, so it has to run on the main thread.
     */
    var layoutType: String = ""
        set(value) {
            field = value
            layoutTypeLiveData.value = value
        }

    var sessionId: String = ""

    /**
     * The lambda ignores its argument and reads the layoutType property, which the setter assigned
     * before emitting.
     */
    val requestTrigger = layoutTypeLiveData.map { layoutType ->
        buildRequest()
    }

    fun buildRequest(): HomeRequest {
        val key = layoutType
        return requestsByLayout[key] ?: run {
            // Falls back to default coordinates when no cached location is available
            val location = if (androidx.media3.common.util.a_2.a != null) LocationHelper.cachedLocation else null
            val locationData = LocationData(
                gps_lat = location?.gps_lat ?: 0.0,
                gps_lng = location?.gps_lng ?: 0.0,
                user_lat = location?.user_lat ?: 0.0,
                user_lng = location?.user_lng ?: 0.0,
                city_id = location?.city_id ?: 1
            )

            // The built request is returned without being stored in requestsByLayout.
            HomeRequest(
                locationData,
                sessionId,
                layoutType
            )
        }
    }

    /**
     * On the first read for a layout, an Empty state is created and stored, so later reads return
     * that same LiveData.
     */
    val ncvStateLiveData: MutableLiveData<NoContentView.NCVState>
        get() {
        val key = layoutType
        return ncvStatesByLayout.getOrPut(key) { MutableLiveData(NoContentView.NCVState.Empty) }
    }
}
