/*
 * Converts the protobuf Rendering message stored in ad parameters into a LoaderConfig that holds
 * the phases, view components, events, backgrounds and watermark settings. The constructor does
 * all the work in one pass. It reads the message, maps the cache type and orientation, sorts the
 * phases and builds every ad and control component through buildViewComponent. It also groups each
 * phase's events by source and event name. The static helpers (buildBackground, buildColor,
 * buildGradient, buildImage and buildResource) each map one nested message. They log a report and
 * return null when a part is unset or unparsable, so callers drop that part or use a default.
 * buildViewComponent reads the creativeProfile and clickTracking fields, and the constructor
 * assigns both before any phase is built.
 */
package app.render;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.m_2;

import com.google.protobuf.ProtocolStringList;
import com.explorestack.protobuf.adcom.d_2;

import app.ads.AdParams;
import app.ads.Alignment;
import app.ads.Appearance;
import app.ads.BitmapSource;
import app.ads.CallbackSource;
import app.ads.ClickTracking;
import app.ads.RoomSource;
import app.ads.Locator;
import app.ads.CreativeDetectorConfig;
import app.ads.CreativeValidation;
import app.ads.Dialog;
import app.ads.EventMerger;
import app.ads.EventName;
import app.ads.Section;
import app.ads.FeatureScore;
import app.ads.ImageSource;
import app.ads.FontStyle;
import app.ads.GradientType;
import app.ads.ImageFeature;
import app.ads.Layout;
import app.ads.LayoutAnchor;
import app.ads.LoadType;
import app.ads.LoaderConfig;
import app.ads.MethodCall;
import app.ads.Orientation;
import app.ads.Padding;
import app.ads.Target;
import app.ads.RoomUriSource;
import app.ads.ScriptConfig;
import app.ads.ScriptEvent;
import app.ads.Catalog;
import app.ads.ResourceSource;
import app.ads.SplitList;
import app.ads.StringValue;
import app.ads.SwipeDirection;
import app.ads.TextSource;
import app.ads.TextValue;
import app.ads.UriSource;
import app.ads.WatermarkPosition;
import app.ads.Weight;

import app.ads.adapter.AdBridge;
import app.ads.adapter.WatermarkConfig;

import app.ads.tasks.TaskExecutor;

import app.attestation.CallbackAdapter;

import app.base.Base;

import app.engagement.model.ClickInfo;
import app.engagement.model.ClickThresholds;
import app.engagement.model.EngagedClickConfig;

import app.collections.Converters;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import app.errors.ErrorCode;

import app.resources.Resource;

import app.logging.Log;

import app.measure.MeasurerConfig;

import app.parsing.Parsing;

import app.text.Strings;

import app.timeline.SeekTable;

import io.bidmachine.EngagedClickTrackingObjectImpl;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingFeature;
import io.bidmachine.protobuf.rendering.WatermarkConfiguration;
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;


import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every field is final and set once in the constructor, so an instance is fixed after
 * construction. The helper methods keep no state of their own.
 */
public final class RenderingConfigBuilder extends Base {

    /**
     * Null when the parameters hold no Rendering message, when the message is the empty default
     * instance, or when the viewability settings cannot be converted.
     */
    @Nullable
    public final LoaderConfig config;

    /**
     * Non-null only when the "creativeProfileInfo" parameter is a ClickInfo. buildViewComponent
     * substitutes ClickInfo.EMPTY when this is null.
     */
    @Nullable
    public final ClickInfo creativeProfile;
    /**
     * Wraps the ClickTracking argument, or is null when that argument is null. The same instance
     * goes into every EngagedClickConfig this builder creates.
     */
    @Nullable
    public final EngagedClickTrackingObjectImpl clickTracking;

