package dagger.hilt.android.internal.builders;

import androidx.lifecycle.SavedStateHandle;

/** Builder of a view model component under its R8 name: a sets the saved state handle. */
public interface a_2 {
    a_2 a(SavedStateHandle savedStateHandle);
}
