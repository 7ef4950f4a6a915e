package app.about;

import android.content.Context;
import android.content.pm.PackageManager;

public class AboutPageUtils {

    /**
     * True when the app with this package name is installed on the phone.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra fields; an absent package throws NameNotFoundException,
            // which gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
