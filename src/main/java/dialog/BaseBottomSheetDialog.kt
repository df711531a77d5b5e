/*
 * Base for bottom sheets that supply only a layout id and an onViewCreated. onCreate, onCreateView
 * and onStart are final, so every subclass shares the same theme, status bar colour, untitled
 * window, transparent background and cancel rules.
 */
package dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.welratro.android.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import util.StatusBarUtils as SystemBarUtils

open class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    open fun getLayoutId(): Int {
        return R.layout.dialog_bottom_sheet
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.Theme_App)
        SystemBarUtils.setColor (
            requireActivity(),
            requireContext().getColor(R.color.app_bg)
        )
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        isCancelable = true
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return view
    }

    final override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Back press can still cancel the sheet, since isCancelable is true, but a touch
            // outside it does not.
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
