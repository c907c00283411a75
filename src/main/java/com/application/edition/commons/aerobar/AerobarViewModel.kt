package com.application.edition.commons.aerobar

import androidx.lifecycle.ViewModel

/**
 * Screen-level view model for the aerobar. The state lives in the app-wide [AerobarStateHolder]
 * that the view model graph hands in, so every screen shows the same aerobar.
 */
class AerobarViewModel(val stateHolder: AerobarStateHolder) : ViewModel()
