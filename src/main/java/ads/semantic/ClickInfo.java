package ads.semantic;

/**
 * A creative profile: the semantic type of the ad and the source it was taken from (1 the ad type,
 * 2 a hint in the markup, 3 none).
 */
public final class ClickInfo {
    public static final ClickInfo NONE = new ClickInfo(SemanticType.NONE, 3);

    public final SemanticType semanticType;
    public final int type;

    public ClickInfo(SemanticType semanticType, int type) {
        this.semanticType = semanticType;
        this.type = type;
    }
}
