/*
 * Routes a click to the behavior for one kind of screen element, chosen by an integer code. A
 * single listener class serves many views, fragments and activities: the constructor fixes the
 * target object and the code, and onClick casts the target to the class that code expects and
 * calls that object's interaction, listener or own methods. Codes 0 to 25 each have their own
 * branch, and any other value falls to the final branch. The caller must pair each code with a
 * target of the matching class, or the cast throws ClassCastException at click time.
 */
package com.application.edition.commons

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.aerobar.type1.AerobarType1View
import com.application.zomato.eduikit.datesnippet.type1.item.DateSnippetItemView
import com.application.zomato.eduikit.imagesnippet.type1.ImageSnippetView
import com.application.zomato.eduikit.imagetext.type36.ImageTextType36View
import com.application.zomato.eduikit.pass.type1.PassSnippetView
import com.application.zomato.eduikit.textsnippet.type1.TextSnippetView
import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProvider
import com.jalmevel.dining.reviews.snippets.galleryitemsnippet.GalleryItemViewHolder
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zmediakit.mediapicker.view.SelectedImageView
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatuikit.snippets.ChatTextSnippetType3View
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.sneakpeek.SneakPeakActivity
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5View
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ActionImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetType33View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.ImageTextSnippetViewType15
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2ResCard15View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4View
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerSnippetType6
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.tracking.PaymentTracker
import ticketnew.android.ui.R

/**
 * A router implementation for View Clicks
 */
