/*
 * Value object for one script: an id, a priority, a ScriptEvent type, a main-frame-only flag and
 * source text, with equals, hashCode and toString.
 */
package app.ads;

import app.values.HashUtils;
import app.values.SpecialEffectState;

public final class ScriptConfig {
    public final String scriptId;
    public final int priority;
    public final ScriptEvent type;
    public final boolean forMainFrameOnly;
    public final String source;

    public ScriptConfig(String scriptId, int priority, ScriptEvent type, boolean forMainFrameOnly, String source) {
        this.scriptId = scriptId;
        this.priority = priority;
        this.type = type;
        this.forMainFrameOnly = forMainFrameOnly;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // type is compared by identity, which suffices for enum constants; scriptId and source
            // must be non-null or equals throws.
            return (obj instanceof ScriptConfig) && this.scriptId.equals(((ScriptConfig) obj).scriptId) && this.priority == ((ScriptConfig) obj).priority && this.type == ((ScriptConfig) obj).type && this.forMainFrameOnly == ((ScriptConfig) obj).forMainFrameOnly && this.source.equals(((ScriptConfig) obj).source);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from scriptId's hash times 31, mixes in priority through HashUtils, adds type's
        // hash (or 0 when type is null), then multiplies by 31.
        int e = (HashUtils.hashWithInt(this.priority, this.scriptId.hashCode() * 31, 31) + (this.type == null ? 0 : this.type.hashCode())) * 31;
        // The flag adds 1 when true and 0 when false, before the next multiply by 31.
        int i = this.forMainFrameOnly ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        // source is folded in last, so all five fields that equals compares affect the hash.
        return SpecialEffectState.hashWithString((e + i) * 31, 31, this.source);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ScriptConfig(scriptId=");
        builder.append(this.scriptId);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", forMainFrameOnly=");
        builder.append(this.forMainFrameOnly);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", messageHandler=");
        // messageHandler is always printed as null; casting null to String selects append(String),
        // which appends the text null.
        builder.append((String) null);
        builder.append(')');
        return builder.toString();
    }
}
