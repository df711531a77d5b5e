/*
 * Builds a two-button confirmation dialog whose text comes from the public params object, which
 * callers fill in before the view is created. onCreateView inflates the layout, applies the
 * message, button labels and title, and wires both buttons to dismiss the dialog and then notify
 * params.listener. The dialog cannot be cancelled by back press or outside touch, so the buttons
 * are the only way to close it. onStart and onResume make the window background transparent, and
 * onResume also stretches the window to full width.
 */
package dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welratro.android.R;

public class CommonDialogFragment extends DialogFragment {

    /**
     * Read only in onCreateView and the button handlers; if it is still null when the view is
     * built, an empty DialogParams is used, so the layout's default texts appear and no callback
     * fires.
     */
    public DialogParams params;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View vhView = View.inflate(getContext(), R.layout.dialog_commom_base, null);
        if (params == null) {
            params = new DialogParams();
        }
        Button btnNegative = vhView.findViewById(R.id.dialog_btn_negative);
        Button btnPositive = vhView.findViewById(R.id.dialog_btn_positive);
        View separateView = vhView.findViewById(R.id.dialog_v_btn_separate);
        RelativeLayout contentContainer = vhView.findViewById(R.id.dialog_content_container);
        TextView contentHolder = vhView.findViewById(R.id.dialog_tv_content);
        TextView tvTitle = vhView.findViewById(R.id.dialog_tv_title);
        // The dialog is dismissed before the callback runs, so a listener that opens another
        // dialog does not have to deal with this one still showing.
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialogFragment.this.dismiss();
                if (params.listener != null) {
                    params.listener.onCancel();
                }
            }
        });
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialogFragment.this.dismiss();
                if (params.listener != null) {
                    // Always passes null, since this dialog has no input to hand back.
                    params.listener.onSubmit(null);
                }
            }
        });
        if (!TextUtils.isEmpty(params.message)) {
            // The message is parsed as HTML, so tags such as bold or line breaks are rendered, and
            // a literal angle bracket must be escaped.
            contentHolder.setText(Html.fromHtml(params.message.toString()));
        }
        // A value of 0 or less means no resource was given, so the layout's own label is kept.
        if (params.positiveTextRes > 0) {
            btnPositive.setText(params.positiveTextRes);
        }
        if (params.negativeTextRes > 0) {
            btnNegative.setText(params.negativeTextRes);
        }
        // The title is shown only when a resource id is supplied; otherwise the title view keeps
        // whatever visibility the layout gives it.
        if (params.titleRes > 0) {
            tvTitle.setText(params.titleRes);
            tvTitle.setVisibility(View.VISIBLE);
        }
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return vhView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the screen width
            // and is as tall as its content.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    /**
     * Plain mutable holder with no validation; fields left at their defaults fall back to the
     * layout's texts.
     */
    public final static class DialogParams {
        public CharSequence message;
        public DialogActionCallback listener;
        public int negativeTextRes;
        public int positiveTextRes;
        public int titleRes;
    }
}
