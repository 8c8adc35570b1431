/*
 * Stores objects as Base64 text of their Java serialization under a key in the private "config"
 * SharedPreferences, and reads them back the same way. Both methods create one static
 * SharedPreferences lazily from the first context they are given and then reuse it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Base64 编码与解码
 */
public class ObjectSpUtils {

    private static SharedPreferences sp;

    public static <T> boolean saveObject(Context context, String spKey, T model) {
        boolean flag = false;
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // The model must be Serializable; if it is not, writeObject throws, the exception is
            // caught and false is returned.
            oos.writeObject(model);
            String productBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            // apply writes asynchronously, so a true result means the value is in memory, not yet
            // on disk.
            sp.edit().putString(spKey, productBase64).apply();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public static <T> T loadObject(Context context, String spKey) {
        Object t = null;
        if (sp == null) {
            sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        // A missing key returns null, and so does any failure while deserializing.
        String productBase64 = sp.getString(spKey, null);
        if (productBase64 != null) {
            byte[] bytes = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            try {
                ObjectInputStream ois = new ObjectInputStream(bais);
                t = ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unchecked cast: a stored object of another type shows up as a ClassCastException where
        // the caller assigns the result.
        return (T) t;
    }
}
