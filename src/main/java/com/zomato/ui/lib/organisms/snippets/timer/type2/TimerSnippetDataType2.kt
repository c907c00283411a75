/*
 * Holds one timer snippet's data for a recycler list: a dynamic timer, a background color, title
 * and subtitle texts, and two optional buttons. Gson maps each of these from the JSON key named in
 * its annotation. The last three properties carry no Gson annotations and are mutable, so they
 * hold state kept beside the parsed fields.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.timer.DynamicTimerData

data class TimerSnippetDataType2(
    @Expose
    @SerializedName("dynamic_timer")
    val timerData: DynamicTimerData? = null,
    @Expose
    @SerializedName("bg_color")
    val backgroundColor: ColorData? = null,
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("right_button")
    val rightButtonData: ButtonData? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButtonData: ButtonData? = null,
    var initialTime: Long = 0L,
    var shouldShowBGOverlay: Boolean? = false,
    override var spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(), UniversalRvData, ColorableData, SpacingConfigurationHolder
