/*
 * Loads the pre-home data for the current location and turns the answer into screen state.
 * fetchPreHome sends the cached location and an optional post body to the repository, shows a
 * shimmer while it waits, and shows an error state on failure. On success it replaces and stores
 * the cached location when the answer carries one, marks the fetch as done and schedules the
 * page-load click actions after their delays. It then signals listeners through a single live
 * event, a shared flow and the global event bus. The getters below expose the same few flows under
 * other names.
 */
package com.application.zomato.gooutandroid.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.ReloadAllPagesData
import com.application.edition.commons.utils.ReloadAllPagesEvent
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.gooutandroid.home.repo.PreHomeRepository
import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.application.zomato.gooutandroid.login.LoginCompletionHandler
import com.quavaren.location.LocationHelper
import com.quavaren.snippetregistrykt.protos.PreHomeRequest
import com.quavaren.snippetregistrykt.protos.PreHomeResponse
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class PreHomeViewModel(val preHomeRepository: PreHomeRepository) : ViewModel() {
    /**
     * Becomes true only after a successful answer and is never reset in this class.
     */
    var isPreHomeFetched = false

    private val preHomeResponse = MutableStateFlow<PreHomeResponse?>(null)

    init {
        preHomeResponse.asStateFlow()
    }

    /**
     * Starts as Shimmer2, so screens show loading before any fetch. After that it moves to
     * Shimmer2 at each call, Empty on success and TypeError on error.
     */
    private val noContentState = MutableStateFlow<NoContentView.NCVState?>(NoContentView.NCVState.Shimmer2)
    val noContentStateFlow = noContentState.asStateFlow()

    /**
     * With no replay and no buffer, an emission made while nothing collects is lost. emit also
     * suspends until every current collector has taken the value.
     */
    val refreshEvent = MutableSharedFlow<Unit>()
    val firstLoadEvent = SingleLiveEvent<Unit>()
    val reloadEvent = SingleLiveEvent<Unit>()

    /**
     * No replay, with room for five more values: emitters do not wait while five or fewer actions
     * are queued for slow collectors. Actions emitted while nothing collects are dropped.
     */
    private val actionItemFlow = MutableSharedFlow<ActionItemData>(0, 5)
    val actionItems = actionItemFlow.asSharedFlow()

    /** Set by the home screen once it has run its first click action. */
    var isHomeClickActionHandled = false
    /**
     * Fires after each success, once the state, the response and isPreHomeFetched are set.
     */
    val preHomeCompleteEvent = SingleLiveEvent<Unit>()

    // The screens read these states and events under these names.
    val ncvState get() = noContentStateFlow
    /**
     * Unlike the other getters, this one exposes the writable flow, so callers can set the
     * no-content state outside fetchPreHome.
     */
    val mutableNcvState get() = noContentState
    val actionFlow get() = actionItems
    val noContentViewState get() = noContentStateFlow
    val readyEvent get() = refreshEvent
    val locationLoading get() = noContentStateFlow
    val defaultLocationData get() = refreshEvent
    val locationCheck get() = reloadEvent

    /** The location is resolved by the pre-home call, so asking for it again reruns that call. */
    fun fetchLocation() = fetchPreHome(null)

    /**
     * A null postBody is sent as an empty map, so the request always carries a post_body. The
     * returned job ends when the call has answered.
     */
    fun fetchPreHome(postBody: Map<String, String>?): Job {
        // Each call starts a new coroutine and earlier calls are not cancelled. Overlapping calls
        // can therefore finish in any order, and the last one to answer sets the final state.
        return viewModelScope.launch(CrashLogger.loggingHandler) {
            // Reset on every call, so a retry after an error shows loading again.
            noContentState.value = NoContentView.NCVState.Shimmer2
            // Built from the cached location at launch time. A successful answer below replaces
            // that cache, so the next call sends the location the server returned.
            val preHomeRequest = PreHomeRequest(
                gps_lat = LocationHelper.cachedLocation.gps_lat,
                gps_lng = LocationHelper.cachedLocation.gps_lng,
                user_lat = LocationHelper.cachedLocation.user_lat,
                user_lng = LocationHelper.cachedLocation.user_lng,
                post_body = postBody ?: mutableMapOf()
            )

            val resource = preHomeRepository.fetchTabs(preHomeRequest)
            when(resource.status) {
                Resource.Status.LOADING -> {
                    noContentState.value = NoContentView.NCVState.Shimmer2
                }
                // On error the response, the cached location, isPreHomeFetched and all events are
                // left unchanged.
                Resource.Status.ERROR -> {
                    noContentState.value = NoContentView.NCVState.TypeError()
                }
                Resource.Status.SUCCESS -> {
                    // The data may be null even on SUCCESS. In that case no location is written
                    // and the response becomes null, but the state still turns Empty and every
                    // event still fires.
                    val responseData = resource.data

                    // Update the new location if location_data exists
                    responseData?.location_data?.let { newLocationData ->
                        val oldLocation = LocationHelper.cachedLocation

                        // Update the memory state
                        LocationHelper.cachedLocation = newLocationData

                        // Persist the location fields to preferences
                        BasePreferencesManager.putString2("x-gps-lat", newLocationData.gps_lat.toString())
                        BasePreferencesManager.putString2("x-gps-lng", newLocationData.gps_lng.toString())
                        BasePreferencesManager.putString2("x-user-lat", newLocationData.user_lat.toString())
                        BasePreferencesManager.putString2("x-user-lng", newLocationData.user_lng.toString())
                        BasePreferencesManager.putString2("x-city-id", newLocationData.city_id.toString())
                        BasePreferencesManager.putString2("x-pcity-name", newLocationData.p_city_name.toString())
                        // Keys written with toString() store the text null when the field is null.
                        // Keys written without it pass the field value directly.
                        BasePreferencesManager.putString2("x-pcity-id", newLocationData.p_city_id)
                        BasePreferencesManager.putString2("x-location-context", newLocationData.location_context)
                        BasePreferencesManager.putString2("x-pcity-key", newLocationData.p_city_key)

                        BasePreferencesManager.putString2("x-pstate-key", newLocationData.p_state_key)
                        BasePreferencesManager.putString2("x-pstate-name", newLocationData.p_state_name)

                        BasePreferencesManager.putString2("x-display-title", newLocationData.display_title.toString())
                        BasePreferencesManager.putString2("x-display-subtitle", newLocationData.display_subtitle.toString())
                        BasePreferencesManager.putString2("x-subzone-id", newLocationData.subzone_id.toString())
                        BasePreferencesManager.putString2("x-country-id", newLocationData.country_id.toString())
                        BasePreferencesManager.putString2("x-place-id", newLocationData.place_id.toString())
                        BasePreferencesManager.putString2("x-place-type", newLocationData.place_type.toString())
                        BasePreferencesManager.putString2("x-is-loc-unsupported", newLocationData.is_unsupported_loc.toString())
                        BasePreferencesManager.putBoolean2("x-is-movies-supported", newLocationData.is_movies_available)
                        BasePreferencesManager.putBoolean2("x-is-events-supported", newLocationData.is_events_available)
                        BasePreferencesManager.putBoolean2("x-is-dining-supported", newLocationData.is_dining_available)
                        BasePreferencesManager.putBoolean2("x-is-shopping-supported", newLocationData.is_shopping_available)
                        // A null available_tabs is stored as an empty string, unlike the
                        // toString() fields.
                        BasePreferencesManager.putString2("x-available-tabs", newLocationData.available_tabs ?: "")
                        BasePreferencesManager.putString2("x-poi-id", newLocationData.poi_id.toString())
                        BasePreferencesManager.putBoolean2("x-is-granular-loc", newLocationData.is_granular)

                        // Runs only when location data arrived, after every key above is written.
                        CleverTapHelper.pushProfile(LoginCompletionHandler.ProfileInfoBuilder.buildProfileInfo(null))
                    }

                    // The order is Empty state, response, fetched flag, completion event, then
                    // page-load actions, refresh flow and bus event.
                    noContentState.value = NoContentView.NCVState.Empty
                    preHomeResponse.value = responseData
                    isPreHomeFetched = true
                    preHomeCompleteEvent.value = Unit

                    // A missing list or a missing click_action skips the action, and so does a
                    // click action that the mapper turns into null (through return@let).
                    val pageLoadActionList = responseData?.api_common_data?.page_load_action
                    pageLoadActionList?.forEach { action ->
                        val delayMillis = action.delay.toLong()
                        action.click_action?.let { clickAction ->
                            val actionItemData = ActionItemMapper.toActionItemData(clickAction) ?: return@let
                            // Each action waits in its own coroutine, so delays are not added
                            // together. With delays of 500 and 200, the second action is emitted
                            // first, at about 200 ms. Pending actions are cancelled when the view
                            // model is cleared.
                            viewModelScope.launch {
                               delay(delayMillis)
                                actionItemFlow.emit(actionItemData)
                            }
                        }
                    }

                    // Emitted in a separate coroutine so the fetch coroutine does not wait for
                    // refresh collectors before publishing to the bus.
                    viewModelScope.launch {
                        refreshEvent.emit(Unit)
                    }

                    // Published after every success, and all pages receive the Empty state.
                    EventBus.instance.publish(
                        Event(
                            type = ReloadAllPagesEvent,
                            data = ReloadAllPagesData(NoContentView.NCVState.Empty)
                        )
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun refreshPreHome(viewModel: PreHomeViewModel) {
            viewModel.fetchPreHome(null)
        }
    }
}
