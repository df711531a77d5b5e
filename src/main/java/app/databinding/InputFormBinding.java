/*
 * View binding over a FrameLayout-rooted form: bind looks up a confirm button, a title, two edit
 * texts and an icon by id and hands them to the constructor, which only stores them; getRoot
 * returns the FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class InputFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final AppCompatImageView closeIcon;

  public InputFormBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton confirmButton,
      @NonNull TextView titleText, @NonNull AppCompatEditText nameInput,
      @NonNull AppCompatEditText contentInput, @NonNull AppCompatImageView closeIcon) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.contentInput = contentInput;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException; findViewById returns null for an
    // id absent from this tree, and that null is stored as is. nameInput is filled from
    // et_content, contentInput from et_contact and closeIcon from iv_img.
    return new InputFormBinding((FrameLayout) rootView,
        rootView.findViewById(com.welratro.android.R.id.dialog_btn_positive),
        rootView.findViewById(com.welratro.android.R.id.tv_title),
        rootView.findViewById(com.welratro.android.R.id.et_content),
        rootView.findViewById(com.welratro.android.R.id.et_contact),
        rootView.findViewById(com.welratro.android.R.id.iv_img));
  }

}
