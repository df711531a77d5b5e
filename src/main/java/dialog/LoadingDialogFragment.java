/*
 * Shows a non-dismissable loading spinner with an optional message, and keeps that message across
 * configuration changes by saving and restoring it through the instance-state bundle.
 * showAllowingStateLoss adds the fragment under a fixed tag with a state-loss-tolerant commit, so
 * it can be called after the host has saved its state. The message must be set before the view is
 * created; changing the field afterwards does not update messageView.
 */
package dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welratro.android.R;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Field;

public class LoadingDialogFragment extends DialogFragment {
    /**
     * Fragment tag used when adding the dialog, so the manager can find it later by this name.
     */
    static final String TAG = "loading_dialog";

    public TextView messageView;
    public String message;

    // Marks the dialog as shown via reflection and commits allowing state loss
    public final void showAllowingStateLoss(FragmentManager fragmentManager, String str) {
        try {
            // Sets the same private DialogFragment flags that show() would set, so a later dismiss
            // is treated as closing a shown dialog; if either field lookup fails, the error is
            // logged and reported and the commit still goes ahead.
            Field declaredField = DialogFragment.class.getDeclaredField("mDismissed");
            declaredField.setAccessible(true);
            declaredField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            com.blankj.utilcode.util.LogUtils.e(e);
            CrashReport.postCatchedException(e);
        }
        try {
            Field declaredField = DialogFragment.class.getDeclaredField("mShownByMe");
            declaredField.setAccessible(true);
            declaredField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            com.blankj.utilcode.util.LogUtils.e(e);
            CrashReport.postCatchedException(e);
        }
        FragmentTransaction tx = fragmentManager.beginTransaction();
        tx.add(this, TAG);
        // Unlike a plain commit, this does not throw when the activity state has already been
        // saved, though the add may then be lost on restore.
        tx.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current value when the key is absent; the key must match the one
            // written in onSaveInstanceState.
            message = savedInstanceState.getString("loading_dialog_message", message);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("loading_dialog_message", message);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        messageView = view.findViewById(R.id.common_dialog_tv_information);
        // A null or empty message hides the text view, leaving only the progress indicator.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Outside touches are ignored; the dialog's cancelable setting is not changed here, so
            // back press follows the default.
            dialog.setCanceledOnTouchOutside(false);
        }
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
