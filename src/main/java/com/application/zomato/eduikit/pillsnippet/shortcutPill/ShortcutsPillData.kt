/*
 * Carries the content and state of one shortcut pill in a recycler list: image, title, the entity
 * payload sent on tap, selection flag and size config. isSelected and pillConfig are mutable, and
 * the bound view reads their current values each time setData runs.
 */
package com.application.zomato.eduikit.pillsnippet.shortcutPill

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.quavaren.snippetregistrykt.protos.EntityData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ShortcutsPillData(
    val imageData: ImageData? = null,
    var isSelected: Boolean? = null,
    val titleData: ZTextData? = null,
    val entityData: EntityData? = null,
    var pillConfig: ShortcutsPillConfig? = null,
    val id: String? = null,
    val isHidden: Boolean? = null,
    var interactedTimestamp: Long = 0
) : DTBaseSnippetData(), UniversalRvData {
    companion object
}
