package status;

/** Where a work operation stands. */
public class OperationState {
    private final String name;

    public OperationState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
