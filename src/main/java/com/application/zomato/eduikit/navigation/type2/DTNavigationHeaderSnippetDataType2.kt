/*
 * Holds the content of one type-2 navigation header row: title text, left image, a click action
 * and right icon. Every field is optional, and NavigationType2Host binds only the title, image and
 * icon.
 */
package com.application.zomato.eduikit.navigation.type2

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTNavigationHeaderSnippetDataType2(
    val titleData: ZTextData? = null,
    val leftImageData: ImageData? = null,
    val clickAction: ActionItemData? = null,
    val rightIcon: IconData? = null
) : Serializable, UniversalRvData
