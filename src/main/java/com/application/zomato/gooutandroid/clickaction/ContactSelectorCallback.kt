/*
 * Turns the outcome of a contact picker into a follow-up action for GoOutClickActionHandler. A
 * picked contact maps the selector's success_action to ActionItemData and applies the contact to
 * it with applyContactPayload before handing it on. A cancelled pick maps failure_action instead.
 * Both paths pass the same callback, adapter and view references.
 */
package com.application.zomato.gooutandroid.clickaction

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.contacts.Contact
import com.application.edition.commons.contacts.ContactSelectionListener
import com.application.edition.commons.genericForm.applyContactPayload
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.quavaren.snippetregistrykt.protos.OpenContactSelectorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

class ContactSelectorCallback(
    private val selectorData: OpenContactSelectorData?,
    private val handler: GoOutClickActionHandler,
    private val activityRef: WeakReference<FragmentActivity>,
    private val callback: ResultCallback?,
    private val adapterRef: WeakReference<UniversalAdapter>,
    private val viewRef: WeakReference<View>
) : ContactSelectionListener {
    override fun onContactPicked(data: Contact) {
        val actionData = selectorData?.success_action?.let { ActionItemMapper.toActionItemData(it) }
        // The payload is applied before handleAction so that the action the handler runs already
        // carries the contact; with no selectorData or success_action, the handler gets null.
        actionData?.applyContactPayload(data)
        handler.handleAction(activityRef, actionData, callback, adapterRef, viewRef)
    }

    override fun onPickCancelled() {
        val actionData = selectorData?.failure_action?.let { ActionItemMapper.toActionItemData(it) }
        handler.handleAction(activityRef, actionData, callback, adapterRef, viewRef)
    }
}
