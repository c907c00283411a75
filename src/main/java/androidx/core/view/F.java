package androidx.core.view;

import android.view.View;

/** The window insets listener under its R8 name: g receives the insets. */
public interface F extends OnApplyWindowInsetsListener {
    WindowInsetsCompat g(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return g(view, insets);
    }
}
