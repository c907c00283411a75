@file:JvmName("a_2")

package dagger.hilt.android.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.application.edition.commons.bottomsheet.BottomSheetActionLambda
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Copies these extras and adds a creation callback under CREATION_CALLBACK_KEY that passes the
 * factory to callback.
 */
fun CreationExtras.a(
    callback: BottomSheetActionLambda
): MutableCreationExtras =
    MutableCreationExtras(this).apply {
        set(HiltViewModelFactory.CREATION_CALLBACK_KEY, { factory -> callback(factory) as ViewModel })
    }
