/*
 * Routes a click from many different snippet views, plus one fragment and an OTP edit text, to the
 * right handling through a single View.OnClickListener class. Whoever creates it passes the click
 * target as clickSource and an integer clickKind. onClick switches on clickKind, casts clickSource
 * to the type that kind expects, and then either reads that object's current data and passes it to
 * its interaction callback, calls one of its methods, or flips its state. Nothing is kept between
 * clicks, so each click sees the data the source holds at that moment.
 */
package com.application.zomato.eduikit.bottomContainer.type1

import android.view.View
import co.touchlab.kermit.h_2
import com.application.edition.commons.aerobar.AerobarActionHandler
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetView
import com.application.zomato.eduikit.imagetext.type23.ImageTextSnippetType23View
import com.application.zomato.eduikit.imagetext.type4.ImageTextSnippetType4View
import com.application.zomato.eduikit.infosnippet.type1.EdInfoSnippetView
import com.application.zomato.eduikit.spotlightsnippet.type5.SpotlightSnippetType5View
import com.application.zomato.eduikit.textsnippet.type2.EdTextSnippetView
import com.application.zomato.eduikit.tooltip.TooltipHelper
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.aerobar.AeroBarRemoveView
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.ui.lib.atom.ZOtpEditText
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetType14View
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxType6Snippet
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetViewType2
import com.zomato.ui.lib.organisms.snippets.form.type1.FormSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetType13View
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ImageTextSnippetType13View as ZV3ImageTextSnippetType13View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ImageTextSnippetType32View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ImageTextV3Type45
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1ItemView
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetType1View
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View

/**
 * clickKind must match the runtime type of clickSource. For example, kind 10 needs an
 * AccordionSnippetType14View, and any other type makes the cast throw ClassCastException.
 */
