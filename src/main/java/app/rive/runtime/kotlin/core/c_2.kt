package app.rive.runtime.kotlin.core

/**
 * The chat window's observer of its view model's bottom-sheet events (BottomSheetEventObserver kind 5,
 * kind 9 here). No line of the app shows what it does with an event and nothing posts one, so it does
 * nothing.
 */
class c_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
