/*
 * Classifies ad markup with case-insensitive substring and regex checks. If the content contains
 * any playable keyword, it is classed as LIKELY_PLAYABLE. Otherwise it is classed as
 * INTERACTIVE_HTML if it has an interactive keyword, a touch or pointer addEventListener call, or,
 * when it is at most 1500 characters long, a script tag loading from an http URL. Both results
 * pass 2 as the second argument, and anything else yields ClickInfo.NONE. The keyword lists are
 * lowercased once when the class loads, so each detect call only lowercases the content.
 */
package ads.playable;

import app.engagement.model.ClickInfo;
import app.engagement.model.SemanticType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class PlayableDetector {

    /**
     * Lowercased with Locale.ROOT when the class is initialised and matched against content that
     * is already lowercased.
     */
    public static final ArrayList playableKeywords;

    public static final ArrayList interactiveKeywords;

    /**
     * Written in lowercase ("addeventlistener") because it runs against lowercased content, so it
     * also matches addEventListener.
     */
    public static final List touchListenerPatterns;

    public static final Regex scriptSrcPattern;

    static {
        Iterable asIterable = ArraysKt.asList(new String[]{"appdata.playable", "\"type\":\"p\"", "playable_click", "engaged_click_tracker", "tmlPlay", "window.dapi", "playable.js", "asset_provider=luna", "af_ad_type=playable", "af_ad_format=playable", "game.js", "playableInteraction", "playablefactory"});
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(asIterable, 10));
        for (Object item : asIterable) {
            String keyword = (String) item;
            // Locale.ROOT keeps locale-specific casing rules, such as the Turkish dotless i, from
            // altering keywords like "pixi".
            Locale locale = Locale.ROOT;
            String lowerCase = keyword.toLowerCase(locale);
            lowerCase.getClass();
            destination.add(lowerCase);
        }
        playableKeywords = destination;
        Iterable asIterable2 = ArraysKt.asList(new String[]{"<canvas", "webgl", "requestAnimationFrame", "ontouchstart", "phaser", "pixi", "cocos", "createjs", "playcanvas", "three.js", "bamAdConfig"});
        ArrayList destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(asIterable2, 10));
        for (Object item2 : asIterable2) {
            String keyword2 = (String) item2;
            Locale locale2 = Locale.ROOT;
            String lowerCase2 = keyword2.toLowerCase(locale2);
            lowerCase2.getClass();
            destination2.add(lowerCase2);
        }
        interactiveKeywords = destination2;
        touchListenerPatterns = CollectionsKt.listOf(new Regex("addeventlistener\\s*\\(\\s*[\"'`]?(touch|pointer)"));
        scriptSrcPattern = new Regex("<script[^>]*src\\s*=\\s*[\"']?http");
    }

    public static ClickInfo detect(String adContent) {
        boolean contains;
        // Null content throws NullPointerException here.
        adContent.getClass();
        // Lowercasing in the same locale as the keyword lists means, for example, that "WebGL" in
        // the content becomes "webgl" and matches.
        String lowerCaseContent = adContent.toLowerCase(Locale.ROOT);
        lowerCaseContent.getClass();
        ArrayList playableKeywords2 = playableKeywords;
        // The first keyword found wins. For example, content containing "window.dapi" returns
        // LIKELY_PLAYABLE without running any of the interactive checks.
        if (playableKeywords2 == null || !playableKeywords2.isEmpty()) {
            for (Object keyword : playableKeywords2) {
                contains = StringsKt.contains(lowerCaseContent, (CharSequence) keyword, false);
                if (contains) {
                    return new ClickInfo(SemanticType.LIKELY_PLAYABLE, 2);
                }
            }
        }
        boolean passesPrechecks = false;
        // The type is fixed, and only passesPrechecks decides whether it is returned.
        SemanticType semanticType = SemanticType.INTERACTIVE_HTML;
        boolean hasInteractiveKeyword = false;
        boolean hasTouchListener = false;
        ArrayList interactiveKeywords2 = interactiveKeywords;
        if (interactiveKeywords2 == null || !interactiveKeywords2.isEmpty()) {
            for (Object keyword2 : interactiveKeywords2) {
                boolean contains3 = StringsKt.contains(lowerCaseContent, (CharSequence) keyword2, false);
                if (contains3) {
                    hasInteractiveKeyword = true;
                    break;
                }
            }
        }
        List touchListenerPatterns2 = touchListenerPatterns;
        // Stops at the first pattern that finds a match anywhere in the content.
        if ((touchListenerPatterns2 instanceof Collection) && touchListenerPatterns2.isEmpty()) {
            hasTouchListener = false;
        }
        else {
            Iterator iterator = touchListenerPatterns2.iterator();
            Regex touchListenerPattern;
            do {
                boolean hasNext = iterator.hasNext();
                if (!hasNext) {
                    hasTouchListener = false;
                    break;
                }
                touchListenerPattern = (Regex) iterator.next();
                touchListenerPattern.getClass();
                boolean matched = touchListenerPattern.toPattern().matcher(lowerCaseContent).find();
                if (matched) {
                    hasTouchListener = true;
                    break;
                }
            } while (true);
        }
        if (hasInteractiveKeyword || hasTouchListener) {
            passesPrechecks = true;
        }
        else {
            // The external script check only applies to short content
            boolean isShortContent = lowerCaseContent.length() <= 1500;
            // Length is counted after lowercasing. A 1500-character snippet gets the script check,
            // but a 1501-character one does not.
            if (isShortContent) {
                final Regex scriptSrcPattern2 = scriptSrcPattern;
                scriptSrcPattern2.getClass();
                boolean matched2 = scriptSrcPattern2.toPattern().matcher(lowerCaseContent).find();
                if (matched2) {
                    passesPrechecks = true;
                }
            }
        }
        if (passesPrechecks) {
            return new ClickInfo(semanticType, 2);
        }
        // Content that matches nothing, including an empty string, falls through to NONE.
        return ClickInfo.NONE;
    }
}
