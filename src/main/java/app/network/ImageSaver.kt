/*
 * Saves a bitmap as a full-quality JPEG into a DCIM subfolder named after the app, and can first
 * draw a faint watermark on a copy. Below Android Q it writes the file directly and needs storage
 * permission; from Q on it writes through a pending MediaStore entry. Both paths end with a DCIM
 * scan and return the saved File or null.
 */
package app.network

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import com.welratro.android.R
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import util.BitmapUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils

/**
 * 保存图片
 */
object ImageSaver {
  /**
   * JvmOverloads also gives Java callers a one-argument form that skips the watermark.
   */
  @JvmOverloads
  fun saveBitmap(
    bitmap: Bitmap?, isWaterMarker: Boolean? = false
  ): File? {
    var bitmap = bitmap
    // Only an explicit true adds a watermark; null and false both skip it.
    if (isWaterMarker == true) {
      val drawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_app_watermark); //drawable转bitmap
      //获取资源图片
      var waterMarker: Bitmap? = null
      if (drawable != null) {
        val canvas = Canvas()
        // The watermark drawable is rendered into a bitmap of its intrinsic size so it can be
        // drawn onto the photo.
        waterMarker = Bitmap.createBitmap(
          drawable.intrinsicWidth,
          drawable.intrinsicHeight,
          Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(waterMarker)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
      }
      // The watermark sits 10 dp from the top-left corner, for example 30 px on a density-3
      // screen.
      val x = ConvertUtils.dp2px(10f).toFloat()
      val y = ConvertUtils.dp2px(10f).toFloat()
      // An empty source becomes null; otherwise drawing happens on a mutable copy, and a missing
      // watermark leaves that copy plain.
      bitmap = if (BitmapUtils.isEmpty(bitmap)) {
        null
      } else {
        val ret = bitmap!!.copy(bitmap.config, true)
        if (BitmapUtils.isEmpty(waterMarker)) {
          ret
        } else {
          val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
          val canvas = Canvas(ret)
          //透明度
          mPaint.alpha = 50
          canvas.drawBitmap(waterMarker!!, x, y, mPaint)
          ret
        }
      }
    }

    val dirName = StringUtils.getString(R.string.app_name_trim)
    val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    // An empty app-name string falls back to the package name.
    val targetDirName = if (TextUtils.isEmpty(dirName)) Utils.getApp().packageName else dirName
    val ext =
      if (Bitmap.CompressFormat.JPEG == format) "JPG" else format.name
    // Example: at time 1234 ms the name is 1234_100.JPG, since JPEG maps to the JPG extension.
    val fileName = "" + System.currentTimeMillis() + "_" + 100 + "." + ext
    var ret: File? = null
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      // Without the permission nothing is written and null is returned, though the final DCIM scan
      // still runs.
      if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        Log.e("ImageUtils", "save to album need storage permission")
      } else {
        val file = File(
          Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
          targetDirName + "/" + fileName
        )
        ret = file
        // Each failure branch logs its reason and yields false; compression uses quality 100.
        val res =
          if (BitmapUtils.isEmpty(bitmap)) {
            Log.e("ImageUtils", "bitmap is empty.")
            false
          } else if (bitmap!!.isRecycled) {
            Log.e("ImageUtils", "bitmap is recycled.")
            false
          } else if (FileUtils.createOrExistsFile(file)) {
            var os: OutputStream? = null
            try {
              os = BufferedOutputStream(FileOutputStream(file))
              val res = bitmap!!.compress(format, 100, os)
              res
            } catch (e1: IOException) {
              e1.printStackTrace()
              false
            } finally {
              try {
                os?.close()
              } catch (e: IOException) {
                e.printStackTrace()
              }
            }
          } else {
            Log.e("ImageUtils", "create or delete file <$file> failed.")
            false
          }
        // A failed write resets the result to null, so the caller gets no File for an unwritten
        // image.
        if (res) {
          // Ask the media scanner to pick up the new file
          if (file.exists()) {
            val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
            intent.data = Uri.parse("file://" + file.absolutePath)
            Utils.getApp().sendBroadcast(intent)
          }
        } else {
          ret = null
        }
      }
    } else {
      val values = ContentValues()
      values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
      values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
      val contentUri: Uri
      contentUri = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      } else {
        MediaStore.Images.Media.INTERNAL_CONTENT_URI
      }
      values.put(
        MediaStore.Images.Media.RELATIVE_PATH,
        "" + Environment.DIRECTORY_DCIM + "/" + targetDirName
      )
      // IS_PENDING 1 keeps the new entry hidden from other apps until the bytes are written.
      values.put(MediaStore.Images.Media.IS_PENDING, 1)
      val uri = Utils.getApp().contentResolver.insert(contentUri, values)
      // If the insert returns null, nothing is written and null is returned.
      if (uri != null) {
        var os: OutputStream? = null
        try {
          os = Utils.getApp().contentResolver.openOutputStream(uri)
          // A null bitmap throws here, and the catch then deletes the inserted row.
          bitmap!!.compress(format, 100, os)
          values.clear()
          values.put(MediaStore.Images.Media.IS_PENDING, 0)
          Utils.getApp().contentResolver.update(uri, values, null, null)
          ret = UriUtils.uri2File(uri)
        } catch (e: Exception) {
          // Any failure removes the row, so no empty entry is left in the gallery.
          Utils.getApp().contentResolver.delete(uri, null, null)
          e.printStackTrace()
          ret = null
        } finally {
          try {
            os?.close()
          } catch (e: IOException) {
            e.printStackTrace()
          }
        }
      }
    }

    // This scan of the DCIM root runs on every path, including failed saves.
    val paths = arrayOf(
      java.lang.String.format(
        "%s/%s",
        Environment.getExternalStorageDirectory().absolutePath,
        Environment.DIRECTORY_DCIM
      )
    )
    MediaScannerConnection.scanFile(Utils.getApp(), paths, null, null)
    return ret
  }
}
