/*
 * Routes clicks from several unrelated views through one listener. The integer kind picks a
 * branch, and host and payload are cast to the types that branch expects. Kind 0 runs a
 * details-screen button action, 1 applies a dropdown choice to a text field, 2 flips list volume
 * on a story fragment, 3 forwards to a radio button's interaction, and any other value forwards to
 * an accordion item's interaction. If kind does not match the real host or payload types, the cast
 * throws ClassCastException when the click happens.
 */
package com.application.edition.commons.details.ui

import android.view.View
import com.application.zomato.eduikit.filters.type2.EdDropdownItemData
import com.application.zomato.eduikit.textfieldsnippet.type2.TextFieldSnippetView
import com.jalmevel.dining.stories.type.EdStoryFragmentType4
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.snippets.radiobutton.type3.RadioButton3View
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetType10View

class ClickDispatcher(
    val kind: Int,
    val host: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {

            0 -> {
                val clickAction = (payload as GenericDetailsBottomContainer).button?.clickAction
                val fragment = host as GenericDetailsFragment
                // The action runs only while the fragment is attached, so a click on a detached
                // fragment does nothing.
                val addedFragment = if (fragment.isAdded) fragment else null
                if (addedFragment != null) {
                    val activity = addedFragment.activity
                    // Only handle the action while the hosting activity is still alive
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        fragment.actionHandler.performAction(clickAction, null)
                    }
                }
            }

            1 -> {
                val data = payload as EdDropdownItemData
                val view = host as TextFieldSnippetView
                // lastText holds the item id, or an empty string when the id is null, while the
                // field itself shows the title text.
                view.lastText = data.id ?: ""
                view.inputField?.setText(data.titleData?.text)
                view.popupWindow?.dismiss()
            }

            2 -> {
                // The preference is read before the toggle, so the branch acts on the state being
                // left. If volume was on, the disabled icon is set and the player is muted to 0.
                val isVolumeEnabled = BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false)
                val data = payload as ZStoryType4Data.VibesBottomContainerData
                val fragment = host as EdStoryFragmentType4
                if (isVolumeEnabled) {
                    ViewUtils2.setIconData(fragment.binding.rightIcon1, data.rightIconData?.disabledIcon)
                    // Both branches flip the stored flag the same way; only the icon and the
                    // player volume differ.
                    ClickActionDispatch.toggleListVolume()
                    fragment.player?.volume = 0.0f
                } else {
                    ViewUtils2.setIconData(fragment.binding.rightIcon1, data.rightIconData?.enabledIcon)
                    ClickActionDispatch.toggleListVolume()
                    fragment.player?.volume = 1.0f
                }
            }

            // Kind 3 and the fallback branch do nothing when the view has no interaction set.
            3 -> (host as RadioButton3View).interaction
                ?.onRadioButtonSnippet3ButtonClicked(payload as ZRadioButton3Data)

            else -> (host as AccordionSnippetType10View).interaction
                ?.onZAccordionSnippetType10ItemClicked(payload as AccordionSnippetDataType10ExpandedContainerItemData)
        }
    }
}
