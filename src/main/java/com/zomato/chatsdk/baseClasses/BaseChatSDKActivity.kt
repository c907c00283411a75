/*
 * Base chat activity that implements the BaseChatSDKView callbacks by forwarding loader, error and
 * retry changes to ChatViewHelpers extensions and to a no-content view, which subclasses assign
 * along with the app bar and toolbar. Header data is mapped through ChatDataMappers and bound to a
 * lazily created header view holder. updateHeaderVisibility keeps the last visibility so that
 * applyHeaderVisibility logs an event only when it changes, and the subclass's shouldShowHeader
 * can still force the header hidden.
 */
package com.zomato.chatsdk.baseClasses

import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.updateRetryScreen
import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.updateErrorState
import com.zomato.chatsdk.baseClasses.BaseChatSDKView.ChatViewHelpers.updateLoaderState
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.application.edition.commons.gallery.ui.GalleryLazyAction
import com.google.android.material.appbar.AppBarLayout
import com.zomato.chatsdk.chatcorekit.network.response.ChatHeaderData
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.curator.ChatDataMappers
import java.lang.ref.WeakReference

abstract class BaseChatSDKActivity : BaseAppCompactActivity(),
    ChatHeaderViewHolder.ChatHeaderListener, BaseChatSDKView {

    companion object {
        const val defaultRetryLimit: Int = 0
    }

    @JvmField
    var appBar: AppBarLayout? = null
    @JvmField
    var toolbar: Toolbar? = null
    @JvmField
    var noContentView: ChatSDKNoContentView? = null
    @Suppress("UNCHECKED_CAST")
    val headerViewHolder: ChatHeaderViewHolder by lazy(GalleryLazyAction(this, 9) as () -> ChatHeaderViewHolder)

    /**
     * Last value passed to updateHeaderVisibility; it serves as the previous state for change
     * detection.
     */
    @JvmField
    var headerVisible = false

    @JvmField
    var retryCount: Int = 0
    @JvmField
    var retryPending = false

    abstract fun shouldShowHeader(): Boolean

    open fun getActivityScreenName(): String? = null
    override fun getPageId(): String = "BaseChatSDKActivity"

    override fun onViewAction(actionItemData: Any?, view: WeakReference<View?>?) {
    }

    fun incrementRetryCount() {
        retryCount++
    }

    /**
     * Counts calls to both incrementRetryCount and clearErrorState, each adding one.
     */
    override fun getRetryCount(): Int = retryCount

    /** handleError clears the error once per failure; each one counts as a retry. */
    override fun clearErrorState() {
        retryCount++
    }

    override fun onBackClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Reports false when no no-content view has been assigned.
     */
    override fun isLoaderVisible(): Boolean = noContentView?.progressBarVisibility ?: false

    override fun setLoaderVisible(visible: Boolean) {
        noContentView?.progressBarVisibility = visible
    }

    open fun showLoadingState() {
        // Shows the no-content view and hides the app bar before turning the loader on, so the
        // loading state replaces the page header.
        noContentView?.visibility = View.VISIBLE
        appBar?.visibility = View.GONE
        updateLoaderState(true)
    }

    override fun hideLoader() {
        // This marks a retry as pending and hides the loader; the no-content view stays for the
        // downtime screen that is shown next.
        retryPending = true
        updateLoaderState(false)
    }

    override fun showRetryButton(showRetry: Boolean, showError: Boolean) {
        updateErrorState(showRetry, showError)
    }

    override fun setLoading(loading: Boolean, cancellable: Boolean) {
        updateRetryScreen(loading, cancellable)
    }

    override fun showNoContentView() {
        // Only turns the loader off; the visibility of the no-content view itself is not changed
        // here.
        updateLoaderState(false)
    }

    override fun setNoContentData(retryLayoutData: ChatSDKNoContentViewData) {
        noContentView?.setData(retryLayoutData)
    }

    override fun getNoContentView(): ChatSDKNoContentView? = noContentView

    override fun getAppBarLayout(): AppBarLayout? = appBar

    override fun setChatHeader(headerData: ChatHeaderData) {
        // Same mapping and bind as updateChatHeader; both go through buildChatHeaderType1.
        headerViewHolder.bind(ChatDataMappers.buildChatHeaderType1(headerData))
    }

    fun updateChatHeader(chatHeaderData: ChatHeaderData) {
        headerViewHolder.bind(ChatDataMappers.buildChatHeaderType1(chatHeaderData))
    }

    abstract fun onContentReload()

    fun updateHeaderVisibility(headerVisible: Boolean) {
        // The field still holds the old value during this call and is updated afterwards.
        // Assigning it first would make the previous and new values equal, and no event would ever
        // be logged. For example, false to true logs ACTIVITY_HEADER_VISIBLE once, while true to
        // true logs nothing.
        applyHeaderVisibility(
            headerVisible = headerVisible,
            previousHeaderVisible = this.headerVisible,
            headerView = getAppBarLayout(),
            shownEventName = "ACTIVITY_HEADER_VISIBLE",
            hiddenEventName = "ACTIVITY_HEADER_GONE",
            metadata = hashMapOf("screen_name" to getPageName())
        )
        this@BaseChatSDKActivity.headerVisible = headerVisible
    }

    fun applyHeaderVisibility(
        headerVisible: Boolean,
        previousHeaderVisible: Boolean,
        headerView: View?,
        shownEventName: String,
        hiddenEventName: String,
        metadata: HashMap<String, String>?,
    ) {
        // The event is logged only on a change and before the shouldShowHeader check, so a change
        // is reported even when the header ends up hidden.
        if (previousHeaderVisible != headerVisible) ChatEventTracker.trackEventWithMetadata(
            if (headerVisible) shownEventName else hiddenEventName, metadata
        )
        headerView?.visibility = if (headerVisible) View.VISIBLE else View.GONE
        // A false shouldShowHeader overrides the requested value and leaves the view GONE.
        if (!shouldShowHeader()) {
            headerView?.visibility = View.GONE
            return
        }
    }
}
