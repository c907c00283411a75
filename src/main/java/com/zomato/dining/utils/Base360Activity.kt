/*
 * Shows a 360-degree panorama built with PanoramaGL and binds the overlay widgets drawn over it.
 * initPanoramaView creates panoramaController over a container and sets its flags. After that,
 * onResume, onPause and onDestroy register and release device sensor listeners on that controller
 * in step with the activity lifecycle, and touch events are forwarded to it. Trigger animations
 * play Lottie files from a URL and are gated by a per-activity map and a persisted preference key.
 * bindCustomTag styles a tag view and attaches its click listener, and createPanoramaFromBitmap
 * builds a spherical panorama from a bitmap.
 */
package com.zomato.dining.utils

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieListener
import com.panoramagl.PLImage
import com.panoramagl.PLSphericalPanorama
import com.panoramagl.enumerations.PLSensorialRotationType
import com.panoramagl.ios.structs.CGRect
import com.panoramagl.ios.structs.CGSize
import com.panoramagl.ios.structs.UIAcceleration
import com.panoramagl.o
import com.panoramagl.w
import com.panoramagl.y
import com.zomato.android.zcommons.sneakpeek.CustomTagData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TriggerAnimationActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setZTextData
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.getDimenPx
import com.jalmevel.dining.stories.type.StoryClickListener
import co.touchlab.kermit.h_2 as h
import ticketnew.android.ui.R

open class Base360Activity : BaseAppCompactActivity() {

    /**
     * Null until initPanoramaView runs, and every lifecycle override below skips its panorama work
     * while it is null. If it is set after onResume, no sensor listeners are registered until the
     * next resume.
     */
    var panoramaController: w? = null
    /**
     * Identifiers already played by this activity instance for data flagged
     * shouldShowOnceInSession. It lives only as long as the activity, unlike the preference key
     * that handleTriggerAnimation writes.
     */
    val shownOnceIdentifiers: HashMap<String, Boolean> = HashMap()

    override fun getNavigationBarConfig() = NavigationBarConfig.NIGHT

    override fun onDestroy() {
        panoramaController?.let {
            it.e0()
            // The controller itself is passed as the listener, which matches how onResume
            // registered it, so the same registration is removed.
            it.f.unregisterListener(it, it.f.getDefaultSensor(Sensor.TYPE_ORIENTATION))
            it.f.unregisterListener(it, it.f.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
            it.m()
            it.b1.b()
            it.x?.clear()

            // Some of these fields can be null. The ?. in the loop skips null entries, so each
            // non-null object gets y() called on it once.
            val objects = ArrayList<o>()
            objects.add(it.x)
            objects.add(it.y)
            objects.add(it.A)
            objects.add(it.Y0)
            objects.addAll(it.p)
            objects.addAll(it.v)
            for (o in objects) {
                o?.y()
            }
            objects.clear()
        }
        super.onDestroy()
    }

    /**
     * Mirrors onResume in reverse. The orientation listener is removed whenever a controller
     * exists. The gyroscope or magnetic-field listener is removed only when q0 is true, and r0
     * picks which one, the same way onResume chose it. This and onResume are final, so subclasses
     * cannot change the pairing.
     */
    final override fun onPause() {
        panoramaController?.let {
            it.f.unregisterListener(it, it.f.getDefaultSensor(Sensor.TYPE_ORIENTATION))
            if (it.q0) {
                val rotationType = it.r0
                if (rotationType == PLSensorialRotationType.PLSensorialRotationTypeGyroscope) {
                    it.f.unregisterListener(it, it.f.getDefaultSensor(Sensor.TYPE_GYROSCOPE))
                } else if (rotationType == PLSensorialRotationType.PLSensorialRotationTypeAccelerometerAndMagnetometer) {
                    it.f.unregisterListener(it, it.f.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD))
                }
            }
            it.Y0?.k1()
            it.m()
        }
        super.onPause()
    }

