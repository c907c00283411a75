/*
 * Snippet data for a date-picker row in a recycler list. It carries a list of DateInfoData
 * entries, plus corner radius and border read from JSON. Its layout and spacing settings are
 * exposed through holder interfaces for other code to read and change.
 */
package com.zomato.ui.lib.data.dates

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigHolder
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.CornerBorderHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Overridden interface properties are vars. layoutConfigData and spacingConfiguration have no JSON
 * annotations; they start as a fresh LayoutConfigData and as null.
 */
data class DatePickerType1Data(
    @Expose
    @SerializedName("date_info_data")
    val dateInfoData: List<DateInfoData>? = null,

    @Expose
    @SerializedName("corner_radius")
    override var cornerRadius: Int? = null,

    @Expose
    @SerializedName("border")
    override var border: Border? = null,

    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),

    override var spacingConfiguration: SpacingConfiguration? = null

) : BaseSnippetData(), CornerBorderHolder, LayoutConfigHolder, UniversalRvData, SpacingConfigurationHolder
