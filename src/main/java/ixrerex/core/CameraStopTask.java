/*
 * Turns the manager's flash off, then stops the camera preview while holding the manager's lock,
 * and leaves the camera open.
 */
package ixrerex.core;

import android.hardware.Camera;

import com.ixrerex.commons.camera.Camera1Manager;
import com.ixrerex.commons.log.Log;

public final class CameraStopTask implements Runnable {
    public final Camera1Manager manager;

    public CameraStopTask(Camera1Manager camera1Manager) {
        this.manager = camera1Manager;
    }

    @Override
    public final void run() {
        // This call runs before the lock is taken and outside the try, so an exception from it
        // ends the task before the preview is stopped.
        this.manager.setFlash(false);
        Camera1Manager camera1Manager = this.manager;
        synchronized (camera1Manager.lock) {
            try {
                Camera camera = camera1Manager.camera;
                if (camera != null) {
                    camera.stopPreview();
                }
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
        }
    }
}
