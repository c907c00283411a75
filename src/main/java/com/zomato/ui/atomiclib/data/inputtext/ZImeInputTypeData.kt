package com.zomato.ui.atomiclib.data.inputtext

import android.view.inputmethod.EditorInfo

/**
 * The keyboard action key the server asks an input to show ("done", "next", ...), with the
 * EditorInfo IME option it maps to.
 */
enum class ZImeInputTypeData(val value: String, val imeOption: Int) {
    IME_ACTION_DONE("done", EditorInfo.IME_ACTION_DONE),
    IME_ACTION_NEXT("next", EditorInfo.IME_ACTION_NEXT),
    IME_ACTION_SEARCH("search", EditorInfo.IME_ACTION_SEARCH),
    IME_ACTION_SEND("send", EditorInfo.IME_ACTION_SEND),
    IME_ACTION_GO("go", EditorInfo.IME_ACTION_GO);

    companion object {
        /** The entry whose value matches, ignoring case; null for an unknown or null value. */
        @JvmStatic
        fun fromString(value: String?): ZImeInputTypeData? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) }

        @JvmStatic
        fun fromValue(value: String?): ZImeInputTypeData? = fromString(value)

        @JvmStatic
        fun fromImeAction(value: String?): ZImeInputTypeData? = fromString(value)
    }
}
