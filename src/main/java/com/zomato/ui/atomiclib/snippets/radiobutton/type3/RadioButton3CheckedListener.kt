/*
 * Handles checked changes for a radio button by casting the view given at construction according
 * to type. A type that does not match the view's real class makes the cast throw
 * ClassCastException.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type3

import android.widget.CompoundButton
import android.widget.FrameLayout

import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioButtonType9Snippet

// Shared checked listener; type 0 serves RadioButton3View, any other type RadioButtonType9Snippet.
class RadioButton3CheckedListener(private val view: FrameLayout, private val type: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                (view as RadioButton3View).apply {
                    // The change is kept only if the callback allows it. With no callback the
                    // change is refused, and the button is reset to the stored selection.
                    if (interaction?.isRadioButtonSnippet3NewSelectedValueAllowed(isChecked) == true) {
                        currentData?.isSelected = isChecked
                        interaction?.onRadioButtonSnippet3SelectedChanged(currentData)
                    } else {
                        radioButton.isChecked = currentData?.isSelected == true
                    }
                }
            }
            else -> {
                (view as RadioButtonType9Snippet).apply {
                    handleClickAction()
                }
            }
        }
    }
}
