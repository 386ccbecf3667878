// Stand-in for the esafirm image picker library, which no registry serves: only the members this
// app calls. The picture is taken through the platform camera intent (TakePicturePreview) and
// saved as a JPEG file in the app's cache folder.
package com.esafirm.imagepicker.features

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.esafirm.imagepicker.features.cameraonly.CameraOnlyConfig
import com.esafirm.imagepicker.model.Image
import java.io.File

class ImagePickerLauncher(private val launcher: ActivityResultLauncher<Void?>) {
    fun launch(config: CameraOnlyConfig) {
        launcher.launch(null)
    }
}

/**
 * Registers the camera for a result; like any registerForActivityResult this must run before the
 * activity is created (a field initializer). The callback gets the saved picture, or an empty list
 * when the camera was cancelled.
 */
fun ComponentActivity.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher {
    val launcher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap == null) {
            callback(emptyList())
        } else {
            val file = File(cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            callback(listOf(Image(Uri.fromFile(file), file.name, file.absolutePath)))
        }
    }
    return ImagePickerLauncher(launcher)
}
