/*
 * Gson-parsed, Serializable data for the snippet view's progress circle: an optional progress
 * block, plus title and subtitle read from the JSON keys title and subtitle, which also satisfy
 * ColorableData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class V3Type28RightContainer(
    @SerializedName("progress")
    @Expose
    val progress: V3Type28ProgressContainer? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null
) : Serializable, ColorableData
