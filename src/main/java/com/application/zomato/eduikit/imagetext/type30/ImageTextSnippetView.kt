/*
 * A RecyclerView cell that inflates image_text_snippet_type_30 and binds a title, icons and a
 * stroked rounded card from EdImageTextSnippetDataType30; it can also reveal a bottom strip in two
 * steps. onViewInflated must run first to look up the child views, and until then every binding
 * step does nothing through safe calls. setData binds content and leaves the strip invisible at
 * rest, onAttachedToWindow plays the reveal, and onDetachedFromWindow cancels it, with
 * resetAnimations shared by all three. Clicks and long presses on the root go to ActionCallback.
 */
package com.application.zomato.eduikit.imagetext.type30

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout

import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.applyBackgroundWithDefaults
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.applySideOutline
import com.zomato.ui.atomiclib.utils.applyStrokedRoundedBg
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.hide
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class ImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionCallback? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdImageTextSnippetDataType30> {

    /**
     * Child views stay null until onViewInflated looks them up, so every use goes through a safe
     * call.
     */
    private var rootView: ViewGroup? = null
    private var bgView: View? = null
    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitleImageView: ZRoundedImageView? = null
    var topContainer: ViewGroup? = null
    private var topContainerTitle: StaticTextView? = null
    private var topContainerSubtitle: StaticTextView? = null
    var bottomContainerBg: FrameLayout? = null
    private var bottomContainerTitle: StaticTextView? = null

    /**
     * Kept so the click listener and onAttachedToWindow read the latest bound item.
     */
    internal var data: EdImageTextSnippetDataType30? = null

    /**
     * Held so resetAnimations can cancel a running or still-delayed slide.
     */
    var topAnimator: ViewPropertyAnimator? = null
    var bottomAnimator: ViewPropertyAnimator? = null

    /**
     * The posted slide's views and animators (TranslateYRunnable, ResetTranslationRunnable): the
     * bottom container slides back and is hidden, the top container is put back at rest.
     */
    @JvmField var contentView: View? = null
    @JvmField var overlayView: View? = null
    @JvmField var animatedView: View? = null
    @JvmField var translateAnimator: ViewPropertyAnimator? = null
    @JvmField var resetAnimator: ViewPropertyAnimator? = null

    override fun getLayoutId() = R.layout.image_text_snippet_type_30

    /**
     * Puts both views back at zero offset and cancels the slide. It leaves visibility alone,
     * because setData decides that.
     */
    private fun resetAnimations() {
        topContainerTitle?.translationY = 0f

        // Needed because the reveal moves the strip with translationYBy, which is relative.
        // Without this zeroing, two reveals of an 80px offset would leave the strip at -160px.
        bottomContainerBg?.translationY = 0f

        topAnimator?.cancel()
        bottomAnimator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The reveal starts only here, so data bound while the cell is already attached waits for
        // the next attach to play it.
        if (data?.topContainerData?.bottomContainer?.shouldShowBottomContainer() == true) {
            // Posted so the heights are read on a later pass of the message queue rather than
            // during attach itself.
            bottomContainerBg?.post {
                // This is how far the strip climbs: the top container's height minus the strip's
                // own. For example, 120px and 40px give 80, so the strip ends 80px up. A missing
                // top container gives 0.
                val topContainerOffset =
                    topContainer?.height?.minus(bottomContainerBg?.height ?: 0)?.toFloat() ?: 0f

                // Step one waits 2000 ms, then lifts the top title by 10dp over 500 ms.
                topAnimator =
                    topContainerTitle?.animate()
                        ?.translationY(-dpToPx(10f).toFloat())
                        ?.setStartDelay(2000)
                        ?.setDuration(500)
                        ?.withEndAction {
                            // Runs only if step one ends normally. A cancel from resetAnimations
                            // skips it, so the strip stays invisible.
                            bottomContainerBg?.visibility = View.VISIBLE
                            bottomAnimator =
                                bottomContainerBg
                                    ?.animate()
                                    ?.translationYBy(-topContainerOffset)
                                    ?.setStartDelay(0)
                                    ?.setDuration(500)

                            bottomAnimator?.start()
                        }
                topAnimator?.start()
            }
        } else {
            resetAnimations()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancelling here stops a pending end action from revealing the strip on a detached cell,
        // and the zeroed offsets let the next attach start from rest.
        resetAnimations()
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        rootView = view.findViewById(R.id.root)
        bgView = view.findViewById(R.id.bg_view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleImageView = view.findViewById(R.id.subtitle_image)
        topContainer = view.findViewById(R.id.top_container)
        topContainerTitle = view.findViewById(R.id.top_container_title)
        topContainerSubtitle = view.findViewById(R.id.top_container_subtitle)
        bottomContainerBg = view.findViewById(R.id.bottom_container_bg)
        bottomContainerTitle = bottomContainerBg?.findViewById(R.id.bottom_container_title)
        contentView = bottomContainerBg
        overlayView = bottomContainerBg
        animatedView = topContainer

        // When clickAction is null a click does nothing, though the root stays clickable.
        rootView?.setOnClickListener {
            data?.clickAction?.run {
                interaction?.onActionClicked(this)
            }
        }

        rootView?.apply {
            stateListAnimator =
                AnimatorInflater.loadStateListAnimator(this@ImageTextSnippetView.context, R.animator.scale_animator)
        }
    }

    /**
     * A null item is ignored, so the previous data and bindings stay in place.
     */
    override fun setData(data: EdImageTextSnippetDataType30?) {
        if (data == null) {
            return
        }
        this.data = data

        titleView?.let { AtomicViewBinder.bindStaticTextView(it, data.titleData) }
        topContainerTitle?.let { AtomicViewBinder.bindStaticTextView(it, data.topContainerData?.titleData) }
        topContainerSubtitle?.let { AtomicViewBinder.bindStaticTextView(it, data.topContainerData?.subtitleData) }

        // The fill falls back to transparent and the radius is converted from dp to px. The stroke
        // uses only the first border color, transparent if absent, and its width defaults to 0.
        bgView?.applyStrokedRoundedBg(
            getColorFromData(context, this.data?.topContainerData?.bgColor)
                ?: context.resources.getColor(R.color.color_transparent),
            this.data?.topContainerData?.cornerRadius?.let { dpToPx(it.toFloat()) } ?: 0f,
            getColorFromData(context, getListItemOrNull(0, this.data?.topContainerData?.border?.colors))
                ?: context.resources.getColor(R.color.color_transparent),
            this.data?.topContainerData?.border?.width?.let { dpToPxInt(it) } ?: 0
        )

        // The subtitle icon is bound at size18 by size14, and the main image below at size24
        // square.
        subtitleImageView.bindRoundedImageWithDefaults(
            imageData = data.topContainerData?.subtitleImageData,
            width = resources.getDimensionPixelSize(R.dimen.size18),
            height = resources.getDimensionPixelSize(R.dimen.size14)
        )

        imageView.bindRoundedImageWithDefaults(
            imageData = data.topContainerData?.imageData,
            width = resources.getDimensionPixelSize(R.dimen.size24),
            height = resources.getDimensionPixelSize(R.dimen.size24)
        )

        // With a long-press action, the listener consumes the event by returning true. Without
        // one, the listener is cleared so a recycled cell cannot fire an earlier item's action.
        this.data?.longPressAction?.let { longPressAction ->
            rootView?.setOnLongClickListener {
                interaction?.onActionLongPressed(longPressAction)
                true
            }
        }
            ?: run {
                rootView?.setOnLongClickListener(null)
                isLongClickable = false
            }

        // Gives the top container the same radius and stroke width as the card background.
        applySideOutline(
            this.data?.topContainerData?.cornerRadius?.let { dpToPx(it.toFloat()) } ?: 0f,
            this.data?.topContainerData?.border?.width?.let { dpToPxInt(it) } ?: 0,
            topContainer
        )

        // Animation
        resetAnimations()

        // When a strip is wanted, its title is bound and the strip is clipped to the card's radius
        // and stroke, then coloured without a corner radius of its own.
        if (data.topContainerData?.bottomContainer?.shouldShowBottomContainer() == true) {
            AtomicViewBinder.bindStaticTextView(
                bottomContainerTitle,
                this.data?.topContainerData?.bottomContainer?.titleData
            )

            bottomContainerBg?.let { bottomContainer ->
                ViewUtils2.clipWithRoundedCorners(
                    this.data?.topContainerData?.cornerRadius?.let { dpToPx(it.toFloat()) } ?: 0f,
                    strokeWidth = this.data?.topContainerData?.border?.width?.let { dpToPxInt(it) } ?: 0,
                    image = bottomContainer
                )
                bottomContainer.applyBackgroundWithDefaults(
                    colorData = this.data?.topContainerData?.bottomContainer?.bgColor,
                    cornerRadius = null
                )

                // INVISIBLE keeps the strip in layout, so its height counts toward the offset
                // measured on attach, but it is not drawn until the reveal's end action shows it.
                bottomContainer.visibility = View.INVISIBLE
            }
        } else {
            // Without a strip, the offsets are zeroed again and both strip views are hidden, so a
            // recycled cell shows nothing of an earlier item's strip.
            topContainerTitle?.translationY = 0f
            bottomContainerBg?.translationY = 0f

            bottomContainerBg?.hide()
            bottomContainerTitle?.hide()
        }
    }

    /**
     * Receives the bound item's clickAction or longPressAction.
     */
    interface ActionCallback {
        fun onActionClicked(actionItemData: ActionItemData?)
        fun onActionLongPressed(actionItemData: ActionItemData?)
    }
}
