/*
 * Stores inbox messages as JSON strings in the private "wis_messages" SharedPreferences file,
 * keyed by message id. getAllMessages parses every stored value through
 * WisInboxHelper.parseMessage, and deleteExpiredMessages and deleteFirstMessage pick entries from
 * that list and remove them with deleteMessage. Each method reopens the file into the shared
 * static prefs field and catches its own exceptions, answering with false, an empty list or a
 * test-mode log line.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class WisInbox {
    public static SharedPreferences prefs;
    public static int maxMessageCount = 20;

    public interface WisInboxSetMessageCallback {
    }

    public interface WisInboxGetCategoryListCallbak {
    }

    /**
     * Returns true only when id maps to a stored string that is then removed. A missing id gives
     * false, and so does a non-string value, because getString throws and the catch absorbs it.
     * apply() updates memory at once and writes to disk later.
     */
    public static boolean deleteMessage(Context cts, String id) {
        WisUtil.logIfTestMode(cts, "WisInbox deleteMessage called." + "with id : " + id);
        boolean flag = false;
        try {
            WisInbox.prefs = cts.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
            String messageJson = WisInbox.prefs.getString(id, null);
            if (messageJson != null) {
                WisInbox.prefs.edit().remove(id).apply();
                flag = true;
            }
        } catch (Exception ex) {
            ex.getMessage();
            WisUtil.logIfTestMode(cts, "WisInbox deleteMessage failed." + "with id : " + id);
        }
        return flag;
    }

    public static ArrayList getAllMessages(Context cts) {
        ArrayList messageArrayList = new ArrayList();
        WisUtil.logIfTestMode(cts, "WisInbox getAllMessages called.");
        try {
            WisInbox.prefs = cts.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
            // Every key in the file is parsed, including any entry that is not a message; a value
            // that is not JSON becomes a message with default fields.
            Iterator<? extends Map.Entry<String, ?>> messageIterator = WisInbox.prefs.getAll().entrySet().iterator();
            while (messageIterator.hasNext()) {
                WisInboxMessage msgObject = WisInboxHelper.parseMessage(((Map.Entry) messageIterator.next()).getValue().toString());
                messageArrayList.add(msgObject);
            }

        } catch (Exception e) {
            WisUtil.logIfTestMode(cts, "WisInbox getAllMessages failed.");
        }
        return messageArrayList;
    }

    public static void deleteExpiredMessages(Activity act) {
        try {
            // getAllMessages returns a new list, so deleting from the file inside this loop does
            // not disturb the iteration.
            Iterator messageIterator = WisInbox.getAllMessages(act).iterator();
            while (messageIterator.hasNext()) {
                WisInboxMessage m1 = (WisInboxMessage) messageIterator.next();
                // A timeout of "500" expires once Mivetra.currentTimestamp is 501 or more. A
                // timeout that is null or not a number throws, and the outer catch ends the whole
                // pass.
                if (Mivetra.currentTimestamp > Long.parseLong(m1.timeout)) {
                    boolean store_expired_messages = false;
                    try {
                        WisInbox.prefs = act.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
                        // Expired messages are kept only when "store_expired_messages" in this
                        // same file equals "1"; the flag is read again for each expired message.
                        if (WisInbox.prefs.getString("store_expired_messages", "").equals("1")) {
                            store_expired_messages = true;
                        }
                    } catch (Exception ignored) {
                        ignored.getMessage();
                    }
                    if (!store_expired_messages) {
                        WisInbox.deleteMessage(act, m1.id);
                        WisUtil.logIfTestMode(act, "WisInbox checkMessages deleted message." + " id : " + m1.id);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void getCategoryList() {
        ArrayList al = new ArrayList();
        WisUtil.logIfTestMode(null, "WisInbox getCategoryList called.");
        try {
            Set<String> set = new HashSet<>();
            throw null;
        } catch (Exception ex) {
            ex.getMessage();
            WisUtil.logIfTestMode(null, "WisInbox getCategoryList failed.");
        }
    }

    // Deletes the message with the earliest timeout.
    public static boolean deleteFirstMessage(Context cts) {
        boolean ret = false;
        try {
            Map<String, WisInboxMessage> map = new HashMap<>();
            Iterator iterator1 = WisInbox.getAllMessages(cts).iterator();
            while (iterator1.hasNext()) {
                WisInboxMessage m1 = (WisInboxMessage) iterator1.next();
                map.put(m1.timeout, m1);
            }
            // TreeMap compares the timeouts as strings, and when several messages share one
            // timeout only the last one put is kept. With no messages firstEntry() is null, the
            // dereference throws and false is returned.
            TreeMap<String, WisInboxMessage> treeMap = new TreeMap<>(map);
            String firstId = treeMap.firstEntry().getValue().id;
            ret = WisInbox.deleteMessage(cts, firstId);
        } catch (Exception ex) {
            ex.getMessage();
        }
        return ret;
    }
}
