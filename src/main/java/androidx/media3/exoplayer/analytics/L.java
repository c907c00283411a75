/*
 * Groups a listener event that only dereferences the listener, a Tink key-to-primitive callback,
 * and static helpers for hashing and string building.
 */
package androidx.media3.exoplayer.analytics;

import com.quavaren.snippetregistrykt.protos.SeparatorData;
import com.google.crypto.tink.Key;
import com.zomato.ui.atomiclib.data.ColorData;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

public final class L implements androidx.media3.common.util.ListenerSet.Event, com.google.crypto.tink.internal.o.a_2 {
    @Override
    public Object a(Key key) throws GeneralSecurityException {
        // A key that is not a mac.h_2 throws ClassCastException, not GeneralSecurityException.
        return new com.google.crypto.tink.mac.internal.b_2((com.google.crypto.tink.mac.h_2) key);
    }

    @Override
    public void invoke(Object obj) {
        ((b_2) obj).getClass();
    }

    /**
     * For example, value 1, factor 31 and an empty list (hashCode 1) give (1 + 1) * 31 = 62.
     */
    public static int b(int value, int factor, List list) {
        return (list.hashCode() + value) * factor;
    }

    /**
     * The result includes any text already in sb, not just colorData and c.
     */
    public static String c(StringBuilder sb, ColorData colorData, char c) {
        sb.append(colorData);
        sb.append(c);
        return sb.toString();
    }

    public static void d(String str, SeparatorData separatorData, ArrayList arrayList) {
        arrayList.add(new StringBuilder(str).append(separatorData).toString());
    }
}
