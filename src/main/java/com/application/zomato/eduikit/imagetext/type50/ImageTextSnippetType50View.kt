/*
 * Shows a three-part card: a top image with a title, a middle title with a loader button, and an
 * optional bottom strip with a title, an image and a background. onViewInflated looks up the child
 * views and attaches the click listeners once. setData then fills them and stores the bound item.
 * The click listeners read that stored item only when a click happens, so a tap before any setData
 * does nothing.
 */
package com.application.zomato.eduikit.imagetext.type50

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.applyBackgroundWithDefaults
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextSnippetType50View @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: SnippetActionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType50> {

    private var topImage: ZRoundedImageView? = null
    private var topTitle: StaticTextView? = null

    private var middleTitle: StaticTextView? = null
    private var middleButton: ZButtonWithLoader? = null

    private var bottomTitle: StaticTextView? = null
    private var bottomImage: ZRoundedImageView? = null
    private var bottomContainer: ViewGroup? = null

    /**
     * Read by both click listeners when a click happens, so they always act on the last item given
     * to setData.
     */
    @JvmField internal var data: DTImageTextSnippetDataType50? = null

    /**
     * Every child reference stays null until this runs, which is why every later use goes through
     * a safe call.
     */
    override fun onViewInflated(view: View) {
        topImage = view.findViewById(R.id.topImage)
        topTitle = view.findViewById(R.id.topTitle)

        middleTitle = view.findViewById(R.id.middleTitle)
        middleButton = view.findViewById(R.id.middleButton)

        bottomTitle = view.findViewById(R.id.bottomTitle)
        bottomImage = view.findViewById(R.id.bottomImage)
        bottomContainer = view.findViewById(R.id.bottomContainerLL)

        // A tap anywhere on the cell sends the item's clickAction as the primary action; nothing
        // is sent when that action is null.
        setOnClickListener { data?.clickAction?.let { interaction?.onPrimaryAction(it) } }
        // The button listener goes through TrackingHelper and supplies the current item lazily, so
        // tracking sees whatever was bound at click time. The secondary action fires only when the
        // button carries a non-null clickAction.
        middleButton?.let { buttonView ->
            TrackingHelper.setTrackingClickListener(
                buttonView,
                trackingData = { data },
                listener = { if (data?.middleContainer?.button?.clickAction != null) interaction?.onSecondaryAction(data?.middleContainer?.button?.clickAction!!) }
            )
        }
        // Margins are set once at inflation rather than in setData, so they stay the same for
        // every item later bound to this view.
        ViewUtils2.updateMarginsDp(
            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16),
            0,
            this
        )
        
    }

    override fun getLayoutId(): Int = R.layout.dt_image_text_snippet_type_50

    /**
     * A null argument returns early and leaves the previous item and its bindings on screen.
     */
    override fun setData(data: DTImageTextSnippetDataType50?) {
        data?.let {
            this.data = data
            // The top image is always bound as a 36-size square, whatever the size of the source
            // image.
            topImage?.bindRoundedImageWithDefaults(
                imageData = it.topContainer?.image,
                width = ResourceUtils.getDimensionPixelSize(R.dimen.size_36),
                height = ResourceUtils.getDimensionPixelSize(R.dimen.size_36)
            )
            topTitle?.let { titleView -> AtomicViewBinder.bindStaticTextView(titleView, it.topContainer?.title) }

            middleTitle?.let { titleView -> AtomicViewBinder.bindStaticTextView(titleView, it.middleContainer?.title) }
            middleButton?.let { buttonView -> AtomicViewBinder.bindLoaderButton(buttonView, it.middleContainer?.button) }

            // The bottom strip is only shown when the data carries a bottom container
            if (it.bottomContainer != null) {
                // The container is made visible again here because a reused view may have been
                // hidden by an earlier bind without a bottom container.
                bottomContainer?.setVisibility(View.VISIBLE)
                bottomTitle?.let { titleView -> AtomicViewBinder.bindStaticTextView(titleView, it.bottomContainer?.title) }
                // The bottom icon is a fixed square of dimen_16 on each side.
                bottomImage?.bindRoundedImageWithDefaults(
                    imageData = it.bottomContainer?.image,
                    width = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16),
                    height = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
                )
                // The strip's background comes from the bottom container's bgColor and bgGradient.
                bottomContainer?.applyBackgroundWithDefaults(it.bottomContainer?.bgColor, it.bottomContainer?.bgGradient)
            } else {
                // Without this, a view reused from an item that had a bottom strip would keep
                // showing that strip.
                bottomContainer?.setVisibility(View.GONE)
            }

        } ?: return

    }

    /**
     * The primary action is fired by a tap on the whole cell, and the secondary action by the
     * middle button.
     */
    interface SnippetActionListener {
        fun onPrimaryAction(actionItemData: ActionItemData?)
        fun onSecondaryAction(actionItemData: ActionItemData?)
    }

}
