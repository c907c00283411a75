package com.application.zomato.eduikit.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.custom.collapsingtoolbar.CollapseProgressHandler
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class SingleTabSnippetLayout(
    context: Context,
    attrs: AttributeSet? = null,
) : SingleSnippetLayout(context, attrs), CollapseProgressHandler {

    /**
     * Delegates to the hosted view when it handles collapse. Otherwise reads give 0 and writes are
     * dropped.
     */
    override var collapseProgress: Float
        get() = (view as? CollapseProgressHandler)?.collapseProgress ?: 0f
        set(value) { (view as? CollapseProgressHandler)?.collapseProgress = value }

    /**
     * Replaces the base touch setup with nothing, so no handler gets attached.
     */
    override fun setTouchHandler(view: View) {
        // Do nothing
    }

    override fun calculateOffset(progress: Float) = (view as? CollapseProgressHandler)?.calculateOffset(progress) ?: 0
    /**
     * Null when the hosted view isn't a TabSelectionHost.
     */
    fun getSelectedTabPosition(): Int? = (view as? TabSelectionHost)?.getSelectedTabPos()

    val syncInvoker = SyncConditionalInvoker()
    override fun <ITEM : UniversalRvData> View.bindItem(data: ITEM) {
    }
}
