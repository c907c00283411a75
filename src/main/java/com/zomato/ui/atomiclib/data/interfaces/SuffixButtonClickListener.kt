package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

/** Told when the suffix button of a text (its clickable trailing span) is tapped. */
interface SuffixButtonClickListener {
    fun onSuffixButtonClicked(textData: TextData?)
}
