/*
 * Contract for starting a file download, where the returned Long identifies the queued download.
 */
package com.galnetro.himcabdriver.downloadManager

interface Downloader {
    fun downloadFile(url: String, title: String, mimeType: String): Long
}
