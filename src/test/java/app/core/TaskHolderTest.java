package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.TransportRegistry;

import com.google.android.gms.internal.play_billing.zzkb;
import com.google.android.gms.internal.play_billing.zzky;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void billingLoggerSendsEachEntryToItsTransport() {
        TaskHolder logger = new TaskHolder(context, new zzkb());
        logger.logInAppEvent(new zzky());
        androidx.room.m_2 writer = (androidx.room.m_2) logger.secondary;
        assertFalse(writer.a);
        assertEquals(1, ((TransportRegistry.Transport) writer.b_4).scheduled.size());
    }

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
