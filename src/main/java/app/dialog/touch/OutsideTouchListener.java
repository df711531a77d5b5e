package app.dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * A listener that forwards touches landing outside the dialog's content view to the dialog.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OutsideTouchListener implements View.OnTouchListener {

  /**
   * The target rect's left and top are copied here, so later changes to that Rect are not seen by
   * this listener.
   */
  @NonNull public final Dialog dialog;
  public final int left;
  public final int top;
  public final int touchSlop;

  public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect targetRect) {
    this.dialog = dialog;
    left = targetRect.left;
    top = targetRect.top;
    touchSlop = ViewConfiguration.get(this.dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
    View content = view.findViewById(android.R.id.content);

    // The content bounds are shifted by the captured left and top before they are tested against
    // the event's x and y.
    float contentLeft = left + content.getLeft();
    float contentRight = contentLeft + content.getWidth();
    float contentTop = top + content.getTop();
    float contentBottom = contentTop + content.getHeight();
    RectF contentRect = new RectF(contentLeft, contentTop, contentRight, contentBottom);
    // Touches inside the content are not consumed, so the view handles them as usual.
    if (contentRect.contains(motionEvent.getX(), motionEvent.getY())) {
      return false;
    }
    // Copy the event so the original one stays unchanged
    MotionEvent event = MotionEvent.obtain(motionEvent);

    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      // A release outside the content is reported as an outside touch
      event.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    // This replaces the ACTION_OUTSIDE set above, so before P every outside event reaches the
    // dialog as a down. For example, with a slop of 16 px the event is moved to (-17, -17).
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      // Send a down event placed just beyond the window touch slop
      event.setAction(MotionEvent.ACTION_DOWN);
      event.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    // This runs for every forwarded event, not only for releases.
    view.performClick();
    return dialog.onTouchEvent(event);
  }
}
