package app.core;

/** The contract that every TaskHolder role shares. */
public interface CoreContract {
}
