/*
 * Holds a lazily created ImageTextType16Task(5), built on first access.
 */
package com.zomato.chatsdk.utils

import com.application.zomato.eduikit.imagetext.type16.ImageTextType16Task

@JvmField
val lazyHelper = lazy { ImageTextType16Task(5) }
