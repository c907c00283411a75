package com.application.edition.commons.communicator

import android.text.SpannableStringBuilder
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.gooutandroid.AppContextHolder
import com.jalmevel.dining.communicator.DiningSdkCommunicatorImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Static holder for the dining communicator; it stays null until something assigns it, so callers
 * must handle null.
 */
object DiningCommunicatorUtils {
    @JvmField
    var communicator: DiningSdkCommunicatorImpl? = null

    // Mask bits 4, 8 and 0x10 replace the callback and the two trailing references with null;
    // callers that leave them out pass nulls and no mask.
    @JvmStatic
    @JvmOverloads
    fun sendActionItem(
        context: AppContextHolder,
        reference: WeakReference<*>?,
        data: ActionItemData?,
        addOnSuccessAction: ResultCallback? = null,
        adapterRef: WeakReference<*>? = null,
        activityContext: WeakReference<*>? = null,
        mask: Int = 0
    ) {
        context.sendActionItem(
            reference,
            data,
            if ((mask and 4) != 0) null else addOnSuccessAction,
            if ((mask and 8) != 0) null else adapterRef,
            if ((mask and 0x10) != 0) null else activityContext
        )
    }

    @JvmStatic
    fun isEmptyWithCollapsedSelection(builder: SpannableStringBuilder, start: Int, end: Int): Boolean {
        val text = builder.toString()
        return text.length == 0 && start == end
    }

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean {
        return first == second
    }

    // Retries the swap for as long as the field still holds the expected value.
    @JvmStatic
    fun <T> compareAndSet(
        updater: AtomicReferenceFieldUpdater<T, Any?>,
        target: T,
        expected: Any?,
        update: Any?
    ): Boolean {
        // A failed swap is retried only while the field still holds the expected reference, since
        // the failure may be spurious; once another thread changes it, false is returned.
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true
            }
        } while (updater.get(target) === expected)
        return false
    }
}
