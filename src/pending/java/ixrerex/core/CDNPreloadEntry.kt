package ixrerex.core

data class CdnPreloadEntry(
    override val name: String,
    override val file: String,
    override val checksum: String
) : CdnPreloadResource {

    /**
     * Prints every field under the name CDNPreloadConfiguration.
     */
    override fun toString(): String =
        "CDNPreloadConfiguration(name=$name, file=$file, checksum=$checksum)"

    companion object
}
