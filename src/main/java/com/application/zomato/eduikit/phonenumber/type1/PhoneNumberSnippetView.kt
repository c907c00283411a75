/*
 * Renders the phone number input snippet as a country flag, an ISD code with a down arrow, and a
 * text field. onViewInflated looks up each view once, styles the views and wires the listeners.
 * setData then fills the views from a DTPhoneNumberSnippetDataType1. Edits reach the host through
 * PhoneNumberTextWatcher, and taps on the country code box go to a ClickDispatcher.
 */
package com.application.zomato.eduikit.phonenumber.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.application.edition.commons.bottomsheet.form.ClickDispatcher
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class PhoneNumberSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: PhoneNumberSnippetInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTPhoneNumberSnippetDataType1> {

    /**
     * Holds the last non-null item bound by setData; PhoneNumberTextWatcher reads it and passes it
     * along with each edit.
     */
    var phoneData: DTPhoneNumberSnippetDataType1? = null

    /**
     * These view references stay null until onViewInflated runs, so every use goes through a safe
     * call.
     */
    var countryFlagView: ZRoundedImageView? = null
    var isdCodeView: StaticTextView? = null
    var downArrowView: StaticIconView? = null
    var phoneBackground: View? = null
    var countryCodeBackground: View? = null

    var phoneEditText: TextInputEditText? = null

    override fun getLayoutId(): Int = R.layout.dt_phone_number_snippet_type_1

    /**
     * Gives the view a rounded-rectangle background built from a transparent base color, the
     * size_12 dimension, the given token's color and the sushi_spacing_pico dimension; a null view
     * is skipped.
     */
    fun applyBackground(view: View?, colorToken: ColorToken) {
        view?.setRoundedRectBackground(
            ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT),
            AtomicContextHolder.getDimenOffset(R.dimen.size_12),
            ColorTokenUtils.getColor(context, colorToken),
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_pico)
        )
    }

    override fun onViewInflated(v: View) {
        super.onViewInflated(v)
        phoneBackground = v.findViewById(R.id.etlPhoneBackground)
        countryCodeBackground = v.findViewById(R.id.countryCodeBackground)
        countryFlagView = v.findViewById(R.id.ivCountryFlag)
        isdCodeView = v.findViewById(R.id.tvIsdCode)
        downArrowView = v.findViewById(R.id.ivDownArrow)

        v.findViewById<TextInputLayout>(R.id.etlPhone)
        phoneEditText = v.findViewById(R.id.etPhone)

        downArrowView?.bindIcon(IconData("e886").apply { fontSize = "200" })
        // The ISD code size is read from sushi_textsize_400 and truncated to Int, while the number
        // field gets a fixed 16f.
        isdCodeView?.setTextSize(ResourceUtils.getDimension(R.dimen.sushi_textsize_400).toInt())
        phoneEditText?.setTextSize(16f)

        applyBackground(phoneBackground, ColorToken.COLOR_BORDER_MODERATE)
        applyBackground(countryCodeBackground, ColorToken.COLOR_BORDER_SUBTLE)
        // The watcher is added after inflation, so it fires on every later text change, including
        // the setText call in setData.
        phoneEditText?.addTextChangedListener(PhoneNumberTextWatcher(this))
        countryCodeBackground?.setOnClickListener(ClickDispatcher(this, 4))

    }

    override fun setData(data: DTPhoneNumberSnippetDataType1?) {
        // A null item returns early and leaves the views showing the previous item.
        phoneData = data ?: return

        // A missing flag URL becomes an empty string, and the image is sized size_36 wide by
        // dimen_16 high.
        countryFlagView?.bindRoundedImageWithDefaults(
            ImageData(phoneData?.countryFlagUrl.orEmpty()),
            width = AtomicContextHolder.getDimenSize(R.dimen.size_36),
            height = AtomicContextHolder.getDimenSize(R.dimen.dimen_16),
        )
        // A countryCode of "91" is shown as "+91"; the watcher later joins this text with the
        // typed number.
        isdCodeView?.text = "+${phoneData?.countryCode}"
        phoneEditText?.setText(phoneData?.phoneNumber)
        phoneEditText?.hint = phoneData?.hintText

    }

    interface PhoneNumberSnippetInteraction {
        fun onActionClicked(actionItem: ActionItemData?)
        fun onPhoneTextChanged(phoneNum: String, data: DTPhoneNumberSnippetDataType1?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