    /**
     * Reads the "creativeProfileInfo" and "rendering_configuration" keys, and buildWatermark also
     * reads "bidId" or "creativeId". adParams must be non-null because it is dereferenced right
     * away.
     */
    public RenderingConfigBuilder(@NonNull AdParams adParams, @Nullable ClickTracking clickTracking) {
        super(0);
        // Stays null on every path that gives up. It is only replaced at the end of the success
        // branch, so the final config field is assigned exactly once, below.
        LoaderConfig loaderConfig = null;
        // The instanceof pattern turns a missing key or a value of any other type into null, so no
        // cast exception can occur here.
        this.creativeProfile = adParams.get("creativeProfileInfo", null) instanceof ClickInfo profile
                ? profile
                : null;
        this.clickTracking = clickTracking != null ? new EngagedClickTrackingObjectImpl(clickTracking) : null;
        Object protoRaw = adParams.get("rendering_configuration", null);
        // Protobuf returns the shared default instance for an empty message, so the identity check
        // treats an empty Rendering the same as an absent one.
        if (protoRaw instanceof Rendering && protoRaw != Rendering.getDefaultInstance()) {
            Rendering proto = (Rendering) protoRaw;
            // Kotlin's Lazy creates the executor on the first getValue call and returns the same
            // object afterwards. The getClass call that follows throws a NullPointerException if
            // the result is null.
            TaskExecutor taskConfig = (TaskExecutor) ((Lazy) TaskExecutor.instance).getValue();
            // The watermark is built before the viewability check, so it is computed even on the
            // path where no config is produced.
            WatermarkConfig watermark = buildWatermark(proto.getWatermarkConfiguration(), adParams);
            taskConfig.getClass();
            ViewabilityConfiguration viewabilityConfiguration = proto.getViewabilityConfiguration();
            // getClass here is a null check that throws a NullPointerException instead of passing
            // null into the converter.
            viewabilityConfiguration.getClass();
            SeekTable viewability = Converters.toViewability(viewabilityConfiguration);
            // Without usable viewability settings the whole message is abandoned, and config stays
            // null even if phases are present.
            if (viewability == null) {
                Log.report(new ErrorCode(6));
            } else {
                LinkedList<Catalog> phases = new LinkedList<>();
                HashMap<String, String> customParams = new HashMap<>();
                Orientation orientation = createOrientation(proto.getOrientation());
                Weight background = buildBackground(proto.getBackground());
                Map<String, String> customParamsMap = proto.getCustomParamsMap();
                customParams.clear();
                // The entries are copied into a HashMap owned by this config rather than keeping
                // the protobuf map.
                if (customParamsMap != null) {
                    customParams.putAll(customParamsMap);
                }

                Rendering.CacheType cacheType = proto.getCacheType();
                // Default used when the cache type is null, invalid or unrecognized. For example,
                // CACHE_TYPE_INVALID sets parsedLoadType to null, and the check near the end then
                // keeps FullLoad.
                LoadType loadType = LoadType.FullLoad;
                LoadType parsedLoadType;
                if (cacheType != null) {
                    switch (cacheType) {
                        case CACHE_TYPE_FULL_LOAD:
                            parsedLoadType = loadType;
                            break;
                        case CACHE_TYPE_PARTIAL_LOAD:
                            parsedLoadType = LoadType.PartialLoad;
                            break;
                        case CACHE_TYPE_STREAM_LOAD:
                            parsedLoadType = LoadType.StreamLoad;
                            break;
                        case CACHE_TYPE_INVALID:
                        case UNRECOGNIZED:
                            // Invalid and unrecognized values are only a warning. Any other value
                            // without a case falls to the default branch and goes through
                            // Log.report instead.
                            Log.reportWarning(new CacheTypeError(cacheType, 1));
                            parsedLoadType = null;
                            break;
                        default:
                            Log.report(new CacheTypeError(cacheType, 0));
                            parsedLoadType = null;
                            break;
                    }
                } else {
                    parsedLoadType = null;
                }

                List<Rendering.Phase> phasesList = proto.getPhasesList();
                phasesList.getClass();
                // Protobuf repeated fields come back unmodifiable, so the phases are copied into
                // an ArrayList before being sorted in place.
                ArrayList<Rendering.Phase> sortedPhases = new ArrayList<>(phasesList);
                // Lists with zero or one phase are already in order, so the comparator is skipped
                // for them.
                if (sortedPhases.size() > 1) {
                    CollectionsKt.sortWith(sortedPhases, new SortComparator(0));
                }

                // Holds the phase whose sequence is -1. It is kept out of the ordered phases list
                // and passed to LoaderConfig separately.
                Catalog defaultPhase = null;
                for (Rendering.Phase phase : sortedPhases) {
                    Catalog section;
                    // Null and empty default phases produce no section and are skipped without
                    // logging.
                    if (phase != null && phase != Rendering.Phase.getDefaultInstance()) {
                        int sequence = phase.getSequence();
                        ArrayList<Dialog> ads = new ArrayList<>();
                        ArrayList<Dialog> controls = new ArrayList<>();
                        ArrayList<MethodCall> methods = new ArrayList<>();
                        HashMap<String, Map<EventName, Object>> events = new HashMap<>();
                        HashMap<String, String> phaseParams = new HashMap<>();
                        ArrayList<String> stateGroups = new ArrayList<>();
                        Weight phaseBackground = buildBackground(phase.getBackground());
                        ProtocolStringList stateGroupsList = phase.getStateGroupsList();
                        stateGroupsList.getClass();
                        // The state groups are copied so that this section holds its own list
                        // rather than the protobuf one.
                        ArrayList<String> stateGroupsCopy = new ArrayList<>(stateGroupsList);
                        stateGroups.clear();
                        stateGroups.addAll(stateGroupsCopy);
                        Map<String, String> phaseParamsMap = phase.getCustomParamsMap();
                        phaseParams.clear();
                        if (phaseParamsMap != null) {
                            phaseParams.putAll(phaseParamsMap);
                        }
                        // The phase-level features are passed to every ad and control component of
                        // this phase. buildViewComponent looks for the engaged-click detector in
                        // them.
                        List<RenderingFeature> featuresList = phase.getFeaturesList();
                        featuresList.getClass();

                        // Components that buildViewComponent rejects come back as null and are
                        // dropped. The rest keep their order from the message.
                        for (Rendering.Phase.ViewComponent component : phase.getAdsList()) {
                            Dialog ad = buildViewComponent(component, featuresList);
                            if (ad != null) {
                                ads.add(ad);
                            }
                        }

                        for (Rendering.Phase.ViewComponent component : phase.getControlsList()) {
                            Dialog control = buildViewComponent(component, featuresList);
                            if (control != null) {
                                controls.add(control);
                            }
                        }

                        for (Rendering.Phase.Event event : phase.getEventsList()) {
                            Section phaseEvent = null;
                            // Null or empty events leave phaseEvent null, so they never reach the
                            // events map.
                            if (event != null && event != Rendering.Phase.Event.getDefaultInstance()) {
                                Rendering.Phase.Event.EventName name = event.getName();
                                EventName eventName;
                                if (name == null) {
                                    eventName = null;
                                } else {
                                    // Names without a case here are reported as a CallbackAdapter, and
                                    // that event is dropped.
                                    switch (name) {
                                        case EVENT_NAME_ON_IMPRESSION:
                                            eventName = EventName.OnImpression;
                                            break;
                                        case EVENT_NAME_ON_BILLABLE_IMPRESSION:
                                            eventName = EventName.OnBillableImpression;
                                            break;
                                        case EVENT_NAME_ON_CLICK:
                                            eventName = EventName.OnClick;
                                            break;
                                        case EVENT_NAME_ON_PROGRESS:
                                            eventName = EventName.OnProgress;
                                            break;
                                        case EVENT_NAME_ON_NAVIGATE:
                                            eventName = EventName.OnNavigate;
                                            break;
                                        case EVENT_NAME_ON_MUTE:
                                            eventName = EventName.OnMute;
                                            break;
                                        case EVENT_NAME_ON_UNMUTE:
                                            eventName = EventName.OnUnMute;
                                            break;
                                        case EVENT_NAME_ON_PAUSE:
                                            eventName = EventName.OnPause;
                                            break;
                                        case EVENT_NAME_ON_RESUME:
                                            eventName = EventName.OnResume;
                                            break;
                                        case EVENT_NAME_ON_SKIP:
                                            eventName = EventName.OnSkip;
                                            break;
                                        case EVENT_NAME_ON_CLOSE:
                                            eventName = EventName.OnClose;
                                            break;
                                        case EVENT_NAME_ON_START:
                                            eventName = EventName.OnStart;
                                            break;
                                        case EVENT_NAME_ON_FIRST_QUARTILE:
                                            eventName = EventName.OnFirstQuartile;
                                            break;
                                        case EVENT_NAME_ON_MIDPOINT:
                                            eventName = EventName.OnMidpoint;
                                            break;
                                        case EVENT_NAME_ON_THIRD_QUARTILE:
                                            eventName = EventName.OnThirdQuartile;
                                            break;
                                        case EVENT_NAME_ON_COMPLETE:
                                            eventName = EventName.OnComplete;
                                            break;
                                        case EVENT_NAME_ON_USE_CUSTOM_CLOSE:
                                            eventName = EventName.OnUseCustomClose;
                                            break;
                                        case EVENT_NAME_ON_SCHEDULED:
                                            eventName = EventName.OnScheduled;
                                            break;
                                        case EVENT_NAME_ON_EXPAND:
                                            eventName = EventName.OnExpand;
                                            break;
                                        case EVENT_NAME_ON_COLLAPSE:
                                            eventName = EventName.OnCollapse;
                                            break;
                                        case EVENT_NAME_ON_CLICK_RESOLVED:
                                            eventName = EventName.OnClickResolved;
                                            break;
                                        case EVENT_NAME_ON_LAYOUT_CHANGED:
                                            eventName = EventName.OnLayoutChanged;
                                            break;
                                        default:
                                            Log.report(new CallbackAdapter(name, 3));
                                            eventName = null;
                                            break;
                                    }
                                }
                                // An event whose name did not map is dropped here after the
                                // default branch has reported it.
                                if (eventName != null) {
                                    String source = event.getSource();
                                    source.getClass();
                                    String permissionUrl = event.getPermissionUrl();
                                    List<Rendering.Phase.Event.TaskBucket> taskBucketsList = event.getTaskBucketsList();
                                    taskBucketsList.getClass();
                                    // The task buckets are converted before the Section is built.
                                    // The empty-tasks check below reads the converted list, not
                                    // the protobuf list.
                                    ArrayList taskBuckets = Converters.toTaskBuckets(taskBucketsList);
                                    phaseEvent = new Section(eventName, source, permissionUrl, taskBuckets);
                                }
                            }

                            if (phaseEvent != null) {
                                String permissionUrl = phaseEvent.permissionUrl;
                                // events with neither a permission url nor tasks are skipped
                                if (permissionUrl != null && !Strings.isBlank(permissionUrl) || !phaseEvent.tasks.isEmpty()) {
                                    String source = phaseEvent.source;
                                    // Events are grouped first by source string and then by name.
                                    // The EnumMap keeps the names of each source in enum
                                    // declaration order.
                                    Map<EventName, Object> eventMap = events.get(source);
                                    if (eventMap == null) {
                                        eventMap = new EnumMap<>(EventName.class);
                                        events.put(source, eventMap);
                                    }
                                    EventName key = phaseEvent.name;
                                    Object merged = phaseEvent;
                                    Object existing = eventMap.get(key);
                                    // A second event with the same name and source is combined
                                    // with the stored one by EventMerger, so each pair holds one
                                    // entry. For example, two OnClick events from one source
                                    // become one merged value.
                                    if (existing != null) {
                                        merged = EventMerger.INSTANCE.invoke(existing, merged);
                                    }
                                    eventMap.put(key, merged);
                                }
                            }
                        }

                        for (Rendering.Phase.MethodComponent component : phase.getMethodsList()) {
                            String name = component.getName();
                            // A null method name throws a NullPointerException here, which aborts
                            // the whole constructor.
                            methods.add(new MethodCall(Objects.requireNonNull(name)));
                        }
                        // Each section carries its own background, component lists, events,
                        // parameters and state groups, all built fresh for this phase.
                        section = new Catalog(sequence, phaseBackground, ads, controls, methods, events, phaseParams, stateGroups);
                    } else {
                        section = null;
                    }

                    if (section != null) {
                        // the phase with sequence -1 is kept apart from the ordered phases
                        if (phase.getSequence() == -1) {
                            // If several phases have sequence -1, the one last in sorted order
                            // replaces the earlier ones.
                            defaultPhase = section;
                            continue;
                        }
                        phases.add(section);
                    }
                }

                if (parsedLoadType != null) {
                    // The parsed type replaces FullLoad only when the cache type mapped to a known
                    // value.
                    loadType = parsedLoadType;
                }
                // The ordered phases exclude the -1 phase, which is passed separately as
                // defaultPhase.
                loaderConfig = new LoaderConfig(loadType, phases, viewability, taskConfig, defaultPhase, orientation,
                        background, watermark, customParams);
            }
        }
        // Assigned on every path. It is null unless the success branch above produced a
        // LoaderConfig.
        config = loaderConfig;
    }

