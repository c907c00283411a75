package androidx.camera.core.imagecapture

import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.helpers.ScrollType

/**
 * A task posted on a view, under its R8 name; [b] picks what it does with [a]. Kind 2 brings the
 * chat window to its latest item once the typing bubble just added has been laid out.
 */
class U(@JvmField val a: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            2 -> (a as ChatWindow).scrollTo(ScrollType.BETTER_SMOOTH)
        }
    }
}
