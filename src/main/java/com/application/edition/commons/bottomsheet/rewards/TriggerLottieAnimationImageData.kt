/*
 * Serializable holder for one optional ImageData, which defaults to null.
 */
package com.application.edition.commons.bottomsheet.rewards

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class TriggerLottieAnimationImageData(
    val imageData: ImageData? = null
): Serializable