    /**
     * Only portrait and landscape produce a value. Null input and ORIENTATION_SYSTEM return null
     * silently, invalid or unrecognized values log a warning, and any other constant is reported.
     */
    @Nullable
    private static Orientation createOrientation(@Nullable Rendering.Orientation orientation) {
        if (orientation == null) {
            return null;
        }

        switch (orientation) {
            case ORIENTATION_INVALID:
            case UNRECOGNIZED:
                Log.reportWarning(new OrientationError(orientation, 1));
                return null;
            case ORIENTATION_PORTRAIT:
                return Orientation.Portrait;
            case ORIENTATION_LANDSCAPE:
                return Orientation.Landscape;
            case ORIENTATION_SYSTEM:
                return null;

            default: {
                Log.report(new OrientationError(orientation, 0));
                return null;
            }
        }
    }

    /**
     * Returns null for an absent or empty background. Otherwise it always returns a Weight, even
     * when neither the fill nor the placeholder could be built.
     */
    @Nullable
    public static Weight buildBackground(@Nullable Rendering.Background background) {
        if (background == null || background == Rendering.Background.getDefaultInstance())
            return null;

        ImageSource fill;

        // Color takes precedence over image. When both are set, only the color is read.
        if (background.hasColor()) {
            m_2 result = buildColor(background.getColor());

            if (result != null) {
                fill = new RoomSource(result);
            } else {
                // A color that buildColor rejects leaves the fill null, but the opacity and
                // placeholder are still read.
                Log.report(new ErrorCode(15));
                fill = null;
            }
        } else if (background.hasImage()) {
            Resource image = buildImage(background.getImage());
            if (image != null) {
                fill = new BitmapSource(image);
            } else {
                Log.report(new ErrorCode(17));
                fill = null;
            }
        } else {
            Log.report(new ErrorCode(18));
            fill = null;
        }

        // The opacity is copied whether or not a fill was built. The double from the message is
        // narrowed to float.
        float opacity = (float) background.getOpacity();

        Target placeholderSrc = null;

        Rendering.Placeholder placeholder = background.getPlaceholder();

        // An unset placeholder is the default instance, which leaves placeholderSrc null without
        // logging.
        if (placeholder != null && placeholder != Rendering.Placeholder.getDefaultInstance()) {
            Object source;

            // The checks run in the order name, then color, then image. Only the first variant
            // present is used.
            if (placeholder.hasName()) {
                var name = placeholder.getName();
                source = new TextSource(Objects.requireNonNull(name));
            } else if (placeholder.hasColor()) {
                m_2 result = buildColor(placeholder.getColor());

                if (result == null) {
                    Log.report(new ErrorCode(23));
                    source = null;
                } else {
                    source = new RoomUriSource(result);
                }
            } else if (placeholder.hasImage()) {
                Resource image = buildImage(placeholder.getImage());

                if (image == null) {
                    Log.report(new ErrorCode(7));
                    source = null;
                } else {
                    source = new UriSource(image);
                }
            } else {
                Log.report(new ErrorCode(8));
                source = null;
            }

            // A placeholder that failed to build has already been reported above and simply stays
            // null.
            if (source != null) {

                placeholderSrc = new Target(source);

            }
        }

        return new Weight(opacity, fill, placeholderSrc);

    }

