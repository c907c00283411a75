/*
 * Routes user events from form snippets in a bottom sheet back into that sheet. Selections and
 * text input are recorded in the sheet's view model, and the matching rows of the sheet's adapter
 * are refreshed. Actions are handed to the sheet's handleAction, and activity launches go through
 * the sheet's result launcher. The handler keeps no state of its own: every method reads and
 * writes the sheet it was built with.
 */
package com.application.edition.commons.bottomsheet.form

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseActionHandler
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.wrapcontentgrid.UpdateSelectionState
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.application.zomato.eduikit.checkbox.type2.CheckBoxDataType2
import com.application.zomato.eduikit.checkbox.type2.CheckBoxType2Adapter
import com.application.zomato.eduikit.phonenumber.type1.DTPhoneNumberSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetType2Data
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

class FormCallbackHandler(private val sheet: GenericFormBottomSheet, reference: WeakReference<FragmentActivity>): BaseActionHandler(reference) {

    override fun performAction(actionItemData: ActionItemData?, view: View?) {
        sheet.handleAction(actionItemData, view)
    }

    override fun launchActivityResult(actionItemData: ActionItemData?) {
        // The action data is ignored here. The intent comes from the sheet's utils, and the result
        // comes back through the sheet's resultLauncher.
        val context = sheet.requireContext()
        val intent = sheet.utils.getLaunchIntent(context)
        sheet.resultLauncher.launch(intent)
    }

    override fun onCheckBoxClick(item: CheckBoxDataType2?) {
        // The tapped item is marked selected first. The loop below clears other rows only for
        // radio groups, so plain checkbox groups keep their earlier picks.
        item?.isSelected = true
        sheet.adapter.dataList.forEachIndexed { index, any ->
            val cb = any as? CheckBoxDataType2
            if (cb != null) {
                if(cb.identity?.id != item?.identity?.id) {
                    // Radio groups keep only the tapped item selected
                    if(item?.checkBox?.checkerType == CheckBox.CheckerType.CHECKER_TYPE_RADIO)
                    cb.isSelected = false
                } else {
                    // Records the tapped id under the row's parent id.
                    sheet.viewModel.updateSelection(
                        cb.identity?.parentId,
                        cb.identity?.id,
                        null
                    )
                }
                // Every checkbox row gets a selection payload, changed or not, so the adapter
                // rebinds each one from its current item.
                sheet.adapter.updateItemAt(index, CheckBoxType2Adapter.CheckBoxSelectionItem(sheet.adapter.getItem(index) as? CheckBoxDataType2))
            }
        }
        // The item's own click action runs only after all rows are refreshed.
        performAction(item?.clickAction, null)
    }

    override fun onCheckBoxHelperEvent(selectableItem: SelectableFormItem?, clickAction: ActionItemData?) {
        // Single choice by equality: the row equal to selectableItem is selected, every other
        // SelectableFormItem is cleared, and each of them is redrawn.
        sheet.adapter.dataList.forEachIndexed { index, any ->
            if(any is SelectableFormItem) {
                if(any == selectableItem) {
                    any.isSelected = true
                } else {
                    any.isSelected = false
                }
                sheet.adapter.notifyItemChanged(index)
            }
        }
        performAction(clickAction, null)
    }

    override fun onPillSnippetClick(clickAction: ActionItemData?, item: PillSnippetDataType2?) {
        super.onPillSnippetClick(clickAction, item)
        // Once the base handler has run, the pill's id is stored under its group id. For example,
        // pill "b" in group "g" becomes updateSelection("g", "b", null).
        val groupId = (item as? PillSnippetType2Data)?.groupId
        val id = (item as? DTBaseSnippetData)?.identity?.id
        if (groupId != null && id != null) {
            sheet.viewModel.updateSelection(groupId, id, null)
            val target =
                sheet.adapter.dataList.firstOrNull { (it as? DTBaseSnippetData)?.identity?.id == groupId }
            if (target != null) {
                val index = sheet.adapter.dataList.indexOf(target)
                sheet.adapter.updateItemAt(index, UpdateSelectionState(id))
            }
        }
    }

    override fun onTextFieldType1Changed(s: CharSequence?, item: EdTextFieldSnippetDataType1?) {
        // Type 1 fields store their text under the parent id and pass no validity. The type 2 and
        // phone handlers key by their own id and forward isValidState.
        sheet.viewModel.updateSelection(item?.identity?.parentId, s?.toString(), null)
    }

    override fun onPhoneNumberChanged(s: String?, item: DTPhoneNumberSnippetDataType1?) {
        sheet.viewModel.updateSelection(item?.identity?.id, s, item?.isValidState)
    }

    override fun onTextFieldType2Changed(s: CharSequence?, item: EdTextFieldSnippetDataType2?) {
        sheet.viewModel.updateSelection(item?.identity?.id, s?.toString(), item?.isValidState)
    }

    override fun onActionButtonClicked(actionItemData: ActionItemData?) {
        sheet.handleAction(actionItemData, null)
    }

    override fun onSnippetActionClicked(actionItemData: ActionItemData?) {
        sheet.handleAction(actionItemData, null)
    }

    override fun getNullBoolean(value: Boolean): Boolean? {
        return true
    }
}
