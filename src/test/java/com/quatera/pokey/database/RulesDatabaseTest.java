/*
 * Runs under Robolectric against the RulesDatabase singleton. One test checks that getInstance
 * hands back the same object twice, and that the opened file is kenshi_database.db at version 2
 * with an empty RuleEntity table that has a captureControlTree column. The other test writes a
 * version 1 file by hand and checks that opening it brings it to version 2, keeps its row and
 * reads captureControlTree as 0. After each test the singleton is closed and cleared through
 * reflection, so the next test opens the file afresh.
 */
package com.quatera.pokey.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void dropInstance() throws Exception {
        // the singleton outlives Robolectric's application between tests
        Field instance = RulesDatabase.class.getDeclaredField("INSTANCE");
        // setAccessible lets reflection read and reset the static field whatever its declared
        // access.
        instance.setAccessible(true);
        RulesDatabase database = (RulesDatabase) instance.get(null);
        // The field is null when the test never asked for an instance, so there is nothing to
        // close.
        if (database != null) database.close();
        instance.set(null, null);
    }

    private static <T> T inBackground(Callable<T> call) throws Exception {
        // Runs the call on a new single thread and blocks in get() until it returns; a failure
        // comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    @Test
    public void opensTheRulesDatabaseOncePerProcess() throws Exception {
        RulesDatabase database = RulesDatabase.Companion.getInstance(context);
        assertSame(database, RulesDatabase.Companion.getInstance(context));
        SupportSQLiteDatabase db = inBackground(() -> database.getOpenHelper().getWritableDatabase());
        assertEquals(2, db.getVersion());
        assertEquals("kenshi_database.db", database.getOpenHelper().getDatabaseName());
        try (Cursor c = db.query("SELECT id, rules, captureControlTree FROM RuleEntity")) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void migratesAVersionOneFileKeepingItsRows() throws Exception {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("kenshi_database.db"), null);
        old.execSQL("CREATE TABLE RuleEntity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, rules TEXT NOT NULL)");
        // One row whose rules text is [{}], in a table with no captureControlTree column: the row
        // the upgrade must keep.
        old.execSQL("INSERT INTO RuleEntity (rules) VALUES (?)", new Object[] {"[{}]"});
        // Setting version 1 makes the opener take the upgrade path from 1 to 2 instead of creating
        // the schema from scratch.
        old.setVersion(1);
        old.close();

        SupportSQLiteDatabase db = inBackground(
                () -> RulesDatabase.Companion.getInstance(context).getOpenHelper().getWritableDatabase());
        assertEquals(2, db.getVersion());
        try (Cursor c = db.query("SELECT rules, captureControlTree FROM RuleEntity")) {
            c.moveToFirst();
            assertEquals(1, c.getCount());
            assertEquals("[{}]", c.getString(0));
            assertEquals(0, c.getInt(1));
        }
    }
}
