/*
 * Builds the VIDEOS screen under Robolectric and checks what it shows and does. The checks cover
 * its layout, the page each button opens, and the alerts for failures. Each test starts a fresh
 * screen with buildActivity(...).setup(), which runs the stub Form's onCreate: it lays out the
 * view, runs $define and fires Initialize before any assertion. Intents, toasts and dialogs are
 * read back through Robolectric's shadows.
 */
package valvadex.ai_chenriquezc.ECOTUTOR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    @Test
    public void startShowsTheFourPageButtonsAndTheWelcome() {
        // setup() runs create, start and resume, so every component $define makes and any toast
        // the Initialize handler shows already exist here.
        VIDEOS videos = Robolectric.buildActivity(VIDEOS.class).setup().get();

        assertEquals("VIDEOS", videos.getTitle().toString());
        LinearLayout content = videos.$layout();
        // 0xFF000000 is opaque black in ARGB; the cast works because the stub Form's
        // BackgroundColor calls setBackgroundColor, which leaves a ColorDrawable.
        assertEquals(0xFF000000, ((ColorDrawable) content.getBackground()).getColor());
        // The mask drops the vertical bits that LinearLayout keeps in its gravity, so only the
        // horizontal centring is compared.
        assertEquals(Gravity.CENTER_HORIZONTAL, content.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // The form's layout holds only the arrangement, and all four buttons sit inside it.
        assertEquals(1, content.getChildCount());
        LinearLayout arrangement = (LinearLayout) content.getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
        String[] texts = {"Soundbytes", "Sonosite", "Sonocloud", "Emergencyultrasoundteaching"};
        assertEquals(texts.length, arrangement.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            TextView button = (TextView) arrangement.getChildAt(i);
            assertEquals(texts[i], button.getText().toString());
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
        }
        // Both components must be bound in the form environment under their const$ symbols, and
        // the lookup must return the very objects held in the fields.
        assertSame(videos.Notifier1, videos.lookupInFormEnvironment(VIDEOS.const$Notifier1));
        assertSame(videos.ActivityStarter1, videos.lookupInFormEnvironment(VIDEOS.const$ActivityStarter1));
        assertEquals("Bienvenido a la aplicaci\u00f3n de videos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachButtonOpensItsPage() {
        VIDEOS videos = Robolectric.buildActivity(VIDEOS.class).setup().get();
        ViewGroup arrangement = (ViewGroup) videos.$layout().getChildAt(0);
        // The first two buttons open the same page, so the URL is shared.
        String learningCenter = "http://www.sonosite.com/education/learning-center/58/1451";
        String[] pages = {learningCenter, learningCenter, "http://sonocloud.org/",
                "http://emergencyultrasoundteaching.com/galleries/video_galleries/index.html"};
        for (int i = 0; i < pages.length; i++) {
            arrangement.getChildAt(i).performClick();
            // Each click must start exactly one activity; with none, this returns null and the
            // getAction call below fails.
            Intent started = shadowOf(videos).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(pages[i], started.getDataString());
        }
    }

    @Test
    public void aFailingHandlerIsReportedWithAnAlertThatEndsTheScreen() {
        VIDEOS videos = Robolectric.buildActivity(VIDEOS.class).setup().get();
        // From here on, starting an Intent that no activity resolves throws
        // ActivityNotFoundException, and nothing resolves an http view in this test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String expectedMessage;
        try {
            // Starting the same Intent directly records the exact message the alert must repeat.
            videos.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://sonocloud.org/")));
            throw new AssertionError("an activity was found");
        } catch (ActivityNotFoundException e) {
            expectedMessage = e.getMessage();
        }

        // The handler's failure must come back as false instead of propagating, and must leave an
        // alert behind.
        assertFalse(videos.dispatchEvent(videos.Button3, "Button3", "Click", new Object[0]));

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals(expectedMessage, shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's click reaches its listener through the main looper, so the queue is idled
        // before checking that the screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(videos.isFinishing());
    }

    @Test
    public void aYailRuntimeErrorIsTitledWithItsType() {
        VIDEOS videos = Robolectric.buildActivity(VIDEOS.class).setup().get();

        // A YailRuntimeError takes its error type as the title and its message as the body,
        // instead of the fixed "Runtime Error" title.
        videos.processException(new YailRuntimeError("No such list item", "Bad index"));

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bad index", shadowOf(alert).getTitle().toString());
        assertEquals("No such list item", shadowOf(alert).getMessage().toString());
    }
}
