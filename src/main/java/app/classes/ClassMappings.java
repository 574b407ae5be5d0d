package app.classes;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin class references to Java classes. */
public final class ClassMappings {
    private ClassMappings() {
    }

    public static Class<?> toJavaClass(KClass<?> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }
}
