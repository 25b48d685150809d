package app.rating;

import android.content.DialogInterface;
import android.os.Handler;

import androidx.appcompat.widget.j_2;

/**
 * Runs the wrapped task after onShow returns, since a zero delay still waits for the next turn of
 * the looper.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        new Handler().postDelayed(new j_2(15, this, dialogInterface), 0L);
    }
}
