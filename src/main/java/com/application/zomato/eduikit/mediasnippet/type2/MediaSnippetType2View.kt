/*
 * Shows one media snippet: a media item plus a bottom block with three texts and a bordered left
 * box that has its own top and bottom texts. setData stores the data and binds each view, and the
 * click listener reads the stored data at click time to send its action to the interaction.
 * Lifecycle calls are forwarded to the media view, but playback starts only once a player host is
 * set and allows it.
 */
package com.application.zomato.eduikit.mediasnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.base.LifecycleAwareItem
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.mediasnippet.base.BaseMediaItemView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.videoutils.PlayerHost
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class MediaSnippetType2View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    internal val interaction: Interaction? = null,
) : FrameLayout(mContext, attrs, defStyleAttr), DataBindable<DTMediaSnippetDataType2>, LifecycleAwareItem {

    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    /**
     * Becomes null after setData(null); clicks then send nothing and canPlay returns false.
     */
    internal var snippetData: DTMediaSnippetDataType2? = null
    private var playerHost: PlayerHost? = null
    private val surfacePrimaryColor: Int =
        ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
    private val surfaceSecondaryColor: Int =
        ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY)
    /**
     * Uses the same token as surfaceSecondaryColor but is resolved through ColorTokenUtils; it is
     * used only as the left box's border color.
     */
    private val borderColor: Int =
        ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_SECONDARY)
    /**
     * Property initializers run in declaration order before the init block, so this must stay
     * above init, which reads it.
     */
    private val cornerRadius: Float = context.resources.getDimension(R.dimen.size_8)

    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val subtitle2View: StaticTextView
    private val topContainerTitleView: StaticTextView
    private val bottomContainerTitleView: StaticTextView
    private val bottomContainerSubtitleView: StaticTextView
    private val leftContainer: ConstraintLayout
    private val mediaView: BaseMediaItemView

    init {
        // The media uses the dimen_16 radius, while the left box uses size_8.
        val mediaCornerRadius = context.resources.getDimension(R.dimen.dimen_16)
        inflate(context, getLayoutId(), this)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        topContainerTitleView = findViewById(R.id.topContainerTitle)
        bottomContainerTitleView = findViewById(R.id.bottomContainerTitle)
        bottomContainerSubtitleView = findViewById(R.id.bottomContainerSubtitle)
        leftContainer = findViewById(R.id.leftContainer)

        mediaView = findViewById(R.id.mediaView)
        ViewUtils.setCornerRadius(mediaCornerRadius, 0, mediaView)

        // A single listener covers the whole snippet and reads snippetData when clicked, so a
        // later setData changes the action. Nothing is sent if there is no action or no
        // interaction.
        setOnClickListener {
            snippetData?.actionItemData?.let {
                interaction?.onActionClick(it)
            }
        }

        ViewUtils.setCornerRadius(
            cornerRadius,
            0,
            leftContainer
        )
    }

    private fun getLayoutId() = R.layout.dt_media_snippet_type_2

    override fun release() {
        mediaView.releasePlayer()
    }

    override fun pause2() {
        mediaView.pause2()
    }

    override fun play2() {
        // A null host, or a host that refuses this item, keeps playback off.
        if (playerHost?.isPlaybackAllowed(this) == true) {
            mediaView.play2()
        }
    }

    override fun canPlay(): Boolean {
        // Returns true only for a non-blank video URL, so an image-only or empty item reports that
        // it can't play.
        return !snippetData?.mediaData?.videoData?.url.isNullOrBlank()
    }

    /**
     * Stop only pauses; the player is freed only by release.
     */
    override fun stop() {
        pause2()
    }

    override fun prepare() {
        mediaView.preparePlayer()
    }

    override fun setMediaListener(clickListener: MediaListener?) {}

    fun getPlayerHost(): PlayerHost? = playerHost

    override fun setPlayerHost(playerHost: PlayerHost?) {
        this.playerHost = playerHost
    }

    override fun getMediaType(): MediaType? = null

    /**
     * The host gets the player's view, not the whole snippet, as this item's area.
     */
    override fun getViewForArea(): View {
        return mediaView.playerView
    }

    /** The host's play call after a pause, e.g. on resume, starts playback again. */
    override fun play() {
        play2()
    }

    /**
     * Calls pause2, so this pauses the media view.
     */
    override fun pause() {
        pause2()
    }

    override fun setData(data: DTMediaSnippetDataType2?) {
        snippetData = data
        // On null input the views keep what was last bound; only the stored data is cleared.
        data ?: return

        mediaView.setData(data.mediaData)

        // Bind Texts
        AtomicViewBinder.bindStaticTextView(titleView, data.bottomContainer?.titleData)
        AtomicViewBinder.bindStaticTextView(subtitleView, data.bottomContainer?.subtitleData)
        AtomicViewBinder.bindStaticTextView(subtitle2View, data.bottomContainer?.subtitle2Data)

        AtomicViewBinder.bindStaticTextView(
            topContainerTitleView,
            data.bottomContainer?.leftContainer?.topContainer?.titleData
        )
        AtomicViewBinder.bindStaticTextView(
            bottomContainerTitleView,
            data.bottomContainer?.leftContainer?.bottomContainer?.titleData
        )
        AtomicViewBinder.bindStaticTextView(
            bottomContainerSubtitleView,
            data.bottomContainer?.leftContainer?.bottomContainer?.subtitleData
        )

        // Falls back to the primary surface color when the data has no color or the color can't be
        // resolved. For example, an item without a left_container bg_color is filled with
        // COLOR_SURFACE_PRIMARY.
        val bgColor = ViewUtils.getColorFromData(context, data.bottomContainer?.leftContainer?.bgColorData)
            ?: surfacePrimaryColor

        // The border width is the sushi_spacing_pico offset in pixels, with the same cornerRadius
        // as set in init.
        ViewUtils.setBorder(
            leftContainer,
            bgColor,
            cornerRadius,
            borderColor,
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
        )

        // Default style for top container
        topContainerTitleView.setBackgroundColor(surfaceSecondaryColor)
    }
}