    /**
     * Context color, context gradient, plain color and plain gradient are tried in that order.
     * Only the two context variants set the reference flag that is passed on to the result.
     */
    @Nullable
    public static m_2 buildColor(@Nullable Rendering.Color color) {
        if (color == null || color == Rendering.Color.getDefaultInstance())
            return null;

        Object value = null;
        // True only for the context variants. For example, a message with only hasColor set
        // produces a result whose flag is false.
        boolean reference = false;

        if (color.hasContextColor()) {
            var opt = Parsing.toColor(color.getContextColor());

            // Each variant reports its own error code when parsing fails and returns at once,
            // without trying the later variants.
            if (opt == null) {
                Log.report(new ErrorCode(9));
                return null;
            }

            value = new ResourceSource(opt);
            reference = true;
        } else if (color.hasContextGradient()) {

            var opt = buildGradient(color.getContextGradient());

            if (opt == null) {
                Log.report(new ErrorCode(10));
                return null;
            }

            value = new CallbackSource(opt);
            reference = true;
        } else if (color.hasColor()) {

            var opt = Parsing.toColor(color.getColor());

            if (opt == null) {
                Log.report(new ErrorCode(11));
                return null;
            }

            value = new ResourceSource(opt);

        } else if (color.hasGradient()) {

            var opt = buildGradient(color.getGradient());

            if (opt == null) {
                Log.report(new ErrorCode(12));
                return null;
            }

            value = new CallbackSource(opt);
        } else {
            // A color with no variant set logs a report and leaves value null, so the method
            // returns null below.
            Log.report(new ErrorCode(13));
        }

        if (value != null) {
            // Both source wrappers built above are treated as a Locator through this cast.
            return new m_2((Locator) value, reference);
        }

        return null;
    }

