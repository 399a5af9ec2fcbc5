package ixrerex.core

/** One download of the CDN cache while it runs: the feature's name and its file's path on the CDN. */
class DownloadRequest(val name: String, val file: String)
