// Stand-in: the event transport's backend factory for its upload server, which can't be had here.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
