/*
 * Wraps one of two cleanup actions on a placeholder layout in a Runnable: mode 0 removes every
 * child view, and any other mode asks the placeholder's presenter to detach from its host.
 */
package app.ads.placeholder;

import android.view.ViewGroup;

import presenter.PlaceholderPresenter;

/**
 * Either clears the placeholder's child views (mode 0) or detaches its presenter.
 */
public final class ViewCleanupRunnable implements Runnable {
    public final int mode;
    public final PlaceholderLayout owner;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ViewGroup viewGroup = owner;
                // A null owner throws here before any views are touched.
                viewGroup.getClass();
                viewGroup.removeAllViews();
                return;
            default:
                PlaceholderListener listener = owner.listener;
                if (listener != null) {
                    PlaceholderPresenter container = listener.presenter;
                    // The presenter is detached only when advancing its state with true returns
                    // true. If that step fails, the presenter stays attached, and nothing happens
                    // when no listener is attached.
                    if (container.state.advance(true)) {
                        container.host.detach(container);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ViewCleanupRunnable(PlaceholderLayout owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
