/*
 * Posts a DialogWidthTask for the shown dialog to the current thread's queue, running after onShow
 * returns.
 */
package app.rating;

import android.content.DialogInterface;
import android.os.Handler;


public final class DialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        new Handler().postDelayed(new DialogWidthTask(15, this, dialogInterface), 0L);
    }
}
