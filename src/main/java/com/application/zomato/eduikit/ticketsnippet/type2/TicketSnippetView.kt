/*
 * Shows one ticket snippet: a bordered ticket background with title, subtitle, right-hand
 * subtitle, two images and a button. onViewInflated looks up the child views and installs the
 * click listeners, and setData binds an item onto those views. Both listeners read the data field
 * when a click happens, not when they are set up, so rebinding never has to replace them. Clicks
 * on the whole view and on the button go to the TicketInteraction passed in.
 */
package com.application.zomato.eduikit.ticketsnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.custom.EdTicketBackground
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindImageVisibility
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class TicketSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: TicketInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTTicketSnippetDataType2> {

    /**
     * Holds the latest bound item, read later by the click listeners; null until setData runs.
     */
    internal var data: DTTicketSnippetDataType2? = null
    override fun setData(snippetData: DTTicketSnippetDataType2?) {
        data = snippetData
        // A null item is stored, which turns off both click callbacks, but the views keep whatever
        // was last bound.
        val item = snippetData ?: return

        ticketBackground?.setBgGradient(item.backgroundGradient)

        // Only the first colour in the border's list is used. If the border, its list or that
        // first entry is missing, or it does not convert to a colour int, the subtle border colour
        // token is used instead.
        ticketBackground?.setBorderColor(
            ViewUtils2.toColorInt(mContext, ViewUtils3.getListItemOrNull(0, item.ticketBorder?.colors))
                ?: ViewUtils2.getColorForToken(mContext, ColorToken.COLOR_BORDER_SUBTLE))

        // A border width of 1.7 becomes 1, because toInt truncates. With no border or width, the
        // corner_stroke_one dimension is used.
        ticketBackground?.setBorderWidth(
            item.ticketBorder?.width?.toInt()
                ?: AtomicContextHolder.getDimenSize(R.dimen.corner_stroke_one)
        )

        // The corner radius comes from a fixed dimension and does not depend on the item.
        ticketBackground?.setCornerRadius(AtomicContextHolder.getDimenSize(R.dimen.size_8))
        ticketBackground?.setCornerType(1)

        AtomicViewBinder.bindStaticTextView(titleView, item.title)

        AtomicViewBinder.bindStaticTextView(subtitleView, item.subtitle)

        AtomicViewBinder.bindStaticTextView(rightSubtitleView, item.rightSubtitle, defaultTextAlignGravity = 17)

        bindImageVisibility(backgroundImg, item.backgroundImg)

        bindRoundedImageWithDefaults(foregroundImg, item.foregroundImg)

        AtomicViewBinder.bindButton(button = button, data = item.button)
    }

    /**
     * Lets the host tell the two click targets apart: the button reports the button's own action,
     * and the rest of the ticket reports the item's clickAction.
     */
    interface TicketInteraction {
        fun onButtonClicked(actionItem: ActionItemData?)
        fun onTicketClicked(actionItem: ActionItemData?)
    }

    override fun getLayoutId() = R.layout.dt_ticket_snippet_type2

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        rightSubtitleView = view.findViewById(R.id.rightSubtitle)
        backgroundImg = view.findViewById(R.id.backgroundImg)
        foregroundImg = view.findViewById(R.id.foregroundImg)
        button = view.findViewById(R.id.button)
        ticketBackground = view.findViewById(R.id.ticket_bg)
        // Nothing is reported when no item is bound or when the item has no clickAction.
        setOnClickListener {
            data?.let {
                it.clickAction?.let { action ->
                    interaction?.onTicketClicked(action)
                }
            }
        }

        button?.let {
            // Both lambdas are evaluated at click time, so tracking and the callback always use
            // the currently bound button. A button without a clickAction still goes through the
            // tracking listener, but onButtonClicked is not called.
            TrackingHelper.setTrackingClickListener(
                view = it,
                trackingData = {
                    data?.button
                },
                listener = {
                    data?.button?.clickAction?.let { action ->
                        interaction?.onButtonClicked(action)
                    }
                }
            )
        }
    }

    /**
     * These stay null until onViewInflated runs, which is why every use goes through a null-safe
     * call.
     */
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var rightSubtitleView: StaticTextView? = null
    private var button: ZButton? = null
    private var backgroundImg: ZRoundedImageView? = null
    private var foregroundImg: ZRoundedImageView? = null
    private var ticketBackground: EdTicketBackground? = null
}
