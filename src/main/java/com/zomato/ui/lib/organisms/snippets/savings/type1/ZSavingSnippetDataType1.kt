package com.zomato.ui.lib.organisms.snippets.savings.type1

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The savings snippet as the list shows it, built from [SavingSnippetDataType1]; the list sets the
 * spacing around it.
 */
class ZSavingSnippetDataType1(
    override var spacingConfiguration: SpacingConfiguration? = null,
    val bottomContainer: SavingSnippetDataType1.BottomContainer? = null,
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder, Serializable {

    companion object {
        /** Takes over the bottom container, tracking data and id of [networkData]. */
        @JvmStatic
        fun fromNetworkData(
            networkData: SavingSnippetDataType1,
            spacingConfiguration: SpacingConfiguration?
        ): ZSavingSnippetDataType1 = ZSavingSnippetDataType1(spacingConfiguration, networkData.bottomContainer).apply {
            extractAndSaveBaseTrackingData(networkData)
            identificationData = networkData.identificationData
        }
    }
}
