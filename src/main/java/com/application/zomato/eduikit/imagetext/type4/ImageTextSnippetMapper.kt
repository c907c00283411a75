/*
 * Converts an ImageTextSnippetType4 proto item into the EdImageTextSnippetDataType4 that the view
 * binds. Absent proto fields become null, except the bottom container, which falls back to an
 * empty ContainerSnippetDataType1. The corner radius is fixed at 12dp, converted to pixels here.
 * Identity and served tracking are applied after construction because they act on the finished
 * data object.
 */
@file:JvmName("ImageTextSnippetMapper")

package com.application.zomato.eduikit.imagetext.type4

import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType4
import com.zomato.ui.atomiclib.utils.dpToPxFloat

fun ImageTextSnippetType4.Item.toSnippetData() = let { item ->
    EdImageTextSnippetDataType4(
        imageData = item.image?.toImageData(),
        subtitleData = item.subtitle?.toZTextData(),
        topLeftTagData = item.top_left_tag?.toTagData(),
        topRightTagData = item.top_right_tag?.toTagData(),
        bottomContainerData = item.bottom_container?.let { ContainerSnippetDataType1.ContainerSnippetFactory.fromProto(it) }
            ?: ContainerSnippetDataType1(),
        clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) },
        bottomLeftTagData = item.bottom_left_tag?.toTagData(),
        cornerRadius = dpToPxFloat(12f),
        toggleImageData = item.toggle_image?.toToggleImageData(),
    ).apply {
        // Identity is assigned in apply rather than the constructor, so it is set before
        // trackServed receives the object.
        identity = item.identity?.toEdIdentificationData()
        TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
    }
}
