/*
 * Bundles several unrelated callbacks in one class: the constructor's target is read as a
 * different type by each callback, and kind is consulted only by item clicks. Every callback casts
 * target to the type it expects, so a target of the wrong type throws ClassCastException when that
 * callback fires. The file path parses a binary tensor file, renames tensors through
 * FragmentHolder.keyAliases, wraps them in a FragmentHolder and then starts a rule load for every
 * RuleSlave in the target list. The item-click path either closes an album dialog and reports the
 * position or opens a result screen for the clicked creation.
 */
package app.ui.listeners

import loader.FileLoader

import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.view.accessibility.AccessibilityManagerCompat

import com.applovin.exoplayer2.a.w_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.search.SearchBar

import e2.l_2

import ui.listeners.r_2

import g2.b_2

import app.avatar.me.CreationsFragment

import creation.SwapTaskResult

import app.avatar.work.WorkResultFragment

import dialog.AlbumPhotoDialog

import rules.RuleSlave

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

import org.json.JSONObject

/**
 * target must match the callback that will fire: a List of RuleSlave, r_2, l_2, SearchBar,
 * AlbumPhotoDialog or CreationsFragment; kind 4 selects the dialog branch of onItemClick.
 */
class ListenerAdapter(val target: Any, val kind: Int) :
    FileLoader.Callback,
    b_2.a_2<Any?>,
    r_2.a_2<Any?, Any?>,
    AccessibilityManagerCompat.TouchExplorationStateChangeListener,
    OnItemClickListener {

    override fun onFileLoaded(file: File) {
        val slaves = target as List<RuleSlave>
        val keyAliases = FragmentHolder.keyAliases
        // Replaces each key found in keyAliases with its alias and keeps other keys unchanged; if
        // an alias maps to null, the whole result becomes null, as it does for a null input, and
        // then no rule is loaded.
        val onCompleteInner = { tensors: HashMap<String, TensorData>? ->
            tensors?.let { map ->
                val tempMap = HashMap<String, TensorData>()
                val m = keyAliases
                for (entry in map) {
                    val key = if (m.containsKey(entry.key)) (m[entry.key] as String?) ?: return@let null else entry.key
                    tempMap[key] = entry.value
                }
                tempMap
            }
        }

        // Layout: 4-byte little-endian header length, a JSON header mapping tensor names to shapes,
        // then the float data of each tensor in sorted name order.
        val tensorData = try {
            val inputStream: InputStream = FileInputStream(file)
            val byteArray = ByteArray(inputStream.available())
            val dataInputStream = DataInputStream(inputStream)
            dataInputStream.readFully(byteArray)
            dataInputStream.close()
            if (byteArray.size >= 4) {
                val headerSize = ByteBuffer.wrap(byteArray, 0, 4).apply {
                    order(ByteOrder.LITTLE_ENDIAN)
                }.int

                // Running offset of the next tensor's data, starting just past the 4-byte length
                // prefix and the header.
                var headStartData = headerSize + 4
                if (byteArray.size >= headStartData) {
                    val headerString = String(byteArray, 4, headerSize, charset("UTF-8"))
                    val jsonObject = JSONObject(headerString)
                    val names = jsonObject.names()

                    val namesArray = Array(names.length()) { names.getString(it) }
                    if (namesArray.size > 1) Arrays.sort(namesArray)

                    val hashMap = HashMap<String, TensorData>()

                    namesArray.forEach { name ->
                        name?.let {
                            val shapeArray = jsonObject.getJSONArray(it)
                            val shape = IntArray(shapeArray.length()) { index -> shapeArray.getInt(index) }
                            // The element count is the product of the shape, or 1 for an empty
                            // shape; for example, [2,3] gives 6 floats or 24 bytes, so after a
                            // 100-byte header the first tensor takes offsets 104 to 127 and the
                            // next starts at 128.
                            val tensorSize = shape.fold(1) { acc, i -> acc * i }
                            val fourTimesTensorSize = tensorSize * 4

                            if (headStartData + fourTimesTensorSize > byteArray.size) {
                                // tensor data runs past the end of the file; nothing is loaded
                                return
                            }

                            val ba = ByteBuffer.wrap(byteArray, headStartData, fourTimesTensorSize)
                            // The order must be set before asFloatBuffer, because the float view
                            // takes the byte order the buffer has when the view is created.
                            ba.order(ByteOrder.LITTLE_ENDIAN)
                            val td = TensorData(shape)
                            ba.asFloatBuffer().get(td.values, 0, tensorSize)
                            hashMap[it] = td
                            headStartData += fourTimesTensorSize
                        }
                    }
                    hashMap
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            // Any read, JSON or buffer failure makes tensorData null, which skips every rule load
            // below.
            null
        }

        onCompleteInner(tensorData)?.let { tensors ->
            tensors.let {
                try {
                    // A failing FragmentHolder constructor is swallowed, so no rule is loaded.
                    FragmentHolder(it)
                } catch (e: Exception) {
                    null
                }
            }?.let {
                // Each slave's rule name is name_version_rule, so name face with version 2 gives
                // face_2_rule; the same FragmentHolder instance goes to every load through w_2.
                slaves.forEach { task ->
                    val rule = "${task.name}_${task.version}_rule"
                    RuleSlave.Loader.load(task.context, rule, w_2(1, task, it))
                }
            }
        }

    }

    override fun apply(obj: Any?): Any? {
        val loader = target as r_2
        val cursor = obj as Cursor
        val c = r_2.h

        with(loader) {
            // Walks every remaining row from the cursor's current position, passing column 0 as a
            // long, MAX_RETRIES_REACHED and the path in column 1 to e on the loader.
            while (cursor.moveToNext()) {
                val pId = cursor.getInt(0)
                val path = cursor.getString(1)
                e(pId.toLong(), b2.c.a_2.MAX_RETRIES_REACHED, path)
            }
        }
        return null
    }

    override fun execute(): Any? {
        with(target as l_2) {
            // Calls c.a with 1 for each element b.f() returns.
            for (workInfo in b.f()) {
                c.a(workInfo, 1)
            }
        }
        return null
    }

    override fun onTouchExplorationStateChanged(z: Boolean) {
        val searchBar: View = target as SearchBar
        // Focusability in touch mode follows touch exploration: on while exploration is enabled,
        // off when it is disabled.
        searchBar.setFocusableInTouchMode(z)
    }

    override fun onItemClick(
        bqa: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (kind) {
            4 -> {
                val dialog = target as AlbumPhotoDialog
                // The dialog is closed before the listener is told, and allowing state loss keeps
                // the dismissal from throwing after the host has saved its state.
                dialog.dismissAllowingStateLoss()
                val onDialogListener = dialog.listener
                if (onDialogListener != null) {
                    val bundle = Bundle().apply {
                        // The clicked position goes under the key data; with no listener, the
                        // click only closes the dialog.
                        putInt("data", position)
                    }
                    onDialogListener.onSubmit(bundle)
                }
            }

            else -> {
                // Every kind other than 4 takes this branch.
                val fragment = target as CreationsFragment
                val defaultValue = CreationsFragment.defaultValue
                val item = fragment.adapter.getItem(position)
                // newImgUrl is preferred, falling back to imgUrl when it is null or empty and to
                // an empty string if both are null; a null videoUrl or name also becomes an empty
                // string.
                val swapTaskResult = SwapTaskResult(
                    item.id,
                    item.imgHeight,
                    (if (TextUtils.isEmpty(item.newImgUrl)) item.imgUrl else item.newImgUrl) ?: "",
                    item.imgHeight,
                    videoUrl = item.videoUrl ?: "",
                    name = item.name ?: "",
                    sourceId = item.materialId
                )
                fragment.openInActivity(WorkResultFragment(swapTaskResult, null))
            }
        }
    }
}
