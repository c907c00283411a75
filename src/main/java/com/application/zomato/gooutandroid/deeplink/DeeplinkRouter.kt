/*
 * Turns edition and district links into intents and starts them, opening the home screen when a
 * link is invalid or yields no intent. handleUrl validates the link, then passes the host to
 * resolveHostIntent, which picks one branch and often delegates to a build helper. handleUrl then
 * starts the result either alone or on top of a fresh home screen. openUrl and openDeeplink are
 * thin entry points into handleUrl. Query parameters are flattened into string maps before they
 * reach the init models.
 */
package com.application.zomato.gooutandroid.deeplink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.jalmevel.dining.gallery.view.EdGalleryActivity
import com.jalmevel.dining.qr.EdQRScanActivity
import com.jalmevel.dining.respage.EdResPageActivity
import com.jalmevel.dining.reviews.ui.DTFeedbackActivity
import com.jalmevel.dining.stories.EdStoriesActivity
import com.jalmevel.dining.stories.model.EdStoryInitModel
import com.jalmevel.dining.tableBooking.EdTrBookingActivity
import com.zomato.android.zcommons.qrscan.data.QRScanInitModel
import com.zomato.android.zcommons.utils.ActivityLauncher
import com.zomato.android.zcommons.utils.NetworkUrlUtils
import com.zomato.android.zcommons.webview.ui.ZPLWebViewActivity
import com.library.edition.chat.ChatInitHelper
import com.zomato.dining.resPageV2.ResPageV2InitModel
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.dining.trBookingFlowV2.view.TrBookingActivity
import com.zomato.dining.zGalleryV2.data.GalleryV2InitModel
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

/**
 * Resolves edition and district deeplinks to intents and starts them,
 * falling back to the home page when no intent can be built.
 */
object DeeplinkRouter {

    /**
     * Copies the query map so the init model gets its own HashMap. rating becomes an Int only when
     * it parses, and title is taken only when its key exists. For ?rating=4&title=Nice the model
     * gets 4 and "Nice", while ?rating=good or an empty ?rating= gives a null rating.
     */
    fun buildFeedbackIntent(context: Context, uri: Uri): Intent {
        val queryParamsMap = HashMap(uri.extractQueryParams())
        val rating = queryParamsMap["rating"]
        val initModel = FeedbackInitModel(
            rating = if (queryParamsMap.containsKey("rating") && rating != null) {
                rating.toIntOrNull()
            } else null,
            title = if (queryParamsMap.containsKey("title")) queryParamsMap["title"] else null,
            queryParamsMap = queryParamsMap
        )
        return Intent(context, DTFeedbackActivity::class.java).apply {
            putExtra("extra", initModel)
        }
    }

    fun buildRestaurantIntent(context: Context, uri: Uri): Intent? {
        val queryParamsMap = HashMap<String, String>()
        if (uri.queryParameterNames != null && uri.queryParameterNames.size > 0) {
            for (key in uri.queryParameterNames) {
                queryParamsMap[key] = uri.getQueryParameter(key) ?: ""
            }
        }

        val pathSegments = uri.pathSegments
        if (pathSegments != null && pathSegments.size > 0) {
            if (pathSegments.size == 1) {
                return buildResPageIntent(context, uri)
            } else {
                return when {
                    pathSegments[1] == "photos" -> {
                        EdGalleryActivity.createIntent(context, GalleryV2InitModel(queryParamsMap))
                    }

                    pathSegments[1] == "menus" -> {
                        EdGalleryActivity.createIntent(context, GalleryV2InitModel(queryParamsMap))
                    }

                    else -> buildResPageIntent(context, uri)
                }
            }
        }
        return null
    }

    fun buildResPageIntent(context: Context, uri: Uri): Intent {
        val queryParamsMap = HashMap<String, String>()
        if (uri.queryParameterNames != null && uri.queryParameterNames.size > 0) {
            for (key in uri.queryParameterNames) {
                queryParamsMap[key] = uri.getQueryParameter(key) ?: ""
            }
        }

        val pathSegments = uri.pathSegments
        if (pathSegments != null && pathSegments.size > 0) {
            val resId = pathSegments[0]
            if (!TextUtils.isEmpty(resId)) {
                try {
                    resId.toInt()
                    queryParamsMap["res_id"] = resId
                } catch (ignore: Exception) {
                }
            }
        }

        val initModel = ResPageV2InitModel(queryParamsMap)
        return EdResPageActivity.createIntent(context, initModel)
    }

