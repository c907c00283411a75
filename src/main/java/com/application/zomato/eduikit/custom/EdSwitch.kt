package com.application.zomato.eduikit.custom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A switch bound to [EdSwitchData]: checked and enabled state from the data, and the track and
 * thumb colours of the current state's config (bgColor for the track, iconColor for the thumb).
 */
class EdSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var data: EdSwitchData? = null

    /** Null data leaves the switch as it is. */
    fun setData(data: EdSwitchData?) {
        data ?: return
        this.data = data
        setOnCheckedChangeListener(null)
        isChecked = data.isSelected
        isEnabled = !data.isDisabled
        applyColors()
        // The data follows the user's toggles, so a rebind shows what was last chosen.
        setOnCheckedChangeListener(EdSwitchCheckedListener(data, this))
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        applyColors()
    }

    /** Like [setData], but null data hides the switch. */
    fun setDataWithVisibility(data: EdSwitchData?) {
        visibility = if (data == null) View.GONE else View.VISIBLE
        setData(data)
    }

    private fun applyColors() {
        val config = if (isChecked) data?.selectedConfig else data?.unselectedConfig
        ViewUtils2.getColorFromData(context, config?.bgColor)?.let { trackTintList = ColorStateList.valueOf(it) }
        ViewUtils2.getColorFromData(context, config?.iconColor)?.let { thumbTintList = ColorStateList.valueOf(it) }
    }
}
