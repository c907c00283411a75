/*
 * Parses a downloaded panorama description and builds the matching panorama, and also answers the
 * storage-settings popup. h decodes the raw bytes as UTF-8 JSON into the h field of the context
 * cast to com.panoramagl.loaders.b_2. It then, in order, validates urlBase, picks the panorama
 * class from type, resolves the texture color format, applies geometry and view settings, loads
 * the preview, builds hotspots and loads the main images. Finally it posts a_2 with the panorama
 * to the main looper. Any failure in that chain, and any error string passed to b, ends in j1,
 * while the popup callbacks cast the same context to BaseDActivity instead.
 */
package com.application.edition.commons.base

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import com.application.zomato.eduikit.popup.PopupActionListener
import com.panoramagl.PLBlankPanorama
import com.panoramagl.PLCubicPanorama
import com.panoramagl.PLCylindricalPanorama
import com.panoramagl.PLImage
import com.panoramagl.PLPanoramaBase
import com.panoramagl.PLSpherical2Panorama
import com.panoramagl.PLSphericalPanorama
import com.panoramagl.enumerations.PLCubeFaceOrientation
import com.panoramagl.enumerations.PLPanoramaType
import com.panoramagl.enumerations.PLTextureColorFormat
import com.panoramagl.enumerations.PLViewParameterType
import com.panoramagl.loaders.d_2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.Locale

