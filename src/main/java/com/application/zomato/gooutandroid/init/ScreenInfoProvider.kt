/*
 * Answers frame-metrics monitoring: each frame metrics event starts the debug drawer helper, and
 * screen-name queries are answered from the current activity, its fragments and its TrackedScreen
 * annotation. The name joins the built ScreenInfo's pageNamePlatformLevel and childPageName with a
 * hyphen. Any exception while reading this state is logged, and the result is then null.
 */
package com.application.zomato.gooutandroid.init

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.IdentifierProvider
import com.application.zomato.gooutandroid.debug.DebugDrawerHelper
import com.jalmevel.dining.reviews.feedback.data.ScreenInfo
import com.zomato.commons.helpers.BaseLifeCycleHandler
import com.zomato.performance.monitoring.fps.ActivityFrameMetrics
import com.zomato.performance.monitoring.models.TrackedScreen

class ScreenInfoProvider(private val debugDrawerHelper: DebugDrawerHelper) : ActivityFrameMetrics.Callback {

    override fun onFrameMetricsEvent() {
        debugDrawerHelper.start()
    }

    override fun getCurrentScreenName(): String? {
        val screenInfo = try {
            // If the reference is cleared or the activity is not an AppCompatActivity,
            // currentActivity is null, no fragments are read, and childPageName stays empty.
            val currentActivity = BaseLifeCycleHandler.activityRef?.get() as? AppCompatActivity
            val annotation = currentActivity?.javaClass?.annotations
                ?.toList()
                ?.filterIsInstance<TrackedScreen>()
                ?.firstOrNull()
            val fragments = currentActivity?.supportFragmentManager?.fragments
            var childPageName = ""
            if (fragments != null) {
                // prefer the first fragment with a user-visible hint, else the last visible one
                childPageName = fragments.firstNotNullOfOrNull { fragment ->
                    val suffix = identifierSuffix(fragment)
                    if (fragment != null && fragment.userVisibleHint) fragment.javaClass.simpleName + suffix else null
                } ?: ""
                if (childPageName.isBlank()) {
                    // This loop keeps overwriting, so visible fragments A then B give B.
                    for (fragment in fragments) {
                        val suffix = identifierSuffix(fragment)
                        if (fragment != null && fragment.isVisible) {
                            childPageName = fragment.javaClass.simpleName + suffix
                        }
                    }
                }
            }
            ScreenInfo(
                currentActivity?.javaClass?.simpleName,
                childPageName,
                annotation?.name
            )
        } catch (ex: Exception) {
            CrashLogger.logException(ex)
            null
        }
        // For example, pageNamePlatformLevel "Home" and an empty childPageName give "Home-".
        return screenInfo?.let { "${it.pageNamePlatformLevel}-${it.childPageName}" }
    }

    /**
     * An identifier "x" gives the suffix "-x", while a blank identifier, a missing one or a
     * non-provider fragment gives "".
     */
    private fun identifierSuffix(fragment: Fragment?): String =
        (fragment as? IdentifierProvider)?.getIdentifier()?.let { if (it.isNotBlank()) "-$it" else "" } ?: ""
}
