/*
 * Value object for one share action, made of a nonzero type, a title, data and a bitmap icon. Only
 * type, title and data take part in equals and hashCode.
 */
package app.ads;

import android.graphics.Bitmap;

import app.net.AdController;
import app.values.SpecialEffectState;

public final class ShareAction {
    public final int type;
    public final String title;
    public final String data;
    public final Bitmap icon;

    public ShareAction(int type, String title, String data, Bitmap icon) {
        // type 0 is rejected, because throw null raises NullPointerException.
        if (type == 0) throw null;
        this.type = type;
        this.title = title;
        this.data = data;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality ignores icon, so two actions that differ only in bitmap count as equal;
            // title and data must be non-null.
            return (obj instanceof ShareAction) && this.type == ((ShareAction) obj).type && this.title.equals(((ShareAction) obj).title) && this.data.equals(((ShareAction) obj).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Also leaves out icon, matching equals: folds SpecialEffectState.toIndex(type) and title,
        // then adds data's hash.
        return this.data.hashCode() + SpecialEffectState.hashWithString(SpecialEffectState.toIndex(this.type) * 31, 31, this.title);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Action(type=");
        // type 1 prints REDIRECT, 2 prints COPY_TO_CLIPBOARD, and any other value prints null; for
        // example, type 3 shows Action(type=null, ...).
        builder.append(this.type == 1 ? "REDIRECT" : this.type == 2 ? "COPY_TO_CLIPBOARD" : "null");
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", data=");
        return AdController.appendStringChar(builder, this.data, ')');
    }
}
