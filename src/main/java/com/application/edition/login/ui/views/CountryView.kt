/*
 * Shows one country row with a name, an optional flag image and an ISD code, all bound from
 * CountryData through setData. The constructor inflates the layout into this view and attaches a
 * SnippetClickListener with action type 0. On click, that listener passes the currently stored
 * country to interaction, so setData must run before a click can report a useful value.
 */
package com.application.edition.login.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.login.databinding.ListCountryViewBinding
import com.application.edition.login.ui.models.CountryData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class CountryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CountryData> {


    var country: CountryData? = null
        private set

    var interaction: CountryInteraction? = null

    private val binding: ListCountryViewBinding?

    init {
        binding = createBinding()

        setOnClickListener(
            SnippetClickListener(
                this, 0
            )
        )
    }

    override fun setData(data: CountryData?) {
        // Stored before the null check, so a null bind clears country and a later click reports
        // null while the old text stays on screen.
        country = data
        if (data == null) return
        binding?.let {
            ViewUtils2.setZTextData(
                it.tvCountryName,
                ZTextData.fromTextData(
                    type = 24,
                    textData = TextData(data.mCountryName),
                    colorAttr = R.attr.color_text_primary
                )
            )
        }
        val countryFlagUrl = data.countryFlagUrl
        // A null URL hides the flag with GONE, so the row collapses instead of keeping an empty
        // slot.
        countryFlagUrl?.let { url ->
            binding?.ivCountryFlag?.visibility = View.VISIBLE
            binding?.let { ViewUtils2.setImage(it.ivCountryFlag, ImageData(url)) }
        } ?: run {
            binding?.ivCountryFlag?.visibility = View.GONE
        }

        binding?.let {
            // The ISD code gets a plus prefix, so a code of 91 is shown as +91.
            ViewUtils2.setZTextData(
                it.tvCountryIsd,
                ZTextData.fromTextData(
                    type = 24,
                    textData = TextData("+${data.mCountryIsdCode}"),
                    colorAttr = R.attr.color_text_primary
                )
            )
        }
    }

    private fun createBinding(): ListCountryViewBinding {
        return ListCountryViewBinding.inflate(LayoutInflater.from(context), this)
    }

    interface CountryInteraction {
        fun onCountryClicked(data: CountryData?)
    }
}
