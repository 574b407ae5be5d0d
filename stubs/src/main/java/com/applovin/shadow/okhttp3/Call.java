// Stand-in for okhttp's Call as shaded in the AppLovin SDK.
package com.applovin.shadow.okhttp3;

public interface Call {
}
