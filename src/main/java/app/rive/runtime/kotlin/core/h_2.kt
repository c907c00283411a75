/*
 * Chooses a one-argument function by a: 0 tests that a stack frame's class is not NativeObject, 1
 * sets the AppsFlyer customer user id, and any other value reads an MqttMessage topic.
 */
package app.rive.runtime.kotlin.core

import com.appsflyer.AppsFlyerLib
import com.zomato.mqtt.MqttMessage
import kotlin.Unit
import kotlin.jvm.functions.Function1

public class h_2(
  @JvmField public val a: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? = when (a) {
    0 -> (p as StackTraceElement).className != NativeObject::class.java.name
    1 -> {
      // A null p is passed on unchanged.
      AppsFlyerLib.getInstance().setCustomerUserId(p as String?)
      Unit
    }
    else -> (p as MqttMessage).topic
  }
}
