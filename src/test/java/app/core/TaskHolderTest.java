package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void paidStorageKeepsAndRemovesValuesAndCountsFullRows() throws Exception {
        TaskHolder storage = new TaskHolder(context, 0);
        storage.storeValue(5L, "paid");
        SharedPreferences prefs = context.getSharedPreferences("paid_storage_sp", 0);
        assertEquals(5L, prefs.getLong("paid", 0));
        storage.removeValue("paid");
        assertFalse(prefs.contains("paid"));
        assertEquals(2, TaskHolder.countBlocks(7, 3));
    }
}
