package app.work.impl

object WorkerClassNames : CollectionServicePlaceFragmentInjector() {
  internal fun validateClassName(className: String) {
    // Every class name is accepted.
  }
}
