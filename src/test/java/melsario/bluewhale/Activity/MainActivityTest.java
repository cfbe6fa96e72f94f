/*
 * Checks the menu's navigation: a click on each of four buttons must start the matching screen.
 * Robolectric queues started intents, and getNextStartedActivity takes the oldest one, so each
 * click is checked against its own intent.
 */
package melsario.bluewhale.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import melsario.bluewhale.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonStartsItsScreen() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Paired by index with screens below.
        int[] buttons = {R.id.game_str, R.id.game_rep, R.id.game_do, R.id.intro};
        Class<?>[] screens = {gameStructure.class, ReportedCase.class, Parents.class, Intro.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