    /**
     * Needs a known type, a known direction and at least one parsable color. Otherwise it logs a
     * report and returns null.
     */
    @Nullable
    public static AdBridge buildGradient(@Nullable Rendering.Color.Gradient gradient) {
        if (gradient == null || gradient == Rendering.Color.Gradient.getDefaultInstance())
            return null;

        var key = gradient.getType();
        key.getClass();
        // The type string is matched against the GradientType constants. An unmatched key is
        // reported with AnimationError index 0, and the direction below uses index 1.
        GradientType result = (GradientType) Parsing.lookup(GradientType.values(), key);

        if (result == null) {
            Log.report(new AnimationError(key, 0));
            return null;
        }

        key = gradient.getDirection();
        key.getClass();
        SwipeDirection direction = (SwipeDirection) Parsing.lookup(SwipeDirection.values(), key);

        if (direction == null) {
            Log.report(new AnimationError(key, 1));
            return null;
        }

        ProtocolStringList colors = gradient.getColorsList();
        colors.getClass();

        List<Integer> colorsList = new ArrayList<>();

        // Colors that Parsing.toColor cannot read are skipped silently at this point. Their loss
        // is reported only by the size check below.
        for (var v : colors) {
            var color = Parsing.toColor(v);
            if (color != null) {
                colorsList.add(color);
            }
        }

        // A gradient whose color entries are all unreadable is rejected outright.
        if (colorsList.isEmpty()) {
            Log.report(new ErrorCode(14));
            return null;
        }

        // A partial loss is reported but not fatal. For example, three entries with one unreadable
        // yields a two-color gradient and one ErrorCode(16) report.
        if (colorsList.size() != colors.size()) {
            Log.report(new ErrorCode(16));
        }

        return new AdBridge(result, direction, colorsList);
    }

    /**
     * Returns null when the image or its resource is missing. buildResource does the logging for a
     * bad resource, so this method adds none.
     */
    @Nullable
    public static Resource buildImage(@Nullable Rendering.Image image) {
        if (image == null || image == Rendering.Image.getDefaultInstance())
            return null;

        var res = buildResource(image.getResource());

        if (res == null) {
            return null;
        }

        int n = 1;
        // The scale type is mapped to 1 to 4. A null scale or an unmapped constant keeps the
        // starting value 1, and the unmapped case is also reported.
        Rendering.Image.ScaleType scale = image.getScale();

        if (scale == null) {
            n = 1;
        } else {
            switch (scale) {
                case SCALE_TYPE_NONE:
                    n = 1;
                    break;
                case SCALE_TYPE_TO_FILL:
                    n = 2;
                    break;
                case SCALE_TYPE_ASPECT_FILL:
                    n = 3;
                    break;
                case SCALE_TYPE_ASPECT_FIT:
                    n = 4;
                    break;
                default:
                    Log.report(new CallbackAdapter(scale, 4));
            }
        }
        var n2 = n == 0 ? 1 : n;

        return new Resource(n2, res);
    }

    /**
     * Base64, then url list, then single url, then payload are tried in that order. Within the
     * payload, HTML is preferred over XML.
     */
    @Nullable
    public static Target buildResource(@Nullable Rendering.Resource resource) {
        if (resource == null || resource == Rendering.Resource.getDefaultInstance())
            return null;
        Object source;

        if (resource.hasBase64()) {
            final var base64 = resource.getBase64();
            // requireNonNull makes a null base64 string throw instead of producing a resource.
            source = new StringValue(Objects.requireNonNull(base64));

        } else if (resource.hasUrls()) {
            var strings = resource.getUrls().getUrlsList();
            source = new SplitList(Objects.requireNonNull(strings));

        } else if (resource.hasUrl()) {
            var url = resource.getUrl();
            // A single url is wrapped in SplitList like the list form, so the same source type
            // comes out either way.
            source = new SplitList(Objects.requireNonNull(url));
        } else if (resource.hasPayload()) {
            var payload = resource.getPayload();
            payload.getClass();
            if (payload.hasHtml()) {
                var html = payload.getHtml();
                source = new TextValue(Objects.requireNonNull(html));

            } else if (payload.hasXml()) {

                var d = payload.getXml();
                d.getClass();
                source = new d_2(d, 19);
            } else {
                // A payload with neither HTML nor XML is reported with its own code, separate from
                // the case where the resource has no variant at all.
                Log.report(new ErrorCode(19));
                source = null;
            }
        } else {
            Log.report(new ErrorCode(20));
            source = null;
        }

        // Every failing branch above has already logged, so a null here needs no further report.
        if (source != null) {

            return new Target(source);

        }

        return null;
    }

