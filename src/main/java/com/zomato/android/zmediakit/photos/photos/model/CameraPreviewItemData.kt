/*
 * Holds one captured item's uri, preview type and duration, which defaults to 0, as serializable
 * list data.
 */
package com.zomato.android.zmediakit.photos.photos.model

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class CameraPreviewItemData(val uri: String, val previewItemDataType: PreviewItemDataType, val duration: Long = 0) : UniversalRvData, Serializable
