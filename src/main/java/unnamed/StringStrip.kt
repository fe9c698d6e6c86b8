package unnamed

/**
 * 去掉 text 两端属于 chars 的字符（如金额前的货币符号）；chars 为空时原样返回。
 */
fun strip(text: String, chars: String): String = text.trim { it in chars }
