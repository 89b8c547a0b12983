// Stand-in for CameraX's UseCase: the base of Preview and ImageAnalysis.
package androidx.camera.core

abstract class UseCase
