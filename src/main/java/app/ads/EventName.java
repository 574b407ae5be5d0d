package app.ads;

/**
 * Creative events that a phase can react to.
 */
public enum EventName {
    OnImpression,
    OnBillableImpression,
    OnClick,
    OnProgress,
    OnNavigate,
    OnMute,
    OnUnMute,
    OnPause,
    OnResume,
    OnSkip,
    OnClose,
    OnStart,
    OnFirstQuartile,
    OnMidpoint,
    OnThirdQuartile,
    OnComplete,
    OnUseCustomClose,
    OnScheduled,
    OnExpand,
    OnCollapse,
    OnClickResolved,
    OnLayoutChanged
}
