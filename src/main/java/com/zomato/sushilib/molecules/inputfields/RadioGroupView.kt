/*
 * Keeps at most one CompoundButton child of a vertical LinearLayout checked. RadioGroupView hands
 * child additions, check and clearCheck to a SingleCheckGroup. SingleCheckGroup puts one shared
 * listener on every button and reports each change to the group's listener with the child's id.
 */
package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout

/**
 * A vertical group of radio buttons (any [CompoundButton] children) with at most one checked.
 * Checking a child unchecks the others and reports the child's id to the listener.
 */
open class RadioGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGroupView, checkedId: Int, isSelected: Boolean)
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

/** The single-selection bookkeeping shared by [RadioGroupView] and [RadioGroupLayout]. */
internal class SingleCheckGroup(
    private val parent: LinearLayout,
    private val onChange: (id: Int, checked: Boolean) -> Unit
) {
    var checkedId: Int = View.NO_ID
        private set
    /**
     * Set while the group changes buttons itself, so the shared listener ignores the changes it
     * causes and does not report them.
     */
    private var updating = false

    /**
     * Example: checking B while A is checked unchecks A without a report, sets checkedId to B's id
     * and reports only (B's id, true).
     */
    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (updating) return@OnCheckedChangeListener
        if (isChecked) {
            updating = true
            for (i in 0 until parent.childCount) {
                val other = parent.getChildAt(i) as? CompoundButton ?: continue
                if (other !== button && other.isChecked) other.isChecked = false
            }
            updating = false
            checkedId = button.id
        } else if (checkedId == button.id) {
            // Unchecking the currently checked button clears checkedId, and the change is reported
            // as (id, false).
            checkedId = View.NO_ID
        }
        onChange(button.id, isChecked)
    }

    fun onChildAdded(child: View?) {
        val button = child as? CompoundButton ?: return
        // A child that is already checked when added becomes checkedId without a report, and any
        // earlier checked child stays checked.
        if (button.isChecked) checkedId = button.id
        button.setOnCheckedChangeListener(childListener)
    }

    /**
     * The id is looked up with findViewById, so an unknown id or a view that is not a button does
     * nothing. Checking a child runs the listener, which unchecks the others and reports the
     * change.
     */
    fun check(id: Int) {
        (parent.findViewById<View>(id) as? CompoundButton)?.isChecked = true
    }

    /**
     * Unchecks every button without reporting any of them.
     */
    fun clearCheck() {
        updating = true
        for (i in 0 until parent.childCount) {
            (parent.getChildAt(i) as? CompoundButton)?.isChecked = false
        }
        updating = false
        checkedId = View.NO_ID
    }
}
