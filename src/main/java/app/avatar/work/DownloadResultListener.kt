package app.avatar.work

import app.network.DownloadListener

/** The listener of a result download (DownloadCallback): progress, error, completion. */
interface DownloadResultListener : DownloadListener
