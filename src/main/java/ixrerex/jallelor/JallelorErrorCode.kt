package ixrerex.jallelor

/** A face-capture failure by the simple class name of the SDK's exception; GENERIC for any other. */
enum class JallelorErrorCode(val exceptionName: String?) {
    CAMERA("CameraException"),
    INVALID_OPTIONS("InvalidOptionsException"),
    NETWORK("NetworkException"),
    SERVER("ServerException"),
    UNEXPECTED("UnexpectedErrorException"),
    GENERIC(null)
}
