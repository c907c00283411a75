package com.zomato.ui.lib.organisms.snippets.rescards

/** A card that keeps its own look when inactive: the restaurant card binder does not grey it out. */
interface InactiveStyleExempt

/** A card whose right toggle the restaurant card binder leaves alone. */
interface RightToggleExcluded
