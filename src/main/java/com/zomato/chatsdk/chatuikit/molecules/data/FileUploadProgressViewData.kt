package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An upload progress view: icon, title and subtitle, [progress] out of [max], whether the upload
 * is still running, and the colours of the track and of the filled part.
 */
data class FileUploadProgressViewData(
    val icon: IconData?,
    val title: TextData?,
    val subtitle: TextData?,
    val progress: Int,
    val max: Int,
    val isInProgress: Boolean,
    val trackColor: ColorData?,
    val indicatorColor: ColorData?
) : Serializable
