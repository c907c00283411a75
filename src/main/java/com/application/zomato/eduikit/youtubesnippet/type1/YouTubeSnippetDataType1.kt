/*
 * Holds what one YouTube snippet card shows: text, thumbnail, player data, button, tag, click
 * action and toggle state. Every property defaults to null, so a card can be built from partial
 * data. It goes into recycler lists through UniversalRvData and exposes its toggle through
 * ToggleButtonProvider.
 */
package com.application.zomato.eduikit.youtubesnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleButtonProvider
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.youtubeplayer.DTYoutubeData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Only visibleCards and identity are var, so they can be reassigned after construction while the
 * other ten stay fixed. As a data class, equals, hashCode and copy cover all twelve constructor
 * properties.
 */
data class YouTubeSnippetDataType1(
    val title: ZTextData? = null,
    val imageData: ImageData? = null,
    val subtitle: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val youTubeData: DTYoutubeData? = null,
    val buttonData: ButtonData? = null,
    val tagData: TagData? = null,
    val cornerRadius: Float? = null,
    override var visibleCards: Float? = null,
    val actionItemData: ActionItemData?= null,
    override val toggleButtonData: EdToggleButtonData? = null,
    override var identity: EdIdentificationData? = null
) : DTBaseSnippetData(), UniversalRvData, ToggleButtonProvider
