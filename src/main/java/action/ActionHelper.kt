package action

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.data.source.RepositoryHolder
import app.data.source.ServiceContainer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import dialog.DialogActionCallback
import dialog.FeedbackDialog
import pagination.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Actions the result page starts without a view model of its own. */
object ActionHelper {

    /** The feedback dialog on the top activity; its text goes to api/feedback/feedback. */
    fun openFeedback() {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        FeedbackDialog("", object : DialogActionCallback {
            override fun onSubmit(data: Bundle?) {
                val content = data?.getString("msg") ?: return
                val contact = data.getString("contact") ?: ""
                RepositoryHolder(Utils.getApp()).feedback(content, contact, "").observeForever { }
            }

            override fun onCancel() {}

            override fun onRetry() {}
        }).show(activity.supportFragmentManager, null)
    }

    /** Reports a save of a result (api/face/button-click source_id, position). */
    fun reportSave(position: Int, id: String?) {
        ServiceContainer(Utils.getApp()).dataService.reportButtonClick(id ?: "", position)
            .enqueue(object : Callback<ApiResponse<Any>> {
                override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {}

                override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {}
            })
    }
}
