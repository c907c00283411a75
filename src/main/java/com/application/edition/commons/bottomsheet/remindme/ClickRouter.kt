/*
 * Handles clicks for many unrelated screens through one View.OnClickListener that switches on an
 * integer kind. The constructor stores a target object and a kind; onClick casts the target to the
 * type that kind expects and runs the matching action on it. Most branches read a click action
 * from the target's current data and pass it to the target's interaction listener. Others flip
 * widget state, control a media player, dismiss sheets or bars, send tracking, or copy text. Every
 * cast is unchecked, so kind and target type must agree, and any kind outside 0 through 26 runs
 * the last branch.
 */
package com.application.edition.commons.bottomsheet.remindme

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

import com.application.edition.commons.scratchCard.ScratchCardFragment
import com.application.zomato.eduikit.button.type2.ButtonSnippetType2View
import com.application.zomato.eduikit.filters.modal.ModalFilterRadioView
import com.application.zomato.eduikit.imagetext.type11.ImageTextSnippetType11View
import com.application.zomato.eduikit.imagetext.type25.ImageTextType25View
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.mediasnippet.base.IconFrameViewData
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.aerobar.MultiCardAeroBarView
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.android.zcommons.v2_filters.bottomsheet.V3FiltersBottomSheetFragment
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.CameraMode
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.init.providers.UiTrackingProviders
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxDropdownSnippet
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextType47ItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.V2ImageTextType30View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.V3ImageTextSnippetType29View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetType49View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.V4ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultilineType12SnippetView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetHolder

import java.util.HashMap

import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet
import payments.zomato.paymentkit.verification.view.BankTransferVerificationFrag

import ticketnew.android.ui.R

/**
 * Both the target and the branch number are fixed at construction, so one instance always routes a
 * click to the same action on the same object.
 */
