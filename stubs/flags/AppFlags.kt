// Stand-in for the obfuscated vendor switch flags.AppFlags (written at start, read by nothing).
package flags

object AppFlags {
    var enabled = false
}
