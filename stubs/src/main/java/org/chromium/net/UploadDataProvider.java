// Stand-in for Cronet's UploadDataProvider (cronet-api is not served here): the body of an
// upload, handed through the request options.
package org.chromium.net;

public abstract class UploadDataProvider implements java.io.Closeable {
    @Override
    public void close() throws java.io.IOException {
    }
}
