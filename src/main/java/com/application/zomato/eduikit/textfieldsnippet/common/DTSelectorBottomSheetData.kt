/*
 * Holds what a selector bottom sheet shows: an optional header title, its list rows and a search
 * bar. Each defaults to null, and the whole is Serializable.
 */
package com.application.zomato.eduikit.textfieldsnippet.common

import com.quavaren.snippetregistrykt.protos.SearchBar
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTSelectorBottomSheetData(
    val headerTitleData: ZTextData? = null,
    val rvData: List<UniversalRvData>? = null,
    val searchBar: SearchBar? = null
) : Serializable
