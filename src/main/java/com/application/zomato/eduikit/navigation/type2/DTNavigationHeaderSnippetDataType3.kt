/*
 * Describes a richer navigation header with a title, subtitle, left icon, list of right icons and
 * an optional bottom container, all nullable so any part can be left out.
 */
package com.application.zomato.eduikit.navigation.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTNavigationHeaderSnippetDataType3(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val rightIcons: List<IconData>? = null,
    val bottomContainer: BottomContainer? = null,
    val leftIcon: IconData? = null
) : Serializable, UniversalRvData {

    /**
     * Content and styling for the strip under the header; null cornerRadius or sidePadding means
     * no value was given, and shouldShowAnimation is false unless set.
     */
    data class BottomContainer(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val snippetBgColor: ColorData? = null,
        val shouldShowAnimation: Boolean = false,
        val cornerRadius: Float? = null,
        val sidePadding: Float? = null
    ) : DTBaseSnippetData(), Serializable

    /**
     * The empty companion object lets extension functions be declared on
     * DTNavigationHeaderSnippetDataType3.Companion.
     */
    companion object
}
