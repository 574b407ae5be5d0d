package presenter;

/** The view that hosts a presenter and lets it go. */
public interface PresenterHost {
    void detach(PlaceholderPresenter presenter);
}
