/*
 * Handles clicks for many unrelated views, fragments, holders and one activity through a single
 * View.OnClickListener class. The kind given at construction picks a branch, which casts target to
 * the type that branch expects and forwards the click. Most branches pass that object's current
 * data, or the click action inside it, to its interaction, listener, controller or config. Safe
 * calls turn a missing interaction or data into a silent no-op. Some branches first check data:
 * one toggles selection and rebinds, and one picks which switch item to send.
 */
package com.application.edition.commons.bottomsheet.rewards

import android.app.Activity
import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.footer.snippet.type2.FooterSnippetType22
import com.application.zomato.eduikit.imagetext.type46.ImageTextSnippetType46View
import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProvider
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.android.zmediakit.photos.photos.view.MediaPreviewFragment
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownSnippet
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetViewType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetType59View
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View
import com.zomato.ui.lib.utils.TooltipView
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

/**
 * The kind and target must be created as a matching pair, because each branch casts target
 * unchecked; a mismatch throws ClassCastException only when the view is clicked.
 */
class RewardSheetClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as DTRewardDetailBottomSheet).activity?.onBackPressed()
            1 -> {
                val footer = target as FooterSnippetType22
                footer.interaction?.onPrimaryClick(footer.snippetData?.primaryButton?.clickAction)
            }
            2 -> {
                val snippetView = target as ImageTextSnippetType46View
                snippetView.interaction?.onPrimaryAction(snippetView.snippetData?.clickAction)
            }
            4 -> {
                val fragment = target as ZStoryFragmentType5
                fragment.storyCallback?.trackImpression(fragment.storyData)
            }
            // The cast is soft, so a fragment that is detached or hosted outside an Activity does
            // nothing on click.
            5 -> ((target as MediaPreviewFragment).activity as? Activity)?.onBackPressed()
            6 -> (target as ChatHeaderViewHolder).listener?.onHeaderClicked()
            7 -> {
                val tooltip = target as TooltipSnippetType3
                tooltip.interaction?.onTooltipSnippetType3Clicked(tooltip.currentData)
            }
            8 -> {
                val accordionView = target as AccordionSnippetType8View
                // Button tracking runs only when h_2.b is non-null, and always before the
                // interaction callback, so tracking never depends on what the callback does.
                if (h_2.b != null) {
                    AtomicTrackingProvider.trackButtonClick(accordionView.currentData?.rightButton)
                }
                accordionView.interaction?.onAccordion8RightButtonClicked(accordionView.currentData?.rightButton?.clickAction)
            }
            9 -> (target as DropdownSnippet).controller?.onEndIconClicked()
            10 -> {
                val holder = target as HeaderSnippetHolder
                holder.interaction?.onHeaderSnippetType9BottomContainerRightButtonClicked(holder.currentData?.bottomContainer?.rightButton)
            }
            11 -> CarouselGalleryView.onGalleryClicked(target as CarouselGalleryView)
            12 -> {
                // Feedback is enabled on the clicked view first so performHapticFeedback is not
                // skipped for that view.
                view.isHapticFeedbackEnabled = true
                view.performHapticFeedback(6)
                val snippetView = target as V2ImageTextSnippetViewType38
                val data = snippetView.currentData
                if (data != null) {
                    // Toggles selection and treats null as unselected: null or false becomes true,
                    // and true becomes false.
                    data.isSelected = data.isSelected != true
                }
                // Rebinds with the toggled data so the view shows the new state before config is
                // told. Config then gets the same updated object.
                snippetView.setData(snippetView.currentData)
                snippetView.config?.onV2ImageTextSnippetType38ItemClicked(snippetView.currentData)
            }
            13 -> (target as ZV3ImageTextSnippetType57).let { v ->
                // As the view's own tap: a click action, when present, goes in place of the data.
                if (v.currentData?.clickAction != null) v.interaction?.onZV3ImageTextSnippetType57Click(v.currentData?.clickAction)
                else v.interaction?.onZV3ImageTextSnippetType57Click(v.currentData)
            }
            14 -> {
                val snippetView = target as V3ImageTextSnippetType34View
                val items = snippetView.currentData?.switchData?.items
                // The switch acts only with exactly two items. For [applied, not applied], the
                // second item is sent with the snippet id. If both are applied, the method returns
                // without a callback.
                if (items != null && items.size == 2) {
                    // The first item that is not applied yet is the one to switch to
                    val item = snippetView.currentData?.switchData?.items?.firstOrNull { it.isApplied != true } ?: return
                    snippetView.interaction?.onV3ImageTextSnippetType34SwitchItemClicked(item, snippetView.currentData?.id)
                }
            }
            15 -> {
                val snippetView = target as V3ImageTextSnippetType59View
                snippetView.interaction?.onZV3ImageTextSnippetType59BottomButtonClicked(snippetView.snippetData)
            }
            16 -> InfoRailType8View.onRailClicked(target as InfoRailType8View)
            17 -> {
                val card = target as ResCardType12View
                val clickAction = card.cardData?.subtitleButtonData?.clickAction
                // With no subtitle button click action, the tap is ignored rather than forwarded
                // as null.
                if (clickAction != null) {
                    card.interaction?.onZV2ResType12SubtitleClicked(clickAction)
                }
            }
            18 -> {
                // Nothing to do for the transaction top image view
            }
            19 -> (target as TooltipView).interaction?.onTooltipClicked()
            20 -> {
                val vh = target as TitleVH
                val data = vh.currentData
                // The button click is only handled when the holder has bound data.
                if (data != null) {
                    vh.handleButtonClick(data)
                }
            }
            else -> {
                (target as TopUpWalletActivity).viewModel.mutableAddMoneyEnabled.setValue(true)
            }
        }
    }
}
