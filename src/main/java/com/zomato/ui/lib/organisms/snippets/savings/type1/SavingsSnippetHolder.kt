/*
 * Holds one full-width button, created in code when the view is constructed, and no other child.
 * setData stores the list item before binding the button from it. Because of that order, the click
 * handler always sees the data that was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.imagetext.type12.IndexedClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-1 savings snippet with its bottom container's button; a tap on the button
 * (IndexedClickListener case 16) hands the button's click action and the snippet's data to
 * [interaction].
 */
class SavingsSnippetHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SavingsSnippetInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZSavingSnippetDataType1> {

    interface SavingsSnippetInteraction {
        fun onSavingsSnippetBottomContainerClicked(data: ActionItemData?, savingSnippetDataType1: ZSavingSnippetDataType1?)
    }

    /**
     * Renamed on the JVM so this property's setter does not clash with DataBindable's setData of
     * the same signature.
     */
    @set:JvmName("setDataValue") var data: ZSavingSnippetDataType1? = null

    private val bottomButton = ZButton(context)

    init {
        addView(bottomButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Attached once at construction, so rebinding never replaces the listener. The listener
        // gets this holder and reads its current data on each tap.
        bottomButton.setOnClickListener(IndexedClickListener(this, 16))
    }

    override fun setData(data: ZSavingSnippetDataType1?) {
        this.data = data
        ZButton.bindButtonData(bottomButton, data?.bottomContainer?.button)
    }
}
