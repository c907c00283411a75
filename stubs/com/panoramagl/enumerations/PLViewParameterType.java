// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// Which view settings a newly loaded panorama keeps from the previous one: a reset, b scrolling,
// c inertia, d accelerometer. Built from a bit mask (a) or a "keep" list such as "scrolling,inertia" or "all" (b).
package com.panoramagl.enumerations;

import java.util.Locale;

public final class PLViewParameterType {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    private PLViewParameterType(int mask) {
        a = (mask & 1) != 0;
        b = (mask & 2) != 0;
        c = (mask & 4) != 0;
        d = (mask & 8) != 0;
    }

    public static PLViewParameterType a(int mask) {
        return new PLViewParameterType(mask);
    }

    public static PLViewParameterType b(String keep) {
        int mask = 0;
        for (String part : keep.toLowerCase(Locale.US).split(",")) {
            switch (part.trim()) {
                case "all": mask |= 15; break;
                case "reset": mask |= 1; break;
                case "scrolling": mask |= 2; break;
                case "inertia": mask |= 4; break;
                case "accelerometer": mask |= 8; break;
                default: break;
            }
        }
        return new PLViewParameterType(mask);
    }
}
