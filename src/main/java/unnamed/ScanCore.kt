/*
 * Has one method whose body is empty; calling it changes nothing.
 */
package unnamed

/**
 * ScanService runs [a] once a scan has handed its code on. Nothing in the tree says more of it
 * (its names are a minifier's), so it does no work of its own.
 */
class ScanCore {
    fun a() {}
}
