package com.zomato.ui.atomiclib.data.button

/**
 * A ButtonData drawn as a fully rounded (pill) button.
 */
open class RoundedButtonData : ButtonData()
