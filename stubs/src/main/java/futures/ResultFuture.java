// Stand-in for guava's settable future under another name: completes once, with a value or an
// exception; hands on to guava's AbstractFuture.
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public class ResultFuture extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
