package unnamed;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the parts of multipart requests: text fields and image files taken from local paths.
 */
public class RequestParams {
    private static final MediaType TEXT = MediaType.parse("text/plain");
    private static final MediaType FORM = MediaType.parse("multipart/form-data");
    private static final MediaType IMAGE = MediaType.parse("image/*");

    private RequestParams() {
    }

    /**
     * A plain text form field.
     */
    public static RequestBody toTextBody(String value) {
        return RequestBody.create(TEXT, value);
    }

    /**
     * A form field sent as multipart form data.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(FORM, value);
    }

    /**
     * The image file at path, sent under the part name with the file's own name.
     */
    public static MultipartBody.Part toFilePart(String name, String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(IMAGE, file));
    }

    /**
     * Same as toFilePart, with the file sent as multipart form data.
     */
    public static MultipartBody.Part createFilePart(String name, String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(FORM, file));
    }

    /**
     * One image part per path, all under the same part name, in the order of the list.
     */
    public static MultipartBody.Part[] toParts(String name, List<String> paths) {
        MultipartBody.Part[] parts = new MultipartBody.Part[paths.size()];
        for (int i = 0; i < paths.size(); i++) {
            parts[i] = toFilePart(name, paths.get(i));
        }
        return parts;
    }
}
