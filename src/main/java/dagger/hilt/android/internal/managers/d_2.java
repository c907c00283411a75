package dagger.hilt.android.internal.managers;

import dagger.hilt.internal.GeneratedComponentManager;

/** The application component manager under its R8 name; the component is made once, on first use. */
public final class d_2 implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager manager;

    public d_2(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
