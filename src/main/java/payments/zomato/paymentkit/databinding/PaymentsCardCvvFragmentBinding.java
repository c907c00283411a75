// View binding for res/layout/payments_card_cvv_fragment.xml, in the form the view binding generator gives.
package payments.zomato.paymentkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ZCheckBox;
import payments.zomato.paymentkit.ui.atoms.PaymentsOtpEditText;
import ticketnew.android.ui.R;

/**
 * Holds the root LinearLayout and twenty-six child views of payments_card_cvv_fragment, found once
 * by bind. Several fields share a type but not an id, so each field is its own view and a change
 * to one leaves the others untouched. Every field is non-null once an instance exists, because
 * bind throws before constructing when any id is absent.
 */
public final class PaymentsCardCvvFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * banner is a LinearLayout container; bannerIcon and bannerTv are looked up separately from the
   * root, not through this field.
   */
  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ZIconFontTextView bannerIcon;

  @NonNull
  public final ZTextView bannerTv;

  /**
   * enterCvv and cvvInput are both PaymentsOtpEditText but are bound from enter_cvv and cvv_input,
   * two different views; reading text from one says nothing about the other.
   */
  @NonNull
  public final PaymentsOtpEditText enterCvv;

  @NonNull
  public final ZTextView pageDesc;

  @NonNull
  public final ZButton proceedWithoutSecuring;

  /**
   * The container from save_card_check_boxll, distinct from the checkbox and title fields that
   * follow, which come from their own ids.
   */
  @NonNull
  public final LinearLayout saveCardCheckBoxll;

  @NonNull
  public final ZCheckBox saveCardCheckbox;

  @NonNull
  public final ZTextView saveCardCheckboxTitle;

  /**
   * submit, loaderButton and submitButton are three ZButtonWithLoader views from the ids submit,
   * loader_button and submit_button.
   */
  @NonNull
  public final ZButtonWithLoader submit;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Four ZCheckBox fields exist (checkBox, consentCheckBox, saveCardCheckbox, termsCheckBox), each
   * from its own id, so their checked states are independent.
   */
  @NonNull
  public final ZCheckBox checkBox;

  @NonNull
  public final ZIconFontTextView closeIcon;

  @NonNull
  public final ZCheckBox consentCheckBox;

  @NonNull
  public final PaymentsOtpEditText cvvInput;

  @NonNull
  public final ZTextView helpText;

  @NonNull
  public final ZButtonWithLoader loaderButton;

  @NonNull
  public final ZTextView staticText;

  @NonNull
  public final ZButtonWithLoader submitButton;

  @NonNull
  public final ZTextView subtitleText;

  @NonNull
  public final ZCheckBox termsCheckBox;

  @NonNull
  public final ZTextView timerText;

  @NonNull
  public final ZTextView whatIsCvv;

  /**
   * bottomContainer, buttonContainer and banner are the three LinearLayouts bound besides the
   * root.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ZTextView errorText;

  @NonNull
  public final ZTextView resendText;

  /**
   * Private, so callers go through bind or inflate, which pass the views in the same order as the
   * fields are declared.
   */
  private PaymentsCardCvvFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banner, @NonNull ZIconFontTextView bannerIcon, @NonNull ZTextView bannerTv, @NonNull PaymentsOtpEditText enterCvv, @NonNull ZTextView pageDesc, @NonNull ZButton proceedWithoutSecuring, @NonNull LinearLayout saveCardCheckBoxll, @NonNull ZCheckBox saveCardCheckbox, @NonNull ZTextView saveCardCheckboxTitle, @NonNull ZButtonWithLoader submit, @NonNull LinearLayout buttonContainer, @NonNull ZCheckBox checkBox, @NonNull ZIconFontTextView closeIcon, @NonNull ZCheckBox consentCheckBox, @NonNull PaymentsOtpEditText cvvInput, @NonNull ZTextView helpText, @NonNull ZButtonWithLoader loaderButton, @NonNull ZTextView staticText, @NonNull ZButtonWithLoader submitButton, @NonNull ZTextView subtitleText, @NonNull ZCheckBox termsCheckBox, @NonNull ZTextView timerText, @NonNull ZTextView whatIsCvv, @NonNull LinearLayout bottomContainer, @NonNull ZTextView errorText, @NonNull ZTextView resendText) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIcon = bannerIcon;
    this.bannerTv = bannerTv;
    this.enterCvv = enterCvv;
    this.pageDesc = pageDesc;
    this.proceedWithoutSecuring = proceedWithoutSecuring;
    this.saveCardCheckBoxll = saveCardCheckBoxll;
    this.saveCardCheckbox = saveCardCheckbox;
    this.saveCardCheckboxTitle = saveCardCheckboxTitle;
    this.submit = submit;
    this.buttonContainer = buttonContainer;
    this.checkBox = checkBox;
    this.closeIcon = closeIcon;
    this.consentCheckBox = consentCheckBox;
    this.cvvInput = cvvInput;
    this.helpText = helpText;
    this.loaderButton = loaderButton;
    this.staticText = staticText;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.termsCheckBox = termsCheckBox;
    this.timerText = timerText;
    this.whatIsCvv = whatIsCvv;
    this.bottomContainer = bottomContainer;
    this.errorText = errorText;
    this.resendText = resendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static PaymentsCardCvvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps no parent-derived layout params, so its own width and
    // height attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsCardCvvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs, while
    // a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.payments_card_cvv_fragment, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps root pointing at the inflated layout rather than the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsCardCvvFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so after a break it names the first view in this
    // sequence that was not found. If both banner and resend_text are missing, only banner is
    // reported.
    missingId: {
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ZIconFontTextView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_tv;
      ZTextView bannerTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerTv == null) {
        break missingId;
      }

      // The lookup's result type comes from the variable, so a view of another class under
      // enter_cvv throws ClassCastException here instead of reaching the missing-view message.
      id = R.id.enter_cvv;
      PaymentsOtpEditText enterCvv = ViewBindings.findChildViewById(rootView, id);
      if (enterCvv == null) {
        break missingId;
      }

      id = R.id.page_desc;
      ZTextView pageDesc = ViewBindings.findChildViewById(rootView, id);
      if (pageDesc == null) {
        break missingId;
      }

      id = R.id.proceed_without_securing;
      ZButton proceedWithoutSecuring = ViewBindings.findChildViewById(rootView, id);
      if (proceedWithoutSecuring == null) {
        break missingId;
      }

      id = R.id.save_card_check_boxll;
      LinearLayout saveCardCheckBoxll = ViewBindings.findChildViewById(rootView, id);
      if (saveCardCheckBoxll == null) {
        break missingId;
      }

      id = R.id.save_card_checkbox;
      ZCheckBox saveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveCardCheckbox == null) {
        break missingId;
      }

      id = R.id.save_card_checkbox_title;
      ZTextView saveCardCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveCardCheckboxTitle == null) {
        break missingId;
      }

      // The lookup searches under rootView by id; a view with this id nested deeper than the
      // root's children is still found, since the search descends the tree.
      id = R.id.submit;
      ZButtonWithLoader submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.check_box;
      ZCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ZIconFontTextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.consent_check_box;
      ZCheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      // Second PaymentsOtpEditText lookup; if cvv_input were absent, the lookups up to help_text
      // are skipped and the exception names cvv_input.
      id = R.id.cvv_input;
      PaymentsOtpEditText cvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cvvInput == null) {
        break missingId;
      }

      id = R.id.help_text;
      ZTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.loader_button;
      ZButtonWithLoader loaderButton = ViewBindings.findChildViewById(rootView, id);
      if (loaderButton == null) {
        break missingId;
      }

      id = R.id.static_text;
      ZTextView staticText = ViewBindings.findChildViewById(rootView, id);
      if (staticText == null) {
        break missingId;
      }

      // Third ZButtonWithLoader lookup; the id alone decides which button lands in which field.
      id = R.id.submit_button;
      ZButtonWithLoader submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      ZTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.terms_check_box;
      ZCheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.timer_text;
      ZTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.what_is_cvv;
      ZTextView whatIsCvv = ViewBindings.findChildViewById(rootView, id);
      if (whatIsCvv == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.error_text;
      ZTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.resend_text;
      ZTextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      // All twenty-six lookups succeeded; the cast to LinearLayout still throws ClassCastException
      // if the view given to bind has another type.
      return new PaymentsCardCvvFragmentBinding((LinearLayout) rootView, banner, bannerIcon, bannerTv, enterCvv, pageDesc, proceedWithoutSecuring, saveCardCheckBoxll, saveCardCheckbox, saveCardCheckboxTitle, submit, buttonContainer, checkBox, closeIcon, consentCheckBox, cvvInput, helpText, loaderButton, staticText, submitButton, subtitleText, termsCheckBox, timerText, whatIsCvv, bottomContainer, errorText, resendText);
    }
    // Example: a layout without timer_text passes the first twenty-two lookups and breaks at
    // timer_text, and getResourceName turns that id into "package:id/timer_text" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any one missing view fails the whole bind, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