class ClickRouter(
    @JvmField val target: Any,
    @JvmField val clickType: Int,
) : View.OnClickListener {

    /**
     * The clicked view parameter is used only by the code 15 branch for haptic feedback; every
     * other branch works on the stored target instead.
     */
    override fun onClick(view: View) {
        when (clickType) {
            // Only closes the sheet; no callback is made.
            CLICK_TYPE_ZDTSELECTORBOTTOMSHEETVIEW -> (target as DTSelectorBottomSheet).dismiss()
            // The icon callback runs only when data, its clickAction and interaction are all
            // non-null; otherwise the click does nothing.
            CLICK_TYPE_ZDTAEROBARTYPE1VIEW -> (target as AerobarType1View).let { aerobar ->
                aerobar.data?.clickAction?.let { aerobar.interaction?.onIconAction(it) }
            }
            // Haptic feedback happens before the callback, and the callback receives the action
            // and item data even when they are null.
            CLICK_TYPE_ZDATESNIPPETITEMVIEW -> (target as DateSnippetItemView).let { it ->
                it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                it.interaction?.onDateItemClicked(it.itemData?.clickAction, it.itemData)
            }
            // The clickAction is passed even when it or data is null, so the interaction must
            // accept null.
            CLICK_TYPE_EDIMAGESNIPPETVIEWTYPE1 -> (target as ImageSnippetView).let {
                it.interaction?.onActionClicked(it.data?.clickAction)
            }
            // The action is read through the pill button data; a null anywhere along that chain
            // passes null to the callback.
            CLICK_TYPE_EDIMAGETEXTSNIPPETTYPE36VIEW -> (target as ImageTextType36View).let {
                it.interaction?.onActionClick(it.snippetData?.pillButtonData?.clickAction)
            }
            // Only an exact true counts as enabled; a null snippetData or null flag is treated as
            // disabled and shows the toast.
            CLICK_TYPE_EDPASSSNIPPETVIEWTYPE1 -> (target as PassSnippetView).let {
                if (it.snippetData?.buttonEnabled == true) {
                    // snippetData is read again here so the callback gets a non-null value.
                    it.snippetData?.let { d -> it.interaction?.onPassClicked(d) }
                } else {
                    // The toast text comes from a string resource read through the target view's
                    // own resources and context.
                    Toast.makeText(it.context, it.resources.getString(R.string.googlewallet_button_disabled_toast), Toast.LENGTH_SHORT).show()
                }
            }
            // Both the data and its clickAction must be non-null; the callback then gets the
            // action together with the data it came from.
            CLICK_TYPE_EDTEXTSNIPPETVIEWTYPE1 -> (target as TextSnippetView).let {
                it.data?.let { d -> d.clickAction?.let { a -> it.interaction?.onActionClickWithData(a, d) } }
            }
            // A missing photo means no callback; the holder's adapterPosition is passed as read,
            // with no range check.
            CLICK_TYPE_ZOMATOGALLERYITEMVIEWHOLDER -> (target as GalleryItemViewHolder).let { galleryitemvh ->
                galleryitemvh.photo?.let { photo -> galleryitemvh.listener?.onPhotoClick(photo, galleryitemvh.adapterPosition) }
            }
            // Resetting and then reporting a null range clears any selection before the sheet
            // closes; if the reference yields null both view calls are skipped, but the fragment
            // is still dismissed.
            CLICK_TYPE_DRBFONDONEBUTTON -> (target as DateRangePickerFragment).let { fragment ->
                fragment.viewModel.viewInterfaceRef.get()?.resetPicker()
                fragment.viewModel.viewInterfaceRef.get()?.notifyRangeSelected(null, null)
                fragment.dismiss()
            }
            // Reloads the stories on the parent fragment.
            CLICK_TYPE_ZSTORIESEMPTYVIEW -> (target as ZStoriesParentFragment).refreshStory()
            // The remove callback receives the attached item only when data is non-null.
            CLICK_TYPE_MESSAGEATTACHMENTVIEW -> (target as SelectedImageView).let { msgattachmentViewHolderType1 ->
                msgattachmentViewHolderType1.data?.let { msgattachmentViewHolderType1.interaction?.onRemove(it) }
            }
            // The listener is told first, while the fragment still holds its parent message and
            // selected snippet data, and only then is the sheet dismissed; the first argument is
            // always null.
            CLICK_TYPE_ACTIONINPUTBOTTOMSHEETFRAGMENTTYPE1 -> (target as ActionInputBottomSheetFragmentType1).let { fragment ->
                fragment.listener?.onSheetDismissed(null, fragment.parentMessageData, fragment.selectedSnippetData)
                fragment.dismiss()
            }
            // The dialog reports itself to its listener as the neutral button's source.
            CLICK_TYPE_CHATSDKDIALOGFRAGMENT -> (target as ChatSDKDialogFragment).let { fragment ->
                fragment.listener?.onNeutralClicked(fragment)
            }
            // snippetData is passed even when null.
            CLICK_TYPE_ZSTICKERTEXTITEMVIEW -> (target as ChatTextSnippetType3View).let { textsnippetitem ->
                textsnippetitem.interaction?.onSnippetClicked(textsnippetitem.snippetData)
            }
            // Behaves as the system back action on the activity.
            CLICK_TYPE_DINING360INITIALHOLDER -> (target as Dining360Activity).onBackPressed()
            CLICK_TYPE_SNEAKPEAKACTIVITYBUTTON -> (target as SneakPeakActivity).let {
                // the click is tracked only while h_2.b is set
                if (h_2.b != null) AtomicTrackingProvider.trackActionClick(it.initModel?.data?.bottomTagData)
                // Feedback is played on the clicked view, not on the activity.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // The bottom tag's click action goes to the activity's own handler, null included.
                it.handleClickActions(it.initModel?.data?.bottomTagData?.clickAction)
            }
            // Three outcomes: checkbox data present and not disabled (isDisabled false or null)
            // toggles the box; isDisabled exactly true sends the checkbox's clickActionData, or
            // the container's clickAction when that is null; checkbox data null does nothing,
            // since the second test then also fails.
            CLICK_TYPE_ZV2CHECKBOXTYPE5VIEWHOLDER -> (target as CheckBoxSnippetType5View).let { checkboxv2type5vh ->
                if (checkboxv2type5vh.snippetData?.topContainerData?.checkBoxData != null && checkboxv2type5vh.snippetData?.topContainerData?.checkBoxData?.isDisabled != true) {
                    checkboxv2type5vh.checkBox.toggle()
                } else if (checkboxv2type5vh.snippetData?.topContainerData?.checkBoxData?.isDisabled == true) {
                    checkboxv2type5vh.interaction?.onZCheckBoxType5Clicked(checkboxv2type5vh.snippetData?.topContainerData?.checkBoxData?.clickActionData ?: checkboxv2type5vh.snippetData?.topContainerData?.clickAction)
                }
            }
            // The flag is set before expanding so the data already says expanded when the listener
            // reads it; the listener always gets true.
            CLICK_TYPE_ZV2CRYSTALTYPE5SNIPPET -> (target as CrystalSnippetType5Snippet).let { crystalsnippettype5 ->
                crystalsnippettype5.snippetData?.isExpanded = true
                crystalsnippettype5.expand()
                crystalsnippettype5.listener?.onCrystalSnippetType5ExpandCollapseClick(crystalsnippettype5.snippetData, true)
            }
            // Flips the flag: false becomes true, true becomes false, and null becomes false
            // because null == false is false; when toggleData is null nothing is assigned.
            CLICK_TYPE_ZV2ACTIONIMAGETEXTSNIPPETVIEWHOLDER -> (target as ActionImageTextSnippetView).let { actionimagetextsnippetvh ->
                actionimagetextsnippetvh.data?.toggleData?.isSelected = actionimagetextsnippetvh.data?.toggleData?.isSelected == false
                // The interaction gets the view and the data already holding the new selection.
                actionimagetextsnippetvh.interaction?.onSwitchClicked(actionimagetextsnippetvh, actionimagetextsnippetvh.data)
            }
            CLICK_TYPE_ZV2IMAGETEXSNIPPETTYPE33VIEW -> (target as ImageTextSnippetType33View).let { imagetextsnippettype33v ->
                // the click is tracked only while h_2.b is set
                if (h_2.b != null) AtomicTrackingProvider.trackActionClick(imagetextsnippettype33v.currentData?.topRightIcon)
                // Tracking above runs even when currentData is null; the button callback runs only
                // when it is non-null.
                imagetextsnippettype33v.currentData?.let {
                    imagetextsnippettype33v.interaction?.onImageTextSnippetType33TopRightButtonClicked(it)
                }
            }
            // A null bottom button or action passes null to the callback.
            CLICK_TYPE_ZV2IMAGETEXTSNIPPETV2TYPE15VIEWHOLDER -> (target as ImageTextSnippetViewType15).let { imagetextsnippetv2vh ->
                imagetextsnippetv2vh.interaction?.onActionItemClick(imagetextsnippetv2vh.currentData?.bottomButton?.clickAction)
            }
            // The callback receives the rating bar's current rating, the data id and the bottom
            // button action, any of which may be null.
            CLICK_TYPE_ZRATINGSNIPPETTYPE1VIEWHOLDER -> (target as RatingSnippetType1View).let { itemratingsnippettype1 ->
                itemratingsnippettype1.interaction?.onBottomButtonClicked(itemratingsnippettype1.ratingBar?.rating, itemratingsnippettype1.currentData?.id, itemratingsnippettype1.currentData?.bottomButton?.clickAction)
            }
            // The second argument is always null and the card's secondary click action is sent.
            CLICK_TYPE_ZV2RESCARDV2TYPE15VIEWHOLDER -> (target as V2ResCard15View).let { v2rescardv2type15vh ->
                v2rescardv2type15vh.interaction?.onRestaurantClick(v2rescardv2type15vh.currentData, null, v2rescardv2type15vh.currentData?.secondaryClickAction)
            }
            // Only video card data reacts, and only when hasAudio is exactly 1; any other data
            // class or hasAudio value leaves the click with no effect.
            CLICK_TYPE_ZV2RESCARDV2TYPE3VIEWHOLDER -> (target as ResCardV2Type3View).let { resCardV2Type3View ->
                (resCardV2Type3View.currentData as? ZV2ResCardVideoData3)?.let {
                    it.videoData?.snippetVideoConfig?.hasAudio?.takeIf { it == 1 }?.let {
                        // The new sound state is the inverse of the card's current one, so
                        // repeated clicks turn the sound on and off in turn.
                        val newSoundState = !resCardV2Type3View.isSoundOn
                        resCardV2Type3View.setSoundState(newSoundState)
                        (resCardV2Type3View.interaction as? ResCardV2Type3View.ResCardVideoMuteListener)?.onMuteButtonClicked(resCardV2Type3View.currentData as ZV2ResCardVideoData3?, newSoundState)
                    }
                }
            }
            // no action on click
            CLICK_TYPE_ZV2TEXTSNIPPETTYPE4VIEW -> target as TextSnippetType4View
            // The timer's clickAction is passed even when data or the action is null.
            CLICK_TYPE_ZV2TIMERSNIPPETTYPE6VIEW -> (target as TimerSnippetType6).let { timersnippettype6 ->
                timersnippettype6.interaction?.onTimerType6Clicked(timersnippettype6.data?.clickAction)
            }
            else -> (target as ADCBTouchPointsActivity).let {
                // This branch takes every code not listed above, including values outside 0 to 25,
                // and expects an ADCBTouchPointsActivity target.
                val viewModel = it.viewModel
                // The submit event is tracked before either branch, so every submit click is
                // recorded.
                PaymentTracker.trackEvent("SDKADCBSubmitClicked")
                // A card flagged for recache emits a one-shot Event for observers instead of
                // changing the slider.
                if (viewModel.card.isRecache) {
                    viewModel.recacheEventLiveData.value = Event(Unit)
                } else {
                    // The slider value is the charge computed for the initial charge points; when
                    // the initial charge is null the slider is set to null.
                    viewModel.sliderValueLiveData.value = viewModel.initialChargeLiveData.value?.let { points -> viewModel.chargeForTouchPoints(points) }
                }
            }
        }
    }

    /**
     * Each code is unique and matches one when branch; 24 only casts its target and does nothing
     * else.
     */
    companion object {
        private val CLICK_TYPE_ZDTSELECTORBOTTOMSHEETVIEW = 0
        private val CLICK_TYPE_ZDTAEROBARTYPE1VIEW = 1
        private val CLICK_TYPE_ZDATESNIPPETITEMVIEW = 2
        private val CLICK_TYPE_EDIMAGESNIPPETVIEWTYPE1 = 3
        private val CLICK_TYPE_EDIMAGETEXTSNIPPETTYPE36VIEW = 4
        private val CLICK_TYPE_EDPASSSNIPPETVIEWTYPE1 = 5
        private val CLICK_TYPE_EDTEXTSNIPPETVIEWTYPE1 = 6
        private val CLICK_TYPE_ZOMATOGALLERYITEMVIEWHOLDER = 7
        private val CLICK_TYPE_DRBFONDONEBUTTON = 8
        private val CLICK_TYPE_ZSTORIESEMPTYVIEW = 9
        private val CLICK_TYPE_MESSAGEATTACHMENTVIEW = 10
        private val CLICK_TYPE_ACTIONINPUTBOTTOMSHEETFRAGMENTTYPE1 = 11
        private val CLICK_TYPE_CHATSDKDIALOGFRAGMENT = 12
        private val CLICK_TYPE_ZSTICKERTEXTITEMVIEW = 13
        private val CLICK_TYPE_DINING360INITIALHOLDER = 14
        private val CLICK_TYPE_SNEAKPEAKACTIVITYBUTTON = 15
        private val CLICK_TYPE_ZV2CHECKBOXTYPE5VIEWHOLDER = 16
        private val CLICK_TYPE_ZV2CRYSTALTYPE5SNIPPET = 17
        private val CLICK_TYPE_ZV2ACTIONIMAGETEXTSNIPPETVIEWHOLDER = 18
        private val CLICK_TYPE_ZV2IMAGETEXSNIPPETTYPE33VIEW = 19
        private val CLICK_TYPE_ZV2IMAGETEXTSNIPPETV2TYPE15VIEWHOLDER = 20
        private val CLICK_TYPE_ZRATINGSNIPPETTYPE1VIEWHOLDER = 21
        private val CLICK_TYPE_ZV2RESCARDV2TYPE15VIEWHOLDER = 22
        private val CLICK_TYPE_ZV2RESCARDV2TYPE3VIEWHOLDER = 23
        private val CLICK_TYPE_ZV2TEXTSNIPPETTYPE4VIEW = 24
        private val CLICK_TYPE_ZV2TIMERSNIPPETTYPE6VIEW = 25
    }
}
