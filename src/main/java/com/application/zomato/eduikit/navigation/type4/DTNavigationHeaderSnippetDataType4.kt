/*
 * Holds the type 4 navigation header content: a title, a search icon, right-side icons, and the
 * toggle icon and toggle image that the renderer's payloads update. Every field defaults to null
 * or false, so an instance with no arguments is valid.
 */
package com.application.zomato.eduikit.navigation.type4

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleIconProvider
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTNavigationHeaderSnippetDataType4(
    val titleData: ZTextData? = null,
    val searchIconData: IconData? = null,
    val rightIconsData: List<IconData>? = null,
    override val toggleIconData: EdToggleIconData? = null,
    var isSearchExpanded: Boolean = false,
    override val toggleImageData: DTToggleImageData? = null
): DTBaseSnippetData(), Serializable, UniversalRvData, ToggleIconProvider, ToggleImageProvider {
}
