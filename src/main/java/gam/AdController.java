package gam;

import logging.MessageSupplier;

/** The waterfall's log lines, made only when logged: 2 a skipped unit, 3 a unit with no ad. */
public final class AdController implements MessageSupplier {
    public final WaterfallLoader loader;
    public final int kind;

    public AdController(WaterfallLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 2 ? "A cached ad pays at least as much: skipping the waterfall " + loader.waterfallId
                : "Can't create an ad for the waterfall " + loader.waterfallId;
    }
}
