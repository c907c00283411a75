package com.application.zomato.eduikit.imagetext.type51

/**
 * Initializer picked by kind: 3 gives the location tracker mode read by LocationSnippet, where
 * only 0 forces the location icon on the left action; 1 keeps the icon the caller set.
 */
class ImageTextType51Lazy(@JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            3 -> {
                1
            }
            else -> {
                Unit
            }
        }
    }
}
