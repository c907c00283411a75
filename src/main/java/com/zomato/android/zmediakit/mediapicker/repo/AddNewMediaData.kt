/*
 * List item model for an add-media entry, with an optional title.
 */
package com.zomato.android.zmediakit.mediapicker.repo

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class AddNewMediaData(
    val title: String? = null,
) : UniversalRvData
