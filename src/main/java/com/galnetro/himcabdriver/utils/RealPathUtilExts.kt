/*
 * Extension helpers that turn an Intent, Uri or clip item into a path string through
 * RealPathUtil.getRealPath. They return an empty string when the receiver or its data is null, and
 * any null result also becomes an empty string.
 */
package com.galnetro.himcabdriver.utils

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri

object RealPathUtilExts {
    inline fun Intent?.getFilePath(context: Context): String {
        if (this == null || data == null) return ""
        return RealPathUtil.getRealPath(context, data!!).orEmpty()
    }

    inline fun Uri?.getFilePath(context: Context): String {
        if (this == null) return ""
        return RealPathUtil.getRealPath(context, this).orEmpty()
    }

    // Screens also call it as a plain function: RealPathUtilExts.getFilePath(uri, context).
    @JvmName("filePathOf") fun getFilePath(uri: Uri?, context: Context): String = uri.getFilePath(context)

    /**
     * Reads the item's uri and reuses the Uri extension, so a null uri also gives an empty string.
     */
    inline fun ClipData.Item?.getFilePath(context: Context): String {
        if (this == null) return ""
        return uri.getFilePath(context).orEmpty()
    }
}
