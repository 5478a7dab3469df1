/**
 * Stand-in for the maker's CommonUtils module, which no registry serves. It is empty, since
 * AtUtils requires the module but calls no member of it.
 */
module CommonUtils {
}