class SnippetClickDispatcher(
    val clickSource: Any,
    val clickKind: Int
) : View.OnClickListener {
    /**
     * The clicked view argument is only used by kind 9, which forwards it. Every other kind works
     * from clickSource alone.
     */
    override fun onClick(view: View?) {
        when (clickKind) {
            0 -> (clickSource as BottomContainerView).let {
                // Like most branches, this uses a safe call, so a null interaction or null data
                // means the click does nothing.
                it.interaction?.onContainerClicked(it.currentData?.clickAction)
            }
            1 -> (clickSource as EdImageTextSnippetView).let {
                it.interaction?.onRightIconClicked(it.data?.rightIcon?.clickAction)
            }
            2 -> (clickSource as ImageTextSnippetType23View).let {
                it.interaction?.onActionClick(it.data?.clickAction)
            }
            3 -> (clickSource as ImageTextSnippetType4View).let {
                it.interaction?.onActionItemClick(it.snippetData?.clickAction)
            }
            4 -> (clickSource as EdInfoSnippetView).let {
                it.interaction?.onItemAction(it.data?.clickAction)
            }
            5 -> (clickSource as SpotlightSnippetType5View).let {
                it.interaction?.onActionClicked(it.snippetData?.clickAction)
            }
            6 -> (clickSource as EdTextSnippetView).let {
                // If the right icon view is null, nothing happens. Inside this block, it still
                // refers to the text snippet view, and iView is the icon.
                it.rightIconView?.let {iView->
                    val contract = it.interaction as? EdSnippetContract
                    val rightClickAction = it.data?.rightIconData?.clickAction
                    val actionHandler = AerobarActionHandler(it, 3)
                    // Only an action whose actionData is a DTTooltipData takes the tooltip path. A
                    // null action skips the tooltip and is passed to the handler.
                    val data = rightClickAction?.actionData as? DTTooltipData

                    // A tooltip payload is shown next to the icon; any other action goes to the handler
                    if (data != null)
                    TooltipHelper.showTooltip(iView.context,data, iView, interaction = contract)
                    else
                        actionHandler.invoke(rightClickAction)
                }
            }
            7 -> (clickSource as AeroBarRemoveView).let {
                (it.wrapperInteraction)?.onSwipeEnd(null)
            }
            // The nullable cast lets a null source do nothing. The click is also dropped unless
            // the fragment is added and its activity is neither finishing nor destroyed.
            8 -> (clickSource as ZStoryFragmentType2?)?.let {
                (it.takeIf { it.isAdded })?.let { callerFragment ->
                    (callerFragment.activity?.takeIf { !it.isFinishing and !it.isDestroyed })?.let { activity ->
                        it.iconData?.let { item ->
                            it.handleClickAction(
                                item.clickAction,
                                FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                                null
                            )
                            // The icon's action is handled first. Only after that does an action
                            // type of exactly "dismiss" also finish the host activity.
                            val actionData = item.clickAction
                            if (actionData?.actionType == "dismiss")
                                activity.finish()
                        }
                    }
                }
            }
            9 -> (clickSource as ZOtpEditText).let {
                // The length is null only when the text is null. In that case the cursor is not
                // moved and the click is not forwarded.
                val selectionEnd = it.text?.length
                selectionEnd?.let{end ->
                    it.setSelection(end)
                    // The cursor is placed at the end of the text before the edit text's own click
                    // listener runs. With 4 typed digits, the selection goes to index 4.
                    it.clickListener?.onClick(view)
                }
            }
            // These kinds call the view's own method directly and do not read its data here.
            10 -> (clickSource as AccordionSnippetType14View).toggleExpanded()
            11 -> (clickSource as CheckBoxType6Snippet).handleClick()
            12 -> (clickSource as CrystalSnippetViewType2).run {
                // Tracking is only sent once the tracking setup is available
                if (h_2.b != null) {
                    AtomicInitConfig.send(snippetData?.bottomButton)
                }
                // The callback only fires when the bottom button has a non-null click action. The
                // send call above runs regardless, under its own condition.
                snippetData?.bottomButton?.clickAction?.let {
                    interaction?.onCrystalSnippetV2Type2Clicked(it)
                }
            }
            13 -> (clickSource as FormSnippetType1View).submitInput()
            14 -> (clickSource as InteractiveSnippetType1View).onHeadRadioClicked()
            15 -> (clickSource as ImageTextSnippetType13View.SnippetViewHolder).let {
                it.interaction?.OnImageTextSnippet13RightIconClicked(it.data?.topRightIcon?.clickAction)
            }
            16 -> (clickSource as ImageTextSnippetView).let {
                it.interaction?.onType39ItemClicked(it.data)
            }
            17 -> (clickSource as ZV2ImageTextSnippetType19).let {
                it.interaction?.onZV2ImageTextSnippetType19Clicked(it.data, it)
            }
            18 -> (clickSource as V2ImageTextSnippetType60View).run {
                // This uses the same condition as kind 12 before sending the current data.
                if (h_2.b != null) {
                    AtomicInitConfig.send(currentData)
                }
                // currentData must be set when this kind is clicked, because the !! throws on
                // null.
                interaction?.onV2ImageTextSnippetType60Clicked(currentData!!)
            }
            19 -> (clickSource as ZV3ImageTextSnippetType13View).let {
                it.interaction?.onZV3ImageTextSnippetType13Click(it.snippetData?.clickAction)
            }
            20 -> (clickSource as ImageTextSnippetType32View).let {
                // If there is a click action, the click goes to the action callback. Otherwise the
                // same tap is treated as a stepper increase for that snippet.
                if (it.snippetData?.clickAction != null) {
                    it.interaction?.onV3ImageTextSnippetType32Click(it.snippetData?.clickAction,it.snippetData)
                } else {
                    it.interaction?.onV3ImageTextSnippetType32StepperIncrease(it.snippetData)
                }
            }
            21 -> (clickSource as ImageTextV3Type45).let {
                it.listener?.onV3ImageTextSnippetType45Subtitle3Expanded(it.data)
            }
            22 -> (clickSource as ImageTimerSnippetType1ItemView).run {
                // Nothing is called unless the data has a tag with a non-null click action. The
                // tag's action and the data are passed together.
                data?.takeIf { it.tag?.clickAction != null }?.let {
                    interaction?.onItemActionButtonClicked(data?.tag?.clickAction!!, it)
                }
                Unit
            }
            23 -> (clickSource as MultilineTextSnippetType1View).let {
                it.interaction?.onMultilineTextSnippet1Clicked(it.currentData)
            }
            // Each click toggles the checkbox. For example, unchecked becomes checked, and a
            // second click unchecks it.
            24 -> (clickSource as TipsSnippetType3View).run { checkBox.isChecked = !checkBox.isChecked; Unit }
            else -> (clickSource as PaymentSnippetType1View).let {
                // A right button with a click action takes precedence. Without one, the click
                // counts as a click on the whole container.
                if (it.snippetData?.rightButtonData?.clickAction != null) {
                    it.interaction?.onPaymentSnippetType1ButtonClicked(it.snippetData?.rightButtonData)
                } else {
                    it.interaction?.onPaymentSnippetType1ContainerClicked(it.snippetData)
                }
            }
        }
        Unit
    }
}
