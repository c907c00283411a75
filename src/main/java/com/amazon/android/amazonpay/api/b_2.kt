/*
 * Starts Amazon Pay SDK flows by loading role classes, whose names come from string resources, and
 * calling them reflectively. d starts authorisation and e starts browsing. Both first choose a
 * merchant id, falling back to the package name from a, and pass it to f. c looks up the class
 * name and reports a missing library as an AmazonPayError. A shutdown hook, registered when the
 * object initialises, stops the two-thread pool.
 */
package com.amazon.android.amazonpay.api

import android.app.Activity
import android.content.Context
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKAuthRole
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKBrowsingRole
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

public object b_2 {
  // Merchant id the instrumentation was initialised with; empty until then
  @JvmField
  public var b: String = ""

  /**
   * Two-thread pool, also shut down by case 0 of a_2.
   */
  @JvmField
  public val a: ExecutorService = Executors.newFixedThreadPool(2)

  @JvmStatic
  public fun c(activity: Activity, resourceName: String, libName: String): String {
    val resId: Int =
        activity.getResources().getIdentifier(resourceName, "string", activity.getPackageName());
    // getIdentifier returns 0 when no string resource has that name, which is taken to mean the
    // library supplying it is absent.
    if (resId == 0) {
      throw AmazonPayError("SDK_ERROR", "Apay SDK dependency -$libName lib not found");
    }
    return activity.getString(resId);
  }

  @JvmStatic
  @Throws(AmazonPayError::class)
  public fun d(
    activity: Activity,
    clientId: String,
    codeChallenge: String,
  ) {
    var merchantId: String = a(activity)
    // A non-blank clientId replaces the package-name default, while a blank one such as " " keeps
    // the package name.
    if (!clientId.isBlank()) {
      merchantId = clientId
    }
    f(activity, merchantId)
    var role: Any = Class.forName(c(activity, "ApaySDKAuthRole", "auth")).newInstance();
    val sdkAuthRole: SDKAuthRole = role as SDKAuthRole;
    sdkAuthRole.startAuth(null, clientId, codeChallenge, activity, 14);
  }

  @JvmStatic
  @Throws(AmazonPayError::class)
  public fun e(
      request: AmazonPayTransactionRequest,
      activity: Activity,
      startActivityForResultintent: Int,
  ) {
    // The package name is used both when request.data is null and when it has no MERCHANT_ID
    // entry.
    val merchantId: Any =
      if (null == request.data) a(activity) else request.data!!["MERCHANT_ID"]
        ?: a(activity)
    f(activity, merchantId.toString())
    var role: Any = Class.forName(c(activity, "ApaySDKBrowsingRole", "common")).newInstance()
    val sdkBrowsingRole: SDKBrowsingRole = role as SDKBrowsingRole
    sdkBrowsingRole.startBrowsing(request, activity, startActivityForResultintent)
  }

  // Initialises instrumentation only once, with the first non-empty merchant id
  @JvmStatic
  public fun f(activity: Activity, newMerchantId: String?) {
    // Because b is set straight after initialisation, every later call is ignored, whatever id it
    // carries.
    if (b.isBlank() && null != newMerchantId && !newMerchantId.isEmpty()) {
      InstrumentUtil.initWithReset(activity, newMerchantId)
      b = newMerchantId
    }
  }

  /**
   * @param context context whose package is looked up
   * @return application package name, or "UNKNOWN" when there is none
   */
  @JvmStatic
  public fun a(context: Context): String {
    var packageId: String = "UNKNOWN"
    if (null != context.getPackageName()) {
      packageId = context.getPackageName()
    }
    return packageId
  }

  /**
   * The hook shuts down the pool when the JVM exits, so its threads do not stay alive.
   */
  init {
    val backgroundRunnable: Runnable = Runnable { a.shutdown() }
    Runtime.getRuntime().addShutdownHook(Thread(backgroundRunnable))
  }
}
