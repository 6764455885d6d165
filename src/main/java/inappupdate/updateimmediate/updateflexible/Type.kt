package inappupdate.updateimmediate.updateflexible

/**
 * The kind of in-app update InAppUpdate asks Play for; handed to it as the Serializable extra "key".
 */
enum class Type {
    FLEXIBLE,
    IMMEDIATE
}
