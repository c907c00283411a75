/*
 * Reacts to any checked change by asking the owning ModalFilterRadioView to run applyFilter
 * through applyOnMain, ignoring which button changed and to what.
 */
package com.application.zomato.eduikit.filters.modal

import android.widget.CompoundButton

class ModalFilterCheckedListener(private val owner: ModalFilterRadioView) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        owner.applyOnMain { owner.applyFilter() }
    }
}
