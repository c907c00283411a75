package com.zomato.ui.lib.organisms.snippets.interactions

/** A [ToggleInteraction] that a screen hands to a toggle button of its own header or story. */
interface ToggleInteractionListener : ToggleInteraction
