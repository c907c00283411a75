package app.rive.runtime.kotlin

/**
 * The chat window's observer of its view model's "show more" results (ResultDispatcher kind 3, kind 9
 * here). No line of the app shows what it does with a result and nothing posts one, so it does
 * nothing.
 */
class d_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
