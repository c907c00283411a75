package androidx.core.widget

import android.widget.TextView

/** Text auto-sizing under the R8 names that callers use. */
object i_2 {
    /** Sizes the text uniformly between [minSize] and [maxSize], in steps of one [unit]. */
    @JvmStatic
    fun b(textView: TextView, minSize: Int, maxSize: Int, unit: Int) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minSize, maxSize, 1, unit)
    }

    @JvmStatic
    fun c(textView: TextView, autoSizeTextType: Int) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, autoSizeTextType)
    }
}
