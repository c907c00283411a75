package app.rive.runtime.kotlin.fonts

/**
 * The chat window's observer of its view model's list updates (ListCallbackDispatcher kind 2, kind 5
 * here). No line of the app shows what it does with an update and nothing posts one, so it does
 * nothing.
 */
class c_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