    fun buildHomeIntent(context: Context, uri: Uri): Intent {
        // A missing layout_type is passed on as an empty string.
        val layoutType = uri.getQueryParameter("layout_type") ?: ""
        return HomeActivity.createIntent(context, false, layoutType = layoutType)
    }

    fun buildQrScanIntent(context: Context, uri: Uri): Intent {
        return EdQRScanActivity.createIntent(context, QRScanInitModel(uri.extractQueryParams()), "Edition")
    }

    /**
     * Maps each parameter name to its first value. A name with no value, as in ?flag, maps to an
     * empty string, and a repeated name keeps only its first value.
     */
    fun Uri.extractQueryParams(): HashMap<String, String> {
        val queryParamsMap = HashMap<String, String>()
        queryParameterNames.forEach {
            queryParamsMap[it] = getQueryParameter(it) ?: ""
        }
        return queryParamsMap
    }

    @JvmStatic
    @JvmOverloads
    fun openUrl(
        context: Context?,
        url: String?,
        data: Bundle? = null
    ) {
        handleUrl(context, url, data)
    }

    /** Opens [url] as [openUrl] does. */
    @JvmStatic
    fun openDeeplink(context: Context?, url: String?) = openUrl(context, url)

    /**
     * Returns true when the resolved intent was started and false when the home screen was opened
     * instead. A null context returns true without starting anything. Any throw from validation or
     * from building the intent is caught, so control always reaches the start logic below.
     */
    fun handleUrl(context: Context?, url: String?, data: Bundle?): Boolean {
        if (context == null) {
            return true
        }

        var resultIntent: Intent? = null
        try {
            if (TextUtils.isEmpty(url)) {
                throw IllegalArgumentException("url empty or null")
            }

            val uri = Uri.parse(url)
            val host = uri.host
            uri.toString()

            if (uri.scheme != "edition" && uri.scheme != "district") {
                throw IllegalArgumentException("host issue")
            }

            if (host == null || host.trim().isEmpty()) {
                throw IllegalArgumentException("host issue")
            }

            resultIntent = resolveHostIntent(context, uri, host, data)
        } catch (e: Throwable) {
            // invalid links fall through to the home page below
        }

        return if (resultIntent != null) {
            // When clear_backstack is set, home is started beneath the target in one
            // startActivities call, so backing out of the target lands on home. skip_pre_home and
            // splash_lottie default to false.
            if (data != null && data.getBoolean("clear_backstack")) {
                val skipPreHome = data.getBoolean("skip_pre_home", false)
                val splashLottie = data.getBoolean("splash_lottie", false)
                context.startActivities(
                    arrayOf(
                        HomeActivity.createIntent(
                            context,
                            skipPreHome,
                            splashLottie
                        ), resultIntent
                    )
                )
            } else {
                ActivityLauncher.startActivitySafely(context, resultIntent)
            }

            true
        } else {
            // Every failure ends here, including a null intent from resolveHostIntent.
            ActivityLauncher.startActivitySafely(context, HomeActivity.createIntent(context))
            false
        }
    }

