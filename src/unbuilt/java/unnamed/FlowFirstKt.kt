/*
 * Returns the first flow value that satisfies the predicate, throwing NoSuchElementException when
 * none does.
 */
package unnamed

suspend inline fun <T> ValueFlow<T>.firstMatching(crossinline predicate: suspend (T) -> Boolean): T {
  var result: Any? = Unset

  val collector = object : ValueFlowCollector<T> {
    override suspend fun emit(value: T) {
      if (predicate(value)) {
        result = value
        // Throwing is the only way this collector stops the collection early.
        throw AbortFlowException(this)
      }
    }
  }

  try {
    collect(collector)
  } catch (e: AbortFlowException) {
    e.checkOwnership(collector)
  }

  // The identity check against Unset lets a matching null be returned rather than treated as no
  // match.
  if (result === Unset) {
    throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
  }

  @Suppress("UNCHECKED_CAST")
  return result as T
}
