/*
 * Exposes the InitModel saved under "init_model" as a read-only StateFlow, read once at creation
 * and null when nothing was saved.
 */
package com.application.edition.commons.dialogs.genericPopup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GenericPopupViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val initModelFlow: StateFlow<GenericPopupDialogFragment.InitModel?> = MutableStateFlow(
        savedStateHandle.get<GenericPopupDialogFragment.InitModel>("init_model")
    ).asStateFlow()
}
