/*
 * Builds the error, loader and retry-screen states for any chat screen that implements this
 * interface. Implementers supply the views and raw setters, and the default methods route through
 * the ChatViewHelpers extensions. handleError picks a no-content payload from an error code.
 * updateErrorState chooses between the downtime, retry-exceeded and something-went-wrong payloads,
 * updateLoaderState toggles the loader, and updateRetryScreen shows or hides the no-content view.
 * Each error path stores data with setNoContentData, hides the loader through showNoContentView,
 * then makes the view visible through setLoading, and loader or retry-screen changes are tracked
 * only when the visible state changes.
 */
package com.zomato.chatsdk.baseClasses

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.chatcorekit.init.ChatSdkErrorStates
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.curator.NoContentViewFactory
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import ticketnew.android.ui.R

/*
    Contract shared by chat SDK screens that host a no-content view, a loader and a header.
 */
interface BaseChatSDKView {
    fun getAppBarLayout(): AppBarLayout?

    fun getNoContentView(): ChatSDKNoContentView?

    fun getPageName(): String

    fun getPageId(): String

    /**
     * handleError compares this count against ChatSdkConfigs.retryScreenRetriesCount to decide
     * whether the retry-exceeded view replaces the generic error view.
     */
    fun getRetryCount(): Int

    fun clearErrorState()

    /**
     * The second argument reaches updateErrorState as its downtime flag, so passing true together
     * with show selects the downtime payload.
     */
    fun showRetryButton(show: Boolean, shouldEraseLatestPageInfo: Boolean) {
        with(ChatViewHelpers) { updateErrorState(show, shouldEraseLatestPageInfo) }
    }

    fun setNoContentData(data: ChatSDKNoContentViewData)

    /**
     * This only hides the loader; the no-content view itself becomes visible through setLoading.
     */
    fun showNoContentView() {
        with(ChatViewHelpers) { updateLoaderState(false) }
    }

    fun setChatHeader(headerData: ChatHeaderData)

    fun isLoaderVisible(): Boolean

    fun setLoaderVisible(visible: Boolean)

    fun hideLoader()

    /**
     * isLoading decides whether the no-content view is shown, and errorThrown decides whether a
     * blocker event is logged instead of a retry-screen event, so setLoading(true, false) shows
     * the error screen.
     */
    fun setLoading(isLoading: Boolean, errorThrown: Boolean) {
        with(ChatViewHelpers) { updateRetryScreen(isLoading, errorThrown) }
    }

    object ChatViewHelpers {
        /**
         * Take code 500 on an online device with 4 retries and a configured limit of 3: the -1 and
         * 403 checks fail, showButton becomes true, the retry-exceeded view is set, the loader
         * hides and the retry screen shows. With 3 retries the something-went-wrong view is used
         * instead.
         */
        fun BaseChatSDKView.handleError(errorCode: Int) {
            // Without a response code, the no-internet state is shown when the device is offline
            if (errorCode == -1) {
                // A failure while reading connectivity is logged and counted as offline, so the
                // no-internet view is shown instead of the exception propagating.
                val isConnected =
                    try {
                        val cm =
                            ChatSdkGlobals.requireApplication()
                                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                        // When the cast to ConnectivityManager fails, cm is null, the safe call
                        // yields null, and the device is treated as offline.
                        val networkInfo: NetworkInfo? = cm?.activeNetworkInfo
                        networkInfo != null && networkInfo.isConnected
                    } catch (e: Exception) {
                        ChatEventTracker.logException(e, true)
                        false
                    }
                if (!isConnected) {
                    setNoContentData(
                        ChatSDKNoContentViewData(
                            null,
                            ChatSdkGlobals.requireResourceProvider()
                                .getErrorMessage(ChatSdkErrorStates.NO_INTERNET_STATE)
                                .let { TextData(it) },
                            ChatSdkGlobals.requireResourceProvider()
                                .getErrorDrawable(ChatSdkErrorStates.NO_INTERNET_STATE),
                            ButtonData().apply {
                                text =
                                    ChatSdkGlobals.requireApplication().resources.getString(
                                        R.string.chat_sdk_try_again,
                                    )
                                color = ChatUiKitInitializer.getAccentColorData()
                            },
                        ),
                    )
                    // The no-internet data is set first, so the view shows that content once
                    // setLoading makes it visible.
                    showNoContentView()
                    setLoading(
                        true,
                        false,
                    )
                    // Returning skips the generic branch below; when the device is online, a -1
                    // code falls through and is handled like any other non-403 error.
                    return
                }
            }
            // A 403 gets a forbidden page with no button, since no ButtonData is passed, and it
            // skips clearErrorState and the retry-count check.
            if (errorCode == 403) {
                setNoContentData(
                    ChatSDKNoContentViewData(
                        null,
                        ChatSdkGlobals.requireResourceProvider()
                            .getErrorMessage(ChatSdkErrorStates.FORBIDDEN_PAGE)
                            .let { TextData(it) },
                        ChatSdkGlobals.requireResourceProvider()
                            .getErrorDrawable(ChatSdkErrorStates.FORBIDDEN_PAGE),
                    ),
                )
                showNoContentView()
            } else {
                clearErrorState()
                var showButton = false
                // The comparison is strictly greater, so a retry count equal to the configured
                // limit still gets the something-went-wrong view.
                if (getRetryCount() > ChatSdkConfigs.retryScreenRetriesCount) {
                    showButton = true
                }
                if (errorCode in 500 until 600) {
                    ChatSdkGlobals.requireResourceProvider()
                }
                showRetryButton(showButton, false)
            }
            // This is reached for 403 and for every error not handled as offline, and it makes the
            // no-content view visible without the blocker event.
            setLoading(true, false)
        }

