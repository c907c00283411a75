package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.atoms.ChatInputTextField
import com.zomato.chatsdk.chatuikit.helpers.ParentInterceptTouchListener
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Row holder for a single text field. The field's look and listeners are set once here, while
 * viewData is swapped in on each bind.
 */
class TextInputViewHolder(
    view: View,
    interaction: TextInputActions,
) : RecyclerView.ViewHolder(view) {

    val textInputField: ChatInputTextField = view.findViewById(R.id.text_input_field)
    val titleView: ZTextView = view.findViewById(R.id.input_title)
    val errorView: ZTextView = view.findViewById(R.id.error_text)

    var viewData: ChatInputTextViewData? = null

    interface TextInputActions {
        fun onFocusChanged(id: String)
        fun onValueChanged(id: String, value: String)
    }

    init {
        // Each token color falls back to a fixed resource when resolveColor returns null, so the
        // field always gets a background and border.
        ViewUtils2.setRoundedBackgroundWithBorder(
            textInputField,
            backgroundColor =
                ChatUiKitInitializer.resolveColor(
                    view.context,
                    ColorData(bucketData = BucketData(ColorToken.COLOR_SURFACE_PRIMARY)),
                ) ?: ChatUiKitInitializer.getColor(view.context, R.color.sushi_white),
            cornerRadius = ChatUiKitInitializer.getDimensionPixelSize(R.dimen.sushi_spacing_base).toFloat(),
            borderColor =
                ChatUiKitInitializer.resolveColor(
                    view.context,
                    ColorData(bucketData = BucketData(ColorToken.COLOR_BORDER_SUBTLE)),
                ) ?: ChatUiKitInitializer.getColor(view.context, R.color.sushi_grey_300),
            borderWidth = ChatUiKitInitializer.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
        )
        textInputField.setGravity(Gravity.TOP or Gravity.START)
        textInputField.setTextColor(
            ChatUiKitInitializer.resolveColor(
                view.context,
                ColorData(bucketData = BucketData(ColorToken.COLOR_TEXT_PRIMARY)),
            )
            ?: ChatUiKitInitializer.getColor(view.context, R.color.sushi_grey_900),
        )
        ViewUtils2.setPaddingByDimenRes(
            textInputField,
            startPaddingResId = R.dimen.sushi_spacing_base,
            endPaddingResId = R.dimen.sushi_spacing_base,
        )

        // Lets the field take touch events even though it sits inside a scrolling parent.
        textInputField.setOnTouchListener(ParentInterceptTouchListener())
        textInputField.setOnFocusChangeListener(
            InputFocusChangeListener(this, interaction)
        )
        textInputField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // no-op
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // no-op
                }

                // Nothing is written or reported until viewData has an id. Edits made before a
                // bind, or to data without an id, are dropped.
                override fun afterTextChanged(s: Editable?) {
                    viewData?.id?.let { id ->
                        viewData?.let { data ->
                            data.valueText?.text = s.toString()
                        }
                        // Runs on every edit, including text set in code, so the receiver may see
                        // values the user did not type.
                        interaction.onValueChanged(id, s.toString())
                    }
                }
            }
        )
    }

    /**
     * The error text comes from the current viewData. With no bound data, the errorView is bound
     * with null text.
     */
    fun showError() {
        ViewUtils2.bindTextData(
            errorView,
            ZTextData.create(
                zTextType = 21,
                textData = viewData?.errorText,
                textColor = R.color.sushi_red_500,
            ),
        )
    }
}
