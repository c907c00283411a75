/*
 * Runs one of two jobs picked by kind. Kind 0 drops a finished request from a
 * TakePictureManagerImpl. Any other kind asks a form bottom sheet's adapter to refocus the input
 * field named in a focus config. The second job stops early when the sheet is null, not added, or
 * its activity is missing, finishing or destroyed, so the adapter is only notified while the sheet
 * can still show the change.
 */
package androidx.camera.core.imagecapture

import android.app.Activity
import androidx.fragment.app.Fragment

import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldType2VR

/**
 * Runnable whose work is chosen by [kind], with [first] and [second] as its inputs.
 */
public class V(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    override fun run() {
        when (this.kind) {
            // Takes the given request out of the target's incomplete-request list.
            0 -> (this.first as TakePictureManagerImpl).incompleteRequests.remove(this.second as RequestWithCallback)
            else -> {
                // Asks the form item holding the configured input field to take focus.
                val genericFormBottomSheet: GenericFormBottomSheet? = this.first as GenericFormBottomSheet?
                if (genericFormBottomSheet != null) {
                    // A sheet that is not added has no activity to check, so the job ends there.
                    val fragment: Fragment? = if (genericFormBottomSheet.isAdded) genericFormBottomSheet else null
                    if (fragment != null) {
                        val activity: Activity? = fragment.activity
                        if (activity != null && activity.takeIf { !it.isFinishing and !it.isDestroyed } != null) {
                            val items = genericFormBottomSheet.formAdapter?.items
                            // Every item is scanned, so each item holding a field with that id
                            // gets its own notification.
                            items?.forEachIndexed { i3, item ->
                                val universalRvData = item as UniversalRvData
                                if (universalRvData is FormFieldDataType2) {
                                    val inputFields = universalRvData.inputFields
                                    if (inputFields != null) {
                                        val configToFocus = this.second as GenericFormBottomSheetData.ConsumeFocusConfig
                                        val next = inputFields.firstOrNull {
                                            (it as FormField).id.equals(configToFocus.inputFieldId, false)
                                        }
                                        if (next != null) {
                                            // Passing a RequestFocus payload sends it to the
                                            // item's bind call with payloads instead of a plain
                                            // full rebind.
                                            genericFormBottomSheet.formAdapter?.notifyItemChanged(i3, FormFieldType2VR.Payload.RequestFocus(configToFocus.inputFieldId))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
