package dagger.hilt.internal;

/**
 * A holder of a generated component; B1 is its R8 name. An implementer overrides one of the two
 * names, and each returns the other.
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    default Object B1() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return B1();
    }
}
