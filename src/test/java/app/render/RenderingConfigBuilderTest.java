/*
 * Checks the conversion of a protobuf Rendering, stored under "rendering_configuration" in the
 * request params, into a LoaderConfig. The conversion covers load type, orientation, background,
 * viewability requirements, phases with their ads and events, and the watermark. Phases come out
 * sorted by sequence, and the phase with sequence -1 becomes the default phase instead of a listed
 * one. Events with the same source and name are merged. Parts that cannot be converted are logged
 * under the "Rendering" tag and dropped. A missing configuration, or one without a viewability
 * configuration, leaves config null.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ads.BitmapSource;
import app.ads.CallbackSource;
import app.ads.Catalog;
import app.ads.Dialog;
import app.ads.EventName;
import app.ads.LoadType;
import app.ads.LoaderConfig;
import app.ads.Orientation;
import app.ads.Section;
import app.ads.ResourceSource;
import app.ads.RoomSource;
import app.ads.Target;
import app.ads.WatermarkPosition;
import app.ads.Weight;
import app.ads.adapter.AdBridge;
import app.network.AdRequestParams;

import com.explorestack.protobuf.adcom.d_2;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.Rendering.Phase;
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event;
import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent;
import io.bidmachine.protobuf.rendering.Rendering.Phase.ViewComponent.Layout.Constraint;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkConfiguration;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;
import io.bidmachine.protobuf.sdk.MetricRequirement;
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RenderingConfigBuilderTest {
    /**
     * Every config built here has viewability, since a Rendering without it gives no config.
     * Requirements are added with index 1 before 0, and index 0 comes out first, so the builder
     * reorders them.
     */
    static Rendering.Builder rendering() {
        return Rendering.newBuilder().setViewabilityConfiguration(ViewabilityConfiguration.newBuilder()
                .addMetricRequirements(MetricRequirement.newBuilder().setMeasurementIndex(1))
                .addMetricRequirements(MetricRequirement.newBuilder().setMeasurementIndex(0)));
    }

    /**
     * Adds a bid id next to the rendering, which the watermark later takes as its message id. The
     * second constructor argument is null throughout.
     */
    private static LoaderConfig parse(Rendering rendering) {
        AdRequestParams params = new AdRequestParams();
        params.values.put("rendering_configuration", rendering);
        params.values.put("bidId", "bid-7");
        return new RenderingConfigBuilder(params, null).config;
    }

    /**
     * An opacity of 0.5 is expected as a background alpha of 0.5f.
     */
    private static Rendering.Background background(Rendering.Color color) {
        return Rendering.Background.newBuilder().setColor(color).setOpacity(0.5).build();
    }

    @Test
    public void renderingMessageBecomesLoaderConfig() {
        // This event is added twice to one phase, so the two identical impression events merge
        // into one Section holding both tasks.
        Event impression = Event.newBuilder().setName(Event.EventName.EVENT_NAME_ON_IMPRESSION).setSource("video")
                .addTaskBuckets(Event.TaskBucket.newBuilder().addTasks(Event.Task.newBuilder()
                        .setName(Event.Task.TaskName.TASK_NAME_TRACK_URL))).build();
        // The image's left anchor is tied to the right anchor of "video" with value 8. This is
        // expected as layout.left 8f and anchor 5, and zIndex 2 is expected as layout.position.
        ViewComponent cover = ViewComponent.newBuilder().setType(ViewComponent.ViewComponentType.VIEW_COMPONENT_TYPE_IMAGE)
                .setName("cover").setResource(Rendering.Resource.newBuilder().setUrl("https://example.com/a.png"))
                .setLayout(ViewComponent.Layout.newBuilder().setZIndex(2).addConstraints(Constraint.newBuilder()
                        .setSourceAnchor(Constraint.Anchor.ANCHOR_LEFT).setTargetAnchor(Constraint.Anchor.ANCHOR_RIGHT)
                        .setTarget("video").setValue(8))).build();
        // Phases are added in the order 1, -1, 0 to show that the builder sorts them.
        Rendering proto = rendering()
                .setCacheType(Rendering.CacheType.CACHE_TYPE_PARTIAL_LOAD)
                .setOrientation(Rendering.Orientation.ORIENTATION_LANDSCAPE)
                .setBackground(background(Rendering.Color.newBuilder().setColor("#FF0000").build()))
                .addPhases(Phase.newBuilder().setSequence(1).setBackground(Rendering.Background.newBuilder()
                        .setImage(Rendering.Image.newBuilder().setScale(Rendering.Image.ScaleType.SCALE_TYPE_ASPECT_FIT)
                                .setResource(Rendering.Resource.newBuilder().setUrl("https://example.com/b.png")))))
                .addPhases(Phase.newBuilder().setSequence(-1).addStateGroups("idle"))
                .addPhases(Phase.newBuilder().setSequence(0).addAds(cover)
                        .setBackground(background(Rendering.Color.newBuilder().setGradient(Rendering.Color.Gradient.newBuilder()
                                .setType("linear").setDirection("right").addColors("#000000").addColors("#FFFFFF")).build())).addEvents(impression).addEvents(impression))
                .setWatermarkConfiguration(WatermarkConfiguration.newBuilder()
                        .setAlgorithm(WatermarkAlgorithm.WM_ALGO_RGB_STRIP).setPayloadType(WatermarkPayloadType.WM_PAYLOAD_BID_ID)
                        .setBaseColorRgb("#00FF00").setLocation(WatermarkLocation.WM_LOCATION_TOP_RIGHT))
                .build();

        LoaderConfig config = parse(proto);

        assertEquals(LoadType.PartialLoad, config.loadType);
        assertEquals(Orientation.Landscape, config.orientation);
        assertEquals(0.5f, config.background.alpha, 0f);
        // "#FF0000" parses to 0xFFFF0000, which sits on the colour source inside the background's
        // fill.
        assertEquals(0xFFFF0000, ((ResourceSource) ((RoomSource) config.background.fill).fill.b_4).color);
        assertEquals(0, config.viewability.requirements.get(0).getMeasurementIndex());
        // Sequence -1 is taken out as the default phase, which leaves two listed phases in the
        // order 0 then 1.
        assertEquals(-1, config.defaultPhase.sequence);
        assertEquals(2, config.phases.size());
        Catalog first = (Catalog) config.phases.get(0);
        assertEquals(0, first.sequence);
        assertEquals(1, ((Catalog) config.phases.get(1)).sequence);
        // SCALE_TYPE_ASPECT_FIT is expected as scale mode 4 on the image source.
        assertEquals(4, ((BitmapSource) ((Catalog) config.phases.get(1)).background.fill).location.scaleMode);
        AdBridge gradient = ((CallbackSource) ((RoomSource) first.background.fill).fill.b_4).gradient;
        // Gradient colours keep their order, and each six-digit colour gains full alpha: "#000000"
        // becomes 0xFF000000.
        assertEquals(Arrays.asList(0xFF000000, 0xFFFFFFFF), gradient.secondary);
        Dialog image = (Dialog) first.ads.get(0);
        // VIEW_COMPONENT_TYPE_IMAGE is expected as a Dialog of kind 3.
        assertEquals(3, image.kind);
        assertEquals(8f, image.layout.left, 0f);
        assertEquals(5, image.layout.leftAnchor.anchor);
        assertEquals(2, image.layout.position);
        // Events are grouped first by source, then by event name.
        Section merged = (Section) ((Map) first.events.get("video")).get(EventName.OnImpression);
        assertEquals(2, merged.tasks.size());
        // With WM_PAYLOAD_BID_ID the watermark message is the bid id that parse put into the
        // params.
        assertEquals("bid-7", config.watermark.messageId);
        assertEquals(0xFF00FF00, config.watermark.baseColor);
        assertEquals(WatermarkPosition.TOP_RIGHT, config.watermark.position);

        // buildResource is static and keeps an XML payload as the resource's text content.
        Target xml = RenderingConfigBuilder.buildResource(Rendering.Resource.newBuilder()
                .setPayload(Rendering.Resource.Payload.newBuilder().setXml("<VAST/>")).build());
        assertEquals("<VAST/>", ((d_2) xml.content).b);
    }

    @Test
    public void missingOrUnconvertibleConfigurationGivesNone() {
        // With no "rendering_configuration" entry at all, the config is null.
        assertNull(new RenderingConfigBuilder(new AdRequestParams(), null).config);
        // A Rendering without a viewability configuration also yields null, and the reason is
        // logged.
        assertNull(parse(Rendering.newBuilder().setCacheType(Rendering.CacheType.CACHE_TYPE_FULL_LOAD).build()));
        assertTrue(ShadowLog.getLogsForTag("Rendering").stream()
                .anyMatch(log -> log.msg.equals("Unsupported ViewabilityConfiguration")));
    }

    @Test
    public void badPartsAreReportedAndSkipped() {
        // There are three bad parts here: an unparsable colour, the unknown view type number 42,
        // and a task with no name.
        Rendering proto = rendering()
                .setBackground(background(Rendering.Color.newBuilder().setColor("not a colour").build()))
                .addPhases(Phase.newBuilder().setSequence(0)
                        .addAds(ViewComponent.newBuilder().setName("unknown").setTypeValue(42))
                        .addEvents(Event.newBuilder().setName(Event.EventName.EVENT_NAME_ON_CLICK).setSource("x")
                                .addTaskBuckets(Event.TaskBucket.newBuilder().addTasks(Event.Task.newBuilder()))))
                .build();

        LoaderConfig config = parse(proto);

        Weight background = config.background;
        // The background object stays but has no fill. The single bad colour logs both "Color
        // can't be parsed" and "Background color can't be parsed".
        assertNull(background.fill);
        Catalog phase = (Catalog) config.phases.get(0);
        assertTrue(phase.ads.isEmpty());
        // The only event had nothing but an invalid task, so it is dropped and no empty source
        // group remains.
        assertTrue(phase.events.isEmpty());
        // An unset cache type is expected to give FullLoad.
        assertEquals(LoadType.FullLoad, config.loadType);
        List<String> reports = ShadowLog.getLogsForTag("Rendering").stream().map(log -> log.msg).collect(Collectors.toList());
        // In the messages, an unknown enum number shows as UNRECOGNIZED, and a task without a name
        // shows as TASK_NAME_INVALID.
        assertTrue(reports.containsAll(Arrays.asList("Color can't be parsed", "Background color can't be parsed",
                "Unsupported ViewComponentType - UNRECOGNIZED", "Unsupported TaskName - TASK_NAME_INVALID")));
    }
}
