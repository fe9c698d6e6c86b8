package unnamed

import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity

/**
 * Stand-in for XUpdate's IUpdatePrompter (com.xuexiang.xupdate.proxy.IUpdatePrompter, not served
 * by Maven here): shown a newer version, it asks the user and starts the download through
 * [UpdateProxy].
 */
interface UpdatePrompter {
    fun onPrompt(updateEntity: UpdateEntity, updateProxy: UpdateProxy, promptEntity: PromptEntity)
}
