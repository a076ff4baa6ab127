/*
 * Resolves the launcher activities of the app's own package, builds each one with its launcher
 * Intent, and prints its title, view texts and toast to standard output. The view tree is walked
 * depth first from the content frame.
 */
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts each launcher screen of the manifest under Robolectric, as Android would, and prints what
 * it shows: its title, the text of each view in order, and the latest toast.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the query to this app's activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            // Clearing the toasts makes the printed toast belong to the screen just built, not to
            // an earlier one.
            ShadowToast.reset();
            Intent intent = new Intent(launcher).setClassName(app, entry.activityInfo.name);
            // Class.forName throws ClassNotFoundException, declared by this method, when a
            // manifest entry names a class that is not on the test classpath.
            Activity screen = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            System.out.println("== " + entry.activityInfo.name + " - title: " + screen.getTitle());
            print(screen.findViewById(android.R.id.content), "");
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * TextView is checked first, so Buttons print as text with their class name. Only ViewGroups
     * are descended, two spaces deeper per level, and other views print nothing.
     */
    private static void print(View view, String indent) {
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
