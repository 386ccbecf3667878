// Stand-in for the esafirm image picker library, which no registry serves: only the members this
// app calls. The camera-only mode has nothing to configure here.
package com.esafirm.imagepicker.features.cameraonly

class CameraOnlyConfig
