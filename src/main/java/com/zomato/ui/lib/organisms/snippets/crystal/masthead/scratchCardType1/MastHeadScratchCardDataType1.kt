/*
 * Holds the scratch-card masthead data, with the card read by Gson from "scratch_snippet_data" and
 * two unannotated flags that steer the appear animation.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40

data class MastHeadScratchCardDataType1(@SerializedName("scratch_snippet_data") @Expose var scratchCardData: V2ImageTextSnippetDataType40? = null,
                                        var hasAlreadyAnimated: Boolean? = null,
                                        var shouldTriggerAppearAnimation: Boolean? = null) : MastHeadBaseData() {
    /**
     * True when hasAlreadyAnimated isn't true and an overlay container exists; a null flag with an
     * overlay gives true.
     */
    fun shouldShowAnimation(): Boolean = hasAlreadyAnimated != true && scratchCardData?.overlayContainer != null
}
