package app.ads.adapter;

import app.ads.WatermarkPosition;

/** The watermark drawn over a rendered ad: the message it carries, its base colour, where and how big. */
public final class WatermarkConfig {
    public final String messageId;
    public final int baseColor;
    public final WatermarkPosition position;
    public final int size;

    public WatermarkConfig(String messageId, int baseColor, WatermarkPosition position, int size) {
        this.messageId = messageId;
        this.baseColor = baseColor;
        this.position = position;
        this.size = size;
    }
}
