/*
 * Builds the location toolbar for a tab fragment and starts location search from it. Once the view
 * exists, the fragment lets the subclass set up its views and then fills a LocationSnippet from
 * the current location and the optional action texts before adding it to the subclass's container.
 * Tag impressions from the snippet are logged with location-mode, permission, stored-coordinate
 * and session flags. Tapping the location opens the search screen through the shared communicator
 * and reports the session to the subclass.
 */
package com.zomato.android.zcommons.tabbed.location

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.gson.internal.CommunicatorHolder
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.android.locationkit.utils.SearchType
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.tabbed.home.base.TabFragment
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import ticketnew.android.ui.R

abstract class BaseLocationFragment : TabFragment() {
    /**
     * Set in setupLocationSnippet and cleared in onDestroyView, so it is null before the view is
     * built and after it is torn down.
     */
    var locationToolbar: LocationSnippet? = null
    var impressionListener: TagImpressionListener? = null
    
    abstract val searchSource: LocationSearchSource?
    abstract fun getSearchSourceKey(searchSource: LocationSearchSource?): String
    abstract fun getLocationContainer(): FrameLayout?
    abstract fun initLocationViews()
    open fun getLeftActionClickListener(): () -> Boolean = { true }
    
    open fun getFirstActionText(): String? = null
    open fun getSecondActionText(): String? = null
    open fun getLeftActionText(): String? = null
    
    /**
     * Drops the snippet and listener before the base teardown so they are not kept after the view
     * is gone.
     */
    override fun onDestroyView() {
        impressionListener = null
        locationToolbar = null
        super.onDestroyView()
    }
    
    /**
     * Subclass views are set up first, so the container from getLocationContainer is ready when
     * the snippet is built and added to it.
     */
    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        initLocationViews()
        setupLocationSnippet(view)
    }
    
    /**
     * When getLocationContainer returns null, no snippet is created, locationToolbar stays null
     * and no location observer is registered; the impression listener is still assigned.
     */
    open fun setupLocationSnippet(view: View) {
        impressionListener = object : TagImpressionListener {
            override fun onImpression(tagData: TagData) {
                // The tracker is only available once the atomic UI kit has been initialised
                val tracker = if (AtomicContextHolder.logger != null) AtomicInitConfig else null
                // var3 is "lat,lng" only when both stored values are non-empty, so "12.9" and
                // "77.6" give "12.9,77.6", while an empty lon gives "".
                tracker?.trackTagEvent(
                    tagData = tagData,
                    eventName = "impression",
                    customData = mapOf(
                        Pair("var1", if (ZomatoLocationManager.isLocationModeEnabled()) "1" else "0"),
                        Pair("var2", if (ZomatoLocationManager.hasLocationPermission()) "1" else "0"),
                        Pair(
                            "var3",
                            BasePreferencesManager.getString("lat1", "")
                                .let { userLat ->
                                    BasePreferencesManager.getString(
                                        "lon1",
                                        ""
                                    ).let { userLng ->
                                        if (!TextUtils.isEmpty(userLat) && !TextUtils.isEmpty(userLng)) "$userLat,$userLng" else ""
                                    }
                                }),
                        Pair("var4", HelperUtils.nullToEmpty(LocationSessionHandler.sessionId))
                    )
                )
            }
        }
        
        // The container label lets the snippet scope below add the snippet to this container
        // rather than to itself.
        getLocationContainer()?.apply container@{
            locationToolbar = LocationSnippet(
                context = view.context,
                actionListener = impressionListener
            )
            locationToolbar?.apply {
                setTitle(ZomatoLocationManager.getLocation()?.entityName)
                // The subtitle is cleared each time the snippet is set up, so only the location
                // entity name shows.
                setSubtitle(null as String?)
            
                setLeftActionTalbackText(AtomicContextHolder.getString(R.string.accessibility_toolbar_back))
            
                // Set iconFont visibility etc
                getFirstActionText()?.let { text ->
                    setFirstActionVisibility(true)
                    // Removing the background leaves only the supplied text in the action slot.
                    firstActionIcon.apply {
                        background = null
                        setText(text)
                    }
                }
                getSecondActionText()?.let { text ->
                    setSecondActionVisibility(true)
                    // The second action is shown without its dot indicator.
                    setSecondActionDotVisibility(false)
                    secondActionIcon.apply {
                        background = null
                        setText(text)
                    }
                }
                getLeftActionText()?.let { text ->
                    setLeftActionVisibility(true)
                    setLeftActionIconFont(text)
                }
                // The click listener is set before refreshLeftAction, so the refresh sees the
                // subclass's handler.
                setLeftActionClickListener(getLeftActionClickListener())
                refreshLeftAction()
            
                // Location click listener
                setLocationClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(clickedView: View) {
                        openLocationSearch(false)
                    }
                })
                // Adds the snippet only after all its text, visibility and click settings have
                // been applied.
                this@container.addView(this)
            }
        
            // Lifecycle observer
            ZomatoLocationManager.getInstance().addObserver(LocationLifecycleObserver(this@BaseLocationFragment))
        }
    }
    
    /**
     * Builds a default-type search config and starts the search only when the fragment is attached
     * to an activity. The session is tracked either way, using the config's sessionId.
     */
    open fun openLocationSearch(isFromLocationClick: Boolean) {
        val config = LocationSearchActivityStarterConfig(
            searchType = SearchType.DEFAULT,
            source = searchSource,
            isFromLocationClick = isFromLocationClick
        )
        
        activity?.run {
            CommunicatorHolder.communicator.initiateSearch(this, config)
        }
        
        // This also runs when activity is null, so a session is recorded even if no search screen
        // was opened.
        trackLocationSession(getSearchSourceKey(searchSource), config.sessionId)
    }
    
    abstract fun trackLocationSession(searchSourceKey: String, sessionId: String)

    /** The host implementing [clazz]: the parent fragment first, then the activity; null when neither does. */
    fun <T : Any> findCallback(clazz: Class<T>): T? =
        parentFragment?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
            ?: activity?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
}
