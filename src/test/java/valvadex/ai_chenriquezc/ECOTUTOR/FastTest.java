/*
 * Robolectric tests that build the FAST screen and check three things: the guide's sixteen views
 * in order, the toast note shown by a window button, and the Runtime Error alert shown when a
 * click handler throws. Each test builds a fresh activity and reads the views through the first
 * child of the form's layout.
 */
package valvadex.ai_chenriquezc.ECOTUTOR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import gnu.mapping.Procedure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FastTest {
    /**
     * Returns the first child of the form's root layout; every test relies on that child being the
     * arrangement that holds all the guide's views.
     */
    private static ViewGroup arrangement(FAST fast) {
        return (ViewGroup) fast.$layout().getChildAt(0);
    }

    @Test
    public void startShowsTheGuideWithItsFourWindowButtons() {
        FAST fast = Robolectric.buildActivity(FAST.class).setup().get();

        assertEquals("FAST", fast.getTitle().toString());
        String[] texts = {"Evaluaci\u00f3n ecogr\u00e1fica focalizada en trauma", "Hepatorrenal", "Esplenorrenal",
                "P\u00e9lvica", "Peric\u00e1rdica", "Busca l\u00edquido libre en cuatro ventanas", "Paciente en dec\u00fabito supino",
                "Transductor convexo de baja frecuencia", "1. Hepatorrenal", "2. Esplenorrenal", "3. P\u00e9lvica",
                "4. Peric\u00e1rdica", "El l\u00edquido libre se ve negro (anecoico)", "Un FAST positivo indica sangrado",
                "Un FAST negativo no descarta lesi\u00f3n", "Repite el examen si el paciente cambia"};
        ViewGroup arrangement = arrangement(fast);
        assertEquals(texts.length, arrangement.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            // Button extends TextView, so this cast holds for labels and buttons alike.
            TextView view = (TextView) arrangement.getChildAt(i);
            assertEquals(texts[i], view.getText().toString());
            // Only positions 1 to 4, the four numbered window names, are Buttons; the title at 0
            // and the eleven lines after them are plain labels.
            assertEquals(i >= 1 && i <= 4, view instanceof Button);
        }
        // Starting the screen alone must not show any toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aWindowButtonShowsItsNote() {
        FAST fast = Robolectric.buildActivity(FAST.class).setup().get();

        // Child 3 is the third window button, "Pélvica", so its note describes the bladder region.
        arrangement(fast).getChildAt(3).performClick();

        assertEquals("Alrededor de la vejiga", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aFailingHandlerIsReportedWithTheRuntimeErrorAlert() {
        FAST fast = Robolectric.buildActivity(FAST.class).setup().get();
        // Rebinds the symbol used for Button1's Click handler to a procedure that always throws,
        // so the next click on child 1 goes through the failing path.
        fast.addToFormEnvironment(FAST.const$Button1$Click, new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw new IllegalStateException("no probe");
            }
        });

        arrangement(fast).getChildAt(1).performClick();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("no probe", shadowOf(alert).getMessage().toString());
        // Pressing the alert's positive button posts work to the main looper; idling the looper
        // runs it, and only then does the form report that it is finishing.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fast.isFinishing());
    }
}
