package app.ads;

import app.engagement.model.EngagedClickConfig;
import app.net.AdController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A view component of a phase. The name is stored only after toLowerLocale with English locale,
 * so it may differ from the argument.
 */
public final class Dialog {
    public final int kind;
    public final Target resource;
    public final String placeholder;
    public final String text;
    public final Layout layout;
    public final Appearance appearance;
    public final Map customParams;
    public final List measurers;
    public final CreativeDetectorConfig creativeDetector;
    public final EngagedClickConfig engagedClick;
    public final List scripts;
    public final boolean prerender;
    public final String name;

    // Bits of "defaults" select default values for omitted arguments.
    public Dialog(int kind, String name, Target resource, Layout layout, Appearance appearance, int defaults) {
        // Bit 4 of defaults drops the resource to null. Bit 8 clear gives placeholder "close", set
        // gives null. Custom params start as an empty map, prerender as true.
        this(kind, name, (defaults & 4) != 0 ? null : resource, (defaults & 8) == 0 ? "close" : null, null, layout, appearance, new HashMap(), null, null, null, null, true);
    }

    public Dialog(int kind, String name, Target resource, String placeholder, String text, Layout layout, Appearance appearance, Map customParams, List measurers, CreativeDetectorConfig creativeDetector, EngagedClickConfig engagedClick, List scripts, boolean prerender) {
        // Kind 0 is rejected: throw null raises NullPointerException.
        if (kind == 0) throw null;
        this.kind = kind;
        this.resource = resource;
        this.placeholder = placeholder;
        this.text = text;
        this.layout = layout;
        this.appearance = appearance;
        this.customParams = customParams;
        this.measurers = measurers;
        this.creativeDetector = creativeDetector;
        this.engagedClick = engagedClick;
        this.scripts = scripts;
        this.prerender = prerender;
        this.name = AdController.toLowerLocale(Locale.ENGLISH, name, Locale.ENGLISH);
    }
}
