package dagger.hilt.android.internal.managers;

/** Supplies the application's component (R8 name). */
public interface e_2 extends ComponentSupplier {
}
