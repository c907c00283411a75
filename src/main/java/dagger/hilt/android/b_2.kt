package dagger.hilt.android

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import com.google.android.material.internal.e_2

object b_2 {

    /**
     * Returns an instance of the Hilt `@EntryPoint` interface, from a given context,
     * in order to access the application scoped Hilt bindings.
     *
     * @param context A context of the application.
     * @param entryPoint The Hilt `@EntryPoint` interface you defined for your application.
     * @throws IllegalStateException if there isn't an Application can be recovered from the Context.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(context: Context, entryPoint: Class<T>): T {
        // The unwrapping loop only runs when the application context is not itself an Application.
        val applicationContext = context.applicationContext
        val application = applicationContext as? Application
            ?: run {
                var current: Context? = applicationContext
                // Follows baseContext until an Application is found; reaching a non-ContextWrapper
                // first ends the search with IllegalStateException.
                while (current !is Application) {
                    if (current !is ContextWrapper) {
                        throw IllegalStateException(
                            "Could not find an Application in the given context: $applicationContext"
                        )
                    }
                    current = current.baseContext
                }
                current as Application
            }

        // The cast to T is unchecked, so a mismatched entryPoint fails with ClassCastException
        // where the result is used.
        return e_2.b(application, entryPoint) as T
    }
}
