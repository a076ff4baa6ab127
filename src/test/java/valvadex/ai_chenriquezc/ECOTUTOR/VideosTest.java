package valvadex.ai_chenriquezc.ECOTUTOR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    @Test
    public void startShowsTheFourPageButtonsAndTheWelcome() {
        VIDEOS videos = Robolectric.buildActivity(VIDEOS.class).setup().get();

        assertEquals("VIDEOS", videos.getTitle().toString());
        LinearLayout content = videos.$layout();
        assertEquals(0xFF000000, ((ColorDrawable) content.getBackground()).getColor());
        assertEquals(Gravity.CENTER_HORIZONTAL, content.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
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
        assertSame(videos.Notifier1, videos.lookupInFormEnvironment(VIDEOS.const$Notifier1));
        assertSame(videos.ActivityStarter1, videos.lookupInFormEnvironment(VIDEOS.const$ActivityStarter1));
        assertEquals("Bienvenido a la aplicaci\u00f3n de videos", ShadowToast.getTextOfLatestToast());
    }
}
