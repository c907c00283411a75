/*
 * A single View.OnClickListener that picks its behaviour from actionType and casts target and
 * payload to the types that behaviour expects. Type 0 reports an accordion right-button tap, type
 * 1 toggles password visibility, type 2 forwards a ResCardSnippet action, and any other value runs
 * a button's click action from a GiftCardCustomisationFragment. If the target or payload does not
 * match the chosen type, the cast fails with ClassCastException.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type15

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.sushilib.molecules.inputfields.InputFieldContainer
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.interactions.ActionItemInteractionListener
import com.zomato.ui.lib.organisms.snippets.password.PasswordInputView
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardSnippet
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils

class SnippetClickListener(
    val actionType: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val tempView = target as AccordionSnippetType15View
                tempView.interaction?.handleAccordionSnippetType15RightButtonTap(
                    tempView.snippetData,
                    (payload as ButtonData?)?.clickAction
                )
            }
            1 -> {
                val tempView = target as PasswordInputView
                // initialized works as the "password shown" flag. True clears the transformation
                // so plain text shows with the eye icon, and false restores masking with the
                // toggle icon.
                tempView.initialized = !tempView.initialized
                val rightIcon = payload as StaticIconView
                val tempInputField: InputFieldContainer = tempView.inputField
                if (tempView.initialized) {
                    tempInputField.editText.transformationMethod = null
                    StaticViewUtils.bindIcon(rightIcon, tempView.eyeIconData)
                } else {
                    tempInputField.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    StaticViewUtils.bindIcon(rightIcon, tempView.toggleIconData)
                }
                // Keeps the cursor at the end of the text after the switch. Empty or null text
                // gives position 0.
                tempInputField.editText.setSelection(tempInputField.editText.text?.length ?: 0)
            }
            2 -> {
                val tempView = target as ResCardSnippet.ResCardViews
                // Because of the as? cast, the tap is dropped when interaction is not an
                // ActionItemInteractionListener.
                val actionItemInteractionListener = tempView.interaction as? ActionItemInteractionListener
                actionItemInteractionListener?.onActionItem2Clicked((payload as ButtonData).clickAction)
            }
            else -> {
                val fragment = target as GiftCardCustomisationFragment?
                if (fragment != null) {
                    // A fragment that is not added yields a null activity here, so the click is
                    // ignored.
                    val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                    val activity = addedFragment?.activity
                    // Only handle the click while the host activity is still alive
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val buttonData = payload as ButtonData
                        val clickAction = buttonData.clickAction
                        if (clickAction != null) {
                            // serviceType!! throws if the fragment has no service type.
                            WalletActionUtils.handleClickAction(activity, clickAction, null, fragment.serviceType!!)
                            // Tracking runs only after the action is handled, and only when
                            // AtomicContextHolder.communicator is set.
                            val trackingProvider = if (AtomicContextHolder.communicator != null) AtomicInitConfig.instance else null
                            trackingProvider?.track(buttonData)
                        }
                    }
                }
            }
        }
    }
}
