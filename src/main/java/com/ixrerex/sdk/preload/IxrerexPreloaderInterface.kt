package com.ixrerex.sdk.preload

/** Hears when the preloading of the scanner's models has ended. */
interface IxrerexPreloaderInterface {
    fun preloadFinished()
}
