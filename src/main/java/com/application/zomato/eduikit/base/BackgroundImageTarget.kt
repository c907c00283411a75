/*
 * Lets a component hold an optional, writable background image for its snippet.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.data.image.ImageData

interface BackgroundImageTarget {
    var snippetBgImage: ImageData?
}
