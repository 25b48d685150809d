package base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Common base of the app's dialogs: an AppCompatDialog themed from the host context.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
