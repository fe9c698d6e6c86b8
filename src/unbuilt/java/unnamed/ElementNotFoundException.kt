package unnamed

import java.util.NoSuchElementException

/**
* @param message the detail message string.
*/
class ElementNotFoundException(message: String?) : NoSuchElementException(message)
