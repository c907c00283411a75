/*
 * Renders a type-3 image snippet: a rounded image plus, depending on the overlay type, either a
 * full-frame overlay with a title or a tile with a title and subtitle. onViewInflated looks up the
 * child views and installs a click listener. setData then stores the data and fills those views.
 * Clicks anywhere on the cell are forwarded to the ActionInteraction given at construction, using
 * the data bound most recently.
 */
package com.application.zomato.eduikit.imagesnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.setData
import com.quavaren.snippetregistrykt.protos.ImageSnippetType3
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdImageSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageSnippetDataType3> {
    /**
     * Child views stay null until onViewInflated runs, so every use goes through safe calls or
     * nullable-receiver helpers.
     */
    private var imageView: ZRoundedImageView? = null
    private var overlayFrame: FrameLayout? = null
    private var overlayTile: LinearLayout? = null
    private var overlayTitle: StaticTextView? = null
    private var overlayTileTitle: StaticTextView? = null
    private var overlayTileSubtitle: StaticTextView? = null

    /**
     * The click listener reads this at click time, so it always acts on the latest bind rather
     * than a captured value.
     */
    internal var data: EdImageSnippetDataType3? = null

    override fun getLayoutId(): Int = R.layout.image_snippet_type_3

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        imageView = view.findViewById(R.id.image)
        overlayFrame = view.findViewById(R.id.overlay_frame)
        overlayTitle = view.findViewById(R.id.overlay_title)
        overlayTile = view.findViewById(R.id.overlay_tile)
        overlayTileTitle = view.findViewById(R.id.overlay_tile_title)
        overlayTileSubtitle = view.findViewById(R.id.overlay_tile_subtitle)

        setOnClickListener {
            // If there is no bound data or no click action, the click is ignored. A null
            // interaction also makes it a no-op.
            val clickAction = data?.clickAction ?: return@setOnClickListener
            interaction?.onActionClick(clickAction)
        }
    }

    override fun setData(data: EdImageSnippetDataType3?) {
        // A null bind returns early and leaves the views showing whatever was bound before.
        if (data == null)  {
            return
        }

        this.data = data

        imageView.bindRoundedImageWithDefaults(data.imageData)
        imageView.bindRoundedImageWithDefaults(data.imageData, width = -1, height = -1)

        // At most one overlay is shown: FILL uses the frame, TILE uses the tile, and any other or
        // null type hides both.
        when(this.data?.overlayContainerType) {
            ImageSnippetType3.OverlayContainerType.OVERLAY_TYPE_FILL -> {
                // The tile is hidden before the overlay check, so it stays hidden even when the
                // early return below fires.
                overlayTile?.visibility = View.GONE

                // With no overlay data, the frame is hidden, its background is cleared, and
                // setData returns.
                val overlay = this.data?.overlayContainer ?: run {
                    overlayFrame?.visibility = View.GONE
                    overlayFrame?.background = null
                    return
                }

                overlayTitle.setData(overlay.titleData)

                // The overlay reuses the image's corner radius so its rounded background follows
                // the image. If the image has no radius, the femto spacing dimension is used.
                val cornerRadius = this.data?.imageData?.cornerRadius ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto).toFloat()

                overlayFrame?.run {
                    visibility = View.VISIBLE

                    // The background colour comes from bgColorData and falls back to the
                    // transparent colour token when that resolves to null.
                    ViewUtils2.applyRoundedBackground(
                        cornerRadius,
                        (ViewUtils2.getColorFromColorData(this@EdImageSnippetView.context, overlay.bgColorData))
                            ?: ViewUtils2.getColorFromToken(this@EdImageSnippetView.context, ColorToken.COLOR_BASE_TRANSPARENT),
                        this
                    )
                }
            }
            ImageSnippetType3.OverlayContainerType.OVERLAY_TYPE_TILE -> {
                overlayFrame?.visibility = View.GONE

                // Same early exit as the fill case, applied to the tile.
                val overlay = this.data?.overlayContainer ?: run {
                    overlayTile?.visibility = View.GONE
                    overlayTile?.background = null
                    return
                }

                overlayTileTitle.setData(overlay.titleData)
                overlayTileSubtitle.setData(overlay.subtitleData)

                // Unlike the fill branch, the tile falls back to the size_8 dimension for its
                // radius.
                val cornerRadius = this.data?.imageData?.cornerRadius ?: resources.getDimensionPixelSize(R.dimen.size_8).toFloat()

                overlayTile?.run {
                    visibility = View.VISIBLE

                    ViewUtils2.applyRoundedBackground(
                        cornerRadius,
                        (ViewUtils2.getColorFromColorData(this@EdImageSnippetView.context, overlay.bgColorData))
                            ?: ViewUtils2.getColorFromToken(this@EdImageSnippetView.context, ColorToken.COLOR_BASE_TRANSPARENT),
                        this
                    )
                }
            }
            else -> {
                overlayTile?.visibility = View.GONE
                overlayFrame?.visibility = View.GONE
            }
        }
    }

    /**
     * Receives the cell's click action. It is invoked only with a non-null action, even though the
     * parameter is nullable.
     */
    interface ActionInteraction {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}
