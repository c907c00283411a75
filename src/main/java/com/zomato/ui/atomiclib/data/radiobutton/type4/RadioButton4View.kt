/*
 * Renders a horizontal row of image, title, subtitle and radio button from a ZRadioButton4Data,
 * and passes each toggle through an optional RadioButtonInteraction. setData copies the model's
 * selection into the button with the change listener detached, so only user toggles reach
 * checkedChangeListener. If the interaction allows the new value, the listener writes it into the
 * bound model and notifies the interaction. Otherwise it puts the button back to the model's
 * value.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.application.zomato.eduikit.accordiansnippet.type1.SnippetClickDispatcher
import com.application.zomato.eduikit.billboardsnippets.crystal.ClickHandler
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.Toggleable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class RadioButton4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val interaction: RadioButtonInteraction? = null
) : LinearLayout(context, attrs), DataBindable<ZRadioButton4Data>, Toggleable {

    companion object {
        const val DEFAULT_INITIAL_VALUE = 0
    }

    @JvmField
    var data: ZRadioButton4Data? = null

    @JvmField
    val titleView: ZTextView
    @JvmField
    val subtitleView: ZTextView
    @JvmField
    val radioButton: ZRadioButton
    @JvmField
    val imageView: ZRoundedImageView
    @JvmField
    val checkedChangeListener: CompoundButton.OnCheckedChangeListener

    init {
        // The layout must be inflated first, because the findViewById calls below look up children
        // of that inflated layout.
        View.inflate(context, R.layout.layout_radio_button_type_4, this)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        radioButton = findViewById(R.id.radioButton)
        imageView = findViewById(R.id.image)
        setOnClickListener(ClickHandler(this, 3))
        radioButton.setOnClickListener(SnippetClickDispatcher(this, 7))
        AccessibilityUtils.setImportance(this, 934890)
        orientation = HORIZONTAL
        
        // When interaction is null, the allowed check is never true, so every user toggle is
        // reverted to the model's state.
        checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            data?.let {
                if (interaction?.isRadioButtonSnippet4NewSelectedValueAllowed(isChecked) == true) {
                    it.isSelected = isChecked
                    (buttonView as? ZRadioButton)?.isSelected = isChecked
                    interaction?.onRadioButtonSnippet4SelectedChanged(it)
                } else {
                    // The listener is removed while reverting so that setting isChecked back does
                    // not call it again. For example, if the model is false and the user checks
                    // the button, a veto silently sets it back to false.
                    buttonView.setOnCheckedChangeListener(null)
                    buttonView.isSelected = it.isSelected
                    (buttonView as? ZRadioButton)?.isChecked = it.isSelected
                    buttonView.setOnCheckedChangeListener(checkedChangeListener)
                }
            }
        }
    }

    override fun getToggleState(): Boolean = radioButton.isChecked

    override fun setData(data: ZRadioButton4Data?) {
        this.data = data
        // A null model is still stored, but the views keep whatever was bound before, and later
        // toggles do nothing because the listener needs data.
        data ?: return

        val iconLp = imageView.layoutParams
        // Sizes from imageData are in dp and are converted to pixels. A missing height or width
        // falls back to the size_24 dimension, each one on its own.
        iconLp.height = data.imageData?.height?.let { ViewUtils2.dpToPx(it) } ?: ViewUtils2.getDimenPx(R.dimen.size_24, context)
        iconLp.width = data.imageData?.width?.let { ViewUtils2.dpToPx(it) } ?: ViewUtils2.getDimenPx(R.dimen.size_24, context)
        imageView.layoutParams = iconLp
        ViewUtils2.setZImageData(imageView, data.imageData, null)

        ViewUtils2.setDataWithTextData(titleView, data.titleData)
        ViewUtils2.setDataWithTextData(subtitleView, data.subtitleData)
        // Detaching the listener first keeps this programmatic update from being treated as a user
        // toggle and sent to the interaction.
        radioButton.setOnCheckedChangeListener(null)
        radioButton.isSelected = data.isSelected
        radioButton.isChecked = data.isSelected
        radioButton.setOnCheckedChangeListener(checkedChangeListener)
        // The spoken text uses the accessibility text first, then the title text, and otherwise an
        // empty string.
        AccessibilityUtils.setContentDescriptionWithState(
            this,
            (data.contentDescription?.accessibilityTextToRead ?: data.titleData?.text)?.toString().orEmpty()
        )
    }

    interface RadioButtonInteraction {
        fun onRadioButtonSnippet4SelectedChanged(data: ZRadioButton4Data)
        fun isRadioButtonSnippet4NewSelectedValueAllowed(isNewValueChecked: Boolean) : Boolean
    }
}
