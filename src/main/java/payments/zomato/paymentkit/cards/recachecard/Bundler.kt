package payments.zomato.paymentkit.cards.recachecard

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Collects the extras of a page to open, each value stored under its key by its kind.
 */
class Bundler {

    val bundle = Bundle()

    fun putData(key: String, value: Any?) {
        when (value) {
            null -> bundle.remove(key)
            is Int -> bundle.putInt(key, value)
            is String -> bundle.putString(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
        }
    }
}