    final override fun onResume() {
        // super runs first here, while onPause calls super last, so the panorama sensor work runs
        // while the activity is resumed in both directions.
        super.onResume()
        panoramaController?.let {
            if (it.z) {
                if (null != it.x) {
                    it.l()
                }
            }
            // registerListener returns false when the device has no such sensor. That case is only
            // logged at debug level and nothing else changes.
            if (!it.f.registerListener(it, it.f.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME)) {
                AtomicContextHolder.logDebug("Orientation sensor is not available on the device!")
            }
            if (it.q0) {
                it.G0()
                val rotationType = it.r0
                if (rotationType == PLSensorialRotationType.PLSensorialRotationTypeGyroscope) {
                    it.f.registerListener(it, it.f.getDefaultSensor(Sensor.TYPE_GYROSCOPE), 33)
                } else if (rotationType == PLSensorialRotationType.PLSensorialRotationTypeAccelerometerAndMagnetometer) {
                    // s0 is set from the wall clock in milliseconds: resuming at time 5000 stores
                    // 6000.
                    it.s0 = System.currentTimeMillis() + 1000
                    it.f.registerListener(it, it.f.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), 33)
                }
            }
        }
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns false when there is no controller, so the event is left unconsumed.
        return panoramaController?.k(event) ?: false
    }

    fun initPanoramaView(container: ViewGroup?) {
        // Each call builds a fresh controller and replaces any earlier one. The replaced
        // controller no longer gets the cleanup in onPause or onDestroy.
        panoramaController =
            w(this).also {
                it.c = container

                // Init panorama environment (views and control listeners)
                try {
                    it.g = GestureDetector(it.a, y(it))
                    CGRect()
                    CGSize()
                    CGSize()
                    it.i = UIAcceleration()
                    it.p = ArrayList(10)
                    it.v = ArrayList(10)
                    it.w = IntArray(2)
                    it.f()
                } catch (e: Throwable) {
                    AtomicContextHolder.logException(e)
                }
                it.l0 = false
                it.O0 = true
                it.d1 = true
                it.e1 = false
                it.K0 = true
                // J0 runs only on devices that report the gyroscope system feature.
                if (packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE)) {
                    it.J0()
                }
            }
    }

    open fun handleClickActions(data: ActionItemData?) {
        // Implementation can be done as per different app requirements
    }

    /**
     * An identifier whose preference key already holds a value returns immediately. Otherwise the
     * animation plays, but with shouldShowOnceInSession it plays only the first time its non-null
     * identifier is seen by this activity. The key is written afterwards whether or not anything
     * played. Example: identifier "promo" plays and stores "promo" under "show_blocker:promo", and
     * a later call, even in a new session, returns at isBlockerDismissed.
     */
    fun handleTriggerAnimation(data: TriggerAnimationActionData?, view: ZLottieAnimationView?) {
        val identifier = data?.identifier
        if (isBlockerDismissed(identifier ?: "")) return

        if (data != null) {
            if (data.shouldShowOnceInSession == true) {
                if (data.identifier != null && !shownOnceIdentifiers.containsKey(data.identifier)) {
                    shownOnceIdentifiers[data.identifier!!] = true
                    playLottieAnimation(data, view)
                }
            } else {
                playLottieAnimation(data, view)
            }
        }

        // Persist the identifier so that the blocker is not shown again
        BasePreferencesManager.putString("show_blocker:${data?.identifier}", data?.identifier ?: "")
    }

    /**
     * Open so subclasses can change playback. The repeat count falls back to 1 when lottie or its
     * repeatCount is null. If loading fails, the failure listener hides the view and logs the
     * error.
     */
    open fun playLottieAnimation(actionData: TriggerAnimationActionData, view: ZLottieAnimationView?) {
        view?.visibility = View.VISIBLE
        view?.setAnimationFromUrl(actionData.lottie?.url)
        view?.repeatCount = actionData.lottie?.repeatCount ?: 1
        view?.playAnimationSafely()
        view?.setFailureListener(LottieResultListener(view, ERROR_RESULT_TYPE) as LottieListener<Throwable>)
    }

    fun bindCustomTag(
        view: View?,
        data: CustomTagData?,
        cornerRadius: Float?,
    ) {
        view?.setCornerRadius(cornerRadius)
        view?.findViewById<ZTextView>(R.id.title)?.setZTextData(
            ZTextData.createFromTextData(
                24,
                textData = data?.title,
                textColorRes = ticketnew.android.ui.R.color.sushi_grey_900,
            ),
        )
        // The dummy space separates title and icon, so it is shown only when both are present.
        if (data?.title != null && data.icon != null) {
            view?.findViewById<View>(R.id.custom_tag_dummy_space)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View>(R.id.custom_tag_dummy_space)?.visibility = View.GONE
        }
        view?.findViewById<ZIconFontTextView>(R.id.icon)?.setIconData(data?.icon)
        // View tracking is reported only while h.b is non-null.
        if (h.b != null) {
            AtomicInitConfig.trackView(data)
        }
        view?.setOnClickListener(StoryClickListener(1, data, this))
        view?.visibility = View.VISIBLE
        // When the colors do not resolve, the background falls back to sushi_white and the border
        // falls back to the theme's themeColor500. The corner radius comes from size_48 and the
        // border width from sushi_spacing_pico.
        view?.setRoundedBackground(
            resolveColor(
                view.context,
                data?.bgColor
            ) ?: resources.getColor(R.color.sushi_white),
            view.context.resources.getDimension(R.dimen.size_48),
            resolveColor(
                view.context,
                data?.borderColor
            ) ?: ResourceUtils.getThemeColor(R.attr.themeColor500),
            view.getDimenPx(R.dimen.sushi_spacing_pico),
            null)
    }

    companion object {
        const val ERROR_RESULT_TYPE = 0
        /**
         * True when the stored value for "show_blocker:" plus the identifier is non-empty.
         * handleTriggerAnimation writes the identifier itself there.
         */
        fun isBlockerDismissed(identifier: String) =
            BasePreferencesManager.getString("show_blocker:$identifier", "") != ""
        fun createPanoramaFromBitmap(image3D: Bitmap): PLSphericalPanorama {
            val panorama = PLSphericalPanorama()
            panorama.N(PLImage(image3D, true))
            // The size check skips taking the lock on u0 when there is nothing to clear.
            if (panorama.u0.size > 0) {
                synchronized(panorama.u0) {
                    panorama.u0.clear()
                }
            }
            panorama.X.s(270F)
            return panorama
        }
    }
}
