/*
 * Exposes optional, read-only toggle icon data for the implementing item.
 */
package com.application.zomato.eduikit.base

import com.application.zomato.eduikit.base.atoms.EdToggleIconData

interface ToggleIconProvider {
    val toggleIconData: EdToggleIconData?
}
