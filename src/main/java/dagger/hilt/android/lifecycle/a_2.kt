/*
 * Copies the given CreationExtras and adds an entry under Hilt's creation-callback key, leaving
 * the original extras unchanged. The stored lambda forwards the factory it receives to callback
 * and casts the result to ViewModel.
 */
package dagger.hilt.android.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.application.edition.commons.bottomsheet.BottomSheetActionLambda
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

object a_2 {
    @JvmStatic
    fun a(
        extras: CreationExtras,
        callback: BottomSheetActionLambda
    ): MutableCreationExtras =
        MutableCreationExtras(extras).apply {
            set(HiltViewModelFactory.CREATION_CALLBACK_KEY, { factory -> callback(factory) as ViewModel })
        }
}
