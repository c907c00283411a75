package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The camera executors under their R8 names: a runs in place, d on the main thread. */
public final class a_2 {
    private a_2() {}

    public static Executor a() {
        return CameraXExecutors.directExecutor();
    }

    public static ScheduledExecutorService d() {
        return CameraXExecutors.mainThreadExecutor();
    }
}
