package com.zomato.ui.atomiclib.data.checkbox

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * A checkbox ready to bind: the server CheckBoxData with its label turned into ZTextData.
 */
class ZCheckboxData(
    val checkBoxData: CheckBoxData?,
    val title: ZTextData? = checkBoxData?.titleData?.let { ZTextData.createFromTextData(DEFAULT_TEXT_TYPE, it) },
    val subtitle: ZTextData? = null
) : Serializable {

    val isChecked: Boolean get() = checkBoxData?.isChecked == true
    val isDisabled: Boolean get() = checkBoxData?.isDisabled == true
    val color: ColorData? get() = checkBoxData?.color

    companion object {
        /** Text type of checkbox labels: regular weight, size step 3. */
        const val DEFAULT_TEXT_TYPE = 13

        @JvmStatic
        fun create(checkBoxData: CheckBoxData?): ZCheckboxData = ZCheckboxData(checkBoxData)

        @JvmStatic
        fun fromCheckBoxData(checkBoxData: CheckBoxData?): ZCheckboxData = ZCheckboxData(checkBoxData)

        @JvmStatic
        fun createFromCheckboxData(checkBoxData: CheckBoxData?): ZCheckboxData = ZCheckboxData(checkBoxData)
    }
}
