package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data

/**
 * Handles checkbox interactions in the instructions view.
 */
interface InstructionsCheckboxView {

    /**
     * Called when checkbox state changes.
     *
     * @param checkboxData The updated checkbox data.
     */
    fun onCheckboxChanged(checkboxData: ImageTextCheckBox3Data?)
}
