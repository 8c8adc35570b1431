package unnamed;

import java.io.IOException;

/**
 * Thrown by AbstractStreamDecoder.decodeAtom when the input has no more atoms; decodeStream
 * catches it as the normal end of the stream.
 */
public class CEStreamExhausted extends IOException {
}
