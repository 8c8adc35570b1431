/*
 * Turns raw bytes into text line by line through hooks that subclasses fill in. encodeStream reads
 * blocks of getBytesPerLine bytes, calls encodeLinePrefix, and splits each block into atoms for
 * encodeAtom. It adds encodeLineSuffix only after a full block; a short or empty block ends the
 * loop before endEncoding. startEncoding creates the PrintStream that the default suffix prints
 * to, so it must run first.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public abstract class AbstractStreamEncoder {

    protected PrintStream ps;

    protected void startEncoding(OutputStream aos) throws IOException {
        ps = new PrintStream(aos);
    }

    protected void endEncoding(OutputStream aos) throws IOException {

    }

    protected void encodeLinePrefix(OutputStream aos, int i) throws IOException {

    }

    protected void encodeLineSuffix(OutputStream aos) throws IOException {
        ps.println();
    }

    /**
     * Returns buffer.length for a full block, fewer only at end of input, and 0 when nothing is
     * left.
     */
    protected int readBlock(InputStream is, byte buffer[]) throws IOException {
        int i = 0;
        do {
            if (i >= buffer.length) {
                break;
            }
            int j = is.read();
            if (j == -1) {
                return i;
            }
            buffer[i] = (byte) j;
            i++;
        } while (true);
        return buffer.length;
    }

    protected abstract int getBytesPerAtom();

    protected abstract void encodeAtom(OutputStream aos, byte data[], int i, int j) throws IOException;

    protected abstract int getBytesPerLine();

    public void encodeStream(InputStream is, OutputStream aos) throws IOException {
        byte tmpbuffer[] = new byte[getBytesPerLine()];
        startEncoding(aos);
        do {
            int i = readBlock(is, tmpbuffer);
            if (i == 0) {
                break;
            }
            encodeLinePrefix(aos, i);
            int j = 0;
            while (j < i) {
                if (j + getBytesPerAtom() <= i) {
                    encodeAtom(aos, tmpbuffer, j, getBytesPerAtom());
                } else {
                    // The last atom of a short block carries only the leftover bytes.
                    encodeAtom(aos, tmpbuffer, j, i - j);
                }
                j += getBytesPerAtom();
            }
            // With 57-byte lines, 60 input bytes give one full line with a suffix and then a
            // 3-byte line without one; exactly 57 bytes give one line with a suffix and then an
            // empty read that stops the loop.
            if (i < getBytesPerLine()) {
                break;
            }
            encodeLineSuffix(aos);
        } while (true);
        endEncoding(aos);
    }

    public String encodeString(byte bytes[]) {
        ByteArrayOutputStream aos = new ByteArrayOutputStream();
        ByteArrayInputStream ais = new ByteArrayInputStream(bytes);
        try {
            encodeStream(ais, aos);
            // The output bytes are read back as ISO-8859-1, one char per byte; any failure becomes
            // an Error.
            return aos.toString("8859_1");
        } catch (Exception e) {
            throw new Error("CharacterEncoder.encode internal error");
        }
    }
}
