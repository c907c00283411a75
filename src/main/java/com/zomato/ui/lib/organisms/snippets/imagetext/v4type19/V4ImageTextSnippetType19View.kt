/*
 * Renders a rounded, bordered card made of rows, each row holding up to two containers of title,
 * subtitle, left image and right button, and forwards taps to the optional interaction. setData is
 * the entry point: it stores the data for the card click listener set up in init, hides the four
 * built-in rows, re-shows and binds one per item in order, and inflates extra rows for items past
 * the fourth. bindRow hides missing containers and hands present ones to bindContainer, which
 * wires the image and button clicks. The background and border are rebuilt on every bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type19

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyViewRoundedCornerDrawable
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimen
import com.zomato.ui.atomiclib.utils.getDimenFloat
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setClickListenerWithData
import com.zomato.ui.atomiclib.utils.setImageClickListener
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setSeparatorData
import com.zomato.ui.atomiclib.utils.updateMargin
import com.zomato.ui.lib.databinding.DualRowBinding
import com.zomato.ui.lib.databinding.RowsBinding
import com.zomato.ui.lib.databinding.TitleRowBinding
import com.zomato.ui.lib.utils.addGradientIfRequired
import com.zomato.ui.lib.utils.visible
import ticketnew.android.ui.R

class V4ImageTextSnippetType19View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V4ImageTextSnippetType19Interaction? = null,
) : LinearLayout(ctx, attrs, defStyleAttr),
    DataBindable<V4ImageTextSnippetDataType19> {
    /**
     * Last data passed to setData; the card click listener reads it at tap time, so a tap reports
     * the action of the most recent bind, and taps are ignored while it is still null.
     */
    var currentData: V4ImageTextSnippetDataType19? = null
    /**
     * setData's cleanup treats the first four children of this view as the built-in rows that come
     * from this inflation.
     */
    private val binding = RowsBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Uses the same dimension as the corner radius applied in setData, so content is inset by
        // as much as the corners are rounded.
        val smallSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        setPadding(smallSpacing, smallSpacing, smallSpacing, smallSpacing)
        orientation = VERTICAL
        setOnClickListener {
            currentData?.let {
                interaction?.onV4ImageTextSnippetType19Clicked(it.clickAction)
            }
        }
    }

    private fun bindContainer(
        row: TitleRowBinding,
        containerData: V4ImageTextSnippetDataType19.ContainerData,
    ) {
        // Shown explicitly because bindRow may have set this container to GONE in an earlier bind
        // whose row had no data on this side.
        row.root.visibility = View.VISIBLE
        row.title.setTextData(
            ZTextData.create(35, containerData.titleData),
        )
        row.subtitle.setTextData(
            ZTextData.create(35, containerData.subtitleData),
        )

        val imageData = containerData.leftImageData
        with(row.leftImage) {
            addGradientIfRequired(imageData, 1.0f, R.dimen.size_32)
            setImageData(imageData)
            setCornerRadius(imageData?.cornerRadius?.getDimenFloat() ?: 0f)
            // The lambda captures this bind's containerData, so the reported action is the one
            // from the data bound most recently through this path.
            setImageClickListener(
                {
                    interaction?.onV4ImageTextSnippetType19LeftImageClicked(containerData.leftImageData?.clickAction)
                },
                this,
                imageData,
            )
        }
        row.rightButton.setButtonData(containerData.rightButtonData, R.dimen.dimen_0)
        // The first lambda supplies the button data and the second reports its action, which is
        // null when either the button data or its action is absent.
        row.rightButton.setClickListenerWithData(
            { containerData.rightButtonData },
            {
                interaction?.onV4ImageTextSnippetType19ButtonClicked(containerData.rightButtonData?.clickAction)
            },
        )
    }

    /**
     * Each side is bound only when present and hidden otherwise; the separator is set whichever
     * sides exist.
     */
    private fun bindRow(
        row: DualRowBinding,
        rowData: V4ImageTextSnippetDataType19.RowData,
    ) {
        rowData.leftContainerData?.let {
            bindContainer(row.leftContainer, it)
        } ?: run {
            row.leftContainer.root.visibility = View.GONE
        }

        rowData.rightContainerData?.let {
            bindContainer(row.rightContainer, it)
        } ?: run {
            row.rightContainer.root.visibility = View.GONE
        }

        row.separator.setSeparatorData(rowData.separatorData)
    }

    override fun setData(data: V4ImageTextSnippetDataType19?) {
        // A null argument returns here, leaving the previous content and currentData untouched.
        data ?: return
        currentData = data

        with(binding) {
            // All built-in rows start hidden so a shorter list leaves the unused ones GONE; for
            // example, a rebind from six items to three hides row4, and the loop below removes the
            // two rows appended for items five and six.
            row1.root.visibility = View.GONE
            row2.root.visibility = View.GONE
            row3.root.visibility = View.GONE
            row4.root.visibility = View.GONE

            // Rows beyond the four built-in ones are added dynamically; drop those from a previous bind.
            while (childCount > 4) {
                removeViewAt(4)
            }
            // A null item list leaves every row hidden; indices 0 to 3 reuse the built-in rows and
            // each later index appends a new row after them.
            data.items?.forEachIndexed { index, rowData ->
                when (index) {
                    0 -> {
                        binding.row1.root.visible()
                        bindRow(binding.row1, rowData)
                    }

                    1 -> {
                        binding.row2.root.visible()
                        bindRow(binding.row2, rowData)
                    }

                    2 -> {
                        binding.row3.root.visible()
                        bindRow(binding.row3, rowData)
                    }

                    3 -> {
                        binding.row4.root.visible()
                        bindRow(binding.row4, rowData)
                    }

                    else -> {
                        // Inflated without attaching so the row can be bound and given the extra
                        // spacing margin before its root is added at the end of this view.
                        DualRowBinding.inflate(LayoutInflater.from(context), this@V4ImageTextSnippetType19View, false).apply {
                            bindRow(this, rowData)
                            rowContainer.updateMargin(null, R.dimen.sushi_spacing_extra)
                        }.also {
                            this@V4ImageTextSnippetType19View.addView(it.root)
                        }
                    }
                }
            }
        }

        // Missing colour data falls back to the secondary surface and intense border tokens, and a
        // missing width falls back to the nano spacing dimension.
        val resolvedBgColor = data.bgColor?.bucketData?.colorToken ?: ColorToken.COLOR_SURFACE_SECONDARY
        val bgColor = getColorFromToken(context, resolvedBgColor)
        val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
        val resolvedBorderColor = data.borderColor?.bucketData?.colorToken ?: ColorToken.COLOR_BORDER_INTENSE
        val borderColor = getColorFromToken(context, resolvedBorderColor)
        val borderWidth = data.borderWidth?.getDimen() ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        // Applied on every bind so colours and width from earlier data never carry over to a
        // recycled view.
        applyViewRoundedCornerDrawable(bgColor, cornerRadius, borderColor, borderWidth, null)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
