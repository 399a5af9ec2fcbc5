package ixrerex.core

/**
 * A library that a plugin needs at run time, present when its class is on the class path.
 */
enum class PluginDependency(val className: String) {
    TFLITE("org.tensorflow.lite.Interpreter")
}
