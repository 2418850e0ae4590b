/* Stand-in for the support library's alert-dialog builder (here named t):
 * hands on to android.app.AlertDialog.Builder. */
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert dialog builder: b(message), a(text, listener) positive, b(text, listener) negative, c() show.
 */
public class t {
    private final AlertDialog.Builder builder;

    public t(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public t b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public t a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public t b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog c() {
        return builder.show();
    }
}
