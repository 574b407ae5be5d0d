// Stand-in for okhttp's EventListener as shaded in the AppLovin SDK, with its factory.
package com.applovin.shadow.okhttp3;

public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
