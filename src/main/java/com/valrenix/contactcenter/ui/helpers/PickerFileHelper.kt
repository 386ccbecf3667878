/*
 * Lets an activity take a photo with the camera or pick files from storage, and reports each
 * result through OnSelectedFileListener together with the view that asked for it. For capture,
 * startCapture stores the target view and requests the CAMERA permission. A grant launches a
 * camera-only image picker whose first result goes to onImageCaptured, and a denial shows a dialog
 * instead. For picking, startPick installs a result callback and asks SimpleStorageHelper for
 * storage access, which opens the file picker once access is granted. The launchers are registered
 * in the constructor, so the helper must be created before the activity is started. The host must
 * forward saved state, activity results and permission results to the matching methods.
 */
package com.valrenix.contactcenter.ui.helpers

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.SimpleStorageHelper
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.cameraonly.CameraOnlyConfig
import com.esafirm.imagepicker.features.registerImagePicker

class PickerFileHelper(val activity: AppCompatActivity,
                       var onSelectedFileListener: OnSelectedFileListener) {

  /**
   * Only startCapture writes this. The image picker callback reads it when the capture returns.
   */
  var targetView: View? = null

  val storageHelper = SimpleStorageHelper(activity).apply {
    // Runs only after requestStorageAccess succeeds, so the file picker opens only through
    // startPick.
    this.onStorageAccessGranted = { _, _ ->
      openFilePicker(
          filterMimeTypes = arrayOf()
      )
    }
  }

  private val launcherImagePicker: ImagePickerLauncher = activity.registerImagePicker {
    // A cancelled capture returns an empty list and calls no listener; only the first image is
    // used.
    if (it.isNotEmpty()) {
      val media = it[0]
      Log.i("TAG", "onActivityResult: ${media.path}")
      onSelectedFileListener.onImageCaptured(targetView, media.uri, media.name)
    }
  }

  private val launcherCameraPermission: ActivityResultLauncher<String> = activity.registerForActivityResult(
      ActivityResultContracts.RequestPermission()
  ) { granted ->
    if (granted)
      launcherImagePicker.launch(CameraOnlyConfig())
    else
      AlertDialog.Builder(activity)
          .setMessage(
              "Aplikasi ini perlu perijinan Kamera untuk unggah foto laporan, silahkan masuk ke menu setting untuk memberikan akses Kamera aplikasi ini.")
          .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
          .create()
          .show()
  }

  interface OnSelectedFileListener {
    fun onFileSelected(targetView: View?, files: List<DocumentFile>)
    fun onImageCaptured(targetView: View?, uri: Uri, imageFileName: String)
  }

  fun startCapture(targetView: View?) {
    this.targetView = targetView
    launcherCameraPermission.launch(Manifest.permission.CAMERA)
  }

  fun startPick(targetView: View?) {
    // This is replaced on each call, so the targetView captured here goes with the files, not the
    // targetView field.
    storageHelper.onFileSelected = { _, files ->
      onSelectedFileListener.onFileSelected(targetView, files)
    }
    storageHelper.requestStorageAccess()
  }

  fun onSaveInstanceState(outState: Bundle) {
    storageHelper.onSaveInstanceState(outState)
  }
  fun onRestoreInstanceState(savedInstanceState: Bundle) {
    storageHelper.onRestoreInstanceState(savedInstanceState)
  }
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    storageHelper.storage.onActivityResult(requestCode, resultCode, data)
  }

  fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                 grantResults: IntArray) {
    // The spread copies the Array<out String> into a new Array<String> for the storage helper's
    // parameter.
    storageHelper.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
  }

}
