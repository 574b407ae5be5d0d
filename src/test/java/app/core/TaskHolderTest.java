/*
 * Exercises three uses of TaskHolder, each built with a different constructor: storing and
 * removing long values in the paid_storage_sp preferences, merging the window insets of a
 * ViewPager's children, and sending a token request to a measurement service. The static
 * countBlocks helper is checked alongside storage. MeasurementServiceFake records the transaction
 * code and incoming parcel of each call, so the request's layout can be read back in order.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import app.MeasurementServiceFake;

import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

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
        // Seven items in rows of three fill two full rows, and the one left over is not counted.
        assertEquals(2, TaskHolder.countBlocks(7, 3));
    }

    @Test
    public void pagerInsetsKeepTheSmallestSideAnyChildLeaves() {
        ViewPager pager = new ViewPager(context);
        View first = new View(context);
        View second = new View(context);
        ViewCompat.setOnApplyWindowInsetsListener(first, (v, insets) -> insets.replaceSystemWindowInsets(0, 10, 10, 10));
        ViewCompat.setOnApplyWindowInsetsListener(second, (v, insets) -> insets.replaceSystemWindowInsets(10, 10, 10, 4));
        pager.addView(first);
        pager.addView(second);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(10, 10, 10, 10)).build();
        WindowInsetsCompat result = new TaskHolder(pager).onApplyWindowInsets(pager, insets);
        // Each side takes the smallest value any child left: left is min(0, 10) = 0, bottom is
        // min(10, 4) = 4, and top and right stay 10.
        assertEquals(Insets.of(0, 10, 10, 4), result.getSystemWindowInsets());
    }

    @Test
    public void tokenRequestGoesToTheMeasurementServiceAsTransactionOne() throws Exception {
        MeasurementServiceFake service = MeasurementServiceFake.connect(context);
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        String[] scopes = {"email", "profile"};
        new TaskHolder(0, scopes, "audience").accept(service.client, source);
        assertEquals(List.of(1), service.codes);
        // The parcel is read in the order it was written: callback binder, audience, the int 0,
        // scopes, then a null byte array, with nothing left over.
        Parcel read = service.reads.get(0);
        assertSame(source, ((u3_2) read.readStrongBinder()).source);
        assertEquals("audience", read.readString());
        assertEquals(0, read.readInt());
        assertArrayEquals(scopes, read.createStringArray());
        assertNull(read.createByteArray());
        assertEquals(0, read.dataAvail());
    }
}
