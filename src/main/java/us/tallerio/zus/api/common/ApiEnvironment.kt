package us.tallerio.zus.api.common

/**
 * The server environment that requests go to; DEFAULT is the one ApiConfig describes.
 */
enum class ApiEnvironment {
    DEFAULT
}
