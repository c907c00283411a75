package com.zomato.android.zmediakit.mediapicker.repo

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A picked photo or video, as shown in the picker's selected strip. */
interface BaseMediaData : UniversalRvData {
    val id: String
    val mediaUri: String
}
