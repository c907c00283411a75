/*
 * Exercises DialogButtonListener on a real, shown AlertDialog, with callbacks that log whether the
 * dialog was still showing when they ran. The positive click must close the dialog and then
 * reload. The negative click must close it and then run only the dismiss action. Cancel must close
 * it without running either callback.
 */
package com.jalmevel.dining.reviews.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogButtonListenerTest {

    /**
     * JUnit builds a new test instance per test, so the call log and the dialog start fresh each
     * time.
     */
    private val calls = ArrayList<String>()
    /**
     * Shown at construction so every test starts with isShowing true.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(Robolectric.buildActivity(Activity::class.java).setup().get())
        .setMessage("How was your visit?")
        .create()
        .also { it.show() }

    // Built as BottomSheetActionHandler builds the feedback popup's listener: negative = dismiss action,
    // positive = reload; each callback records whether the dialog was still showing.
    private val listener = DialogButtonListener(
        dialog,
        { calls.add("dismissAction showing=${dialog.isShowing}") },
        { calls.add("reload showing=${dialog.isShowing}") }
    )

    @Test
    fun thePositiveButtonClosesThePopupThenReloads() {
        listener.onPositiveClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("reload showing=false"), calls)
    }

    @Test
    fun theNegativeButtonRunsOnlyTheDismissActionAndCancelRunsNeither() {
        listener.onNegativeClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("dismissAction showing=false"), calls)

        calls.clear()
        // Shown again so cancel has an open dialog to close.
        dialog.show()
        listener.onCancel()
        assertFalse(dialog.isShowing)
        // An empty log: cancel closed the dialog but reached neither callback.
        assertEquals(emptyList<String>(), calls)
    }
}
