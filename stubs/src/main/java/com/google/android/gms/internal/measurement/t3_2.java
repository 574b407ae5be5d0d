// Stand-in: the ad SDK's merged core-log class under its short name; the Gam* units keep it.
package com.google.android.gms.internal.measurement;

public class t3_2 {
}
