/*
 * Robolectric unit tests of single app parts, away from the screens: the scan database, App's text
 * classifiers, grid spacing, GF(929) arithmetic, the main-thread coroutine dispatcher and the
 * input-method check on destroy. Most tests build their objects against Host.app(), while the last
 * one drives a real MainActivity lifecycle.
 */
package co.dornera.qrscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import co.dornera.qrscanner.activities.MainActivity;
import co.dornera.qrscanner.database.DBHelper;
import co.dornera.qrscanner.helpers.App;
import co.dornera.qrscanner.helpers.GridSpacingItemDecoration;
import co.dornera.qrscanner.models.History;

import coroutines.android.AndroidDispatcherFactory;
import coroutines.android.AndroidUncaughtHandler;
import coroutines.android.MainHandlerCompat;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import math.galois.Gf929Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    @Test
    public void dbHelperKeepsScansAndBookmarks() {
        // The ids returned by insert serve both as the expected History ids and as the target of
        // saveBookmark.
        DBHelper db = new DBHelper(Host.app());
        long first = db.insert(new History(0, "hello", 0, "01/02/2024 10:00:00"));
        long second = db.insert(new History(0, "tel:12345678", 0, "02/02/2024 11:00:00"));
        db.saveBookmark((int) second, 1);
        assertEquals(2, db.count());
        // data() is expected oldest first; after the first row is deleted, the second becomes
        // index 0.
        assertEquals(new History((int) first, "hello", 0, "01/02/2024 10:00:00"), db.data().get(0));
        assertEquals(Collections.singletonList(new History((int) second, "tel:12345678", 1, "02/02/2024 11:00:00")), db.bookmarks());
        db.delete(String.valueOf(first));
        assertEquals(second, db.data().get(0).getId());
        db.deleteAll();
        assertEquals(0, db.count());
        // After deleteAll, a new insert must still get an id above the earlier ones, so ids are
        // not handed out again.
        assertTrue(db.insert(new History()) > second);
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void appHelpersClassifyTextsAndFindAddresses() {
        // Pairs of input and expected type. The last input holds fragments of other markers, such
        // as "tel" inside "hotel", and must still count as text.
        String[] typed = {"https://wa.me/1", "whatsapp", "https://m.youtube.com/c/x", "youtube", "https://fb.com/x", "facebook",
                "WIFI:S:home;T:WPA;P:pw;;", "wifi", "https://github.com/x", "github", "BEGIN:VCARD", "contact",
                "https://example.com", "url", "mailto:x@y.com", "email", "tel:12345678", "phone", "SMSTO:1:hi", "sms", "hello", "text", "Hawaii hotel pdfbox", "text"};
        for (int i = 0; i < typed.length; i += 2) {
            assertEquals(typed[i], typed[i + 1], App.Companion.getType(typed[i]));
        }
        assertEquals("https://wa.me/1?text=hi", App.Companion.getUrl("whatsapp", "1", "hi"));
        assertEquals("sms:1:hi", App.Companion.getUrl("sms", "1", "hi"));
        assertEquals("https://x.example", App.Companion.getUrl("url", "https://x.example", ""));
        assertEquals("Enter Youtube Channel Name", App.Companion.getHints("youtube"));
        assertEquals("Enter Text", App.Companion.getHints("sms"));
        assertEquals(Arrays.asList("a.b@c.org", "x@y.co"), App.Companion.getEmailAddressesFromText("to a.b@c.org, x@y.co!"));
        // The expected list drops the dashed number and the seven-digit run, keeps the ten-digit
        // run whole, and takes the first sixteen digits of the twenty-digit run.
        assertEquals(Arrays.asList("0123456789", "1234567890123456"),
                App.Companion.getPhoneNumbersFromText("555-123-4567 1234567 0123456789 12345678901234567890"));
        // The hdpi qualifier gives a density of 1.5, so 3 dp is 4.5 px, which is expected as 5.
        assertEquals(5, App.Companion.dpToPx(Host.app(), 3));
    }

    @Test
    public void gridSpacingOffsetsWithAndWithoutEdges() {
        Context context = Host.app();
        // Overrides the position lookup so that the decoration reads each item's tag as its
        // adapter position, with no adapter or layout needed.
        RecyclerView list = new RecyclerView(context) {
            @Override
            public int getChildAdapterPosition(View child) {
                return (Integer) child.getTag();
            }
        };
        // left, top, right, bottom of positions 0-3 in 3 columns, 12 px apart
        int[][][] expected = {{{12, 12, 4, 12}, {8, 12, 8, 12}, {4, 12, 12, 12}, {12, 0, 4, 12}},
                {{0, 0, 8, 0}, {4, 0, 4, 0}, {8, 0, 0, 0}, {0, 12, 8, 0}}};
        // For edge 0 (edges included), the expected left is 12 - 4 x column and the right is 4 x
        // (column + 1), so column 1 gets 8 and 8; top is 12 on the first row only and bottom is 12
        // everywhere. For edge 1, left is 4 x column, right is 12 - 4 x (column + 1), top is 12
        // from the second row on and bottom is 0.
        for (int edge = 0; edge < 2; edge++) {
            for (int position = 0; position < 4; position++) {
                View item = new View(context);
                item.setTag(position);
                Rect r = new Rect();
                new GridSpacingItemDecoration(3, 12, edge == 0).getItemOffsets(r, item, list, new RecyclerView.State());
                assertArrayEquals(expected[edge][position], new int[]{r.left, r.top, r.right, r.bottom});
            }
        }
    }

    @Test
    public void gf929MultipliesAndInverts() {
        Gf929Field field = Gf929Field.INSTANCE;
        // 500 x 2 = 1000, and 1000 - 929 = 71.
        assertEquals(71, field.multiply(500, 2));
        assertEquals(0, field.multiply(0, 5));
        // Every nonzero element must have an inverse whose product with it is 1; zero has none and
        // must throw.
        for (int a = 1; a < 929; a++) {
            assertEquals(1, field.multiply(a, field.inverse(a)));
        }
        assertThrows(ArithmeticException.class, () -> field.inverse(0));
    }

    @Test
    public void mainDispatcherRunsWorkOnTheMainLooper() throws Exception {
        // The factory's dispatcher is called from a worker thread; idling the main looper runs the
        // block, which records the thread it ran on.
        MainCoroutineDispatcher main = new AndroidDispatcherFactory().createDispatcher(Collections.emptyList());
        Thread[] ran = new Thread[1];
        Thread worker = new Thread(() -> main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran[0] = Thread.currentThread()));
        worker.start();
        worker.join();
        Host.idle();
        assertSame(Looper.getMainLooper().getThread(), ran[0]);
        // The block sent to the immediate dispatcher must have run by the time the main looper has
        // idled, clearing the recorded thread.
        MainHandlerCompat.Companion.getImmediate().dispatch(EmptyCoroutineContext.INSTANCE, () -> ran[0] = null);
        Host.idle();
        assertNull(ran[0]);

        Handler handler = MainHandlerCompat.asHandler(Looper.getMainLooper());
        Message message = handler.obtainMessage();
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());
        Host.idle();
        // API 35 is outside 26-27: the handler hands nothing on and returns
        new AndroidUncaughtHandler().handleException(EmptyCoroutineContext.INSTANCE, new IllegalStateException());
    }

    @Test
    public void leakFixerChecksTheServedViewOnDestroy() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        boolean[] asked = {false};
        View detached = new View(controller.get()) {
            @Override
            public boolean isAttachedToWindow() {
                asked[0] = true;
                return false;
            }
        };
        InputMethodManager imm = controller.get().getSystemService(InputMethodManager.class);
        // Sets the manager's private fields to a served view that reports itself detached and to
        // an active state, the case ImmHelper.needsReset reads as true.
        ReflectionHelpers.setField(imm, "mServedView", detached);
        ReflectionHelpers.setField(imm, "mActive", true);
        controller.destroy();
        // The flag shows that isAttachedToWindow was called on the served view while the activity
        // was destroyed.
        assertTrue(asked[0]);
    }
}
