/*
 * Shows a scratch card on a detail screen that is entered through a shared-element transition.
 * onCreate reads the serialized snippet and an optional overlay bitmap from the intent, sizes the
 * card to a square 80% of the screen width, and binds the bottom offer and share views in a hidden
 * state. When the shared-element enter transition ends, RevealTransitionListener inflates the
 * scratch layout into scratchCardLayout, gives the overlay bitmap to the scratch view, binds the
 * revealed image, title, subtitles and copy row, and fades them in. onBackPressed clears that
 * inflated layout and restores the static overlay image before finishing.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.graphics.Bitmap
import android.os.Bundle
import android.transition.Transition
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.application.edition.commons.bottomsheet.form.FormSheetClickListener
import com.application.edition.commons.dialogs.genericPopup.GenericPopupInvoker
import com.application.zomato.eduikit.aerobar.type2.MultiClickListener
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.kits.zcommonscore.base.interfaces.ScreenLayoutProvider
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.atom.ZScratchViewV2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData

import ticketnew.android.ui.R

class ReferralScratchCardDetailActivity : BaseAppCompactActivity(), ScreenLayoutProvider {

    /**
     * These views are bound in onCreate; using any of them earlier throws because they are
     * lateinit.
     */
    lateinit var animatedImage :  ZLottieAnimationView
    lateinit var offerDetail : ZTextView
    lateinit var scratchCardLayout :  FrameLayout
    lateinit var iconCross : ZIconFontTextView
    lateinit var scratchCardView: CardView
    lateinit var share : ZButton
    lateinit var shareContent : ZTextView
    lateinit var scratchImageView : ZRoundedImageView
    /**
     * These views come from scratch_layout_detailed, which is inflated only in onTransitionEnd, so
     * they stay null until then.
     */
    var currencyRevealedView: ZRoundedImageView? = null
    var revealedTitleView: ZTextView? = null
    var subtitleView1: ZTextView? = null
    var bottomContainerLayout: LinearLayout? = null
    var subtitleView2: ZTextView? = null
    var copyIconView: ZIconFontTextView? = null

    /**
     * Set in onCreate, scaled to the card's square size. It stays null when there is no
     * overlayContainer or no bitmap bytes in the intent, and then the scratch view is left
     * unconfigured.
     */
    var overlayBitmap: Bitmap? = null
    val transitionListener = RevealTransitionListener()
    var snippetData:V2ImageTextSnippetDataType20? = null
    var detailData: ScratchCardDetailData? = null
    /**
     * Cleared only once the card has been revealed as scratchable, so that later transition ends
     * skip re-inflation.
     */
    var pendingReveal = true

    companion object ScratchCardCompanion {
        const val emptyFlag : Int = 0
        /**
         * Show sets VISIBLE and alpha 1; hide sets INVISIBLE, which keeps layout space, and alpha
         * 0. With animate, visibility changes at once and only alpha is animated, so
         * animateViews(false, true, v) makes v invisible before its fade runs. Null entries are
         * skipped.
         */
        fun animateViews(show : Boolean = true, animate: Boolean = false, vararg views: View?) = views.forEach {
            if(show) {
                it?.visibility = View.VISIBLE
                if(animate) it?.animate()?.alpha(1f) else it?.alpha = 1f
            }
            else {
                it?.visibility = View.INVISIBLE
                if(animate) it?.animate()?.alpha(0f) else it?.alpha = 0f
            }
        }
    }

    override fun getLayoutConfig(): CommonsKitTrackingListener? = null

    // The card can be scratched only when it carries an action and revealed data
    fun isRevealable(): Boolean {
        // Both actionData and revealedData must be non-null; the return inside let exits the
        // function, and every other case falls through to false.
        snippetData?.clickAction?.actionData?.let {
            if(null != detailData?.revealedData)
                return true
        }
        return false
    }

    /**
     * Removes the revealed views and fades out the offer and share views before going back.
     */
    override fun onBackPressed() {
        // Drops the inflated scratch layout so it does not take part in the return transition.
        scratchCardLayout.removeAllViewsInLayout()
        animateViews(false, true, animatedImage, offerDetail, shareContent, share)
        // Brings back the static overlay image, which onTransitionEnd may have hidden.
        if(null != detailData?.overlayContainer) animateViews(true, false, scratchImageView)
        super.onBackPressed()
    }

    inner class RevealTransitionListener : Transition.TransitionListener {

        override fun onTransitionEnd(transition: Transition?) {
            if(!pendingReveal) return
            // With attachToRoot true, inflate returns scratchCardLayout itself, so the lookups
            // below search the whole container.
            val v : View = layoutInflater.inflate(R.layout.scratch_layout_detailed, scratchCardLayout, true)
            currencyRevealedView = v.findViewById(R.id.currency_revealed)
            revealedTitleView = v.findViewById(R.id.revealed_title)
            subtitleView1 = v.findViewById(R.id.subtitle1)
            bottomContainerLayout = v.findViewById(R.id.bottomContainerLL)
            subtitleView2 = v.findViewById(R.id.subtitle2)
            copyIconView = v.findViewById(R.id.icon)
            val scratchCard: ZScratchViewV2? = v.findViewById(R.id.scratchview)
            if(null != overlayBitmap) {
                scratchCard?.let {
                    // Uses the 80% square set on the card in onCreate, so the overlay covers the
                    // card exactly.
                    it.overlayHeight = scratchCardView.layoutParams.height
                    it.overlayWidth = scratchCardView.layoutParams.width
                    it.scratchBitmap = overlayBitmap
                    animateViews(true, false, it)
                    it.setRevealListener(ScratchCardViewListener(this@ReferralScratchCardDetailActivity))
                    // Scratching stays disabled unless isRevealable holds, although the overlay is
                    // still drawn.
                    it.isScratchEnabled = isRevealable()
                }
            }


//          Render revealed data and copyContainer from detailData
            ViewUtils2.setImageData(currencyRevealedView, detailData?.revealedData?.imageData)
            ViewUtils2.setTextData(revealedTitleView, ZTextData.create(type = 49, data = detailData?.revealedData?.titleData))
            // Overrides the text size that the text data applied with a fixed dimension.
            revealedTitleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_10))
            ViewUtils2.setTextData(subtitleView1, ZTextData.create(type = 27, data = detailData?.revealedData?.subtitleData, colorAttr = R.attr.color_text_default))
            subtitleView1?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.size_8))
            detailData?.copyContainer?.let { copyContainer ->
                ViewUtils2.bindTextData(subtitleView2, ZTextData.create(type = 13, data = copyContainer.titleData, colorAttr = R.attr.color_text_secondary))
                ViewUtils2.setIconData(copyIconView, copyContainer.copyIcon)
                val multiClickHandler = MultiClickListener(this@ReferralScratchCardDetailActivity, copyContainer, 1)
                copyIconView?.setOnClickListener(multiClickHandler)
            }

            animateViews(true, true, currencyRevealedView, revealedTitleView, subtitleView1)
            detailData?.copyContainer?.let { animateViews(true, true, bottomContainerLayout) }
            // let {} returns Unit, which is non-null, so the elvis branch runs only when
            // overlayContainer is null. The offer and share views then fade in right away.
            detailData?.overlayContainer?.let {} ?: let { animateViews(true, true, offerDetail, shareContent, share) }

            // The static image is removed from layout (GONE) only when the live scratch view can
            // take its place.
            if(pendingReveal && isRevealable()) {
                scratchImageView.visibility = View.GONE
                scratchImageView.alpha = 0f
                pendingReveal = false
            }
        }

        /**
         * The remaining callbacks do nothing; the reveal depends only on the transition ending.
         */
        override fun onTransitionResume(transition: Transition?) {

        }

        override fun onTransitionPause(transition: Transition?) {

        }

        override fun onTransitionCancel(transition: Transition?) {

        }

        override fun onTransitionStart(transition: Transition?) {

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the content is set, so the enter transition waits until the card has been
        // sized.
        postponeEnterTransition()
        setContentView(R.layout.scratch_card_detail_activity)
        animatedImage = findViewById(R.id.animatedImage)
        iconCross = findViewById(R.id.iconCross)
        offerDetail = findViewById(R.id.offer_detail)
        scratchCardLayout = findViewById(R.id.scratch_card_layout)
        scratchCardView = findViewById(R.id.scratchcardview)
        scratchImageView = findViewById(R.id.scratchimageview)
        share = findViewById(R.id.share)
        shareContent = findViewById(R.id.share_content)

        snippetData = intent.extras?.getSerializable("key_data") as? V2ImageTextSnippetDataType20
        // A missing or differently typed actionData falls back to a new default
        // ScratchCardDetailData, so detailData is non-null from here on.
        detailData = snippetData?.clickAction?.actionData as? ScratchCardDetailData ?: ScratchCardDetailData()
        // Copies the snippet's containers onto detailData so that the rest of the class reads only
        // from detailData.
        detailData?.overlayContainer = snippetData?.overlayContainer
        detailData?.copyContainer = snippetData?.copyContainer

        // Must equal the shared element name used by the launching screen; a null id yields
        // "overlay_card_null".
        scratchCardView.transitionName = "overlay_card_${snippetData?.id}"
        val layoutParams = scratchCardView.layoutParams
        val linearLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(layoutParams)
        // For example, a 1080 px wide screen gives an 864 × 864 card.
        linearLayoutParams.width = (ViewUtils2.getScreenWidth(this) * .80f).toInt()
        linearLayoutParams.height = (ViewUtils2.getScreenWidth(this) * .80f).toInt()
        scratchCardView.layoutParams = linearLayoutParams


        detailData?.let {
            it.overlayContainer?.let {
                intent.getByteArrayExtra("key_overlay_bitmap")?.let { overlayBytes ->
                    overlayBitmap = ViewUtils.getScaledBitmap((ViewUtils2.getScreenWidth(this) * .80f).toInt(), (ViewUtils2.getScreenWidth(this) * .80f).toInt(),  overlayBytes )
                    scratchImageView.setImageBitmap(overlayBitmap)
                }
                // Shown even when no bitmap bytes arrived.
                animateViews(true, false, scratchImageView)
            }
            it.bottomContainer?.let { imageTextCTA ->
                ViewUtils2.setTextData(offerDetail, ZTextData.create(type = 13, data = imageTextCTA.titleData, colorResId = R.color.sushi_white))
                share.setButtonData(imageTextCTA.button)
                // The share click listener is attached only when the button carries a clickAction.
                imageTextCTA?.button?.clickAction?.run{ share.setOnClickListener(ScratchCardClickListener(this@ReferralScratchCardDetailActivity, this, 0)) }

                ViewUtils2.setTextData(shareContent, ZTextData.create(type = 11, data = imageTextCTA.subtitle1Data, colorResId = R.color.sushi_white))
                // Starts hidden; onTransitionEnd fades these in only when there is no
                // overlayContainer.
                animateViews(false, false, offerDetail, shareContent, share)
            }
        }

        iconCross.setOnClickListener(FormSheetClickListener(this, 7))
        // The reveal runs from this listener, so it depends on the window having a shared-element
        // enter transition.
        window.sharedElementEnterTransition.addListener(transitionListener)
        // Registered last, after the card's size and transition name are set.
        ViewUtils2.doOnPreDraw(scratchCardView, GenericPopupInvoker(this, 7))
    }

}
