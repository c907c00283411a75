/*
 * Renders a ticket-shaped snippet from ZTicketSnippetType5Data in a ConstraintLayout. Construction
 * inflates the layout, looks up each required child by id, bundles the kept views into a
 * TicketBinding, and wires click handlers. setData stores the data and then fills the views in a
 * fixed order: caption, ticket background, top separator, top, middle and second middle
 * containers, bottom container, right container, and bottom tags. The click handlers read the
 * stored data when they fire, not when they are set up, so they always reflect the last setData
 * call, and they pass nulls before the first one.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type5

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.applyBackgroundColor
import com.zomato.ui.atomiclib.utils.applyBorder
import com.zomato.ui.atomiclib.utils.applyCornerBackground
import com.zomato.ui.atomiclib.utils.bindAccessibility
import com.zomato.ui.atomiclib.utils.bindImage
import com.zomato.ui.atomiclib.utils.bindSeparator
import com.zomato.ui.atomiclib.utils.bindTextOrHide
import com.zomato.ui.atomiclib.utils.resolveColorNumberValue
import com.zomato.ui.atomiclib.utils.resolveColorValue
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setTextHiddenIfNull
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.databinding.TicketBinding
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.setBgGradient

import ticketnew.android.ui.R

class TicketSnippetType5View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    private val listener: TicketSnippetType5Listener? = null,
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes), DataBindable<ZTicketSnippetType5Data> {
    /**
     * Only setData writes this. The click and accessibility lambdas set up in init read it lazily.
     */
    var data: ZTicketSnippetType5Data? = null
        private set
    /**
     * Pixel size of the macro spacing dimen. It is passed to both right-container background
     * helpers in setData, as a Float for the gradient path and as an Int for the plain colour
     * path.
     */
    private val spacing = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    /**
     * Assigned exactly once in init. Because it is declared nullable, every use in setData goes
     * through a safe call.
     */
    private val binding: TicketBinding?

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Passing this as the root attaches the inflated children directly to this view, which is
        // what lets findChildViewById below search this.
        LayoutInflater.from(context).inflate(R.layout.layout_ticket_snippet_type_5, this)

        // Fails fast during construction with the resource name of any id that the layout lacks,
        // instead of failing later when the view is bound.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Barriers and spacers are only checked for presence
        requireChild<Barrier>(R.id.barrierMiddle2Container)
        requireChild<Barrier>(R.id.barrierMiddleContainer)
        requireChild<Barrier>(R.id.barrierTopContainer)
        requireChild<Barrier>(R.id.bottomBarrier)
        // From here on, the views kept in locals are handed to TicketBinding. Ids that are only
        // checked, such as bottom_space and the barriers, are not part of the binding.
        val bottomButton = requireChild<ZButton>(R.id.bottomButton)
        val bottomContainerBackground = requireChild<View>(R.id.bottom_container_background)
        val bottomContainerSpace = requireChild<Space>(R.id.bottom_container_space)
        val bottomContainerTitle = requireChild<StaticTextView>(R.id.bottomContainerTitle)
        val bottomLeftTag = requireChild<ZTag>(R.id.bottom_left_tag)
        val bottomRightTag = requireChild<ZTag>(R.id.bottom_right_tag)
        val bottomSeparator = requireChild<ZSeparator>(R.id.bottomSeparator)
        requireChild<Space>(R.id.bottom_space)
        requireChild<Barrier>(R.id.bottomTagBarrier)
        val bottomTagSeparator = requireChild<ZSeparator>(R.id.bottomTagSeparator)
        requireChild<Barrier>(R.id.left_barrier)
        val middleContainer2Image = requireChild<ZRoundedImageView>(R.id.middleContainer2Image)
        val middleContainer2Title = requireChild<StaticTextView>(R.id.middleContainer2Title)
        val middleContainerImage = requireChild<ZRoundedImageView>(R.id.middleContainerImage)
        val middleContainerSubtitle = requireChild<StaticTextView>(R.id.middleContainerSubtitle)
        val middleContainerTitle = requireChild<StaticTextView>(R.id.middleContainerTitle)
        requireChild<Barrier>(R.id.rightBarrier)
        val rightContainer = requireChild<LinearLayout>(R.id.right_container)
        val rightIcon = requireChild<StaticIconView>(R.id.right_icon)
        val rightSubtitle = requireChild<ZTextView>(R.id.right_subtitle)
        val rightTitle = requireChild<ZTextView>(R.id.right_title)
        val ticketBg = requireChild<ZTicketBackground>(R.id.ticket_bg)
        val topContainerImage = requireChild<ZRoundedImageView>(R.id.topContainerImage)
        val topContainerSubtitle = requireChild<StaticTextView>(R.id.topContainerSubtitle)
        val topContainerTitle = requireChild<StaticTextView>(R.id.topContainerTitle)
        val topTitle = requireChild<StaticTextView>(R.id.topTitle)

        // Arguments are positional, so reordering them changes which view each TicketBinding
        // property refers to. setData reaches views only through that binding's property names.
        binding = TicketBinding(
            this,
            bottomButton,
            bottomContainerBackground,
            bottomContainerSpace,
            bottomContainerTitle,
            bottomLeftTag,
            bottomRightTag,
            bottomSeparator,
            bottomTagSeparator,
            middleContainer2Image,
            middleContainer2Title,
            middleContainerImage,
            middleContainerSubtitle,
            middleContainerTitle,
            rightContainer,
            rightIcon,
            rightSubtitle,
            rightTitle,
            ticketBg,
            topContainerImage,
            topContainerSubtitle,
            topContainerTitle,
            topTitle,
        )

        // Fills the parent's width and wraps the content height. A parent that adds this view with
        // its own params replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Reads clickAction at click time. If setData received null, the listener gets null.
        this.setOnClickListener {
            listener?.onTicketSnippetType5Clicked(data?.clickAction)
        }

        // Registered on the binding's actionButton. It forwards the bottom container's
        // buttonClickAction, which is null when there is no bottom data.
        binding?.actionButton?.setOnClickListener {
            listener?.onTicketSnippetType5BottomContainerButtonClicked(data?.bottomContainerData?.buttonClickAction)
        }

        // Both lambdas read data when they are invoked, so later setData calls are picked up
        // without rebinding.
        rightIcon.bindAccessibility(
            { data?.rightContainerData?.accessibilityData },
            {
                // Here this refers to the whole snippet view, not to rightIcon, because the lambda
                // has no receiver of its own.
                listener?.onTicketSnippetType5RightIconClicked(
                    data?.cornerTagText,
                    this,
                    data?.rightContainerData?.iconData,
                )
            },
        )
    }

    /**
     * Stores data before the null check, so a null input clears what the click handlers report
     * while the views keep their last bound content.
     */
    override fun setData(data: ZTicketSnippetType5Data?) {
        this.data = data

        val binding = binding

        data ?: return

        binding?.caption?.let {
            it.setData(data.titleData)
        }

        binding?.background?.let {
            // A missing percent falls back to 60. For example, a value of 45 becomes 45f.
            it.scallopPositionPercent = data.scallopPositionPercent?.toFloat() ?: 60f
        }

        binding?.background?.setBgGradient(data.bgGradientData)
        // Falls back to sushi_white when borderColorData does not resolve to a colour.
        resolveColorValue(context, data.borderColorData)?.let {
            binding?.background?.borderColor = it
        } ?: run {
            binding?.background?.borderColor = context.resources.getColor(R.color.sushi_white)
        }

        // The top separator is bound only when separator is present and is otherwise hidden with
        // GONE.
        data.separator?.let {
            binding?.separatorTop?.bindSeparator(it)
        } ?: run {
            binding?.separatorTop?.visibility = View.GONE
        }

        // Top Header Container
        data.topContainerData.let { topContainerData ->
            binding?.banner?.bindImage(topContainerData?.leftImageData)
            binding?.label?.setData(topContainerData?.titleData)
            binding?.note?.setData(topContainerData?.subtitleData)
        }

        // Middle Header Container
        data.middleContainerData.let { middleContainerData ->
            binding?.logo?.bindImage(middleContainerData?.leftImageData)
            binding?.footer?.setData(middleContainerData?.titleData)
            binding?.subtitle?.setData(middleContainerData?.subtitleData)
        }

        // Middle Header Container2
        data.middleContainer2Data.let { middleContainer2Data ->
            binding?.image?.bindImage(middleContainer2Data?.leftImageData)
            binding?.price?.setData(middleContainer2Data?.titleData)
        }

        // Bottom Container
        data.bottomContainerData.let { bottomContainerData ->
            if (bottomContainerData != null) {
                // R.dimen.dimen_0 is passed as the second argument to the button's bindData.
                binding?.actionButton?.bindData(bottomContainerData.buttonData, R.dimen.dimen_0)
                binding?.title?.setData(bottomContainerData.titleData)

                data.separator?.let {
                    binding?.separatorTop?.bindSeparator(data.separator)
                } ?: run {
                    binding?.separatorTop?.isVisible = true
                }

                // The divider is shown only when bgColor resolves to a number. It gets that colour
                // as a cornered background using dimen_15, plus a border stroke. When bgColor does
                // not resolve, the divider is hidden.
                resolveColorNumberValue(context, bottomContainerData.bgColor)?.let {
                    binding?.divider?.isVisible = true
                    binding?.divider?.applyCornerBackground(
                        it.toInt(),
                        CornerRadiusData(
                            null,
                            null,
                            true,
                            true,
                            null,
                            AtomicContextHolder.getDimenOffset(R.dimen.dimen_15),
                        ),
                    )
                    // border_stroke_width is passed in three of the four slots and null in the
                    // second.
                    binding?.divider?.applyBorder(
                        R.dimen.border_stroke_width,
                        null,
                        R.dimen.border_stroke_width,
                        R.dimen.border_stroke_width,
                    )
                } ?: run {
                    binding?.divider?.isVisible = false
                }

                // the bottom separator is shown only when the top separator is present too
                bottomContainerData.separator?.takeIf { data.separator != null }?.let {
                    // This requires both bottomContainerData.separator and data.separator to be
                    // present. Otherwise separatorBottom is hidden.
                    binding?.separatorBottom?.bindSeparator(it)
                } ?: run {
                    binding?.separatorBottom?.isVisible = false
                }

                // Reads the visibility that the actionButton and title bind calls above have just
                // left, so it must stay after them. For example, if the button is hidden and the
                // title is visible, the spacer is shown.
                binding?.spacer?.isVisible = binding?.actionButton?.isVisible == true || binding?.title?.isVisible == true
            } else {
                // With no bottom data, every bottom-section view is hidden so that nothing from an
                // earlier bind is left showing. separatorTop is not touched here.
                binding?.actionButton?.isVisible = false
                binding?.title?.isVisible = false
                binding?.divider?.isVisible = false
                binding?.spacer?.isVisible = false
                binding?.separatorBottom?.isVisible = false
            }
        }

        // Right Container
        data.rightContainerData.let { rightContainerData ->
            if (rightContainerData != null) {
                // should be visible only if either title or subtitle is present
                if (rightContainerData.titleData?.text.isNullOrEmpty().not() || rightContainerData.subtitleData?.text.isNullOrEmpty().not()) {
                    // For example, a blank title with the subtitle "2 seats" still shows the
                    // container. Null or empty text in both hides it.
                    binding?.container?.visibility = VISIBLE
                } else {
                    binding?.container?.visibility = GONE
                }
                // titleData goes to secondaryText and subtitleData goes to primaryText. Each is
                // hidden when its data is null.
                binding?.secondaryText?.setTextHiddenIfNull(rightContainerData.titleData)
                binding?.primaryText?.setTextHiddenIfNull(rightContainerData.subtitleData)

                binding?.icon?.bindIcon(rightContainerData.iconData)

                // set background color or gradient
                data.rightContainerData?.bgGradientData?.let {
                    binding?.container?.let { container ->
                        val orientation = it.resolveOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                        GradientUtils.applyGradient(
                            container,
                            it,
                            spacing.toFloat(),
                            orientation ?: GradientDrawable.Orientation.TOP_BOTTOM,
                            context.resources.getColor(R.color.color_transparent),
                            0,
                        )
                    }
                } ?: run {
                    // Without a gradient, the plain background uses bgColor, falling back to
                    // sushi_grey_100 when that does not resolve.
                    val container = binding?.container!!
                    applyBackgroundColor(
                        spacing,
                        resolveColorValue(context, rightContainerData.bgColor)
                            ?: ContextCompat.getColor(context, R.color.sushi_grey_100),
                        container,
                    )
                }
            } else {
                // No right container data hides the whole container with GONE.
                binding?.container?.visibility = GONE
            }
        }

        // Bottom tags
        data.bottomTagContainer.let {
            // Both tags are bound even when bottomTagContainer is null, in which case ZTag.bindTag
            // receives a null tag.
            binding?.leftTag?.let { tv ->
                ZTag.bindTag(tv, it?.leftTag)
            }
            binding?.rightTag?.let { tv ->
                ZTag.bindTag(tv, it?.rightTag)
            }
            // Horizontal size_8 and vertical size_4 padding is set after bindTag on every call, so
            // it replaces whatever padding the tags had before.
            binding?.leftTag?.setPaddingDimens(R.dimen.size_8, R.dimen.size_4, R.dimen.size_8, R.dimen.size_4)
            binding?.rightTag?.setPaddingDimens(R.dimen.size_8, R.dimen.size_4, R.dimen.size_8, R.dimen.size_4)

            // The background is applied last, from the same tag data given to bindTag.
            binding?.leftTag?.setBackgroundColorOrGradient(it?.leftTag)
            binding?.rightTag?.setBackgroundColorOrGradient(it?.rightTag)
        }
    }

    /**
     * Receives the three interactions wired in init: a whole-snippet click, a bottom-button click,
     * and a right-icon action. Every argument comes from the stored data and may be null.
     */
    interface TicketSnippetType5Listener {
        fun onTicketSnippetType5Clicked(clickAction: ActionItemData?)

        fun onTicketSnippetType5BottomContainerButtonClicked(buttonClickAction: ActionItemData?)

        fun onTicketSnippetType5RightIconClicked(
            cornerTagText: String?,
            view: View,
            iconData: IconData?,
        )
    }
}
