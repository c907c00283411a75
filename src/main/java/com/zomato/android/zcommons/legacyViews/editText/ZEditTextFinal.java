package com.zomato.android.zcommons.legacyViews.editText;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ticketnew.android.ui.R;

/**
 * Edit text made of an input layout and field, a left icon, a right icon that toggles a password
 * field or clears the text, a right action button with a progress view, a divider and an error
 * line. The child views are looked up once into {@link #views}.
 */
public class ZEditTextFinal extends LinearLayout {

  /** Told when the back key is pressed while the keyboard is up. */
  public interface OnBackActionListener {
    void onBackAction();
  }

  /** An icon click listener that is also told before the clear icon empties the field. */
  public interface ClearActionListener {
    void onClear();
  }

  /** Exposes the inner input field. */
  public static class ZEditTextFinalViewHolder {
    public final ZTextInputEditText inputEditText;

    public ZEditTextFinalViewHolder(ZTextInputEditText inputEditText) {
      this.inputEditText = inputEditText;
    }
  }

  public EditTextViews views;
  @Nullable public OnBackActionListener onBackActionListener;
  @Nullable public View.OnClickListener iconClickListener;

  public ZEditTextFinal(@NonNull Context context) {
    this(context, null);
  }

  public ZEditTextFinal(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ZEditTextFinal(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public ZEditTextFinal(
      @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.z_edit_text_final, this, true);
    views = new EditTextViews(this);
    views.etFinal.setOnBackActionListener(new BackActionDelegate(this));
    // A password field (hidden 129 or visible 144) toggles; any other field is cleared.
    views.passwordToggleIcon.setOnClickListener(
        v -> {
          int type = views.etFinal.getInputType();
          if (type == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
              || type == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            new PasswordToggleHandler(this).call();
          } else {
            new ClearTextClickHandler(this).call();
          }
        });
  }

  @Nullable
  public String getText() {
    Editable text = views.etFinal.getText();
    return text == null ? null : text.toString();
  }

  public void setHint(String hint) {
    views.etFinal.setHint(hint);
  }

  public void setText(@Nullable String text) {
    views.etFinal.setText(text);
  }

  public void setHintColor(int color) {
    views.etFinal.setHintTextColor(color);
  }

  public void setRightActionText(String rightActionText) {
    views.rightActionButton.setText(rightActionText);
    views.rightActionButton.setVisibility(rightActionText == null || rightActionText.isEmpty() ? GONE : VISIBLE);
  }

  public void setOnRightActionClickListener(View.OnClickListener listener) {
    views.rightActionButton.setOnClickListener(listener);
  }

  public void setTextWatcher(TextWatcher textWatcher) {
    views.etFinal.addTextChangedListener(textWatcher);
  }

  public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
    views.etFinal.setOnEditorActionListener(listener);
  }

  public void setMaxLines(int maxLines) {
    views.etFinal.setMaxLines(maxLines);
  }

  public ZEditTextFinalViewHolder getzEditTextFinalViewHolder() {
    return new ZEditTextFinalViewHolder(views.etFinal);
  }

  /** Called after the password toggle changed the input type; subclasses may react. */
  public void onInputTypeToggled() {}
}
