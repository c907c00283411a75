/*
 * Implements one click listener that dispatches on an integer type, casting holder and data to the
 * classes that type expects. A mismatched pairing fails with ClassCastException at the first cast.
 */
package com.jalmevel.dining.reviews.utils

import android.view.HapticFeedbackConstants
import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarView
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.rv.viewholders.MediaItemViewHolder
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.BottomContainerData
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ZTextViewItemViewHolder

class ClickHandler(private val type: Int, private val holder: Any, private val data: Any?) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Type 0 is a negative alert click, 1 an aero bar click, 2 a media retry, 3 a status-page
        // bottom image, 4 a cart amount button, and any other value a text click.
        when (type) {
            0 -> {
                val holder = holder as AlertPopupViewHolder
                val data = data as AlertData
                data.negativeAction?.clickAction
                holder.communicator.onNegativeClick()
            }
            1 -> {
                // Nothing happens when the aero bar has no parentChildInteraction.
                val punkdContainerView = (holder as AeroBarView).parentChildInteraction
                punkdContainerView?.onAeroBarClicked(data as AeroBarData)
            }
            2->{
                val mediaItemViewHolder = holder as MediaItemViewHolder
                val item = data as LocalMediaItemData
                mediaItemViewHolder.actions?.onItemRetried(item)
            }
            3 -> {
                val bottomData = holder as BottomContainerData
                // The event is tracked only when h_2.b is non-null.
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.config, bottomData.image)
                }
                // In this case the roles swap: holder carries the bottom container data and data
                // is the fragment.
                val fragment = data as ZPayDiningStatusFragment
                fragment.viewModel?.onActionClicked(bottomData.image?.clickAction, null)
            }
            4 -> {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                val cartFragment = holder as ZomatoPayV3CartFragment
                // Commas are removed before comparing, so "1,250" becomes "1250". A missing edit
                // text gives the string "null".
                val inputValue = cartFragment.binding.inputText.zTextInputField?.editText?.text.toString().replace(",","")
                val inputTextData =
                    cartFragment.viewModel.refreshLD.value
                val inputAmount = (inputTextData as InputTextDataType4?)?.middleContainer?.inputData?.titleData?.text

                // An entered value equal to the preset amount runs the input's bottom action. Any
                // other value runs the button's action and passes the typed amount as source. When
                // both sides are null they compare as "null" and match.
                if (inputAmount.toString() == inputValue) {
                    cartFragment.viewModel.performAction(
                        ((cartFragment.viewModel.refreshLD.value) as InputTextDataType4?)?.bottomContainer?.bottomClickAction,
                    )
                } else {
                    cartFragment.viewModel.performAction(
                        (data as ButtonData?)?.clickAction, source = inputValue
                    )
                    if (h_2.b != null) {
                        TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.config, data as ButtonData?)
                    }
                }
            }
            else -> {
                // The else branch falls through here for every other type value; without a
                // listener the click does nothing.
                val holder = holder as ZTextViewItemViewHolder
                val listener = holder.listener
                if (listener != null) {
                    listener.onTextClicked(data as ZTextView, holder.itemData)
                }
            }
        }
    }
}
