// Stand-in: the ads SDK's tracking listener, which runs the prefetch outcome where it is called.
package tracking

import java.util.concurrent.Executor

class TrackingListener : Executor {
    override fun execute(command: Runnable) = command.run()
}
