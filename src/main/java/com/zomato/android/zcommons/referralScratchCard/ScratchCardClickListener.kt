/*
 * Routes a view click to a handler chosen by clickType, casting host and clickData to the types
 * that branch expects. Type 0 resolves an ActionItemData through the click action handler looked
 * up for the activity's current tag. Type 1 passes an ImageData's click action to the fragment.
 * Any other type forwards an IconData's action to the snippet's interaction and may send a
 * tracking event. A host or data of the wrong type throws ClassCastException when the click
 * happens.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.getClickActionHandler
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetViewType2
import java.io.Serializable

// clickType picks the host: 0 scratch card detail activity, 1 res page fragment, otherwise a crystal snippet view
class ScratchCardClickListener(val host: Any, val clickData: Serializable, val clickType: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(clickType) {
            // If no handler is registered for currentTag, the ?. call skips the click.
            0-> {
                (host as ReferralScratchCardDetailActivity).currentTag.let { tag ->
                    (getClickActionHandler(tag))?.handleClickAction(
                        clickData as ActionItemData,
                        host,
                        flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                    )
                }
            }
            1-> {
                (host as ResPageV2Fragment).handleClickAction((clickData as ImageData).clickAction, host.activity, null,  null)
            }
            else -> {
                // When the icon has no click action, the snippet's own clickAction is sent
                // instead; a null icon action with snippet action X sends X.
                if((host as CrystalSnippetViewType2).interaction != null){
                    host.interaction?.onCrystalSnippetV2Type2RightIconClick(
                        (clickData as IconData).clickAction ?: host.snippetData?.clickAction
                    )
                }

                (clickData as IconData).let {
                    // Tracking runs only when the icon does not disable click tracking and the
                    // second check also passes, even if there was no interaction to notify.
                    if (!it.disableClickTracking() && co.touchlab.kermit.h_2.b != null) {
                        AtomicInitConfig.trackingProvider.trackEvent(it)
                    }
                }
            }

        }
    }

}
