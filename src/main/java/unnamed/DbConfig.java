package unnamed;

import android.content.Context;

/**
 * Where and how DbSession opens its SQLite database.
 */
public class DbConfig {
    public final Context context;
    public final String dbName;
    public int dbVersion = 1;
    /**
     * When on, every statement the session runs is written to the log.
     */
    public boolean debugMode;

    public DbConfig(Context context, String dbName) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.dbName = dbName;
    }
}
