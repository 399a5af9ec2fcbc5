/*
 * Declares a query type that is built from a transaction and implements ExecutableQuery.
 */
package app.db.query

class TransactionQuery<R : Any>(
    transaction: Transactions.Transaction
) : ExecutableQuery<R>
