/*
 * Declares the callbacks that a type 34 snippet, its switch and its bottom container items raise
 * to their host. None has a body, so an implementer must provide every one. Snippet-level calls
 * pass back the snippet's data, which may be null. Bottom item calls pass
 * V3Type34BottomContainerItemData together with either the parent snippet's id or the item's
 * passthroughObject.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Taps on the type 34 snippet and its bottom items, and the flag that the pure-veg checkbox
 * animation was already shown (kept by the screen so it plays once).
 */
interface ImageTextInteraction {
    fun onImageTextType34SnippetClicked(data: V3ImageTextSnippetType34Data?)

    fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?)

    fun onExpandCollapseClicked(data: V3ImageTextSnippetType34Data?)

    fun onRightIconClicked(data: V3ImageTextSnippetType34Data?)

    fun onBottomButtonClicked(data: V3ImageTextSnippetType34Data?)

    fun onRightButtonClicked(data: V3ImageTextSnippetType34Data?)

    fun onRightButton2Clicked(data: V3ImageTextSnippetType34Data?)

    fun onSwitchContainerClicked(data: V3ImageTextSnippetType34Data?)

    fun onSwitchItemClicked(item: SwitchItem?)

    fun onToolTipButtonClicked(data: V3ImageTextSnippetType34Data?)

    fun onToolTipClicked(data: V3ImageTextSnippetType34Data?)

    fun trackButtonView(button: ButtonData?)

    fun haveShownPureVegFleetCheckboxAnimation(): Boolean

    fun setShownPureVegFleetCheckboxAnimation(shown: Boolean)

    /**
     * isChecked is the checkbox's new state, reported together with the snippet it belongs to.
     */
    fun onV3ImageTextSnippetType34CheckboxChecked(isChecked: Boolean, data: V3ImageTextSnippetType34Data?)

    fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, id: String?)

    fun performV3Type34BottomContainerItemViewClick(data: V3Type34BottomContainerItemData?, passthroughObject: Any?)

    /**
     * The action is passed separately from the item, so the host can be told of an action other
     * than the item's own clickAction.
     */
    fun performActionClick(data: V3Type34BottomContainerItemData?, action: ActionItemData?, passthroughObject: Any?)

    fun onV3ImageTextSnippetType34BottomContainerItemClicked(item: V3Type34BottomContainerItemData?, parentSnippetId: String?, view: View?)

    fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(data: V3Type34BottomContainerItemData?, parentSnippetId: String?)
}
