package ixrerex.core

/** A file on the CDN that the SDK loads ahead of a scan: its name, path and checksum. */
interface CdnPreloadResource {
    val name: String
    val file: String
    val checksum: String
}
