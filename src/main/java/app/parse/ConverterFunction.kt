/*
 * One function object whose mode picks among three conversions: modes 0 and 1 pass the source and
 * the argument to w6_2.a and xd_2.a, and any other mode adds two element descriptors to the
 * argument, then sets its b_4.
 */
package app.parse

import com.google.crypto.tink.shaded.protobuf.n1_2
import com.inmobi.media.f3_2
import com.inmobi.media.w6_2
import com.inmobi.media.xd_2
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import org.json.JSONObject

class ConverterFunction(
    val source: Any?,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        return when (mode) {
            0 -> w6_2.a(source as w6_2, param as JSONObject)
            1 -> xd_2.a(source as IntArray, param as f3_2)
            else -> {
                val serializer = source as PolymorphicSerializer<*>
                val json = param as bj.a
                bj.a.a(json, "type", String.serializer().descriptor)
                // For a base class named Shape, the contextual descriptor is named
                // kotlinx.serialization.Polymorphic<Shape>, and a null simple name gives
                // Polymorphic<null>.
                bj.a.a(
                    json,
                    "value",
                    n1_2.h(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + '>',
                        SerialKind.CONTEXTUAL,
                        *arrayOfNulls<SerialDescriptor>(0)
                    )
                )
                json.b_4 = ph.t_2.a
                Unit
            }
        }
    }
}
