/*
 * Tests the history and bookmark tabs of MainActivity. open saves two rows, a wifi text with flag
 * 0 and hello with flag 1, which is the one the bookmark list shows. It then starts the app,
 * selects the tab and checks that the list, not the empty view, is shown. answerDelete
 * long-presses a row and answers the Delete? dialog. After each step the database and the adapter
 * are checked.
 */
package co.dornera.qrscanner.fragments;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import co.dornera.qrscanner.*;
import co.dornera.qrscanner.activities.ResultActivity;
import co.dornera.qrscanner.database.DBHelper;
import co.dornera.qrscanner.models.History;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Built when the test instance is created, before open runs, so it sees the same database the
     * app writes to.
     */
    private final DBHelper db = new DBHelper(Host.app());
    private Activity main;

    private RecyclerView open(int tab) {
        // The rows get ids 1 and 2 in insert order, which the id extras checked below rely on.
        db.insert(new History(0, "WIFI:S:Home;T:nopass;H:false", 0, "01/02/2024 10:00:00"));
        db.insert(new History(0, "hello", 1, "02/02/2024 11:00:00"));
        main = Host.start();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        Host.idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Both seeded lists hold a row, so the empty view must be hidden at first.
        assertShown(list, false);
        return list;
    }

    /**
     * The list and the empty view are expected to show one at a time: empty means the empty view
     * visible and the list gone.
     */
    private void assertShown(RecyclerView list, boolean empty) {
        assertEquals(empty ? View.VISIBLE : View.GONE, main.findViewById(R.id.empty_view).getVisibility());
        assertEquals(empty ? View.GONE : View.VISIBLE, list.getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void answerDelete(View row, int button) {
        row.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is read from the AppCompat alert title view inside the dialog's window.
        assertEquals("Delete?", text(dialog.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        dialog.getButton(button).performClick();
        Host.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void historyListsOpensDeletesAndDeletesAll() {
        RecyclerView list = open(R.id.nav_history);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // The first row is the wifi scan: its type name, the timestamp as stored and the raw text.
        assertEquals("wifi", text(row, R.id.name));
        assertEquals("01/02/2024 10:00:00", text(row, R.id.date));
        assertEquals("WIFI:S:Home;T:nopass;H:false", text(row, R.id.desc));

        row.performClick();
        Intent intent = Host.next(Duration.ZERO);
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("WIFI:S:Home;T:nopass;H:false", intent.getStringExtra("result"));
        // Id 1 is the first row inserted by open.
        assertEquals(1, intent.getIntExtra("id", 0));

        // Negative keeps both rows; positive then removes the wifi row and leaves hello.
        answerDelete(row, Dialog.BUTTON_NEGATIVE);
        assertEquals(2, db.count());
        answerDelete(row, Dialog.BUTTON_POSITIVE);
        assertEquals("hello", db.data().get(0).getResult());
        assertEquals(1, db.count());
        assertEquals(1, list.getAdapter().getItemCount());

        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_delete, 0);
        Host.idle();
        assertEquals(0, db.count());
        assertShown(list, true);
    }

    @Test
    public void bookmarksListOpensAndRemoves() {
        RecyclerView list = open(R.id.nav_bookmarks);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("hello", text(row, R.id.desc));

        row.performClick();
        // hello was inserted second, so its id is 2.
        assertEquals(2, Host.next(Duration.ZERO).getIntExtra("id", 0));

        // Remove unbookmarks the row without deleting it: the count stays 2 while the bookmark
        // list becomes empty.
        row.findViewById(R.id.remove).performClick();
        Host.idle();
        assertTrue(db.bookmarks().isEmpty());
        assertEquals(2, db.count());
        assertShown(list, true);
    }
}
