package com.zomato.ui.atomiclib.data.zdatainterfaces

import com.zomato.ui.atomiclib.data.image.ZImageData

/**
 * Data with a bindable image and title, as ZLottieImageTextView shows them.
 */
interface ZImageTextData : ZTitleDataProvider {
    val zImageData: ZImageData?
}
