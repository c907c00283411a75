/*
 * Shows a payment option as a top PaymentSnippetType1View with an optional bottom strip made of an
 * image, a title and an icon. The view registers itself as the top snippet's listener and turns
 * its events into calls on the PaymentSnippetType6Interaction given to the constructor. Most of
 * these calls send the stored PaymentSnippetType6Data rather than the top snippet's own argument.
 * setData stores the data that the click handlers later read, binds the top snippet, then styles
 * and shows the bottom strip or hides it. Every callback is skipped when the interaction is null.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.getBorderRadiusPx
import com.zomato.ui.atomiclib.utils.getBorderWidthPx
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundGradient
import com.zomato.ui.atomiclib.utils.setClickAndLongClickListeners
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

/**
 * Children are looked up once in init, so the inflated layout must contain the five ids used
 * there, with matching view types.
 */
class PaymentSnippetType6View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    val interaction: PaymentSnippetType6Interaction? = null
) : LinearLayout(ctx, set, i), DataBindable<PaymentSnippetType6Data>, PaymentSnippetType1View.PaymentSnippetType1Listener {
    /**
     * Every click handler reads this at click time, so callbacks reflect the last setData call. It
     * is exposed to Java as a plain field.
     */
    @JvmField
    var data: PaymentSnippetType6Data? = null

    val topContainer: PaymentSnippetType1View

    val bottomContainer: LinearLayout

    val bottomImage: ZRoundedImageView

    val bottomTitle: StaticTextView

    val bottomIcon: StaticIconView

    init {
        // Inflating into this must come before the findViewById calls below, which need the
        // inflated children to exist.
        inflate(ctx, R.layout.payments_snippet_type_6, this)

        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        orientation = VERTICAL

        topContainer = findViewById(R.id.top_container)
        bottomContainer = findViewById(R.id.type_6_bottom_container)
        bottomImage = findViewById(R.id.bottom_image)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomIcon = findViewById(R.id.bottom_icon)

        topContainer.setClickListeners(this)
        topContainer.applyRightIconConstraints()

        // The icon and the bottom container forward a click only when the current data has bottom
        // strip data. Their long-click lambdas return true and start no callback.
        bottomIcon.setClickAndLongClickListeners(
            {
                data?.bottomContainer2Data?.let {
                    interaction?.onPaymentSnippetType6IconClicked(it.iconData)
                }
            },
            {
                return@setClickAndLongClickListeners true
            }
        )

        bottomContainer.setClickAndLongClickListeners(
            {
                data?.bottomContainer2Data?.let {
                    interaction?.onPaymentSnippetType6BottomContainerClicked(it)
                }
            },
            {
                return@setClickAndLongClickListeners true
            }
        )
    }

    override fun setData(data: PaymentSnippetType6Data?) {
        this.data = data

        // A null is still stored above, so bottom-strip clicks stop forwarding, but the children
        // keep whatever was bound before.
        data ?: return

        // The same object goes to the top snippet, which binds it as its own data.
        topContainer.setData(data)

        // Passes the pico spacing dimension and two transparent colours, so the top snippet's
        // gradient adds no fill colour.
        topContainer.setBackgroundGradient(
            ResourceUtils.getDimension4(R.dimen.sushi_spacing_pico),
            ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT),
            ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        )

        // When bottomContainer2Data is null, the elvis branch after this block hides the whole
        // bottom strip.
        data.bottomContainer2Data?.let { bottomData ->

            GradientUtils.setRoundedImage(bottomImage, bottomData.imageData)

            bottomTitle.bindText(
                ZTextData.createFromTextData(23, bottomData.titleData)
            )

            bottomIcon.bindIcon(bottomData.iconData)

            // Fill and border are drawn only when bgColor is set. With no bgColor, the else branch
            // clears the background, so any border data is dropped.
            if (bottomData.bgColor != null) {

                // A missing border gives width 0 and radius 0f. For example, bgColor alone yields
                // a square fill with no visible edge.
                val borderWidth = bottomData.border?.width?.let { getBorderWidthPx(it) } ?: 0

                val borderRadius = bottomData.border?.radius?.let { getBorderRadiusPx(it) } ?: 0f

                // Only the first border colour is used. An empty or missing list falls back to the
                // surface primary token.
                val borderColor = getColor(context, bottomData.border?.colors?.firstOrNull())
                    ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

                // If bgColor does not resolve to a colour, the fill falls back to transparent.
                val backgroundColor = getColor(context, bottomData.bgColor) ?: ColorTokenUtils.getColor(
                    context,
                    ColorToken.COLOR_BASE_TRANSPARENT
                )

                // Only the bottom corners are rounded
                val radii = floatArrayOf(0f, 0f, 0f, 0f, borderRadius, borderRadius, borderRadius, borderRadius)

                bottomContainer.setRoundedBackground(
                    backgroundColor,
                    radii,
                    borderColor,
                    borderWidth,
                    null,
                    null
                )

            } else {
                bottomContainer.background = null
            }

            bottomContainer.showView()

        } ?: bottomContainer.hideView()
    }

    /**
     * CheckBoxClicked passes on the top snippet's own checkbox arguments, and IconClicked passes
     * the icon data. The other callbacks carry data from this view.
     */
    interface PaymentSnippetType6Interaction {
        fun onPaymentSnippetType6ContainerClicked(data: PaymentSnippetType6Data?)
        fun onPaymentSnippetType6CheckBoxClicked(isChecked: Boolean?, data: ImageTextCheckBox3Data?)
        fun onPaymentSnippetType6BottomContainerClicked(data: PaymentSnippetType6Data.PaymentSnippetType6BottomContainerData?)
        fun onPaymentSnippetType6IconClicked(data: IconData?)
    }

    /**
     * Taps on the button, container, radio button and right icon of the top snippet all report as
     * one container click with this view's stored data, not the argument.
     */
    override fun onPaymentSnippetType1ButtonClicked(data: ButtonData?) {
        interaction?.onPaymentSnippetType6ContainerClicked(this.data)
    }

    /**
     * Subtitle button taps are ignored here.
     */
    override fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?) {

    }

    override fun onPaymentSnippetType1CheckBoxClicked(
        isChecked: Boolean?,
        data: ImageTextCheckBox3Data?
    ) {
        // The checkbox background is updated from the stored data before the interaction hears of
        // the change.
        updateCheckBoxBackground(this.data, topContainer)
        interaction?.onPaymentSnippetType6CheckBoxClicked(isChecked, data)
    }

    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        interaction?.onPaymentSnippetType6ContainerClicked(this.data)
    }

    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        interaction?.onPaymentSnippetType6ContainerClicked(this.data)
    }

    override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
        interaction?.onPaymentSnippetType6ContainerClicked(this.data)
    }

    /**
     * Bottom-container button taps from the top snippet are ignored.
     */
    override fun onPaymentsSnippetBottomContainerButtonClicked(data: ButtonData?) {

    }
}
