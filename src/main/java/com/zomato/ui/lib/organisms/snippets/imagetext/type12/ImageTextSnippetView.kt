/*
 * Binds an ImageTextSnippetDataType12 into an inflated layout of a title, three subtitles, an
 * image or Lottie animation and a bottom tag. The outer view hands binding to a nested ViewHolder,
 * which keeps the child views it found and the last bound data. Clicks read that stored data, so
 * nothing is reported until setData has bound a non-null snippet. setData picks the animation when
 * the themed image has an animation URL and the static image otherwise. If the animation fails to
 * load, bindImage takes over and chooses shadow, padding and gradient settings from the snippet's
 * flags.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.StringUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.setCommonContainerData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.UiLibUtils
import ticketnew.android.ui.R

class ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<ImageTextSnippetDataType12> {

    val viewHolder: ViewHolder

    init {
        inflate(
            context,
            R.layout.layout_image_text_snippet_type_12,
            this
        )
        // Built after inflate so the holder's findViewById calls find the inflated children.
        viewHolder = ViewHolder(this)
    }

    /**
     * Read at click time, so it can be set before or after binding; a null interaction makes
     * clicks do nothing.
     */
    fun setInteraction(interaction: SnippetInteraction?) {
        viewHolder.interaction = interaction
    }

    override fun setData(type: ImageTextSnippetDataType12?) {
        // A null snippet leaves the previous binding, including the content description,
        // untouched.
        type ?: return
        // The holder is built on this same view and may write the description again below; when it
        // does, its value is the one that stays.
        AccessibilityUtils.setContentDescriptionWithState(this, type.contentDescription?.accessibilityTextToRead)
        viewHolder.setData(type)
    }

    class ViewHolder(val view: View) : DataBindable<ImageTextSnippetDataType12> {
        /**
         * The setter is renamed on the JVM because a property setter named setData would clash
         * with the setData override taking the same type.
         */
        @set:JvmName("setDataValue") var data: ImageTextSnippetDataType12? = null
        var interaction: SnippetInteraction? = null

        /**
         * Every child view is nullable, and most uses go through safe calls, so a missing id
         * mostly just skips that part of the binding.
         */
        val titleView: ZTextView? = view.findViewById(R.id.title)
        val subTitle1View: ZTextView? = view.findViewById(R.id.subTitle1)
        val subTitle2View: ZTextView? = view.findViewById(R.id.subTitle2)
        val subTitle3View: ZTextView? = view.findViewById(R.id.subTitle3)
        val imageView: ZRoundedImageView? = view.findViewById(R.id.image)
        val bottomTagView: ZTag? = view.findViewById(R.id.bottom_tag)
        val animationView: ZLottieAnimationView? = view.findViewById(R.id.animation_view)

        /**
         * Shared by the bottom tag and the optional image padding in the shadow layout.
         */
        val paddingVertical: Int =
            view.context.resources.getDimensionPixelOffset(R.dimen.size_6)
        val paddingHorizontal: Int =
            view.context.resources.getDimensionPixelOffset(R.dimen.dimen_12)

        init {
            // Looks data up when the click happens, so it always reports the snippet bound most
            // recently.
            view.setOnClickListener {
                data?.let { interaction?.onSnippetClicked(it) }
            }
        }

        fun bindAnimation(data: ImageData, isCrystal: Boolean?) {
            // This writes into the passed ImageData itself, not into a copy held by the holder.
            data.animationData?.currentState = 1
            animationView?.run {
                // A null URL goes through StringUtils.nonNullString, so the view is never handed
                // null.
                setAnimationFromUrl(StringUtils.nonNullString(data.animationData?.url))
            }
            // Swaps the visible child; bindImage swaps it back when it binds an image.
            imageView?.visibility = View.GONE
            animationView?.visibility = View.VISIBLE
            animationView?.scaleType = UiLibUtils.getImageScaleType(data.scaleType)
            animationView?.repeatMode = ValueAnimator.RESTART
            // With no repeat count in the model, the animation loops forever.
            animationView?.repeatCount = data.animationData?.repeatCount ?: ValueAnimator.INFINITE
            // Falls back to the static image when the animation cannot be loaded
            animationView?.setFailureListener {
                // bindImage does nothing when data.url is null or empty, so in that case the
                // animation view stays visible and the image stays hidden.
                bindImage(data, isCrystal)
            }
        }

        override fun setData(snippet: ImageTextSnippetDataType12?) {
            data = snippet
            // data is assigned before the null check, so binding null through the holder directly
            // also stops click reports.
            snippet ?: return
            // All four texts are white and capped at 8 lines; a text view whose data is null is
            // handled by ViewUtils.setTextData.
            ViewUtils.setTextData(
                titleView,
                ZTextData.create(
                    type = 27,
                    textData = data?.titleData,
                    color = R.color.sushi_white,
                    maxLines = 8
                )
            )
            ViewUtils.setTextData(
                subTitle1View,
                ZTextData.create(
                    type = 23,
                    textData = data?.subtitleData,
                    color = R.color.sushi_white,
                    maxLines = 8
                )
            )
            ViewUtils.setTextData(
                subTitle2View,
                ZTextData.create(
                    type = 13,
                    textData = data?.subtitle2Data,
                    color = R.color.sushi_white,
                    maxLines = 8
                )
            )
            // Only the third subtitle also takes markdown text.
            ViewUtils.setTextData(
                subTitle3View,
                ZTextData.create(
                    type = 12,
                    textData = data?.subtitle3Data,
                    markdownText = data?.markdownSubtitle3Text,
                    color = R.color.sushi_white,
                    maxLines = 8
                )
            )
            val image = data?.image
            val isCrystal = data?.isDataForCrystal
            // Radius precedence is cornerRadius, then topRadius, then bottomRadius, then 0; for
            // example, topRadius 8 and bottomRadius 4 with no cornerRadius gives 8.
            imageView?.setCornerRadius(
                data?.cornerRadius ?: data?.topRadius ?: data?.bottomRadius ?: 0f
            )

            val themedImageData = image?.themedImageData
            // A null themed image goes to bindImage too, which then shows nothing new.
            if (themedImageData == null || themedImageData.animationData?.url.isNullOrEmpty()) {
                bindImage(themedImageData, isCrystal)
            } else {
                // Height comes from the model's dp height when one is given; otherwise it is
                // screen width divided by heightRatio, defaulting the ratio to 1. For example, a
                // 1080 px screen with ratio 2 gives 540 px.
                if (data?.shouldUseWidth == true) {
                    animationView?.let {
                        UiLibUtils.setAnimationViewSize(
                            it,
                            themedImageData.animationData,
                            themedImageData.animationData?.heightRatio,
                            themedImageData.animationData?.height?.let { height ->
                                ViewUtils.dpToPx(height.toInt())
                            } ?: (ViewUtils.getScreenWidth() /
                                (themedImageData.animationData?.heightRatio ?: 1f)).toInt()
                        )
                    }
                    bindAnimation(themedImageData, isCrystal)
                    // Only this branch starts playback right away.
                    animationView?.playAnimationSafely()
                } else {
                    bindAnimation(themedImageData, isCrystal)
                    // Deferred until after the current layout pass. The ratio string "H,x" has
                    // ConstraintLayout derive height from width; for example, aspectRatio 1.5
                    // gives "H,1.5".
                    view.post {
                        themedImageData.aspectRatio?.let { aspectRatio ->
                            (animationView?.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio =
                                "H,${aspectRatio}"
                        }
                    }
                }
                // In the animation path the elevation is set here; in the image path bindImage
                // sets its own.
                view.elevation = view.context.resources.getDimension(R.dimen.sushi_spacing_femto)
            }
            ViewUtils.setCommonContainerData(view, snippet)

            // The tag is shown and styled only when the snippet has one, and hidden otherwise, so
            // a reused view never keeps a stale tag.
            snippet.bottomTag?.let {
                bottomTagView?.apply {
                    setVisibility(View.VISIBLE)
                    it.let {
                        bottomTagView?.let { tag -> ZTag.setTagData(tag, it) }
                        bottomTagView?.apply {
                            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                            bottomTagView?.setBackgroundColorOrGradient(it)
                        }
                    }
                }
            } ?: bottomTagView?.setVisibility(View.GONE)

            // Only readable for accessibility when there is a description or a title to announce
            if (data?.contentDescription?.accessibilityTextToRead.isNullOrBlank() &&
                data?.titleData?.text.isNullOrBlank()
            ) {
                AccessibilityUtils.setImportance(view, View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            } else {
                AccessibilityUtils.setImportance(view, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                // The explicit description wins over the title text.
                AccessibilityUtils.setContentDescriptionWithState(
                    view,
                    data?.contentDescription?.accessibilityTextToRead ?: data?.titleData?.text
                )
            }
        }

        fun bindImage(data: ImageData?, isCrystal: Boolean?) {
            // An empty or missing URL leaves the image view's size, visibility and styling as they
            // were.
            data?.url?.takeIf { it.isNotEmpty() }?.let {
                // Missing dp sizes fall back to full width and wrapped height; for example, a
                // width of 100 becomes dpToPx(100) pixels.
                imageView?.layoutParams?.width =
                    data?.width?.let { width -> ViewUtils.dpToPx(width) } ?: ViewGroup.LayoutParams.MATCH_PARENT
                imageView?.layoutParams?.height =
                    data?.height?.let { height -> ViewUtils.dpToPx(height) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
                ViewUtils.setImageData(imageView, data)
                imageView!!.run {
                    visibility = View.VISIBLE
                    animationView?.visibility = View.GONE
                    // With a shadow, the image is pinned to the parent's bottom and end (0 is the
                    // parent id) and constrained inside it. Without one, those constraints are
                    // cleared with -1, the unset value.
                    if (this@ViewHolder.data?.shouldShowShadow == true) {
                        val cl4 = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            constrainedWidth = true
                            constrainedHeight = true
                            bottomToBottom = 0
                            endToEnd = 0
                        }
                        layoutParams = cl4
                        // Radius precedence here is cornerRadius, then the image border radius
                        // converted from dp, then the size22 dimension.
                        setCornerRadius(
                            this@ViewHolder.data?.cornerRadius
                                ?: this@ViewHolder.data?.image?.border?.radius?.let { radius ->
                                    ViewUtils.dpToPxFloat(radius)
                                }
                                ?: view.context.resources.getDimension(R.dimen.size22)
                        )
                        ViewUtils.setShadowColors(
                            this,
                            ContextCompat.getColor(view.context, R.color.sushi_grey_300),
                            ContextCompat.getColor(view.context, R.color.sushi_grey_100)
                        )
                        // A larger elevation than the femto value used in the plain branch, so the
                        // shadow can show.
                        view.elevation = view.context.resources.getDimension(R.dimen.sushi_spacing_mini)
                        if (this@ViewHolder.data?.hasImagePadding == true) {
                            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                        } else {
                            setPadding(0, 0, 0, 0)
                        }
                    } else {
                        val cl4 = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            constrainedWidth = false
                            constrainedHeight = false
                            bottomToBottom = -1
                            endToEnd = -1
                        }
                        layoutParams = cl4
                        setPadding(0, 0, 0, 0)
                        setCornerRadius(
                            this@ViewHolder.data?.cornerRadius ?: this@ViewHolder.data?.topRadius
                                ?: this@ViewHolder.data?.bottomRadius ?: 0f
                        )
                        ViewUtils.setShadowColors(
                            this,
                            ContextCompat.getColor(view.context, R.color.color_transparent),
                            ContextCompat.getColor(view.context, R.color.color_transparent)
                        )
                        view.elevation = view.context.resources.getDimension(R.dimen.sushi_spacing_femto)
                    }

                    // The foreground gradient is cleared when the flag asks for it or there is no
                    // title. Otherwise the square bottom gradient is used only when isCrystal is
                    // true, and the rounded one in all other cases. View.foreground is only set
                    // from API 23 on.
                    if (this@ViewHolder.data?.shouldRemoveGradient == true) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            foreground = null
                        }
                    } else {
                        if (this@ViewHolder.data?.titleData == null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                foreground = null
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (null != isCrystal && true == isCrystal) {
                                    foreground = context.getDrawable(R.drawable.gradient_bottom)
                                } else {
                                    foreground = context.getDrawable(R.drawable.gradient_bottom_rounded)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    interface SnippetInteraction {
        fun onSnippetClicked(snippet: ImageTextSnippetDataType12)
    }
}
