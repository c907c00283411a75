/*
 * Binds one payment option row in a RecyclerView. bind copies a PaymentOption's texts, images,
 * icons, loader, divider, clipping and margins onto views of the payments_payment_option_item
 * layout, and sends taps to a PaymentOptionListener. Each view is obtained through ViewLazyFactory
 * and read with .value wherever it is used. When extraData marks the tokenisation page flow, a
 * later block in bind replaces the divider, padding and item background set earlier, so the order
 * of steps inside bind matters. Holders are built only through create, because the constructor is
 * private.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.snippetregistrykt.protos.ApiResponseFactory
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.ui.TextViewStyler
import payments.zomato.paymentkit.ui.ViewLazyFactory
import payments.zomato.paymentkit.ui.utils.ColorUtils
import ticketnew.android.ui.R

class PaymentOptionViewHolder private constructor(
    view: View,
) : RecyclerView.ViewHolder(view) {

    private val containerView = ViewLazyFactory.lazyId<ConstraintLayout>(view, R.id.container)
    private val imageView = ViewLazyFactory.lazyId<ZRoundedImageView>(view, R.id.option_logo)
    private val titleView = ViewLazyFactory.lazyId<ZTextView>(view, R.id.title)
    private val subtitleView = ViewLazyFactory.lazyId<ZTextView>(view, R.id.subtitle)
    private val subtitle2View = ViewLazyFactory.lazyId<ZTextView>(view, R.id.subtitle2)
    private val descriptionView = ViewLazyFactory.lazyId<ZTextView>(view, R.id.description)
    private val refreshLoaderView = ViewLazyFactory.lazyId<ProgressBar>(view, R.id.refresh_loader)
    private val rightIconView = ViewLazyFactory.lazyId<ZIconFontTextView>(view, R.id.right_icon)
    private val rightTvView = ViewLazyFactory.lazyId<ZTextView>(view, R.id.right_tv)
    private val prefixIconRightTvView = ViewLazyFactory.lazyId<ZIconFontTextView>(view, R.id.prefix_icon_right_tv)
    private val subtitleRightImageView = ViewLazyFactory.lazyId<ZRoundedImageView>(view, R.id.subtitle_right_image)
    private val dividerView = ViewLazyFactory.lazyId<View>(view, R.id.divider)
    /**
     * Shorthand for the row's root ConstraintLayout, which carries enablement, child alpha,
     * clipping, margins, padding and the row click.
     */
    private val container: ConstraintLayout
        get() = containerView.value

    /**
     * Fallback corner radius in pixels for applyClip when the option gives none, read once per
     * holder.
     */
    private val spacingFemto = view.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)

    /**
     * Read once at construction, which resolves the right text view early, so bind can put the
     * layout's own background back after an earlier bind set it to null.
     */
    private val rightTvDefaultBackground = rightTvView.value.background

    fun bind(option: PaymentOption?, listener: PaymentOptionListener?) {
        // A null option returns at once and leaves every view as the previous bind left it.
        if (option == null) return

        container.contentDescription = option.contentDescription?.accessibilityTextToRead

        // Row taps work only for an active option that has an action. The right icon follows
        // status alone, so an active option without an action still has an enabled icon.
        container.isEnabled = option.status && option.action != null
        rightIconView.value.isEnabled = option.status

        val imageUrl = option.imageUrl
        if (imageUrl != null) {
            ViewUtils2.setImage(imageView.value, ZImageData.create(ImageData(imageUrl)), null)
        } else {
            // A missing URL hides the logo.
            imageView.value.visibility = View.GONE
        }

        // Structured titleData wins over the plain title string and is rendered at size 14 in the
        // primary text colour. Only when titleData is null is title styled, with no colour.
        option.titleData?.let { textData ->
            ViewUtils2.setTextData(
                titleView.value,
                ZTextData.createFromTextData(
                    14,
                    textData,
                    textColorRes = R.attr.color_text_primary,
                ),
            )
        } ?: run {
            TextViewStyler.styleWith(titleView.value, option.title, null)
        }
        TextViewStyler.styleWith(subtitleView.value, option.subtitle, option.subtitleColour)
        TextViewStyler.styleWith(subtitle2View.value, option.subtitle2, option.subtitle2Colour)
        TextViewStyler.styleWith(descriptionView.value, option.description, option.descriptionColour)
        ViewUtils2.setIconData(rightIconView.value, ZIconData.create(code = option.rightIcon, colorRes = R.attr.color_icon_tertiary))
        refreshLoaderView.value.visibility = if (option.refreshingLoader) View.VISIBLE else View.GONE

        val subtitleRightImageUrl = option.subtitleRightImageUrl
        if (subtitleRightImageUrl != null) {
            ViewUtils2.setImage(subtitleRightImageView.value, ZImageData.create(ImageData(subtitleRightImageUrl)), null)
        } else {
            subtitleRightImageView.value.visibility = View.GONE
        }

        // dim the children of a disabled option
        for (i in 0 until container.childCount) {
            // Example: status false gives every child alpha 0.5, including the divider and loader.
            // Status true sets 1.0, so a recycled row drops the dimming.
            container.getChildAt(i).alpha = if (option.status) 1.0f else 0.5f
        }

        // This is a plain let, not ?.let, so the block runs on every bind. A null tokenisation
        // info is handled inside, which hides the right text and its prefix icon on reuse.
        option.extraData?.tokenisationInfoData.let { tokenisationInfoData ->

            rightTvView.value.apply {
                if (tokenisationInfoData != null) {
                    visibility = View.VISIBLE
                    text = tokenisationInfoData.title
                    tokenisationInfoData.color?.let {
                        setTextColor(ColorUtils.parseColor(it))
                    }
                    // The right text is clickable and keeps the layout's background only when the
                    // info has an action. Without an action its background is removed.
                    isClickable = tokenisationInfoData.action != null

                    if (tokenisationInfoData.action == null) {
                        background = null
                    } else {
                        background = rightTvDefaultBackground
                    }
                } else {
                    visibility = View.GONE
                }
            }

            // The prefix icon shows only when the info has one. Its colour comes from the icon
            // data or else sushi_green_500, and a null code leaves the text null.
            tokenisationInfoData?.prefixIcon?.let { iconData ->
                prefixIconRightTvView.value.visibility = View.VISIBLE
                iconData.color?.let {
                    prefixIconRightTvView.value.setTextColor(ColorUtils.parseColor(it))
                } ?: run {
                    prefixIconRightTvView.value.setTextColor(
                        itemView.context.resources.getColor(R.color.sushi_green_500),
                    )
                }
                prefixIconRightTvView.value.text = iconData.code?.let { ViewUtils2.getIconText(it) }
            } ?: run {
                prefixIconRightTvView.value.visibility = View.GONE
            }
        }

        if (option.shouldShowDivider) {
            dividerView.value.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the divider's space, so the row height does not
            // depend on shouldShowDivider.
            dividerView.value.visibility = View.INVISIBLE
        }

        ColorUtils.applyClip(
            container,
            option.shouldClipBottom,
            option.shouldClipTop,
            option.shouldClipTopBottom,
            option.noClip,
            (option.cornerRadius ?: spacingFemto).toFloat(),
            option.strokeWidth,
            null,
        )

        ViewUtils2.setMarginConfig(container, option.marginConfigLayoutData)

        // This runs after the divider, clip and margin steps, so its changes replace theirs. The
        // divider is hidden again, dimen_16 bottom padding is applied, and the whole item view
        // gets a surface background with a grey stroke.
        if (option.extraData?.isTokenisationPageFlow == true) {
            dividerView.value.visibility = View.INVISIBLE
            ViewUtils2.applyPadding(container, bottom = R.dimen.dimen_16)
            // With an action, the right text loses its own background and clickability. The
            // rounded, stroked background is set on itemView, not on the text view, even though
            // the call sits inside its apply block.
            if (option.extraData?.tokenisationInfoData?.action != null) {
                rightTvView.value.apply {
                    background = null
                    isClickable = false

                    val radius = itemView.context.resources.getDimensionPixelSize(R.dimen.size_12).toFloat()
                    // The eight entries are the x and y radii of the four corners, so every corner
                    // gets the same size_12 radius.
                    val radii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)

                    ViewUtils2.setRoundedBackground(
                        this@PaymentOptionViewHolder.itemView,
                        ViewUtils2.resolveColor(itemView.context, ColorToken.COLOR_SURFACE_PRIMARY),
                        radii,
                        itemView.context.resources.getColor(R.color.sushi_grey_200),
                        ApiResponseFactory.getDimen(itemView, R.dimen.sushi_spacing_pico),
                    )
                }
            } else {
                // Without an action, the item gets the same surface colour and stroke, with
                // size_12 passed as the corner size.
                ViewUtils2.setBackgroundWithStroke(
                    this@PaymentOptionViewHolder.itemView,
                    ViewUtils2.resolveColor(itemView.context, ColorToken.COLOR_SURFACE_PRIMARY),
                    itemView.context.resources.getDimensionPixelSize(R.dimen.size_12),
                    itemView.context.resources.getColor(R.color.sushi_grey_200),
                    ApiResponseFactory.getDimen(itemView, R.dimen.sushi_spacing_pico),
                )
            }
        }

        // Each bind replaces the earlier listener, so a tap reports the option from the latest
        // bind.
        container.setOnClickListener {
            listener?.onOptionSelected(option)
        }

        if (option.extraData?.isTokenisationPageFlow != true) {
            rightTvView.value.setOnClickListener {
                listener?.onOptionSelected(option)
            }
            // This must come after setOnClickListener, which makes the view clickable, so
            // clickability ends up true only when there is an action. In the tokenisation flow
            // neither line runs, so the isClickable false set above stays.
            rightTvView.value.isClickable = option.extraData?.tokenisationInfoData?.action != null
        }

        rightIconView.value.setOnClickListener {
            // Passes the tapped icon view itself, along with the option.
            listener?.onOptionDetailClicked(it, option)
        }
    }

    /**
     * Callbacks for taps on the right detail icon and for a selection (a tap on the row or on the
     * right text).
     */
    interface PaymentOptionListener {

        fun onOptionClicked(view: View, option: PaymentOption)

        fun onOptionDetailClicked(view: View, option: PaymentOption)

        fun onOptionSelected(option: PaymentOption)
    }

    companion object {

        /**
         * Inflates with attachToRoot false, because RecyclerView adds the item view to the parent
         * itself.
         */
        fun create(parent: ViewGroup): PaymentOptionViewHolder {
            return PaymentOptionViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.payments_payment_option_item, parent, false),
            )
        }
    }
}
