/*
 * compare casts both arguments to the type its kind expects, so elements of another type throw
 * ClassCastException. Any kind outside 0 to 18 falls to the default ComponentEntry ordering. Most
 * branches sort ascending; kinds 11, 13 and 14, and part of kind 1, sort descending.
 * ComparisonsKt.compareValues places null before any non-null value.
 */
package app.render;

import ads_mobile_sdk.b6_2;
import ads_mobile_sdk.kl2;

import androidx.recyclerview.widget.s_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;

import app.ads.ComponentEntry;
import app.ads.Dialog;
import app.order.RankedItem;

import io.bidmachine.AdResponse;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.sdk.MetricRequirement;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

// One comparator class for many element types; kind selects the ordering.
public final class SortComparator implements Comparator {

    /**
     * Fixed at construction; it alone decides which branch of compare runs.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        int result = 0;
        switch (kind) {
            case 18: {
                final ActivityTransition o1 = (ActivityTransition) obj1;
                final ActivityTransition o2 = (ActivityTransition) obj2;
                // Preconditions.checkNotNull throws NullPointerException for a null element before
                // any field is read.
                Preconditions.checkNotNull(o1);
                Preconditions.checkNotNull(o2);
                int t1 = o1.f;
                int t2 = o2.f;
                // Orders by field f, then breaks ties by field g, using explicit comparisons that
                // return -1, 0 or 1.
                result = (t1 != t2) ?
                        ((t1 < t2) ? -1 : 1) :
                        (t1 = o1.g) == (t2 = o2.g) ? 0 : (t1 < t2) ? -1 : 1;
                break;
            }

            case 17: {
                RankedItem o1 = (RankedItem) obj1;
                RankedItem o2 = (RankedItem) obj2;
                // Ascending by rank; only the sign of the difference matters, for example ranks 2
                // and 5 give -3.
                result = o1.rank - o2.rank;
                break;
            }

            case 16: {
                Dialog o1 = (Dialog) obj1;
                Dialog o2 = (Dialog) obj2;
                // Ascending by layout position with null positions first; returning here has the
                // same effect as the break in other branches.
                return ComparisonsKt.compareValues(o1.layout.position, o2.layout.position);
            }

            case 15: {
                Comparable<Object> o1 = (Comparable<Object>) obj1;
                // Natural ordering of the elements themselves; a null first element throws
                // NullPointerException.
                result = o1.compareTo((Comparable) obj2);
                break;
            }

            case 14: {
                // Subtracting obj1 from obj2 sorts the newest file first: times 100 and 200 give a
                // difference of 100, so the result is 1. Reducing the long to -1, 0 or 1 avoids
                // narrowing it to int.
                long diff = ((File) obj2).lastModified() - ((File) obj1).lastModified();
                if (diff == 0) {
                    result = 0;
                } else {
                    result = diff < 0 ? -1 : 1;
                }

                break;
            }

            case 13: {
                AdResponse o1 = (AdResponse) obj1;
                AdResponse o2 = (AdResponse) obj2;
                // Negation puts the highest price first: prices 2.0 and 1.5 compare to 1, which
                // becomes -1.
                result = -Double.compare(o1.getPrice(), o2.getPrice());

                break;
            }

            case 12: {
                MetricRequirement o1 = (MetricRequirement) obj1;
                MetricRequirement o2 = (MetricRequirement) obj2;
                // Ascending by measurement index.
                result = ComparisonsKt.compareValues(
                        o1.getMeasurementIndex(),
                        o2.getMeasurementIndex());

                break;
            }

            case 11: {

                kl2 o1 = (kl2) obj1;
                kl2 o2 = (kl2) obj2;

                // Passing o2 before o1 makes the order descending by the e() value.
                result = ComparisonsKt.compareValues(
                        o2.a.a.e(),
                        o1.a.a.e());

                break;
            }

            case 10: {
                b6_2 o1 = (b6_2) obj1;
                b6_2 o2 = (b6_2) obj2;

                // Ascending by the p() value.
                result = ComparisonsKt.compareValues(
                        o1.p(),
                        o2.p());

                break;
            }
            case 9: {
                Map.Entry typeMap1 = (Map.Entry) obj1;
                Map.Entry typeMap2 = (Map.Entry) obj2;

                // Same as kind 5: keys are cast to String, so a key of another type throws
                // ClassCastException, and null keys come first.
                result = ComparisonsKt.compareValues(
                        (String) typeMap1.getKey(),
                        (String) typeMap2.getKey());

                break;
            }

            case 8: {
                Map.Entry typeMap1 = (Map.Entry) obj1;
                Map.Entry typeMap2 = (Map.Entry) obj2;

                // String.valueOf accepts keys of any type; a null key becomes the text "null" and
                // sorts as that text instead of first.
                String value1 = String.valueOf(typeMap1.getKey());
                String value2 = String.valueOf(typeMap2.getKey());

                result = ComparisonsKt.compareValues(value1, value2);

                break;
            }

            case 7: {
                // Kinds 7, 6 and 4 all compare toString forms with null elements first, so numbers
                // sort as text, for example "10" before "9".
                String value1 = null;
                if (obj1 != null) {
                    value1 = obj1.toString();
                }

                String value2 = null;
                if (obj2 != null) {
                    value2 = obj2.toString();
                }

                result = ComparisonsKt.compareValues(value1, value2);

                break;
            }

            case 6: {
                String value1 = null;
                if (obj1 != null) {
                    value1 = obj1.toString();
                }

                String value2 = null;
                if (obj2 != null) {
                    value2 = obj2.toString();
                }

                result = ComparisonsKt.compareValues(value1, value2);

                break;
            }

            case 5: {
                Map.Entry typeMap1 = (Map.Entry) obj1;
                Map.Entry typeMap2 = (Map.Entry) obj2;

                result = ComparisonsKt.compareValues(
                        (String) typeMap1.getKey(),
                        (String) typeMap2.getKey());

                break;
            }

            case 4: {
                String value1 = null;
                if (obj1 != null) {
                    value1 = obj1.toString();
                }

                String value2 = null;
                if (obj2 != null) {
                    value2 = obj2.toString();
                }

                result = ComparisonsKt.compareValues(value1, value2);

                break;
            }
            case 3: {
                // Booleans compare as the strings "false" and "true", so false sorts first; a null
                // element throws NullPointerException on unboxing.
                String value1 =
                        String.valueOf(((Boolean) obj1).booleanValue());

                String value2 =
                        String.valueOf(((Boolean) obj2).booleanValue());

                result = ComparisonsKt.compareValues(value1, value2);

                break;
            }
            case 2: {
                androidx.viewpager.widget.b_2 o1 = (androidx.viewpager.widget.b_2) obj1;
                androidx.viewpager.widget.b_2 o2 = (androidx.viewpager.widget.b_2) obj2;
                // Ascending by field b, using the difference as the result.
                result = o1.b - o2.b;
                break;
            }

            case 1: {
                s_2 o1 = (s_2) obj1;
                s_2 o2 = (s_2) obj2;
                // Elements whose d is non-null come first, then those with a true a. After that, b
                // is compared in descending order and c in ascending order. For example, two
                // elements with non-null d and equal a, whose b values are 3 and 5, give 5 - 3 =
                // 2, so the one with b 5 comes first.
                boolean a = o1.d == null;
                boolean b = o2.d == null;
                if (a == b) {
                    a = o1.a;
                    b = o2.a;
                    if (a == b) {
                        result = o2.b - o1.b;
                        if (result != 0) {
                            break;
                        }
                        result = o1.c - o2.c;

                        break;
                    }
                    result = 1;
                    if (a) {
                        result = -1;
                    }
                } else {
                    result = 1;
                    if (!a) {
                        result = -1;
                    }
                }
                break;
            }

            case 0: {
                // Phases are ordered by ascending sequence number.
                result =
                        ComparisonsKt.compareValues(((Rendering.Phase) obj1).getSequence(),
                                ((Rendering.Phase) obj2).getSequence());
                break;
            }

            default: {
                // Kinds not matched above order ComponentEntry elements by ascending key, with
                // null keys first.
                result = ComparisonsKt.compareValues(((ComponentEntry) obj1).key,
                        ((ComponentEntry) obj2).key);
                break;
            }

        }

        return result;

    }

}
