/*
 * Shows a full-screen preview card built from the SneakPeekData carried in the launching intent,
 * as either a 360 panorama or a flat background image. onCreate binds every view, wires the
 * tap-to-close and click-action handlers, then picks the display mode. If 360 image data is
 * present, Glide loads its bitmap into SneakPeak360Target and setup360 hands a bitmap to the
 * panorama controller; otherwise the plain image is shown. Click actions from the title and bottom
 * tag go through handleClickActions to the registry's click handler.
 */
package com.zomato.dining.sneakpeek

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import androidx.lifecycle.lifecycleScope
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsRegistry
import com.zomato.android.zcommons.sneakpeek.SneakPeekData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.utils.Base360Activity
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.kits.zcommonscore.base.interfaces.ScreenLayoutProvider
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import kotlinx.coroutines.launch
import ticketnew.android.ui.R
import java.io.Serializable

class SneakPeakActivity : Base360Activity(), ScreenLayoutProvider {


    private val looseSpacing = ResourceUtils.getDimension4(R.dimen.sushi_spacing_loose)

    private var imageView: ZRoundedImageView? = null
    private var titleView: ZTextView? = null
    private var rightIconView: ZIconFontTextView? = null
    private var bottomTag: ZTag? = null
    private var bottomContainer: LinearLayout? = null
    private var frameLayout: FrameLayout? = null
    private var rootLayout: ConstraintLayout? = null
    private var containerLayout: FrameLayout? = null
    var gradientView: View? = null
    private var fullPageLottie: ZLottieAnimationView? = null
    /**
     * Five stops of the same colour, running from fully transparent to opaque, are drawn
     * bottom-to-top on gradientView so the card darkens towards its bottom.
     */
    private val gradientColors: ArrayList<ColorData> = arrayListOf(
        ColorData(colorName = "night", colorShade = "100", alpha = 0.0),
        ColorData(colorName = "night", colorShade = "100", alpha = 0.3),
        ColorData(colorName = "night", colorShade = "100", alpha = 0.6),
        ColorData(colorName = "night", colorShade = "100", alpha = 0.8),
        ColorData(colorName = "night", colorShade = "100", alpha = 1.0)
    )

    /**
     * Serializable so it can be carried as an intent extra under the "init_model" key that
     * onCreate reads.
     */
    class InitModel(val data: SneakPeekData? = null): Serializable

    var initModel: InitModel? = null

    override fun handleClickActions(actionData: ActionItemData?) {
        actionData ?: return
        // takeIf yields this only while the activity is neither finishing nor destroyed, so
        // actions arriving during teardown are dropped.
        val context: SneakPeakActivity = takeIf { !isFinishing && !isDestroyed } ?: return
        CommonsRegistry.getClickActionHandler(currentTag)?.handleClickAction(actionData, context,
            flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
    }

    override fun getLayoutConfig(): CommonsKitTrackingListener? {
        return null
    }

    /**
     * super is not called; the activity is finished through ViewUtils3 and then given its own slow
     * fade-in and fast fade-out transition.
     */
    override fun onBackPressed() {
        ViewUtils3.finishActivity(this)
        overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
    }

    override fun onCreate(bundle: Bundle?) {
        // The window's dim amount and the enter transition are set before super.onCreate and
        // setContentView.
        window.attributes.dimAmount = 0f
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        super.onCreate(bundle)
        setContentView(R.layout.sneak_peek_activity)
        // A missing extra or one of another type becomes null, which sends the code below into the
        // flat-image branch with no background data.
        initModel = intent.getSerializableExtra("init_model") as? InitModel
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        rightIconView = findViewById(R.id.right_icon)
        bottomTag = findViewById(R.id.bottom_tag)
        bottomContainer = findViewById(R.id.bottom_container)
        frameLayout = findViewById(R.id.frame_layout)
        rootLayout = findViewById(R.id.root)
        containerLayout = findViewById(R.id.container)
        gradientView = findViewById(R.id.gradient)
        fullPageLottie = findViewById(R.id.full_page_lottie)

        containerLayout?.setOnClickListener {
            finish()
        }

        // Only ACTION_DOWN is forwarded to rootLayout, and it is consumed only if rootLayout's
        // handler returns true; every other action returns false and is left to the container's
        // normal handling, including its click listener.
        containerLayout?.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            motionEvent.action == MotionEvent.ACTION_DOWN && rootLayout?.dispatchTouchEvent(motionEvent) ?: false
        }

        // Keeps consuming the gesture until it ends, and closes the screen on UP or CANCEL.
        rootLayout?.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            (motionEvent.action != MotionEvent.ACTION_CANCEL && motionEvent.action != MotionEvent.ACTION_UP).also {
                if (!it) {
                    finish()
                }
            }
        }

        rightIconView?.setOnClickListener {
            finish()
        }

        gradientView?.let {
            ViewUtils.setGradientBackground(
                view = it,
                gradient = GradientColorData(
                    colors = gradientColors,
                    orientation = "BOTTOM_TOP")
            )
        }

        bottomTag?.setOnClickListener {
            (it as? ZTag)?.itemData?.let {
                handleClickActions(it.clickAction)
            }
        }
        titleView?.setOnClickListener {
            (it as? ZTextView)?.currentData?.clickAction?.let {
                handleClickActions(it)
            }
        }

        initPanoramaView(frameLayout)

