/*
 * A slot holds 1 or more only for the constants listed, numbered from 1 in the order they are
 * assigned; every other constant keeps 0. All five arrays are filled once, in the static
 * initializer, when the class is first used. For example, the slot at ANCHOR_LEFT.ordinal() holds
 * 3, while an Anchor constant not listed reads as 0.
 */
package app.render;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;

// Lookup tables that map enum ordinals to switch branch numbers.
public abstract class RenderEnumMappings {

    /**
     * Anchor branches: width 1, height 2, left 3, top 4, right 5, bottom 6, center x 7, center y
     * 8.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * WatermarkAlgorithm branches: only WM_ALGO_RGB_STRIP is mapped, to 1.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * WatermarkPayloadType branches: only WM_PAYLOAD_BID_ID is mapped, to 1.
     */
    public static final int[] $EnumSwitchMapping$2;
    /**
     * WatermarkLocation branches: top left, center, right are 1 to 3, and bottom left, center,
     * right are 4 to 6.
     */
    public static final int[] $EnumSwitchMapping$3;
    /**
     * InjectTiming branches: document start is 1 and document end is 2.
     */
    public static final int[] $EnumSwitchMapping$4;

    static {
        // Sized from values() so that every ordinal of the enum is a valid index.
        int[] anchors = new int[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.values().length];
        // Each store sits in its own try so that a constant missing from the enum at run time
        // leaves only its slot at 0 instead of failing class initialization.
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_BOTTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            anchors[Rendering.Phase.ViewComponent.Layout.Constraint.Anchor.ANCHOR_CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = anchors;
        int[] algorithms = new int[WatermarkAlgorithm.values().length];
        try {
            algorithms[WatermarkAlgorithm.WM_ALGO_RGB_STRIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = algorithms;
        int[] payloadTypes = new int[WatermarkPayloadType.values().length];
        try {
            payloadTypes[WatermarkPayloadType.WM_PAYLOAD_BID_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = payloadTypes;
        int[] locations = new int[WatermarkLocation.values().length];
        try {
            locations[WatermarkLocation.WM_LOCATION_TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            locations[WatermarkLocation.WM_LOCATION_TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            locations[WatermarkLocation.WM_LOCATION_TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            locations[WatermarkLocation.WM_LOCATION_BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            locations[WatermarkLocation.WM_LOCATION_BOTTOM_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            locations[WatermarkLocation.WM_LOCATION_BOTTOM_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = locations;
        int[] injectTimings = new int[Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming.values().length];
        try {
            injectTimings[Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming.INJECT_TIMING_AT_DOCUMENT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            injectTimings[Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming.INJECT_TIMING_AT_DOCUMENT_END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$4 = injectTimings;
    }
}
