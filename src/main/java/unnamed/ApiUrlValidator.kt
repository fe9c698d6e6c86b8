/*
 * Validates entered URLs and environment names; each check returns an error message, or null when
 * the input passes.
 */
package unnamed

import java.net.URI

object ApiUrlValidator {
    fun extractHost(url: String): String? {
        val trimmed = url.trim()
        if (!trimmed.startsWith("http://") && !trimmed.startsWith("https://")) return null
        // Parse failures and host-less URIs both give null, and lowercasing makes the production
        // match case-insensitive.
        return try { URI(trimmed).host?.lowercase() } catch (_: Exception) { null }
    }

    fun isProductionHost(host: String): Boolean {
        // Matches "prod.example" itself or any subdomain such as "api.prod.example", but not
        // "myprod.example".
        return host == "prod.example" || host.endsWith(".prod.example")
    }

    fun checkApiUrl(url: String): String? {
        val host = extractHost(url) ?: return "API地址必须是合法的http(s) URL"
        if (isProductionHost(host)) return "不允许指向生产环境"
        return null
    }

    fun checkEnvName(name: String, existingNames: Collection<String>): String? {
        if (name.isBlank()) return "环境名称不能为空"
        if (existingNames.any { it == name }) return "环境名称已存在"
        return null
    }

    fun checkUrl(url: String): String? {
        // Unlike checkApiUrl, a blank address is accepted here.
        if (url.isBlank()) return null
        val host = extractHost(url) ?: return "地址必须是合法的http(s) URL"
        if (isProductionHost(host)) return "不允许指向生产环境"
        return null
    }
}
