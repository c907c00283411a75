package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.widget.doAfterTextChanged
import com.application.zomato.eduikit.viewpager.basegallery.GalleryTaskRunnable
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import ticketnew.android.ui.R

/**
 * The amount input of the pay cart (type 4): a label over the field the amount is typed in.
 *
 * Once laid out, the label shrinks to half its size and moves under the field's top; the field
 * can be tapped only after that animation ends. Events the page sends before the animation starts
 * are kept and applied as it starts.
 */
class ZInputTextType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField
    var labelView: ZTextView? = null

    var zTextInputField: ZTextInputField? = null
        private set

    /** The edit text of the field, where the amount is typed. */
    val internalEditText: EditText?
        get() = zTextInputField?.editText

    private var animationStarted = false
    private var pendingEvent: InputTextType4Event? = null

    private var interaction: ZInputType3VH.Interaction? = null

    var data: InputTextDataType4? = null
        private set

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_z_input_text_type_4, this)
        labelView = findViewById(R.id.label)
        zTextInputField = findViewById(R.id.input_field)
        internalEditText?.isClickable = false
        internalEditText?.doAfterTextChanged { data?.middleContainer?.inputData?.text = it?.toString() }
        // Posted so that the label has its height when the animation reads it.
        labelView?.post(GalleryTaskRunnable(this, 4))
    }

    /** Gets the field's focus changes. */
    fun setInteraction(interaction: ZInputType3VH.Interaction?) {
        this.interaction = interaction
        zTextInputField?.setEditTextFocusListener { hasFocus: Boolean -> this.interaction?.onFocusChange(hasFocus) }
    }

    /**
     * Binds the label (the input data's title), the amount and its filter; the field takes input
     * unless the data says it is not editable. What is typed is kept in the input data's text.
     */
    fun setData(data: InputTextDataType4?) {
        this.data = data
        val inputData = data?.middleContainer?.inputData
        labelView?.text = inputData?.titleData?.text
        inputData?.inputFilter?.let { internalEditText?.filters = arrayOf(it) }
        if (internalEditText?.text?.toString() != inputData?.text) {
            zTextInputField?.setText(inputData?.text)
        }
        zTextInputField?.setEditable(data?.isEditable != false)
    }

    /** Applies [event] now, or keeps the latest one until the label animation starts. */
    fun handleEvent(event: InputTextType4Event) {
        if (!animationStarted) {
            pendingEvent = event
            return
        }
        when (event) {
            is InputTextType4Event.Loading -> internalEditText?.isEnabled = !event.isLoading
        }
    }

    /** Colors the label, and the typed amount too when [includeInput] is true. */
    fun applyColor(@ColorInt color: Int, includeInput: Boolean) {
        labelView?.setTextColor(color)
        if (includeInput) {
            zTextInputField?.setEditTextColor(color)
        }
    }

    companion object {
        /** Run as the label animation starts: from now on events apply at once, the kept one first. */
        @JvmStatic
        fun runPendingUpdate(view: ZInputTextType4) {
            view.animationStarted = true
            val event = view.pendingEvent ?: return
            view.pendingEvent = null
            view.handleEvent(event)
        }
    }
}
