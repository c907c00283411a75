/*
 * Routes clicks from many unrelated views through one View.OnClickListener, with the integer type
 * choosing which class target is cast to and which callback receives the click. Each branch reads
 * the click data from target itself when the click happens, so the latest bound data is sent. The
 * casts are unchecked, so a type that does not match the class of target throws ClassCastException
 * on the first click. Any type outside 0 to 14 falls through to the ErrorCell branch.
 */
package com.application.zomato.eduikit.container.type1

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetType1
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.zomato.ui.lib.molecules.CustomTipView
import com.zomato.ui.lib.organisms.snippets.calculation.CalculationSnippet
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadView
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType2View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.ImageTextSnippetType18View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ImageTextSnippetType72View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.V3ImageTextSnippetType82View as ImageTextSnippetType82View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.ImageTextSnippetType16View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.utils.rv.ErrorCell

/**
 * Click listener shared by several views; [type] selects how a click on [target] is handled.
 */
class ContainerClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // ContainerSnippetType1 registers type 0 on its right bottom button, so this forwards
            // that button's click action; a missing interaction or missing data skips the call.
            0 -> (target as ContainerSnippetType1).let {
                it.interaction?.onBottomButtonClick(it.data?.rightBottomButtonData?.clickAction)
            }

            1 -> (target as EdNavigationHeaderSnippetType1).let {
                it.interaction?.onTagAction(it.data?.rightContainer?.clickAction)
            }

            2 -> (target as MDPFragment).let {
                it.handleAction(it.viewModel.pillButtonData.value?.clickAction)
            }

            3 -> (target as CustomTipView).let {
                it.listener?.onPillClicked(it.tipPillData)
            }

            4 -> (target as CalculationSnippet).let {
                it.listener?.onCalculationItemClick(it.data)
            }

            5 -> (target as MastHeadView<*>).let {
                // Unlike the other branches, this one hands the view to a static dispatcher on
                // MastHeadView instead of calling a listener held by the view.
                MastHeadView.dispatchTopRightClick(it)
            }

            6 -> (target as SnippetHeaderType2View).let {
                it.listener?.onHeaderType2RightButtonClicked(it.data)
            }

            7 -> (target as ImageTextSnippetType18View).let {
                it.listener?.onZV2ImageTextSnippetType18Clicked(it.data)
                // The tracking call runs after the listener has been notified, and only when h_2.b
                // is non-null.
                if (h_2.b != null) {
                    AtomicInitConfig.trackClick(it.data)
                }
            }

            8 -> (target as ZV2ImageTextSnippetType40).let {
                it.interaction?.onZV2ImageTextSnippetType40ButtonClicked(it.snippetData?.bottomContainer?.button2Data?.clickAction, it.snippetData?.bottomContainer?.button2Data)
            }

            9 -> (target as ImageTextSnippetType72View).let {
                // This flips the checkbox, treating a missing checked state as unchecked, so false
                // becomes true. The new state is then copied into snippetData before the callback
                // reads it.
                it.checkBox?.isChecked = !(it.checkBox?.isChecked ?: false)
                it.snippetData?.checkbox?.isChecked = it.checkBox?.isChecked
                // If snippetData is null, onClick returns here, so neither the callback nor the
                // tracking below runs.
                it.interaction?.onV2Type72CheckBoxOrSnippetClicked(it.snippetData ?: return)
                if (h_2.b != null) {
                    AtomicInitConfig.trackClick(it.snippetData)
                }
            }

            10 -> (target as ImageTextSnippetType82View).let {
                it.listener?.onV3ImageTextSnippetType82RightTagClicked(it.rightTagData)
            }

            11 -> (target as ImageTextSnippetType16View).let {
                it.interaction?.onV4ImageTextSnippetType16Click(it.snippetData)
            }

            12 -> (target as ResCardType12View).let {
                // A click is ignored when the top container has no click action.
                it.cardData?.topContainerData?.clickAction?.let { action ->
                    it.interaction?.onZV2ResType12TopContainerClicked(action)
                }
            }

            // The call is made only when interaction implements ZV2RestaurantCardType17Listener.
            // It passes the card together with both its primary and secondary actions.
            13 -> (target as ZV2RestaurantCardType17).let {
                (it.interaction as? ZV2RestaurantCardType17.ZV2RestaurantCardType17Listener)?.onRestaurantClick(it.cardData, it.cardData?.clickAction, it.cardData?.secondaryClickAction)
            }

            14 -> (target as SnackbarSnippetType3).let {
                // If the button has no click action, onClick returns without notifying the
                // interaction.
                it.interaction?.onAction(it.currentData?.button?.clickAction ?: return)
            }

            else -> (target as ErrorCell).let {
                // Both non-null assertions throw NullPointerException when errorRvData or its
                // button is null.
                it.listener?.onErrorButtonClicked(it.errorRvData!!.errorData.button!!)
            }
        }
    }
}
