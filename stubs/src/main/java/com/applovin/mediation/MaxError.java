// Stand-in for AppLovin MAX's public error type (outside code).
package com.applovin.mediation;

public interface MaxError {
}