// Handles the storage settings popup actions and the downloaded panorama JSON description.
class PanoramaConfigParser constructor(
    @JvmField val context: Any
) : PopupActionListener, com.panoramagl.downloaders.b_2 {
    /**
     * Each required key (urlBase, type, images, hotspots) is read with a getter that throws
     * JSONException when absent. That and every other Throwable raised inside the try goes to j1,
     * so none escapes from the try. The cast of context sits outside the try, so a wrong context
     * type does throw.
     */
    override fun h(data: ByteArray) {
        (context as com.panoramagl.loaders.b_2).run {
            try {
                h = JSONObject(data.toString(Charset.forName("utf-8")))
                val panoramaObject: JSONObject
                val type: String
                val hasImageColorFormat: Boolean
                val colorFormat: String

                val urlBase: String = h.getString("urlBase").trim { it <= ' ' }
                if (!com.panoramagl.loaders.b_2.m1(urlBase) && !urlBase.startsWith("res://") && !urlBase.startsWith("file://"))
                    throw RuntimeException("urlBase property is wrong")
                type = h.getString("type").trim { it <= ' ' }
                val pt: PLPanoramaType
                val panorama: PLPanoramaBase
                // Only these four exact lowercase strings are accepted, so "Cubic" or "sphere"
                // throws. pt and panorama are set together, so the later pt checks and casts match
                // the object's class.
                when (type) {
                    "cylindrical" -> {
                        pt = PLPanoramaType.PLPanoramaTypeCylindrical
                        panorama = PLCylindricalPanorama()
                    }
                    "cubic" -> {
                        pt = PLPanoramaType.PLPanoramaTypeCubic
                        panorama = PLCubicPanorama()
                    }
                    "spherical" -> {
                        pt = PLPanoramaType.PLPanoramaTypeSpherical
                        panorama = PLSphericalPanorama()
                    }
                    "spherical2" -> {
                        pt = PLPanoramaType.PLPanoramaTypeSpherical2
                        panorama = PLSpherical2Panorama()
                    }
                    else -> throw RuntimeException("Panorama type is wrong")
                }
                // RGBA8888 stays the format unless imageColorFormat, trimmed and upper-cased with
                // Locale.US, equals RGB565 or RGBA4444. For example, " rgb565 " becomes RGB565,
                // while "ARGB" keeps RGBA8888 without any error.
                var colorFormat2: PLTextureColorFormat =
                    PLTextureColorFormat.PLTextureColorFormatRGBA8888
                hasImageColorFormat = h.has("imageColorFormat")
                if (hasImageColorFormat) {
                    colorFormat = h.getString("imageColorFormat").trim { it <= ' ' }.uppercase(Locale.US)
                    when (colorFormat) {
                        "RGB565" ->
                            colorFormat2 = PLTextureColorFormat.PLTextureColorFormatRGB565
                        "RGBA4444" ->
                            colorFormat2 = PLTextureColorFormat.PLTextureColorFormatRGBA4444
                    }
                }
                // Height applies only to cylindrical panoramas and only when positive. Height 2.0
                // sets z0 to 2.0 and A0 to 1.0, while 0 or a negative value leaves both untouched.
                if (pt == PLPanoramaType.PLPanoramaTypeCylindrical && h.has("height")) {
                    val cylindrical = panorama as PLCylindricalPanorama
                    val height = h.getDouble("height").toFloat()
                    if (height > 0) {
                        cylindrical.z0 = height
                        cylindrical.A0 = height * 0.5f
                    }
                }
                // divisions is ignored unless the panorama also implements com.panoramagl.n;
                // preview and panorama are each optional and passed as Int.
                if (h.has("divisions") && panorama is com.panoramagl.n) {
                    val ip = panorama as com.panoramagl.n
                    val id = h.getJSONObject("divisions")
                    if (id.has("preview")) {
                        ip.P(id.getInt("preview"))
                    }
                    if (id.has("panorama")) {
                        ip.G(id.getInt("panorama"))
                    }
                }
                h.let {
                    // p comes from the keep string only when a previous, non-blank panorama
                    // exists; a first load or a blank predecessor uses PLViewParameterType.a(0).
                    // Each following block (reset, scrolling, inertia, accelerometer) runs only
                    // when its flag in p is false. A set flag therefore makes this method skip
                    // that block even when the JSON contains it.
                    val previousPanorama = b.l0()
                    p = if (previousPanorama != null && previousPanorama !is PLBlankPanorama && it.has("keep"))
                        PLViewParameterType.b(it.getString("keep")) else PLViewParameterType.a(0)
                    if (!p.a && it.has("reset")) {
                        val ir = it.getJSONObject("reset")
                        if (ir.has("enabled"))
                            b.f1(ir.getBoolean("enabled"))
                        if (ir.has("numberOfTouches"))
                            b.o1(ir.getInt("numberOfTouches"))
                        if (ir.has("shake")) {
                            val shk = ir.getJSONObject("shake")
                            if (shk.has("enabled"))
                                b.L0(shk.getBoolean("enabled"))
                            if (shk.has("threshold"))
                                b.n0(shk.getDouble("threshold").toFloat())
                        }
                    }
                    if (!p.b && it.has("scrolling")) {
                        val scr = it.getJSONObject("scrolling")
                        if (scr.has("enabled"))
                            b.d1(scr.getBoolean("enabled"))
                        if (scr.has("minDistanceToEnableScrolling")) {
                            b.z1(scr.getInt("minDistanceToEnableScrolling"))
                        }
                    }
                    if (!p.c && it.has("inertia")) {
                        val ier = it.getJSONObject("inertia")
                        if (ier.has("enabled"))
                            b.p0(ier.getBoolean("enabled"))
                        if (ier.has("interval"))
                            b.n1(ier.getDouble("interval").toFloat())
                    }
                    if (!p.d && it.has("accelerometer")) {
                        val acm = it.getJSONObject("accelerometer")
                        if (acm.has("enabled"))
                            b.E1(acm.getBoolean("enabled"))
                        if (acm.has("interval"))
                            b.X(acm.getDouble("interval").toFloat())
                        if (acm.has("sensitivity"))
                            b.H0(acm.getDouble("sensitivity").toFloat())
                        if (acm.has("leftRightEnabled"))
                            b.Y(acm.getBoolean("leftRightEnabled"))
                        if (acm.has("upDownEnabled"))
                            b.U(acm.getBoolean("upDownEnabled"))
                    }
                }
                // bPrev records whether a preview image was actually set. It decides below whether
                // a missing images.image is an error, and it is passed to o1 for each cube face.
                var bPrev = false
                panoramaObject = h.getJSONObject("images")

                if (panoramaObject.has("preview")) {
                    // i1 resolves the preview name against urlBase. When m1 accepts the name, J()
                    // fetches the bytes on this thread; otherwise k1 loads the image with the
                    // chosen color format. A null result leaves bPrev false without failing.
                    val name: String = com.panoramagl.loaders.b_2.i1(panoramaObject.getString("preview"), urlBase)
                    if (com.panoramagl.loaders.b_2.m1(name)) {
                        val durl = com.panoramagl.downloaders.c_2(name)
                        val data2 = durl.J()
                        if (data2 != null) {
                            val image = PLImage(data2)
                            panorama.y1(image)
                            bPrev = true
                        }
                    } else {
                        val image = k1(name, colorFormat2)
                        if (image != null) {
                            panorama.y1(image)
                            bPrev = true
                        }
                    }
                }

                // v is emptied before and after the hotspot loop, so its contents neither carry
                // over from an earlier parse nor outlast this one.
                if (v.size > 0) {
                    v.clear()
                }
                val ja: JSONArray = h.getJSONArray("hotspots")
                val jaCount = ja.length()
                for (i2 in 0 until jaCount) {
                    val h1 = ja.getJSONObject(i2)
                    // Entries without image are skipped. Missing numbers default to id -1, atv and
                    // ath 0, and width and height 0.1, so an entry with only image and ath 90 is
                    // built as (-1, 0, 90, 0.1, 0.1).
                    if (h1 != null && h1.has("image")) {
                        val id = if (h1.has("id")) h1.getLong("id") else -1L
                        val atv = if (h1.has("atv")) h1.getDouble("atv").toFloat() else 0f
                        val ath = if (h1.has("ath")) h1.getDouble("ath").toFloat() else 0f
                        val width = if (h1.has("width")) h1.getDouble("width").toFloat() else 0.1f
                        val height = if (h1.has("height")) h1.getDouble("height").toFloat() else 0.1f
                        val h2 = com.panoramagl.hotspots.c_2(id, atv, ath, width, height).apply {
                            // alpha is written to both L and G0. overAlpha and onClick are copied
                            // only when present, and onClick is trimmed.
                            if (h1.has("alpha")) {
                                val alpha = h1.getDouble("alpha").toFloat()
                                L = alpha
                                G0(alpha)
                            }
                            if (h1.has("overAlpha"))
                                t0 = h1.getDouble("overAlpha").toFloat()
                            if (h1.has("onClick"))
                                s0 = h1.getString("onClick")?.trim { it <= ' ' }
                        }
                        // The hotspot's image goes to p1 with the same urlBase and color format
                        // before the hotspot is added to the panorama.
                        p1(h2, h1.getString("image"), urlBase, colorFormat2)
                        panorama.v1(h2)
                    }
                }
                v.clear()

                // Cubic panoramas read one key per face from images, all six in the fixed order
                // front, back, left, right, up, down, each with the preview flag. Every other type
                // reads the single image key.
                when (panorama) {
                    is PLCubicPanorama -> {
                        val cubicImagesObject = panoramaObject
                        o1(panorama, PLCubeFaceOrientation.PLCubeFaceOrientationFront, cubicImagesObject, "front", urlBase, bPrev, colorFormat2)
                        o1(panorama, PLCubeFaceOrientation.PLCubeFaceOrientationBack, cubicImagesObject, "back", urlBase, bPrev, colorFormat2)
                        o1(panorama, PLCubeFaceOrientation.PLCubeFaceOrientationLeft, cubicImagesObject, "left", urlBase, bPrev, colorFormat2)
                        o1(panorama, PLCubeFaceOrientation.PLCubeFaceOrientationRight, cubicImagesObject, "right", urlBase, bPrev, colorFormat2)
                        o1(panorama, PLCubeFaceOrientation.PLCubeFaceOrientationUp, cubicImagesObject, "up", urlBase, bPrev, colorFormat2)
                        o1(panorama, PLCubeFaceOrientation.PLCubeFaceOrientationDown, cubicImagesObject, "down", urlBase, bPrev, colorFormat2)
                    }
                    else -> {
                        if (panoramaObject.has("image")) {
                            val name: String = com.panoramagl.loaders.b_2.i1(panoramaObject.getString("image"), urlBase)
                            // A name that m1 accepts is not fetched here. It is queued on b.K2()
                            // with a d_2 wrapping the panorama and format, and it runs only if the
                            // queue is started below. Local names load at once: spherical2 uses
                            // k1, other com.panoramagl.n types use l1, and any other type gets no
                            // image.
                            if (com.panoramagl.loaders.b_2.m1(name)) {
                                b.K2().a(com.panoramagl.downloaders.c_2(name, d_2(panorama, colorFormat2)))
                            } else {
                                if (pt == PLPanoramaType.PLPanoramaTypeSpherical2) {
                                    val image = k1(name, colorFormat2)
                                    (panorama as PLSpherical2Panorama).N(image)
                                } else if (panorama is com.panoramagl.n) {
                                    val image = l1(name, colorFormat2)
                                    (panorama as com.panoramagl.n).N(image)
                                }
                            }
                        } else if (!bPrev) {
                            // Without images.image the description is valid only if a preview was
                            // set; otherwise parsing fails here.
                            throw RuntimeException("images.image and images.preview properties not exist")
                        }
                    }
                }
                // When preload is present, it replaces the current value of i. If i ends up true
                // the queue is started, which also applies when i was already true before this
                // call.
                if (panoramaObject.has("preload")) {
                    i = panoramaObject.getBoolean("preload")
                }
                if (i) {
                    b.K2().start()
                }
                // a_2 runs later on the context's main looper, and it is posted only after every
                // step above has completed without throwing.
                Handler(b.context.mainLooper).post(com.panoramagl.loaders.a_2(this, panorama))
            } catch (tr: Throwable) {
                j1(tr)
            }
        }
    }

    /**
     * Download errors arrive as text and are wrapped in an Exception, so they reach j1 the same
     * way as parse failures.
     */
    override fun b(error: String) {
        (context as com.panoramagl.loaders.b_2).run {
            j1(Exception(error))
        }
    }

    /**
     * Opens the system app-details settings screen for this app's own package, launched through
     * the activity's storageSettingsLauncher.
     */
    override fun onFirstAction(data: ActionItemData) {
        val activity = context as BaseDActivity
        activity.storageSettingsLauncher.launch(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            this.data = Uri.fromParts("package", activity.packageName, null)
        })
    }

    /**
     * The second, third and fourth actions and dismiss do nothing; only the first action and
     * onClose have an effect.
     */
    override fun onSecondAction(data: ActionItemData) {
    }

    override fun onThirdAction(data: ActionItemData) {
    }

    override fun onFourthAction(data: ActionItemData) {
    }

    override fun onDismissAction(data: ActionItemData) {
    }

    /**
     * Closing the popup is routed to the activity's denied callback.
     */
    override fun onClose() {
        (context as BaseDActivity).invokeDeniedCallback()
    }
}
