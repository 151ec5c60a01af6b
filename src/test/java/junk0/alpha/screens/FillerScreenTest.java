/*
 * Builds PageFiveActivity through setup() under a plain Application and checks the activity's
 * content root. It must hold exactly one child, and that child must be a LinearLayout.
 */
package junk0.alpha.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillerScreenTest {
    @Test
    public void fillerActivityOpensItsOwnLayout() {
        PageFiveActivity activity = Robolectric.buildActivity(PageFiveActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // The cast throws ClassCastException when the child is some other view type, so this line
        // checks the type as well as presence.
        assertNotNull((LinearLayout) content.getChildAt(0));
    }
}
