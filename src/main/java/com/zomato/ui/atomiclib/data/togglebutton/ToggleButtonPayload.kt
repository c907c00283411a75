package com.zomato.ui.atomiclib.data.togglebutton

import java.io.Serializable

/**
 * List payload telling a bound item that the toggle button with this id changed to isSelected.
 */
data class ToggleButtonPayload(
    val isSelected: Boolean,
    val id: String
) : Serializable
