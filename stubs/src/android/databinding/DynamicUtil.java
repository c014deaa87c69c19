// Stand-in for the data binding runtime's android.databinding.DynamicUtil (absent from the served
// com.android.databinding:library 1.3.1): reads a color resource through the view's context. Written
// from the generated binding classes that call it.
package android.databinding;

import android.support.v4.content.ContextCompat;
import android.view.View;

public class DynamicUtil {

    public static int getColorFromResource(View root, int resourceId) {
        return ContextCompat.getColor(root.getContext(), resourceId);
    }
}
