package com.zomato.android.zcommons.aerobar

/**
 * Holder of an aero bar card. The tree only names it as the target of a listener (androidx.camera.core.D,
 * kind 3) that nothing constructs and that reads nothing of it, so nothing more of it is known.
 */
class AeroBarViewHolder
