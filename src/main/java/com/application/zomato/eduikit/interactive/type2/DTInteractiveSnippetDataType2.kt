/*
 * Holds the selected and unselected images for the left and right sides of a two-image choice
 * snippet, plus which side is currently selected. The factory maps each side's proto images to
 * ImageData and copies the proto's selected_image_type. It then reports the snippet as served with
 * its tracking data. selectedImageType is a var because the view rewrites it when an image is
 * tapped.
 */
package com.application.zomato.eduikit.interactive.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.InteractiveSnippetType2
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTInteractiveSnippetDataType2(
    val selectedLeftImage: ImageData? = null,
    val selectedRightImage: ImageData? = null,
    val unselectedLeftImage: ImageData? = null,
    val unselectedRightImage: ImageData? = null,
    var selectedImageType: InteractiveSnippetType2.Item.SelectedImage? = InteractiveSnippetType2.Item.SelectedImage.NONE
) : DTBaseSnippetData(), UniversalRvData{
    companion object SnippetDataFactory {
        /**
         * A missing left_image or right_image leaves both images for that side null.
         */
        fun fromItem(item: InteractiveSnippetType2.Item) = DTInteractiveSnippetDataType2(
            selectedLeftImage = item.left_image?.selected_image?.toImageData(null),
            unselectedLeftImage = item.left_image?.unselected_image?.toImageData(null),
            selectedRightImage = item.right_image?.selected_image?.toImageData(null),
            unselectedRightImage = item.right_image?.unselected_image?.toImageData(null),
            selectedImageType = item.selected_image_type,
        ).apply {
            // Runs inside apply so tracking receives the fully built instance, once for each item
            // converted.
            TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
        }
    }

}
