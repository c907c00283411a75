package com.zomato.ui.lib.data.interfaces

/** The toggle-button provider of the atomic library, under the name some data classes import. */
typealias ToggleButtonProvider = com.zomato.ui.atomiclib.data.interfaces.ToggleButtonProvider
