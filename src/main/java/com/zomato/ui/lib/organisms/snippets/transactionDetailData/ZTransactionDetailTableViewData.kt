/*
 * Describes a transaction-detail table snippet as mapped from JSON by Gson. The annotated fields
 * map snake_case keys such as bg_color and items to container styling and a list of row items. The
 * other fields carry layout, spacing, margin, elevation and snapshot settings for the snippet
 * interfaces it implements.
 */
package com.zomato.ui.lib.organisms.snippets.transactionDetailData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.ContainerConfigProvider
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.SnapshotConfigProvider

data class ZTransactionDetailTableViewData(
    @Expose
    @SerializedName("bg_color")
    override val bgColor: ColorData? = null,

    @Expose
    @SerializedName("border_color")
    override val borderColor: ColorData? = null,

    @Expose
    @SerializedName("corners")
    override var cornerRadiusModel: CornerRadiusData? = null,

    @Expose
    @SerializedName("separator")
    val separatorData: SnippetConfigSeparator? = null,

    @Expose
    @SerializedName("items")
    val itemsList: List<ZTransactionDetailTableViewItemData>? = null,

    @Expose
    @SerializedName("gradient")
    override val gradientColorData: GradientColorData? = null,

    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var shouldShowMargin: Boolean? = null,
    override var hasElevation: Boolean? = null,

    @Expose
    @SerializedName("corner_radius")
    override var cornerRadius: Int? = null,

    override var shouldIncludeInSnapshot: Boolean? = null
) : BaseSnippetData(), SpacingConfigurationHolder, ContainerConfigProvider, SnapshotConfigProvider, UniversalRvData
