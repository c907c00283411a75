/*
 * One cell of the tabular snippet as parsed from JSON, with "title" and "subtitle1" left null when
 * absent.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TabularSnippetType1Item(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitleData: TextData? = null
) : Serializable
