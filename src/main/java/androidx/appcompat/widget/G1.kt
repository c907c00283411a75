package androidx.appcompat.widget

/**
 * The filter sheet's step that b_2 kind 9 posts 500 ms after its list's first layout (kind 6). No line of the app
 * shows what it does and no result depends on it, so it runs nothing.
 */
class G1(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
