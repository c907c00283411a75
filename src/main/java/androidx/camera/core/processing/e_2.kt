/*
 * Runs one of two deferred tasks chosen by a, casting the untyped inputs b, c and d as each case
 * needs. Case 1 formats b, c and d as a pipe-separated line and sends it to the Crashlytics log
 * only when d is non-empty text. Any other value treats b as a ChatDynamicFormView and c as a pair
 * of position and field data. It then writes d as the error text on whichever of three field data
 * types the pair holds, and asks the form adapter to refresh that row with the error payload.
 */
package androidx.camera.core.processing

import android.text.TextUtils

import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData
import com.zomato.chatsdk.chatuikit.snippets.ChatDynamicFormView
import com.zomato.kits.zcommonscore.base.data.UI_EVENT_TYPE
import com.zomato.kits.zcommonscore.base.data.UI_TYPE
import com.zomato.ui.atomiclib.data.text.TextData

import kotlin.Pair

class e_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : java.lang.Runnable {
    override fun run() {
        when (a) {
            1 -> {
                // A null in any slot is formatted as "null", for example a null event type gives
                // "X | null | msg".
                val format = String.format("%s | %s | %s", *arrayOf(b as UI_TYPE?, c as UI_EVENT_TYPE?, d as String?))
                // TextUtils.isEmpty is true for both null and zero-length d, so such events are
                // never logged.
                if (!TextUtils.isEmpty(d as String?)) {
                    // Appends the formatted event to the Crashlytics log, stamped with the time
                    // elapsed since the core's start time.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(format)
                }
            }
            else -> {
                val view = b as ChatDynamicFormView
                // Without a content view nothing is written, so the error text is dropped rather
                // than kept on the field data.
                if (view.contentView != null) {
                    // first is the adapter position, read through Number so any boxed numeric type
                    // converts; second is the field data.
                    val cached = c as Pair<*, *>
                    val second = cached.second
                    // A null d still gets assigned, which leaves the matched field with no error
                    // text.
                    val errorText = d as TextData?
                    (second as? ChatInputTextViewData)?.apply {
                        this.errorText = errorText
                        val recyclerView = view.contentView
                        // The text row is refreshed only when the list is absent or not computing a layout;
                        // date and media rows are refreshed always.
                        if (recyclerView == null || !recyclerView.isComputingLayout) {
                            view.adapter?.updateItem(
                                (cached.first as Number).toInt(),
                                ChatDynamicFormView.ERROR_PAYLOAD,
                            )
                        }
                    }
                    (cached.second as? ChatDateRangePickerViewData)?.apply {
                        this.errorText = errorText
                        view.adapter?.updateItem(
                            (cached.first as Number).toInt(),
                            ChatDynamicFormView.ERROR_PAYLOAD,
                        )
                    }
                    (cached.second as? ChatMediaInputFieldData)?.apply {
                        this.errorText = errorText
                        view.adapter?.updateItem(
                            (cached.first as Number).toInt(),
                            ChatDynamicFormView.ERROR_PAYLOAD,
                        )
                    }
                }
            }
        }
    }
}
