/*
 * Returns ComponentInfoFlags with no flag bits set, for PackageManager queries.
 */
package androidx.media3.exoplayer.audio;

import android.content.pm.PackageManager;

public final class e_2 {
    public static PackageManager.ComponentInfoFlags a() {
        return PackageManager.ComponentInfoFlags.of(0);
    }
}