    /**
     * Instance method because it reads creativeProfile and clickTracking. Returns null for an
     * absent component or an unmapped type. Otherwise it builds the layout, appearance, measurers,
     * detector and click configs and scripts into a Dialog.
     */
    @Nullable
    public final Dialog buildViewComponent(@Nullable Rendering.Phase.ViewComponent component, @NonNull List<? extends RenderingFeature> renderingFeatures) {
        if (component == null || component == Rendering.Phase.ViewComponent.getDefaultInstance())
            return null;

        var type = component.getType();
        // The value 0 marks a component type that cannot be rendered. Only the six listed types
        // set a non-zero number.
        int n = 0;

        if (type == null) {
            n = 0;
        } else {
            switch (type) {
                case VIEW_COMPONENT_TYPE_MRAID:
                    n = 1;
                    break;
                case VIEW_COMPONENT_TYPE_VIDEO:
                    n = 2;
                    break;
                case VIEW_COMPONENT_TYPE_IMAGE:
                    n = 3;
                    break;
                case VIEW_COMPONENT_TYPE_LABEL:
                    n = 4;
                    break;
                case VIEW_COMPONENT_TYPE_COUNTDOWN:
                    n = 5;
                    break;
                case VIEW_COMPONENT_TYPE_PROGRESS:
                    n = 6;
                    break;
                default:
                    // An unmapped type is reported and leaves n at 0, so the method falls through
                    // to return null at the end.
                    Log.report(new CallbackAdapter(type, 2));
            }
        }

        if (n != 0) {
            String text = component.getText();
            text.getClass();

            // An empty text is stored as null, so the Dialog never receives an empty string.
            if (text.length() <= 0) {
                text = null;
            }
            final var id = component.getName();
            id.getClass();
            // The resource may be null. A component without one is still built.
            var resource = buildResource(component.getResource());
            var placeholderName = component.getPlaceholder();
            Layout layout;
            var componentLayout = component.getLayout();

            if (componentLayout == null) {
                // The fallback layout has zero sizes, values and z-index, and every anchor is
                // null.
                layout = new Layout(0.0f, 0.0f, 0.0f, 0.0f, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            } else {
                float width = 0.0f, widthMultiplier = 0.0f, height = 0.0f, heightMultiplier = 0.0f,
                        centerX = 0.0f, centerY = 0.0f, left = 0.0f, top = 0.0f, right = 0.0f, bottom = 0.0f;

                LayoutAnchor leftAnchor = null, topAnchor = null, rightAnchor = null, bottomAnchor = null, centerXAnchor = null, centerYAnchor = null;

                // Constraints are applied in list order. If two target the same source anchor, the
                // later one overwrites the value, the multiplier and the anchor.
                for (Rendering.Phase.ViewComponent.Layout.Constraint c : componentLayout.getConstraintsList()) {
                    Rendering.Phase.ViewComponent.Layout.Constraint.Anchor source_anchor = c.getSourceAnchor();
                    Rendering.Phase.ViewComponent.Layout.Constraint.Anchor target_anchor = c.getTargetAnchor();
                    var targetId = c.getTarget();
                    targetId.getClass();

                    float value = (float) c.getValue();
                    // A null source anchor gives -1, which falls to the default branch and is
                    // reported. Otherwise RenderEnumMappings turns the ordinal into the case
                    // number.
                    var s_a = source_anchor == null ? -1 : RenderEnumMappings.$EnumSwitchMapping$0[source_anchor.ordinal()];

                    switch (s_a) {
                        case 1:
                            width = value;
                            widthMultiplier = (float) c.getMultiplier();
                            break;
                        case 2:

                            height = value;
                            heightMultiplier = (float) c.getMultiplier();
                            break;
                        case 3: {
                            left = value;
                            int anchor_target = Converters.toAnchorId(target_anchor);
                            // When the target anchor maps to 0, the value is still stored but no
                            // LayoutAnchor is created, so that side has no anchor object.
                            if (anchor_target != 0) {
                                leftAnchor = new LayoutAnchor(anchor_target, targetId);
                            }
                            break;
                        }
                        case 4: {
                            top = value;
                            int anchor_target = Converters.toAnchorId(target_anchor);
                            if (anchor_target != 0) {
                                topAnchor = new LayoutAnchor(anchor_target, targetId);
                            }
                            break;
                        }
                        case 5: {
                            right = value;
                            int anchor_target = Converters.toAnchorId(target_anchor);
                            if (anchor_target != 0) {
                                rightAnchor = new LayoutAnchor(anchor_target, targetId);
                            }
                            break;
                        }
                        case 6: {
                            bottom = value;
                            int anchor_target = Converters.toAnchorId(target_anchor);
                            if (anchor_target != 0) {
                                bottomAnchor = new LayoutAnchor(anchor_target, targetId);
                            }
                            break;
                        }
                        case 7: {
                            centerX = value;
                            int anchor_target = Converters.toAnchorId(target_anchor);
                            if (anchor_target != 0) {
                                centerXAnchor = new LayoutAnchor(anchor_target, targetId);
                            }
                            break;
                        }
                        case 8: {
                            centerY = value;
                            int anchor_target = Converters.toAnchorId(target_anchor);
                            if (anchor_target != 0) {
                                centerYAnchor = new LayoutAnchor(anchor_target, targetId);
                            }
                            break;
                        }
                        default:
                            // An unknown source anchor is reported and ignored. The remaining
                            // constraints are still processed.
                            Log.report(new AnchorError(source_anchor, 0));
                    }
                }
                // Argument order follows the Layout constructor: width and height (cases 1 and 2)
                // with their multipliers first, then the six side anchors (left to center y), then
                // their values and the z-index.
                layout = new Layout(width, height, widthMultiplier, heightMultiplier, leftAnchor, topAnchor, rightAnchor, bottomAnchor, centerXAnchor, centerYAnchor, left, top, right, bottom, centerX, centerY, componentLayout.getZIndex());
            }

            Appearance appearance;
            Rendering.Phase.ViewComponent.Appearance _a = component.getAppearance();

            if (_a == null || _a == Rendering.Phase.ViewComponent.Appearance.getDefaultInstance()) {
                // A missing appearance message yields a default Appearance instead of null.
                appearance = new Appearance(65535, null);
            } else {
                var background = buildBackground(_a.getBackground());
                var visible = _a.getVisible();
                var clickable = _a.getClickable();
                var opacity = Float.valueOf((float) _a.getOpacity());
                var fontSize = Float.valueOf((float) _a.getFontSize());
                var key = _a.getFontStyle();

                // An unknown font style becomes null and is passed on as null. Alignment below
                // instead falls back to Center.
                var style = (FontStyle) Parsing.lookup(FontStyle.values(), key);
                var outlined = _a.getOutlined();
                var strokeWidth = Float.valueOf((float) _a.getStrokeWidth());
                var strokeColor = Parsing.toColor(_a.getStrokeColor());
                var fillColor = Parsing.toColor(_a.getFillColor());
                var shadowColor = Parsing.toColor(_a.getShadowColor());

                var padding_raw = _a.getPadding();
                List padding_parts = null;
                if (padding_raw != null) {
                    padding_parts = Strings.split(padding_raw, new String[]{","}, 0, 6);
                }
                Padding padding = null;

                // Four or more comma parts are needed. For example, "1, 2, 3, 4" is trimmed and
                // parsed to Padding(1, 2, 3, 4). Any parts after the fourth are ignored.
                if ((padding_parts != null ? padding_parts.size() : 0) >= 4) {
                    try {
                        var left = Float.parseFloat(Strings.trim((String) padding_parts.get(0)).toString());
                        var top = Float.parseFloat(Strings.trim((String) padding_parts.get(1)).toString());
                        var right = Float.parseFloat(Strings.trim((String) padding_parts.get(2)).toString());
                        var bottom = Float.parseFloat(Strings.trim((String) padding_parts.get(3)).toString());
                        padding = new Padding(left, top, right, bottom);
                    } catch (Throwable e) {
                        // malformed padding leaves it unset
                    }
                }

                var cornerRadius = Float.valueOf((float) _a.getCornerRadius());
                var numberOfLines = _a.getTextNumberOfLines();
                var lineSpacing = Float.valueOf((float) _a.getTextLineSpacing());
                key = _a.getTextAlignment();

                var align = (Alignment) Parsing.lookup(Alignment.values(), key);

                appearance = new Appearance(background, visible, clickable, opacity, fontSize, style, outlined, strokeWidth,
                        strokeColor, fillColor, shadowColor, padding, cornerRadius, numberOfLines, lineSpacing,
                        align == null ? Alignment.Center : align);
            }

            var params = component.getCustomParamsMap();
            params.getClass();

            ArrayList<MeasurerConfig> measurers;
            List<Rendering.Phase.ViewComponent.Measurer> measurerList = component.getMeasurersList();

            // No measurers gives null, not an empty list. The scripts list below is always a list,
            // possibly empty.
            if (measurerList == null || measurerList.isEmpty()) {
                measurers = null;
            } else {

                // The capacity comes from the list size when it is a collection, with 10 as the
                // fallback.
                measurers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurerList, 10));

                for (Rendering.Phase.ViewComponent.Measurer measurer : measurerList) {
                    String name = measurer.getName();
                    name.getClass();
                    Map<String, String> parametersMap = measurer.getParametersMap();

                    measurers.add(new MeasurerConfig(name, parametersMap));

                }
            }

            CreativeDetectorConfig detectorConfig = null;
            List<RenderingFeature> componentFeatures = component.getFeaturesList();
            componentFeatures.getClass();

            // The broken-creative detector comes from the component's own features, while the
            // engaged-click detector below uses the phase-level list.
            if (!componentFeatures.isEmpty()) {

                RenderingFeature renderingFeature = null;
                // The first feature with a detector that also has a configuration wins. Later ones
                // are ignored.
                for (RenderingFeature feature : componentFeatures) {

                    if (feature.hasBrokenCreativeDetector() && feature.getBrokenCreativeDetector().hasConfiguration()) {
                        renderingFeature = feature;
                        break;
                    }
                }

                RenderingFeature.BrokenCreativeDetector detector;
                RenderingFeature.BrokenCreativeDetector.Configuration config = null;

                if (renderingFeature != null && (detector = renderingFeature.getBrokenCreativeDetector()) != null) {
                    config = detector.getConfiguration();
                }

                if (config != null) {

                    List<RenderingFeature.BrokenCreativeDetector.Algorithm> algorithmsList = config.getAlgorithmsList();
                    algorithmsList.getClass();

                    ArrayList<FeatureScore> features = new ArrayList<>();

                    for (RenderingFeature.BrokenCreativeDetector.Algorithm algorithm : algorithmsList) {

                        String algorithmName = algorithm.getName();
                        // Algorithm names that match no ImageFeature constant are dropped. Each
                        // known name keeps its own threshold and weight.
                        ImageFeature result = (ImageFeature) Parsing.lookup(ImageFeature.values(), algorithmName);

                        FeatureScore feature_score = null;

                        if (result != null) {

                            float threshold = (float) algorithm.getThreshold();
                            float weight = (float) algorithm.getWeight();
                            feature_score = new FeatureScore(result, threshold, weight);
                        }

                        if (feature_score != null) {
                            features.add(feature_score);
                        }

                    }

                    // If no algorithm is recognised, the issue is reported and detectorConfig
                    // stays null, so the component has no detector.
                    if (features.isEmpty()) {
                        Log.report(new ErrorCode(21));
                    } else {
                        // A partial match still builds the detector. For example, with three
                        // algorithms of which two are recognised, one report is logged and two
                        // scores are used.
                        if (features.size() != algorithmsList.size()) {
                            Log.report(new ErrorCode(22));
                        }

                        long timeout = (long) config.getTimeout();
                        double downscaleFactor = config.getDownscaleFactor();
                        boolean errorOnly = config.getErrorOnly();
                        boolean allowDuplicate = config.getAllowDuplicate();
                        String stopAfterValue = config.getStopAfter();
                        CreativeValidation validate = (CreativeValidation) Parsing.lookup(CreativeValidation.values(), stopAfterValue);

                        // An unknown stop-after value falls back to AnyCreative instead of
                        // dropping the detector.
                        if (validate == null) {
                            validate = CreativeValidation.AnyCreative;
                        }

                        double weightThreshold = config.getWeightThreshold();

                        detectorConfig = new CreativeDetectorConfig(timeout, downscaleFactor, errorOnly, allowDuplicate, validate, weightThreshold, features);
                    }
                }


            }

            RenderingFeature engagedFeature = null;

            // The first phase-level feature with a configured engaged-click detector is used for
            // every component of that phase.
            for (RenderingFeature feature : renderingFeatures) {

                if (feature.hasEngagedClickDetector() && feature.getEngagedClickDetector().hasConfiguration()) {
                    engagedFeature = feature;
                    break;
                }
            }

            RenderingFeature.EngagedClickDetector detector;
            RenderingFeature.EngagedClickDetector.Configuration rendering_config = null;

            if (engagedFeature != null && (detector = engagedFeature.getEngagedClickDetector()) != null) {
                rendering_config = detector.getConfiguration();
            }

            EngagedClickConfig clickConfig = null;

            if (rendering_config != null) {

                ClickThresholds thresholds = null;
                RenderingFeature.EngagedClickDetector.Configuration visualConfig = null;

                // Visual thresholds are built only when the visual block exists and is enabled.
                // Otherwise thresholds stay null, but the click config is still created.
                if (rendering_config.hasVisual() && rendering_config.getVisual().getEnabled()) {
                    visualConfig = rendering_config;
                }

                if (visualConfig != null) {
                    var visual = visualConfig.getVisual();

                    if (visual != null) {
                        int downscale = visual.getDownscaleMaxSidePx();
                        double threshold = visual.getDiffThreshold();
                        double baseline = visual.getBaselineMultiplier();

                        thresholds = new ClickThresholds(threshold, baseline, downscale);
                    }
                }

                ClickInfo creativeProfile = this.creativeProfile;
                // Falls back to ClickInfo.EMPTY so the type check below never reads a null
                // profile.
                creativeProfile = creativeProfile != null ? creativeProfile : ClickInfo.EMPTY;

                long window = (long) rendering_config.getInteractionWindowMs();
                // The flag is false only when the profile type equals 1. Any other type, including
                // that of the EMPTY fallback, gives true.
                boolean show = creativeProfile.type != 1;

                clickConfig = new EngagedClickConfig(window, thresholds, creativeProfile, clickTracking, show);
            }

            ArrayList<ScriptConfig> scripts;
            // getClass throws a NullPointerException if the scripts list is null. Each script
            // entry becomes one ScriptConfig in the same order.
            Iterable scriptsList = component.getScriptsList();
            scriptsList.getClass();

            scripts = new ArrayList<ScriptConfig>(CollectionsKt.collectionSizeOrDefault(scriptsList, 10));

            for (Rendering.Phase.ViewComponent.ScriptConfig scriptConfig : (List<Rendering.Phase.ViewComponent.ScriptConfig>) scriptsList) {

                String scriptId = scriptConfig.getScriptId();
                int priority = scriptConfig.getPriority();
                String source = scriptConfig.getSource();
                boolean mainFrameOnly = scriptConfig.getForMainFrameOnly();
                int injectTiming;
                Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming result = scriptConfig.getInjectTiming();

                if (result == null) {
                    injectTiming = -1;
                } else {
                    injectTiming = RenderEnumMappings.$EnumSwitchMapping$4[result.ordinal()];
                }

                // Mapped value 1 gives DocumentStart, 2 gives DocumentEnd, and anything else,
                // including the -1 used for a null timing, gives a null event.
                ScriptEvent event = injectTiming != 1 ? (injectTiming != 2 ? null : ScriptEvent.DocumentEnd) : ScriptEvent.DocumentStart;
                scriptId.getClass();
                source.getClass();

                scripts.add(new ScriptConfig(scriptId, priority, event, mainFrameOnly, source));
            }

            // The prerender flag defaults to true when unset. When it is set, its wrapped boolean
            // is used.
            return new Dialog(n, id, resource, placeholderName,
                    text, layout, appearance, params, measurers, detectorConfig, clickConfig, scripts,
                    !component.hasPrerender() || component.getPrerender().getValue());
        }

