// Stand-in for the PushPole push SDK's SQLite store of received notification ids.
package push.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UpstreamDao extends SQLiteOpenHelper {
    private static UpstreamDao instance;

    private final Context context;
    public SQLiteDatabase database;

    private UpstreamDao(Context context) {
        super(context, "pushpole.db", null, 1);
        this.context = context;
    }

    public static synchronized UpstreamDao getInstance(Context c) {
        if (instance == null || instance.context != c.getApplicationContext()) {
            instance = new UpstreamDao(c.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE _upstream_n_notif_table (gcm_msg_id TEXT, msg_type INTEGER,"
                + " msg_create_date TEXT, msg_create_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        database = getWritableDatabase();
    }

    public boolean exists(String id) {
        try (Cursor cursor = database.rawQuery(
                "SELECT 1 FROM _upstream_n_notif_table WHERE gcm_msg_id = ?", new String[]{id})) {
            return cursor.moveToFirst();
        }
    }

    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
