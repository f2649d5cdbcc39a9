package com.galnetro.himcabdriver.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object RealPathUtil {

    /**
     * A file URI gives its own path. Any other URI is copied into a new file in the cache
     * directory, whose path is returned; null when it cannot be opened.
     */
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File.createTempFile("picked_", ".jpg", context.cacheDir)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }
}
