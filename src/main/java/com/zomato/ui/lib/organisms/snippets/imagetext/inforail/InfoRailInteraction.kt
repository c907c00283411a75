package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

/** Listener handed to info rail items by their renderer. */
interface InfoRailInteraction
