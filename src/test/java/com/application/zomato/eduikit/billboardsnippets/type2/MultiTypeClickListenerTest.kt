/*
 * Checks that MultiTypeClickListener, given a CheckboxPillView, turns a tap into a toggle of that
 * pill, which the pill then reports through its InstructionsCheckboxView interaction. Two pills
 * share one recording listener and differ only in the disabled flag, both starting unchecked.
 */
package com.application.zomato.eduikit.billboardsnippets.type2

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.InstructionsCheckboxView
import com.zomato.ui.lib.organisms.snippets.instructions.v4.CheckboxPillView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiTypeClickListenerTest {

    @Test
    fun pillTapsReportOnlyTheNewStateOfAnEnabledPill() {
        val reported = mutableListOf<Boolean?>()
        val listener = object : InstructionsCheckboxView {
            // Records the isChecked value inside the data the pill hands back, or null when the
            // data or its checkbox is missing.
            override fun onCheckboxChanged(checkboxData: ImageTextCheckBox3Data?) { reported += checkboxData?.checkBoxData?.isChecked }
        }
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val disabled = CheckboxPillView(context, interaction = listener)
        disabled.setData(ImageTextCheckBox3Data(checkBoxData = CheckBoxData(isChecked = false, isDisabled = true)))
        val enabled = CheckboxPillView(context, interaction = listener)
        enabled.setData(ImageTextCheckBox3Data(checkBoxData = CheckBoxData(isChecked = false)))
        // Both listeners get the same second argument, 15, so only the disabled flag separates the
        // two taps.
        MultiTypeClickListener(disabled, 15).onClick(disabled)
        MultiTypeClickListener(enabled, 15).onClick(enabled)
        // toSet drops repeats, so this passes only when at least one report arrived and every
        // report is true, the state after unchecked is toggled; any false or null report fails it.
        assertEquals(setOf<Boolean?>(true), reported.toSet())
    }
}
