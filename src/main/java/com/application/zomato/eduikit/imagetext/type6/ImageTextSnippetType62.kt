/*
 * Shows a snippet cell with an image, a title, two subtitles and two right-side buttons, all bound
 * from EdImageTextSnippetDataType6. onViewInflated looks up the child views and attaches the click
 * listeners once. setData then fills those views and stores the data in a field that listeners
 * read when clicked, so a click before any setData sees null data. The second right button goes
 * through ImageTextClickListener kind 0 to interaction.onPrimaryActionClicked with the stored
 * data's click action.
 */
package com.application.zomato.eduikit.imagetext.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.commons.bottomsheet.collections.CollectionsLambda
import com.application.edition.crystal.ui.CrystalUiProvider
import com.application.zomato.eduikit.accordiansnippet.type4.AccordionSnippetType4ClickListener
import com.application.zomato.eduikit.accordiansnippet.type4.TypedClickListener
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

class ImageTextSnippetType62 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType6> {

    /**
     * Holds the last non-null bound data. It is a JvmField so ImageTextClickListener can read it
     * at click time, and setData(null) leaves it unchanged.
     */
    @JvmField var data: EdImageTextSnippetDataType6? = null
    
    var imageView: EdLottieImageView? = null
    var titleView: StaticTextView? = null
    var subtitleView: StaticTextView? = null
    var subtitle2View: StaticTextView? = null
    @JvmField var rightButton: ZButtonWithLoader? = null
    var rightButton2: ZButton? = null

    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_6

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        // Any of these lookups can return null when the layout lacks that id. Every later use goes
        // through a null check, so a missing view is simply skipped.
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        rightButton = view.findViewById(R.id.right_button)
        rightButton2 = view.findViewById(R.id.rightBtn2)

        // The whole cell gets a TypedClickListener built with this cell and the number 2.
        setOnClickListener(TypedClickListener(this, 2))
        // Buttons are wired only when found. TrackingHelper receives the tracking provider cast to
        // () -> UiTrackingEvent? together with the click listener.
        rightButton?.let { btn ->
            TrackingHelper.setTrackingClickListener(
                btn,
                (CrystalUiProvider(this, 3) as () -> UiTrackingEvent?),
                AccordionSnippetType4ClickListener(this, 1),
            )
        }
        // ImageTextClickListener is given this cell rather than the data, so it reads the data
        // field as it is when the click happens.
        rightButton2?.let { btn ->
            TrackingHelper.setTrackingClickListener(
                btn,
                (CollectionsLambda(this, 2) as () -> UiTrackingEvent?),
                ImageTextClickListener(this, 0),
            )
        }
    }

    /**
     * A null argument returns early, leaving the previous data and all views as they were rather
     * than clearing them.
     */
    override fun setData(data: EdImageTextSnippetDataType6?) {
        if (data == null) {
            return
        }

        this.data = data
        
        // Each child is bound only if it was found at inflation.
        imageView?.let { im ->
            EdLottieImageView.bindImageData(im, data.imageData)
        }

        titleView?.let { tv ->
            AtomicViewBinder.bindStaticTextView(tv, data.titleData)
        }

        subtitleView?.let { sv ->
            AtomicViewBinder.bindStaticTextView(sv, data.subtitleData)
        }

        subtitle2View?.let { sv2 ->
            AtomicViewBinder.bindStaticTextView(sv2, data.subtitle2Data)
        }

        // Bind right button and its loading state
        rightButton?.let { btn ->
            ZButtonWithLoader.applyButtonData(btn, data.rightButton)
            // A null data.isLoading is treated as false, so the button shows its non-loading
            // state.
            btn.runAfterLayout(null, data.isLoading ?: false)
            // Transparent ripple
            btn.button?.setRippleColorResource(R.color.color_transparent)
        }

        rightButton2?.let { btn2 ->
            AtomicViewBinder.bindButton(btn2, data.rightButton2)
        }

        // Rounded background in the data's colour, grey if none resolves
        val bgColor = ViewUtils2.resolveColor(context, data.bgColor)
            ?: resources.getColor(R.color.sushi_grey_800)
        // The radius comes from dimen_16 on every bind and is applied, with the resolved colour,
        // as the background of the whole cell.
        val cornerRadius = resources.getDimension(R.dimen.dimen_16)
        ViewUtils2.applyCornerBackground(cornerRadius, bgColor, this)
    }

    /**
     * Of these callbacks, the code here calls only onPrimaryActionClicked, through
     * ImageTextClickListener kind 0.
     */
    interface Interaction {
        fun onPrimaryActionClicked(actionItem: ActionItemData?)
        fun onSecondaryActionClicked(actionItem: ActionItemData?)
        fun onActionWithViewClicked(actionItem: ActionItemData?, data: EdImageTextSnippetDataType6?, referenceView: View?)
    }
}