        val data = initModel?.data
        val dining360ImageData = data?.dining360ImageData
        // When this check fails, the else branch shows the static image instead of loading a
        // panorama.
        if (initModel != null && data != null && dining360ImageData != null) {
            try {
                com.bumptech.glide.Glide.with(this)
                    .asBitmap()
                    .load(dining360ImageData.imageData?.url)
                    .into(SneakPeak360Target(this))
            } catch (e: Throwable) {
                AtomicContextHolder.logException(e)
            }

            // Eight radii as x/y pairs: the top corners stay square and the bottom corners use the
            // loose spacing.
            val radArr = floatArrayOf(
                0f, 0f, 0f, 0f,  // top corners
                looseSpacing, looseSpacing, looseSpacing, looseSpacing // bottom corners
            )
            rootLayout?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
            rootLayout?.let { rootLayout ->
                ViewUtils.setRoundedBackground(
                    rootLayout,
                    ResourceUtils.getColorFromContext(this, R.color.color_transparent),
                    radArr,
                    rootLayout.context?.let {
                        // When the root has no context, the grey 500 colour resource is used in
                        // place of the resolved half-transparent grey.
                        ViewUtils.resolveColor(it, ColorData(
                            colorName = "grey",
                            colorShade = "500",
                            alpha = 0.5
                        ))
                    } ?: resources.getColor(R.color.sushi_grey_500),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    null,
                    null)
            }
            // The flat image is hidden in the 360 case.
            imageView?.visibility = View.GONE
        } else {
            imageView?.visibility = View.VISIBLE
            ViewUtils.setImageData(
                view = imageView,
                data = initModel?.data?.bgImage
            )
            // Only the flat image gets the loose corner radius; the 360 case rounds rootLayout
            // instead.
            imageView?.let { imageView ->
                ViewUtils.setCornerRadius(
                    looseSpacing,
                    0,
                    imageView)
            }

        }

        titleView?.let {
            // The title is always drawn at size 34 in white, whatever styling the incoming text
            // data carries.
            ViewUtils.setTextData(
                textView = it,
                data = ZTextData.createFromTextData(
                    fontSize = 34,
                    textColorId = R.color.sushi_white,
                    textData = initModel?.data?.title)
            )
        }

        rightIconView?.let {
            ViewUtils.setIconData(
                view = it,
                data = initModel?.data?.rightIconData
            )
        }
        bottomTag?.let { ZTag.setTagData(it, initModel?.data?.bottomTagData) }
        bottomTag?.setBackgroundColorOrGradient(
            tagData = initModel?.data?.bottomTagData,
        )

        bottomContainer?.let {
            it.context?.let { context ->
                ViewUtils.resolveColor(context, ColorData(colorName = "night", colorShade = "100", alpha = 1.0))?.let {
                    bottomContainer?.setBackgroundColor(it)
                }
            }
        }

        bottomContainer?.let {
            ViewUtils.setRoundedCorners(it, looseSpacing)
        }
        val tv1 = bottomContainer?.findViewById<View?>(R.id.tag1)
        val tv2 = bottomContainer?.findViewById<View?>(R.id.tag2)

        val bottomContainerData = initModel?.data?.bottomContainerData

        // Example: with both tags present, tag1 and tag2 are bound with 0.5f each; with no tag2,
        // only tag1 is bound, with 1.00f, and tag2 is left as laid out.
        if (initModel != null && bottomContainerData != null && bottomContainerData.tag2Data != null) {
            bindCustomTag(tv1, bottomContainerData.tag1Data, 0.5f)
            bindCustomTag(tv2, bottomContainerData.tag2Data, 0.5f)
        } else {
            bindCustomTag(tv1, bottomContainerData?.tag1Data, 1.00f)
        }

        // Play Lottie animation if applicable
        val animActionData = initModel?.data?.animation?.actionData
        // Any animation action that is not a TriggerAnimationActionData is passed as null.
        handleTriggerAnimation(if (animActionData is TriggerAnimationActionData) animActionData else null, fullPageLottie)

        // Apply scale animation to root layout
        val scaleAnim = ScaleAnimation(
            0.5f, 1.0f, 0.5f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        // The card grows from half size about its centre to full size over 400 ms.
        scaleAnim.duration = 400
        rootLayout?.animation = scaleAnim
    }

    override fun playLottieAnimation(actionData: TriggerAnimationActionData, lottieAnimView: ZLottieAnimationView?) {
        super.playLottieAnimation(actionData, lottieAnimView)
        // The listener is attached after the base class has handled the animation.
        lottieAnimView?.addAnimatorListener(SneakPeakAnimatorListener(lottieAnimView))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Shows the loaded 360 image in the panorama view, looking at the configured pitch and yaw.
    fun setup360(image3D: Bitmap) {
        // Runs in the activity's lifecycle scope, so the work is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val data = initModel?.data
            val dining360ImageData = data?.dining360ImageData

            val v = createPanoramaFromBitmap(image3D)
            // Stays 0 unless panoramaController and the chained result are non-null; otherwise it
            // is read back after the pitch and yaw calls.
            var roll = 0f
            panoramaController?.let { it.x!!.h() }?.let { cal ->
                cal.p0(dining360ImageData?.panoramaConfigData?.pitch ?: 0.0f)
                cal.a0(dining360ImageData?.panoramaConfigData?.yaw ?: 0.0f)
                roll = cal.A()
            }
            panoramaController?.I(v)
            // Pitch and yaw fall back to 0 when the panorama config is missing, the same defaults
            // used above.
            v.X.S(
                dining360ImageData?.panoramaConfigData?.pitch ?: 0.0f,
                dining360ImageData?.panoramaConfigData?.yaw ?: 0.0f,
                roll,
                false)
        }
    }
}
