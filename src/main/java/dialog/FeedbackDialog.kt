/*
 * Collects a feedback message, a contact and an optional cropped image, and hands them to the
 * callback as a Bundle. onViewCreated binds the layout and wires the confirm button and closeIcon
 * to this dialog's onClick. closeIcon opens a single-image gallery picker, and ImageResultListener
 * writes its result back into imagePath and the icon. On confirm, both text fields must be
 * non-blank after trimming; otherwise a toast is shown and the dialog stays open.
 */
package dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.base.BaseDialogFragment
import app.picker.ImageCropEngine
import app.picker.ImageEngines
import app.databinding.InputFormBinding
import com.welratro.android.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.utils.ToastUtils

class FeedbackDialog(private val userId:String, private val callback:DialogActionCallback) :
    BaseDialogFragment(), View.OnClickListener {
    /**
     * Stays null until an image is picked, so "img" in the submitted Bundle may be null.
     */
    var imagePath: String? = null
    override fun getLayoutId(): Int {
        return R.layout.d_feedback
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.confirmButton.id -> {
                val data = Bundle()
                val msg = binding.nameInput.text.toString().trim()
                val contact = binding.contentInput.text.toString().trim()
                // The Bundle is filled before validation, but it is delivered only if both checks
                // pass.
                data.putString(
                    "msg",
                    msg
                )
                data.putString("img", imagePath)
                data.putString("contact", contact)
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(context, getString(R.string.me_report_enter_something))
                    return
                } else if (TextUtils.isEmpty(contact)) {
                    ToastUtils.showToast(
                        context,
                        getString(R.string.me_feedback_enter_contact)
                    )
                    return
                }
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closing.
                dismissAllowingStateLoss()
                callback.onSubmit(data)
            }

            R.id.iv_close -> {
                dismissAllowingStateLoss()
                callback.onCancel()
            }

            binding.closeIcon.id -> {
                PictureSelector.create(this@FeedbackDialog)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(ImageEngines.getInstance())
                    .setMaxSelectNum(1)
                    .setCropEngine(ImageCropEngine(requireContext()))
                    .forResult(ImageResultListener(this))
            }
        }
    }

    /**
     * Assigned in onViewCreated. onClick and ImageResultListener both read it, so neither may run
     * before the view exists.
     */
    lateinit var binding: InputFormBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = InputFormBinding.bind(view)

        val id = "Your ID:$userId"
        binding.titleText.run {
            text = id
            visibility = View.VISIBLE
        }

        binding.confirmButton.setOnClickListener(this)
        binding.closeIcon.setOnClickListener(this)
    }
}
