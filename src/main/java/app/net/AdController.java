/*
 * Static helpers with no shared state, so they can be called in any order. They name and apply
 * fragment special-effect states: an operation or visibility code becomes a label, and a view is
 * attached, detached or hidden inside a container. Alongside these are small integer formulas,
 * string-joining helpers, JSON lookups that supply empty defaults, and helpers that put value
 * pairs into a map or send joined text to a logger.
 */
package app.net;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.Assertions;

import app.values.SpecialEffectState;

import com.applovin.impl.m5_2;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdListener;
import com.applovin.shadow.okio.Path;
import com.bytedance.sdk.component.adexpress.dynamic.uq.fi_2;
import com.bytedance.sdk.openadsdk.um.ahm.kgy;
import com.explorestack.protobuf.s5_2;
import com.explorestack.protobuf.x4_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdController {
    /**
     * Codes 1, 2 and 3 give NONE, ADDING and REMOVING; any other value gives the four-letter text
     * "null", not a null reference.
     */
    public static String operationToString(int a) {
        return a != 1 ? (a != 2 ? (a != 3 ? "null" : "REMOVING" ) : "ADDING" ) : "NONE";
    }

    /**
     * Codes 1 to 4 give REMOVED, VISIBLE, GONE and INVISIBLE; any other value gives the text
     * "null".
     */
    public static String visibilityToString(int a) {
        return a != 1 ? (a != 2 ? (a != 3 ? (a != 4 ? "null" : "INVISIBLE" ) : "GONE" ) : "VISIBLE" ) : "REMOVED";
    }

    /**
     * Index 0 detaches the view, 1 attaches it if needed and shows it, 2 sets GONE, 3 sets
     * INVISIBLE, and any other index does nothing.
     */
    public static final void applyVisibility(int a, View v, ViewGroup g) {
        // These calls throw NullPointerException for a null view or container before any view is
        // changed.
        v.getClass();
        g.getClass();
        int a2 = SpecialEffectState.toIndex(a);
        // A view whose parent is missing or is not a ViewGroup is left as it is.
        if(a2==0) {
            ViewGroup parent = null;
            ViewParent r = v.getParent();
            if(r instanceof ViewGroup) {
                parent = (ViewGroup) r;
            }
            if(parent != null) {
                if(FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + v + " from container " + parent);
                }
                parent.removeView( v );
            }
        }
        else {
            // For index 1 the branch below only logs; control then falls through to the
            // attach-and-show steps.
            if(a2 != 1) {
                if(a2 == 2) {
                    if(FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + v + " to GONE");
                    }
                    // 8 is View.GONE.
                    v.setVisibility(8);
                    return;
                }
                if (a2 == 3) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + v + " to INVISIBLE");
                    }
                    // 4 is View.INVISIBLE.
                    v.setVisibility( 4 );
                    return;
                }
                return;
            }
            else if(FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + v + " to VISIBLE");
            }

            ViewGroup parent = null;
            ViewParent j = v.getParent();
            if(j instanceof ViewGroup) {
                parent = (ViewGroup) j;
            }
            // The view is added to g only when it has no ViewGroup parent; a view already under
            // some other parent stays there and is only made visible.
            if(parent == null) {
                if(FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Adding view " + v + " to Container " + g);
                }
                g.addView( v );
            }

            // 0 is View.VISIBLE.
            v.setVisibility( 0 );
        }
    }

    /**
     * Returns 1 for null, 2 for true and 3 for false.
     */
    public static int toTriState(Boolean b) {
        return b == null ? 1 : (b ? 2 : 3);
    }

    /**
     * States 2 and 3 give true, states 1 and 4 give false, and any other state throws a
     * NullPointerException.
     */
    public static boolean mapStateFlag(int state) {
        if(state == 1) return false;
        if(state == 2 || state == 3) return true;
        if(state == 4) return false;
        throw null;
    }

    /**
     * The multiply happens first, then integer division truncates toward zero: (7, 3, 2, 1) gives
     * 21 / 2 = 10, plus 1, which is 11. Overflow in a * b wraps silently.
     */
    public static int scaleDivideOffset(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    /**
     * Example: (1, 2, 3, 4, 5) gives ((1 + 2) * 3 + 4) * 5 = 65.
     */
    public static int sumScaleOffset(int a, int b, int c, int d, int e) {
        return ((a + b) * c + d) * e;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so (0, 2, true) gives 2462.
     */
    public static int hashAndMultiply(int a, int b, boolean c) {
        return (Boolean.hashCode(c) + a) * b;
    }

    /**
     * Adds extra to the tagless size that x4_2 computes for the raw element at index i of a.
     */
    public static int computeStringSizeNoTagFrom(s5_2 a, int i, int extra) {
        return x4_2.computeStringSizeNoTag(a.getRaw(i)) + extra;
    }

    /**
     * The returned sum does not depend on the write; if the write throws, the IOException
     * propagates and nothing is returned.
     */
    public static int writeProtoString(s5_2 a, int i, com.explorestack.protobuf.w_2 o, int tag, int size, int size2) throws IOException {
        x4_2.writeString(o, tag, a.getRaw(i));
        return size + size2;
    }

    public static kgy createWithString(String s) {
        kgy o = new kgy();
        o.ahm(s);
        return o;
    }

    /**
     * The character comes last: ('!', "ab", "cd") gives "abcd!".
     */
    public static String concat3(char a, String b, String c) {
        return new StringBuilder(b).append(c).append(a).toString();
    }

    public static String concatPath(Path a, String b) {
        return new StringBuilder(b).append(a).toString();
    }

    public static String concatFragment(String a, Fragment b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * This mutates the caller's builder, so the returned string also holds everything appended to
     * it earlier.
     */
    public static String appendIntChar(StringBuilder a, int b, char c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static String appendStringChar(StringBuilder a, String b, char c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static String appendBooleanChar(StringBuilder a, boolean b, char c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static int scaleAndOffset(int a, int b, int c, int d) {
        return (a * b + c) * d;
    }

    /**
     * Commas go only between elements, so {"a", "b"} gives "a,b" and an empty array gives "".
     */
    public static String joinWithComma(CharSequence[] a) {
        StringBuilder sb = new StringBuilder();
        if(a.length > 0) {
            sb.append(a[0]);
            for(int i = 1; i < a.length; i++) {
                sb.append((CharSequence)",");
                sb.append(a[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Only c sets the lowercasing rules; a is merely null-checked, so a null a throws even though
     * it is otherwise unused.
     */
    public static String toLowerLocale(Locale a, String b, Locale c) {
         a.getClass();
         String s = b.toLowerCase(c);
         s.getClass();
         return s;
    }

    /**
     * A fresh empty JSONArray is passed as the fallback value.
     */
    public static JSONArray getJsonArray(String g, JSONObject o) {
        return JsonUtils.getJSONArray(o, g, new JSONArray());
    }

    public static JSONObject getJsonObject(m5_2 o, String a) {
        return o.a(a, new JSONObject());
    }

    /**
     * The message is s followed by the number, such as "count=" and 3 giving "count=3".
     */
    public static void logPrefixed(int i, String s, String s2) {
        Assertions.report(s2, new StringBuilder(s).append(i).toString());
    }

    /**
     * If a equals b, the second put overwrites the first, leaving z2 under that key.
     */
    public static void putIntPair(int z, HashMap x, String a, int z2, String b) {
        x.put(a, z);
        x.put(b, z2);
    }

    public static void logConcat(String a, String b, com.applovin.impl.sdk.p_2 l, String c) {
        l.a(c, new StringBuilder(a).append(b).toString());
    }

    /**
     * The listener is appended through its string form, and sb keeps the added text after the
     * call.
     */
    public static void logListener(StringBuilder sb, MaxAdListener listener, com.applovin.impl.sdk.p_2 l, String c) {
        sb.append(listener);
        l.a(c, sb.toString());
    }

    public static void logAppended(StringBuilder sb, String j, com.applovin.impl.sdk.p_2 l, String c) {
        sb.append(j);
        l.a(c, sb.toString());
    }

    /**
     * If a equals d, the key ends up mapped to c; a null b is stored as is.
     */
    public static void putIntegerPair(HashMap m, String a, Integer b, int c, String d) {
        m.put(a, b);
        m.put(d, c);
    }

    /**
     * TextUtils.equals counts two nulls as equal, so a null name matches a null a.
     */
    public static boolean matchesName(fi_2 o, String a) {
        return TextUtils.equals(o.ra().ahm(), a);
    }
}
