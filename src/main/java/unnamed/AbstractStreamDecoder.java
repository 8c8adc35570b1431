/*
 * Turns text-encoded input back into raw bytes through hooks that subclasses override.
 * decodeStream wraps the input in a PushbackInputStream and calls decodeStart, then repeats for
 * each line: decodeLineLength gives the byte count, decodeAtom runs on each atom-sized slice and
 * on a final short slice, and decodeLineEnd closes the line. The loop ends normally only when a
 * hook throws CEStreamExhausted, after which decodeEnd runs. decodeString sends a string through
 * the same path into memory.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

import unnamed.CEStreamExhausted;

public abstract class AbstractStreamDecoder {

    protected void decodeStart(PushbackInputStream pbis, OutputStream aos) throws IOException {

    }

    protected void decodeEnd(PushbackInputStream pbis, OutputStream aos) throws IOException {

    }

    protected int decodeLineLength(PushbackInputStream pbis, OutputStream aos) throws IOException {

        return getBytesPerLine();
    }

    protected void decodeLineEnd(PushbackInputStream pbis, OutputStream aos) throws IOException {

    }

    protected void decodeAtom(PushbackInputStream pbis, OutputStream aos, int l) throws IOException {
        // By default decoding ends at once, so a subclass must override this to produce any
        // output.
        throw new CEStreamExhausted();
    }

    /**
     * Copies up to j bytes into buffer from offset i; with j = 4 and two bytes left it returns 2,
     * and with none left it returns -1.
     */
    protected int readBytes(InputStream is, byte buffer[], int i, int j) throws IOException {
        int k = 0;
        do {
            if (k >= j) {
                break;
            }
            int l = is.read();
            if (l == -1) {
                return k != 0 ? k : -1;
            }
            buffer[k + i] = (byte) l;
            k++;
        } while (true);
        return j;
    }

    protected abstract int getBytesPerAtom();

    protected abstract int getBytesPerLine();

    public void decodeStream(InputStream is, OutputStream out) throws IOException {
        int lineLength;
        int numBytes;
        PushbackInputStream ps = new PushbackInputStream(is);
        decodeStart(ps, out);
        // Lines are decoded until decodeAtom signals the end of the stream.
        try {
            int totalBytes = 0;
            while (true) {
                lineLength = decodeLineLength(ps, out);
                numBytes = 0;
                // Full atoms are decoded while one more still fits strictly inside the line: with
                // 3-byte atoms, a 10-byte line decodes at 0, 3 and 6 and then needs a 1-byte short
                // atom, while a 9-byte line ends with one exact atom.
                while (numBytes + getBytesPerAtom() < lineLength) {
                    decodeAtom(ps, out, getBytesPerAtom());
                    totalBytes += getBytesPerAtom();
                    numBytes += getBytesPerAtom();
                }
                if (numBytes + getBytesPerAtom() == lineLength) {
                    decodeAtom(ps, out, getBytesPerAtom());
                    totalBytes += getBytesPerAtom();
                } else {
                    decodeAtom(ps, out, lineLength - numBytes);
                    totalBytes += lineLength - numBytes;
                }
                decodeLineEnd(ps, out);
            }
        } catch (CEStreamExhausted e) {
            // Exhaustion is the only normal way out of the endless loop.
            decodeEnd(ps, out);
            return;
        }
    }

    public byte[] decodeString(String inStr) throws IOException {
        byte inBytes[] = new byte[inStr.length()];
        // This deprecated overload keeps only the low 8 bits of each char.
        inStr.getBytes(0, inStr.length(), inBytes, 0);
        ByteArrayInputStream istr = new ByteArrayInputStream(inBytes);
        ByteArrayOutputStream ostr = new ByteArrayOutputStream();
        decodeStream(istr, ostr);
        return ostr.toByteArray();
    }
}
