/*
 * Extends WebView so that one ScrollListener, set through setOnScrollChangedCallback, gets the new
 * scroll offsets after the base class handles each scroll change.
 */
package com.zomato.android.zcommons.webview.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.zomato.android.zcommons.scrollView.ScrollListener

/**
 * A web view that tells one listener its new scroll position each time the page scrolls.
 */
open class ObservableWebView : WebView {

    private var onScrollChangedCallback: ScrollListener? = null

    /**
     * The constructors require a non-null context: each one applies !!, so passing null throws.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    fun setOnScrollChangedCallback(callback: ScrollListener?) {
        onScrollChangedCallback = callback
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the new left and top offsets are passed on; the old ones are not.
        onScrollChangedCallback?.onScrollPositionChanged(l, t)
    }
}
