/*
 * Inflates a layout holding a tag, a title and a subtitle, and binds a TextSnippetType13Data to
 * it. setData stores the data in currentData and applies either the data's layout config or a
 * default with base spacing on all sides. It then styles the title and subtitle from their
 * TextData, using fixed types and fallback colours, with START gravity when no alignment is given.
 * A single click listener on the whole view, set once in init, passes the currently bound data to
 * interaction.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type13

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.alignmentToGravity
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setLayoutConfig
import com.zomato.ui.atomiclib.utils.setTextData

import ticketnew.android.ui.R

class TextSnippetType13View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: TextSnippetType13Interaction?
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType13Data> {

    private val layoutConfig = LayoutConfigData(
        paddingTop = R.dimen.sushi_spacing_base,
        paddingBottom = R.dimen.sushi_spacing_base,
        paddingStart = R.dimen.sushi_spacing_base,
        paddingEnd = R.dimen.sushi_spacing_base
    )

    private val rightTag: ZTag
    private val title: ZTextView
    private val subtitle: ZTextView

    var currentData: TextSnippetType13Data? = null

    init {
        inflate(context, R.layout.layout_text_snippet_type_13, this)
        rightTag = findViewById(R.id.right_tag)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)

        // Because this reads currentData at click time, taps made before the first non-null
        // setData are ignored.
        setOnClickListener {
            currentData?.let { data ->
                interaction?.onTextSnippetType13Clicked(data)
            }
        }
    }

    override fun setData(data: TextSnippetType13Data?) {
        // Null input leaves the previous binding and currentData untouched.
        if (data == null) return
        currentData = data
        // The choice is all-or-nothing: a data config is used as given and is not merged with the
        // default padding.
        setLayoutConfig(data.layoutConfigData ?: layoutConfig)
        title.setTextData(
            ZTextData.createFromTextData(
                13,
                data.title,
                colorB = R.color.sushi_grey_700
            )
        )
        title.setCompoundDrawablePadding(context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro))
        // For example, a null title or a title with no alignment falls back to Gravity.START.
        title.setGravity(data.title?.alignment?.let { alignmentToGravity(it) } ?: Gravity.START)
        // This reads currentData, which was just set to data. With isWrap = true the width is
        // wrap_content, and the CENTER layout gravity centres the title horizontally; under
        // match_parent that horizontal centring has no visible effect.
        title.layoutParams =
            LayoutParams(if (currentData?.isWrap == true) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    gravity = Gravity.CENTER
                }

        subtitle.setTextData(
            ZTextData.createFromTextData(
                12,
                data.subtitle,
                colorB = R.color.sushi_grey_500
            )
        )
        subtitle.setCompoundDrawablePadding(context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro))
        // The subtitle keeps the layout params from the XML layout; only its text gravity follows
        // the same alignment fallback as the title.
        subtitle.setGravity(data.subtitle?.alignment?.let { alignmentToGravity(it) } ?: Gravity.START)

        rightTag.setTagData(data.rightTag)
    }
}
