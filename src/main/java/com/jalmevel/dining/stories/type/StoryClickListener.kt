/*
 * Sends a click to one of four behaviours selected by clickType and casts ref1 and ref2 to the
 * types each branch expects: a tag tap, a radio row selection, a gift card button, or a story's
 * bottom icon. A caller that passes other types gets a ClassCastException only when the click
 * happens. Any other clickType does nothing. In the first two branches, tracking runs only when
 * h_2.b is non-null.
 */
package com.jalmevel.dining.stories.type

import android.view.HapticFeedbackConstants
import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.sneakpeek.CustomTagData
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.dining.utils.Base360Activity
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.lib.organisms.snippets.textsnippet.type23.TextSnippetType23View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type23.TextSnippetType23View.RadioButtonRowView
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils

// Click handler shared by several screens; clickType selects which one
class StoryClickListener(private val clickType: Int, private val ref1: Any?, private val ref2: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        val tracker = AtomicInitConfig
        when(clickType) {
            1 -> {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                val tagData = ref1 as CustomTagData?
                if (h_2.b != null) tracker.trackEventWithName(tagData)
                // ref2 must be a non-null Base360Activity. ref1 may be null, and then a null click
                // action is passed on.
                val activity = ref2 as Base360Activity
                activity.handleClickActions(tagData?.clickAction)
            }
            2 -> {
                // Marks the tapped row selected and clears the others.
                val row = ref1 as RadioButtonRowView
                if (h_2.b != null) tracker.trackEventWithName(row.radioButtonData)
                val radioButtonData = row.radioButtonData
                val container = ref2 as TextSnippetType23View

                // Each child view is paired with the data item at the same index, so views and
                // data must be in the same order. Children that are not rows, or that have no
                // matching item, are left unchanged.
                for (index in 0 until container.radioButtonsContainer.childCount) {
                    val view = container.radioButtonsContainer.getChildAt(index)

                    if (view is RadioButtonRowView) {
                        val snippetData = getListItemOrNull(
                            index,
                            container.snippetData?.radioButtons
                        )
                        if (snippetData != null) {
                            container.snippetData?.selectedId = radioButtonData?.id
                            // Example: with ids A, B and C and row B tapped, only the second row
                            // ends up checked and marked as the default.
                            val isSelected = snippetData.id == radioButtonData?.id
                            view.radioButtonData?.isDefaultSelected = isSelected
                            view.radioButton.isChecked = isSelected
                        }
                    }
                }
            }
            3 -> {

                // Runs only when the fragment is attached and its activity is neither finishing
                // nor destroyed; otherwise the click is dropped.
                val fragment = ref1 as GiftCardOrderSummaryFragment?
                fragment?.let {
                    (if (it.isAdded) it else null)?.activity?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val clickData = ref2 as ButtonData
                            // With no click action, nothing is dispatched or tracked. A null
                            // source on the fragment throws at the non-null assertion.
                            clickData.clickAction?.let { clickAction ->

                                WalletActionUtils.dispatchAction(
                                    activity,
                                    clickAction,
                                    serviceType = it.source!!,
                                )
                                (if (AtomicContextHolder.config != null) tracker else null)?.trackEventWithName(
                                    clickData
                                )
                            }
                        }
                    }
                }
            }
            // ref1 must be the story fragment and ref2 the bottom container data. The click action
            // of the second right icon, possibly null, goes to the fragment's handler along with
            // its activity.
            0 -> {
                ref1 as EdStoryFragmentType4
                val data= ref2 as ZStoryType4Data.VibesBottomContainerData
                ref1.handleActionItem(
                    data.rightIcon2?.clickAction,
                    ref1.activity
                )
            }
        }
    }
}