        return null;
    }

    /**
     * Builds a watermark only when the algorithm maps to 1. Any other algorithm, or a null
     * configuration, returns null.
     */
    @Nullable
    private static WatermarkConfig buildWatermark(@Nullable WatermarkConfiguration config, AdParams params) {
        WatermarkConfig c = null;
        if (config != null) {
            int type1 = -1;

            final var algorithm = config.getAlgorithm();
            if (algorithm != null)
                type1 = RenderEnumMappings.$EnumSwitchMapping$1[algorithm.ordinal()];

            if (type1 == 1) {
                String messageId;
                int type2 = -1;

                final var payloadType = config.getPayloadType();
                if (payloadType != null)
                    type2 = RenderEnumMappings.$EnumSwitchMapping$2[payloadType.ordinal()];

                // When the payload type maps to 1 the bid id is embedded. Otherwise the creative
                // id is embedded.
                if (type2 == 1) {
                    messageId = params.getString("bidId");
                } else {
                    messageId = params.getString("creativeId");
                }
                // A missing id is replaced by an empty string, so WatermarkConfig never receives a
                // null message.
                if (messageId == null) {
                    messageId = "";
                }
                final WatermarkConfiguration result = config;
                final Integer baseColor = Parsing.toColor(result.getBaseColorRgb());
                // If the base color cannot be parsed, the watermark falls back to Color.BLACK.
                int color = baseColor != null ? baseColor : Color.BLACK;

                // BOTTOM_LEFT is the default. Mapped value 4 and any unmapped location keep it.
                WatermarkPosition position = WatermarkPosition.BOTTOM_LEFT;
                int type3 = -1;

                final var location = result.getLocation();
                if (location != null)
                    type3 = RenderEnumMappings.$EnumSwitchMapping$3[location.ordinal()];

                switch (type3) {
                    case 1:
                        position = WatermarkPosition.TOP_LEFT;
                        break;
                    case 2:
                        position = WatermarkPosition.TOP_CENTER;
                        break;
                    case 3:
                        position = WatermarkPosition.TOP_RIGHT;
                        break;
                    case 4:
                        break;
                    case 5:
                        position = WatermarkPosition.BOTTOM_CENTER;
                        break;
                    case 6:
                        position = WatermarkPosition.BOTTOM_RIGHT;
                    default:
                        break;
                }
                c = new WatermarkConfig(messageId, color, position, 5);

            }
        }

        // Null whenever no watermark applies, so callers must handle a missing watermark.
        return c;

    }
}
