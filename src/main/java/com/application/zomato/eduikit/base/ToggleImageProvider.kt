/*
 * Exposes optional, read-only toggle image data for the implementing item.
 */
package com.application.zomato.eduikit.base

import com.application.zomato.eduikit.custom.toggle.DTToggleImageData

interface ToggleImageProvider {
    val toggleImageData: DTToggleImageData?
}