    /**
     * Branches are tried in order and the first match wins, so hosts handled above the
     * SingleActivityHosts check, such as chat, r, home or restaurant, never reach SingleActivity.
     * Unknown hosts get the home intent. Null comes back only from table_reservation without a
     * booking path, from restaurant without a path, or from dt_webview when buildCustomTabsIntent
     * yields null.
     */
    private fun resolveHostIntent(context: Context, uri: Uri, host: String, bundle: Bundle?): Intent? {
        var resultIntent: Intent? = null
        when {
            host == "chat" -> {
                resultIntent = Intent(context, ChatInitHelper::class.java).apply {
                    putExtra("uri", uri.toString())
                }
            }

            host == "r" -> {
                resultIntent = buildResPageIntent(context, uri)
            }

            // Only a first path segment of booking builds an intent. get_history, any other
            // segment, or no path leaves the result null, which falls back to home.
            host == "table_reservation" -> {
                val pathSegments = uri.pathSegments
                if (pathSegments != null && pathSegments.size > 0) {
                    val path = pathSegments[0]
                    if (path == "booking") {
                        val trBookingInitModel = TrBookingInitModel(uri.extractQueryParams())
                        resultIntent =
                            EdTrBookingActivity.FACTORY.createIntent(context, trBookingInitModel)
                    } else if (path == "get_history") {
                        // no screen is opened for the history path
                    }
                }
            }

            host == "experience_booking" -> {
                val queryParamMap = uri.extractQueryParams()
                // page_type is forced to the experience booking type, replacing any page_type the
                // link carried.
                queryParamMap.put(
                    "page_type",
                    TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType
                )
                val trBookingInitModel = TrBookingInitModel(queryParamMap)
                resultIntent = EdTrBookingActivity.FACTORY.createIntent(context, trBookingInitModel)
            }

            host == "home" -> {
                resultIntent = buildHomeIntent(context, uri)
            }

            host == "qr_scan" -> {
                resultIntent = buildQrScanIntent(context, uri)
            }

            host == "restaurant" -> {
                resultIntent = buildRestaurantIntent(context, uri)
            }

            host == "dining_review" -> {
                resultIntent = buildFeedbackIntent(context, uri)
            }

            host == "vibe" -> {
                resultIntent = EdStoriesActivity.createIntent(
                    context,
                    EdStoryInitModel(HashMap(uri.extractQueryParams()))
                )
            }

            host == "dt_webview" -> {
                val url = uri.getQueryParameter("url") ?: ""
                var title = uri.getQueryParameter("title")
                // Only a missing title triggers the fallback; an empty title= is kept as it is.
                if (title == null) {
                    // fall back to header_title when title is absent
                    title = uri.getQueryParameter("header_title") ?: ""
                }
                val shouldHideBackButton =
                    uri.getBooleanQueryParameter("should_hide_back_button", false)
                val shouldHideToolBar =
                    uri.getBooleanQueryParameter("should_hide_toolbar", false)
                val toolBarHexColor =
                    uri.getQueryParameter("toolbar_hex_color") ?: ""
                // A null parameter compares unequal, so only a case-insensitive "transparent" sets
                // this flag, and the web view receives its negation.
                val transparentNavigationBar =
                    uri.getQueryParameter("navigation_bar_type")
                        .equals("transparent", true)
                // Urls that NetworkUrlUtils.isInternalUrl accepts open ZPLWebViewActivity with the
                // toolbar options; all other urls go to a custom tab.
                resultIntent = if (NetworkUrlUtils.isInternalUrl(url)) {
                    ZPLWebViewActivity.createIntent(
                        context, url, title, !transparentNavigationBar, toolBarHexColor,
                        shouldHideBackButton, shouldHideToolBar
                    )
                } else {
                    buildCustomTabsIntent(context, url)
                }
            }

            host in SingleActivityHosts.hosts -> {
                // The original uri travels as the intent data, and the caller's bundle, when
                // given, travels as extras.
                resultIntent = Intent(context, SingleActivity::class.java).apply {
                    data = uri
                    bundle?.let { putExtras(it) }
                }
            }

            else -> {
                resultIntent = buildHomeIntent(context, uri)
            }
        }
        return resultIntent
    }

    /**
     * Returns a plain ACTION_VIEW intent for url, or logs and returns null if
     * ActivityNotFoundException is raised.
     */
    private fun buildViewIntent(url: String): Intent? {
        return try {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            AtomicContextHolder.logException(e)
            null
        }
    }

    private fun buildCustomTabsIntent(context: Context, url: String): Intent? {
        // When no custom tabs package resolves, this returns null and handleUrl opens home
        // instead.
        val packageName = ViewUtils2.resolveCustomTabsPackage(context)
        if (packageName == null) {
            return null
        }

        // An ActivityNotFoundException falls back to a plain view intent, and any other throwable
        // is logged and yields null.
        return try {
            CustomTabsIntent.Builder().build()
                .intent.apply {
                    data = Uri.parse(url)
                }
        } catch (e: ActivityNotFoundException) {
            buildViewIntent(url)
        } catch (e: Throwable) {
            CrashLogger.logException(e)
            null
        }
    }
}
