/*
 * Describes a list row that shows a list of ResBottomContainer items in the bottom section of a
 * snippet, with optional animation data, spacing configuration and an id. It implements several
 * interfaces at once, overriding bottomImageSubtitle, baseAnimData, spacingConfiguration and id
 * from them, and keeps a mutable currentItemIndex that starts at 0.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListener
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.BottomSectionData
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.BaseAnimData
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.BottomAnimSectionData
import ticketnew.android.ui.R

/**
 * By default the padding config uses the base spacing dimension for the start, end and bottom
 * margins and the mini spacing dimension for the top; because it is a var, it can be replaced
 * after construction.
 */
data class BottomImageSubtitleRendererData(
    override val bottomImageSubtitle: List<ResBottomContainer>?,
    override var baseAnimData: BaseAnimData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var currentItemIndex: Int = 0,
    var paddingLayoutConfigData: LayoutConfigData = LayoutConfigData(
        marginEnd = R.dimen.sushi_spacing_base,
        marginStart = R.dimen.sushi_spacing_base,
        marginTop = R.dimen.sushi_spacing_mini,
        marginBottom = R.dimen.sushi_spacing_base
    ),
    override val id: String? = null) : BottomSectionData, UniversalRvData, CompletelyVisibleScrollListener, BottomAnimSectionData, LifecycleStateListenerData, SpacingConfigurationHolder, Identifiable
