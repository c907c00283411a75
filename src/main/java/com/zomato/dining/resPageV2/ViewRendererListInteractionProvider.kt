/*
 * Routes snippet interactions from a list to a ResPageV2Fragment: every click action goes to the
 * fragment's handleClickAction, and snippet tooltips are shown through TooltipUtils with a
 * callback bound to the same fragment.
 */
package com.zomato.dining.resPageV2

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.utils.TooltipAnimationProvider
import com.zomato.dining.utils.TooltipUtils
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ActionHandlerListener
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.data.interfaces.SnippetInteractionListener
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer

class ViewRendererListInteractionProvider(
    private val fragment: ResPageV2Fragment,
    activity: FragmentActivity,
) : DiningSnippetInteractionProvider(activity = activity) {

    override fun handleClickActionEvent(
        data: ActionItemData?,
        clickHandlerData: SnippetClickHandlerData?,
        actionCallback: ActionCallback?,
        actionListener: ActionHandlerListener?,
        snippetInteractionListener: SnippetInteractionListener?,
        view: View?,
    ) {
        // Only data is forwarded; clickHandlerData, the callbacks, the listener and the view are
        // dropped, and list and the last argument are passed as null.
        fragment.handleClickAction(
            actionItemData = data,
            activity = fragment.activity,
            list = null,
            null,
        )
    }

    override fun showTooltipOnV4Type44Snippet(anchorView: View, tooltipData: ZTooltipDataContainer?) {
        if (tooltipData == null) {
            return
        }

        // Returns without showing anything unless the fragment is added and its activity exists
        // and is neither finishing nor destroyed.
        val safeActivity = fragment.takeIf { it.isAdded }?.activity?.takeIf {
            !it.isFinishing && !it.isDestroyed
        } ?: return

        // A new ResPageV2ActionCallback wrapping the fragment and a new animation provider are
        // created for each tooltip.
        TooltipUtils.showTooltip(
            safeActivity,
            "",
            anchorView,
            tooltipData,
            ResPageV2ActionCallback(fragment),
            TooltipAnimationProvider(),
        )
    }
}
