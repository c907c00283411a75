/*
 * Routes clicks from many unrelated screens and snippets through one View.OnClickListener. The
 * integer type chosen at construction picks a branch in onClick, which casts target to the class
 * that branch expects. The branch then forwards to that object's interaction, listener or own
 * click handling. Nothing is stored beyond the two constructor values, so one instance always runs
 * the same branch. Each branch casts without checking, so whoever builds the listener must pair
 * target and type correctly; a mismatched target throws ClassCastException on click.
 */
package com.application.edition.commons.genericListing

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.LinearLayout
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.zomato.eduikit.billboardsnippets.hubs.HubsDispatchSupplier
import com.application.zomato.eduikit.imagetext.type52.ImageTextType52Snippet
import com.application.zomato.eduikit.navigation.type4.NavigationHeaderSnippetType4View
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarView
import com.jalmevel.dining.reviews.feedback.snippets.viewholder.CheckboxViewHolder
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.android.zmediakit.feedbackMediaSnippet.PhotoViewHolder
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.chatsdk.chatuikit.atoms.ChatFormButton
import com.zomato.chatsdk.chatuikit.snippets.BaseMessageInputSnippet
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BlockRatingView
import com.zomato.ui.lib.organisms.snippets.crystal.type10.CrystalSnippetType10View
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionType1Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetType13View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.ZV3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioButtonType9Snippet
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2ResCardType13View
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView

/**
 * Shared click listener; [type] selects which action is run on [target].
 */
class GenericClickListener(val target: Any?, val type: Int) : View.OnClickListener {

    /**
     * Fixes the type at 10, so a click calls onSubtitleClick on the given interaction; that cast
     * is non-nullable, so a null interaction throws on click.
     */
    constructor(interaction: BlockRatingView.BlockRatingViewInteraction?, data: ActionItemData?) : this(interaction, 10)

    override fun onClick(view: View) {
        // The clicked view is used only by case 5; every other branch acts on target alone.
        when (type) {
            0 -> {
                val fragment = target as BaseGenericListingFragment
                fragment.onListingRefresh()
            }
            1 -> {
                val fragment = target as LoginFragment
                // The keyboard is hidden before the launch intent is built and started, so it is
                // not left open when the launcher runs.
                KeyboardHelper.hideKeyboard(fragment.activity)

                // commonUtils is asserted non-null and requireContext needs the fragment to be
                // attached; if either fails, the call throws before anything is launched.
                val intent = fragment.commonUtils!!.getLaunchIntent(fragment.requireContext())
                fragment.secondResultLauncher.launch(intent)
            }
            2 -> {
                val snippet = target as ImageTextType52Snippet
                // Both interaction and boundData may be null: a null interaction skips the call,
                // while a null boundData still calls onPrimaryAction with a null action.
                snippet.interaction?.onPrimaryAction(snippet.boundData?.clickAction)
            }
            3 -> {
                val snippet = target as NavigationHeaderSnippetType4View
                // Delegates by simulating a click on the snippet's container, so whatever listener
                // the container holds runs instead.
                snippet.binding.container.performClick()
            }
            // The nullable cast lets a null target through, and the safe call then does nothing.
            4 -> {
                (target as SearchToolbarView.NavigationListener?)?.onBackClicked()
            }
            5 -> {
                val holder = target as CheckboxViewHolder
                // Nothing happens, not even haptic feedback, unless the data, its suffix icon and
                // that icon's click action are all present.
                holder.checkboxData?.suffixIcon?.clickAction?.let { action ->
                    // The clicked view is the holder's suffix icon (the only view wired with case 5).
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    holder.listener?.onActionClicked(view, action, holder.checkboxData?.suffixIcon)
                }
            }
            6 -> {
                val holder = target as PhotoViewHolder
                val photo = holder.photo
                // A holder without a photo ignores the click; otherwise the photo is reported with
                // the holder's adapter position as read at click time.
                if (photo != null) {
                    holder.listener?.onPhotoSelected(photo, holder.adapterPosition)
                }
            }
            7 -> {
                val fragment = target as BaseCartFragment
                CommonsUiUtils.goBack(fragment)
            }
            8 -> {
                val button = target as ChatFormButton
                // Calls the secondary handler with the button's own action, which may be null.
                button.interaction?.onSecondaryClick(button.action)
            }
            9 -> {
                // A missing text field sends an empty string rather than skipping the call; for
                // example, "  hi " is sent as "hi".
                val snippet = target as BaseMessageInputSnippet
                // Sends the trimmed text with the reply being answered, as the send icon does.
                snippet.interaction?.onSendText(
                    snippet.inputTextField?.text?.toString()?.trim() ?: "",
                    snippet.replyData,
                    ChatInputSnippet.RightIconTypes.SEND_ICON,
                )
            }
            10 -> {
                (target as BlockRatingView.BlockRatingViewInteraction).onSubtitleClick()
            }
            11 -> {
                val snippet = target as CrystalSnippetType10View
                // The image's click action is passed even when it is null, as long as the
                // interaction exists.
                snippet.interaction?.onCrystalSnippetType10ImageClicked(snippet.currentData?.imageData?.clickAction)
            }
            // Re-dispatches as a click on the layout itself, so the layout's own listener runs.
            12 -> {
                (target as LinearLayout).performClick()
            }
            13 -> {
                val snippet = target as ImageCollectionType1Snippet
                // The action is read four levels deep, and a missing level anywhere passes null.
                snippet.interaction?.onZImageCollectionSnippetType1ContainerClicked(
                    snippet.data?.leftContainerData?.containerData?.imageData?.clickAction
                )
            }
            14 -> {
                val snippet = target as V2ImageTextSnippetType13View
                val data = snippet.data?.rightButton
                // Passes the right button and the data id as separate arguments; both are null
                // when data is absent.
                snippet.interaction?.onV2Type13RightButtonClicked(data, snippet.data?.id)
            }
            // callOnClick runs the snippet's listener directly, without the click sound or
            // accessibility event that performClick adds.
            15 -> {
                (target as V2ImageTextSnippetView).callOnClick()
            }
            16 -> {
                val snippet = target as ZV3ImageTextSnippetType22
                // Only non-null snippet data reaches the interaction.
                snippet.snippetData?.let { snippet.interaction?.onV3ImageTextSnippetType22Click(it) }
            }
            17 -> {
                val snippet = target as ZV3ImageTextSnippetView
                // The interaction is only read here; nothing is invoked on it.
                snippet.interaction
            }
            18 -> {
                (target as RadioButtonType9Snippet).handleClickAction()
            }
            19 -> {
                val snippet = target as V2ResCardType13View
                // Card data gates the call, but the click action beneath it may still be null.
                snippet.cardData?.let {
                    snippet.interaction?.onZV2ResType13RightButtonClicked(it.ratingContainerData?.rightButton?.clickAction)
                }
            }
            else -> {
                // Every type other than 0 to 19 reaches this branch, negatives included. This
                // local shadows the clicked view, which is not used here.
                val view = target as ZWalletCartInputView
                // The cursor and touch focus are enabled before the interaction runs, so the field
                // can take input once it gains focus.
                view.inputLayout?.editText?.isCursorVisible = true
                view.inputLayout?.editText?.isFocusableInTouchMode = true
                // hasFocus is passed as a nullable Boolean, null when the layout or its edit text
                // is absent. The second argument is a function built from this view with selector
                // 11, and it is not invoked here.
                view.interaction?.onEditTextClicked(
                    view.inputLayout?.editText?.hasFocus(),
                    (HubsDispatchSupplier(view, 11) as () -> Any)
                )
            }
        }
    }
}
