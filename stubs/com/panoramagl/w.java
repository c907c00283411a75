// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
// The panorama view controller: holds the panorama (x), turns its camera by drags (M start, Q current point,
// stepped by the timer b1 through androidx.camera.view.c_2) and by the gyroscope, and shows the panorama's
// image flat in the container, shifted with the camera's yaw and pitch.
package com.panoramagl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.panoramagl.enumerations.PLSensorialRotationType;
import com.panoramagl.ios.structs.CGPoint;
import com.panoramagl.ios.structs.UIAcceleration;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class w implements SensorEventListener {
    public final Context a;
    /** Whether an animation is running. */
    public boolean b;
    /** Container of the panorama views. */
    public ViewGroup c;
    /** Frames drawn. */
    public int d;
    /** Surface that frames are requested from. */
    public GLSurfaceView e;
    public final SensorManager f;
    public GestureDetector g;
    public UIAcceleration i;
    public List<o> p = new ArrayList<>();
    public List<o> v = new ArrayList<>();
    public int[] w = new int[2];
    /** The panorama shown. */
    public PLPanoramaBase x;
    /** The renderer state; d is true while it draws. */
    public o y;
    public o A;
    public o Y0;
    /** Timer that turns the camera while a drag is held. */
    public final com.panoramagl.ios.a_2 b1;
    /** Whether rendering runs. */
    public boolean z;
    /** Whether the camera is frozen. */
    public boolean Z;
    /** Whether a view change is in progress. */
    public boolean X0;
    public CGPoint M;
    public CGPoint Q;
    /** Inertia step in pixels. */
    public float R0 = 10f;
    /** Whether sensorial rotation is on, and its kind. */
    public boolean q0;
    public PLSensorialRotationType r0 = PLSensorialRotationType.PLSensorialRotationTypeUnknown;
    /** Time before which magnetometer readings are ignored. */
    public long s0;
    public boolean l0;
    public boolean O0;
    /** Whether scrolling is enabled. */
    public boolean d1 = true;
    public boolean e1;
    public boolean K0;
    public boolean resetEnabled = true;
    public boolean inertiaEnabled = true;
    public int numberOfTouchesForReset = 3;
    public int minDistanceToEnableScrolling = 50;
    public float shakeThreshold = 1.3f;
    public float inertiaInterval = 3f;
    public boolean shakeResetEnabled;
    public boolean accelerometerEnabled;
    public float accelerometerInterval;
    public float accelerometerSensitivity;
    public boolean accelerometerLeftRightEnabled;
    public boolean accelerometerUpDownEnabled;
    private final com.panoramagl.downloaders.a_2 downloadManager = new com.panoramagl.downloaders.a_2();
    private boolean locked;
    private long lastGyroTimestamp;
    private ImageView imageView;
    private final Handler main = new Handler(Looper.getMainLooper());

    public w(Context context) {
        a = context;
        f = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        b1 = new com.panoramagl.ios.a_2(new androidx.camera.view.c_2(this), 33L);
    }

    public Context getContext() {
        return a;
    }

    /** Builds the views inside the container. */
    public void f() {
        if (c == null) {
            return;
        }
        e = new GLSurfaceView(a);
        e.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                GLES20.glViewport(0, 0, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                GLES20.glClearColor(0f, 0f, 0f, 1f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                d++;
                main.post(w.this::refresh);
            }
        });
        e.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        imageView = new ImageView(a);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        c.addView(e, params);
        c.addView(imageView, new ViewGroup.LayoutParams(params));
        y = new o();
    }

    /** Starts rendering. */
    public void l() {
        z = true;
        if (y != null) {
            y.d = true;
        }
        if (e != null) {
            e.onResume();
            e.requestRender();
        }
    }

    /** Pauses animation and rendering. */
    public void m() {
        b1.b();
        b = false;
        if (e != null) {
            e.onPause();
        }
    }

    /** Stops rendering for good. */
    public void e0() {
        m();
        z = false;
        if (y != null) {
            y.d = false;
        }
    }

    /** Whether the view is locked against touches. */
    public boolean i() {
        return locked;
    }

    /** Ends a drag or an inertia step. */
    public void o() {
        b1.b();
        b = false;
    }

    /** Turns on sensorial rotation with the gyroscope. */
    public void J0() {
        q0 = true;
        r0 = PLSensorialRotationType.PLSensorialRotationTypeGyroscope;
    }

    /** Restarts sensorial rotation from the current view. */
    public void G0() {
        lastGyroTimestamp = 0L;
    }

    /** Shows [panorama]. */
    public void I(PLPanoramaBase panorama) {
        x = panorama;
        if (imageView != null) {
            PLImage image = panorama.image != null ? panorama.image : panorama.preview;
            imageView.setImageBitmap(image != null ? image.getBitmap() : null);
        }
        if (z) {
            l();
        }
        refresh();
    }

    public PLPanoramaBase l0() {
        return x;
    }

    /** The shown panorama's camera, or null without a panorama. */
    public PLCamera h() {
        return x != null ? x.h() : null;
    }

    public void f1(boolean enabled) {
        resetEnabled = enabled;
    }

    public void o1(int numberOfTouches) {
        numberOfTouchesForReset = numberOfTouches;
    }

    public void n0(float threshold) {
        shakeThreshold = threshold;
    }

    public void d1(boolean enabled) {
        d1 = enabled;
    }

    public void z1(int distance) {
        minDistanceToEnableScrolling = distance;
    }

    public void p0(boolean enabled) {
        inertiaEnabled = enabled;
    }

    public void n1(float interval) {
        inertiaInterval = interval;
    }

    public void L0(boolean enabled) {
        shakeResetEnabled = enabled;
    }

    public void E1(boolean enabled) {
        accelerometerEnabled = enabled;
    }

    public void X(float interval) {
        accelerometerInterval = interval;
    }

    public void H0(float sensitivity) {
        accelerometerSensitivity = sensitivity;
    }

    public void Y(boolean enabled) {
        accelerometerLeftRightEnabled = enabled;
    }

    public void U(boolean enabled) {
        accelerometerUpDownEnabled = enabled;
    }

    /** The queue that downloads the panorama's images. */
    public com.panoramagl.downloaders.a_2 K2() {
        return downloadManager;
    }

    /** Handles a touch; a drag turns the camera while it is held. */
    public boolean k(MotionEvent event) {
        if (g != null) {
            g.onTouchEvent(event);
        }
        if (locked || !d1) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                M = new CGPoint(event.getX(), event.getY());
                Q = new CGPoint(event.getX(), event.getY());
                b = true;
                b1.a();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Q != null) {
                    Q.a = event.getX();
                    Q.b = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                o();
                break;
            default:
                break;
        }
        return true;
    }

    /** Moves the flat image with the camera: a full turn of yaw scrolls the image's width. */
    private void refresh() {
        if (imageView == null || x == null || imageView.getDrawable() == null) {
            return;
        }
        Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) imageView.getDrawable()).getBitmap();
        if (bitmap == null || imageView.getHeight() == 0) {
            return;
        }
        float scale = (float) imageView.getHeight() / bitmap.getHeight() * 2f;
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        PLCamera camera = x.h();
        float dx = -(camera.getYaw() / 360f) * width;
        float dy = -(height - imageView.getHeight()) / 2f + camera.getPitch() / 90f * (height - imageView.getHeight()) / 2f;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!q0 || x == null || Z || event.sensor.getType() != Sensor.TYPE_GYROSCOPE) {
            return;
        }
        if (lastGyroTimestamp != 0L) {
            float dt = (event.timestamp - lastGyroTimestamp) / 1_000_000_000f;
            PLCamera camera = x.h();
            camera.p0(camera.getPitch() + (float) Math.toDegrees(event.values[0] * dt));
            camera.a0(camera.getYaw() - (float) Math.toDegrees(event.values[1] * dt));
            if (e != null && z) {
                e.requestRender();
            } else {
                main.post(this::refresh);
            }
        }
        lastGyroTimestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
