/*
 * Connects info rail type 4 callbacks to a type 16 card. Only a tap on the rail itself does
 * anything: it passes the container to ViewUtils2.runWithView, along with an
 * IndexedSecondaryInvoker built from the rail data and 11, and a ReviewActionClickListener built
 * from 3, the card and the rail data. The right-icon and toggle callbacks ignore their arguments
 * and return Unit.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.view.View
import android.widget.FrameLayout
import com.application.zomato.eduikit.footer.snippet.type2.IndexedSecondaryInvoker
import com.jalmevel.dining.reviews.utils.ReviewActionClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View.InfoRailType4Interaction

class InfoRailType4ClickHandler(
    val container: FrameLayout,
    val infoRailData: InfoRailType4Data,
    val card: ResCardV2Type16Holder
) : InfoRailType4Interaction {
    override fun onInfoRailType4RightIconClicked(data: ActionItemData?) = Unit
    override fun onToggleInteracted(
        data: ToggleButtonData?,
        sourceId: String,
        view: View?
    ) = Unit
    /**
     * The tapped actionItemData is not used; the action depends only on the container, rail data
     * and card given to the constructor.
     */
    override fun onInfoRailType4Clicked(actionItemData: ActionItemData) {
        ViewUtils2.runWithView(
            container,
            IndexedSecondaryInvoker(infoRailData, 11),
            ReviewActionClickListener(3, card, infoRailData)
        )
    }
}
