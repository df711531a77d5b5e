package app.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine

/**
 * The picker's crop step. The cropping library (uCrop) is not served to this build, so the picked
 * image is handed on whole: it is copied to the destination PictureSelector names and reported
 * back as the crop result (the request code and output extra PictureSelector reads).
 */
class ImageCropEngine(private val context: Context?) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val resolver = (context ?: fragment.requireContext()).contentResolver
        val input = if (srcUri.scheme == null) java.io.File(srcUri.toString()).inputStream()
        else resolver.openInputStream(srcUri)
        input?.use { src ->
            val out = if (destinationUri.scheme == null || destinationUri.scheme == "file")
                java.io.File(destinationUri.path!!).outputStream()
            else resolver.openOutputStream(destinationUri)
            out?.use { src.copyTo(it) }
        }
        val data = Intent()
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra("com.yalantis.ucrop.OutputUri", destinationUri)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }
}
