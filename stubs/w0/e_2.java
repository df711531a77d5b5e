// Stand-in for the Facebook SDK's ViewHierarchy (obfuscated w0.e_2) whose getTextOfView (h) the
// copied app.util.CommonUtils calls.
package w0;

import android.widget.TextView;

public final class e_2 {
    private e_2() {
    }

    public static String h(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}
