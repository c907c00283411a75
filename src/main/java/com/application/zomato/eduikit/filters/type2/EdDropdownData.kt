/*
 * Serializable, keep-annotated holder for a dropdown's optional title and optional list of items,
 * both null by default.
 */
package com.application.zomato.eduikit.filters.type2

import androidx.annotation.Keep
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

@Keep
data class EdDropdownData(
    var titleData: ZTextData? = null,
    val dropdownItemsData: List<EdDropdownItemData>? = null
) : Serializable {
    companion object
}
