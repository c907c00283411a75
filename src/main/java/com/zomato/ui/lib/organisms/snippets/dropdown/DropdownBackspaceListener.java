/*
 * Handles backspace for a dropdown snippet's chip input. When the snippet's text field is empty,
 * pressing delete closes the suggestion list, removes the last visible chip from the host's
 * flowLayout, and tells the host through onChipRemoved. Each stage runs in its own try block, so
 * any exception there makes onKey report the key as not handled.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import ticketnew.android.ui.R;

public final class DropdownBackspaceListener implements android.view.View.OnKeyListener {
    public final DropdownSnippet host;

    public DropdownBackspaceListener(DropdownSnippet host) {
        this.host = host;
    }

    /*
        On backspace in an empty text field, closes the dropdown and removes
        the last visible chip, reporting its tag to the snippet.
    */
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        DropdownSnippet host = this.host;
        try {
            // Only the press of the delete key counts; its release and all other keys return
            // false, so the text field handles them itself.
            if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DEL) {
                return false;
            }
            TextInputLayout editTextLayout = host.findViewById(R.id.edit_text);
            if (editTextLayout == null) {
                return false;
            }
            EditText editText = editTextLayout.getEditText();
            if (editText == null) {
                return false;
            }
            CharSequence text = editText.getText();
            // A non-empty field returns false so backspace deletes a character as usual; chips are
            // removed only when the field is empty.
            if (text == null || text.length() != 0) {
                return false;
            }
            MaterialAutoCompleteTextView dropdown = host.findViewById(R.id.dropdown);
            if (dropdown != null) {
                dropdown.dismissDropDown();
            }
        } catch (Exception e) {
            return false;
        }
        String chipTag = null;
        ViewGroup chipGroup = host.flowLayout;
        try {
            View lastVisibleChip = null;
            if (chipGroup != null) {
                // Keeps the last visible child, so hidden chips are skipped: for children A
                // visible, B visible and C hidden, B is chosen. A null child aborts the scan, and
                // the catch returns false.
                for (int index = 0; index < chipGroup.getChildCount(); index++) {
                    View childAt = chipGroup.getChildAt(index);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (childAt.getVisibility() == View.VISIBLE) {
                        lastVisibleChip = childAt;
                    }
                }
            }
            Object tag = lastVisibleChip != null ? lastVisibleChip.getTag() : null;
            // A tag that is not a String leaves chipTag null, and onChipRemoved is still called
            // with null.
            if (tag instanceof String) {
                chipTag = (String) tag;
            }
            if (lastVisibleChip != null) {
                if (chipGroup != null) {
                    chipGroup.removeView(lastVisibleChip);
                }
                host.onChipRemoved(chipTag);
            }
            // True is returned even when no visible chip exists, so backspace on an empty field is
            // always consumed.
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
