package app.rive.runtime.kotlin

/**
 * Data supplier of a tracked click listener; [b] selects what it gives for [a]. Kind 7 (the only
 * one used, AccordionSnippetType15View's right button and its container): [a] is the button data
 * itself, so the click runs only while the button has data.
 */
class e_2(@JvmField val a: Any?, @JvmField val b: Int) : () -> Any? {
    override fun invoke(): Any? = when (b) {
        7 -> a
        else -> null
    }
}
