package com.application.edition.commons.bottomsheet.remindme

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * Remind-me helper of a screen: it keeps a weak reference to the screen's fragment, so holding the
 * helper does not keep a closed screen alive, and the callback that receives a reminder's
 * follow-up action with whether the reminder is now set.
 */
class RemindMeHelperImpl(
    val fragmentRef: WeakReference<out Fragment>,
    val onReminderResult: (ActionItemData?, Boolean) -> Unit
)
