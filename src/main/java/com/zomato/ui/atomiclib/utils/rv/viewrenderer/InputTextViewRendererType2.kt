package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.inputtext.ZInputType2Data
import com.zomato.ui.atomiclib.molecules.RegexValidationHost
import com.zomato.ui.atomiclib.molecules.RegexValidationWatcher
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Renders [ZInputType2Data] rows as one [ZTextInputField]: the field shows the text entered so far, and
 * each change is stored back in the data and checked against its validation regex
 * ([RegexValidationWatcher]), so the row's data always holds what the user typed.
 */
class InputTextViewRendererType2 : BaseViewRenderer<ZInputType2Data>(ZInputType2Data::class.java) {

    class InputTextViewHolder(override val inputField: ZTextInputField) :
        RecyclerView.ViewHolder(inputField), RegexValidationHost {
        /** The watcher of the item bound now; a rebind takes it off before adding the new item's. */
        var watcher: TextWatcher? = null
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val field = ZTextInputField(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return InputTextViewHolder(field)
    }

    override fun bindViewHolder(item: ZInputType2Data, vh: RecyclerView.ViewHolder?) {
        val holder = vh as? InputTextViewHolder ?: return
        holder.watcher?.let { holder.inputField.removeTextWatcher(it) }
        // A recycled field may still show the error of the item it held before.
        holder.inputField.editText.error = null
        holder.inputField.setText(item.getText())
        holder.watcher = RegexValidationWatcher(item, holder).also { holder.inputField.setTextWatcher(it) }
    }
}