class ClickRouter(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * The clicked view v is passed on only in kind 7; every other branch works through target
     * alone.
     */
    override fun onClick(v: View) {
        when (kind) {
            // Closes the sheet directly without reading any data or listener.
            0 -> run { (target as RemindMeBottomSheet).closeSheet() }
            1 -> run { (target as ScratchCardFragment).dismissWithAnimation() }
            2 -> run {
                val _v = target as ButtonSnippetType2View
                // The click action may be null when data or button is missing; with no interaction
                // set, nothing happens.
                _v.interaction?.onActionClick(_v.data?.button?.clickAction)
            }
            // Flips the checked state by hand, so a second click unchecks it; a null radio button
            // makes the click do nothing.
            3 -> with(target as ModalFilterRadioView) { radioButton?.let { it.isChecked = !it.isChecked } }
            4 -> run {
                val _v = target as ImageTextSnippetType11View
                _v.interaction?.onActionClick(_v.snippetData?.clickAction)
            }
            5 -> run {
                val _v = target as ImageTextType25View
                // This type reports through onAction rather than onActionClick.
                _v.interaction?.onAction(_v.data?.button?.clickAction)
            }
            6 -> run {
                val _v = target as BaseMediaItemView
                // Acts only when both a player and video data exist, and toggles play and pause
                // based on player.isPlaying.
                _v.exoPlayer?.let { player ->
                    _v.mediaData?.videoData?.let { videoData ->
                        if (player.isPlaying) {
                            // Marks the pause as user-made and saves the current position so the
                            // resume path below can seek back to it.
                            videoData.isVideoPausedByUser = true
                            videoData.playedDuration = player.currentPosition
                            // Shows the icon used for the paused state before the player is
                            // paused.
                            _v.playPauseContainerBottomRight.setData(
                                IconFrameViewData(
                                    iconData =
                                        IconData(
                                            code = "eacc",
                                            fontWeight = "500",
                                        ),
                                ),
                            )
                            player.pause()
                        } else {
                            videoData.isVideoPausedByUser = false
                            // The saved position is read before it is reset to 0, so a later
                            // resume without a new pause seeks to 0; e.g. a saved 12000 resumes
                            // with seekTo(12000).
                            val playedDuration = videoData.playedDuration
                            videoData.playedDuration = 0L
                            // Shows the icon used for the playing state.
                            _v.playPauseContainerBottomRight.setData(
                                IconFrameViewData(
                                    iconData =
                                        IconData(
                                            code = "eacd",
                                            fontWeight = "500",
                                        ),
                                ),
                            )
                            // Seeks before play so playback resumes at the saved position rather
                            // than where the player last stood.
                            player.seekTo(playedDuration)
                            player.play()
                        }
                    }
                }
            }
            7 -> run {
                val _v = target as MultiCardAeroBarView
                _v.multiCardData?.let { data ->
                    data.items?.map { data ->
                        data.resID.toString()
                    }
                }
                // The bar state is updated and dismissed before the data's own listener receives
                // v; any exception in these steps is reported and swallowed, so execution still
                // reaches the hide below.
                val aerobarObject = AeroBarHelper.getAerobarEntityTrackingObject()
                try {
                    aerobarObject?.resId
                    AeroBarHelper.updateAeroBarState()
                    AeroBarHelper.dismissAeroBar()
                    _v.multiCardData?.aeroBarClickListener?.onClick(v)
                } catch (e: Exception) {
                    Jumbo.reportCrash(e)
                }
                // Runs whether or not the try block failed.
                _v.hideAeroBar()
            }
            8 -> run {
                val _v = target as CartLocationViewHolder
                // When the checkbox has a click action and is not disabled, the click only toggles
                // the checkbox and returns without calling the listener.
                if (_v.cartLocationData
                        ?.infoContainerV2
                        ?.checkBoxData
                        ?.clickActionData !=
                    null
                ) {
                    val checkBoxData = _v.cartLocationData?.infoContainerV2?.checkBoxData
                    if (checkBoxData?.isDisabled != true) {
                        _v.infoContainerV2CheckBox.toggle()
                        return@run
                    }
                }
                // Only a disabled checkbox forwards its click action to the listener, and the
                // action may be null here; an enabled checkbox without a click action gets neither
                // a toggle nor a callback.
                if ((_v.cartLocationData?.infoContainerV2?.checkBoxData?.isDisabled == true) && _v.listener != null) {
                    _v.listener?.onActionClick(_v.cartLocationData
                        ?.infoContainerV2
                        ?.checkBoxData
                        ?.clickActionData)
                }
            }
            9 -> run {
                val _f = target as V3FiltersBottomSheetFragment
                // Delegates clearing of filters to the view model; a null view model ignores the
                // click.
                _f.viewModel?.onClearClicked()
            }
            10 -> run {
                val _a = target as CameraActivity
                // Switches the camera to photo mode through the view model.
                _a.viewModel?.setCameraMode(CameraMode.PHOTO)
            }
            11 -> run {
                val _f = target as AudioInputBottomSheetChatSDKFragment
                // Submits the initial input text with the other three arguments null, before the
                // keyboard is hidden and the sheet dismissed.
                _f.submitListener?.submitAudio(null, _f.initialInputText, null, null)
                _f.activity?.let { activity ->
                    if (!activity.isFinishing and !activity.isDestroyed) {
                        ChatViewUtils.hideSoftInput(_f.requireView(), activity)
                    }
                }
                // Runs even when the fragment has no activity.
                _f.dismissSheet()
            }
            12 -> run { val _a = (target as ZCheckboxDropdownSnippet).interaction }
            // Sound toggling is left entirely to the snippet.
            13 -> run { (target as CrystalVideoSnippetType1).applySoundToggle() }
            14 -> run { target as HeaderSnippetView }
            15 ->
                run {
                    // tracking
                    val _v = target as InteractiveSnippetType1View
                    // Builds a payload with var1 set to the current selection only when it is
                    // exactly head or tail; e.g. tail gives {var1=tail}, and any other value
                    // leaves the payload empty.
                    val trackingDataList = _v.data?.defaultButton?.trackingDataList
                    val trackingPayload: MutableMap<String, String?> = HashMap()
                    trackingPayload.clear()
                    if (_v.data?.currentSelection == "head") {
                        trackingPayload["var1"] = "head"
                    } else if (_v.data?.currentSelection == "tail") {
                        trackingPayload["var1"] = "tail"
                    }
                    val updatedList: List<TrackingData>? =
                        UiTrackingProviders.run { trackingDataList?.updateTrackingDataCommonPayloadForUI(trackingPayload) }
                    // Writing the updated list back to the button means the click tracked below,
                    // and any later tracking from this button, carries var1.
                    _v.data?.defaultButton?.trackingDataList = updatedList

                    // Click tracking happens only when a tracking provider is configured.
                    AtomicContextHolder.logger?.trackingProvider?.let { provider ->
                        TrackingProvider.TrackingProviderDefaults.run {
                            trackClick(provider, _v.data?.defaultButton)
                        }
                    }

                    // An invisible choice image forces shouldCallApi to true; a visible one leaves
                    // the stored flag unchanged.
                    if (_v.choiceImage.visibility == View.INVISIBLE) {
                        _v.data?.shouldCallApi = true
                    }
                    // The flag is read after the override above, so the interaction receives the
                    // forced value; with no data the interaction is not called.
                    _v.data?.let { data ->
                        val shouldCallApi = data.shouldCallApi
                        _v.interaction?.interactiveSnippetType1ButtonClick(data, _v.data?.currentSelection, shouldCallApi)
                    }
                }

            16 -> run {
                val _v = target as ImageTextType47ItemView
                // Forwards the item button's click action, which may be null, to the interaction.
                _v.interaction?.onType47ItemButtonClicked(_v.snippetData?.buttonData?.clickAction)
            }
            17 -> run {
                val _v = target as V2ImageTextType30View
                // Forwards the right button's click action to the interaction.
                _v.interaction?.onV2ImageTextSnippetType30ButtonClicked(_v.snippetData?.rightButton?.clickAction)
            }
            18 -> run {
                val _v = target as V3ImageTextSnippetType29View
                // The view first handles the bottom button's action itself; the interaction is
                // then told about the whole button, but only when the button exists.
                _v.handleAction(_v.snippetData?.bottomContainer?.button?.clickAction)
                _v.snippetData?.bottomContainer?.button?.let { _v.interaction?.onV3ImageTextSnippetType29BottomButtonClicked(it) }
            }
            19 -> run {
                val _v = target as V3ImageTextSnippetType49View
                // Passes the whole data object rather than a click action.
                _v.interaction?.onV3ImageTextSnippetType49Clicked(_v.data)
            }
            20 -> run {
                val _v = target as V4ImageTextSnippetView
                _v.interaction?.onZV4ImageTextSnippetType1Click(_v.snippetData?.clickAction)
            }
            21 -> run {
                val _v = target as MultilineType12SnippetView
                // The interaction is notified only when snippet data is present.
                _v.snippetData?.let { _v.interaction?.onMultiLineTextSnippetType12Clicked(it) }
            }
            22 -> run {
                val _v = target as ZV2RestaurantCardType10
                // The interaction is used only if it implements CardActionListener; otherwise the
                // click is ignored.
                val _i = _v.interaction as? ZV2RestaurantCardType10.CardActionListener
                _i?.onZV2RestaurantCardType10BottomButtonClicked(_v.currentData?.bottomButton?.clickAction)
            }
            23 -> run {
                val _h = target as ResCardV2Type16Holder
                // Forwards the click action of the secondary subtitle's suffix icon.
                _h.interaction?.onZV2ResType16SecondarySubtitleIconClicked(_h.cardData?.secondarySubtitleContainerData?.suffixIconData?.clickAction)
            }
            24 -> run {
                val _v = target as TextBoxSnippet
                val clickAction = _v.currentData?.iconData?.clickAction
                // A missing icon click action skips the interaction entirely.
                if (clickAction != null) {
                    _v.interaction?.handleClickAction(clickAction)
                }
            }
            // Sound toggling goes through the player view model; with none, nothing happens.
            25 -> run { val _v = target as VideoSnippetHolder; _v.playerViewModel?.onSoundToggled() }
            // Dismisses through the payment click handler, using the sheet's context and a null
            // second argument.
            26 -> run { ClickActionHandler.dismissFragments((target as PaymentGenericBottomSheet).context, null) }
            else -> run {
                // Any kind not matched above copies the stored account number to the clipboard and
                // then shows a short confirmation toast.
                val _f = target as BankTransferVerificationFrag
                val accountNumber = _f.viewModel.repository.accNumber2
                val clipboard = _f.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The account number serves as both the clip label and the clip text.
                clipboard.setPrimaryClip(ClipData.newPlainText(accountNumber, accountNumber))
                Toast
                    .makeText(
                        _f.context!!,
                        _f.viewModel.resources.getString(R.string.renamedpayments_copied_account_number),
                        Toast.LENGTH_SHORT,
                    ).show()
            }
        }
    }
}
