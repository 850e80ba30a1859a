package co.dornera.qrscanner.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import co.dornera.qrscanner.Host;
import co.dornera.qrscanner.helpers.App;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The process lifecycle is process-wide and outlives a test in a shared sandbox: a sandbox of its own gives
 * this test a fresh process, as a device does (App also sets prefUtil in it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.lifecycle")
public class ForegroundTest {
    @Test
    public void comingBackShowsEmptyScreenUnlessFromGallery() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Host.answer(splash.get(), true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Host.next(Duration.ofSeconds(3))).setup();
        splash.pause().stop().destroy();
        App.Companion.getPrefUtil().setGallery(true);
        backAndForth(main);
        assertNull(Host.next(Duration.ZERO));

        backAndForth(main);
        Intent empty = Host.next(Duration.ZERO);
        assertEquals(EmptyActivity.class.getName(), empty.getComponent().getClassName());
        assertTrue(Host.launch(empty).isFinishing());
    }

    private static void backAndForth(ActivityController<?> activity) {
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.restart().resume();
        Host.idle();
    }
}
