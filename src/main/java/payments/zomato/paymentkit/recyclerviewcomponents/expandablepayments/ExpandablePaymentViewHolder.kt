/*
 * Binds an ExpandablePaymentOption to one recycled RecyclerView row that can collapse, or expand
 * to reveal a text input with an optional country flag and code. bind fills the row's views from
 * the option, then calls updateExpandedState to switch between the collapsed and expanded look,
 * and finally wires the submit, row-click and text-change listeners. Views are held as Lazy
 * references and resolved on first use. The option object is shared state: the text watcher writes
 * typed text and the error flag back into it, and bind reads them again when the row is rebound.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

import android.text.method.DigitsKeyListener
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.LinearLayout

import androidx.camera.core.impl.ViewTextHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.snippets.radiobutton.type5.RadioButtonClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader

import payments.zomato.paymentkit.ui.TextViewStyler
import payments.zomato.paymentkit.ui.ViewLazyFactory
import payments.zomato.paymentkit.ui.atoms.PaymentsTextInputEditText
import payments.zomato.paymentkit.ui.utils.ColorUtils

import ticketnew.android.ui.R

class ExpandablePaymentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Every view reference here is a Lazy, so each lookup through ViewLazyFactory happens on the
     * first .value access rather than when the holder is constructed.
     */
    val inputEditText: Lazy<PaymentsTextInputEditText> = ViewLazyFactory.lazyView(view, R.id.input_et)
    val description: Lazy<ZTextView> = ViewLazyFactory.lazyView(view, R.id.description)
    val imageDescription: Lazy<ZTextView> = ViewLazyFactory.lazyView(view, R.id.image_description)
    val subtitle: Lazy<ZTextView> = ViewLazyFactory.lazyView(view, R.id.subtitle)
    val submitButton: Lazy<ZButton> = ViewLazyFactory.lazyView(view, R.id.submit_btn)
    val icon: Lazy<ZRoundedImageView> = ViewLazyFactory.lazyView(view, R.id.icon)
    val errorContainer: Lazy<View> = ViewLazyFactory.lazyView(view, R.id.error_container)
    val detailsContainer: Lazy<View> = ViewLazyFactory.lazyView(view, R.id.details_container)
    val countryFlag: Lazy<ZRoundedImageView> = ViewLazyFactory.lazyView(view, R.id.countryFlag)
    val countryCode: Lazy<ZTextView> = ViewLazyFactory.lazyView(view, R.id.countryCode)
    val errorText: Lazy<ZTextView> = ViewLazyFactory.lazyView(view, R.id.error_text)
    val optionLogo: Lazy<ZRoundedImageView> = ViewLazyFactory.lazyView(view, R.id.option_logo)
    val rightIcon: Lazy<ZIconFontTextView> = ViewLazyFactory.lazyView(view, R.id.right_icon)
    val title: Lazy<ZTextView> = ViewLazyFactory.lazyView(
        view, R.id.title
    )
    val expandableContainer: Lazy<ConstraintLayout> = ViewLazyFactory.lazyView(
        view, R.id.expandable_container
    )
    private val paymentOptionContainer: Lazy<ConstraintLayout> = ViewLazyFactory.lazyView(
        view, R.id.payment_option_container
    )
    private val countryContainer: Lazy<View> = ViewLazyFactory.lazyView(
        view, R.id.countryContainer
    )
    private val expContainer: Lazy<LinearLayout> = ViewLazyFactory.lazyView(
        view, R.id.exp_container
    )
    private val subtitle2: Lazy<ZTextView> = ViewLazyFactory.lazyView(
        view, R.id.subtitle2
    )
    private val refreshLoader: Lazy<View> = ViewLazyFactory.lazyView(
        view, R.id.refresh_loader
    )
    private val divider: Lazy<View> = ViewLazyFactory.lazyView(
        view, R.id.divider
    )
    private val divider1: Lazy<View> = ViewLazyFactory.lazyView(
        view, R.id.divider1
    )
    /**
     * Fallback corner radius in pixels, used by updateExpandedState when the option gives no
     * cornerRadius.
     */
    private val femtoSpacing: Float = ViewTextHelpers.dimensionPixelOffset(view, R.dimen.sushi_spacing_femto, "getContext(...)").toFloat()
    /**
     * Watcher currently attached to the input; it is kept so bind can remove it before rebinding,
     * otherwise a recycled row would write typed text into an option it no longer shows.
     */
    private var textWatcher: ExpandableInputTextWatcher? = null


    fun bind(expandedPaymentOptionItem:ExpandablePaymentOption, listener:OnSubmitListener?){
        // INVISIBLE rather than GONE keeps the divider's space in the layout.
        divider.value.visibility = INVISIBLE
        // The row is clickable only when the option has status set and a non-null action; for
        // example, status true but action null disables the row and hides the chevron.
        paymentOptionContainer.value.isEnabled =
            expandedPaymentOptionItem.status && expandedPaymentOptionItem.action !=null
        rightIcon.value.isEnabled = expandedPaymentOptionItem.status && expandedPaymentOptionItem.action !=null
        rightIcon.value.visibility = if (expandedPaymentOptionItem.status && expandedPaymentOptionItem.action !=null) VISIBLE else GONE

        // A disabled option dims each direct child of the expandable container to half opacity and
        // disables it; an enabled option restores full opacity.
        for (i in 0 until getExpandableContainer().childCount) {
            val childAt = getExpandableContainer().getChildAt(i)
            childAt.alpha = if (expandedPaymentOptionItem.status) 1.0f else 0.5f
            childAt.isEnabled = expandedPaymentOptionItem.status
        }
        TextViewStyler.setTextData(imageDescription.value,expandedPaymentOptionItem.expandableDescription, null)
        // When a description image exists, the details container is shown and the bitmap result
        // goes to ExpandableImageLoadCallback, which toggles the icon; without an image only the
        // icon is hidden.
        expandedPaymentOptionItem.descriptionImage?.let {
            detailsContainer.value.visibility = VISIBLE;
            ZImageLoader.loadBitmap(
                itemView.context,
                it, 0, Int.MIN_VALUE, Int.MIN_VALUE,ExpandableImageLoadCallback(this),null
            );
        } ?: run {
            icon.value.visibility =  GONE;
        }

       expandedPaymentOptionItem.submitText?.let{ submitButton.value.text = it}
       // Holders are reused, so without inputDigits the key listener of a fresh EditText is
       // restored; otherwise a digit restriction from an earlier binding would remain.
       expandedPaymentOptionItem.inputDigits?.let { getInputEditText().keyListener = DigitsKeyListener.getInstance(it) } ?: run { getInputEditText().keyListener = EditText(itemView.context).keyListener }
        // Only the content of the flag and code is set here; their visibility is decided in
        // updateExpandedState.
        if (expandedPaymentOptionItem.showCountryFlag) {
            TextViewStyler.setImageData(countryFlag.value,
                expandedPaymentOptionItem.countryFlag
            )
            TextViewStyler.setTextData(countryCode.value, expandedPaymentOptionItem.countryCode, null)
        }

        expandedPaymentOptionItem.inputHint?.let{ getInputEditText().hint = it }
        // The old watcher is detached first, so this text is not written back into its option.
        textWatcher?.let { getInputEditText().removeTextChangedListener(it) }
        getInputEditText().setText(expandedPaymentOptionItem.inputText ?: "")
        // Puts the cursor at the end of non-empty text; empty text skips setSelection.
        getInputEditText().text?.let {
            if(it.isNotEmpty()) it else null
        }?.length?.let { getInputEditText().setSelection(it) }

        expandedPaymentOptionItem.imageUrl?.let { url ->
            ViewUtils2.loadImage(
                optionLogo.value,
                ImageData(url), null
            )
        } ?: run {
            optionLogo.value.visibility = GONE;
        }
        TextViewStyler.setTextData(title.value, expandedPaymentOptionItem.title, null)
        // A null showRefreshLoader leaves the loader's current visibility untouched.
        expandedPaymentOptionItem.showRefreshLoader?.let { refreshLoader.value.visibility = if (it) VISIBLE else GONE }
        errorText.value.text = expandedPaymentOptionItem.errorMessage
        // The error is shown only while showErrorMessage is set; ExpandableInputTextWatcher clears
        // it once the user types.
        if(expandedPaymentOptionItem.showErrorMessage) {
            expandedPaymentOptionItem.showErrorMessage = true
            errorContainer.value.visibility = VISIBLE
        }
        else {
            expandedPaymentOptionItem.showErrorMessage = false
            errorContainer.value.visibility = GONE
        }

        // Called after the content is set because the collapsed and expanded states overwrite the
        // description, the subtitle and the chevron.
        updateExpandedState(expandedPaymentOptionItem.showExpanded, expandedPaymentOptionItem)

        submitButton.value.setOnClickListener(ExpandablePaymentClickListener(this, expandedPaymentOptionItem, listener))

        // Row taps and submit taps use separate listeners; only the submit listener receives the
        // OnSubmitListener.
        paymentOptionContainer.value.setOnClickListener(
            RadioButtonClickListener(
                this,
                expandedPaymentOptionItem,
                3
            )
        )
        textWatcher?.let { getInputEditText().removeTextChangedListener(it) }
        // The new watcher is attached after the setText above, so loading the stored text does not
        // trigger afterTextChanged and clear the error that was just shown.
        textWatcher = ExpandableInputTextWatcher(expandedPaymentOptionItem, this)
        getInputEditText().addTextChangedListener(textWatcher)
    }

    /**
     * Public so the expanded or collapsed look can be switched without a full bind; it reads only
     * the layout and text fields of data, not the input text.
     */
    fun updateExpandedState(isExpanded: Boolean, data: ExpandablePaymentOption) {
        val context = itemView.context
        countryContainer.value.visibility = if (isExpanded) VISIBLE else GONE
        // The flag and code need both showCountryFlag and the expanded state; for example,
        // showCountryFlag true while collapsed gives GONE.
        countryFlag.value.visibility = if (data.showCountryFlag && isExpanded) VISIBLE else GONE
        countryCode.value.visibility = if (data.showCountryFlag && isExpanded) VISIBLE else GONE
        getInputEditText().visibility = if (isExpanded) VISIBLE else GONE
        expContainer.value.visibility = if (isExpanded) VISIBLE else GONE
        // subtitle2 is hidden in both states.
        subtitle2.value.visibility = View.GONE
        // Expanded shows the up chevron, hides the parent description and puts expandableSubtitle
        // in the subtitle; collapsed shows the down chevron and parentDescription and
        // parentSubtitle with their colors.
        if (isExpanded) {
            ViewUtils2.setIconData(
                rightIcon.value, ZIconData.create(
                code = context.resources.getString(R.string.icon_font_chevron_up_large),
                defaultColor = R.color.sushi_grey_900
            ));
            getExpandableContainer().setBackgroundColor(
                ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                )
            )
            description.value.visibility = GONE
            TextViewStyler.setTextData(subtitle.value, data.expandableSubtitle, null)
        } else {
            ViewUtils2.setIconData(
                rightIcon.value, ZIconData.create(
                    code = context.resources.getString(R.string.icon_font_chevron_down_large),
                    defaultColor = R.color.sushi_grey_900
                )
            )
            getExpandableContainer().setBackgroundColor(
                ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                )
            )
            TextViewStyler.setTextData(
                description.value,
                data.parentDescription,
                data.parentDescriptionColor
            )
            TextViewStyler.setTextData(subtitle.value, data.parentSubtitle, data.parentSubtitleColor)
        }

        val colorWithoutTransparency =
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        // INVISIBLE keeps the divider's height, so row spacing stays the same whether or not the
        // line is drawn.
        data.shouldShowDivider.let {
            if (it) {
                divider1.value.visibility = VISIBLE
            } else {
                divider1.value.visibility = INVISIBLE
            }
        }
        // Both containers get the same clipping so their corners match; a null cornerRadius falls
        // back to femtoSpacing.
        for (view in listOf(getExpandableContainer(), expContainer.value)) {
            ColorUtils.applyClipping(
                view,
                data.shouldClipBottom,
                data.shouldClipTop,
                data.shouldClipTopBottom,
                data.noClip,
                data.cornerRadius?.toFloat() ?: femtoSpacing,
                data.strokeWidth,
                colorWithoutTransparency
            )
        }
        // Margins come from the option's marginConfigLayoutData each time the state is updated.
        ViewUtils2.applyMarginConfig(getExpandableContainer(), data.marginConfigLayoutData)
    }

    /**
     * Unwraps the Lazy; the first call resolves the view.
     */
    private fun getExpandableContainer(): ConstraintLayout {
        return expandableContainer.value
    }

    private fun getInputEditText(): PaymentsTextInputEditText {
        return inputEditText.value
    }

    /**
     * Receives the option on submit; bind passes it to ExpandablePaymentClickListener, and bind
     * accepts a null listener.
     */
    interface OnSubmitListener {
        fun onSubmit(option: ExpandablePaymentOption)
    }

    companion object
}
