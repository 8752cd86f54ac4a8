package app.download

/** The download completion callback of OpenOrDownloadLambda: DownloadCallback kind 2. */
typealias DownloadResultHandler = DownloadCallback
