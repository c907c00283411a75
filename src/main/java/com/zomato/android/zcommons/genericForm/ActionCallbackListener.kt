/*
 * Shows and clears a per-row loading state while a form field's own action runs. onStarted finds
 * the FormFieldDataType2 row whose id matches the given type and stores its index in the
 * activity's shared fieldPosition. It then sends that row an InteractionState payload set to true.
 * onSuccess and onFailure read fieldPosition back and send the same interaction id with false.
 */
package com.zomato.android.zcommons.genericForm

import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldType2VR
import okhttp3.Request

class ActionCallbackListener(
    private val activity: BaseGenericFormActivity, private val type: FormFieldDataType2?, private val data: ActionItemData
) : ActionCallback {

    override fun onStarted() {
        val id = type?.id
        // The match is exact and case-sensitive. A null type gives a null id, which matches the
        // first row whose id is also null.
        val positionIndex = activity.adapter?.dataList?.indexOfFirst {
            it is FormFieldDataType2 && it.id.equals(id, false)
        } ?: -1
        activity.fieldPosition = positionIndex

        if (positionIndex != -1) activity.adapter?.notifyItemChanged(positionIndex,
            FormFieldType2VR.Payload.InteractionState(data.interactionId, true) )
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        if (activity.fieldPosition != -1) activity.adapter?.notifyItemChanged(activity.fieldPosition,
            FormFieldType2VR.Payload.InteractionState(data.interactionId, false) )

    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        if (activity.fieldPosition != -1) activity.adapter?.notifyItemChanged(activity.fieldPosition,
            FormFieldType2VR.Payload.InteractionState(data.interactionId, false) )

    }
}
