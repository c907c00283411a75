/*
 * Applies each emitted vertical button config to the sheet's tertiaryButton: non-null ButtonData
 * makes it visible and binds it through AtomicViewBinder, while null hides it with GONE.
 */
package com.application.edition.commons.bottomsheet.form

import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.data.button.ButtonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class VerticalButtonCollector(private val scope: CoroutineScope, private val sheet: GenericFormBottomSheet): FlowCollector<ButtonData?> {
    override suspend fun emit(it: ButtonData?) {
        // Each view change goes through the nullable binding, so an emission that arrives while
        // binding is null leaves the button untouched.
        if (it != null) {
            sheet.binding?.tertiaryButton?.visibility = View.VISIBLE
            sheet.binding?.tertiaryButton?.let { button ->
                AtomicViewBinder.bindLoaderButton(
                    button,
                    it
                )
            }
        }
        else
            sheet.binding?.tertiaryButton?.visibility = View.GONE
    }
}
