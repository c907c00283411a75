package com.application.edition.commons

/** Called to leave the fullscreen view a player entered. */
typealias ExitFullscreenCallback = () -> Unit
