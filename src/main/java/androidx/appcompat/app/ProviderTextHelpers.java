package androidx.appcompat.app;

import com.application.zomato.gooutandroid.DistrictSingletonComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** Helpers of the app that R8 merged into this package. */
public final class ProviderTextHelpers {
    private ProviderTextHelpers() {}

    /** A single-instance provider of the app component's binding with the given id. */
    public static <T> Provider<T> singletonProvider(DistrictSingletonComponent component, int id) {
        return DoubleCheck.provider(new DistrictSingletonComponent.SwitchingProvider<T>(component, id));
    }

    /** Appends value and then suffix to builder, and returns the whole text. */
    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
