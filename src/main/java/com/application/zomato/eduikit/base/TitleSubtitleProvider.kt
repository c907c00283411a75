/*
 * Exposes optional title and subtitle text data, both read-only.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.data.text.ZTextData

interface TitleSubtitleProvider {
    val titleData: ZTextData?
    val subtitleData: ZTextData?
}
