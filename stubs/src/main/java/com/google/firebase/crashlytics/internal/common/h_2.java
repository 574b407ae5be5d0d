// Stand-in for one of Crashlytics' merged internals (outside code): a controller constant.
package com.google.firebase.crashlytics.internal.common;

public class h_2 {
}
