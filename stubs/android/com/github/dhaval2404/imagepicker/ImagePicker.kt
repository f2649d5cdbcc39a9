// Stand-in for dhaval2404's ImagePicker (not served here): starts the system's image picker, or the camera, for a result on the fragment; no crop step.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

class ImagePicker {
    class Builder(private val fragment: Fragment) {
        private var mimeTypes = emptyArray<String>()
        private var cameraOnly = false

        fun galleryMimeTypes(mimeTypes: Array<String>) = apply { this.mimeTypes = mimeTypes }
        fun crop() = this
        fun cropSquare() = this
        fun cameraOnly() = apply { cameraOnly = true }

        /** The picked image comes back to the fragment's onActivityResult as data.data. */
        @Suppress("DEPRECATION")
        fun start(requestCode: Int) {
            val intent = if (cameraOnly) {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            } else {
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment) = Builder(fragment)
    }
}
