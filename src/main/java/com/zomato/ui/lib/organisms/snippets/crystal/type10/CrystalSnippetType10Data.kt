/*
 * Gson model for crystal snippet type 10, holding a nullable title, subtitle and image read from
 * the JSON keys title, subtitle and image. Fields inherited from its supertypes include topRadius,
 * which the view uses to round the image corners.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class CrystalSnippetType10Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("image") @Expose val imageData : ImageData? = null
) : BaseSnippetData(), UniversalRvData, TitledItem, RvDataHelper
