/*
 * Wraps a single database file, smzcpsg.db, behind a lazily created singleton and offers
 * table-wide helpers to save, load, insert, count and delete. getInstance must receive a Context
 * before any helper is used, because the constructor builds the shared database. Each helper then
 * opens a fresh session from it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public class DbManager {
    private volatile static DbManager instance;

    /**
     * Static, so it outlives any Context. Only the Context from the first construction is ever
     * used.
     */
    private static DbSession database;

    private DbManager(Context c) {
        // Skips setup when the database already exists, which keeps a second construction from
        // reopening the file.
        if (null == database) {
            DbConfig dbConfig = new DbConfig(c, "smzcpsg.db");
            dbConfig.debugMode = true;
            dbConfig.dbVersion = 1;
            database = DbSession.newInstance(dbConfig);
        }
        database.setDebugMode(true);
    }

    // 双重检查锁实现单例
    public static DbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(context);
                }
            }
        }
        return instance;
    }

    // 返回数据库操作类
    public DbSession getSession() {
        // Returns a new session on each call rather than a cached one.
        return database.openSession();
    }

    // 清空表后保存列表
    public <T> int saveAll(Collection<T> collection, Class<T> cls) {
        // Replaces the table's contents: every row of cls is deleted first, then the collection is
        // saved through the same session. An empty collection therefore leaves the table empty.
        DbSession session = database.openSession();
        session.deleteAll(cls);
        return session.save(collection);
    }

    // 查询全部
    public <T> ArrayList<T> loadAll(Class<T> clas) {
        DbSession session = database.openSession();
        return session.queryAll(clas);
    }

    // 输入参数，保存到数据库
    public <T> long insert(T saveObj) {
        DbSession session = database.openSession();
        return session.insert(saveObj);
    }

    // 统计条目数
    public <T> long count(Class<T> cls) {
        // The count covers every row of cls, with no filter.
        return database.openSession().count(cls);
    }

    public <T> int deleteAll(Class<T> cls) {
        return database.openSession().deleteAll(cls);
    }

    /**
     * 按条件删除条目 <br>
     * 如：<br>
     * 按主键删除 deleteWhere(参数类,"主键属性名",主键值);
     *
     * @param cls        表对应的类
     * @param whereKey   带删除的列
     * @param whereValue 带删除的列对应的值
     */
    public <T> int deleteWhere(Class<T> cls, String whereKey, Object whereValue) {
        DbSession session = database.openSession();
        // Deletes only rows whose whereKey column equals whereValue exactly.
        return session.delete(new WhereClause(cls).equalTo(whereKey, whereValue));
    }
}
