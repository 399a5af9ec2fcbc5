/*
 * Releases a manager's legacy camera while holding the manager's lock, then clears the manager's
 * camera and callback buffer references.
 */
package ixrerex.core;

import android.hardware.Camera;

import com.ixrerex.commons.camera.Camera1Manager;
import com.ixrerex.commons.log.Log;

public final class CameraReleaseTask implements Runnable {
    public final Camera1Manager manager;

    public CameraReleaseTask(Camera1Manager camera1Manager) {
        this.manager = camera1Manager;
    }

    @Override
    public final void run() {
        Camera1Manager camera1Manager = this.manager;
        // Holding the lock keeps other code that synchronizes on the same object from touching the
        // camera during release.
        synchronized (camera1Manager.lock) {
            try {
                Camera camera = camera1Manager.camera;
                if (camera != null) {
                    camera.release();
                }
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
            // These lines run even when release throws, so afterwards the manager holds no camera
            // or buffer either way.
            this.manager.camera = null;
            this.manager.callbackBuffer = null;
        }
    }
}
