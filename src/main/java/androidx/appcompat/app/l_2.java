package androidx.appcompat.app;

import com.application.zomato.gooutandroid.DistrictSingletonComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** Helpers of the app that R8 merged into this package. */
public final class l_2 {
    private l_2() {}

    /** A single-instance provider of the app component's binding with the given id. */
    public static <T> Provider<T> c(DistrictSingletonComponent component, int id) {
        return DoubleCheck.provider(new DistrictSingletonComponent.SwitchingProvider<T>(component, id));
    }

    /** Appends value and then suffix to builder, and returns the whole text. */
    public static String e(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
