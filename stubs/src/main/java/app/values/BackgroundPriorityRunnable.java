// Stand-in: Crashlytics' settings fetch (outside code), kind 10: asks the controller's settings
// server.
package app.values;

import app.util.SwitchableHolder;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import settings.SettingsController;

public final class BackgroundPriorityRunnable implements Callable<JSONObject> {
    public final SwitchableHolder holder;
    public final int kind;

    public BackgroundPriorityRunnable(SwitchableHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public JSONObject call() throws Exception {
        return ((SettingsController) holder.extra).spi.call();
    }
}
