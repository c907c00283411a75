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
    override var spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder, Serializable {

    companion object {
        /** Takes over the tracking data and id of [networkData]; it has no fields of its own. */
        @JvmStatic
        fun fromNetworkData(
            networkData: SavingSnippetDataType1,
            spacingConfiguration: SpacingConfiguration?
        ): ZSavingSnippetDataType1 = ZSavingSnippetDataType1(spacingConfiguration).apply {
            extractAndSaveBaseTrackingData(networkData)
            identificationData = networkData.identificationData
        }
    }
}
