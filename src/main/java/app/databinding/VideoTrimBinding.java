/*
 * Abstract data-binding base that exposes a single VideoTrimmerView, handed in by a subclass after
 * it maps the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welratro.android.ui.page.trim.VideoTrimmerView;

public abstract class VideoTrimBinding extends ViewDataBinding {

    @NonNull
    public final VideoTrimmerView videoTrimmer;

    public VideoTrimBinding(Object bindingComponent, View root, VideoTrimmerView videoTrimmer) {
        // Passes zero as the count of observable local fields.
        super(bindingComponent, root, 0);
        this.videoTrimmer = videoTrimmer;
    }
}
