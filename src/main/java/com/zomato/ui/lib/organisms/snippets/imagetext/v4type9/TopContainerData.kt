/*
 * Holds the title for the snippet's top area, read from the "title" key and exposed through
 * TitledItem as titleData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TopContainerData(@SerializedName("title")
                            @Expose override val titleData: @JvmSuppressWildcards TextData? = null) : TitledItem, Serializable
