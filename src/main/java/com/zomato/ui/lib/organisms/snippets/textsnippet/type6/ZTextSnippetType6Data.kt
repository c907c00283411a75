/*
 * Defines the UI data for one type-6 text snippet item in a RecyclerView list, with shared styling
 * fields from BaseSnippetData. fromNetworkData turns a TextSnippetType6Data into this class. Each
 * text goes through createFromTextData with its own fixed first argument and color. The bottom
 * container is handed to its own factory, and styling fields are copied onto the result
 * afterwards.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

data class ZTextSnippetType6Data(
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val expandableDescription: ZTextData? = null,
    val bottomContainer: ZTextSnippetType6BottomContainer? = null,
    var isExpanded: Boolean = false,
    override var bgColor: ColorData? = null,
    var shouldAlignToCenter: Boolean? = null,
    var shouldDisableAllCaps: Boolean?  = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder {
    companion object {
        // Maps the network model into the snippet's UI data.
        @JvmStatic
        fun fromNetworkData(networkData: TextSnippetType6Data): ZTextSnippetType6Data {
            // Unlike the bottom container, there is no empty-text check here, so each text is
            // converted even when its network field is null; what that yields is up to
            // createFromTextData.
            val title = ZTextData.Companion.createFromTextData(26, networkData.titleData)

            val subtitle1 = ZTextData.Companion.createFromTextData(
                12, networkData.subtitle1Data, colorRes = R.color.sushi_grey_600)

            val subtitle2 = ZTextData.Companion.createFromTextData(
                12, networkData.subtitle2Data, colorRes = R.color.sushi_grey_600)

            val description = ZTextData.Companion.createFromTextData(
                24, networkData.expandableDescription, colorRes = R.color.sushi_grey_900)

            // A missing network container stays null; otherwise the factory turns empty title and
            // subtitle texts into null.
            val bottomContainer = networkData.bottomContainer?.let {
                ZTextSnippetType6BottomContainer.BottomContainerFactory(it)
            }

            // Only the texts and the container go through the constructor. border and the two
            // radii are not constructor parameters, so they and the remaining flags are assigned
            // in also, copying nulls as they are.
            return ZTextSnippetType6Data(
                title, subtitle1, subtitle2, description, bottomContainer).also {
                it.border = networkData.border
                it.bgColor = networkData.bgColor
                it.bottomRadius = networkData.bottomRadius
                it.topRadius = networkData.topRadius
                it.shouldAlignToCenter = networkData.shouldAlignToCenter
                it.shouldDisableAllCaps = networkData.shouldDisableAllCaps
            }
        }
    }
}
