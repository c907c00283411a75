/*
 * Applies each emitted primary button config to the sheet: non-null ButtonData makes the primary
 * button visible and binds it through AtomicViewBinder, while null hides it with GONE.
 */
package com.application.edition.commons.bottomsheet.form

import android.view.View
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.data.button.ButtonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BottomButtonCollector(private val scope: CoroutineScope, private val sheet: GenericFormBottomSheet): FlowCollector<ButtonData?> {
    override suspend fun emit(it: ButtonData?) {
        // Every view access goes through the nullable binding, so an emission that arrives while
        // binding is null changes nothing.
        if (it != null) {
            sheet.binding?.primaryButton?.visibility = View.VISIBLE
            sheet.binding?.primaryButton?.let { button ->
                AtomicViewBinder.bindLoaderButton(
                    button,
                    it
                )
            }
        }
        else
            sheet.binding?.primaryButton?.visibility = View.GONE
    }
}
