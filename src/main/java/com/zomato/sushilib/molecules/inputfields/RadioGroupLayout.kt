package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A vertical group of radio buttons with at most one checked; same behaviour as [RadioGroupView],
 * with its own listener type.
 */
open class RadioGroupLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGroupLayout, checkedId: Int, isChecked: Boolean)
    }

    private var listener: OnCheckedChangeListener? = null
    private val group = SingleCheckGroup(this) { id, checked ->
        listener?.onCheckedChanged(this, id, checked)
    }

    /** Id of the checked child, or View.NO_ID. */
    val checkedId: Int get() = group.checkedId

    init {
        orientation = VERTICAL
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun check(id: Int) = group.check(id)

    fun clearCheck() = group.clearCheck()

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        group.onChildAdded(child)
    }
}
