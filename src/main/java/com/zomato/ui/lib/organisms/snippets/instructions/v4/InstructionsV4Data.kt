/*
 * Carries the data for one instructions snippet in a recycler list: the header, the instruction
 * pills, post-body params and colours map to snake_case JSON keys through Gson, while id and the
 * corner radii override members of the inherited types.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.AudioInstructionHeader
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsPillData

/**
 * Every field has a default, so Gson or callers may leave any out; curatedValue starts true,
 * shouldShowBottomButton starts false and the rest start null.
 */
data class InstructionsV4Data(
    @SerializedName("header_data")
    @Expose
    val headerData: AudioInstructionHeader? = null,

    @SerializedName("items")
    @Expose
    val items: List<DeliveryInstructionsPillData>? = null,

    @SerializedName("post_body")
    @Expose
    var deliveryInstructionPostParams: String? = null,

    var shouldShowBottomButton: Boolean = false,

    override var id: String? = null,

    var curatedValue: Boolean = true,
    
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
) : BaseSnippetData(), UniversalRvData, Identifiable
