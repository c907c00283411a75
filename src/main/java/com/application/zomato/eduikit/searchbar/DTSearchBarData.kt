/*
 * Settings a DTSearchBar renders: whether focus may show a back icon, one hint or rotating
 * placeholders, plus request and tracking values; Serializable for Java serialization.
 */
package com.application.zomato.eduikit.searchbar

import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

class DTSearchBarData(
    val shouldShowBack: Boolean = true,
    val placeholder: String = "",
    val placeholderArray: List<ZTextData>? = null,
    val postBody: Map<String, String>? = null,
    val trackingData: EdBaseTrackingData? = null,
    val postbackParams: String? = null
) : Serializable
