package payments.zomato.paymentkit.common

/**
 * A LiveData value that is to be acted on once, such as a navigation or a message, so it is not
 * repeated when an observer is attached again.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time, null afterwards. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
