/*
 * Supplies CheckBoxHolder rows to a RecyclerView and applies selection-only payloads to them.
 * Every holder it creates shares the one listener given to the constructor. After the base bind,
 * each selection payload updates the visible control's checked state and reapplies the row
 * background without calling setData again.
 */
package com.application.zomato.eduikit.checkbox.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.SwitchedNullableFunction
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class CheckBoxType2Adapter(interaction: CheckBoxHolder.CheckBoxListener?) :
    BaseViewRenderer<CheckBoxDataType2>(CheckBoxDataType2::class.java) {

    val interaction: CheckBoxHolder.CheckBoxListener? = interaction

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.getContext()
        // The cell is inflated right away, before it is wrapped, so its child views exist by the
        // time it is bound.
        return ViewRendererHolder<CheckBoxDataType2>(
            CheckBoxHolder(context, interaction = interaction).apply {
                inflate(
                    SwitchedNullableFunction(3)
                )
            }
        )
    }

    override fun onBindViewHolder(
        data: CheckBoxDataType2,
        holder: ViewRendererHolder<CheckBoxDataType2>?,
        payloads: List<Any>
    ) {

        // The payload loop runs after the base class bind, and only on the view that bind used.
        super.onBindViewHolder(data, holder, payloads)
        val vh = holder as? ViewRendererHolder<*>
        val itemView = vh?.itemView

        // Payloads of any other type, or rows that are not CheckBoxHolder, are skipped silently.
        for (payload in payloads) {
            if (payload is CheckBoxSelectionItem && itemView is CheckBoxHolder) {
                // A payload with a null selection is skipped, without touching the controls or the
                // style.
                val item = payload.selection ?: continue

                // Only the control that matches the stored checker type is updated. With no
                // checker type, neither control changes, but the style is still recomputed.
                if (itemView.data?.checkBox?.checkerType == CheckBox.CheckerType.CHECKER_TYPE_CHECKBOX) {
                    itemView.checkBox?.isChecked = item.isSelected

                } else if (itemView.data?.checkBox?.checkerType == CheckBox.CheckerType.CHECKER_TYPE_RADIO) {
                    itemView.radioButton?.isChecked = item.isSelected
                }

                // The style is rebuilt from the holder's stored data, not from the payload.
                itemView.applyStyle(itemView.data)
            }
        }
    }

    // Partial-update payload carrying the new selection state
    data class CheckBoxSelectionItem(val selection: SelectableFormItem?) {
        override fun toString(): String {
            return "CheckBoxSnippetType2UpdatePayload(data=$selection)"
        }
    }
}
