package app.ads;

import app.engagement.model.EngagedClickConfig;
import app.net.AdController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Immutable dialog description. The label is stored only after toLowerLocale with English locale,
 * so it may differ from the argument.
 */
public final class Dialog {
    public final int kind;
    public final Target target;
    public final String closeLabel;
    public final String closeText;
    public final Layout frame;
    public final Appearance listener;
    public final Map extras;
    public final List events;
    public final CreativeDetectorConfig settings;
    public final EngagedClickConfig sheet;
    public final List actions;
    public final boolean dismissible;
    public final String label;

    // Bits of "defaults" select default values for omitted arguments.
    public Dialog(int kind, String label, Target target, Layout frame, Appearance listener, int defaults) {
        // Bit 4 of defaults drops the target to null. Bit 8 clear gives close label "close", set
        // gives null. Extras start as an empty map, dismissible as true.
        this(kind, label, (defaults & 4) != 0 ? null : target, (defaults & 8) == 0 ? "close" : null, null, frame, listener, new HashMap(), null, null, null, null, true);
    }

    public Dialog(int kind, String label, Target target, String closeLabel, String closeText, Layout frame, Appearance listener, Map extras, List events, CreativeDetectorConfig settings, EngagedClickConfig sheet, List actions, boolean dismissible) {
        // Kind 0 is rejected: throw null raises NullPointerException.
        if (kind == 0) throw null;
        this.kind = kind;
        this.target = target;
        this.closeLabel = closeLabel;
        this.closeText = closeText;
        this.frame = frame;
        this.listener = listener;
        this.extras = extras;
        this.events = events;
        this.settings = settings;
        this.sheet = sheet;
        this.actions = actions;
        this.dismissible = dismissible;
        this.label = AdController.toLowerLocale(Locale.ENGLISH, label, Locale.ENGLISH);
    }
}
