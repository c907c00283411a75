/*
 * Holds a toggle's state and the configs for its on and off looks.
 */
package com.application.zomato.eduikit.base.atoms

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * Both flags are var and start false, so state changes happen in place.
 */
data class EdSwitchData(

    var isSelected: Boolean = false,
    var isDisabled: Boolean = false,
    var selectedConfig: SwitchConfig? = null,
    var unselectedConfig: SwitchConfig? = null,
    val icon: IconData? = null,

) : Serializable
