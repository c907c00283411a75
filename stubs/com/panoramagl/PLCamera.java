// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// The view direction: pitch and yaw in degrees (pitch kept within -90..90), roll, and the field of view.
package com.panoramagl;

import com.panoramagl.ios.structs.CGPoint;

public class PLCamera {
    private static final float DEGREES_PER_PIXEL = 0.1f;
    private float pitch;
    private float yaw;
    private float roll;
    private float fov = 90f;

    public void p0(float pitch) {
        this.pitch = Math.max(-90f, Math.min(90f, pitch));
    }

    public void a0(float yaw) {
        float y = yaw % 360f;
        this.yaw = y < 0 ? y + 360f : y;
    }

    public float A() {
        return roll;
    }

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getFov() {
        return fov;
    }

    /** Sets the field of view in degrees. */
    public void s(float fov) {
        this.fov = fov;
    }

    /** Looks at pitch/yaw/roll; animation is not supported, so the move is immediate. */
    /** Back to pitch, yaw and roll 0, as the double tap does. */
    public void reset() {
        S(0f, 0f, 0f, false);
    }

    public void S(float pitch, float yaw, float roll, boolean animated) {
        p0(pitch);
        a0(yaw);
        this.roll = roll;
    }

    /** Turns the view by the drag from start to end. */
    public void m(Object manager, CGPoint start, CGPoint end) {
        if (start == null || end == null) {
            return;
        }
        a0(yaw - (end.a - start.a) * DEGREES_PER_PIXEL);
        p0(pitch + (end.b - start.b) * DEGREES_PER_PIXEL);
    }
}
