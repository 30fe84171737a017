package com.elvodor.foresight;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The walk from the start on a phone of 360 by 740 dp (src/test/resources/start/walk.steps), by
 * touch, through the start's steps: every control and text with an id on each screen and dialog has
 * a size, lies on the screen and in the view that holds it, takes a touch on its middle, and each tap
 * reaches the control it is meant for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
public class ScreenWalkTest {

    @Test
    public void eachScreenOnTheWayInShowsItsControlsWhereATouchReachesThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StartApp.prepare(context);
        StartApp.Steps walk = new StartApp.Steps(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        walk.pause = Long.getLong("pause", 500);
        walk.run(Files.readAllLines(Paths.get(System.getProperty("walk", "src/test/resources/start/walk.steps"))));
        assertEquals(List.of(), walk.faults);
    }
}
