package com.ixrerex.core.extraction.docfinder.extraction

import com.ixrerex.core.extraction.docfinder.classifier.DocumentClassifierResultEntry
import com.ixrerex.core.models.DocumentClassifierResult

/** The classifier's heads as a result: country, ID type and side ("classifier"); a missing head gives "". */
fun Map<String, DocumentClassifierResultEntry>.asDocumentClassifierResult(): DocumentClassifierResult =
    DocFinderClientKt.`_access$asDocumentClassifierResult`(this)
