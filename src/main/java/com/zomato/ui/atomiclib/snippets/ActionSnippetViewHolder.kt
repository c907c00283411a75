/*
 * Holds the child views of one action snippet layout, looked up once from the root view when the
 * holder is built, and passes action taps to an optional ButtonClickListener given by the caller.
 */
package com.zomato.ui.atomiclib.snippets

import android.view.View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import ticketnew.android.ui.R

class ActionSnippetViewHolder(
    val rootView: View,
    val listener: ButtonClickListener?
) {
    /**
     * Each lookup runs only here, at construction; if the layout lacks the id, the field stays
     * null for the holder's whole lifetime.
     */
    val titleView: ZTextView? = rootView.findViewById(R.id.title)
    val subtitleView: ZTextView? = rootView.findViewById(R.id.subtitle)
    val rightActionButton: ZButton? = rootView.findViewById(R.id.right_action_button)
    val iconView: ZIconFontTextView? = rootView.findViewById(R.id.icon)
    val icon2View: ZIconFontTextView? = rootView.findViewById(R.id.icon2)
    val imageView: ZRoundedImageView? = rootView.findViewById(R.id.image)

    /** Hands a tapped action to the listener, if there is one. */
    fun handleButtonClickInteraction(actionInteractionData: ActionItemData) {
        listener?.handleButtonClickInteraction(actionInteractionData)
    }

    interface ButtonClickListener {
        fun handleButtonClickInteraction(actionInteractionData: ActionItemData)
    }
}
