/*
 * Shows a snippet with a top image, title and subtitle, and a bottom separator, title and button
 * that can show a loader, all filled from DImageTextSnippetDataType22. After inflation,
 * onViewInflated looks up the child views and attaches click listeners that read the current data
 * when tapped, so they need no rewiring when setData replaces it. setData stores the data, binds
 * each child, and sets the button's loader color and loading state. Taps are passed to the
 * optional Interaction, while the renderer writes to data and bottomButton directly for loading
 * updates.
 */
package com.application.zomato.eduikit.imagetext.type22

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindZSeparatorData
import com.zomato.sushilib.utils.theme.getColorFromAttr
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextSnippetType22View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DImageTextSnippetDataType22> {

    @JvmField
    var imageView: ZRoundedImageView? = null
    @JvmField
    var titleView: StaticTextView? = null
    @JvmField
    var subtitleView: StaticTextView? = null
    @JvmField
    var bottomSeparator: ZSeparator? = null
    @JvmField
    var bottomTitleView: StaticTextView? = null
    @JvmField
    var bottomButton: ZButtonWithLoader? = null

    /**
     * This is the last data bound by setData, or null before that. While it is null, title and
     * subtitle taps pass a null action and button taps are dropped.
     */
    @JvmField
    var data: DImageTextSnippetDataType22? = null

    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_22

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        bottomSeparator = view.findViewById(R.id.bottom_container_separator)
        bottomTitleView = view.findViewById(R.id.bottom_title)
        bottomButton = view.findViewById(R.id.bottom_container_button)

        titleView?.let {
            // The first lambda supplies the action used for tracking and the second handles the
            // tap. Both read data at tap time, not at setup.
            TrackingHelper.setTrackingClickListener(it, { data?.topContainerData?.titleData?.clickAction }, {
                interaction?.onTitleClicked(data?.topContainerData?.titleData?.clickAction)
            })
        }

        subtitleView?.let {
            TrackingHelper.setTrackingClickListener(it, { data?.topContainerData?.subtitleData?.clickAction }, {
                interaction?.onSubtitleClicked(data?.topContainerData?.subtitleData?.clickAction)
            })
        }

        bottomButton?.let {
            TrackingHelper.setTrackingClickListener(it, { data?.bottomContainerData?.buttonData?.clickAction }, {
                // A button tap is forwarded only when data is bound, and the whole data object is
                // passed along with the action.
                data?.let { data ->
                    interaction?.onActionClicked(data.bottomContainerData?.buttonData?.clickAction, data)
                }
            })
        }
    }


    override fun setData(data: DImageTextSnippetDataType22?) {
        // Null input returns early, so the view keeps the previously bound data and content.
        data ?: return
        this.data = data

        imageView?.let {
            val imageData = data.topContainerData?.imageData
            // Width and height both take the size_24 dimension, so the image is drawn as a square.
            val imageSize = resources.getDimensionPixelSize(R.dimen.size_24)
            it.bindRoundedImageWithDefaults(imageData, width = imageSize, height = imageSize)
        }

        titleView?.apply {
            bindStaticTextView(data?.topContainerData?.titleData)
        }

        subtitleView?.apply {
            bindStaticTextView(data?.topContainerData?.subtitleData)
        }
        bottomSeparator?.apply {
            bindZSeparatorData(data?.bottomContainerData?.separator1Data)
        }

        bottomButton?.apply {
            ZButtonWithLoader.applyButtonData(this, data?.bottomContainerData?.buttonData)
        }
        // This records whether the data supplied a button color, which decides whether the theme
        // fallback below runs.
        var buttonColorProvided = false
        data?.bottomContainerData?.buttonData?.color?.let { buttonColor ->
            bottomButton?.apply {
                setProgressBartColor(buttonColor)
                buttonColorProvided = true
            }
        }

        // Without a button color, the loader uses the theme's primary button label color
        if (!buttonColorProvided) {
            bottomButton?.apply {
                setProgressBarColor(getColorFromAttr(R.attr.color_button_primary_label, this@ImageTextSnippetType22View.context))
            }
        }

        bottomTitleView?.apply {
            bindStaticTextView(data?.bottomContainerData?.bottomTitle)
        }

        // A missing flag is stored back as false, so the data holds an explicit state. The button
        // then starts out of loading unless the data says otherwise, and the renderer's payloads
        // change it later.
        val isLoading = data?.isLoading ?: false
        data?.isLoading = isLoading
        bottomButton?.runAfterLayout(null, isLoading)
    }

    /**
     * The tap callbacks receive the action as it stands in the data, so the action may be null
     * when that part has no click action.
     */
    interface Interaction {
        fun onActionClicked(actionItemData: ActionItemData?, data: DImageTextSnippetDataType22?)
        fun onTitleClicked(actionItemData: ActionItemData?)
        fun onSubtitleClicked(actionItemData: ActionItemData?)
    }

}
