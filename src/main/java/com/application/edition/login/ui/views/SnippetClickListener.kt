/*
 * Routes clicks for many unrelated views and screens through one listener, choosing the behaviour
 * by the integer actionType given at construction. Each branch casts target to the one class it
 * expects. It then reads that object's data and interaction at click time, so whatever was bound
 * after the listener was created is what gets reported. The casts use as, so a target of a
 * different class throws ClassCastException on click, and any actionType outside 0 to 14 falls to
 * the payment snippet branch.
 */
package com.application.edition.login.ui.views

import android.view.View
import com.application.zomato.eduikit.billboardsnippets.type5.BillboardSnippetType5View
import com.application.zomato.eduikit.imagetext.type22.ImageTextSnippetType22View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetType14View
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetViewType2
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.view.ExpandableFormSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetType13View
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetType38View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ImageTextSnippetV3Type12View
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1ItemView
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetView
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View

// Click listener shared by several views; actionType selects how the click on target is handled
class SnippetClickListener(val target: Any, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            //CountryView to Listen to country click
            0 -> (target as CountryView).let {
                // Sends whatever setData last stored, which may be null.
                it.interaction?.onCountryClicked(it.country)
            }

            1 -> (target as BillboardSnippetType5View).interaction
                ?.onActionClick(target.snippetData?.pillButton?.clickAction)
            2 ->(target as ImageTextSnippetType22View).let {
                it.interaction?.onActionClicked(
                    it.data?.bottomContainerData?.buttonData?.clickAction,
                    it.data
                )
            }
            3 -> (target as ZStoryFragmentType1).let {
                // Marks the story as paused and stops the progress animation; nothing in this
                // branch resumes it.
                it.isPaused = true
                it.isPlaying = false
                it.progressAnimator?.cancel()
            }
            4 -> (target as AccordionSnippetType14View).toggleExpanded()
            5 -> (target as CrystalSnippetViewType2).let { view ->
                val data = view.snippetData ?: return@let
                view.interaction?.onCrystalSnippetV2Type2Clicked(data.leftButton?.clickAction)
            }
            6 -> (target as ExpandableFormSnippetType1).let { view ->
                val data = view.snippetData
                // A click during the expand or collapse animation returns from onClick entirely,
                // so it is ignored.
                if (data?.isExpandCollapseAnimationInProgress == true) {
                    return
                }

                if (data != null) {
                    // Toggles with null counted as collapsed: null becomes true, true becomes
                    // false, and false becomes true.
                    data.isExpanded = data.isExpanded != true
                }
                // Rebinds the view with the toggled data, then tells the interaction; both steps
                // run even when snippetData is null.
                view.setData(view.snippetData)
                view.interaction?.onExpandableFormSnippetType1Clicked(view.snippetData)
            }
            7 -> (target as InteractiveSnippetType1View).onTailRadioClicked()
            8 -> (target as ImageTextSnippetType13View.SnippetViewHolder).let {
                val data = it.data ?: return@let
                it.interaction?.OnImageTextSnippetClicked13(data)
            }

            9 -> (target as ImageTextSnippetType38View).let {
                it.interaction?.onMenuItemDescriptionExpanded(it.data)
            }
            10 -> (target as ImageTextSnippetV3Type12View).let { // subtitle4
                it.interaction?.onV3ImageTextSnippetType12Subtitle4Expanded(it.data)
            }
            11 -> (target as ImageTimerSnippetType1ItemView).let {
                it.data?.imageData?.clickAction?.let { clickAction ->
                    it.interaction?.onItemClicked(clickAction)
                }
            }
            12 -> (target as TabularSnippetView).let {
                // Reads items at index 1, then index 1 of that row, which is the second cell of
                // the second row; a null anywhere in the chain passes null to the callback.
                it.interaction?.onSingleImageClicked(
                    it.currentData?.items
                        ?.let { items -> ViewUtils3.getListItemOrNull(1, items) }
                        ?.let { row -> ViewUtils3.getListItemOrNull(1, row) }
                        ?.actionItemData
                )
                if (co.touchlab.kermit.h_2.b != null) {
                    // Recomputes the same cell as above and passes it to tracking.
                    AtomicInitConfig.trackEventWithName(
                        it.currentData?.items
                            ?.let { items -> ViewUtils3.getListItemOrNull(1, items) }
                            ?.let { row -> ViewUtils3.getListItemOrNull(1, row) }
                    )
                }
            }
            13 -> ImageVideoPlayerSnippetView.onSnippetClicked(target as ImageVideoPlayerSnippetView)
            // Acts only when target is non-null and the fragment is added, and then only if its
            // activity is neither finishing nor destroyed, so back is never pressed on a torn-down
            // screen.
            14 -> (target as GiftCardCustomisationFragment?)?.let { fragment ->
                if (fragment.isAdded) fragment else null
            }?.let { fragment ->
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    activity.onBackPressed()
                }
            }
            else -> {
                (target as PaymentSnippetType1View).let {
                    // With radio button data, the click checks that radio button instead of
                    // notifying the container callback; only one of the two ever happens.
                    if (it.snippetData?.radioButtonData != null) {
                        it.radioButton.isChecked = true
                    } else {
                        it.interaction?.onPaymentSnippetType1ContainerClicked(it.snippetData)
                    }
                }
            }
        }
    }
}
