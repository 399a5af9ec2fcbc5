/*
 * An ALECore subclass that guards request creation, request destruction and core deletion with one
 * lock and a valid flag. After delete runs, new requests fail, and requests still in use are
 * deleted directly instead of through the core.
 */
package ixrerex.core;

import com.ixrerex.ale.swig.ALECore;
import com.ixrerex.ale.swig.ALERequest;
import com.ixrerex.ale.swig.ALESettings;

public final class SafeAleCore extends ALECore {
    public final Object lock;
    /**
     * This is true from construction until delete runs. The guarded methods read and write it only
     * while holding lock.
     */
    public boolean valid;
    public SafeAleCore(ALESettings aLESettings) {
        super(aLESettings);
        this.lock = new Object();
        this.valid = true;
    }

    @Override
    public final ALERequest createRequest() throws Exception {
        ALERequest aLERequest;
        synchronized (this.lock) {
            if (this.valid) {
                aLERequest = super.createRequest();
            } else {
                // A request made after delete gets this exception instead of reaching the deleted
                // core.
                throw new Exception("AleCore instance not valid");
            }
        }
        return aLERequest;
    }

    @Override
    public final synchronized void delete() {
        synchronized (this.lock) {
            // The flag is cleared before super.delete, so a createRequest that runs later sees the
            // core as invalid even if delete throws.
            this.valid = false;
            super.delete();
        }
    }

    @Override
    public final void destroyRequest(ALERequest aLERequest) {
        synchronized (this.lock) {
            if (this.valid) {
                super.destroyRequest(aLERequest);
            } else {
                // The core is gone, so the request is released on its own.
                try {
                    aLERequest.delete();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
