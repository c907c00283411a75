/*
 * View binding for the fragment_dining_search_v_fourteen layout, in which the root view itself
 * becomes topView while bind looks up bottom_view, start_view and end_view as plain Views. A
 * missing child stops bind with a NullPointerException naming its ID.
 */
package com.zomato.dining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ticketnew.android.ui.R;

public final class FourViewBinding implements ViewBinding {

   /**
    * Holds the root passed to bind, not a child found by ID; getRoot returns it.
    */
   @NonNull
   public final View topView;

   @NonNull
   public final View bottomView;

   @NonNull
   public final View startView;

   @NonNull
   public final View endView;

   /**
    * Positional: bind passes the root first, then the three looked-up children.
    */
   public FourViewBinding(@NonNull View topView, @NonNull View bottomView, @NonNull View startView, @NonNull View endView) {
      this.topView = topView;
      this.bottomView = bottomView;
      this.startView = startView;
      this.endView = endView;
   }

    @NonNull
    public static FourViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand only when asked, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_dining_search_v_fourteen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourViewBinding bind(@NonNull View rootView) {
        int id;
        // Checks run bottom, start, then end; a failed one breaks out with id set to its ID, which
        // names the missing view below.
        missingId: {
            id = R.id.bottom_view;
            View v_bottomView = ViewBindings.findChildViewById(rootView, id);
            if (v_bottomView == null) {
                break missingId;
            }
            id = R.id.start_view;
            View v_startView = ViewBindings.findChildViewById(rootView, id);
            if (v_startView == null) {
                break missingId;
            }
            id = R.id.end_view;
            View v_endView = ViewBindings.findChildViewById(rootView, id);
            if (v_endView == null) {
                break missingId;
            }
            // Casting to View accepts any root class, so no ClassCastException can come from the
            // root here.
            return new FourViewBinding((View) rootView, v_bottomView, v_startView, v_endView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public View getRoot() {
        return topView;
    }
}
