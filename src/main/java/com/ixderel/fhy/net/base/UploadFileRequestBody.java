/*
 * Wraps a file as an octet-stream request body and reports upload progress. Content type and
 * length come from the wrapped body. writeTo sends the file through a counting sink that reports
 * each chunk to the observer, so progress callbacks run on whichever thread OkHttp writes the
 * body.
 */
package com.ixderel.fhy.net.base;

import com.ixderel.fhy.net.gsondefaultadapter.Optional;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadFileRequestBody extends RequestBody {

    private RequestBody mRequestBody;


    /**
     * May be null; the counting sink then just forwards bytes.
     */
    private FileUploadObserver<Optional<String>> fileUploadObserver;

    public UploadFileRequestBody(File file,FileUploadObserver<Optional<String>> fileUploadObserver) {
        // The file is streamed when writeTo runs, not read here.
        mRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"),file);
        this.fileUploadObserver = fileUploadObserver;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // Used as the total in every progress report.
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        CountingSink countingSink = new CountingSink(sink);
        // Buffering over the counting sink means progress is reported per flushed chunk, not per
        // byte.
        BufferedSink bufferedSink=Okio.buffer(countingSink);
        mRequestBody.writeTo(bufferedSink);
        // Without this flush, bytes still in the buffer would not reach the counting sink or the
        // real sink before writeTo returns.
        bufferedSink.flush();
    }

    /**
     * Reports upload progress as bytes pass through to the underlying sink.
     */
    protected final class CountingSink extends ForwardingSink {
        /**
         * Running total of bytes passed on during this writeTo call.
         */
        private long bytesWritten = 0;
        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Counted only after the delegate write returns, so a failed write is not reported as
            // progress.
            bytesWritten += byteCount;
            if (fileUploadObserver!=null){
                // contentLength() here is the outer body's, so each report compares the bytes sent
                // with the file's full size.
                fileUploadObserver.onProgressChange(bytesWritten,contentLength());
            }
        }
    }
}
