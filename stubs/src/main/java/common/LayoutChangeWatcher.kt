// Stand-in: the ads SDK's layout listener on an ad view.
package common

import android.view.View

interface LayoutChangeWatcher : View.OnLayoutChangeListener
