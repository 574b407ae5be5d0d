package support;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import java.io.File;
import java.util.Collections;

import helpers.MultiHelper;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Makes a DataStore on the file the producer gives, replacing a corrupt file by the fallback. */
public final class StoreFactory {
    private StoreFactory() {
    }

    public static DataStore create(Serializer serializer, MultiHelper corruptionHandler, CoroutineScope scope, Function0<File> produceFile) {
        return DataStoreFactory.INSTANCE.create(serializer, new ReplaceFileCorruptionHandler(corruptionHandler.fallback), Collections.emptyList(), scope, produceFile);
    }
}
