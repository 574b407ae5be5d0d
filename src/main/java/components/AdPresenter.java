package components;

import ads.view.AdController;

import shared.MultiHolder;

/** Presents an ad's expanded and closed states. */
public interface AdPresenter {
    void prepare(AdController controller);

    void dismiss(AdController controller, boolean animate, boolean force, MultiHolder placement, Object onDismissed);
}
