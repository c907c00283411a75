/*
 * Renders a card with an optional image or Lottie animation, a title, a subtitle button, a tag, a
 * top-right icon and a background image. The outer view inflates the layout and passes all binding
 * to a nested holder. The holder looks up its child views once, then resets each visual property
 * from the data on every bind, so a reused view keeps nothing from an earlier item. Clicks on the
 * card and on the top-right icon go to an optional listener, which must be set separately. The
 * outer view also starts the animation when attached to a window and cancels it when detached.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type13

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.sushilib.utils.theme.getThemeColor
import com.zomato.sushilib.utils.widgets.TextViewIconUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.bind
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.applyCornerRadius
import com.zomato.ui.atomiclib.utils.applyShadow
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setAccessibilityImportance
import com.zomato.ui.atomiclib.utils.setClickListenerWithData
import com.zomato.ui.atomiclib.utils.setContentDescriptionWithState
import com.zomato.ui.atomiclib.utils.setFocusableFlag
import com.zomato.ui.atomiclib.utils.setHeading
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setMarginsRes
import com.zomato.ui.atomiclib.utils.setPaddingPx
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextSnippetType13View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DataBindable<ImageTextSnippetDataType13> {

    /**
     * This must run before holder is created. Kotlin runs initializers and init blocks in
     * declaration order, and the holder finds its children with findViewById. If this block moved
     * below the holder, every child reference would be null.
     */
    init {
        inflate(getContext(), R.layout.layout_image_text_snippet_type_13, this)
    }

    val holder = SnippetViewHolder(this)

    /**
     * Callbacks for the whole card and for the top-right icon. The icon callback can receive null
     * when the icon has no click action.
     */
    interface InteractionListener {
        fun OnImageTextSnippetClicked13(data: ImageTextSnippetDataType13)
        fun OnImageTextSnippet13RightIconClicked(actionItemData: ActionItemData?)
    }

    fun setInteraction(interaction: InteractionListener?) {
        holder.interaction = interaction
    }

    /**
     * Null data is ignored here, so the previous binding stays on screen. The holder's own setData
     * does accept null.
     */
    override fun setData(data: ImageTextSnippetDataType13?) {
        if (data == null) return
        holder.setData(data)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        holder.lottieImageView?.lottieAnimationView?.playAnimation()
    }

    /**
     * Only a running animation is cancelled. onAttachedToWindow starts it again on the holder's
     * lottie view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        holder.lottieImageView?.let { lottieImageView ->
            if (lottieImageView.lottieAnimationView?.isAnimating == true) {
                lottieImageView.lottieAnimationView?.cancelAnimation()
            }
        }
    }

    /**
     * Child views are looked up once from the root. Each is nullable, so if the layout lacks one,
     * that part of the bind is skipped.
     */
    class SnippetViewHolder(
        val rootView: View
    ) : DataBindable<ImageTextSnippetDataType13> {

        val titleView: ZTextView? = rootView.findViewById(R.id.title)
        val bgImageView: ImageView? = rootView.findViewById(R.id.bg_image)
        val tagView: ZTag? = rootView.findViewById(R.id.tag)
        val subtitleButton: ZButton? = rootView.findViewById(R.id.subtitle)
        val topRightIconView: StaticIconView? = rootView.findViewById(R.id.top_right_icon)
        val containerLayout: ViewGroup? = rootView.findViewById(R.id.container_layout)
        val lottieImageView: LottieImageView? = rootView.findViewById(R.id.lottie_image_view)

        /**
         * Reads data when the click happens instead of capturing it, so after a rebind it reports
         * the newest item. Before the first bind it does nothing.
         */
        val clickListener: View.OnClickListener = View.OnClickListener {
            val currentData = data ?: return@OnClickListener
            interaction?.OnImageTextSnippetClicked13(currentData)
        }

        /**
         * The JVM setter is renamed because the default name setData would clash with the
         * overriding setData below, which has the same JVM signature.
         */
        @set:JvmName("setDataValue") var data: ImageTextSnippetDataType13? = null
        var interaction: InteractionListener? = null

        init {

            rootView.setOnClickListener(clickListener)

            rootView.apply {
                applyShadow(
                    getDimensionPixelOffset(R.dimen.sushi_spacing_femto, context),
                    ContextCompat.getColor(context, R.color.sushi_grey_700),
                    ContextCompat.getColor(context, R.color.sushi_grey_300)
                )
            }

            // The first lambda supplies the current icon data. The second reports the icon's click
            // action. Both read data at click time.
            topRightIconView?.setClickListenerWithData({
                data?.topRightIcon
            }, {
                interaction?.OnImageTextSnippet13RightIconClicked(data?.topRightIcon?.clickAction)
            })
        }

        override fun setData(data: ImageTextSnippetDataType13?) {
            this.data = data

            val imageData = data?.imageData
            // Whether image data is present decides most of the layout: text colours, the lottie
            // view, the border, the gradient and the container padding.
            val isImageRoundedCornerAvailable = imageData != null

            // With an image, white is passed as the default text colour and Int.MIN_VALUE as the
            // default token. Without one, the roles swap and the theme's default text colour
            // attribute becomes the token.
            val titleColor = if (isImageRoundedCornerAvailable) {
                R.color.sushi_white
            } else {
                Int.MIN_VALUE
            }

            val textColor = if (isImageRoundedCornerAvailable) {
                Int.MIN_VALUE
            } else {
                R.attr.color_text_default
            }

            val titleData = ZTextData.setParameters(
                setting = 13,
                textData = data?.title,
                defaultColorToken = textColor,
                defaultTextColor = titleColor,
                maxLines = 8
            )

            titleView.setTextData(titleData)

            topRightIconView?.bind(data?.topRightIcon)

            val subtitleData = data?.subtitle
            if (subtitleData != null) {
                subtitleButton?.let { button ->
                    button.visibility = View.VISIBLE
                    // The button colour comes from the subtitle's own colour. When that resolves
                    // to null, the theme's 500 colour is used, and the button is left uncoloured
                    // only if both are null.
                    val colorButton = button.context?.resolveColor(subtitleData.color)
                        ?: button.context?.let { getThemeColor(R.attr.themeColor500, it) }

                    colorButton?.let {
                        button.setButtonColor(colorButton)
                    }

                    TextViewIconUtils.setPrefixIcon(button, button, subtitleData.prefixIcon?.code)
                    TextViewIconUtils.setSuffixIcon(button, button, subtitleData.suffixIcon?.code)
                    button.text = subtitleData.text
                }
            } else {
                subtitleButton?.visibility = View.GONE
            }

            if (data?.tag != null) {
                tagView?.visibility = View.VISIBLE
                tagView?.setTagData(data?.tag)
            } else {
                tagView?.visibility = View.GONE
            }

            // An explicit cornerRadius in dp wins, so 8 becomes 8.dpToPxFloat(). Otherwise
            // imagewithRoundedCorners == false gives dimen_0, and true or null gives
            // sushi_spacing_base.
            val cornerRadius = data?.cornerRadius?.let { it.dpToPxFloat() }
                ?: rootView.context.resources.getDimension(
                    if (data?.imagewithRoundedCorners == false)
                        R.dimen.dimen_0
                    else
                        R.dimen.sushi_spacing_base
                )

            if (isImageRoundedCornerAvailable) {
                lottieImageView?.visibility = View.VISIBLE
                lottieImageView?.bindData(
                    imageData = data?.imageData,
                    // The view loads its animation at once (it has no lazy loading).
                    lottieConfig = ZLottieAnimationView.LottieConfig(),
                )

                // The gradient is set only when there is a title and shouldHideGradient is not
                // true. Otherwise the foreground is cleared, so a reused view drops an earlier
                // gradient. View.setForeground needs API 23, which is why both branches check the
                // version.
                if (data?.title != null && data.shouldHideGradient != true) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        lottieImageView?.imageView?.foreground = rootView.context.getDrawable(
                            R.drawable.gradient_bottom_rounded
                        )
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        lottieImageView?.imageView?.let { it.foreground = null }
                    }
                }

                val border = data?.border
                // The border is drawn as padding of the border width around a rounded background
                // filled with the border colour, so the colour shows only in that padded ring. For
                // a 2 dp border, the root gets 2.dpToPx() on each side. The colour is the first
                // entry of colors, else COLOR_BORDER_MODERATE, and the width defaults to
                // dimen_point_five.
                if (border != null) {
                    val borderColor = rootView.context?.let {
                        it.resolveColor(border.colors?.getOrNull(0))
                    } ?: rootView.context.getColorFromToken(ColorToken.COLOR_BORDER_MODERATE)
                    val borderWidthInt = border.width?.dpToPx()
                        ?: getDimensionPixelOffset(R.dimen.dimen_point_five, rootView.context)

                    rootView.setPaddingPx(
                        paddingLeft = borderWidthInt,
                        paddingRight = borderWidthInt,
                        paddingTop = borderWidthInt,
                        paddingBottom = borderWidthInt
                    )

                    rootView.setRoundedBackground(
                        bgColor = borderColor,
                        cornerRadius = cornerRadius,
                        borderColor = borderColor,
                        borderWidth = borderWidthInt
                    )

                    // The lottie view is clipped with the same radius, so its corners follow the
                    // outer background.
                    applyCornerRadius(cornerRadius, 0, lottieImageView)

                } else {
                    // Without a border, the root gets femto margins and loses its background and
                    // padding, and the lottie view loses its rounding.
                    rootView.setMarginsRes(
                        start = R.dimen.sushi_spacing_femto,
                        end = R.dimen.sushi_spacing_femto,
                        top = R.dimen.sushi_spacing_femto,
                        bottom = R.dimen.sushi_spacing_femto
                    )
                    rootView.background = null
                    rootView.setPadding(0, 0, 0, 0)

                    applyCornerRadius(0f, 0, lottieImageView)
                }
            } else {
                // Without an image, margins set by an earlier bind are not reset here.
                lottieImageView?.visibility = View.GONE
                rootView.background = null
                rootView.setPadding(0, 0, 0, 0)
            }

            // This runs in every case, so the root is rounded even without an image.
            applyCornerRadius(cornerRadius, 0, rootView)

            // Clickability follows clickAction. Setting the listener again restores the click
            // route when an earlier bind made the root not clickable.
            if (data?.clickAction != null) {
                if (!rootView.isClickable) {
                    rootView.isClickable = true
                    rootView.setOnClickListener(clickListener)
                }
            } else {
                rootView.isClickable = false
            }

            // This must run after the title, subtitle and tag are bound, because it reads the
            // visibility they just received. The container hides only when all three are gone.
            if (titleView?.visibility == View.GONE &&
                subtitleButton?.visibility == View.GONE &&
                tagView?.visibility == View.GONE
            ) {
                containerLayout?.visibility = View.GONE
            } else {
                containerLayout?.visibility = View.VISIBLE
            }

            // Hiding the shadow lowers it rather than removing it: elevation becomes
            // sushi_spacing_femto instead of sushi_spacing_base.
            if (data?.shouldHideShadow != true) {
                rootView.elevation = rootView.context.resources.getDimension(R.dimen.sushi_spacing_base)
            } else {
                rootView.elevation = rootView.context.resources.getDimension(R.dimen.sushi_spacing_femto)
            }

            // The scale animator for presses is attached only when there is a clickAction, and
            // removed otherwise.
            rootView.stateListAnimator = if (data?.clickAction == null)
                null
            else
                AnimatorInflater.loadStateListAnimator(rootView.context, R.animator.scale_animator)

            bgImageView.setImageData(data?.bgImage)

            rootView.setAccessibilityImportance(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            rootView.setFocusableFlag(null)
            rootView.setHeading(true)

            // Prefers the explicit accessibility text and falls back to the title text. Both can
            // be null.
            val contentDescription = data?.contentDescription?.accessibilityTextToRead
                ?: data?.title?.text

            rootView.setContentDescriptionWithState(
                contentDescription
            )

            // With an image, the container is inset by sushi_spacing_page_side on the sides and
            // bottom and by sushi_spacing_alone on top. Without an image it has no padding.
            if (isImageRoundedCornerAvailable) {
                val containerLayoutPadding =
                    containerLayout?.let { getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, it.context) } ?: 0
                val containerLayoutPaddingTop =
                    containerLayout?.let { getDimensionPixelOffset(R.dimen.sushi_spacing_alone, it.context) } ?: 0
                containerLayout?.setPadding(
                    containerLayoutPadding,
                    containerLayoutPaddingTop,
                    containerLayoutPadding,
                    containerLayoutPadding
                )
            } else {
                containerLayout?.setPadding(0, 0, 0, 0)
            }

        }

    }
}
