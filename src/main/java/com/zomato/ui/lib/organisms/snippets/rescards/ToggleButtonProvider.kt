package com.zomato.ui.lib.organisms.snippets.rescards

/** The rescards name of the toggle-button provider; the one interface is the atomic library's. */
typealias ToggleButtonProvider = com.zomato.ui.atomiclib.data.interfaces.ToggleButtonProvider
