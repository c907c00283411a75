/*
 * Handles a click in one of two ways, chosen by kind. When kind is 0, the clicked pill becomes the
 * selected tag of a PillSnippetType2Companion, every tag view is redrawn, the input field is
 * cleared and shown or hidden, and the companion's listener is told. Any other kind passes a
 * popup's negative action to the holder's communicator and may report the click to tracking. The
 * target, owner and view fields are untyped and each branch casts them, so kind must match the
 * objects passed in or the cast throws a ClassCastException.
 */
package com.zomato.ui.lib.organisms.snippets.pill.type2

import android.view.View
import androidx.core.view.get
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.lib.utils.GradientUtils
import payments.zomato.paymentkit.popup.PaymentsPopupType1Data
import payments.zomato.paymentkit.popup.PopupViewHolder

class PillSnippetClickHandler(
    private val target: Any?,
    private val kind: Int,
    private val owner: Any?,
    private val view: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val pillSnippet = target as PillSnippetType2Tag
                // Clicking a pill that is already selected returns at once, so the listener is not
                // called again for the same choice.
                if (pillSnippet.isSelected == true)
                    return
                val context = owner as PillSnippetType2Companion
                val data = context.data
                if (data != null) {
                    // Each tag's index is used as the child position in tagsContainer, so the tags
                    // and the container's children must line up one to one. A clicked pill with a
                    // null id also matches every tag whose id is null.
                    data.tags?.forEachIndexed { index, tag ->
                        if(tag.id == pillSnippet.id) {
                            tag.isSelected = true
                            context.updateTagView(context.tagsContainer[index], tag)
                        } else {
                            tag.isSelected = false
                            context.updateTagView(context.tagsContainer[index], tag)
                        }
                    } }
                GradientUtils.hideKeyboard(view as StaticTextView, view.context)
                // The typed text is cleared on every pill switch, in step with the inputText reset
                // below.
                context.inputField.editText.setText("")
                if (pillSnippet.shouldShowInputField == true)  {
                    context.inputField.visibility = View.VISIBLE
                } else {
                    context.inputField.visibility = View.GONE
                }
                context.data?.selectedPillId = pillSnippet.id
                context.data?.inputText = ""
                context.listener?.onPillSnippetType2Clicked(context.data,pillSnippet)
            }
            else -> {
                val holder = target as PopupViewHolder
                val popupData = owner as PaymentsPopupType1Data
                val actionData = popupData.negativeAction
                holder.communicator.onSecondaryButtonClick(actionData)
                val data = view as ButtonData
                // Tracking runs only when the button allows click tracking and a provider is set.
                // The secondary action has already been sent either way.
                if (!data.disableClickTracking() && AtomicContextHolder.provider != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(
                        AtomicInitConfig.trackingProvider,
                        data,
                        null,
                        14
                    )
                }
            }
        }
    }
}
