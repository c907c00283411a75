/*
 * Renders one carousel page, made of an image, a tag, a title and three subtitles, from
 * ImageTimerSnippetType1ContainerData, and reports taps through ItemInteraction. init inflates the
 * layout and installs click listeners that read data when the click happens, so taps do nothing
 * until setData stores an item. setData keeps the item first and binds the views afterwards. A
 * null item clears data but leaves the earlier bindings on screen, so the item still shows while
 * its clicks are ignored.
 */
package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setClickListeners
import com.zomato.ui.atomiclib.utils.setPaddingResources
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTimerSnippetType1ItemView @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        var interaction: ItemInteraction? = null
): ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTimerSnippetType1ContainerData> {
    private val tag: ZTag
    private val image: ZRoundedImageView
    private val title: StaticTextView
    private val subtitle: StaticTextView
    private val subtitle2: StaticTextView
    private val subtitle3: StaticTextView

    /**
     * The last item given to setData; both click lambdas read it, so clearing it turns them into
     * no-ops without removing the listeners.
     */
    internal var data: ImageTimerSnippetType1ContainerData? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_image_timer_snippet_type_1_item, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        image = findViewById(R.id.image)
        tag = findViewById(R.id.tag)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)

        // A tap on the whole item is forwarded only when the container has a non-null clickAction.
        setOnClickListener { data?.clickAction?.let { action -> interaction?.onItemClicked(action) } }

        // A tag tap sends the tag's own click action together with the container, and only when
        // both data and that action exist; tracking takes the tag data.
        tag?.setClickListeners(
            clickAction = { data?.let { item -> item.tag?.clickAction?.let { action -> interaction?.onItemActionButtonClicked(data = action, item) } } },
            trackingDataProvider = { data?.tag }
        )
    }

    override fun setData(item: ImageTimerSnippetType1ContainerData?) {
        this.data = item
        // A null item returns before binding, so views keep whatever the previous item set.
        val data = item ?: return

        image.loadImage(
            imageData = data.imageData
        )

        ZTextData.createFromTextData(
            type = 34,
            data = data.titleData,
            color = R.color.sushi_white
        ).let { title.bindText(zTextData = it) }

        ZTextData.createFromTextData(
            type = 13,
            data = data.subtitleData,
            color = R.color.sushi_white
        ).let { subtitle.bindText(zTextData = it) }

        ZTextData.createFromTextData(
            type = 12,
            data = data.subtitle2Data,
            color = R.color.sushi_grey_500
        ).let { subtitle2.bindText(zTextData = it) }

        ZTextData.createFromTextData(
            type = 12,
            data = data.subtitle3Data,
            color = R.color.sushi_grey_500
        ).let { subtitle3.bindText(zTextData = it) }

        // When tagSize is null, DEFAULT is written back into the shared model, so the value stays
        // on later binds; nothing happens when there is no tag.
        data.tag?.tagSize = (data.tag?.tagSize ?: TagDataSize.DEFAULT)
        tag.setTagData(data = data.tag)
        tag.setBackgroundColorOrGradient(data.tag)
        // Padding is set on every bind, so it overrides any padding that setTagData applied.
        tag.setPaddingResources(
            dimenStartRes = R.dimen.sushi_spacing_base,
            dimenTopRes = R.dimen.sushi_spacing_mini,
            dimenEndRes = R.dimen.sushi_spacing_base,
            dimenBottomRes = R.dimen.sushi_spacing_mini
        )

    }

    /**
     * Both callbacks are only called with a non-null action.
     */
    interface ItemInteraction{
        fun onItemClicked(data: ActionItemData)
        fun onItemActionButtonClicked(data: ActionItemData, containerData: ImageTimerSnippetType1ContainerData)
    }

}
