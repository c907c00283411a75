/*
 * Renders a card made of rows, where each row has up to two containers with a title, subtitle,
 * image and button, and reports taps through the Interaction callback. onViewInflated must run
 * before setData. It finds the four static rows and records them in rowViews, which setData then
 * reuses by index. For each new piece of data, setData hides those rows, removes extra rows left
 * from earlier data and binds the first four items into the static rows. It inflates fresh rows
 * for any further items, then paints the root's background and border. bindRow and bindContainer
 * fill one row and its containers, and they wire the click callbacks.
 */
package com.application.zomato.eduikit.imagetext.type29

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.getImageCornerRadius
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.applyRoundedCorners
import com.zomato.ui.atomiclib.utils.applySeparatorType
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getDimenInPx
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.setPaddingFromResourcesOrDefault
import com.zomato.ui.atomiclib.utils.setStrokedBackground
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import ticketnew.android.ui.R

/**
 * interaction is a var, and each listener reads it only when a tap happens, so the host can set or
 * replace it after construction; while it is null, taps are dropped.
 */
class EdImageTextType29Snippet @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType29> {

    private var row1: ConstraintLayout? = null
    private var row2: ConstraintLayout? = null
    private var row3: ConstraintLayout? = null
    private var row4: ConstraintLayout? = null
    private var rootContainer: LinearLayout? = null
    /**
     * Holds the value last passed to setData, even a null one, so the whole-snippet click always
     * sends the current clickAction.
     */
    internal var data: DTImageTextSnippetDataType29? = null
    /**
     * Filled in order row1 to row4, so index i holds row i+1; setData relies on this order for
     * items 0 to 3.
     */
    private val rowViews = ArrayList<ConstraintLayout?>()

    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_29

    interface Interaction {
        fun onFirstAction(actionItemData: ActionItemData?)
        fun onSecondAction(actionItemData: ActionItemData?)
        fun onThirdAction(actionItemData: ActionItemData?)
    }

    override fun onViewInflated(v: View) {
        super.onViewInflated(v)
        row1 = v.findViewById(R.id.row_1)
        row2 = v.findViewById(R.id.row_2)
        row3 = v.findViewById(R.id.row_3)
        row4 = v.findViewById(R.id.row_4)
        rootContainer = v.findViewById(R.id.root)
        // A tap on the snippet itself sends the current data's clickAction to onThirdAction, or
        // null when no data is set.
        setOnClickListener {
            interaction?.onThirdAction(data?.clickAction)
        }
        rootContainer?.let {
            val padding = getDimenInPx(R.dimen.dimen_16, context)
            it.setPadding(padding, padding, padding, padding)
        }
        rowViews.add(row1)
        rowViews.add(row2)
        rowViews.add(row3)
        rowViews.add(row4)
    }

    override fun setData(type: DTImageTextSnippetDataType29?) {
        data = type
        // data is stored before this check, so a bind made before inflation keeps the value for
        // the click handler but draws nothing.
        if (type == null || rootContainer == null) return

        // All static rows start hidden, so only rows that get an item reappear; with two items,
        // just row1 and row2 show.
        row1?.hide()
        row2?.hide()
        row3?.hide()
        row4?.hide()

        // The first four children are the static rows; drop rows added for earlier data.
        while (rootContainer!!.childCount > 4) {
            rootContainer!!.removeViewAt(rootContainer!!.childCount - 1)
        }

        type.rowContainerItems?.let {
            for (i in 0 until it.size) {
                val rowData = it[i]
                // Items 0 to 3 reuse the static rows, and later items get new rows; with six
                // items, two rows are inflated and appended after row4.
                if (i <= 3) {
                    getListItemOrNull(i, rowViews)?.show()

                    bindRow(getListItemOrNull(i, rowViews), rowData)
                } else {
                    // attachToRoot is false, so the row comes back unattached and is added to
                    // rootContainer below; the parent only supplies layout params.
                    val rowView = LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.layout_v4_image_text_snippet_type_19_row_container,
                            this,
                            false
                        )
                    bindRow(rowView as? ConstraintLayout, rowData)
                    rowView.setPaddingFromResourcesOrDefault(null, R.dimen.sushi_spacing_extra)
                    rootContainer?.addView(rowView)
                }
            }
        }

        // Missing colours fall back to transparent and a missing radius or width falls back to 0;
        // radius and width are dp values converted to px, and only the first border colour is
        // used.
        rootContainer!!.setStrokedBackground(
            resolveColor(context, data?.snippetBgColor)
                ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT),
            data?.cornerRadius?.toFloat()?.dpToPxFloat() ?: 0f,
            resolveColor(context, data?.borderData?.colors?.let { getListItemOrNull(0, it) })
                ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT),
            data?.borderData?.width?.dpToPx() ?: 0
        )
    }

    private fun bindRow(
        rowView: ConstraintLayout?,
        rowData: DTImageTextSnippetDataType29.RowData
    ) {
        if (rowView == null) return

        val leftContainer = rowView.findViewById<ConstraintLayout>(R.id.left_container)
        val rightContainer = rowView.findViewById<ConstraintLayout>(R.id.right_container)
        val separator = rowView.findViewById<ZSeparator>(R.id.separator)

        // A side with no data is set GONE, and bindContainer makes it VISIBLE again, so a reused
        // row shows a side once more when later data includes it.
        rowData.run {
            leftContainerData?.let {
                bindContainer(leftContainer, it)
            } ?: run {
                leftContainer.visibility = View.GONE
            }
            rightContainerData?.let {
                bindContainer(rightContainer, it)
            } ?: run {
                rightContainer.visibility = View.GONE
            }
            separator.applySeparatorType(separatorData)
        }
    }

    private fun bindContainer(
        containerView: ConstraintLayout,
        containerData: DTImageTextSnippetDataType29.ContainerData
    ) {
        // Needed because an earlier binding of this reused row may have hidden the container.
        containerView.visibility = View.VISIBLE
        val title = containerView.findViewById<StaticTextView>(R.id.title)
        val subTitle = containerView.findViewById<StaticTextView>(R.id.subtitle)
        val leftImage = containerView.findViewById<ZRoundedImageView>(R.id.left_image)
        val rightButton = containerView.findViewById<ZButton>(R.id.right_button)

        with(AtomicViewBinder) {
            bindStaticTextView(title, containerData.title)
            bindStaticTextView(subTitle, containerData.subtitle)
            leftImage.bindRoundedImageWithDefaults(containerData.leftImage)
            // The image corner radius comes from the image data, with sushi_spacing_macro as the
            // fallback.
            applyRoundedCorners(
                getImageCornerRadius(
                    containerData.leftImage,
                    resources.getDimension(R.dimen.sushi_spacing_macro)
                ),
                0,
                leftImage
            )
            bindButton(rightButton, containerData.rightButton)
        }
        // The first lambda supplies the tracking payload, and the second routes a container tap to
        // onFirstAction with that container's clickAction.
        containerView.setClickListenerWithTracking(
            { containerData },
            { interaction?.onFirstAction(containerData.clickAction) }
        )
        // A tap on the button goes to onSecondAction with the button's own clickAction, separate
        // from the container tap.
        rightButton?.setClickListenerWithTracking(
            { containerData.rightButton },
            { interaction?.onSecondAction(containerData.rightButton?.clickAction) }
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
