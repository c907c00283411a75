/*
 * Forwards collapse progress, offset and tab position to the single hosted snippet view when it
 * implements CollapseProgressHandler or TabSelectionHost, returning 0, or null for the tab
 * position, when it does not.
 */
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
     * The progress reads as 0 when no hosted view handles collapse, so it counts as fully expanded
     * rather than unknown.
     */
    override fun getCollapseProgress(): Float =
        (getView() as? CollapseProgressHandler)?.getCollapseProgress() ?: 0f

    override fun setCollapseProgress(progress: Float) {
        (getView() as? CollapseProgressHandler)?.setCollapseProgress(progress)
    }

    override fun setTouchHandler(view: View?) {
        // Do nothing
    }

    override fun calculateOffset(progress: Float) = (getView() as? CollapseProgressHandler)?.calculateOffset(progress) ?: 0
    /**
     * Null means the hosted view has no tabs, as distinct from a selected position of 0.
     */
    fun getSelectedTabPosition(): Int? = (getView() as? TabSelectionHost)?.getSelectedTabPos()

    val syncInvoker = SyncConditionalInvoker()
    fun <ITEM : UniversalRvData> View.bindItem(data: ITEM) {
    }
}
