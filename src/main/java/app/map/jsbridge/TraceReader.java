/*
 * Wraps a stream in a buffered reader of the given charset; readLine throws EOFException at the
 * end instead of returning null, so a read loop ends by catching it, and close closes the
 * underlying stream.
 */
package app.map.jsbridge;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/** Reads lines and signals the end of the stream with EOFException. */
public final class TraceReader {
    private final BufferedReader reader;

    public TraceReader(InputStream in, Charset charset) {
        this.reader = new BufferedReader(new InputStreamReader(in, charset));
    }

    public String readLine() throws IOException {
        String line = reader.readLine();
        if (line == null) {
            throw new EOFException();
        }
        return line;
    }

    public void close() throws IOException {
        reader.close();
    }
}
