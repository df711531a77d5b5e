/*
 * Base dialog fragment that inflates the subclass layout into a title-less, full-screen,
 * transparent window that ignores outside touches. It offers two ways to show it: the normal
 * show(), and showSafely, which forces two DialogFragment flags by reflection and commits with
 * state loss allowed.
 */
package app.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welratro.android.R
import util.StatusBarUtils

abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayoutId(): Int

    /**
     * The two reflective writes are each guarded separately: a missing or inaccessible field only
     * prints the exception, and the add transaction is committed regardless.
     */
    fun showSafely(manager: FragmentManager, tag: String?) {
        try {
            val field = DialogFragment::class.java.getDeclaredField("mDismissed")
            field.isAccessible = true
            field[this] = false
        } catch (e: NoSuchFieldException) {
            println(e)
        } catch (e: IllegalAccessException) {
            println(e)
        }
        try {
            val field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            field.isAccessible = true
            field[this] = true
        } catch (e: NoSuchFieldException) {
            println(e)
        } catch (e: IllegalAccessException) {
            println(e)
        }
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        // Allows committing after the host saved its state, at the cost of the add being lost if
        // that state is later restored.
        transaction.commitAllowingStateLoss()
    }

    fun showDialog(fragmentManager: FragmentManager, tag: String? = null) {
        // Uses the standard path, which throws IllegalStateException if called after the host's
        // state was saved; use showSafely in that case.
        super.show(fragmentManager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme of 0 lets DialogFragment pick its default theme for STYLE_NORMAL.
        setStyle(DialogFragment.STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        val dialog = getDialog()
        if (dialog != null) {
            // Set here, before the dialog's content is shown, since window features must be
            // requested before content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // 外部点击不消失
            dialog.setCanceledOnTouchOutside(false)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // -1 is MATCH_PARENT, so the window fills both width and height and the layout itself
            // draws any visible panel.
            window.setLayout(-1, -1)
        }
        // Runs on every start, so the status bar is recoloured each time the dialog returns to the
        // foreground.
        StatusBarUtils.setColor(requireActivity(), requireContext().getColor(R.color.app_bg))
    }
}
