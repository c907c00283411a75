package com.zomato.ui.lib.organisms.snippets.tips

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData

/**
 * The type 1 tips snippet as TipsSnippetViewHolder binds it, built from the network data by
 * fromNetworkData. currency is set by the screen's curator; startShimmer while the tip amount is
 * being applied.
 */
data class ZTipsSnippetDataType1(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val rightTitleData: ZTextData? = null,
    val rightButtonData: ButtonData? = null,
    val pillButtons: List<ZTipPillViewData>? = null,
    val tipCheckBoxData: TipsSnippetDataType1.SaveTipCheckBox? = null,
    val selectedState: TipsSnippetDataType1.States? = null,
    val unSelectedState: TipsSnippetDataType1.States? = null,
    val disableDeselect: Boolean? = null,
    override var bgColor: ColorData? = null,
    var layoutConfigData: LayoutConfigData? = null,
    var currency: String? = null,
    var startShimmer: Boolean? = null,
    override var spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder, SpacingConfigurationHolder {

    /**
     * Partial update of a bound snippet: the shimmer over the snippet, and over its pills.
     */
    data class ShimmerPayload(
        val startShimmer: Boolean,
        val shimmerOnPills: Boolean
    )

    companion object {
        /**
         * Title in text type 24, subtitles in 13 and the right title in 24; the first entry of
         * states gives the selected and unselected pill styles.
         */
        @JvmStatic
        fun fromNetworkData(networkData: TipsSnippetDataType1): ZTipsSnippetDataType1 {
            val states = networkData.states?.firstOrNull()
            return ZTipsSnippetDataType1(
                titleData = ZTextData.createFromTextData(type = 24, textData = networkData.titleData),
                subtitleData = ZTextData.createFromTextData(type = 13, textData = networkData.subtitleData),
                subtitle2Data = ZTextData.createFromTextData(type = 13, textData = networkData.subtitle2Data),
                rightTitleData = ZTextData.createFromTextData(type = 24, textData = networkData.rightContainer?.titleData),
                rightButtonData = networkData.rightContainer?.buttonData,
                pillButtons = networkData.pillButtons,
                tipCheckBoxData = networkData.tipCheckBoxData,
                selectedState = states?.selected,
                unSelectedState = states?.unselected,
                disableDeselect = networkData.disableDeselect,
                bgColor = networkData.bgColor
            ).also { it.identificationData = networkData.identificationData }
        }
    }
}
