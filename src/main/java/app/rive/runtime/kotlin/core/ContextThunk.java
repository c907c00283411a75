/*
 * Defers one Context-dependent value behind a Kotlin no-argument function selected by kind. Kind 0
 * creates a Volley request queue, kind 1 reads a string, and every other value yields a corner
 * radius in pixels as a Float.
 */
package app.rive.runtime.kotlin.core;

import android.content.Context;

import com.zomato.ui.atomiclib.utils.ViewUtils2;

import kotlin.jvm.functions.Function0;

public final class ContextThunk implements Function0 {
    public final int kind;
    public final Context context;

    public ContextThunk(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // Each call creates a new queue rather than reusing one.
                return com.android.volley.toolbox.Volley.newRequestQueue(context);
            case 1:
                return context.getString(ticketnew.android.ui.R.string.stepper_add);
            default:
                // The integer pixel size is widened to float and then boxed.
                return Float.valueOf((float) ViewUtils2.getDimenPixelSize(ticketnew.android.ui.R.dimen.stepper_small_corner_radius, context));
        }
    }
}
