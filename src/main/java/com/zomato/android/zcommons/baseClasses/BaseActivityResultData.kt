package com.zomato.android.zcommons.baseClasses

import android.content.Intent

/** One activity result, handed on whole to the helper that asked for it. */
data class BaseActivityResultData(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)

/** The same activity result under the name other callers write. */
typealias ActivityResultEvent = BaseActivityResultData
