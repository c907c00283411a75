package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The kit's checkbox, bound from ZCheckboxData (or the server CheckBoxData it wraps).
 */
open class ZCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.checkboxStyle
) : SushiCheckBox(context, attrs, defStyleAttr) {

    /** The data last bound; setting it binds it. Null leaves the box as it is. */
    var checkBoxData: ZCheckboxData? = null
        @JvmName("setCheckBoxDataValue") set(value) {
            field = value
            value ?: return
            isChecked = value.isChecked
            isEnabled = !value.isDisabled
            ViewUtils2.getColorFromData(context, value.color)?.let { buttonTintList = ColorStateList.valueOf(it) }
        }

    fun setCheckBoxData(data: ZCheckboxData?) {
        checkBoxData = data
    }

    fun setCheckBoxData(data: CheckBoxData?) {
        checkBoxData = data?.let { ZCheckboxData.create(it) }
    }
}
