/*
 * Renders phone-number snippets in a RecyclerView. The renderer creates a PhoneNumberSnippetView
 * wired to the given interaction. On bind it runs the base binding, then applies any
 * PhoneNumberCountryUpdate payloads in place: it refreshes the flag image and the ISD code text,
 * copies the values into the view's phone data, and reports the combined number back through the
 * interaction.
 */
package com.application.zomato.eduikit.phonenumber.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagesnippet.type2.ServiceProviderFunction
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class PhoneNumberSnippetRenderer(
    val interaction: PhoneNumberSnippetView.PhoneNumberSnippetInteraction,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTPhoneNumberSnippetDataType1>(DTPhoneNumberSnippetDataType1::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PhoneNumberSnippetView(parent.context, interaction = interaction).let {
            it.inflate2(ServiceProviderFunction(1))
            ViewRendererHolder(it, it)
        }
    }

    override fun bindView(item: DTPhoneNumberSnippetDataType1, holder: ViewRendererHolder<DTPhoneNumberSnippetDataType1>?, payloads: List<Any>) {
        super.bindView(item, holder, payloads)

        val view = holder?.itemView as? PhoneNumberSnippetView
        // Payloads of any other type are skipped, and an empty list leaves only the base binding.
        payloads.forEach {
            when(it) {
                is PhoneNumberCountryUpdate -> {
                    val countryCode = it.countryCode
                    // A missing flag URL is swapped for a placeholder only in the image request;
                    // phoneData below still stores the raw nullable value.
                    val flagUrl = it.countryFlagUrl ?: ""
                    view?.let { view ->
                        view.countryFlagView?.setImageData(ImageData(flagUrl))
                        view.isdCodeView?.text = "+$countryCode"
                        view.phoneData?.countryCode = countryCode
                        view.phoneData?.countryFlagUrl = it.countryFlagUrl
                        // The reported number is "+code-text", e.g. code 91 and text 98765 give
                        // "+91-98765"; a null code or text appears as "null" in the string.
                        view.interaction?.onPhoneTextChanged("+${countryCode}-${view.phoneEditText?.text?.toString()}", view.phoneData)
                    }
                }
            }
        }
    }
}
