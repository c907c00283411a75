/*
 * Gson-mapped slider snippet: an id, a title, a left icon and a tag, plus a nested slider range
 * and value. Only @Expose fields named by @SerializedName keys are read.
 */
package com.zomato.ui.lib.data.slider

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * The JSON key "title" fills titleData, which the TitledItem interface requires. Serializable
 * needs the nested SliderValueModel to be serializable too, and it is.
 */
data class SliderSnippetType1Data(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,

    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,

    @SerializedName("slider")
    @Expose
    val sliderValueModel: SliderValueModel? = null

) : BaseSnippetData(),
    TitledItem,
    Serializable,
    UniversalRvData,
    RvDataHelper
