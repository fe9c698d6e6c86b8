/*
 * A plain enum of share modes: link, image or text.
 */
package unnamed

/** How the web container's share menu shares a page. */
enum class ShareType {
    Link,
    Image,
    Text
}