        fun BaseChatSDKView.updateLoaderState(visible: Boolean) {
            // Returning early on an unchanged state keeps the tracker from logging duplicate
            // loader events.
            if (visible == isLoaderVisible()) return
            setLoaderVisible(visible)
            val eventType =
                if (visible) "ACTIVITY_LOADER_VISIBLE" else "ACTIVITY_LOADER_GONE"
            ChatEventTracker.trackEvent(
                eventType,
                eventValue = getPageId(),
                eventSubValue = getPageName(),
            )
        }

        /**
         * When show is false, the something-went-wrong payload is set. When show is true, the
         * downtime payload is set if isDowntime is true, and the retry-exceeded payload otherwise.
         */
        fun BaseChatSDKView.updateErrorState(show: Boolean, isDowntime: Boolean) {
            if (show) {
                if (isDowntime) {
                    hideLoader()
                    // The app bar is forced visible so that the downtime header title set just
                    // below can be seen.
                    getAppBarLayout()?.visibility = View.VISIBLE
                    ChatSdkGlobals.requireResourceProvider()
                    setChatHeader(
                        ChatHeaderData(
                            TextData(
                                ChatSdkGlobals.requireApplication().resources.getString(
                                    R.string.chat_sdk_os_downtime_header_title,
                                ),
                            ),
                            null,
                            null,
                            null,
                        ),
                    )
                    val title =
                        ChatSdkGlobals.requireResourceProvider()
                            .getErrorMessage(ChatSdkErrorStates.OS_DOWNTIME)
                    setNoContentData(
                        ChatSDKNoContentViewData(
                            null,
                            title.let { TextData(it) },
                            ChatSdkGlobals.requireResourceProvider()
                                .getErrorDrawable(ChatSdkErrorStates.OS_DOWNTIME),
                            ButtonData().apply {
                                text =
                                    ChatSdkGlobals.requireApplication().resources.getString(
                                        R.string.chat_sdk_os_downtime,
                                    )
                                // This button's styling is fixed, unlike the no-internet button,
                                // which takes the SDK accent color.
                                color = ColorData("white", "500")
                                type = "solid"
                                size = "medium"
                                layoutConfig =
                                    LayoutConfigData(
                                        R.dimen.sushi_spacing_base,
                                    )
                            },
                        ),
                    )
                    showNoContentView()
                } else {
                    setNoContentData(
                        NoContentViewFactory.buildRetryExceededView(),
                    )
                    showNoContentView()
                }
            } else {
                setNoContentData(
                    NoContentViewFactory.buildSomethingWentWrongView(),
                )
                showNoContentView()
            }
        }

        fun BaseChatSDKView.updateRetryScreen(visible: Boolean, isBlocker: Boolean) {
            // A null no-content view compares unequal to any Boolean, so an event is still tracked
            // while the visibility assignment below does nothing.
            if (getNoContentView()?.retryScreenVisibility != visible) {
                // A blocker logs BLOCKER_SCREEN_VISIBLE even when visible is false.
                if (isBlocker) {
                    ChatEventTracker.trackEvent(
                        "BLOCKER_SCREEN_VISIBLE",
                    )
                } else {
                    val eventType =
                        if (visible) "RETRY_SCREEN_VISIBLE" else "RETRY_SCREEN_GONE"
                    // The metadata records whether the refresh button is visible, as a string that
                    // reads "null" when there is no no-content view.
                    ChatEventTracker.trackEventWithMetadata(
                        eventType,
                        hashMapOf(
                            "screen_name" to getPageName(),
                            "retryButtonEnabled" to getNoContentView()?.refreshButtonVisibility.toString(),
                        ),
                    )
                }
            }
            // Visibility is applied on every call, even when no event was tracked.
            getNoContentView()?.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }
}
