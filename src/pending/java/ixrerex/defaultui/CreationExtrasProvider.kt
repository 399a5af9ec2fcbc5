package ixrerex.defaultui

internal class CreationExtrasProvider(private val owner : d.i_2) : () -> y4.a_2 {
    override fun invoke(): y4.a_2 {
        // Fetched from the owner at call time, so it reflects the owner's current state.
        return owner.defaultViewModelCreationExtras
    }
}
