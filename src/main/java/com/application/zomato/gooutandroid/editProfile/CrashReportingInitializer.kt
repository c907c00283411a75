/*
 * Reacts to a FeatureManager result and also acts as a Firebase component factory. When
 * onCompleted gets true, it first wraps the current default uncaught-exception handler in a b_2
 * and installs it while holding a lock. If CrashShield is enabled, it then builds one GraphRequest
 * per usable report file from the f_2.b() directory and sends them together as a single batch.
 * create returns the executor held in ExecutorsRegistrar.c.
 */
package com.application.zomato.gooutandroid.editProfile

import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.y
import com.facebook.internal.z
import com.facebook.q
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService

class CrashReportingInitializer : FeatureManager.Callback, ComponentFactory<Any> {
    // Installs the crash handler and sends pending crash shield reports once the features are known.
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            // The lock on b_2.b makes the null check of b_2.c and its assignment one step, so
            // concurrent calls cannot install two wrappers.
            synchronized(com.facebook.internal.instrument.crashreport.b_2.b) {
                if (q.c()) {
                    com.facebook.internal.instrument.crashreport.b_2.a_2.a()
                }
                // Only a call that finds b_2.c null installs a handler, and the previous default
                // handler is passed to the new b_2.
                if (com.facebook.internal.instrument.crashreport.b_2.c == null) {
                    val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                    val handler = com.facebook.internal.instrument.crashreport.b_2(defaultHandler, null)
                    com.facebook.internal.instrument.crashreport.b_2.c = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                com.facebook.internal.instrument.b_2.a = true
                // Reports are gathered only when q.c() is true and y.x() is false, but the
                // crashshield flag below is set either way.
                if (q.c() && !y.x()) {
                    val reportDir = com.facebook.internal.instrument.f_2.b()
                    // A null directory gives an empty array, so nothing is sent; listFiles applies
                    // the e_2 filter.
                    val files: Array<File> = reportDir?.listFiles(com.facebook.internal.instrument.e_2()) ?: emptyArray()
                    val requests = ArrayList<GraphRequest>()
                    for (reportFile in files) {
                        val data = InstrumentData(reportFile, null)
                        // Files where data.a() is false are skipped, and a report whose JSON put
                        // throws is dropped while the loop goes on.
                        if (data.a()) {
                            val json = JSONObject()
                            try {
                                json.put("crash_shield", data.toString())
                                // For example, if f_2.b() returns "X", the path is
                                // "X/instruments".
                                val path = String.format("%s/instruments", com.facebook.f_2.b())
                                val callback = com.facebook.internal.instrument.a_2(data)
                                requests.add(GraphRequest.c_2.h(null, path, json, callback))
                            } catch (e: JSONException) {
                            }
                        }
                    }
                    if (!requests.isEmpty()) {
                        val batch = GraphRequestBatch(requests)
                        z.c(batch)
                        // The batch goes to z.c before it runs on the executor from f_2.c().
                        com.facebook.i_2(batch).executeOnExecutor(com.facebook.f_2.c())
                    }
                }
                com.facebook.internal.instrument.crashshield.a_2.b = true
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                com.facebook.internal.instrument.threadcheck.a_2.a
            }
        }
    }

    // Provides the shared scheduled executor.
    override fun create(container: ComponentContainer): Any {
        return ExecutorsRegistrar.c.get() as ScheduledExecutorService
    }

    companion object {
        @JvmStatic
        fun appendWithSeparator(
            builder: StringBuilder,
            data: ButtonData?,
            separator: Char
        ): String {
            // Writes into the caller's builder and returns its whole content, not only the new
            // part; a null data appends "null". For example, a builder holding "a," with data
            // printing "b" and separator ',' returns "a,b,".
            builder.append(data)
            builder.append(separator)
            return builder.toString()
        }
    }
}
