package creation

import app.json.JsonField

/**
 * 换脸任务ID
 */
data class SwapTaskId(
        @JsonField("task_id")
        val taskId: String
)
