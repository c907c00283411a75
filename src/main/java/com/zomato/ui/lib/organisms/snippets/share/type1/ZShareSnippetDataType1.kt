/*
 * Holds the display model for the share snippet, usable as a recycler item that carries its own
 * spacing configuration. fromNetworkData converts the network ShareSnippetDataType1 into it: it
 * splits the title's prefix icon into a separate icon and turns each text through
 * ZTextData.createFromTextData with a per-field numeric argument. Finally it copies the network
 * model's tracking data onto the new object.
 */
package com.zomato.ui.lib.organisms.snippets.share.type1

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * copy is nullable while the other texts are not; the view reads copy?.text to decide how the code
 * line is aligned.
 */
open class ZShareSnippetDataType1(
    val titleIconStart: ZIconData? = null,
    val title: ZTextData? = null,
    val subTitle: ZTextData,
    val code: ZTextData,
    val copy: ZTextData?,
    val bottomSubtitle1: ZTextData,
    val bottomSubtitle2: ZTextData,
    val bottomSubtitle3: ZTextData,
    val buttonData: ButtonData?,
    val shareText: String?,
    override var spacingConfiguration: SpacingConfiguration? = null
) : BaseTrackingData(), UniversalRvData, SpacingConfigurationHolder {

    companion object {
        fun fromNetworkData(networkData: ShareSnippetDataType1): ZShareSnippetDataType1 {
            // The icon must be read before the title block below sets prefixIcon to null,
            // otherwise it would always be lost.
            val prefixIconData = networkData.titleData?.prefixIcon?.let {
                ZIconData.create(it)
            }
            // The title's prefix icon is shown as its own icon, so it is cleared from the title text
            val titleData = networkData.titleData?.let {
                // This changes the caller's networkData.titleData object in place, so the network
                // model itself no longer has a prefix icon afterwards.
                it.prefixIcon = null
                ZTextData.createFromTextData(26, networkData.titleData)
            }
            // The arguments are positional: subtitle2Data becomes bottomSubtitle1, subtitle3Data
            // becomes bottomSubtitle2 and subtitle4Data becomes bottomSubtitle3.
            return ZShareSnippetDataType1(
                prefixIconData,
                titleData,
                ZTextData.createFromTextData(15, networkData.subtitleData),
                ZTextData.createFromTextData(35, networkData.code),
                ZTextData.createFromTextData(13, networkData.copy),
                ZTextData.createFromTextData(13, networkData.subtitle2Data),
                ZTextData.createFromTextData(13, networkData.subtitle3Data),
                ZTextData.createFromTextData(12, networkData.subtitle4Data),
                networkData.buttonData,
                networkData.shareText
            ).apply {
                // Runs on the newly built object after construction, taking the network model as
                // its source.
                extractAndSaveBaseTrackingData(networkData)
            }
        }
    }
}
