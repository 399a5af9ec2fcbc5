package app.work.impl

object WorkerClassNames {
  internal fun validateClassName(className: String) {
    // Every class name is accepted.
  }
}
