/*
 * A serializable header holder with three optional UniversalRvData rows and optional SearchBar
 * data, each defaulting to null.
 */
package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.SearchBar
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class GenericHeaderData(
    val toolbarSnippetData: UniversalRvData? = null,
    val billboardSnippetData: UniversalRvData? = null,
    val fallbackToolbarData: UniversalRvData? = null,
    val searchBarData: SearchBar? = null
) : Serializable
