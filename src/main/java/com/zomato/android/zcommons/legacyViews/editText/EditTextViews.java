/*
 * Holds references to the child views of the edit text layout, looked up once by id from the given
 * root. Callers then reach them as fields instead of calling findViewById again. Any id not found
 * under that root leaves its field null. The fields are final, so a different layout needs a new
 * instance.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zomato.android.zcommons.legacyViews.ZTextButton;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

import ticketnew.android.ui.R;

public class EditTextViews {

  public final ZTextInputEditText etFinal;
  public final ZTextInputLayout inputLayout;
  public final View divider;
  /**
   * Besides serving as the password toggle, this icon is the view passed to the icon click
   * listener when text is cleared.
   */
  public final IconFont passwordToggleIcon;
  public final TextView errorText;
  public final ZTextButton rightActionButton;
  public final ImageView rightIcon;
  public final View leftContainer;
  public final IconFont leftIcon;
  public final ZProgressView progressView;
  /**
   * PromoEditText attaches right action clicks to this container rather than to rightActionButton.
   */
  public final View rightContainer;

  public EditTextViews(ViewGroup rootView) {
    etFinal = rootView.findViewById(R.id.et_final);
    inputLayout = rootView.findViewById(R.id.et_final_container);
    divider = rootView.findViewById(R.id.divider_edit_text_final);
    passwordToggleIcon = rootView.findViewById(R.id.icon_font_edit_text_final);
    errorText = rootView.findViewById(R.id.tv_nitro_edit_text_error);
    rightActionButton = rootView.findViewById(R.id.tv_right_action_edit_text_final);
    rightIcon = rootView.findViewById(R.id.iv_right_edit_text_final);
    leftContainer = rootView.findViewById(R.id.container_left);
    leftIcon = rootView.findViewById(R.id.icon_font_left_edit_text_final);
    progressView = rootView.findViewById(R.id.progress);
    rightContainer = rootView.findViewById(R.id.container_right_action);
  }
}
