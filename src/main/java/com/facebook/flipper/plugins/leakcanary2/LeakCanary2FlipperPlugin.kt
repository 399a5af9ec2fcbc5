/*
 * Exposes a plugin identifier as a constant on the companion object.
 */
package com.facebook.flipper.plugins.leakcanary2

class LeakCanary2FlipperPlugin {
  companion object {
    val ID: String = ""
  }
}
