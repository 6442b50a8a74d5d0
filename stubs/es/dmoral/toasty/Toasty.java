// Stand-in for Toasty (es.dmoral, not served here): only the members this app calls.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/** The caller shows the returned toast. */
public class Toasty {
    /**
     * Unstyled Toast, unlike Toasty's styled one.
     */
    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
