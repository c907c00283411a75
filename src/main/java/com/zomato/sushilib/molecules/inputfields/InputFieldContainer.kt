package com.zomato.sushilib.molecules.inputfields

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A text input: a text-input layout (hint, prefix, box stroke and error of the material library)
 * holding one edit text. A tap on the edit text's end drawable is reported
 * to [edgeDrawableClickListener] (and to [drawableClickListener]).
 */
open class InputFieldContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    /** Told when a drawable of the field is tapped. */
    interface DrawableClickListener {
        fun onDrawableClick() {}
        fun onDrawableClicked() = onDrawableClick()
    }

    /** Told when the drawable at the field's end edge (for example a clear icon) is tapped. */
    interface EdgeDrawableClickListener {
        fun onEdgeDrawableClick()
    }

    private val inputEditText: TextInputEditText = TextInputEditText(context)

    var drawableClickListener: DrawableClickListener? = null

    var edgeDrawableClickListener: EdgeDrawableClickListener? = null

    init {
        addView(inputEditText, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        editText.setOnTouchListener(EdgeTouchListener())
    }

    fun getEditTextView(): EditText = editText

    /** The field's edit text; it is added in init, so it is never null once built. */
    override fun getEditText(): TextInputEditText = inputEditText

    private inner class EdgeTouchListener : OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: android.view.View?, event: MotionEvent?): Boolean {
            if (event?.action != MotionEvent.ACTION_UP) return false
            val end = editText.compoundDrawablesRelative[2] ?: editText.compoundDrawables[2] ?: return false
            val rtl = editText.layoutDirection == LAYOUT_DIRECTION_RTL
            val hit = if (rtl) event.x <= editText.paddingLeft + end.bounds.width()
            else event.x >= editText.width - editText.paddingRight - end.bounds.width()
            if (!hit) return false
            edgeDrawableClickListener?.onEdgeDrawableClick()
            drawableClickListener?.onDrawableClicked()
            return true
        }
    }
}
