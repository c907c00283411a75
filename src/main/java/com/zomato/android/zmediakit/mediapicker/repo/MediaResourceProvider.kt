package com.zomato.android.zmediakit.mediapicker.repo

import androidx.annotation.StringRes

/**
 * Where the media picker's view model reads its texts from (the bottom button's label), so the view model
 * holds no context.
 */
interface MediaResourceProvider {
    fun getString(@StringRes resId: Int): String
}
