/*
 * Base fragment that builds the dining location toolbar and its location search for subclasses of
 * BaseLocationFragment. setupLocationSnippet builds a LocationSnippet inside the container from
 * getLocationContainer. It takes the snippet's title from the current ZomatoLocation and its
 * action icons from the subclass's getFirstActionText, getSecondActionText and getLeftActionText,
 * and it reports tag impressions with four location variables. A tap on the location calls
 * openLocationSearch, which starts the search through DiningCommunicatorUtils and then calls
 * trackLocationSession with the key from getSearchSourceKey. The snippet is stored in
 * locationToolbar, and a LocationLifecycleObserver wrapping this fragment is registered with
 * ZomatoLocationManager.
 */
package com.zomato.dining.commons.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.android.locationkit.utils.SearchType
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.tabbed.location.BaseLocationFragment
import com.zomato.android.zcommons.tabbed.location.LocationLazyRegistry
import com.zomato.android.zcommons.tabbed.location.LocationLifecycleObserver
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.android.zcommons.tabbed.location.TagImpressionListener
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

import ticketnew.android.ui.R

abstract class DiningLocationFragment : BaseLocationFragment() {

    /**
     * Each of the six listed sources maps to a fixed key, and a null source or any other source
     * yields an empty string.
     */
    override fun getSearchSourceKey(searchSource: LocationSearchSource?): String {
        return when (searchSource) {
            LocationSearchSource.ORDER_SEARCH -> "Delivery_Search"
            LocationSearchSource.TAKEAWAY_SEARCH -> "Pickup_Search"
            LocationSearchSource.CONSUMER_SEARCH -> "Consumer_Search"
            LocationSearchSource.CONSUMER_SEARCH_RESULT -> "Consumer_Search_Results"
            LocationSearchSource.ORDER_PROFILE -> "Order_Profile"
            LocationSearchSource.GOLD -> "Gold_Home"
            else -> ""
        }
    }

    /**
     * The search opens only while the fragment has an activity and a communicator is set. The
     * session is tracked in either case, using the sessionId of the config built here.
     */
    override fun openLocationSearch(openEmptySearch: Boolean) {
        val locationSearchConfig = LocationSearchActivityStarterConfig(
            searchType = SearchType.DEFAULT,
            source = searchSource,
            shouldOpenEmptyStateSearch = openEmptySearch,
        )

        val fragmentActivity: FragmentActivity? = activity
        if (fragmentActivity != null) {
            DiningCommunicatorUtils.communicator?.openLocationSearch(fragmentActivity, locationSearchConfig)
        }
        trackLocationSession(getSearchSourceKey(searchSource), locationSearchConfig.sessionId)
    }

    final override fun trackLocationSession(source: String, sessionID: String) {
        if (DiningCommunicatorUtils.communicator != null) {
            // No session tracking is done here.
        }
    }

    /**
     * When getLocationContainer returns null, nothing is built or observed. Because the method is
     * final, subclasses cannot replace this setup.
     */
    final override fun setupLocationSnippet(view: View) {
        val container: ViewGroup? = getLocationContainer()
        if (container != null) {
            val context: Context = view.context
            val locationSnippet = LocationSnippet(
                context,
                null,
                0,
                0,
                object : TagImpressionListener {
                    override fun onImpression(tagData: TagData) {
                        // Impressions are tracked only when AtomicContextHolder has a logger;
                        // otherwise the event is dropped.
                        val atomicBuilder = if (AtomicContextHolder.logger != null)
                            AtomicInitConfig.instance
                        else
                            null
                        if (atomicBuilder != null) {
                            // var1 and var2 are "1" or "0", reporting whether location mode is
                            // enabled and whether location permission is granted.
                            val isLocationModeEnabledVariable =
                                Pair("var1", (if (ZomatoLocationManager.isLocationModeEnabled())
                                        1
                                    else
                                        0).toString())
                            val hasLocationPermVariable =
                                Pair("var2", (if (ZomatoLocationManager.hasLocationPermission())
                                        1
                                    else
                                        0).toString())
                            // var3 becomes "lat,lon" from the stored lat1 and lon1 strings, but
                            // only when both are non-empty. For example, lat1 "12.9" with lon1 ""
                            // leaves var3 as "".
                            var var3Value: String = ""
                            val latitude1: String = BasePreferencesManager.getString("lat1", "")
                            val longitude1: String = BasePreferencesManager.getString("lon1", "")
                            if (!TextUtils.isEmpty(latitude1) && !TextUtils.isEmpty(longitude1)) {
                                var3Value = "$latitude1,$longitude1"
                            }
                            val latLonVariable = Pair("var3", var3Value)
                            val locationAutoZoomVariable = Pair(
                                "var4", HelperUtils.nullToEmpty(
                                    LocationSessionHandler.sessionId
                                )
                            )
                            atomicBuilder.trackTagEvent(
                                tagData,
                                "impression", listOf<Pair<String, String?>>(
                                    isLocationModeEnabledVariable,
                                    hasLocationPermVariable,
                                    latLonVariable,
                                    locationAutoZoomVariable
                                )
                            )
                        }
                    }
                })
            // The snippet is stored in locationToolbar before it is configured. Its title is the
            // current location's entity name, or null when ZomatoLocationManager returns no
            // location.
            locationToolbar = locationSnippet
            val zomatoLocation: ZomatoLocation? = ZomatoLocationManager.getLocation()
            locationSnippet.setTitle(if (zomatoLocation != null) zomatoLocation.getEntityName() else null)
            locationSnippet.setSubtitle(null as String?)
            val isAccessibilityEnabled: Boolean = AccessibilityUtils.IS_ENABLED
            locationSnippet.setLeftActionTalbackText(
                AtomicContextHolder.getString(R.string.accessibility_toolbar_back)
            )

            // The first, second and left actions are each shown only when the subclass returns
            // non-null text for them. The first two also have their icon background cleared and
            // that text set on the icon, and the second action's dot is hidden.
            val s = getFirstActionText()
            if (s != null) {
                locationSnippet.setFirstActionVisibility(true)
                val icon: ZIconFontTextView = locationSnippet.firstActionIcon
                icon.setBackground(null)
                icon.setText(s)
            }

            val s2 = getSecondActionText()
            if (s2 != null) {
                locationSnippet.setSecondActionVisibility(true)
                locationSnippet.setSecondActionDotVisibility(false)
                val icon2: ZIconFontTextView = locationSnippet.secondActionIcon
                icon2.setBackground(null)
                icon2.setText(s2)
            }

            val leftIconFont = getLeftActionText()
            if (leftIconFont != null) {
                locationSnippet.setLeftActionVisibility(true)
                locationSnippet.setLeftActionIconFont(leftIconFont)
            }

            // The left click listener is set even when no left action text was given, and
            // refreshLeftAction runs after it.
            locationSnippet.setLeftActionClickListener(getLeftActionClickListener())
            val tracker = LocationLazyRegistry.locationTrackerLazy
            locationSnippet.refreshLeftAction()
            // Taps go through DebouncedOnClickListener and always open the search with
            // openEmptySearch set to false.
            locationSnippet.setLocationClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    openLocationSearch(false)
                }
            })
            // The observer is registered with the ZomatoLocationManager instance only after the
            // snippet is added to the container. Each run of this method with a container
            // registers one more observer.
            container.addView(locationSnippet)
            val observer = LocationLifecycleObserver(this)
            val mgr = ZomatoLocationManager.getInstance()
            mgr.addObserver(observer)
        }
    }

}
