/*
 * Soft keyboard helpers. KeyboardLayoutListener pads a chosen view by the screen height hidden
 * below the visible window frame, so content stays above the keyboard. It takes effect only once
 * it is added to a view tree observer's global layout callbacks. The constructors just build that
 * listener and give it weak references to the root and padded views. The static methods show, hide
 * or toggle the keyboard through InputMethodManager.
 */
package com.zomato.commons.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zomato.commons.network.NetworkConfigHolder;

import java.lang.ref.WeakReference;

public class KeyboardHelper {
  public View rootView;
  public KeyboardLayoutListener layoutListener;

  public static final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Weak references keep the listener from holding the views in memory; onGlobalLayout does
     * nothing once either view is gone.
     */
    public WeakReference<View> rootView;
    public WeakReference<View> paddedView;

    // Pads the view at the bottom by the part of the screen hidden below the visible frame (the keyboard).
    @Override
    public final void onGlobalLayout() {
      if (paddedView != null
          && paddedView.get() != null
          && rootView != null
          && rootView.get() != null) {
        Rect rect = new Rect();
        rootView.get().getWindowVisibleDisplayFrame(rect);
        // For example, a 2400 pixel tall screen whose visible frame ends at 1500 gives 900 pixels
        // of bottom padding; with the frame back at 2400 the padding returns to 0.
        int resources = rootView.get().getContext().getResources().getDisplayMetrics().heightPixels - rect.bottom;
        if (resources != 0) {
          if (paddedView.get().getPaddingBottom() != resources) {
            // Left, top and right padding are reset to 0 as well.
            paddedView.get().setPadding(0, 0, 0, resources);
          }
        } else {
          if (paddedView.get().getPaddingBottom() != 0) {
            paddedView.get().setPadding(0, 0, 0, 0);
          }
        }
      }
    }
  }

  public KeyboardHelper(@NonNull Activity activity, @NonNull View view) {
    // The activity's decor view serves as the root whose visible frame is measured.
    this(activity.getWindow().getDecorView(), view);
  }

  public KeyboardHelper(@NonNull View root, @NonNull View view) {
    this.rootView = root;
    this.layoutListener = new KeyboardLayoutListener();

    this.layoutListener.paddedView = new WeakReference<>(view);

    final KeyboardLayoutListener layoutListener = this.layoutListener;

    layoutListener.rootView = new WeakReference<>(root);
  }

  public static void hideSoftInput(View view, Context context) {
    try {
      ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
          .hideSoftInputFromWindow(view.getRootView().getWindowToken(), 0);
    } catch (Exception e) {
      // Failures, for example from a null view or context, are logged and the keyboard is left as
      // it was.
      NetworkConfigHolder.exceptionLogger.logException();
    }
  }

  public static void hideKeyboard(Activity activity) {
    if (activity != null &&
        activity.getCurrentFocus() != null) {
      InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
      // Hides only while the input method is accepting text and the focused view still has a
      // window token.
      if (inputMethodManager.isAcceptingText()
          && activity.getCurrentFocus() != null
          && activity.getCurrentFocus().getWindowToken() != null) {
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
      }
    }
  }

  public static void showKeyboard(View view) {
    if (view != null) {
      ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
          .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  public static void toggleKeyboard(FragmentActivity fragmentActivity) {
    if (fragmentActivity != null &&
        fragmentActivity.getCurrentFocus() != null) {
      ((InputMethodManager) fragmentActivity.getSystemService(Activity.INPUT_METHOD_SERVICE))
          .toggleSoftInput(0, 0);
    }
  }
}
