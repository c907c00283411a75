package androidx.concurrent.futures

import com.zomato.commons.helpers.BasePreferencesManager

/** The app's stored-text length check, which R8 moved into this package. */
object StoredText {
    /** Length of the text stored under [key], or of [defaultValue] when none is stored; [message] names the read. */
    @JvmStatic
    fun lengthOf(key: String, defaultValue: String, message: String): Int =
        requireNotNull(BasePreferencesManager.getString(key, defaultValue)) { message }.length
}
