package ixrerex.camerax

import androidx.lifecycle.LifecycleOwner

/** Where the scanner's CameraX manager gets its camera provider from. */
interface CameraProvider

/** What shows the camera's picture to the user: the preview and its snapshot overlay. */
interface CameraUi

/** A camera that the manager has bound its use cases to. */
interface BoundCamera

/** The lifecycle that the camera's use cases are bound to, driven by the manager. */
interface LifecycleHandler : LifecycleOwner
