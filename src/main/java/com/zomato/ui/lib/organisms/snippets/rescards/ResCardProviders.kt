package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.MultiTagData

/*
 * Optional parts of a restaurant card. The card binder asks the bound data for each part through
 * these interfaces, and hides the part when the data does not offer it.
 */

/** Up to two action buttons under the card. */
interface ActionButtonsProvider {
    fun getActionButtons(): List<ButtonData>?
}

/** A subtitle at the bottom of the card. */
interface BottomSubtitleProvider {
    fun getBottomSubtitle(): TextData?
}

/** Tags under the card, laid out in up to three rows. */
interface BottomTagsProvider {
    fun getBottomTags(): List<TagData>?
}

/** Tags over the top of the card. */
interface TopTagsProvider {
    fun getTopTags(): List<TagData>?
}

/** The tag drawn over the image's top edge, measured to lay out the top tags beside it. */
interface ImageTopTagProvider {
    fun getImageTopTagText(): TagData?
}

/** The tag at the image's bottom-right corner. */
interface ImageBottomRightTagProvider {
    fun getImageBottomRightTag(): TagData?
}

/** The tag at the image's top-left corner. */
interface ImageTopLeftTagProvider {
    fun getImageTopLeftTag(): TagData?
}

/** A row of several tags. */
interface MultiTagProvider {
    fun getMultiTagData(): MultiTagData?
}

/** A title at the right of the info row. */
interface RightInfoTitleProvider {
    fun getRightInfoTitle(): TextData?
}

/** The colour of the card's first separator. */
interface SeparatorColorProvider {
    fun getSeparatorColor(): ColorData?
}

/** The colour of all the card's separators; wins over [SeparatorColorProvider]. */
interface SeparatorsColorProvider {
    fun getSeparatorColor(): ColorData?
}

/** A second subtitle. */
interface Subtitle2Provider {
    fun getSubtitle2(): TextData?
}

/** A strip of text over the card, capped at its title's max char limit. */
interface TextStripProvider {
    fun getTextStripData(): TextStripData?
}

/** What a text strip shows. */
interface TextStripData {
    fun getTitle(): TextData?
}
