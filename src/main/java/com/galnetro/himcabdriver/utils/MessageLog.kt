/*
 * Writes info-level logcat lines tagged with the caller's tag plus " :"; a null message throws.
 */
package com.galnetro.himcabdriver.utils

import android.util.Log

class MessageLog {

    companion object {

        fun setLogCat(tag: String, msg: String?) {
            val logTag = "$tag :"
            Log.i(logTag, msg!!)
        }

    }

}
