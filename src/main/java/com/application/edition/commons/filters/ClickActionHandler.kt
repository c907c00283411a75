/*
 * Routes one click to one of many snippet views, fragments or sheets, picked by an integer kind
 * fixed at construction. Each branch casts the stored target to its own type and calls that
 * target's callback, sometimes after first updating the target's data. The listener itself keeps
 * no state beyond the target and kind pair, so each instance serves exactly one target. The pair
 * must match, because the cast happens on every click.
 */
package com.application.edition.commons.filters

import android.view.View
import com.application.zomato.eduikit.mediasnippet.type3.MediaSnippetType3View
import com.application.zomato.eduikit.tabsnippet.type1.TabSnippetItemView
import com.application.zomato.eduikit.textsnippet.type7.TextSnippetType7View
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaHolder
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageBubbleSnippet
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17View
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetType6View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetType32View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type11.V4ImageTextSnippetType11View
import com.zomato.ui.lib.organisms.snippets.inforail.type19.RatingContainerView
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetType3View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.RescardV2Type11Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetView
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragmentV2

/**
 * The target must be of the type that the kind's branch casts to. A mismatch throws
 * ClassCastException at click time, not when the listener is built.
 */
class ClickActionHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> with(target as ModalFilterBottomSheet) {
                handleButtonClick()
            }
            1 -> with(target as MediaSnippetType3View) {
                rightToggleIcon.onToggleClick()
            }
            2 -> with(target as TabSnippetItemView) {
                interaction.onTabSelected(data)
            }
            3 -> with(target as TextSnippetType7View) {
                interaction?.onActionClick(data?.buttonData?.clickAction)
            }
            4 -> with(target as ChatMediaHolder) {
                handleClick()
            }
            5 -> with(target as ZiaImageBubbleSnippet) {
                // The first let marks the bubble data for download and rebinds the image. The
                // second let then reports a stop click with that same, now updated, data.
                bubbleData3?.let { data ->
                    data.shouldDownload = true
                    bindImage(data)
                }
                bubbleData3?.let { data ->
                    interaction?.onStopClick(data)
                }
            }
            6 -> with(target as ZPhotoFragment) {
                // Moves the pager back by one page from currentIndex, with animation.
                binding?.viewPager?.setCurrentItem((currentIndex ?: 0) - 1, true)
            }
            7 -> with(target as AccordionSnippetType17View) {
                snippetData?.let { interaction?.onZAccordionSnippetType17ContainerClicked(it) }
            }
            8 -> with(target as ImageTextSnippetType6View) {
                listener?.onImageTextType6Click(data)
            }
            9 -> with(target as V2ImageTextSnippetType32View) {
                // A null snippetData or a null flag fails this check, so nothing happens. A click
                // only acts while no loader is shown, which stops repeat taps while one is
                // running.
                if (snippetData?.isShowingActionProgressBar == false) {

                    snippetData?.let {
                        // The flag becomes true only when showLoaderOnButtonClick is true and the
                        // button has action data. For example, if actionData is null, the flag
                        // stays false and no loader appears.
                        it.isShowingActionProgressBar = it.showLoaderOnButtonClick == true && snippetData?.button?.clickAction?.actionData != null && snippetData?.isShowingActionProgressBar == false
                    }

                    // The loader flag is set before the interaction call, so the callback sees it; as
                    // the view's own button click, the tapped view goes along.
                    interaction?.onButtonClick(snippetData, view)

                    // If snippetData is null by this point, the elvis falls back to true and the
                    // progress view is shown. Otherwise visibility follows the flag set above.
                    if (snippetData?.isShowingActionProgressBar ?: true) progress.visibility = View.VISIBLE else progress.visibility = View.GONE
                }
            }

            10 -> with(target as V2ImageTextSnippetType68View) {
                val id = currentData?.parentId
                // A null or blank parentId reads the global default instead of the per-snippet
                // preference.
                val isPresent = if (!id.isNullOrBlank()) VideoPreferences.isAutoplayEnabled(
                    currentData?.parentId!!
                ) else
                                    VideoPreferences.defaultAutoplay


                // The new sound state is the inverse of the stored autoplay value. For example, if
                // autoplay is true, currentState is false, and false is what gets applied, stored
                // and passed as isMuted.
                val currentState = !isPresent
                setSoundState(currentState)

                // Only a null id skips the store. A blank but non-null parentId is still written
                // as a map key, even though it was read from the default.
                currentData?.parentId?.let { id1 ->
                    VideoPreferences.snippetAutoplay[id1] = currentState
                }
                listener?.onMuteButtonClicked(
                    data = currentData,
                    isMuted = currentState
                )

            }
            11 -> with(target as V4ImageTextSnippetType11View) {
                listener?.onV4ImageTextSnippetType11Clicked(data?.clickAction)
            }
            12 -> with(target as RatingContainerView) {
                listener?.onZInfoRailType19RatingItemClicked(ratingItem?.clickAction)
            }
            13 -> with(target as MultilineTextSnippetType3View) {
                listener?.onMultilineTextSnippetType3ButtonClicked(data)
            }
            14 -> with(target as RescardV2Type11Snippet) {
                toggleExpandableContainer()
            }
            15 -> with(target as ResCardV2Type16Holder) {
                cardData?.let { resCardData ->
                    interaction?.onZV2ResType16InfoContainerClicked(
                        resCardData.infoContainerData?.clickAction
                    )
                }
            }

            16 -> with(target as ToggleSnippetView) {
                interaction?.onToggleSnippetTittleClicked(
                    snippetData?.titleData?.suffixIcon?.clickAction
                )
            }

            17 -> with(target as ZVideoSelectiveControlsType1) {
                viewModel?.onSoundToggled()
            }

            else -> with(target as GiftCardClaimFragmentV2) {
                viewModel.resolveActionItem(actionButton?.button?.currentData?.clickAction)
            }
        }
    }
}
