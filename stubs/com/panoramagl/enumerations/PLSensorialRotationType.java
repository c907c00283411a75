// Stand-in for PanoramaGL (com.github.hannesa2:panoramagl, not served here), a panorama renderer: a plain stand-in that
// keeps the state the app sets and shows the panorama image flat, without 3D rendering.
package com.panoramagl.enumerations;

public enum PLSensorialRotationType {
    PLSensorialRotationTypeUnknown, PLSensorialRotationTypeAccelerometerAndMagnetometer, PLSensorialRotationTypeGyroscope
}
