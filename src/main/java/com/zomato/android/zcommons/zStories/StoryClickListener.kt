/*
 * Routes taps from several unrelated story and snippet views through one listener, where the
 * integer kind picks the branch and target and payload are cast to the types that branch expects.
 * Kind 0 runs a story top container's click action and tracks the tap, 1 shows a tag image on a
 * maps fragment, 2 forwards an info-rail click and plays haptic feedback, 3 toggles a text
 * snippet's expanded state and redraws it, and any other value forwards an action to a tag view
 * holder's listener. In branches 0 to 3, a target or payload of another type makes the as? casts
 * yield null, so that branch's calls are skipped.
 */
package com.zomato.android.zcommons.zStories

import android.view.HapticFeedbackConstants
import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.GoOutTrackingProvider
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.android.zcommons.zStories.data.ZStoriesTopContainer
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetType6View
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SingleTagViewHolder

class StoryClickListener(val kind: Int, val target: Any?, val payload: Any?): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val fragment = target as? ZStoryFragmentType4
                // The click action runs only while the fragment is attached and its activity is
                // neither finishing nor destroyed; the tracking below runs either way, with null
                // data if target was not a ZStoryFragmentType4.
                fragment?.takeIf { it.isAdded }?.let { fr ->
                    fr.activity?.takeIf { it.isFinishing.not() and it.isDestroyed.not()}?.let { context ->
                        h_2.b?.let { handler ->
                            ClickActionDispatch.handleClickAction(handler, (payload as? ZStoriesTopContainer)?.clickAction, context)
                        }
                    }
                }

                if (AtomicUiKit.initConfig != null) {
                    GoOutTrackingProvider.trackEvent(BaseTrackingData.getTrackingList(fragment?.storyData?.trackingDataList), "tap", null)
                }
                if (AtomicUiKit.initConfig != null) {
                    GoOutTrackingProvider.trackImpression(fragment?.storyData?.bottomContainer)
                }
            }
            1 -> {
                (target as? DiningMapsFragment)?.showTag2Image(payload as? ImageData)
            }
            2 -> {
                val infoRail2Type3Data = target as? InfoRailType4Data
                val infoRail2Type3View = payload as? InfoRailType4View
                infoRail2Type3Data?.let {
                    it.clickAction?.let {clickAction->
                        infoRail2Type3View?.interaction?.onInfoRailType4Clicked(clickAction)
                    }
                }
                // Haptic feedback is enabled on the clicked view only when the rail's current data
                // asks for it; without an info-rail view, the view's existing setting decides
                // whether the call below has any effect.
                infoRail2Type3View?.let {
                    v?.isHapticFeedbackEnabled = it.currentData?.shouldPerformHapticFeedback == true
                }
                v?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
            3 -> {
                val t6view = payload as? MultiLineTextSnippetType6View
                val data = target as? MultiLineTextSnippetDataType6

                if (h_2.b != null) {
                    GoOutTrackingProvider.trackImpression(data?.midContainer?.endIcon)
                }

                // Flips the expanded flag: a current value of 0 becomes 1, and any other value,
                // for example 2, becomes 0. A null flag is left as it is, and the view is redrawn
                // anyway.
                data?.midContainer?.isExpanded?.let {
                    data.midContainer?.isExpanded = if(it.toInt() == 0) 1 else 0
                }
                t6view?.configureExpandView(data,true)
            }
            else -> {
                // Fallback for every kind other than 0 to 3.
                val holder = target as? SingleTagViewHolder
                val clickAction = payload as ActionItemData?
                holder?.listener?.onSingleTagItemClicked(clickAction)
            }
        }
    }
}
