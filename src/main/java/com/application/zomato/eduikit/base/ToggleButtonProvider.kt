/*
 * Exposes optional, read-only toggle button data for the implementing item.
 */
package com.application.zomato.eduikit.base

import com.application.zomato.eduikit.base.atoms.EdToggleButtonData

interface ToggleButtonProvider {
    val toggleButtonData: EdToggleButtonData?
}
