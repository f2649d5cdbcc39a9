/*
 * Implements Downloader on top of the system DownloadManager. Each call builds one request and
 * hands it to the system queue, which carries out the transfer in the background.
 */
package com.galnetro.himcabdriver.downloadManager

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

class AndroidDownloader(private val context: Context) : Downloader {
    /**
     * Looked up once per instance from the given context.
     */
    private val downloadManager = context.getSystemService(DownloadManager::class.java)

    override fun downloadFile(url: String, title: String, mimeType: String): Long {
        // Runs over Wi-Fi or mobile data. The title is also the file name in Downloads.
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimeType)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setTitle(title)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)

        // Returns the id the system assigns to the queued download, and the transfer may still be
        // pending when this returns.
        return downloadManager.enqueue(request)
    }
}
