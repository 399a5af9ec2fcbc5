package cache.store

import transactions.TransactionScope

// Adapts a plain block to the callback expected by transactionWithResult.
class TransactionBlock(
    private val body: () -> Any?
) : Function1<TransactionScope, Any?> {

    /**
     * The scope is ignored; body runs inside the transaction but cannot roll it back through
     * scope.
     */
    override fun invoke(scope: TransactionScope): Any? = body()
}
