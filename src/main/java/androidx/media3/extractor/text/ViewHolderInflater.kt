package androidx.media3.extractor.text

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** The app's view holder inflation, which R8 moved into this package. */
object ViewHolderInflater {
    /** Inflates [layoutRes] with [parent]'s context into [root]; [message] names the inflate call. */
    @JvmStatic
    fun inflate(layoutRes: Int, parent: ViewGroup, root: ViewGroup?, message: String, attachToRoot: Boolean): View =
        requireNotNull(LayoutInflater.from(parent.context).inflate(layoutRes, root, attachToRoot)) { message }
}
