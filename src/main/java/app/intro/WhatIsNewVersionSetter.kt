/*
 * Writes a fixed marker into the handler's whatIsNewVersion preference when invoked.
 */
package app.intro

import at.post.intro.WhatIsNewHandler

class WhatIsNewVersionSetter(private val handler: WhatIsNewHandler) {
    suspend fun invokeSuspend() {
        handler.preferencesContent.whatIsNewVersion.set("ParcelStamp")
    }
}
