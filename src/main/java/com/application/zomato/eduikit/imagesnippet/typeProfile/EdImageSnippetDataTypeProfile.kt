package com.application.zomato.eduikit.imagesnippet.typeProfile

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The profile picture at the top of the profile editor, with the icon drawn over its corner. */
data class EdImageSnippetDataTypeProfile(
    val imageData: ImageData? = null,
    val iconData: IconData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData
