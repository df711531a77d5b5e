package app.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine

/**
 * The picture selector's crop step. The crop screen library is not served, so the picked image
 * is copied to the crop output as it is and handed back as the crop result.
 */
class ImageCropEngine(private val context: Context?) : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val resolver = (context ?: fragment.requireContext()).contentResolver
        resolver.openInputStream(srcUri)?.use { input ->
            resolver.openOutputStream(destinationUri)?.use { output -> input.copyTo(output) }
        }
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri))
    }
}
