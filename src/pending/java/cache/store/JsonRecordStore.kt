/*
 * Persists normalized cache records as JSON text through generated queries, converting each row
 * with RecordMapper on every read and write; runInTransaction lets several calls share one
 * transaction.
 */
package cache.store

import com.apollographql.apollo3.cache.normalized.api.Record
import mapping.RecordMapper
import queries.JsonQueries

class JsonRecordStore(
    private val jsonQueries: JsonQueries
) : RecordStore {

    override fun loadRecords(keys: Collection<String>): List<Record> =
        jsonQueries.recordsForKeys(keys).executeAsList()
            .map { RecordMapper.toRecord(it.key, it.record) }

    override fun insertRecord(record: Record) =
        jsonQueries.insert(record.key, RecordMapper.toJson(record))

    /**
     * Arguments go JSON first, then key, the reverse of insertRecord.
     */
    override fun updateRecord(record: Record) =
        jsonQueries.update(RecordMapper.toJson(record), record.key)

    /**
     * Returns null when no row has the key; if several match, only the first is kept.
     */
    override fun loadRecord(key: String): Record? =
        jsonQueries.recordForKey(key).executeAsList()
            .map { RecordMapper.toRecord(it.key, it.record) }
            .firstOrNull()

    override fun removeRecord(key: String) =
        jsonQueries.delete(key)

    override fun runInTransaction(body: () -> Any?) =
        jsonQueries.transactionWithResult(false, TransactionBlock(body))

    override fun deleteAll() {
        jsonQueries.deleteAll()
    }
}
