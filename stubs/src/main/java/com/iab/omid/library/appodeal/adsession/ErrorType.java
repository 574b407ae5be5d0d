// Stand-in for the Open Measurement SDK's error type (outside code).
package com.iab.omid.library.appodeal.adsession;

public enum ErrorType {
    GENERIC, VIDEO
}
