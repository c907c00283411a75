/*
 * Dispatches one click to one of many snippet views, view holders, fragments and activities,
 * choosing the action by an integer code fixed when the listener is built. Each branch casts the
 * stored target to the class that code expects, then reads that target's data and forwards a click
 * action to its interaction or listener callback. Some branches also change the target's view
 * state: they expand or collapse an image-text card, toggle an accordion, scroll a list back to
 * the top or finish an activity. The target and the code must match, since nothing is checked
 * before the casts.
 */
package com.application.zomato.eduikit.billboardsnippets.type1

import android.animation.ObjectAnimator
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.n
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetType21View
import com.application.zomato.eduikit.imagetext.type7.EdImageTextSnippetViewHolder
import com.application.zomato.eduikit.imagetext.type7.ImageTextType7ReverseSizeUpdater
import com.application.zomato.eduikit.imagetext.type7.ImageTextType7SizeUpdater
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.intOrZero
import com.application.zomato.eduikit.utils.playAnimation
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.jalmevel.dining.reviews.snippets.galleryitemsnippet.GalleryItemViewHolder
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.chatsdk.activities.fragments.VideoPreviewFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.dining.sneakpeek.SneakPeakActivity
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.radiobutton.type5.RadioButton5View
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.RecyclerViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetType10View
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Snippet
import com.zomato.ui.lib.organisms.snippets.filters.type7.FiltersType7ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.TagType6ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetType33View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.ImageTextSnippetViewType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2Type57ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2Type82ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetType77View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type44.V4ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2ResCard15View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2Type3ResCardSnippet
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerSnippetType6
import com.zomato.ui.lib.utils.ViewClickUtils
import ticketnew.android.ui.R

/**
 * Binds one target object to one integer code; the same listener class serves every snippet listed
 * in onClick. A code that does not match the target's class makes onClick throw
 * ClassCastException. Any code outside 0 to 24 falls through to the TimerSnippetType6 branch.
 */
class SnippetClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only one branch runs per click, and the code in type alone picks it; the clicked view is
        // used only by branches that give haptic feedback.
        when(type) {
            // Forwards the billboard's subtitle click action; if there is no interaction, or no
            // snippet data, the call is skipped or passes a null action.
            0 -> {
                (target as BillboardSnippetView).let { billboardSnippetView ->
                    billboardSnippetView.interaction?.onSubtitleClick(billboardSnippetView.snippetData?.subtitleClickAction)
                }
            }
            // Sends the current data's click action to the secondary-action callback; with no
            // current data the action passed is null.
            1 -> {
                (target as DTImageTextSnippetType21View).let { dtImageTextSnippetType21View ->
                    dtImageTextSnippetType21View.interaction.onSecondAction(dtImageTextSnippetType21View.currentData?.clickAction)
                }
            }
            // The primary action fires on every click. Expanding or collapsing happens only when
            // shouldExpand is true; otherwise this branch does nothing more.
            2 -> {
                (target as EdImageTextSnippetViewHolder).let { edImageTextSnippetViewHolder ->
                    edImageTextSnippetViewHolder.interaction?.onPrimaryAction(edImageTextSnippetViewHolder.snippetData?.clickAction)
                    // Expand path: a null isExpanded counts as collapsed, so a card whose flag was
                    // never set expands on its first click.
                    if (edImageTextSnippetViewHolder.snippetData?.shouldExpand == true && edImageTextSnippetViewHolder.snippetData?.isExpanded != true) {
                        val decelerateInterpolator = AccelerateDecelerateInterpolator()
                        // The same offset is used as the margin on each side of the expanded
                        // image, and twice that is passed in as the total horizontal margin for
                        // measuring the expanded height.
                        val stateMargins = AtomicContextHolder.getDimenOffset(R.dimen.size_38)
                        val startHeight = edImageTextSnippetViewHolder.height
                        // Target height for the expanded state, measured from the data at the
                        // current view width; with no data it equals startHeight, and the height
                        // animation then has nothing to change.
                        val endHeight = edImageTextSnippetViewHolder.snippetData?.let { data ->
                            val divWidth = edImageTextSnippetViewHolder.width
                            SnippetLayoutUtils.getExpandedStateHeight(data, divWidth, stateMargins * 2)
                        } ?: startHeight
                        edImageTextSnippetViewHolder.image?.let { image ->
                            val imageWidth = image.width
                            edImageTextSnippetViewHolder.image?.let { image2 ->
                                val imageHeight = image2.height
                                val availableWidth = edImageTextSnippetViewHolder.width - (stateMargins *2)
                                // Scales the image so it spans the width between the two margins.
                                // For example, with a 1000 px view, 40 px margins and a 320 px
                                // image, availableWidth is 920 and newImageScale is 2.875.
                                val newImageScale = availableWidth.toFloat()/imageWidth.toFloat()
                                // Scaling happens around the view's centre by default, so the
                                // shift is half the width gained plus one margin. With the numbers
                                // above that is (920 - 320) / 2 + 40 = 340.
                                val imageExpandedX = ( imageWidth.toFloat()*newImageScale-imageWidth.toFloat())/2.toFloat() + (stateMargins)
                                // Centres the scaled image vertically in the expanded height, then
                                // moves it down by the measured height of the top title when there
                                // is one. For example, endHeight 1200 and image height 240 give
                                // (1200 - 690) / -2 = -255, and a 60 px title makes it -195.
                                val imageExpandedY = (endHeight- (imageHeight*newImageScale))/-2 + (edImageTextSnippetViewHolder.snippetData?.expandedStateTopTitle?.run { SnippetLayoutUtils.getTextHeight(this, edImageTextSnippetViewHolder.width,0,AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)).intOrZero() } ?: 0)

                                // The expanded-state texts are made visible but fully transparent
                                // and offset first, so the later animations can bring them in from
                                // those starting values.
                                edImageTextSnippetViewHolder.bottomSubtitle3?.visibility  = View.VISIBLE
                                edImageTextSnippetViewHolder.topTitle?.visibility  = View.VISIBLE
                                edImageTextSnippetViewHolder.bottomTitle?.visibility  = View.VISIBLE
                                edImageTextSnippetViewHolder.bottomSubtitle?.visibility  = View.VISIBLE
                                edImageTextSnippetViewHolder.bottomSubtitle2?.visibility  = View.VISIBLE

                                edImageTextSnippetViewHolder.bottomSubtitle3?.alpha = 0f
                                edImageTextSnippetViewHolder.bottomTitle?.alpha = 0f
                                edImageTextSnippetViewHolder.bottomSubtitle?.alpha = 0f
                                edImageTextSnippetViewHolder.bottomSubtitle2?.alpha = 0f
                                edImageTextSnippetViewHolder.topTitle?.alpha = 0f

                                // The offset is a fifth of the target height, so 1200 gives 240
                                // px: the last subtitle starts below its place and the other texts
                                // start above theirs.
                                edImageTextSnippetViewHolder.bottomSubtitle3?.translationY = endHeight/5f
                                edImageTextSnippetViewHolder.topTitle?.translationY = -(endHeight/5f)
                                edImageTextSnippetViewHolder.bottomTitle?.translationY = -(endHeight/5f)
                                edImageTextSnippetViewHolder.bottomSubtitle?.translationY = -(endHeight/5f)
                                edImageTextSnippetViewHolder.bottomSubtitle2?.translationY = -(endHeight/5f)

                                // The texts start at 70% size and grow back to full size while
                                // they fade in.
                                edImageTextSnippetViewHolder.topTitle?.scaleX = 0.7f
                                edImageTextSnippetViewHolder.bottomTitle?.scaleX = 0.7f
                                edImageTextSnippetViewHolder.bottomSubtitle?.scaleX = 0.7f
                                edImageTextSnippetViewHolder.bottomSubtitle2?.scaleX = 0.7f

                                edImageTextSnippetViewHolder.topTitle?.scaleY = 0.7f
                                edImageTextSnippetViewHolder.bottomTitle?.scaleY = 0.7f
                                edImageTextSnippetViewHolder.bottomSubtitle?.scaleY = 0.7f
                                edImageTextSnippetViewHolder.bottomSubtitle2?.scaleY = 0.7f

                                // Timeline: the collapsed container fades out over the first 200
                                // ms. The image move and the height change take 400 ms. The texts
                                // animate from 200 ms to 400 ms, after the container has faded.
                                edImageTextSnippetViewHolder.container?.animate()?.alpha(0f)
                                    ?.setInterpolator(decelerateInterpolator)
                                    ?.setDuration(200)
                                    ?.setStartDelay(0)
                                edImageTextSnippetViewHolder.image?.animate()
                                    ?.translationX(imageExpandedX)
                                    ?.translationY(imageExpandedY)
                                    ?.setInterpolator(decelerateInterpolator)
                                    ?.scaleX(newImageScale)
                                    ?.scaleY(newImageScale)
                                    ?.setDuration(400)
                                // Drives the card's height from startHeight to endHeight over 400
                                // ms, with the same interpolator as the view animations.
                                playAnimation(400, ImageTextType7SizeUpdater(startHeight,endHeight,edImageTextSnippetViewHolder),decelerateInterpolator)
                                edImageTextSnippetViewHolder.bottomSubtitle3?.animate()?.translationY(0f)?.alpha(1f)?.setInterpolator(decelerateInterpolator)?.setStartDelay(200)?.setDuration(200)
                                edImageTextSnippetViewHolder.topTitle?.animate()?.scaleX(1f)?.scaleY(1f)?.translationY(0f)?.alpha(1f)?.setInterpolator(decelerateInterpolator)?.setStartDelay(200)?.setDuration(200)
                                edImageTextSnippetViewHolder.bottomTitle?.animate()?.scaleX(1f)?.scaleY(1f)?.translationY(0f)?.alpha(1f)?.setInterpolator(decelerateInterpolator)?.setStartDelay(200)?.setDuration(200)
                                edImageTextSnippetViewHolder.bottomSubtitle?.animate()?.scaleX(1f)?.scaleY(1f)?.translationY(0f)?.alpha(1f)?.setInterpolator(decelerateInterpolator)?.setStartDelay(200)?.setDuration(200)
                                edImageTextSnippetViewHolder.bottomSubtitle2?.animate()?.scaleX(1f)?.scaleY(1f)?.translationY(0f)?.alpha(1f)?.setInterpolator(decelerateInterpolator)?.setStartDelay(200)?.setDuration(200)
                            }
                        }
                        // The flag is set before the callback, so the next click on this card
                        // takes the collapse branch.
                        edImageTextSnippetViewHolder.snippetData?.isExpanded = true
                        edImageTextSnippetViewHolder.interaction?.onExpandRequested()
                    } else if (edImageTextSnippetViewHolder.snippetData?.shouldExpand == true) {
                        val startingHeight = edImageTextSnippetViewHolder.height
                        // The collapsed height is the larger of two values. One is the image
                        // data's height converted from dp to px. The other is the container height
                        // measured at the view width minus base spacing and the image data's width
                        // in px. A missing value counts as 0, and missing snippet data keeps the
                        // current height.
                        val endingHeight = edImageTextSnippetViewHolder.snippetData?.let { data ->
                            edImageTextSnippetViewHolder.width.let { width ->
                                val leftImageHeight = data.imageData?.height?.let { ViewUtils2.dpToPx(it) } ?: 0
                                val rightImageHeight = data.imageData?.width?.let { ViewUtils2.dpToPx(it) } ?: 0
                                val dataHeight = data.containerSnippetDataType1?.run { SnippetLayoutUtils.getContainerHeight(this, width-AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base) - rightImageHeight) }
                                val height = dataHeight ?: 0
                                val max = maxOf(leftImageHeight, height)
                                max
                            }
                        } ?: startingHeight
                        val decelerateInterpolator = AccelerateDecelerateInterpolator()
                        // The reverse of the expand timeline: the container fades back in after a
                        // 200 ms delay, and the image returns to its unscaled, unshifted place.
                        edImageTextSnippetViewHolder.container?.animate()?.alpha(1f)?.setInterpolator(decelerateInterpolator)?.setDuration(200)?.setStartDelay(200)
                        edImageTextSnippetViewHolder.image?.animate()?.scaleX(1f)?.scaleY(1f)?.setInterpolator(decelerateInterpolator)?.translationX(0f)?.translationY(0f)
                        // Each text ends fully transparent. Its final offset is a fifth of the
                        // current expanded height, downward for the last subtitle and upward for
                        // the rest, because the later translationY value replaces the earlier 0.
                        edImageTextSnippetViewHolder.bottomSubtitle3?.animate()?.translationY(0f)?.alpha(0f)?.translationY(startingHeight / 5f)?.setInterpolator(decelerateInterpolator)?.setStartDelay(0)?.setDuration(200)
                        edImageTextSnippetViewHolder.topTitle?.animate()?.translationY(0f)?.alpha(0f)?.translationY(-(startingHeight / 5f))?.setInterpolator(decelerateInterpolator)?.setStartDelay(0)?.setDuration(200)
                        edImageTextSnippetViewHolder.bottomTitle?.animate()?.translationY(0f)?.alpha(0f)?.translationY(-(startingHeight / 5f))?.setInterpolator(decelerateInterpolator)?.setStartDelay(0)?.setDuration(200)
                        edImageTextSnippetViewHolder.bottomSubtitle?.animate()?.translationY(0f)?.alpha(0f)?.translationY(-(startingHeight / 5f))?.setInterpolator(decelerateInterpolator)?.setStartDelay(0)?.setDuration(200)
                        edImageTextSnippetViewHolder.bottomSubtitle2?.animate()?.translationY(0f)?.alpha(0f)?.translationY(-(startingHeight / 5f))?.setInterpolator(decelerateInterpolator)?.setStartDelay(0)?.setDuration(200)


                        // Shrinks the card from its current height to the collapsed height over
                        // 400 ms.
                        playAnimation(400, ImageTextType7ReverseSizeUpdater(startingHeight, endingHeight, edImageTextSnippetViewHolder),decelerateInterpolator)
                        // Cleared before the callback, so the following click expands the card
                        // again.
                        edImageTextSnippetViewHolder.snippetData?.isExpanded = false
                        edImageTextSnippetViewHolder.interaction?.onCollapseRequested()
                    }
                }
            }
            // Scroll-to-top action: hides the button, jumps the list to position 0 and expands the
            // app bar with animation. Nothing happens when the fragment has no binding.
            3 -> {
                (target as HomeListFragment).binding?.apply {
                    scrollToTopButton.visibility = View.GONE
                    RecyclerViewUtils.scrollToPosition(videoList, 0)
                    appBar.setExpanded(true, true)
                }
            }
            4 -> {
                (target as GalleryItemViewHolder).apply {
                    // With no photo, the return leaves onClick at once. A photo whose upload has
                    // not failed is also ignored.
                    val photo = photo ?: return
                    if (photo.uploadStatus is UploadStatus.Failed) {
                        listener?.onAddPhotoClick()
                    }
                }
            }
            // Reports the chosen start and end dates to the view interface, then closes the
            // dialog. If the reference yields no interface, the dates are not sent, but the dialog
            // still closes.
            5 -> {
                (target as DateRangePickerFragment).apply {
                    with(viewModel) {
                        viewInterfaceRef.get()?.notifyRangeSelected(
                            selectedStartDate,
                            selectedEndDate
                        )
                    }
                    dismissDialog()
                }
            }
            // The target here is any function with no arguments; it runs, and whatever it returns
            // is thrown away.
            6 -> {
                (target as Function0<*>).invoke()
            }
            7 -> {
                ChatViewUtils.triggerBackPress(target as VideoPreviewFragment)
            }
            8 -> {
                (target as ChatSDKNoContentView).apply {
                    listener?.onBottomButtonClicked()
                }
            }
            // The tracking call runs only when h_2.b is non-null. The activity is always finished,
            // with a fade pair set as its exit transition.
            9 -> {
                (this.target as SneakPeakActivity).apply {
                    if (h_2.b != null) {
                        GoOutAtomicInitHandler.trackEvent(initModel?.data?.rightIconData)
                    }
                    ViewUtils3.finishActivity(this)
                    // Called right after finishing, so the fade replaces the default closing
                    // animation.
                    overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
                }
            }
            10 -> {
                (target as RadioButton5View).radioButton.performClick()
            }
            11 -> {
                (target as AccordionSnippetType10View).apply {
                    // A row with no expandable content is treated as a plain container click, and
                    // the return skips the toggle.
                    if (data?.expandedContainerData == null) {
                        interaction?.onZAccordionSnippetType10ContainerClicked(data)
                        return
                    }
                    data?.let {
                        // Flips the stored state. A null isExpanded stays null, and the code then
                        // treats it as collapsed.
                        it.isExpanded = it.isExpanded?.not()
                    }
                    // The arrow turns to 180 degrees when expanded and back to 0 otherwise. The
                    // animation is kept in toggleIconAnimation before it starts.
                    val targetRotation = if (data?.isExpanded == true) 180 else 0
                    toggleIconAnimation =
                        rightIcon?.animate()?.rotation(targetRotation.toFloat())?.setDuration(
                            rotateAnimDuration
                        )
                    toggleIconAnimation?.start()
                    updateExpandedState(true)
                    // Reads out the accessibility text when one is given, or else the title text,
                    // together with the new state.
                    val contentDescription =
                        data?.contentDescription?.accessibilityTextToRead ?: data?.titleData?.text
                    AccessibilityUtils.setContentDescriptionWithState(
                        this,
                        contentDescription
                    )
                    // Runs after the flip, so the data passed to the callback already holds the
                    // new expanded state.
                    interaction?.onZAccordionSnippetType10Toggled(data)
                }
            }
            12 -> {
                (target as CrystalSnippetType5Snippet).performClick()
            }
            13 -> {
                (target as FiltersType7ViewHolder).apply {
                    inputField?.performClick()
                }
            }
            // Plays click feedback and a key-press haptic, notifies the interaction with the tag
            // data, then posts n(this, 10) onto the tag layout's queue.
            14 -> {
                (target as TagType6ViewHolder).apply {
                    ViewClickUtils.applyClickFeedback(tagLayout)
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    interaction?.onZTagLayout6Clicked(tagData)
                    tagLayout.post(n(this, 10))
                }
            }
            15 -> {
                (target as ImageTextSnippetType33View).apply {
                    // The callback is skipped when there is no current data.
                    currentData?.let { interaction?.onImageTextSnippetType33Clicked(it) }
                }
            }
            16 -> {
                (target as ImageTextSnippetViewType15).apply {
                    // Passes the whole current data, which may be null, to the right-action
                    // callback.
                    interaction?.onImageTextType15V2RightActionClick(currentData)
                }
            }
            // A manual page change switches off scrolling and auto-scroll in the data first, then
            // moves to the page after the stored one. A null currentSelectedPage counts as 0, so
            // the pager goes to item 1.
            17 -> {
                (target as V2Type57ViewHolder).apply {
                    data?.enableScrolling = false
                    data?.carouselData?.shouldAutoScroll = false
                    val index = data?.currentSelectedPage ?: 0
                    binding?.gallery?.viewPager?.let { pager ->
                        pager.currentItem = index + 1
                    }
                }
            }
            18 -> {
                (target as V2Type82ViewHolder).apply {
                    interaction?.onV2ImageTextSnippetType82Click(currentData)
                }
            }
            19 -> {
                // The haptic plays on the clicked view before the cast, so it plays even if the
                // target has no interaction.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                (target as V3ImageTextSnippetView).apply {
                    interaction?.onV3ImageTextSnippetType24BottomButtonClick(snippetData?.bottomContainerData?.clickAction)
                }
            }
            20 -> {
                (target as V3ImageTextSnippetType77View).apply {
                    buttonContainer?.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                    // Only a value of exactly 1 means disabled; a null or any other value lets the
                    // click through.
                    val isDisabled =
                        snippetData?.bottomContainer?.rightContainer?.buttonData?.isActionDisabled == 1

                    // Shake the top subtitle when the disabled right button CTA is clicked
                    if (isDisabled) {
                        topSubtitle?.let { tsText ->
                            if (tsText.visibility == View.VISIBLE) {
                                // A shake whose keyframes get smaller (25, 25, 15, 6 px), played
                                // over 400 ms and only when the subtitle is visible.
                                ObjectAnimator.ofFloat(
                                    tsText,
                                    "translationX",
                                    0f, 25f, 0f, 25f, 0f, 15f, 0f, 6f, 0f
                                ).setDuration(400).start()
                            }
                        }
                        // A disabled button never reaches the interaction callback.
                        return
                    }
                    var cta = snippetData?.bottomContainer?.rightContainer?.buttonData?.clickAction
                    // Falls back to the snippet's own click action when the right button has none.
                    if (cta == null) {
                        cta = snippetData?.clickAction
                    }
                    interaction?.onV3ImageTextSnippetType77ButtonClicked(
                        cta,
                        snippetData?.loaderSourceId
                    )
                }
            }
            21 -> {
                (target as V4ImageTextSnippetView).apply {
                    interaction?.onV4ImageTextSnippetType44Clicked(snippetData?.clickAction)
                }
            }
            22 -> {
                (target as OrderHistorySnippetType2View).apply {
                    // Tracking runs only when h_2.b is non-null. The listener is called every
                    // time, with the data and the top-right button's action.
                    if (h_2.b != null) {
                        GoOutAtomicInitHandler.trackEvent(currentData?.topContainer?.rightButton)
                    }
                    listener?.onOrderHistoryType2TopRightButtonClicked(
                        currentData,
                        currentData?.topContainer?.rightButton?.clickAction
                    )
                }
            }
            23 -> {
                // Haptic with FLAG_IGNORE_GLOBAL_SETTING, which asks the platform to play it even
                // when the user's haptic setting is off.
                view.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
                (target as V2ResCard15View).apply {
                    // Tracking again depends on h_2.b being non-null. The top-left image's click
                    // action is then forwarded, even when it is null.
                    if (h_2.b != null) {
                        GoOutAtomicInitHandler.trackEvent(currentData?.topLeftImageData)
                    }
                    interaction?.onV2Res15TopLeftImageClicked(currentData?.topLeftImageData?.clickAction)
                }
            }
            24 -> {
                view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                (target as V2Type3ResCardSnippet).apply {
                    // A safe cast: if the interaction does not implement ResCardType3Interaction,
                    // the click only gives haptic feedback.
                    val listener = restaurantInteraction as? V2Type3ResCardSnippet.ResCardType3Interaction
                    listener?.onTopRightCircularIconClicked(
                        currentData?.id,
                        circularIconView,
                        currentData?.circularIconData
                    )
                }
            }
            else ->{
                (target as TimerSnippetType6).apply {
                    // Fallback for any code not listed above. It sends the click action of the
                    // last tag data, which may be null.
                    interaction?.onTimerType6TagClicked(lastTagData?.clickAction)
                }
            }
        }
    }
}
