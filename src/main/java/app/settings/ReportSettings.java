package app.settings;

/** The settings that crash reports are sent under. */
public final class ReportSettings {
}
