/*
 * Maps each account kind to its string type code and a description.
 */
package unnamed

enum class AgentType(var type: String, var description: String) {
    OWNER_AGENT_MAIN("1", "主账号"),
    NON_OWNER_AGENT("0", "非主账号")
}
