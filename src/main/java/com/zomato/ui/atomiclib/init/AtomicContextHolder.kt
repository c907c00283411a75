/*
 * Gives the whole process one holder for the app context and an optional handler, through which UI
 * code reads resources and sends logs and tracking. Every resource lookup goes through getContext,
 * which returns the lateinit context directly, so context must be assigned before the first
 * lookup. Until then each lookup throws UninitializedPropertyAccessException. Logging and tracking
 * both depend on logger: while it is null, every log call does nothing and every alias getter and
 * trackingProvider returns null. The many same-typed getters and helper functions are alternate
 * names for the same few values and lookups.
 */
package com.zomato.ui.atomiclib.init

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.application.zomato.gooutandroid.DistrictApp
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler

object AtomicContextHolder {
    /**
     * Set once at startup; it is also the only Context that getContext and appContext return.
     */
    lateinit var context: DistrictApp
    /**
     * Exposed as a plain Java field, so Java callers read and write it without a getter; a null
     * value silences all logging here.
     */
    @JvmField
    var logger: GoOutAtomicInitHandler? = null
    var placeholderBitmap: Bitmap? = null
    var defaultScale: Float? = null

    /** The application context, for resource lookups. */
    val appContext: Context
        get() = getContext()

    /**
     * The logger under the other names callers check it by; each is null until the logger is
     * set.
     */
    val communicator: GoOutAtomicInitHandler? get() = logger
    val initConfig: GoOutAtomicInitHandler? get() = logger
    val provider: GoOutAtomicInitHandler? get() = logger
    val config: GoOutAtomicInitHandler? get() = logger
    val initializer: GoOutAtomicInitHandler? get() = logger
    val initProvider: GoOutAtomicInitHandler? get() = logger
    val analyticsLogger: GoOutAtomicInitHandler? get() = logger
    val atomicGlobalContext: GoOutAtomicInitHandler? get() = logger
    val atomicInitializer: GoOutAtomicInitHandler? get() = logger
    val callbacks: GoOutAtomicInitHandler? get() = logger
    val contextProvider: GoOutAtomicInitHandler? get() = logger
    val initInterface: GoOutAtomicInitHandler? get() = logger
    val requireLogger: GoOutAtomicInitHandler? get() = logger
    val uiKitInterface: GoOutAtomicInitHandler? get() = logger
    val instance: GoOutAtomicInitHandler? get() = logger
    val initHandler: GoOutAtomicInitHandler? get() = logger
    val gsonProvider: GoOutAtomicInitHandler? get() = logger
    val trackerProvider: GoOutAtomicInitHandler? get() = logger

    /** The app's tracking provider; null until the logger is set, as callers check before tracking. */
    val trackingProvider: AtomicInitConfig? get() = if (logger != null) AtomicInitConfig else null
    fun getTracker(): AtomicInitConfig? = trackingProvider

    /** logger, for the Kotlin callers that read it through a call; Java reads the @JvmField logger. */
    @JvmName("loggerOrNull")
    fun getLogger(): GoOutAtomicInitHandler? = logger

    fun getString5(@StringRes stringResId: Int): String = getString(stringResId)
    fun getDrawable2(@DrawableRes drawableResId: Int): Drawable? = getDrawable(drawableResId)
    /**
     * dimen and getDimension return the raw float pixel value. The offset variants truncate it and
     * the size variants round it, turning any nonzero size into at least 1 pixel: 10.6 gives
     * offset 10 and size 11, and 0.3 gives offset 0 and size 1.
     */
    fun dimen(@DimenRes dimenResId: Int): Float = getDimen(dimenResId)
    fun getDimension(@DimenRes dimenResId: Int): Float = getDimen(dimenResId)
    fun offset(@DimenRes dimenResId: Int): Int = getDimenOffset(dimenResId)
    fun getDimenPixelOffset(@DimenRes dimenResId: Int): Int = getDimenOffset(dimenResId)
    fun getDimenPixelSize(@DimenRes dimenResId: Int): Int = getDimenSize(dimenResId)
    fun getDimenPx(@DimenRes dimenResId: Int): Int = getDimenSize(dimenResId)

    /**
     * Goes to the handler's logMessage, the same target as logWarning.
     */
    fun log(message: String) {
        logger?.logMessage(message)
    }

    fun dimenOffset(@DimenRes dimenResId: Int): Int = getDimenOffset(dimenResId)
    fun getDimensionPixelOffset(@DimenRes dimenResId: Int): Int = getDimenOffset(dimenResId)
    @JvmStatic
    fun getDimensionPixelSize(@DimenRes dimenResId: Int): Int = getDimenSize(dimenResId)
    /**
     * Resolves the dimension in pixels using the current display metrics, so dp and sp values are
     * already scaled.
     */
    fun getDimen(@DimenRes dimenResId: Int): Float = getContext().resources.getDimension(dimenResId)

    /**
     * ContextCompat returns the resolved ARGB int on every API level, applying the context's theme
     * where the platform supports it.
     */
    fun getColor(@ColorRes colorResId: Int): Int = ContextCompat.getColor(getContext(), colorResId)

    @JvmStatic
    fun getDimenOffset(@DimenRes dimenResId: Int): Int = getContext().resources.getDimensionPixelOffset(dimenResId)
    @JvmStatic
    fun getDimenSize(@DimenRes dimenResId: Int): Int = getContext().resources.getDimensionPixelSize(dimenResId)

    /**
     * Resolves the drawable with the context's theme; the result is nullable.
     */
    fun getDrawable(@DrawableRes drawableResId: Int): Drawable? = getContext().getDrawable(drawableResId)

    @JvmStatic
    fun getString(@StringRes stringResId: Int): String = getContext().resources.getString(stringResId)

    /** The string with its format placeholders filled from formatArgs in order. */
    @JvmStatic
    fun getString(@StringRes stringResId: Int, vararg formatArgs: Any?): String =
        getContext().resources.getString(stringResId, *formatArgs)

    /**
     * Fills a single integer placeholder: a string "Rule %d" with ruleId 3 gives "Rule 3".
     */
    fun getStringWithInt(@StringRes stringResId:Int, ruleId: Int) : String = getContext().resources.getString(stringResId, ruleId)

    fun getContext(): Context =
        context

    /**
     * Info-level calls are passed to the handler's logDebug with their tag.
     */
    @JvmStatic
    fun logInfo(tag:String, message:String){
        logger?.logDebug(tag,message)
    }

    @JvmStatic
    fun logWarning(message:String){
        logger?.logMessage(message)
    }

    /**
     * Passes the throwable itself, not its message, so the handler keeps the stack trace.
     */
    @JvmStatic
    fun logException(e:Throwable){
        logger?.logException(e)
    }

    /**
     * Despite the parameter name, the tag is the only text sent, and it goes to logVerbose.
     */
    fun logDebug(tag:String){
        logger?.logVerbose(tag)
    }

    /**
     * Same as the vararg getString, except that format arguments may not be null.
     */
    @JvmStatic
    fun getFormattedString(
        @StringRes stringResId: Int,
        vararg formatArgs: Any
    ) : String = getContext().resources.getString(stringResId, *formatArgs)
}
