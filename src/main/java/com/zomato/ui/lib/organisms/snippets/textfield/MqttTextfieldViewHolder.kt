package com.zomato.ui.lib.organisms.snippets.textfield

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import ticketnew.android.ui.R

/**
 * Holder of a length-limited text field whose counter (targetView) shows "length/max".
 * When the typed text goes past the limit, its TextFieldLengthListener shows the counter one past
 * the limit, in red, and after lengthAnimatorDuration puts the real length back.
 */
class MqttTextfieldViewHolder(
    itemView: View,
    var targetView: View? = null,
) : RecyclerView.ViewHolder(itemView) {

    /** The field whose typed length the counter shows. */
    var inputField: ZTextInputField? = null

    /** Posts the delayed counter reset; pending resets are cleared before a new one is posted. */
    val handler = Handler(Looper.getMainLooper())

    /** How long (ms) the over-limit counter stays before the real length is shown again. */
    val lengthAnimatorDuration: Long = LENGTH_ANIMATOR_DURATION

    private var defaultCounterColors: ColorStateList? = null

    /** Shows "length/maxLength" (or the length alone without a limit) on the counter view. */
    fun setTextAndUpdate(view: View?, length: Int, maxLength: Int?) {
        val counter = view as? TextView ?: return
        if (defaultCounterColors == null) defaultCounterColors = counter.textColors
        counter.text = if (maxLength != null) "$length/$maxLength" else length.toString()
        if (maxLength != null && length > maxLength) {
            counter.setTextColor(ContextCompat.getColor(counter.context, R.color.sushi_red_500))
        } else {
            defaultCounterColors?.let { counter.setTextColor(it) }
        }
    }

    companion object {
        const val LENGTH_ANIMATOR_DURATION = 500L
    }
}
