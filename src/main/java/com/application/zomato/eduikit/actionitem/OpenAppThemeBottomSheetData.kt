/*
 * Builds the settings of an app theme bottom sheet from a registry proto. The background colors,
 * the top image and the offset flag come from the proto. The title never reads the proto: its
 * text, weight and size come from app resources and the title-2 font token, and it is colored by
 * the primary text attribute.
 */
package com.application.zomato.eduikit.actionitem

import com.application.zomato.eduikit.text.FontTokenUtils
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.AppThemeBottomSheetData
import com.quavaren.snippetregistrykt.protos.Font
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

import java.io.Serializable

import ticketnew.android.ui.R

data class OpenAppThemeBottomSheetData(
    val bgColorData: ColorData? = null,
    val snippetBgColorData: ColorData? = null,
    val shouldAddOffset: Boolean? = null,
    val topImageData: ImageData? = null,
    val titleData: ZTextData? = null,
) : Serializable {

    companion object {
        /**
         * A null proto still yields an instance, with every field null except titleData. The
         * resource lookups for the title run on each call.
         */
        @JvmStatic
        fun fromProto(data: AppThemeBottomSheetData?): OpenAppThemeBottomSheetData =
            OpenAppThemeBottomSheetData(
                bgColorData = data?.bg_color?.toColorData(),
                snippetBgColorData = data?.snippet_bg_color?.toColorData(),
                shouldAddOffset = data?.should_add_offset,
                topImageData = data?.image?.toImageData(null),
                titleData = ZTextData.createFromColorData(
                    type = 42,
                    textString = ResourceUtils.getString(R.string.appearance),
                    colorA = R.attr.color_text_primary,
                    fontWeight = FontTokenUtils.getFontWeight(Font.Token.TOKEN_TYPE_TITLE_2),
                    fontSize = FontTokenUtils.getTextSize(ResourceUtils.getContext(), Font.Token.TOKEN_TYPE_TITLE_2)
                )
            )
    }

}
