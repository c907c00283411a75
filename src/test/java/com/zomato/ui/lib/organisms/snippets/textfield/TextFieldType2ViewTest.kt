/*
 * Checks that a second setData on TextFieldType2View applies the new maxTextLength while the
 * AllCaps filter passed at construction stays in effect. With limits of 5 and then 3, typing eight
 * letters leaves ABC.
 */
package com.zomato.ui.lib.organisms.snippets.textfield

import android.app.Application
import android.text.InputFilter
import android.view.ContextThemeWrapper
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextFieldType2ViewTest {

    @Test
    fun aSecondBindKeepsTheMaximumLength() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = TextFieldType2View(context, inputFilter = InputFilter.AllCaps())
        view.setData(TextFieldType2Data().apply { maxTextLength = 5 })
        view.setData(TextFieldType2Data().apply { maxTextLength = 3 })
        val editText = view.findViewById<ZTextInputField>(R.id.edit_text).editText
        editText.setText("abcdefgh")
        // abcdefgh cut to 3 and upper-cased gives ABC. Keeping the old limit would give ABCDE, and
        // losing AllCaps would leave lowercase.
        assertEquals("ABC", editText.text.toString())
    }
}
