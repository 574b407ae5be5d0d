package presenter;

/** A listener bound to the presenter it hands placeholder work to. */
public abstract class PresenterBridge {
    public volatile PlaceholderPresenter presenter;
}
