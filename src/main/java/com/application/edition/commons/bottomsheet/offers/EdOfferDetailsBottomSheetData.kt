/*
 * Holds what the offer sheet shows: top image, background, list items and a dp inset. It is
 * Serializable so it can be stored in the sheet's arguments Bundle.
 */
package com.application.edition.commons.bottomsheet.offers

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class EdOfferDetailsBottomSheetData(
    val topImage: ImageData? = null,
    val background: ImageData? = null,
    val items: List<UniversalRvData>? = null,
    val topImageTopInset: Int = 0
) : Serializable {
    companion object
}
