package me.nereo.smartcommunity.im.demo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import me.nereo.smartcommunity.im.demo.domain.InviteMessage;

/**
 * Reads and writes the friend invitations kept in DbOpenHelper's database of the IM account logged
 * in now, oldest first, and the number of invitations that account has not seen.
 */
public class InviteMessgeDao {
    static final String TABLE_NAME = "new_friends_msgs";
    static final String COLUMN_NAME_ID = "id";
    static final String COLUMN_NAME_FROM = "username";
    static final String COLUMN_NAME_REASON = "reason";
    static final String COLUMN_NAME_STATUS = "status";
    static final String COLUMN_NAME_TIME = "time";

    static final String UNREAD_TABLE_NAME = "unread_msg_count";
    static final String COLUMN_NAME_UNREAD_COUNT = "count";

    private final Context context;

    public InviteMessgeDao(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The database of the IM account logged in now. */
    private DbOpenHelper dbHelper() {
        return DbOpenHelper.getInstance(context);
    }

    /**
     * Saves the invitation and returns its new id (also set on the message).
     */
    public synchronized int saveMessage(InviteMessage message) {
        SQLiteDatabase db = dbHelper().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_FROM, message.getFrom());
        values.put(COLUMN_NAME_REASON, message.getReason());
        values.put(COLUMN_NAME_TIME, message.getTime());
        values.put(COLUMN_NAME_STATUS, message.getStatus().ordinal());
        int id = (int) db.insert(TABLE_NAME, null, values);
        message.setId(id);
        return id;
    }

    /**
     * Drops the invitations from this user (a new one replaces them).
     */
    public synchronized void deleteMessage(String from) {
        SQLiteDatabase db = dbHelper().getWritableDatabase();
        db.delete(TABLE_NAME, COLUMN_NAME_FROM + " = ?", new String[]{from});
    }

    /**
     * Writes the given columns (e.g. "status") of the invitation with this id.
     */
    public synchronized void updateMessage(int msgId, ContentValues values) {
        SQLiteDatabase db = dbHelper().getWritableDatabase();
        db.update(TABLE_NAME, values, COLUMN_NAME_ID + " = ?", new String[]{String.valueOf(msgId)});
    }

    /**
     * Every saved invitation, in the order they arrived.
     */
    public synchronized List<InviteMessage> getMessagesList() {
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        List<InviteMessage> msgs = new ArrayList<>();
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, COLUMN_NAME_ID + " ASC");
        try {
            while (cursor.moveToNext()) {
                InviteMessage msg = new InviteMessage();
                msg.setId(cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_ID)));
                msg.setFrom(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_FROM)));
                msg.setReason(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_REASON)));
                msg.setTime(cursor.getLong(cursor.getColumnIndex(COLUMN_NAME_TIME)));
                msg.setStatus(InviteMessage.InviteMessageStatus.values()[cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_STATUS))]);
                msgs.add(msg);
            }
        } finally {
            cursor.close();
        }
        return msgs;
    }

    public synchronized int getUnreadMessagesCount() {
        SQLiteDatabase db = dbHelper().getReadableDatabase();
        Cursor cursor = db.query(UNREAD_TABLE_NAME, new String[]{COLUMN_NAME_UNREAD_COUNT}, null, null, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public synchronized void saveUnreadMessageCount(int count) {
        SQLiteDatabase db = dbHelper().getWritableDatabase();
        db.delete(UNREAD_TABLE_NAME, null, null);
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME_UNREAD_COUNT, count);
        db.insert(UNREAD_TABLE_NAME, null, values);
    }
}
