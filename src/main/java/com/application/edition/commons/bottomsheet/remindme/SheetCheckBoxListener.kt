/*
 * Handles input from the sheet's list rows: checkbox toggles of two row types, a cap on how many
 * can be checked, and search text. A toggle adds or removes the row's id as a key in the view
 * model's selectionSnapshot, with "" as the value, and then refreshes the submit button. Type-2
 * rows also flip their own flag and have the adapter rebind the matching rows. Search changes post
 * a RemindMeCallback onto the recycler view.
 */
package com.application.edition.commons.bottomsheet.remindme

import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseActionHandler
import com.application.zomato.eduikit.checkbox.type1.CheckBoxDataType1
import com.application.zomato.eduikit.checkbox.type2.CheckBoxDataType2
import com.application.zomato.eduikit.checkbox.type2.CheckBoxType2Adapter
import com.application.zomato.eduikit.utils.ViewUtils
import java.lang.ref.WeakReference

class SheetCheckBoxListener(
    private val sheet: RemindMeBottomSheet,
    reference: WeakReference<out FragmentActivity?>,
) : BaseActionHandler(reference) {
    override fun onCheckBoxClick(checkBoxData: CheckBoxDataType2?) {
        // Returns early if the data or its checkBox is null.
        checkBoxData?.checkBox ?: return

        // The new state is the row's stored flag inverted, not a value supplied by the click.
        val isSelected = !checkBoxData.isSelected
        checkBoxData.isSelected = isSelected

        if (isSelected) {
            // A row without an id is stored under the key "", so all such rows share one entry.
            sheet.viewModel.selectionSnapshot[checkBoxData.identity?.id.orEmpty()] = ""
        } else {
            sheet.viewModel.selectionSnapshot.remove(checkBoxData.identity?.id.orEmpty())
        }

        sheet.updateSubmitButton()
        // Every row whose id equals the clicked one is rebound with a CheckBoxSelectionItem,
        // including rows where both ids are null.
        sheet.adapter.items.forEachIndexed { index, universalRvData ->
            val data = universalRvData as? CheckBoxDataType2 ?: return@forEachIndexed
            if (data.identity?.id == checkBoxData.identity?.id) {
                sheet.adapter.updateItem(
                    index,
                    CheckBoxType2Adapter.CheckBoxSelectionItem(sheet.adapter.getItem(index) as? CheckBoxDataType2),
                )
            }
        }
    }

    override fun onCheckBoxType1Changed(
        checkBoxData: CheckBoxDataType1?,
        isChecked: Boolean,
    ) {
        if (isChecked) {
            sheet.viewModel.selectionSnapshot[checkBoxData?.identity?.id.orEmpty()] = ""
            sheet.updateSubmitButton()
        } else {
            sheet.viewModel.selectionSnapshot.remove(checkBoxData?.identity?.id.orEmpty())
            sheet.updateSubmitButton()
        }
    }

    /**
     * Unchecking is always allowed. Checking is allowed with no limit when max_selection_count is
     * -1. A null config, 0 or other non-positive values fall back to a cap of 3.
     */
    override fun getNullBoolean(isChecked: Boolean): Boolean? {
        if (isChecked) return true
        // A max selection count of -1 means there is no limit
        if (sheet.viewModel.maxSelectionConfig?.max_selection_count == -1) {
            return true
        }

        val maxSelectionCount =
            sheet.viewModel.maxSelectionConfig?.max_selection_count
                ?.takeIf {
                    it > 0
                } ?: 3
        // Example: a cap of 5 with 5 keys selected returns false and shows the toast; with 4 keys
        // it returns true.
        val canAdd = sheet.viewModel.selectionSnapshot.size < maxSelectionCount
        if (!canAdd) {
            Toast
                .makeText(
                    sheet.context,
                    sheet.viewModel.maxSelectionConfig
                        ?.max_count_message
                        ?.takeIf { !TextUtils.isEmpty(it) }
                        ?: "Max 3 theatres can be selected",
                    Toast.LENGTH_SHORT,
                ).show()
        }
        return canAdd
    }

    override fun onTextChanged(text: String) {
        sheet.binding?.let {
            // The search work is posted to the recycler view instead of running inside the text
            // callback.
            ViewUtils.postOnView(it.recyclerView, RemindMeCallback.createSearchCallback(sheet, text))
        }
    }

    override fun onSearchCleared() {
        // Clearing the search behaves exactly like typing empty text.
        sheet.binding?.let {
            ViewUtils.postOnView(
                it.recyclerView,
                RemindMeCallback.createSearchCallback(
                    sheet,
                    "",
                ),
            )
        }
    }
}
