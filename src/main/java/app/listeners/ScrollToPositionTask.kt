/*
 * When run, scrolls the country dialog's recycler view to the position given at construction; the
 * fragment and position are fixed per instance.
 */
package app.listeners

import app.ui.address.CountryDialogBinding

import at.post.addressselection.ui.CountryDialogFragment

class ScrollToPositionTask(@get:JvmName("getFragment")
val fragment: CountryDialogFragment,
                           @get:JvmName("getPosition")
val position: Int) : Runnable {
    @Override
    override fun run() {
        val f: CountryDialogFragment = fragment
        val i: Int = position
        (f.binding as CountryDialogBinding).recyclerView.scrollToPosition(i)
    }
}
