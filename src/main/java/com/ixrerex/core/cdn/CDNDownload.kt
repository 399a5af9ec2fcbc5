package com.ixrerex.core.cdn

/** The downloads from the CDN, as the session's download throttle counts them (see BackendModel). */
class CDNDownload private constructor()
