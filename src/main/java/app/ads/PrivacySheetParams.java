/*
 * Value object for a privacy sheet, made of a title, subtitle, list of actions, footer title and
 * footer text. equals, hashCode and toString each cover all five fields, so two sheets with equal
 * fields are interchangeable as map keys.
 */
package app.ads;

import app.net.AdController;
import app.values.SpecialEffectState;

import java.util.ArrayList;

public final class PrivacySheetParams {
    public final String title;
    public final String subtitle;
    public final ArrayList actions;
    public final String footerTitle;
    public final String footerText;

    public PrivacySheetParams(String title, String subtitle, ArrayList actions, String footerTitle, String footerText) {
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
        this.footerTitle = footerTitle;
        this.footerText = footerText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares all five fields with equals. Any null field in this object throws
            // NullPointerException, so every field must be non-null.
            return (obj instanceof PrivacySheetParams) && this.title.equals(((PrivacySheetParams) obj).title) && this.subtitle.equals(((PrivacySheetParams) obj).subtitle) && this.actions.equals(((PrivacySheetParams) obj).actions) && this.footerTitle.equals(((PrivacySheetParams) obj).footerTitle) && this.footerText.equals(((PrivacySheetParams) obj).footerText);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains title, subtitle, actions and footerTitle through the SpecialEffectState helpers,
        // each step given 31, then adds footerText's hash. All five fields that equals compares
        // enter the hash, so equal sheets hash alike.
        return this.footerText.hashCode() + SpecialEffectState.hashWithString(SpecialEffectState.hashWithList(this.actions, SpecialEffectState.hashWithString(this.title.hashCode() * 31, 31, this.subtitle), 31), 31, this.footerTitle);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PrivacySheetParams(title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", actions=");
        builder.append(this.actions);
        builder.append(", footerTitle=");
        builder.append(this.footerTitle);
        builder.append(", footerText=");
        // The last field and the closing ')' go through AdController.appendStringChar, whose
        // result is returned as the text.
        return AdController.appendStringChar(builder, this.footerText, ')');
    }
}
