/*
 * Feeds a player with bytes from a raw TCP socket. The factory holds a host, a port and an
 * optional listener, and makes a new source for each createDataSource call. open() connects and
 * wraps the socket in a buffered Okio source. read() tells the listener and then pulls bytes from
 * that buffer, and close() releases the buffer and then the socket. open() must run before read(),
 * because the buffer is null until then.
 */
package us.tallerio.zus.cam.camer.decoder;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;
import okio.Okio;

class TcpDataSource implements DataSource {
    private final String host;
    private final int port;
    private BufferedSource source;
    private Socket socket;
    private final ReadListener listener;

    /**
     * This is a no-op, so transfer listeners get no events from this source.
     */
    @Override
    public void addTransferListener(TransferListener transferListener) {

    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // The DataSpec is ignored, so position and length requests have no effect. The constructor
        // blocks until it connects and throws if the connection fails.
        socket = new Socket(host, port);

        source = Okio.buffer(Okio.source(socket));

        // Length is unknown for a raw TCP stream
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // The listener is told before every read, including a read that then blocks or reaches end
        // of stream.
        if (listener != null) {
            listener.onReadData();
        }
        // Returns the number of bytes copied, or -1 when the socket stream is used up.
        return source.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return Uri.parse("tcp://" + host + ":" + port);
    }

    @Override
    public void close() throws IOException {
        // The null checks let close() run before open(), or after a connection that failed.
        if (source != null) {
            source.close();
        }

        if (socket != null) {
            socket.close();
        }
    }

    /**
     * The constructor is private, so new instances come only from the nested factory.
     */
    private TcpDataSource(String host, int port, ReadListener listener) {
        this.host = host;
        this.port = port;
        this.listener = listener;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return null;
    }

    static final class TcpDataSourceFactory implements Factory {
        private final ReadListener listener;
        private final String host;
        private final int port;

        TcpDataSourceFactory(String host, int port, ReadListener listener) {
            this.host = host;
            this.port = port;
            this.listener = listener;
        }

        @Override
        public DataSource createDataSource() {
            return new TcpDataSource(host, port, listener);
        }
    }

    interface ReadListener {
        void onReadData();
    }
}
