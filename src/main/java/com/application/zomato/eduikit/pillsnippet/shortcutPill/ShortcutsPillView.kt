/*
 * Draws one shortcut pill. It inflates the pill layout, resolves the child views into a binding,
 * and styles the icons, the title, an optional image and a bottom divider. setData stores the
 * item, chooses compact or regular styling from its pillConfig, toggles the divider and ends by
 * setting icon alphas without animation through applySelection. applySelection can also be called
 * on its own to animate a selection change. A tap forwards the stored item's entityData to an
 * AerobarType2ClickListener, but only when a listener was given at construction.
 */
package com.application.zomato.eduikit.pillsnippet.shortcutPill

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import com.application.zomato.eduikit.aerobar.type2.AerobarType2ClickListener
import com.application.zomato.eduikit.databinding.ShortcutPillBinding
import com.application.zomato.eduikit.utils.bindImageVisibility
import com.application.zomato.eduikit.utils.ColorAlphaUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ShortcutsPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: ShortcutsPillListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ShortcutsPillData> {

    interface ShortcutsPillListener

    val binding: ShortcutPillBinding
    /**
     * Holds the last item passed to setData, null included. The click handler reads it when the
     * tap happens, not when the item is bound.
     */
    @JvmField
    var data : ShortcutsPillData? = null

    /**
     * Title sizes applied by setData: 12 for compact pills and 14 for regular pills.
     */
    val compactTextSize = 12f
    val regularTextSize = 14f

    /**
     * Inflation must come first, because each lookup below searches this view's children and
     * throws NullPointerException naming the missing id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.shortcuts_pill, this)
        // The barrier reference is not kept. Looking it up only makes construction fail when the
        // layout lacks it.
        ViewBindings.findChildViewById<Barrier>(this, R.id.barrier)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.barrier))
        val leadingIcon = ViewBindings.findChildViewById<StaticIconView>(this, R.id.selected_icon)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.selected_icon))
        val image = ViewBindings.findChildViewById<ZRoundedImageView>(this, R.id.selected_image)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.selected_image))
        val divider = ViewBindings.findChildViewById<View>(this, R.id.separator)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.separator))
        val label = ViewBindings.findChildViewById<ZTextView>(this, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.title))
        val trailingIcon = ViewBindings.findChildViewById<StaticIconView>(this, R.id.unselected_icon)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.unselected_icon))
        // Arguments are positional, so their order must match ShortcutPillBinding's constructor.
        // The selected icon becomes leadingIcon and the unselected icon becomes trailingIcon,
        // which is the pairing applySelection relies on.
        binding = ShortcutPillBinding(this, leadingIcon, image, divider, label, trailingIcon)
        // setting colors and fonts

        leadingIcon.setTypeFace(ResourcesCompat.getFont(context, R.font.wasabicons))
        trailingIcon.setTypeFace(ResourcesCompat.getFont(context, R.font.wasabicons))

        // Only the leading icon gets an explicit color here. Both icon sizes set here are
        // overwritten by each setData branch.
        leadingIcon.setTextColor(AtomicContextHolder.getColor(R.color.sushi_red_500))
        leadingIcon.setTextSize(AtomicContextHolder.getDimenSize(R.dimen.sushi_iconsize_500))
        trailingIcon.setTextSize(AtomicContextHolder.getDimenSize(R.dimen.sushi_iconsize_500))

        divider.setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE))

        // With no listener, a tap does nothing. Otherwise a new AerobarType2ClickListener receives
        // this view and the entityData of whatever item is stored at tap time, which is null if no
        // item was bound.
        setOnClickListener {
            listener?.let {
                AerobarType2ClickListener(1, this, data?.entityData).onClick(this)
            }
        }

    }

    // Cross-fades between the selected and unselected icons
    fun applySelection(isSelected: Boolean, animate: Boolean) {
        val b = binding
        // The animated path fades both alphas over 300 ms, while the instant path sets them at
        // once. Either way one icon ends fully opaque and the other fully transparent.
        if (animate) {
            if (isSelected) {
                b.leadingIcon.animate().alpha(1f).setDuration(300)
                b.trailingIcon.animate().alpha(0f).setDuration(300)
            } else {
                b.leadingIcon.animate().alpha(0f).setDuration(300)
                b.trailingIcon.animate().alpha(1f).setDuration(300)
            }
        } else {
            if (isSelected) {
                b.leadingIcon.alpha = 1f
                b.trailingIcon.alpha = 0f
            } else {
                b.leadingIcon.alpha = 0f
                b.trailingIcon.alpha = 1f
            }
        }
    }


    override fun setData(data: ShortcutsPillData?) {
        this.data=data
        // A null item is still stored, but the view returns early and keeps the previous text,
        // styling and alphas.
        data ?: return
        val b = binding
        ViewUtils2.bindTextData(b.label, data.titleData)
        val config = this.data?.pillConfig
        // A null config or a null pillSize falls to the regular branch. Only COMPACT selects
        // compact styling.
        val isCompact = config?.pillSize == ShortcutsPillSize.COMPACT


        if(isCompact) {
            // Compact pills get a background built from the size_100 dimension and white at 0.08
            // alpha, plus tighter vertical padding.
            val bgColor =  ColorAlphaUtils.withAlpha(AtomicContextHolder.getColor(R.color.sushi_white), 0.08f)
            ViewUtils2.setBackground(
                AtomicContextHolder.getDimenOffset(R.dimen.size_100), bgColor, this
            )
            ViewUtils2.setPadding(this, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_extra,R.dimen.sushi_spacing_base)
            bindImageVisibility(binding.image, data.imageData)

            binding.label.textSize = compactTextSize
            binding.label.setTextColor(AtomicContextHolder.getColor(R.color.sushi_grey_100))

            binding.leadingIcon.setTextSize(AtomicContextHolder.getDimenSize(R.dimen.sushi_iconsize_500))
            binding.trailingIcon.setTextSize(AtomicContextHolder.getDimenSize(R.dimen.sushi_iconsize_500))
            // Caps the title at half the screen width. If getScreenWidth returns 1080, the cap is
            // (1080 * 0.5).toInt() = 540. Together with one line and end ellipsis, longer titles
            // are truncated.
            binding.label.maxWidth = (ViewUtils2.getScreenWidth() * 0.5).toInt()
            binding.label.maxLines = 1
            binding.label.ellipsize = TextUtils.TruncateAt.END

        } else {
            // The regular branch clears the background, hides the image and resets maxLines and
            // maxWidth, all of which the compact branch changes. This stops a recycled view from
            // keeping the compact look.
            background = null
            ViewUtils2.setPadding(this, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra,R.dimen.sushi_spacing_femto)
            // Hide image entirely for regular
            binding.image.visibility = View.GONE

            binding.label.textSize = regularTextSize
            binding.label.setTextColor(AtomicContextHolder.getColor(R.color.sushi_grey_050))

            binding.leadingIcon.setTextSize(AtomicContextHolder.getDimenSize(R.dimen.user_action_icon_size))
            binding.trailingIcon.setTextSize(AtomicContextHolder.getDimenSize(R.dimen.user_action_icon_size))

            // Int.MAX_VALUE lifts the line and width limits the compact branch applies.
            binding.label.maxLines = Int.MAX_VALUE
            binding.label.maxWidth =  Int.MAX_VALUE
        }

        // A missing config or a missing flag hides the divider. GONE also frees its layout space.
        val shouldShowBottomSeparator = this.data?.pillConfig?.shouldShowBottomSeparator ?: false
        val separatorVisibility = if (shouldShowBottomSeparator) View.VISIBLE else View.GONE
        binding.divider.visibility = separatorVisibility

        // Runs last and without animation, so a rebound row shows its state immediately. A null
        // isSelected gives the unselected look: leading icon transparent and trailing icon opaque.
        applySelection(data.isSelected ?: false, false)
    }
}
