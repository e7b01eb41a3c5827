package me.nereo.smartcommunity.im.demo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hyphenate.chat.EMClient;

/**
 * The IM helper's local database: the friend invitations received and the count of those not
 * seen yet. Each IM account has its own database file; the instance of the account logged in now
 * is shared by every InviteMessgeDao.
 */
public class DbOpenHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "im_demo.db";

    private static DbOpenHelper instance;

    private final String user;

    private static final String CREATE_INIVTE_MESSAGE_TABLE = "CREATE TABLE "
            + InviteMessgeDao.TABLE_NAME + " ("
            + InviteMessgeDao.COLUMN_NAME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + InviteMessgeDao.COLUMN_NAME_FROM + " TEXT, "
            + InviteMessgeDao.COLUMN_NAME_REASON + " TEXT, "
            + InviteMessgeDao.COLUMN_NAME_STATUS + " INTEGER, "
            + InviteMessgeDao.COLUMN_NAME_TIME + " INTEGER); ";

    private static final String CREATE_UNREAD_COUNT_TABLE = "CREATE TABLE "
            + InviteMessgeDao.UNREAD_TABLE_NAME + " ("
            + InviteMessgeDao.COLUMN_NAME_UNREAD_COUNT + " INTEGER); ";

    private DbOpenHelper(Context context, String user) {
        super(context, user + "_" + DATABASE_NAME, null, DATABASE_VERSION);
        this.user = user;
    }

    /** The database of the IM account logged in now; another account's is closed. */
    public static synchronized DbOpenHelper getInstance(Context context) {
        String user = String.valueOf(EMClient.getInstance().getCurrentUser());
        if (instance == null || !instance.user.equals(user)) {
            if (instance != null) {
                instance.close();
            }
            instance = new DbOpenHelper(context.getApplicationContext(), user);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_INIVTE_MESSAGE_TABLE);
        db.execSQL(CREATE_UNREAD_COUNT_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
