// Stand-in for Play Review's internal review service client (a renamed copy of a Play Core internal
// class, no public name). It has a connection only when the Play Store app is installed.
package review;

import android.content.Context;
import android.content.pm.PackageManager;

import service.PlayLogger;
import service.ReviewTaskManager;

public final class ReviewInfoRequester {
    public static final PlayLogger logger = new PlayLogger("ReviewService");

    public final Context context;
    public final String packageName;
    public final ReviewTaskManager connection;

    public ReviewInfoRequester(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.connection = hasPlayStore(context) ? new ReviewTaskManager(context, logger) : null;
    }

    private static boolean hasPlayStore(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
