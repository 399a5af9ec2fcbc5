package ixrerex.core

/** A source of the files and their metadata that go into the session's upload. */
internal interface UploadDataSource
