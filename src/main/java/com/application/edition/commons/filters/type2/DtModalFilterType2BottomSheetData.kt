/*
 * Holds what a type-2 filter bottom sheet shows: a key, optional header title and subtitle, its
 * row data and one primary button.
 */
package com.application.edition.commons.filters.type2

import com.quavaren.snippetregistrykt.protos.Button
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DtModalFilterType2BottomSheetData(
    val modalKey: String?,
    val headerTitleData: ZTextData? = null,
    val headerSubtitleData: ZTextData? = null,
    val rvData: List<UniversalRvData>? = null,
    val primaryButton: Button? = null,
) : Serializable
