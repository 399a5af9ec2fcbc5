package ixrerex.core

/** A listener of the CDN downloads that says when the session has started too many of them. */
abstract class RateLimitBase : ChainedProgressListener()
