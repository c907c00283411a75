// View binding for res/layout/list_country_view.xml, in the form the view binding generator gives.
package com.application.edition.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import ticketnew.android.ui.R;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Holds the country row's flag image, name text and ISD text, looked up once by bind so callers
 * reach them as fields.
 */
public final class ListCountryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZRoundedImageView ivCountryFlag;

  @NonNull
  public final ZTextView tvCountryName;

  @NonNull
  public final ZTextView tvCountryIsd;

  private ListCountryViewBinding(@NonNull View rootView, @NonNull ZRoundedImageView ivCountryFlag, @NonNull ZTextView tvCountryName, @NonNull ZTextView tvCountryIsd) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.tvCountryName = tvCountryName;
    this.tvCountryIsd = tvCountryIsd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates list_country_view straight into parent, since a non-null root makes LayoutInflater
   * attach the views and return parent; bind then searches parent, so getRoot gives parent itself,
   * not a new row view.
   */
  @NonNull
  public static ListCountryViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull mark is not checked at runtime, so a null parent is rejected here with the
    // parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.list_country_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ListCountryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three views are looked up in order, and the first missing one breaks out with id still
    // set to its id. For example, with no tv_country_name, the message below names tv_country_name
    // and tv_country_isd is never searched.
    missingId: {
      id = R.id.iv_country_flag;
      ZRoundedImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      ZTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_country_isd;
      ZTextView tvCountryIsd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryIsd == null) {
        break missingId;
      }

      return new ListCountryViewBinding(rootView, ivCountryFlag, tvCountryName, tvCountryIsd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
