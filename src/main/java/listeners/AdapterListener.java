/*
 * Declares the callbacks an adapter receives from its ad: failures, component results with click
 * details, events and privacy sheet parameters, each naming the ad first.
 */
package listeners;

import adapters.AdapterAd;

import app.ads.PrivacySheetParams;

import core.AdError2;
import core.ComponentId;

import app.ads.ClickInfo;
import app.events.AdEvent;

import model.AdInfo;

/** What an adapter hears from its ad. */
public interface AdapterListener {
    void onAdFailed(AdapterAd ad, AdInfo info, AdError2 error);

    void onComponentResult(AdapterAd ad, ComponentId componentId, ClickInfo details);

    void onAdEvent(AdapterAd ad, AdEvent event);

    void onPrivacySheetParams(AdapterAd ad, PrivacySheetParams params);
}
