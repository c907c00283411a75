/*
 * Renders the listing card and turns taps into calls on the supplied interaction. onViewInflated
 * looks up the child views, gives the background a rounded fill with a subtle border, and
 * registers one click listener. setData then stores the data and fills the image, the texts and
 * the chevron icon. The listener reads crystalData only when a tap happens, so rebinding a
 * recycled cell changes the action without registering a new listener. If setData runs before
 * inflation, the child fields are still null and binding is skipped, but the stored data still
 * drives clicks.
 */
package com.application.zomato.eduikit.offline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

/**
 * View for rendering an offline crystal listing card.
 * Displays an image, a title, two subtitles and a chevron icon on the right.
 */
class OfflineCrystalListingView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: OfflineCrystalListingInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<OfflineCrystalListingData> {

    interface OfflineCrystalListingInteraction {
        fun onActionItemClicked(actionItem: ActionItemData?)    }

    /**
     * These child views stay null until onViewInflated finds them in the layout, and every use
     * below goes through a null-safe call.
     */
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var imageView: ZRoundedImageView? = null

    private var iconView: StaticIconView? = null
    private var backgroundView: View? = null
    /**
     * Holds the last bound data. After setData(null) it is null, so a later click reports a null
     * action.
     */
    internal var crystalData: OfflineCrystalListingData? = null

    override fun getLayoutId(): Int = R.layout.dt_offline_crystal_listing_snippet

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        iconView = view.findViewById(R.id.right_icon)
        backgroundView = view.findViewById(R.id.background)
        backgroundView?.let {
            ViewUtils2.setRoundedBackground(
                it,
                ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_DISABLED),
                AtomicContextHolder.getDimenOffset(R.dimen.dimen_16).toFloat(),
                ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BORDER_SUBTLE),
                AtomicContextHolder.getDimenSize(R.dimen.border_stroke_width)
            )
        }
        // Forward clicks to the interaction with the bound click action
        setOnClickListener {
            // With no interaction a tap does nothing. With no data or no action, the callback
            // still runs and receives null.
            interaction?.onActionItemClicked(crystalData?.clickAction)
        }
    }

    override fun setData(data: OfflineCrystalListingData?) {
        // This is stored before the null check, so binding null also clears the previous item's
        // click action.
        crystalData = data
        if (data == null) return

        // Uses the same size_64 box that provideViewHeight uses for its height estimate.
        bindRoundedImageWithDefaults(
            imageView = imageView,
            imageData = data.imageData,
            width = AtomicContextHolder.getDimenOffset(R.dimen.size_64),
            height = AtomicContextHolder.getDimenOffset(R.dimen.size_64),
        )

        // Bind title
        titleView?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = data.titleData
            )
        }

        // Bind subtitle
        subtitleView?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = data.subtitleData
            )
        }

        subtitle2View?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = data.subtitle2Data
            )
        }

        // The chevron does not depend on the data, so it is styled the same way on every bind.
        iconView?.text = AtomicContextHolder.getString(R.string.icon_font_chevron_right_large)
        iconView?.setTextColor(ViewUtils2.resolveColorToken(this.context, ColorToken.COLOR_TEXT_PRIMARY))
        iconView?.typeface = ResourcesCompat.getFont(this.context, R.font.wasabicons)
        iconView?.textSize = AtomicContextHolder.getDimenOffset(R.dimen.sushi_textsize_050).toFloat()
    }


}
