package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Data with a title and two subtitles.
 */
interface TitleSubtitlesData {
    val titleData: TextData?
    val subtitleData: TextData?
    val subtitle2Data: TextData?
}
